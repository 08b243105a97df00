package gnu.kawa.reflect;

import gnu.mapping.Procedure;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

/**
 * Stand-in for Kawa's Invoke: make creates an instance of a class named by text, calling the public
 * constructor that takes the remaining arguments.
 */
public class Invoke extends Procedure {
    public static final Invoke make = new Invoke();

    @Override
    public Object applyN(Object[] args) throws Throwable {
        Object[] rest = Arrays.copyOfRange(args, 1, args.length);
        // Takes the first public constructor whose parameter types fit, in the order reflection
        // lists them, whereas Kawa's make chooses the most specific applicable constructor.
        for (Constructor<?> constructor : Class.forName(args[0].toString()).getConstructors()) {
            if (fits(constructor.getParameterTypes(), rest)) {
                try {
                    return constructor.newInstance(convert(constructor.getParameterTypes(), rest));
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
        }
        throw new NoSuchMethodException("no constructor of " + args[0] + " takes " + Arrays.toString(rest));
    }

    /**
     * Calls target's public method of this name that takes these arguments, converting numbers to
     * the primitive types it declares.
     */
    public static Object invokeMethod(Object target, String name, Object[] args) throws Throwable {
        for (Method method : target.getClass().getMethods()) {
            if (method.getName().equals(name) && fits(method.getParameterTypes(), args)) {
                try {
                    return method.invoke(target, convert(method.getParameterTypes(), args));
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
        }
        throw new NoSuchMethodException("no method " + name + " of " + target + " takes " + Arrays.toString(args));
    }

    private static boolean fits(Class<?>[] types, Object[] args) {
        if (types.length != args.length) {
            return false;
        }
        for (int i = 0; i < types.length; i++) {
            boolean fits = types[i] == boolean.class ? args[i] instanceof Boolean
                    : types[i].isPrimitive() ? args[i] instanceof Number
                    : types[i] == String.class ? args[i] == null || args[i] instanceof CharSequence
                    : args[i] == null || types[i].isInstance(args[i]);
            if (!fits) {
                return false;
            }
        }
        return true;
    }

    private static Object[] convert(Class<?>[] types, Object[] args) {
        Object[] converted = args.clone();
        for (int i = 0; i < types.length; i++) {
            if (types[i] == int.class) {
                converted[i] = ((Number) args[i]).intValue();
            } else if (types[i] == float.class) {
                converted[i] = ((Number) args[i]).floatValue();
            } else if (types[i] == String.class && args[i] != null) {
                converted[i] = args[i].toString();
            }
        }
        return converted;
    }
}
