/*
 * Shows the groups created by the logged-in user and opens a group's details when one is tapped.
 * initView attaches the adapter to the RecyclerView and then asks the presenter for that user's
 * created groups. The presenter replies through the success or fail callback of the view interface
 * that this fragment implements. Success replaces the adapter's whole list, and failure only logs
 * the message.
 */
package com.velmelia.yaofun.fragment;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.velmelia.yaofun.MyApp;
import com.velmelia.yaofun.R;
import com.velmelia.yaofun.activity.GroupDetailsActivity;
import com.velmelia.yaofun.adapter.CreatefunAdapter;
import com.velmelia.yaofun.base.BaseFragment;
import com.velmelia.yaofun.bean.BaseBean;
import com.velmelia.yaofun.bean.GroupBean;
import com.velmelia.yaofun.presenter.UsergrouppthergroupCreateIdPresenter;
import com.velmelia.yaofun.view.UsergrouppthergroupCreateIdView;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.HashMap;
import java.util.List;

public class CreatefunFragment extends BaseFragment<UsergrouppthergroupCreateIdPresenter, UsergrouppthergroupCreateIdView> implements UsergrouppthergroupCreateIdView {

    private String TAG = "createfun";

    @BindView(R.id.createfunrv)
    RecyclerView createfunrv;
    private CreatefunAdapter createfunAdapter;
    private String user_id;

    @Override
    protected UsergrouppthergroupCreateIdPresenter initGeekP() {
        return new UsergrouppthergroupCreateIdPresenter();
    }

    @Override
    protected int getlayoutId() {

        return R.layout.fragment_createfun;
    }

    @Override
    protected void initView() {

        createfunAdapter = new CreatefunAdapter(getContext());
        createfunrv.setLayoutManager(new LinearLayoutManager(getContext()));
        createfunrv.setAdapter(createfunAdapter);
        // The parameter map is sent empty, so only the user id shapes the request.
        HashMap map = new HashMap<>();
        // MyApp.user must already be set when the view is built, because its id is read without a
        // null check.
        user_id = MyApp.user.get_id();
        presenter.getUsergrouppthergroupCreateIdData(user_id, map);
        createfunAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getContext(), GroupDetailsActivity.class);
                // position indexes the adapter's current list, so the id sent under the "data"
                // extra belongs to the row that was tapped.
                intent.putExtra("data", createfunAdapter.getData().get(position).get_id());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();

    }

    @Override
    public void usergrouppthergroupCreateIdSuccess(BaseBean<List<GroupBean>> bean) {
        // setNewData replaces the list rather than appending, so a repeated request never
        // duplicates rows.
        createfunAdapter.setNewData(bean.getData());
    }

    @Override
    public void usergrouppthergroupCreateIdFail(String msg) {
        Log.i(TAG, "usergrouppthergroupCreateIdFail: " + msg);
    }
}
