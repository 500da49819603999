/** Stand-in for the youth Banner library (com.youth.banner): only the members this app calls. */
package com.youth.banner.listener;

public interface OnBannerListener {

    /** The image at position was tapped. */
    void OnBannerClick(int position);
}
