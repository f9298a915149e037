/*
 * Shows groups recommended for the comma-separated interests in "data" and joins or quits groups
 * one request at a time. initData asks for the recommendations, and onJoinfunSuccess fills the
 * list and joins the first group. addGroup and deleteGroup are public, so the list can call them
 * as rows are ticked. Join failures are reported and successes are silent; a quit reply is closed
 * without being read. onClick ends first-run by starting the main screen in a cleared task.
 */
package com.velmelia.yaofun.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velmelia.yaofun.MyApp;
import com.velmelia.yaofun.R;
import com.velmelia.yaofun.adapter.JionfunNewAdapter;
import com.velmelia.yaofun.base.BaseActivity;
import com.velmelia.yaofun.bean.JoinFunRecommendBean;
import com.velmelia.yaofun.bean.RegisterrecommendBean;
import com.velmelia.yaofun.httpUtils.ToastUtil;
import com.velmelia.yaofun.presenter.JoinfunPresenter;
import com.velmelia.yaofun.view.JoinfunView;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

/**
 * First run, last step: groups recommended for the interests in "data"; ticking a group joins it,
 * unticking quits it. The first group comes ticked, so it is joined on load. Both buttons go on to
 * the main screen.
 */
public class JoinfunActivity extends BaseActivity<JoinfunPresenter, JoinfunView> implements JoinfunView {
    LinearLayout joinback;
    RecyclerView mJionfunrv;
    Button mBeginparty;
    Button mBeginparty2;
    private JionfunNewAdapter adapter;

    @Override
    protected int getlayout() {
        return R.layout.activity_joinfun;
    }

    @Override
    protected JoinfunPresenter initPresenter() {
        return new JoinfunPresenter();
    }

    @Override
    protected void initView() {
        adapter = new JionfunNewAdapter(this);
        mJionfunrv.setLayoutManager(new LinearLayoutManager(this));
        mJionfunrv.setAdapter(adapter);
        // mBeginparty2 gets its listener here and is sent to onClick, which opens the main screen.
        mBeginparty2.setOnClickListener(this::onClick);
    }

    @Override
    protected void initData() {
        Map<String, Object> map = new HashMap<>();
        String interest = getIntent().getStringExtra("data");
        // Without interests, the recommendation request carries no filter.
        if (interest != null) {
            map.put("interest", interest);
        }
        basePresenter.getregisterrecommendgroupData(map);
    }

    @Override
    protected void initData2() {
    }

    public void onClick(View view) {
        if (view.getId() == R.id.joinback) {
            finish();
        } else if (view.getId() != R.id.jionfunrv) {
            // The new-task and clear-task flags drop this screen and the ones before it from the
            // back stack, so Back from the main screen does not return to first-run.
            startActivity(new Intent(this, GeneralActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        }
    }

    /**
     * Sends the group id to join; the reply arrives in onJoingroupfunSuccess or onJoingroupFail.
     */
    public void addGroup(String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("user_group_id", id);
        basePresenter.getJoinusergroupDatas(map);
    }

    public void deleteGroup(String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("user_group_id", id);
        // Needs MyApp.user to be set, since the current user's own id is sent as the one quitting.
        map.put("quit_user_id", MyApp.user.get_id());
        basePresenter.quitGroup(map);
    }

    @Override
    public void onJoinfunSuccess(RegisterrecommendBean date) {
        if (date.getData() != null) {
            adapter.setNewData(date.getData());
            // Joining the first group only when the list is not empty matches the tick that group
            // is shown with.
            if (!date.getData().isEmpty()) {
                addGroup(date.getData().get(0).get_id());
            }
        }
    }

    @Override
    public void onJoinfunFail(String msg) {
        ToastUtil.showShort(msg);
    }

    @Override
    public void onJoingroupfunSuccess(JoinFunRecommendBean date) {
        // A successful join shows nothing; only a refused one shows the server's message.
        if (!date.isSuccess()) {
            ToastUtil.showShort(date.getMsg());
        }
    }

    @Override
    public void onJoingroupFail(String msg) {
        ToastUtil.showShort(msg);
    }

    @Override
    public void groupuseroutSuccess(ResponseBody data) {
        // The quit reply's content is not used; closing the body releases the response.
        data.close();
    }

    @Override
    public void groupuseroutFail(String msg) {
        ToastUtil.showShort(msg);
    }
}
