/*
 * Checks, through the lines the ad components log under their class names, that one launch loads
 * the banner and loads then shows the interstitial, each once; messages keeps log order, so count
 * and order both matter.
 */
package io.zaldatec.elizakhatun5566.NewAugustSpin;

import static org.junit.Assert.assertEquals;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Opening the screen loads the banner, and loads and shows the interstitial once.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    @Test
    public void openingLoadsTheBannerAndShowsTheInterstitialOnce() throws Exception {
        Launcher.open();

        assertEquals(List.of("loaded YOUR_BANNER_PLACEMENT_ID"), messages("MakeroidFBBannerAd"));
        // The interstitial logs loaded from a task posted to the main looper, which Launcher.open
        // idles, and ShowAd logs shown only after a load.
        assertEquals(List.of("loaded YOUR_INTERSTITIAL_PLACEMENT_ID", "shown YOUR_INTERSTITIAL_PLACEMENT_ID"),
                messages("MakeroidFBInterstitialAd"));
    }

    private static List<String> messages(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).collect(Collectors.toList());
    }
}
