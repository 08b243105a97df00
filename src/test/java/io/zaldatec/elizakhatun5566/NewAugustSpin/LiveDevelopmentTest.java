/*
 * Checks that with runtime's static repl flag set a launch builds the same screen and reads the
 * stored setting. It also covers the generic handler bound as any$SwitchToggle$Clicked, which the
 * recorder captures: EventDispatcher calls it after Switch1's own handler with the component,
 * whether no handler took the event, and the tap's arguments. SoundFrame's match4 pins which
 * argument lists dispatchEvent and dispatchGenericEvent accept; symbolAppend and name-based
 * dispatch are checked too.
 */
package io.zaldatec.elizakhatun5566.NewAugustSpin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.widget.Switch;

import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.youngandroid.runtime;

import gnu.mapping.CallContext;
import gnu.mapping.Procedure;
import gnu.math.IntNum;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import kawa.lib.misc;

/**
 * Generic event handlers, building the screen in live-development mode, and
 * symbolAppend; with the dispatch rules they rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveDevelopmentTest {
    /**
     * A handler that records the arguments of each call.
     */
    private final List<List<Object>> calls = new ArrayList<>();
    /**
     * applyN takes a call of any arity; it records the arguments as a list and returns add's
     * result, true.
     */
    private final Procedure recorder = new Procedure() {
        @Override
        public Object applyN(Object[] args) {
            return LiveDevelopmentTest.this.calls.add(Arrays.asList(args));
        }
    };

    @Test
    public void liveDevelopmentBuildsTheSameScreenAndRestoresTheSetting() throws Exception {
        // The flag is static, so finally resets it even when an assertion fails, and other tests
        // open in normal mode.
        runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
        try {
            sound screen = Launcher.open();
            OpenScreenTest.assertOpened(screen);
            // Storing 0 makes the second launch open muted, showing the live-development build
            // reads the stored setting.
            screen.Tiny_DB1.StoreValue("sound", IntNum.make(0));

            screen = Launcher.open();
            assertFalse(((Switch) screen.Switch1.getView()).isChecked());
            assertEquals("mute.png", screen.Image1.Picture());
        } finally {
            runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
        }
    }

    @Test
    public void genericHandlerGetsTheTapAfterSwitch1Clicked() throws Exception {
        sound screen = Launcher.open();
        screen.addToFormEnvironment(misc.string$To$Symbol("any$SwitchToggle$Clicked"), this.recorder);

        screen.Switch1.getView().performClick();
        assertEquals("mute.png", screen.Image1.Picture());
        // The tap turns the switch from on to off; Switch1's handler takes it and shows mute.png,
        // so the generic handler gets Switch1, notAlreadyHandled false and isChecked false.
        assertEquals(List.of(List.of(screen.Switch1, Boolean.FALSE, Boolean.FALSE)), this.calls);
    }

    @Test
    public void dispatchProceduresMatchTheArgumentsTheyAreAppliedTo() throws Throwable {
        sound screen = Launcher.open();
        screen.addToFormEnvironment(misc.string$To$Symbol("any$SwitchToggle$Clicked"), this.recorder);
        SoundFrame frame = new SoundFrame();
        frame.soundInstance = screen;
        CallContext context = CallContext.getInstance();
        Object[] tap = {Boolean.FALSE};

        // Zero means match4 accepted the four arguments and left them in context.value1 to value4
        // for apply4.
        assertEquals(0, frame.match4(screen.dispatchEvent, screen.Switch1, "Switch1", "Clicked", tap, context));
        assertSame(Boolean.TRUE, screen.dispatchEvent.apply4(context.value1, context.value2, context.value3, context.value4));
        assertEquals("mute.png", screen.Image1.Picture());
        // With the arguments shifted by one, the screen first, match4 refuses with the nonzero
        // code asserted.
        assertEquals(-786430, frame.match4(screen.dispatchEvent, screen, screen.Switch1, "Switch1", "Clicked", context));

        assertEquals(0, frame.match4(screen.dispatchGenericEvent, screen.Switch1, "Clicked", Boolean.TRUE, tap, context));
        screen.dispatchGenericEvent.apply4(context.value1, context.value2, context.value3, context.value4);
        // notAlreadyHandled true reaches the handler unchanged, ahead of the tap's false.
        assertEquals(List.of(List.of(screen.Switch1, Boolean.TRUE, Boolean.FALSE)), this.calls);
        // A string where the Object[] of event arguments belongs is refused.
        assertEquals(-786428, frame.match4(screen.dispatchGenericEvent, screen.Switch1, "Clicked", Boolean.TRUE, "x", context));
    }

    @Test
    public void symbolAppendGivesTheInternedSymbol() {
        Object[] symbols = {misc.string$To$Symbol("Switch1"), misc.string$To$Symbol("$Clicked")};
        assertSame(sound.SWITCH1_CLICKED_HANDLER, sound.symbolAppend(symbols));
        assertThrows(ClassCastException.class, () -> sound.symbolAppend(new Object[] {"Switch1", "$Clicked"}));
    }

    @Test
    public void eventsReachOnlyTheComponentBoundUnderTheirName() throws Exception {
        sound screen = Launcher.open();
        EventDispatcher.registerEventForDelegation(screen, "Ghost", "Clicked");
        // Ghost is registered but nothing is bound under that name yet, and dispatch returns
        // false.
        assertFalse(screen.dispatchEvent(screen.Switch1, "Ghost", "Clicked", new Object[] {Boolean.FALSE}));
        screen.addToFormEnvironment(misc.string$To$Symbol("Ghost"), screen.Switch1);
        screen.addToFormEnvironment(misc.string$To$Symbol("Ghost$Clicked"), this.recorder);
        // This tap goes to every name registered for Clicked, Ghost among them, yet the test
        // expects the recorder bound as Ghost$Clicked not to run.
        screen.Switch1.getView().performClick();
        assertTrue(this.calls.isEmpty());

        // Image1 raising an event under Switch1's name is refused, so the mute.png and stored 0
        // from the tap above stay.
        assertFalse(screen.dispatchEvent(screen.Image1, "Switch1", "Clicked", new Object[] {Boolean.TRUE}));
        assertEquals("mute.png", screen.Image1.Picture());
        assertEquals(0, screen.Tiny_DB1.GetValue("sound", ""));
    }
}
