package gnu.expr;

import gnu.mapping.Procedure;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Kawa's ModuleMethod: one procedure of a module, known by its selector number.
 * Applying it calls the module's apply method for the argument count, which switches on the selector.
 */
public class ModuleMethod extends Procedure {
    public final int selector;
    private final ModuleBody module;
    private final Object name;
    /**
     * The most arguments shifted left by 12, plus the fewest; negative for any number of arguments.
     */
    private final int numArgs;
    private final Map<String, Object> properties = new HashMap<>();

    public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
        this.module = module;
        this.selector = selector;
        this.name = name;
        this.numArgs = numArgs;
    }

    public void setProperty(String key, Object value) {
        this.properties.put(key, value);
    }

    @Override
    public Object applyN(Object[] args) throws Throwable {
        if (this.numArgs < 0) {
            return this.module.applyN(this, args);
        }
        switch (args.length) {
            case 0:
                return this.module.apply0(this);
            case 1:
                return this.module.apply1(this, args[0]);
            case 2:
                return this.module.apply2(this, args[0], args[1]);
            case 4:
                return this.module.apply4(this, args[0], args[1], args[2], args[3]);
            default:
                return this.module.applyN(this, args);
        }
    }

    @Override
    public String toString() {
        return "#<procedure " + (this.name != null ? this.name : this.properties.get("source-location")) + ">";
    }
}
