/*
 * Lists followed users, loaded through the presenter from initView, using the same activity_follow
 * layout and FollowAdapter as the fans screen. Tapping a row's icon opens that user's profile, and
 * any other child view follows or unfollows depending on the row's has_follow flag. initListener
 * hooks into the adapter built in initView, so that method must have run first.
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
import com.velmelia.yaofun.presenter.FollowPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class FollowActivity extends BasicActivity<FollowPresenter> {
    @BindView(R.id.recycle)
    RecyclerView recyclerView;

    private FollowAdapter adapter;

    @Override
    protected void initPresenter() {
        mPresenter = new FollowPresenter(this);
    }

    @Override
    protected void initView() {
        TitleBarUtils.setTitle(this, "我的关注");
        adapter = new FollowAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        mPresenter.getFollows();
    }

    @Override
    protected void initListener() {
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // Only the icon navigates; every other clickable child is treated as the follow
                // toggle.
                if (view.getId() == R.id.icon) {
                    // The qualified name reaches the field, since the listener's adapter parameter
                    // shadows it.
                    IntentUtils.gotoActivityWithData(mContext, PersonInfoActivity.class, FollowActivity.this.adapter.getData().get(position)._id);
                } else {
                    // has_follow decides the direction, and the row position is sent with the user
                    // id.
                    if (FollowActivity.this.adapter.getData().get(position).has_follow) {
                        mPresenter.deleteFollows(FollowActivity.this.adapter.getData().get(position)._id, position);
                    } else {
                        mPresenter.addFollows(FollowActivity.this.adapter.getData().get(position)._id, position);
                    }
                }
            }
        });
    }


    /**
     * Exposes the adapter to code holding this activity, such as the presenter created with it.
     */
    public FollowAdapter getAdapter() {
        return adapter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_follow;
    }
}
