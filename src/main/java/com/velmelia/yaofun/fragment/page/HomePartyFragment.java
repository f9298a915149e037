/*
 * Lists activities near the user's stored coordinates, one page at a time, in a lazily loaded
 * fragment. loadData sets up the adapter and presenter, registers with EventBus and requests page
 * 0. The presenter answers through partySuccess, and load-more or an EventHomeBean event asks for
 * the next page or a fresh start. pageNum, shared by all these paths, counts responses.
 */
package com.velmelia.yaofun.fragment.page;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.velmelia.yaofun.MyApp;
import com.velmelia.yaofun.R;
import com.velmelia.yaofun.activity.ActivitysDetailsActivity;
import com.velmelia.yaofun.adapter.ActivityMyinnotBeginAdapter;
import com.velmelia.yaofun.bean.ActivityMyinnotBegin;
import com.velmelia.yaofun.bean.EventHomeBean;
import com.velmelia.yaofun.core.basic.BaseLazyFragment;
import com.velmelia.yaofun.presenter.HomePartyPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomePartyFragment extends BaseLazyFragment {
    @BindView(R.id.partyrv)
    RecyclerView mRecycle;
    @BindView(R.id.partyrlv)
    LinearLayout partyrlv;
    @BindView(R.id.smart_refre)
    SmartRefreshLayout smart_refre;

    HomePartyPresenter mPresenter;
    private ActivityMyinnotBeginAdapter adapter;
    /**
     * Next page to request; it grows by one after every response, empty or not.
     */
    private int pageNum=0;

    @Override
    protected int getLayoutResId() {
        return R.layout.home_fragment_party_new;
    }

    public void partySuccess(ActivityMyinnotBegin data){
        // Example: page 0 with 5 items hides partyrlv, shows the list and sets pageNum to 1; a
        // later empty batch marks no more data and still increments pageNum.
        if (data.getData().size()>0){
            if (pageNum==0){
                partyrlv.setVisibility(View.GONE);
                mRecycle.setVisibility(View.VISIBLE);
                adapter.setNewData(data.getData());
            }else {
                adapter.addData(data.getData());
            }
        }else {
            if (pageNum==0){
                // An empty first page clears any earlier list.
                adapter.setNewData(null);
            }
            smart_refre.finishLoadMoreWithNoMoreData();
        }
        pageNum++;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refre(EventHomeBean data){
        // Runs only when the base class's mIsLoaded is set; it clears the no-more-data flag and
        // starts again from page 0.
        if (mIsLoaded){
            smart_refre.setNoMoreData(false);
            pageNum=0;
            getActivitys();
        }
    }

    @Override
    protected void loadData() {
        // Registration here is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        mPresenter = new HomePartyPresenter(this);
        adapter = new ActivityMyinnotBeginAdapter(getContext());
        mRecycle.setAdapter(adapter);
        mRecycle.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent party = new Intent(getContext(),ActivitysDetailsActivity.class);
                party.putExtra("id",HomePartyFragment.this.adapter.getData().get(position).get_id());
                startActivity(party);
            }
        });
        // Only load-more is used; pull-to-refresh stays off.
        smart_refre.setEnableRefresh(false);
        getActivitys();
        smart_refre.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getActivitys();
            }
        });
    }

    private void getActivitys() {
        Map<String,Object>  map = new HashMap<>();
        // Only X is checked; when it is empty, both x and y are sent as "0.0".
        if (TextUtils.isEmpty(MyApp.X)){
            map.put("x","0.0");
            map.put("y","0.0");
        }else {
            map.put("x",MyApp.X);
            map.put("y",MyApp.Y);
        }
        map.put("page",pageNum);
        mPresenter.getNotgroupbygroupData(map);
    }

    public SmartRefreshLayout getSmart_refre() {
        return smart_refre;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
