/*
 * Wraps an NGA SDK interstitial slot for the Unity player. Initialization stores the activity and
 * context and requests an ad at once. When the ad is ready, the listener keeps the controller the
 * SDK hands back, and a show call uses that controller if one is held. On close, the controller is
 * dropped, UnitySendMessage tells the AdsManager object, and a new ad is requested. On error, a
 * delayed reload is scheduled. The controller is set and cleared only by listener callbacks.
 */
package com.unity3d.player;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import cn.sirius.nga.NGASDKFactory;
import cn.sirius.nga.properties.NGAInsertController;
import cn.sirius.nga.properties.NGAInsertListener;
import cn.sirius.nga.properties.NGAInsertProperties;
import cn.sirius.nga.properties.NGAdController;

public class InterstialAdsAdapter {

    private final static String TAG = "InterstitialAds";
    private Activity mActivity;
    private final static String APP_ID = "YOUR_APP_ID";
    private final static String POS_ID = "YOUR_POS_ID";

    private NGAInsertProperties mProperties;
    private NGAInsertController mController;
    private Context mContext;

    private boolean mHasShowDownloadActive = false;

    private boolean mIsLoaded = false;

    /**
     * Must run before showInterstialAds. Until onReadyAd arrives, mController is null and a show
     * call only logs.
     */
    public void initializaInterstialAds(Activity activity,Context context){
        mActivity = activity;
        mContext = context;
        loadInterstialAds();
    }

    private void loadInterstialAds(){
        Log.i(TAG,"load Interstial ads");
        // Each load builds fresh properties bound to the stored activity, with the same listener
        // attached, so every reload reports back to mAdListener.
        mProperties = new NGAInsertProperties(mActivity,APP_ID,POS_ID,null);
        mProperties.setListener(mAdListener);
        NGASDKFactory.getNGASDK().loadAd(mProperties);
    }

    /**
     * A call made before onReadyAd, or after a close has cleared the controller, does nothing but
     * log. The request is not queued.
     */
    public void showInterstialAds(){
        if(mController != null){
            mController.showAd();
        }
        Log.i(TAG,"full screen ads show");
    }

    NGAInsertListener mAdListener = new NGAInsertListener() {
        @Override
        public void onShowAd() {
            Log.i(TAG, "onShowAd");
        }

        @Override
        public void onRequestAd() {
            Log.i(TAG, "onRequestAd");
        }

        @Override
        public <T extends NGAdController> void onReadyAd(T ad) {
            // The SDK passes a generic controller, and it is cast to the insert type that showAd
            // is later called on.
            mController = (NGAInsertController)ad;
            Log.i(TAG, "onReadyAd");
        }

        @Override
        public void onCloseAd() {
            Log.i(TAG, "onCloseAd");
            // This is cleared before the reload, so a show call between this close and the next
            // onReadyAd cannot reach the spent controller.
            mController = null;
            UnityPlayer.UnitySendMessage("AdsManager", "AdsSDKCallBack", "HandleInterstitialVideoClosed");
            loadInterstialAds();
        }

        @Override
        public void onClickAd() {
            Log.i(TAG, "onClickAd");
        }

        @Override
        public void onErrorAd(int errorCode, String message) {
            Log.i(TAG, "onErrorAd errorCode:" + errorCode + ", message:" + message);
            // Retries after 30 seconds on the main thread, as the rewarded slot does.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadInterstialAds();
                }
            }, 30000L);
        }
    };
}
