// Stand-in for the NGA ad SDK: answers each request later on the main Looper, never inside the call.
package cn.sirius.nga;

import android.os.Handler;
import android.os.Looper;

import cn.sirius.nga.properties.NGAProperties;
import cn.sirius.nga.properties.NGAdListener;

public class NGASDK {

    public void loadAd(NGAProperties properties) {
        NGAdListener listener = properties.getListener();
        post(() -> {
            listener.onRequestAd();
            if (properties.getActivity() == null) {
                listener.onErrorAd(1, "no activity");
            } else {
                listener.onReadyAd(properties.newController());
            }
        });
    }

    public static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}
