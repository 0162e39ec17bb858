/*
 * Runs one interstitial and one rewarded ad through their adapters end to end, running the main
 * Looper after each request so the SDK's posted answers arrive.
 */
package com.unity3d.player;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Plays the game's AdsManager over the adapters; run with mvn -q test -Dtest=AdsManagerExample. */
@RunWith(RobolectricTestRunner.class)
public class AdsManagerExample {

    private static void runUiThread() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void play() {
        // Prints every log line to standard output, so the messages sent to the game show when the
        // test runs.
        ShadowLog.stream = System.out;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        InterstialAdsAdapter interstitial = new InterstialAdsAdapter();
        interstitial.initializaInterstialAds(activity, activity);
        runUiThread();
        interstitial.showInterstialAds();
        runUiThread();

        RewardAdsAdapter reward = new RewardAdsAdapter();
        reward.initializeRewardAds(activity, activity);
        reward.loadRewardAds();
        runUiThread();
        // Readiness is only known after the Looper ran the load answer above.
        if (reward.isRewardAdsReady()) {
            reward.showRewardAds();
        }
        runUiThread();
    }
}
