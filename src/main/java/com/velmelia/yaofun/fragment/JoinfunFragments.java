/*
 * Lists the groups the logged-in user belongs to, and opens a group's detail screen when a row is
 * tapped. On lazy load it builds the presenter and adapter, then asks the presenter for the
 * current user's groups with an empty parameter map. getCreatefunAdapter exposes the adapter,
 * which is null until loadData has run.
 */
package com.velmelia.yaofun.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.velmelia.yaofun.MyApp;
import com.velmelia.yaofun.R;
import com.velmelia.yaofun.activity.GroupDetailsActivity;
import com.velmelia.yaofun.adapter.CreatefunAdapter;
import com.velmelia.yaofun.core.basic.BaseLazyFragment;
import com.velmelia.yaofun.presenter.UsergrouppthergroupallPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.HashMap;
import java.util.Map;

public class JoinfunFragments extends BaseLazyFragment {
    private String TAG = "joinfunss";
    @BindView(R.id.joinfunsrv)
    RecyclerView joinfunsrv;
    private CreatefunAdapter createfunAdapter;

    private UsergrouppthergroupallPresenter mPresenter;
    private String user_id;


    /**
     * Creates the presenter, list and click handler in one step, so the adapter exists only after
     * this has run.
     */
    @Override
    protected void loadData() {
        mPresenter = new UsergrouppthergroupallPresenter(this);
        createfunAdapter = new CreatefunAdapter(getContext());
        joinfunsrv.setLayoutManager(new LinearLayoutManager(getContext()));
        joinfunsrv.setAdapter(createfunAdapter);

        Map<String, Object> param = new HashMap<>();
        // Requires a logged-in user; MyApp.user supplies the id for the request.
        user_id = MyApp.user.get_id();
        mPresenter.getUserGrouppthergroupallIdData(user_id, param);
        createfunAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                Intent intent = new Intent(getContext(), GroupDetailsActivity.class);
                // Passes the tapped group's id to GroupDetailsActivity under the "data" key.
                intent.putExtra("data", createfunAdapter.getData().get(i).get_id());
                startActivity(intent);
            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_joinfuns;
    }

    /**
     * Exposes the adapter, which is null before loadData runs.
     */
    public CreatefunAdapter getCreatefunAdapter() {
        return createfunAdapter;
    }
}
