package com.google.appinventor.components.runtime;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Plain stand-in for an ad network's banner component; no ad service is reached. Its view is an
 * empty frame on the screen, and each ad it loads is written to Android's log under its class name.
 */
public class MakeroidFBBannerAd extends AndroidViewComponent {
    private final FrameLayout view;
    private String placementId;

    public MakeroidFBBannerAd(ComponentContainer container) {
        super(container);
        this.view = new FrameLayout(this.form);
        container.$add(this);
    }

    @Override
    public View getView() {
        return this.view;
    }

    public void PlacementID(String placementId) {
        this.placementId = placementId;
    }

    /**
     * Loads an ad for the placement; without a placement there is nothing to load.
     */
    public void LoadAd() {
        if (this.placementId != null) {
            Log.i("MakeroidFBBannerAd", "loaded " + this.placementId);
        }
    }
}
