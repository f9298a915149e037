// Stand-in for youth Banner 1.4 Transformer (com.youth.banner), not served by any registry here: only the members this app calls.
package com.youth.banner;

import androidx.viewpager.widget.ViewPager;

public class Transformer {
    /** The leaving page shrinks and fades as it falls back behind the incoming one. */
    public static final ViewPager.PageTransformer DepthPage = (page, position) -> {
        boolean behind = position > 0 && position < 1;
        float scale = behind ? 0.75f + 0.25f * (1 - position) : 1;
        page.setAlpha(behind ? 1 - position : position <= -1 || position >= 1 ? 0 : 1);
        page.setTranslationX(behind ? page.getWidth() * -position : 0);
        page.setScaleX(scale);
        page.setScaleY(scale);
    };
}
