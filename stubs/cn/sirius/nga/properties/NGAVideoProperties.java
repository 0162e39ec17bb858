// Stand-in for the NGA SDK: a rewarded video request; app and slot ids are not used.
package cn.sirius.nga.properties;

import android.app.Activity;

public class NGAVideoProperties extends NGAProperties {

    public NGAVideoProperties(Activity activity, String appId, String posId) {
        super(activity);
    }

    @Override
    public NGAdController newController() {
        return new NGAVideoController(getListener());
    }
}
