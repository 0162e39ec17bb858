// Stand-in for the NGA SDK: what it tells of an interstitial.
package cn.sirius.nga.properties;

public interface NGAInsertListener extends NGAdListener {
}
