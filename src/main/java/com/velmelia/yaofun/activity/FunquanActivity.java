/*
 * Lists the activities of the groups recommended for one interest, named by the "tab" extra, which
 * is also used as the title. initData sends one request for page 0, adding the interest and the
 * stored X/Y position when they are present. funquanSuccess flattens the nested tab, group and
 * activity reply into a single list that replaces the adapter's data. Tapping a row opens
 * ActivitysDetailsActivity with that row's id.
 */
package com.velmelia.yaofun.activity;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velmelia.yaofun.MyApp;
import com.velmelia.yaofun.R;
import com.velmelia.yaofun.adapter.ActivityAdapter;
import com.velmelia.yaofun.base.BaseActivity;
import com.velmelia.yaofun.bean.QuanziBean;
import com.velmelia.yaofun.core.view.TitleBarUtils;
import com.velmelia.yaofun.httpUtils.ToastUtil;
import com.velmelia.yaofun.presenter.FunquanPresenter;
import com.velmelia.yaofun.view.FunquanView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The activities of the groups recommended under the interest "tab"; a row opens its details.
 */
public class FunquanActivity extends BaseActivity<FunquanPresenter, FunquanView> implements FunquanView {
    private ActivityAdapter adapter;

    @Override
    protected int getlayout() {
        return R.layout.activity_funquan;
    }

    @Override
    protected FunquanPresenter initPresenter() {
        return new FunquanPresenter();
    }

    @Override
    protected void initView() {
        String tab = getIntent().getStringExtra("tab");
        // With no tab extra, the title is empty rather than null.
        TitleBarUtils.setTitle(this, tab != null ? tab : "");
        RecyclerView recyclerView = findViewById(R.id.recycle);
        adapter = new ActivityAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) ->
                startActivity(new Intent(this, ActivitysDetailsActivity.class).putExtra("id", adapter.getData().get(position).get_id())));
    }

    @Override
    protected void initData() {
        Map<String, Object> map = new HashMap<>();
        String tab = getIntent().getStringExtra("tab");
        // With no tab, the request carries no interest filter.
        if (tab != null) {
            map.put("interest", tab);
        }
        map.put("page", 0);
        // The coordinates are sent only when both are known; a single one is never sent alone.
        if (MyApp.X != null && MyApp.Y != null) {
            map.put("x", MyApp.X);
            map.put("y", MyApp.Y);
        }
        basePresenter.getNewFunData(map);
    }

    @Override
    protected void initData2() {
    }

    @Override
    public void funquanSuccess(QuanziBean data) {
        // The list keeps the reply's order, tab by tab and group by group, and null lists are
        // skipped. For example, one tab whose groups hold 2 and 3 activities gives 5 rows.
        List<QuanziBean.DataBean.GrooupsBean.ActivitysBean> list = new ArrayList<>();
        if (data.getData() != null) {
            for (QuanziBean.DataBean tab : data.getData()) {
                if (tab.getGrooups() != null) {
                    for (QuanziBean.DataBean.GrooupsBean group : tab.getGrooups()) {
                        if (group.getActivitys() != null) {
                            list.addAll(group.getActivitys());
                        }
                    }
                }
            }
        }
        adapter.setNewData(list);
    }

    @Override
    public void funquanfunFail(String msg) {
        ToastUtil.showShort(msg);
    }
}
