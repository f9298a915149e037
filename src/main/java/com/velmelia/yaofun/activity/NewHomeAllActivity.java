/*
 * Shows two pages in a ViewPager with a TabLayout: CreatefunFragment first and JoinfunFragments
 * second. mNewhomealltab and mNewhomeallvp are not looked up in this class, so they must be set
 * before initView runs.
 */
package com.velmelia.yaofun.activity;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.velmelia.yaofun.R;
import com.velmelia.yaofun.adapter.ViewPageAdapter;
import com.velmelia.yaofun.core.basic.BasicActivity;
import com.velmelia.yaofun.core.view.TitleBarUtils;
import com.velmelia.yaofun.fragment.CreatefunFragment;
import com.velmelia.yaofun.fragment.JoinfunFragments;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * All my groups, from the home screen: the ones I created and the ones I joined, one tab each.
 */
public class NewHomeAllActivity extends BasicActivity {
    TabLayout mNewhomealltab;
    ViewPager mNewhomeallvp;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_newhome_all;
    }

    /**
     * This screen uses no presenter.
     */
    @Override
    protected void initPresenter() {
    }

    @Override
    protected void initView() {
        TitleBarUtils.setTitle(this, "我的圈子");
        ArrayList<Fragment> fragments = new ArrayList<>(Arrays.<Fragment>asList(new CreatefunFragment(), new JoinfunFragments()));
        // The titles pair with the fragments by index, so both lists must keep the same order and
        // length.
        mNewhomeallvp.setAdapter(new ViewPageAdapter(getSupportFragmentManager(), fragments, new ArrayList<>(Arrays.asList("我创建的", "我加入的"))));
        // This runs after the adapter is set, so the tabs are built from the adapter's page
        // titles.
        mNewhomealltab.setupWithViewPager(mNewhomeallvp);
    }
}
