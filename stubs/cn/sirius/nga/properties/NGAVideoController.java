// Stand-in for the NGA SDK: a ready rewarded video, which tells of its completion before it closes.
package cn.sirius.nga.properties;

public class NGAVideoController extends NGAdController {

    NGAVideoController(NGAdListener listener) {
        super(listener);
    }

    @Override
    void played() {
        ((NGAVideoListener) mListener).onCompletedAd();
    }
}
