/*
 * Opens the activity that the app's manifest names as its launcher, drives it through
 * Robolectric's setup from create to resume, and returns it cast to sound, so any other launcher
 * class fails the cast.
 */
package io.zaldatec.elizakhatun5566.NewAugustSpin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app as a phone's launcher does: the activity that the manifest's launcher intent names.
 */
final class Launcher {
    private Launcher() {
    }

    static sound open() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> screen = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, launch).setup().get();
        // Runs tasks posted during setup, such as the interstitial's load and its AdLoaded event,
        // before tests look at the screen.
        ShadowLooper.idleMainLooper();
        return (sound) activity;
    }
}
