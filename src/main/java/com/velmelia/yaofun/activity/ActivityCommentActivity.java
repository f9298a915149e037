/*
 * Builds a two-tab pager. A fragment list and a title list go into ViewPageAdapter, and the
 * TabLayout takes its tabs from that pager. mPresenter is created in initPresenter, but initView
 * uses nothing from it.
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
import com.velmelia.yaofun.presenter.ActivityCommentPresenter;

import java.util.ArrayList;

/**
 * My groups, opened from my profile: the groups I created and the groups I joined, one tab each.
 */
public class ActivityCommentActivity extends BasicActivity<ActivityCommentPresenter> {
    TabLayout tabLayout;
    ViewPager viewPager;

    @Override
    protected void initPresenter() {
        mPresenter = new ActivityCommentPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_activity_comment;
    }

    @Override
    protected void initView() {
        TitleBarUtils.setTitle(this, "我的圈子");
        // Fragments and titles are paired by index, so both lists must keep the same order and
        // length; tab 0 is CreatefunFragment under "我创建的".
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new CreatefunFragment());
        fragments.add(new JoinfunFragments());
        ArrayList<String> titles = new ArrayList<>();
        titles.add("我创建的");
        titles.add("我加入的");
        viewPager.setAdapter(new ViewPageAdapter(getSupportFragmentManager(), fragments, titles));
        // setupWithViewPager builds its tabs from the adapter's page titles, so it must run after
        // setAdapter.
        tabLayout.setupWithViewPager(viewPager);
    }
}
