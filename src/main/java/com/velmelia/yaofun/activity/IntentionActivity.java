/*
 * Lists the people who want to attend one activity, sending the request for them from initView
 * with the id taken from the "data" extra. initListener then makes each row open that person's
 * profile. The adapter is created here and exposed through getAdapter.
 */
package com.velmelia.yaofun.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velmelia.yaofun.R;
import com.velmelia.yaofun.adapter.WantToPersonAdapter;
import com.velmelia.yaofun.core.IntentUtils;
import com.velmelia.yaofun.core.basic.BasicActivity;
import com.velmelia.yaofun.core.view.TitleBarUtils;
import com.velmelia.yaofun.presenter.IntentionPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.HashMap;
import java.util.Map;

/**
 * People who want to go to the activity whose id comes in the "data" extra; a row opens that
 * person's profile.
 */
public class IntentionActivity extends BasicActivity<IntentionPresenter> {
    private WantToPersonAdapter adapter;

    @Override
    protected void initPresenter() {
        // The presenter is created with this activity, and the request sent in initView uses it.
        mPresenter = new IntentionPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_intention;
    }

    @Override
    protected void initView() {
        TitleBarUtils.setTitle(this, "想去的人");
        adapter = new WantToPersonAdapter();
        RecyclerView recycle = findViewById(R.id.recycle);
        recycle.setLayoutManager(new LinearLayoutManager(this));
        recycle.setAdapter(adapter);
        Map<String, Object> map = new HashMap<>();
        // The activity id is sent as activity_id and may be null when the extra is missing.
        map.put("activity_id", getIntent().getStringExtra("data"));
        mPresenter.getActivityallPlannedData(map);
    }

    @Override
    protected void initListener() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                // The user id is read from the row at the tapped position.
                IntentUtils.gotoActivityWithData(IntentionActivity.this, PersonInfoActivity.class,
                        adapter.getData().get(position).getUser_id());
            }
        });
    }

    /**
     * Returns the adapter made in initView; it is null before initView has run.
     */
    public WantToPersonAdapter getAdapter() {
        return adapter;
    }
}
