/*
 * Checks the stored sound setting end to end: Tiny_DB1 holds 1 or 0 under sound, a launch restores
 * the switch and picture from it, and each tap stores the new state in Tiny_DB1 and in the global
 * g$sound. What one screen stores is read by the next Launcher.open in the same test. assertShows
 * checks the checked state, drawn label and picture together.
 */
package io.zaldatec.elizakhatun5566.NewAugustSpin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.widget.Switch;

import com.google.youngandroid.runtime;

import gnu.mapping.Values;
import gnu.math.IntNum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import kawa.lib.misc;

/**
 * The stored setting is restored when the screen opens, and a tap on the switch stores it.
 */
@RunWith(RobolectricTestRunner.class)
public class SoundSettingTest {
    @Test
    public void storedZeroOpensTheScreenMuted() throws Exception {
        Launcher.open().Tiny_DB1.StoreValue("sound", IntNum.make(0));

        assertShows(Launcher.open(), false, "mute.png");
    }

    @Test
    public void tapStoresTheSettingForTheNextOpening() throws Exception {
        sound screen = Launcher.open();
        screen.Switch1.getView().performClick();
        assertShows(screen, false, "mute.png");
        // assertEquals with an Integer 0 expects GetValue to hand back an Integer, while g$sound
        // holds a Kawa IntNum.
        assertEquals(0, screen.Tiny_DB1.GetValue("sound", ""));
        assertEquals(IntNum.make(0), screen.global$Mnvar$Mnenvironment.get(misc.string$To$Symbol("g$sound")));

        screen = Launcher.open();
        assertShows(screen, false, "mute.png");
        screen.Switch1.getView().performClick();
        assertShows(screen, true, "speaker.png");
        assertEquals(1, screen.Tiny_DB1.GetValue("sound", ""));
        assertEquals(IntNum.make(1), screen.global$Mnvar$Mnenvironment.get(misc.string$To$Symbol("g$sound")));

        assertShows(Launcher.open(), true, "speaker.png");
    }

    @Test
    public void nothingStoredTurnsSoundOnAndAnUnknownValueKeepsTheDesignerValues() throws Exception {
        sound screen = Launcher.open();
        assertShows(screen, true, "speaker.png");

        screen.Tiny_DB1.StoreValue("sound", "maybe");
        // maybe matches neither 1 nor 0, so the designer's switch off and speaker.png stay; only
        // an empty store turns sound on.
        assertShows(Launcher.open(), false, "speaker.png");
    }

    @Test
    public void clickedWithNeitherTrueNorFalseStoresNothing() throws Throwable {
        sound screen = Launcher.open();
        screen.Switch1.getView().performClick();

        // Neither true nor false: the handler returns Values.empty and leaves the 0 and mute.png
        // from the tap above.
        assertSame(Values.empty, screen.Switch1$Clicked.apply1("maybe"));
        assertEquals(0, screen.Tiny_DB1.GetValue("sound", ""));
        assertEquals("mute.png", screen.Image1.Picture());
    }

    @Test
    public void yailEqualComparesAStoredNumberByValue() throws Throwable {
        sound screen = Launcher.open();
        screen.Tiny_DB1.StoreValue("sound", IntNum.make(1));
        Object stored = screen.Tiny_DB1.GetValue("sound", "");

        assertSame(Boolean.TRUE, runtime.yail$Mnequal$Qu.apply2(stored, IntNum.make(1)));
        // yail-equal compares by number, so the string 1 equals IntNum 1 but the empty string does
        // not equal 0.
        assertSame(Boolean.TRUE, runtime.yail$Mnequal$Qu.apply2("1", IntNum.make(1)));
        assertSame(Boolean.FALSE, runtime.yail$Mnequal$Qu.apply2(stored, IntNum.make(0)));
        assertSame(Boolean.FALSE, runtime.yail$Mnequal$Qu.apply2("", IntNum.make(0)));
    }

    private static void assertShows(sound screen, boolean on, String picture) {
        Switch toggle = (Switch) screen.Switch1.getView();
        assertEquals(on, toggle.isChecked());
        assertTrue(OpenScreenTest.shownText(toggle).equalsIgnoreCase(on ? "Sound On" : "Sound Off"));
        assertEquals(picture, screen.Image1.Picture());
    }
}
