/*
 * Runs the interstitial and rewarded adapters against an SDK that answers on the main Looper. Each
 * test makes an adapter call, runs the Looper with idle or idleFor, then checks readiness or the
 * messages logged under the Unity tag.
 */
package com.unity3d.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsAdaptersTest {

    /**
     * Each message to the game is logged as game object, dot, method, colon and message.
     * HandleInterstitialVideoClosed sent to AdsManager.AdsSDKCallBack therefore appears as this
     * prefix followed by the event name.
     */
    private static final String SENT = "AdsManager.AdsSDKCallBack: ";

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private static void idle() {
        // Runs every runnable already posted to the main Looper; the SDK's load and show answers
        // only arrive here.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> messages() {
        return ShadowLog.getLogsForTag("Unity").stream().map(log -> log.msg).collect(Collectors.toList());
    }

    @Test
    public void interstitialShowsOnceReadyAndReloadsAfterClose() {
        InterstialAdsAdapter ads = new InterstialAdsAdapter();
        ads.initializaInterstialAds(activity, activity);
        ads.showInterstialAds();
        idle();
        // Nothing is logged: the load answer has not run yet when show is called straight after
        // initialization.
        assertEquals(List.of(), messages());

        ads.showInterstialAds();
        idle();
        ads.showInterstialAds();
        idle();
        String closed = SENT + "HandleInterstitialVideoClosed";
        // Two closes: the second show works only if the adapter loaded again after the first
        // close.
        assertEquals(List.of(closed, closed), messages());
    }

    @Test
    public void rewardedIsReadyOnlyOnceTheSdkAnswers() {
        RewardAdsAdapter ads = new RewardAdsAdapter();
        ads.initializeRewardAds(activity, activity);
        assertFalse(ads.isRewardAdsReady());
        ads.loadRewardAds();
        assertFalse(ads.isRewardAdsReady());
        idle();
        assertTrue(ads.isRewardAdsReady());
    }

    @Test
    public void rewardedShowRewardsThenClosesAndReloads() {
        RewardAdsAdapter ads = new RewardAdsAdapter();
        ads.initializeRewardAds(activity, activity);
        ads.showRewardAds();
        idle();
        assertEquals(List.of(), messages());

        ads.loadRewardAds();
        idle();
        ads.showRewardAds();
        idle();
        assertEquals(List.of(SENT + "HandleRewardBasedVideoRewarded", SENT + "HandleRewardBasedVideoClosed"), messages());
        assertTrue(ads.isRewardAdsReady());
    }

    @Test
    public void failedLoadsAreRetriedAfterThirtySeconds() {
        new InterstialAdsAdapter().initializaInterstialAds(null, null);
        RewardAdsAdapter ads = new RewardAdsAdapter();
        ads.loadRewardAds();
        idle();
        assertFalse(ads.isRewardAdsReady());

        ads.initializeRewardAds(activity, activity);
        // Moves the Looper's clock thirty seconds ahead, so the retry of the failed reward load
        // runs, and it now has an activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertTrue(ads.isRewardAdsReady());
        // Expects exactly two lines starting with load under the InterstitialAds tag over the
        // first attempts and the retry.
        assertEquals(2, ShadowLog.getLogsForTag("InterstitialAds").stream().filter(log -> log.msg.startsWith("load")).count());
    }
}
