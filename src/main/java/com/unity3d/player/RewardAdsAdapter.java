/*
 * Wraps an NGA SDK rewarded video slot for the Unity player. Initialization only stores the
 * activity and context, so loadRewardAds must be called to request the first ad. The mIsLoaded
 * flag and mController are set in onReadyAd and cleared on error. Together they decide whether
 * showRewardAds plays anything. Completion sends a reward message to Unity's AdsManager, close
 * sends a closed message, and each of the two then requests a new ad.
 */
package com.unity3d.player;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import cn.sirius.nga.NGASDKFactory;
import cn.sirius.nga.properties.NGAVideoController;
import cn.sirius.nga.properties.NGAVideoListener;
import cn.sirius.nga.properties.NGAVideoProperties;
import cn.sirius.nga.properties.NGAdController;

public class RewardAdsAdapter {

    private static String VIDEO_POS_ID = "YOUR_VIDEO_POS_ID";
    private final static String APP_ID = "YOUR_APP_ID";

    private final static String TAG = "RewardAds";

    private Context mContext;
    private Activity mRewardAdsActivity;
    private NGAVideoController mController;
    private boolean hasComplete = false;

    private boolean mIsLoaded = false;

    private boolean mHasShowDownloadActive = false;

    /**
     * This issues no request. loadRewardAds must follow, and it relies on this call having stored
     * the activity.
     */
    public void initializeRewardAds(Activity rewardActivity,Context context){
        mRewardAdsActivity = rewardActivity;
        mContext = context;
        Log.i(TAG,"VideoAd init");
    }

    public void loadRewardAds(){
        NGAVideoProperties properties = new NGAVideoProperties(mRewardAdsActivity, APP_ID, VIDEO_POS_ID);
        properties.setListener(mAdListener);
        NGASDKFactory.getNGASDK().loadAd(properties);
        // Marks the slot not ready until onReadyAd sets the flag again, so showRewardAds skips any
        // call made between the request and the ready callback.
        mIsLoaded = false;
    }

    public void showRewardAds(){
        Log.i(TAG,"VideoAd show");
        // Reset on every show. Only onCompletedAd sets it true, and onCloseAd clears it.
        hasComplete = false;
        // Shows only when onReadyAd has run since the last load and the controller has not been
        // cleared by a close or an error. Otherwise the call is skipped without notice.
        if(isRewardAdsReady() && mController != null){
            mController.showAd();
        }

    }

    /**
     * True only between onReadyAd and the next loadRewardAds or onErrorAd.
     */
    public boolean isRewardAdsReady(){
        return mIsLoaded;
    }

    NGAVideoListener mAdListener = new NGAVideoListener() {//广告播放情况句柄
        @Override
        public void onShowAd() {
            Log.i(TAG, "onShowAd");
        }

        @Override
        public void onClickAd() {
            Log.i(TAG, "onClickAd");
        }

        @Override
        public void onCloseAd() {
            mController = null;
            hasComplete = false;
            // Sent on every close, separately from HandleRewardBasedVideoRewarded, which only
            // onCompletedAd sends.
            UnityPlayer.UnitySendMessage("AdsManager", "AdsSDKCallBack", "HandleRewardBasedVideoClosed");
            loadRewardAds();
            Log.i(TAG, "onCloseAd");
        }

        @Override
        public void onErrorAd(int errorCode, String message) {
            // Clears both the flag and the controller, so shows keep being skipped until a retry
            // reaches onReadyAd.
            mIsLoaded = false;
            mController = null;
            Log.e(TAG, String.format("onErrorAd code=%s, message=%s", errorCode, message));
            // Retries after 30000 ms, 30 seconds, on the main thread; repeated errors keep retrying.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadRewardAds();
                }
            }, 30000L);
        }

        @Override
        public void onRequestAd() {
            Log.i(TAG, "onRequestAd");
        }

        @Override
        public <T extends NGAdController> void onReadyAd(T ad) {
            //设置控制器句柄
            mController = (NGAVideoController)ad;
            // The only place that marks the slot ready.
            mIsLoaded = true;
            Log.i(TAG, "onReadyAd");
        }

        @Override
        public void onCompletedAd() {
            hasComplete = true;

            UnityPlayer.UnitySendMessage("AdsManager", "AdsSDKCallBack", "HandleRewardBasedVideoRewarded");
            // onCloseAd also calls loadRewardAds. A video that completes and is then closed
            // therefore issues two load requests.
            loadRewardAds();
            Log.i(TAG, "onCompletedAd");
        }
    };

}
