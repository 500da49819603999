/** Stand-in for the youth Banner library (com.youth.banner): only the members this app calls. */
package com.youth.banner;

public class BannerConfig {

    /** Banner style: a row of dots, one per image, the current one filled. */
    public static final int CIRCLE_INDICATOR = 1;

    /** Indicator positions along the bottom edge. */
    public static final int CENTER = 6;
    public static final int RIGHT = 7;
}
