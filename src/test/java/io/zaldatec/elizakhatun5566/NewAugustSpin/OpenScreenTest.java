/*
 * Checks the opened screen view by view: title, a scrolling, centered column holding the
 * arrangement row and banner, the row's image and switch sized as screen percentages, each
 * component bound under its name, and the state Initialize left. assertOpened is shared with the
 * live-development test, and shownText reads the switch label as actually drawn.
 */
package io.zaldatec.elizakhatun5566.NewAugustSpin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;

import com.google.appinventor.components.runtime.EventDispatcher;

import gnu.mapping.SimpleSymbol;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import kawa.lib.misc;

/**
 * The launcher opens the Sound setting screen, built by its own constructor and $define().
 */
@RunWith(RobolectricTestRunner.class)
public class OpenScreenTest {
    @Test
    public void launcherOpensTheScreenWithEveryComponentAndProperty() throws Exception {
        assertOpened(Launcher.open());
    }

    /**
     * Everything that opening the screen must have done; the live-development test checks the same.
     */
    static void assertOpened(sound screen) throws Exception {
        assertEquals("Sound setting", screen.getTitle().toString());
        LinearLayout column = (LinearLayout) screen.Horizontal_Arrangement1.getView().getParent();
        assertSame(column, screen.Facebook_Banner1.getView().getParent());
        // Only the row and the banner: Image1 and Switch1 sit in the row, and the other components
        // add no view to the column.
        assertEquals(2, column.getChildCount());
        assertTrue(column.getParent() instanceof ScrollView);
        // Form.AlignHorizontal sets only the horizontal part of the gravity, so the mask drops the
        // vertical bits LinearLayout keeps.
        assertEquals(Gravity.CENTER_HORIZONTAL, column.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        assertEquals(1285040127, screen.getWindow().getStatusBarColor());
        LinearLayout row = (LinearLayout) screen.Horizontal_Arrangement1.getView();
        assertSame(screen.Image1.getView(), row.getChildAt(0));
        assertSame(screen.Switch1.getView(), row.getChildAt(1));
        // The alignment tables map horizontal 3 to CENTER_HORIZONTAL and vertical 2 to
        // CENTER_VERTICAL.
        assertEquals(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL, row.getGravity());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, row.getLayoutParams().width);

        DisplayMetrics screenSize = screen.getResources().getDisplayMetrics();
        assertEquals("speaker.png", screen.Image1.Picture());
        // Percent sizes are encoded as -1000 - N and become screen * N / 100 in integer division;
        // -1009 on a 480-pixel screen gives 4320 / 100 = 43, and the test multiplies before
        // dividing to match.
        assertEquals(screenSize.widthPixels * 9 / 100, screen.Image1.getView().getLayoutParams().width);
        assertEquals(screenSize.heightPixels * 7 / 100, screen.Image1.getView().getLayoutParams().height);
        Switch toggle = (Switch) screen.Switch1.getView();
        assertEquals("Sound On", toggle.getTextOn().toString());
        assertEquals("Sound Off", toggle.getTextOff().toString());
        // Font size 16 in scaled pixels; the delta absorbs float rounding.
        assertEquals(16 * screenSize.scaledDensity, toggle.getTextSize(), 0.01);
        assertEquals(Typeface.BOLD, toggle.getTypeface().getStyle());
        assertEquals(screenSize.widthPixels * 65 / 100, toggle.getLayoutParams().width);

        Object[] components = {screen.Horizontal_Arrangement1, screen.Image1, screen.Switch1, screen.Facebook_Banner1,
                screen.Tiny_DB1, screen.Facebook_Interstitial1};
        String[] names = {"Horizontal_Arrangement1", "Image1", "Switch1", "Facebook_Banner1", "Tiny_DB1", "Facebook_Interstitial1"};
        for (int i = 0; i < names.length; i++) {
            // The name is the failure message, so a missing component is named.
            assertTrue(names[i], components[i] != null);
            assertSame(names[i], components[i], screen.lookupInFormEnvironment(misc.string$To$Symbol(names[i])));
        }
        assertSame(screen, screen.lookupInFormEnvironment(misc.string$To$Symbol("sound")));
        assertEquals("", screen.global$Mnvar$Mnenvironment.get(misc.string$To$Symbol("g$sound")));

        // Initialize ran when the screen opened: nothing was stored, so the switch is on.
        assertTrue(toggle.isChecked());
        assertTrue(shownText(toggle).equalsIgnoreCase("Sound On"));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // Each dispatch returns true only if a registered handler ran without failing, so handlers
        // exist for Initialize, AdLoaded and Clicked.
        assertTrue(EventDispatcher.dispatchEvent(screen, "Initialize"));
        assertTrue(EventDispatcher.dispatchEvent(screen.Facebook_Interstitial1, "AdLoaded"));
        // This runs the Clicked handler with true as a tap to on would, so a screen reopened later
        // in the same test sees what it stored.
        assertTrue(EventDispatcher.dispatchEvent(screen.Switch1, "Clicked", true));
    }

    /**
     * The text that the switch draws once its thumb has moved; the theme draws it in capitals.
     */
    static String shownText(Switch toggle) {
        // One second of looper time lets the thumb animation finish before drawing.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        StringBuilder drawn = new StringBuilder();
        // The canvas only records text; createBitmap needs the laid-out width and height and
        // throws on a zero size.
        toggle.draw(new Canvas(Bitmap.createBitmap(toggle.getWidth(), toggle.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(CharSequence text, int start, int end, float x, float y, Paint paint) {
                drawn.append(text, start, end);
            }
        });
        return drawn.toString();
    }
}
