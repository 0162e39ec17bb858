// Stand-in for the NGA SDK: what every ad request carries.
package cn.sirius.nga.properties;

import android.app.Activity;

public abstract class NGAProperties {

    private final Activity mActivity;
    private NGAdListener mListener;

    NGAProperties(Activity activity) {
        mActivity = activity;
    }

    public Activity getActivity() {
        return mActivity;
    }

    public NGAdListener getListener() {
        return mListener;
    }

    public void setListener(NGAdListener listener) {
        mListener = listener;
    }

    /** A controller of this request's kind. */
    public abstract NGAdController newController();
}
