package gnu.expr;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for Kawa's ModuleInfo: the registry of module instances, by class.
 */
public class ModuleInfo {
    private static final Map<Class<?>, Object> instances = new ConcurrentHashMap<>();

    /**
     * Records instance as the running instance of its class, in place of an earlier one.
     */
    public static void register(Object instance) {
        instances.put(instance.getClass(), instance);
    }
}
