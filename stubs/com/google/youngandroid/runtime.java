package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.math.IntNum;
import kawa.standard.Scheme;

/**
 * Stand-in for the YAIL runtime that a screen's compiled blocks call: the current form, component
 * calls and properties with their arguments coerced by type, the form's global variables, and
 * live-development (REPL) building of components.
 */
public class runtime extends ModuleBody {
    public static final runtime $instance = new runtime();
    /**
     * Boolean.FALSE unless the screen runs in live-development mode; any other value, null too, is true.
     */
    public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    public static Object $Stthis$Mnform$St;
    public static Object $Stthe$Mnnull$Mnvalue$St;
    /**
     * YAIL's =: numbers, and texts that read as numbers, compare by value; other values as equal?.
     */
    public static final ModuleMethod yail$Mnequal$Qu = new ModuleMethod($instance, 1, "yail-equal?", 8194);

    /**
     * Prepares the runtime for a form that is being created and makes that form current.
     */
    public void run() {
        Language.setDefaults(Scheme.getInstance());
        setThisForm();
    }

    public static void setThisForm() {
        $Stthis$Mnform$St = Form.getActiveForm();
    }

    /**
     * Called once the form has queued or applied all its parts; the form stays current.
     */
    public static void initRuntime() {
        setThisForm();
    }

    public static Object callComponentMethod(Object componentName, Object methodName, LList args, LList types) {
        try {
            return sanitizeComponentData(Invoke.invokeMethod(lookupComponent(componentName), methodName.toString(),
                    coerce(args.toArray(), types.toArray())));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Sets the property of a component, given by itself or by its name, to value coerced to type.
     */
    public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type) {
        try {
            return Invoke.invokeMethod(lookupComponent(component), property.toString(),
                    coerce(new Object[] {value}, new Object[] {type}));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static Object callYailPrimitive(Object procedure, LList args, LList types, Object name) throws Throwable {
        return ((Procedure) procedure).applyN(coerce(args.toArray(), types.toArray()));
    }

    /**
     * Turns a value that a component returns into a YAIL value: small Java integers become IntNums.
     */
    public static Object sanitizeComponentData(Object data) {
        if (data instanceof Integer || data instanceof Short || data instanceof Byte) {
            return IntNum.make(((Number) data).intValue());
        }
        return data;
    }

    public static Object getDisplayRepresentation(Object value) {
        return value == null ? "" : value.toString();
    }

    public static Object signalRuntimeError(Object message, Object errorType) {
        throw new YailRuntimeError(message.toString(), errorType.toString());
    }

    public static Object addGlobalVarToCurrentFormEnvironment(Symbol name, Object value) {
        return formProcedure("add$Mnto$Mnglobal$Mnvar$Mnenvironment", name, value);
    }

    public static Object lookupGlobalVarInCurrentFormEnvironment(Symbol name, Object defaultValue) {
        Environment globals = (Environment) formField("global$Mnvar$Mnenvironment");
        return globals.isBound(name) ? globals.get(name) : defaultValue;
    }

    public static Object addToCurrentFormEnvironment(Symbol name, Object value) {
        return formProcedure("add$Mnto$Mnform$Mnenvironment", name, value);
    }

    /**
     * Live development: creates the component in its container at once, sets the form's field of
     * that name, binds the name, sets its properties and initializes it.
     */
    public static Object addComponentWithinRepl(Object containerName, Object type, Object name, Object propertiesThunk) {
        try {
            Object component = Invoke.make.apply2(type, lookupComponent(containerName));
            SlotSet.set$Mnfield$Ex.apply3($Stthis$Mnform$St, name, component);
            addToCurrentFormEnvironment((Symbol) name, component);
            if (propertiesThunk != Boolean.FALSE) {
                Scheme.applyToArgs.apply1(propertiesThunk);
            }
            ((Form) $Stthis$Mnform$St).callInitialize(component);
            return component;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public Object apply2(ModuleMethod proc, Object a, Object b) throws Throwable {
        if (proc.selector != 1) {
            return super.apply2(proc, a, b);
        }
        Double x = number(a);
        Double y = number(b);
        return (x != null && y != null ? x.equals(y) : IsEqual.apply(a, b)) ? Boolean.TRUE : Boolean.FALSE;
    }

    private static Double number(Object value) {
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        try {
            return value instanceof CharSequence ? Double.valueOf(value.toString()) : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * Each value made into its type: text, number, boolean or any.
     */
    private static Object[] coerce(Object[] values, Object[] types) {
        Object[] coerced = values.clone();
        for (int i = 0; i < values.length; i++) {
            String type = types[i].toString();
            if (type.equals("text")) {
                coerced[i] = getDisplayRepresentation(values[i]);
            } else if (type.equals("number") && !(values[i] instanceof Number)) {
                coerced[i] = number(values[i]);
            }
        }
        return coerced;
    }

    /**
     * The component itself, or the one bound under this name; the form's own name is the form.
     */
    private static Object lookupComponent(Object componentOrName) {
        if (!(componentOrName instanceof Symbol)) {
            return componentOrName;
        }
        if (componentOrName == formField("form$Mnname$Mnsymbol")) {
            return $Stthis$Mnform$St;
        }
        return formProcedure("lookup$Mnin$Mnform$Mnenvironment", componentOrName, Boolean.FALSE);
    }

    private static Object formField(String name) {
        try {
            return SlotGet.field.apply2($Stthis$Mnform$St, name);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Calls the current form's procedure that is held in its public field of this name.
     */
    private static Object formProcedure(String field, Object... args) {
        try {
            return ((Procedure) formField(field)).applyN(args);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
