/*
 * Shows a vertical list of people for the record whose id arrives as the "data" intent extra, and
 * asks the presenter to load them once the list is set up. Tapping a row opens that person's
 * profile and passes the row's user id. A getter exposes the adapter so code holding this activity
 * can reach the list.
 */
package com.velmelia.yaofun.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.velmelia.yaofun.R;
import com.velmelia.yaofun.adapter.MeetPeopleAdapter;
import com.velmelia.yaofun.bean.HomeDetailsusericonBean;
import com.velmelia.yaofun.core.IntentUtils;
import com.velmelia.yaofun.core.basic.BasicActivity;
import com.velmelia.yaofun.core.view.TitleBarUtils;
import com.velmelia.yaofun.presenter.GoingToMeetPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.HashMap;

public class BeGoingToMeetActivity extends BasicActivity<GoingToMeetPresenter> {
    @BindView(R.id.recycle)
    RecyclerView recyclerView;

    private MeetPeopleAdapter adapter;
    String id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_will_meet;
    }

    @Override
    protected void initView() {
        // Null when the extra is absent, and it is passed to the presenter unchanged.
        id = getIntent().getStringExtra("data");
        TitleBarUtils.setTitle(this, "将要遇见");
        adapter = new MeetPeopleAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Starts loading only after the adapter is attached; the empty map carries no extra
        // parameters.
        mPresenter.getActivityallPlannedData(id,new HashMap<>());
    }

    @Override
    protected void initListener() {
        // Relies on initView having run first, because adapter is assigned there and would be null
        // here otherwise.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Uses the outer adapter field, not the shadowing parameter; each item must be a
                // HomeDetailsusericonBean.DataBean or the cast fails.
                IntentUtils.gotoActivityWithData(BeGoingToMeetActivity.this, PersonInfoActivity.class,
                        ((HomeDetailsusericonBean.DataBean)BeGoingToMeetActivity.this.adapter.getData().get(position)).getUser_id());
            }
        });
    }

    @Override
    protected void initPresenter() {
        mPresenter = new GoingToMeetPresenter(this);
    }

    public MeetPeopleAdapter getAdapter() {
        return adapter;
    }
}
