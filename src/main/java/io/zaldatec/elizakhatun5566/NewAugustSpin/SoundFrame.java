/*
 * Routes calls on the form's procedure objects to methods of one sound instance. Each ModuleMethod
 * built in the sound constructor carries this frame and a selector number. The matchN method for
 * the call's argument count checks the argument types and stores the arguments in a CallContext,
 * with pc set to that count. The applyN method for the same count runs the method picked by the
 * selector. soundInstance is the only state, and any selector not handled for a given argument
 * count falls through to ModuleBody's own match or apply.
 */
package io.zaldatec.elizakhatun5566.NewAugustSpin;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * One frame is created per sound instance, so every procedure object of a form dispatches to that
 * form and to no other.
 */
public class SoundFrame extends ModuleBody {
    /**
     * Assigned by the sound constructor right after the frame is created and before any
     * ModuleMethod exists. In apply0, the selectors that call static setters or value producers do
     * not read it; every other selector dereferences it.
     */
    sound soundInstance;

    /**
     * Handles the one-argument selectors. Selectors 4 and 6 cast the argument to Symbol; a failed
     * cast is reported as WrongType, naming the Scheme procedure and argument position 1. The
     * other selectors pass the argument through uncast.
     */
    @Override
    public Object apply1(ModuleMethod proc, Object arg) {
        try {
            switch (proc.selector) {
                case 1:
                    // Yields the runtime class's simple name; for example, a SwitchToggle
                    // component yields "SwitchToggle".
                    return this.soundInstance.getSimpleName(arg);
                case 2:
                    this.soundInstance.androidLogForm(arg);
                    return Values.empty;
                // Selector 4 is also handled by apply2. This one-argument form uses sound's
                // single-argument lookup, which returns Boolean.FALSE for an unbound name.
                case 4: {
                    Symbol symbol;
                    try {
                        symbol = (Symbol) arg;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "lookup-in-form-environment", 1, arg);
                    }
                    return this.soundInstance.lookupInFormEnvironment(symbol);
                }
                case 6: {
                    Symbol symbol;
                    try {
                        symbol = (Symbol) arg;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "is-bound-in-form-environment", 1, arg);
                    }
                    // Boxes the primitive result into the shared Boolean constants, because the
                    // surrounding code tests truth by comparing against Boolean.FALSE by
                    // reference.
                    return this.soundInstance.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
                }
                case 11:
                    this.soundInstance.addToFormDoAfterCreation(arg);
                    return Values.empty;
                case 12:
                    this.soundInstance.sendError(arg);
                    return Values.empty;
                case 13:
                    this.soundInstance.processException(arg);
                    return Values.empty;
                case 28:
                    // Passes the switch state through unchanged; Switch1$Clicked sanitizes and
                    // compares it itself.
                    return this.soundInstance.Switch1$Clicked(arg);
                default:
                    // Any other selector with one argument is left to ModuleBody's default
                    // handling.
                    return super.apply1(proc, arg);
            }
        } catch (Throwable thrown) {
            // Every throwable from the calls above, checked or unchecked, propagates as the same
            // object. rethrow only lets this method avoid declaring it.
            throw rethrow(thrown);
        }
    }

    /**
     * Matches one argument. On success it stores the argument in context.value1 with pc 1 and
     * returns 0. A type mismatch returns a negative code before the context is touched.
     */
    @Override
    public int match1(ModuleMethod proc, Object arg, CallContext context) {
        switch (proc.selector) {
            case 1:
            case 2:
            case 11:
            case 12:
            case 28:
                context.value1 = arg;
                context.proc = proc;
                context.pc = 1;
                return 0;
            // Mirrors the Symbol casts in apply1, so a wrong argument is rejected here before the
            // cast is ever attempted.
            case 4:
            case 6:
                if (!(arg instanceof Symbol)) {
                    return -786431;
                }
                context.value1 = arg;
                context.proc = proc;
                context.pc = 1;
                return 0;
            // Only Throwable arguments match selector 13, even though apply1 forwards the argument
            // to processException without a cast.
            case 13:
                if (!(arg instanceof Throwable)) {
                    return -786431;
                }
                context.value1 = arg;
                context.proc = proc;
                context.pc = 1;
                return 0;
            default:
                return super.match1(proc, arg, context);
        }
    }

    /**
     * Handles the two-argument selectors. Selectors 3, 4 and 7 need a Symbol as the first
     * argument; the second argument, and both arguments of the rest, may be any object.
     */
    @Override
    public Object apply2(ModuleMethod proc, Object arg1, Object arg2) {
        try {
            switch (proc.selector) {
                case 3: {
                    Symbol symbol;
                    try {
                        symbol = (Symbol) arg1;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-form-environment", 1, arg1);
                    }
                    this.soundInstance.addToFormEnvironment(symbol, arg2);
                    return Values.empty;
                }
                case 4: {
                    Symbol symbol;
                    try {
                        symbol = (Symbol) arg1;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
                    }
                    // Two-argument lookup: arg2 is the fallback. For example, looking up an
                    // unbound symbol with arg2 = 0 returns 0.
                    return this.soundInstance.lookupInFormEnvironment(symbol, arg2);
                }
                case 7: {
                    Symbol symbol;
                    try {
                        symbol = (Symbol) arg1;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
                    }
                    this.soundInstance.addToGlobalVarEnvironment(symbol, arg2);
                    return Values.empty;
                }
                case 8:
                    this.soundInstance.addToEvents(arg1, arg2);
                    return Values.empty;
                case 10:
                    this.soundInstance.addToGlobalVars(arg1, arg2);
                    return Values.empty;
                case 16:
                    // Yields Boolean.FALSE when no handler is bound under the name built from the
                    // two arguments.
                    return this.soundInstance.lookupHandler(arg1, arg2);
                default:
                    return super.apply2(proc, arg1, arg2);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Unlike match1, checking and storing are split. The switch only rejects or breaks, and the
     * shared tail stores both arguments with pc 2 and returns 0.
     */
    @Override
    public int match2(ModuleMethod proc, Object arg1, Object arg2, CallContext context) {
        switch (proc.selector) {
            case 3:
            case 4:
            case 7:
                // Only the first argument is type-checked; the second is stored as given.
                if (!(arg1 instanceof Symbol)) {
                    return -786431;
                }
                break;
            case 8:
            case 10:
            case 16:
                break;
            default:
                // Unknown selectors return here, before the shared tail, so this method never
                // fills the context for them.
                return super.match2(proc, arg1, arg2, context);
        }
        context.value1 = arg1;
        context.value2 = arg2;
        context.proc = proc;
        context.pc = 2;
        return 0;
    }

    /**
     * Handles the four-argument selectors. Selector 9 queues a component with no checks. Selectors
     * 14 and 15 cast each argument in turn and report the failing position in WrongType; for
     * example, a non-String event name for dispatchEvent reports position 3.
     */
    @Override
    public Object apply4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4) {
        try {
            switch (proc.selector) {
                case 9:
                    this.soundInstance.addToComponents(arg1, arg2, arg3, arg4);
                    return Values.empty;
                case 14: {
                    Component component;
                    try {
                        component = (Component) arg1;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchEvent", 1, arg1);
                    }
                    String componentName;
                    try {
                        componentName = (String) arg2;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchEvent", 2, arg2);
                    }
                    String eventName;
                    try {
                        eventName = (String) arg3;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchEvent", 3, arg3);
                    }
                    Object[] args;
                    try {
                        args = (Object[]) arg4;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchEvent", 4, arg4);
                    }
                    // The boolean from dispatchEvent is boxed to the shared constants, matching
                    // the truth test used elsewhere.
                    return this.soundInstance.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
                }
                case 15: {
                    Component component;
                    try {
                        component = (Component) arg1;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchGenericEvent", 1, arg1);
                    }
                    String eventName;
                    try {
                        eventName = (String) arg2;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchGenericEvent", 2, arg2);
                    }
                    // Only the Boolean.FALSE instance yields false here; null, the number 0 and
                    // Boolean.TRUE all yield true.
                    boolean notAlreadyHandled = arg3 != Boolean.FALSE;
                    Object[] args;
                    try {
                        args = (Object[]) arg4;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchGenericEvent", 4, arg4);
                    }
                    // dispatchGenericEvent returns nothing, so the call yields Values.empty.
                    this.soundInstance.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
                    return Values.empty;
                }
                default:
                    return super.apply4(proc, arg1, arg2, arg3, arg4);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Checks the arguments from first to fourth and stops at the first failure. Each failure
     * returns its own negative code, rising by one per position from the first argument to the
     * fourth. Arguments already checked may have been stored in the context by then.
     */
    @Override
    public int match4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4, CallContext context) {
        switch (proc.selector) {
            // add-to-components accepts any four values, including Boolean.FALSE in the init-thunk
            // position, as the TinyDB entry uses.
            case 9:
                context.value1 = arg1;
                context.value2 = arg2;
                context.value3 = arg3;
                context.value4 = arg4;
                context.proc = proc;
                context.pc = 4;
                return 0;
            case 14:
                if (!(arg1 instanceof Component)) {
                    return -786431;
                }
                context.value1 = arg1;
                if (!(arg2 instanceof String)) {
                    return -786430;
                }
                context.value2 = arg2;
                if (!(arg3 instanceof String)) {
                    return -786429;
                }
                context.value3 = arg3;
                if (!(arg4 instanceof Object[])) {
                    return -786428;
                }
                context.value4 = arg4;
                context.proc = proc;
                context.pc = 4;
                return 0;
            case 15:
                if (!(arg1 instanceof Component)) {
                    return -786431;
                }
                context.value1 = arg1;
                if (!(arg2 instanceof String)) {
                    return -786430;
                }
                context.value2 = arg2;
                // Any value is a flag: apply4 reads it by the Scheme truth rule.
                context.value3 = arg3;
                // The array check comes last, and its success path sits inside the if rather than
                // after an early return.
                if (arg4 instanceof Object[]) {
                    context.value4 = arg4;
                    context.proc = proc;
                    context.pc = 4;
                    return 0;
                }
                return -786428;
            default:
                return super.match4(proc, arg1, arg2, arg3, arg4, context);
        }
    }

    /**
     * Handles the zero-argument selectors. The anonymous thunks call sound's static property
     * setters or value producers, while selectors 18, 21 and 33 run $define and two event handlers
     * on soundInstance. This method declares Throwable rather than wrapping, so exceptions reach
     * the caller directly.
     */
    @Override
    public Object apply0(ModuleMethod proc) throws Throwable {
        switch (proc.selector) {
            case 17:
                // Value later bound to the *the-null-value* global by $define.
                return sound.nullValue();
            case 18:
                this.soundInstance.$define();
                return Values.empty;
            case 19:
                // Initial value of the g$sound global, evaluated by $define.
                return sound.emptyString();
            case 20:
                // Runs when $define forces the Promise queued in run() around formPropertiesThunk.
                return sound.setFormProperties();
            case 21:
                // Runs the form's Initialize handler, which reads the stored flag and loads both
                // ads.
                return this.soundInstance.sound$Initialize();
            case 22:
                return sound.horizontalArrangementReplProperties();
            case 23:
                return sound.horizontalArrangementDefProperties();
            case 24:
                return sound.imageReplProperties();
            case 25:
                return sound.imageDefProperties();
            case 26:
                return sound.switchReplProperties();
            case 27:
                return sound.switchDefProperties();
            case 29:
                return sound.bannerReplPlacement();
            case 30:
                return sound.bannerDefPlacement();
            case 31:
                return sound.interstitialReplPlacement();
            case 32:
                return sound.interstitialDefPlacement();
            case 33:
                return this.soundInstance.Facebook_Interstitial1$AdLoaded();
            default:
                return super.apply0(proc);
        }
    }

    /**
     * Every zero-argument selector listed matches unconditionally. With nothing to check, only
     * proc and pc 0 are stored.
     */
    @Override
    public int match0(ModuleMethod proc, CallContext context) {
        switch (proc.selector) {
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 29:
            case 30:
            case 31:
            case 32:
            case 33:
                context.proc = proc;
                context.pc = 0;
                return 0;
            default:
                return super.match0(proc, context);
        }
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked and erased, so the throwable passes out as
        // the same object. Callers write "throw rethrow(...)" only so the compiler sees that path
        // end; no value is ever returned.
        throw (T) thrown;
    }
}
