/*
 * Reads the keyword from edit_search on any keyboard action or on the search button, and passes it
 * to search. The fragments list also serves as state: it stays empty until the first valid search
 * builds the pager, and is non-empty afterwards so later searches only update it. Cancel closes
 * the screen.
 */
package com.velmelia.yaofun.activity;

import android.os.Bundle;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.velmelia.yaofun.R;
import com.velmelia.yaofun.adapter.ViewPageAdapter;
import com.velmelia.yaofun.core.basic.BasicActivity;
import com.velmelia.yaofun.fragment.ActivitySearchFragment;
import com.velmelia.yaofun.fragment.GroupSearchFragment;
import com.velmelia.yaofun.fragment.UserSearchFragment;
import com.velmelia.yaofun.httpUtils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Search of activities, groups and users, one tab each. The first search makes the pages with the
 * keyword as argument "keywords"; a later one updates that argument (read by pages not loaded yet)
 * and posts the keyword as an EventBus String to the loaded pages.
 */
public class SearchActivity extends BasicActivity {
    /**
     * Empty means the pager has not been built yet.
     */
    private final ArrayList<Fragment> fragments = new ArrayList<>();
    private EditText edit;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    protected void initView() {
        edit = findViewById(R.id.edit_search);
        // Every editor action, whatever its actionId, runs a search and is consumed.
        edit.setOnEditorActionListener((v, actionId, event) -> {
            search();
            return true;
        });
        findViewById(R.id.tv_search).setOnClickListener(v -> search());
        findViewById(R.id.tv_cancel).setOnClickListener(v -> finish());
    }

    private void search() {
        String key = edit.getText().toString().trim();
        // The input is trimmed first, so input made only of spaces counts as empty.
        if (key.isEmpty()) {
            ToastUtil.showShort("请输入搜索内容");
        } else if (fragments.isEmpty()) {
            for (Fragment fragment : new Fragment[]{new ActivitySearchFragment(), new GroupSearchFragment(), new UserSearchFragment()}) {
                Bundle bundle = new Bundle();
                bundle.putString("keywords", key);
                fragment.setArguments(bundle);
                fragments.add(fragment);
            }
            ViewPager viewPager = findViewById(R.id.search_vp);
            // With three pages and a limit of 2, the pager keeps all three pages alive starting
            // from position 0.
            viewPager.setOffscreenPageLimit(2);
            // The titles follow the order of the fragments array above.
            viewPager.setAdapter(new ViewPageAdapter(getSupportFragmentManager(), fragments, new ArrayList<>(Arrays.asList("聚会", "圈子", "用户"))));
            ((TabLayout) findViewById(R.id.search_tab)).setupWithViewPager(viewPager);
        } else {
            for (Fragment fragment : fragments) {
                // getArguments is never null here, because every page got a Bundle when it was
                // created.
                fragment.getArguments().putString("keywords", key);
            }
            // The keyword is posted as a plain String on the default bus, so any String subscriber
            // receives it, not only these pages.
            EventBus.getDefault().post(key);
        }
    }
}
