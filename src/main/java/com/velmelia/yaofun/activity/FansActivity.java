/*
 * Shows a list of fans in which each row can open that user's profile or toggle following them.
 * initView creates the adapter and asks the presenter, which is built with this activity, to load
 * the fans. initListener attaches to that adapter, so it relies on initView having run first.
 */
package com.velmelia.yaofun.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.velmelia.yaofun.R;
import com.velmelia.yaofun.adapter.FollowAdapter;
import com.velmelia.yaofun.core.IntentUtils;
import com.velmelia.yaofun.core.basic.BasicActivity;
import com.velmelia.yaofun.core.view.TitleBarUtils;
import com.velmelia.yaofun.presenter.FansPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class FansActivity extends BasicActivity<FansPresenter> {
    @BindView(R.id.recycle)
    RecyclerView recyclerView;

    private FollowAdapter adapter;

    @Override
    protected void initPresenter() {
        mPresenter = new FansPresenter(this);
    }

    @Override
    protected void initView() {
        TitleBarUtils.setTitle(this, "我的粉丝");
        adapter = new FollowAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        mPresenter.getFans();
    }

    @Override
    protected void initListener() {
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // The icon opens PersonInfoActivity with the row's _id; every other child view
                // toggles the follow state.
                if (view.getId() == R.id.icon) {
                    // The outer class name is needed because the listener's own adapter parameter
                    // hides the field.
                    IntentUtils.gotoActivityWithData(mContext, PersonInfoActivity.class, FansActivity.this.adapter.getData().get(position)._id);
                } else {
                    // A followed row is unfollowed and an unfollowed row is followed; the row's
                    // position goes along with the id.
                    if (FansActivity.this.adapter.getData().get(position).has_follow) {
                        mPresenter.deleteFollows(FansActivity.this.adapter.getData().get(position)._id, position);
                    } else {
                        mPresenter.addFollows(FansActivity.this.adapter.getData().get(position)._id, position);
                    }
                }
            }
        });
    }

    /**
     * Gives code that holds this activity access to the list adapter.
     */
    public FollowAdapter getAdapter() {
        return adapter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_follow;
    }
}
