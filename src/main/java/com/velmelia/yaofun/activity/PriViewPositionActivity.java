package com.velmelia.yaofun.activity;

import androidx.core.view.ViewCompat;

/**
 * The image pager of PriViewActivity (and its layout and binding), opened at the page given by
 * the "position" extra, with the "ABC" shared-element name the opening adapter uses.
 */
public class PriViewPositionActivity extends PriViewActivity {

    @Override
    protected void initView() {
        super.initView();
        ViewCompat.setTransitionName(viewPager, "ABC");
        viewPager.setCurrentItem(getIntent().getIntExtra("position", 0), false);
    }
}
