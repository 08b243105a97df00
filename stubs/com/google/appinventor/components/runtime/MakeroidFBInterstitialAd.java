package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Plain stand-in for an ad network's full-screen ad component; no ad service is reached. An ad it
 * loads and shows is written to Android's log under its class name. Once loaded, it raises AdLoaded.
 */
public class MakeroidFBInterstitialAd implements Component {
    private final Form form;
    private String placementId;
    private boolean loaded;

    public MakeroidFBInterstitialAd(ComponentContainer container) {
        this.form = container.$form();
    }

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return this.form;
    }

    public void PlacementID(String placementId) {
        this.placementId = placementId;
    }

    /**
     * Loads an ad for the placement on the main thread's next turn, then raises AdLoaded.
     */
    public void LoadAd() {
        if (this.placementId == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            this.loaded = true;
            Log.i("MakeroidFBInterstitialAd", "loaded " + this.placementId);
            EventDispatcher.dispatchEvent(this, "AdLoaded");
        });
    }

    /**
     * Shows the loaded ad, which is then used up; with no ad loaded it shows nothing.
     */
    public void ShowAd() {
        if (this.loaded) {
            this.loaded = false;
            Log.i("MakeroidFBInterstitialAd", "shown " + this.placementId);
        }
    }
}
