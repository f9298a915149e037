// Stand-in for XBanner's Transformer (com.stx.xhb.xbanner), not served by any registry here: only the members this app calls.
package com.stx.xhb.xbanner.transformers;

import androidx.viewpager.widget.ViewPager;

/** Page animations of an XBanner. Default slides pages plainly. */
public enum Transformer {
    Default;

    public ViewPager.PageTransformer create() {
        return (page, position) -> {
            page.setTranslationX(0);
            page.setAlpha(1);
        };
    }
}
