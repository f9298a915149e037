/*
 * Builds a two-page ViewPager in code. Each page is a RecyclerView with its own
 * AllActivityAdapter, filled by mPresenter.getActivitys with a flag that selects the list. Tab
 * labels come from titles through getPageTitle. A tapped row opens ActivitysDetailsActivity with
 * that row's id, and onClick closes the screen from the back view.
 */
package com.velmelia.yaofun.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.velmelia.yaofun.R;
import com.velmelia.yaofun.adapter.AllActivityAdapter;
import com.velmelia.yaofun.core.basic.BasicActivity;
import com.velmelia.yaofun.presenter.ActivityEvaluatePresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Activities to evaluate: the ones I joined (待评价) and the ones I commented on (已评价), one tab
 * each. A row opens the activity's details, where its comments are written.
 */
public class ActivityEvaluateActivity extends BasicActivity<ActivityEvaluatePresenter> {
    LinearLayout mNewhomeallback;
    TabLayout mNewhomealltab;
    ViewPager mNewhomeallvp;
    private final String[] titles = {"待评价", "已评价"};

    @Override
    protected void initPresenter() {
        mPresenter = new ActivityEvaluatePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_activity_evaluate;
    }

    @Override
    protected void initView() {
        // Pages are built fresh whenever the pager instantiates them and are removed in
        // destroyItem, so a page's list is fetched again each time it is recreated.
        mNewhomeallvp.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page object is the RecyclerView itself, so identity compares it with what
                // instantiateItem returned.
                return view == object;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                RecyclerView recyclerView = new RecyclerView(ActivityEvaluateActivity.this);
                recyclerView.setLayoutManager(new LinearLayoutManager(ActivityEvaluateActivity.this));
                final AllActivityAdapter adapter = new AllActivityAdapter();
                recyclerView.setAdapter(adapter);
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter a, View view, int i) {
                        Intent intent = new Intent(ActivityEvaluateActivity.this, ActivitysDetailsActivity.class);
                        // The id is read from the adapter's data at click time, so it always
                        // matches the row shown on that page.
                        intent.putExtra("id", adapter.getData().get(i).get_id());
                        startActivity(intent);
                    }
                });
                // Position 1 is the "已评价" tab, so the flag is true there and false for "待评价".
                mPresenter.getActivitys(adapter, position == 1);
                container.addView(recyclerView);
                return recyclerView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // This mirrors addView in instantiateItem; without it, destroyed pages would stay
                // in the container.
                container.removeView((View) object);
            }
        });
        mNewhomealltab.setupWithViewPager(mNewhomeallvp);
    }

    public void onClick(View view) {
        // Only the newhomeallback view is handled; clicks from any other view do nothing.
        if (view.getId() == R.id.newhomeallback) {
            finish();
        }
    }
}
