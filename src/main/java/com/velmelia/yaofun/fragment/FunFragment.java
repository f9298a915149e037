/*
 * The presenter loads the page once and answers through the FunView callbacks, which switch
 * between the groups container and the placeholder image. The layout comes from getlayoutId and
 * the presenter from initGeekP. initView wires the search box and the add button, and initData
 * sends the request.
 */
package com.velmelia.yaofun.fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velmelia.yaofun.activity.CreateFunActivity;
import com.velmelia.yaofun.activity.SearchActivity;
import com.velmelia.yaofun.R;
import com.velmelia.yaofun.base.BaseFragment;
import com.velmelia.yaofun.bean.BaseBean;
import com.velmelia.yaofun.bean.FunhomeData;
import com.velmelia.yaofun.core.IntentUtils;
import com.velmelia.yaofun.httpUtils.ToastUtil;
import com.velmelia.yaofun.presenter.FunPresenter;
import com.velmelia.yaofun.view.FunView;

import java.util.HashMap;

/**
 * Older discover page: search, create a group, and the recommended groups (user_group/recommend_1_8);
 * the placeholder shows while there are none.
 */
public class FunFragment extends BaseFragment<FunPresenter, FunView> implements FunView {
    ImageView funSearchbox;
    ImageButton funAdd;
    RecyclerView funRv1;
    RecyclerView funRv2;
    RecyclerView funRv3;
    RecyclerView funRv4;
    RecyclerView funRv5;
    RecyclerView funRv6;
    RecyclerView funRv7;
    RecyclerView funRv8;
    RecyclerView funRv9;
    TextView tvTitle1;
    TextView tvTitle2;
    TextView tvTitle3;
    TextView tvTitle4;
    ImageView funperch;
    ScrollView funsw;
    LinearLayout ll;

    @Override
    protected int getlayoutId() {
        return R.layout.fragment_fun;
    }

    @Override
    protected FunPresenter initGeekP() {
        return new FunPresenter();
    }

    @Override
    protected void initView() {
        // Both buttons only open other screens; nothing on this page changes until the request
        // returns.
        funSearchbox.setOnClickListener(v -> IntentUtils.gotoActivity(getContext(), SearchActivity.class));
        funAdd.setOnClickListener(v -> IntentUtils.gotoActivity(getContext(), CreateFunActivity.class));
    }

    @Override
    protected void initData() {
        // An empty map, so the request carries no extra parameters.
        presenter.funhomeData(new HashMap<String, Object>());
    }

    @Override
    public void homefunSuccess(BaseBean<FunhomeData.DataBean> data) {
        // Groups show only for a successful answer that has data; a success with null data shows
        // the placeholder without a toast.
        show(data.isSuccess() && data.getData() != null);
        // Only an unsuccessful answer shows the server's message.
        if (!data.isSuccess()) {
            ToastUtil.showShort(data.getMsg());
        }
    }

    @Override
    public void homefunFail(String msg) {
        // A failed request always shows the placeholder and the message.
        show(false);
        ToastUtil.showShort(msg);
    }

    /**
     * After each call exactly one of ll and funperch is visible.
     */
    private void show(boolean groups) {
        ll.setVisibility(groups ? View.VISIBLE : View.GONE);
        funperch.setVisibility(groups ? View.GONE : View.VISIBLE);
    }
}
