/*
 * Checks the screen's error paths: a Switch1 handler given a Package shows an Unbound Variable
 * dialog whose End Application button finishes the activity, and a failing run() shows a Runtime
 * Error while define still binds its globals. send-error and sendError pass messages to
 * RetValManager.errors, and process-exception accepts an exception and shows its message.
 * SoundFrame's match1 checks which argument a procedure takes, leaving it in the CallContext for
 * apply1.
 */
package io.zaldatec.elizakhatun5566.NewAugustSpin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;

import com.google.appinventor.components.runtime.util.RetValManager;

import gnu.mapping.CallContext;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import kawa.lib.misc;

/**
 * A failure while the screen handles an event is shown to the user, and errors are sent
 * to the live-development companion.
 */
@RunWith(RobolectricTestRunner.class)
public class ErrorsTest {
    /**
     * A screen whose run() fails after it has queued its global variable.
     */
    public static class FailingRunSound extends sound {
        /**
         * Every call throws, so the screen's run() fails the first time it reaches this method.
         */
        @Override
        public void addToFormDoAfterCreation(Object thunk) {
            throw new IllegalStateException("no form properties");
        }
    }

    @Test
    public void unboundVariableInAHandlerIsShownAndItsButtonEndsTheScreen() throws Exception {
        sound screen = Launcher.open();

        // Given a Package as the tap argument, dispatch returns false and leaves the dialog
        // checked below.
        assertFalse(screen.dispatchEvent(screen.Switch1, "Switch1", "Clicked", new Object[] {Object.class.getPackage()}));
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Unbound Variable", Shadows.shadowOf(alert).getTitle().toString());
        assertEquals("The variable $isChecked is not bound in the current context", Shadows.shadowOf(alert).getMessage().toString());
        assertEquals("End Application", alert.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
        // The failure leaves dispatch working: a boolean tap afterwards is handled.
        assertTrue(screen.dispatchEvent(screen.Switch1, "Switch1", "Clicked", new Object[] {Boolean.TRUE}));

        alert.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        // Idles the main looper so any work the button click posted runs before isFinishing is
        // read.
        ShadowLooper.idleMainLooper();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void sendErrorPassesTheMessageToTheCompanion() throws Throwable {
        sound screen = Launcher.open();
        // errors is a static list, so it is emptied first and then holds only this test's
        // messages.
        RetValManager.errors.clear();

        screen.send$Mnerror.apply1("lost the companion");
        // A null message is passed on as null, giving the second entry below.
        screen.sendError(null);
        assertEquals(Arrays.asList("lost the companion", null), RetValManager.errors);
    }

    @Test
    public void processExceptionMatchesTheExceptionItShows() throws Throwable {
        sound screen = Launcher.open();
        SoundFrame frame = new SoundFrame();
        frame.soundInstance = screen;
        CallContext context = CallContext.getInstance();

        // Zero means match1 accepted the argument and left it in context.value1, which the next
        // line applies.
        assertEquals(0, frame.match1(screen.process$Mnexception, new IllegalStateException("stuck"), context));
        screen.process$Mnexception.apply1(context.value1);
        assertEquals("stuck", Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // A screen is not an exception, so match1 refuses it with the nonzero code asserted.
        assertEquals(-786431, frame.match1(screen.process$Mnexception, screen, context));
    }

    @Test
    public void runFailureInDefineIsAPlainRuntimeErrorAndDefineGoesOn() {
        // Built directly because the launcher opens sound, not this subclass.
        sound screen = Robolectric.buildActivity(FailingRunSound.class).setup().get();

        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Runtime Error", Shadows.shadowOf(alert).getTitle().toString());
        assertEquals("no form properties", Shadows.shadowOf(alert).getMessage().toString());
        // Even after run() failed, define bound g$sound to its empty start value, bound
        // *the-null-value*, and bound the screen under its own name.
        assertEquals("", screen.global$Mnvar$Mnenvironment.get(misc.string$To$Symbol("g$sound")));
        assertTrue(screen.global$Mnvar$Mnenvironment.isBound(misc.string$To$Symbol("*the-null-value*")));
        assertSame(screen, screen.lookupInFormEnvironment(misc.string$To$Symbol("sound")));
    }
}
