// Stand-in for the NGA SDK: a ready ad; showing it plays it through and closes it, later on the main Looper.
package cn.sirius.nga.properties;

import cn.sirius.nga.NGASDK;

public class NGAdController {

    final NGAdListener mListener;

    NGAdController(NGAdListener listener) {
        mListener = listener;
    }

    public void showAd() {
        NGASDK.post(() -> {
            mListener.onShowAd();
            played();
            mListener.onCloseAd();
        });
    }

    void played() {
    }
}
