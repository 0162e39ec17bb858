// Stand-in for the NGA SDK: a ready interstitial.
package cn.sirius.nga.properties;

public class NGAInsertController extends NGAdController {

    NGAInsertController(NGAdListener listener) {
        super(listener);
    }
}
