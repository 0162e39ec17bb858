// Stand-in for the NGA SDK: what it tells of a rewarded video.
package cn.sirius.nga.properties;

public interface NGAVideoListener extends NGAdListener {
    void onCompletedAd();
}
