/*
 * Shows the user's bill as a vertical list. The layout manager and adapter are attached first, and
 * then the presenter is asked for the data. The adapter is exposed so code holding this activity
 * can reach it.
 */
package com.velmelia.yaofun.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.velmelia.yaofun.R;
import com.velmelia.yaofun.adapter.BillAdapter;
import com.velmelia.yaofun.core.basic.BasicActivity;
import com.velmelia.yaofun.core.view.TitleBarUtils;
import com.velmelia.yaofun.presenter.BillPersenter;

public class BillActivity extends BasicActivity<BillPersenter> {
    @BindView(R.id.recycle)
    RecyclerView recycle;

    private BillAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bill;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new BillPersenter(this);
    }

    @Override
    protected void initView() {
        TitleBarUtils.setTitle(this, "账单");
        recycle.setLayoutManager(new LinearLayoutManager(this));
        // The adapter takes this activity as its context.
        adapter = new BillAdapter(this);
        recycle.setAdapter(adapter);
        // Runs after setAdapter, so the list already has an adapter when the request starts.
        mPresenter.getBill();
    }

    public BillAdapter getAdapter() {
        return adapter;
    }
}
