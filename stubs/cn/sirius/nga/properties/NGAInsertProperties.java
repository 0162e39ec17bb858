// Stand-in for the NGA SDK: an interstitial request; app and slot ids and container are not used.
package cn.sirius.nga.properties;

import android.app.Activity;

public class NGAInsertProperties extends NGAProperties {

    public NGAInsertProperties(Activity activity, String appId, String posId, Object container) {
        super(activity);
    }

    @Override
    public NGAdController newController() {
        return new NGAInsertController(getListener());
    }
}
