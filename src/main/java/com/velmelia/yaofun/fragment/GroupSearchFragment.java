/*
 * Shows paged group search results for a keyword and opens a group's details when a result is
 * tapped. loadData takes the first keyword from the arguments, and later keywords arrive as String
 * events on EventBus that reset paging and search again. Each request sends the keyword and page
 * to GroupSearchPresenter, which calls back into getGruopSearchDataSuccess or failData.
 * Pull-to-refresh is off, and only load-more fetches further pages. The pages counter is shared
 * between these paths: zero means replace the list, and anything higher means append.
 */
package com.velmelia.yaofun.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.velmelia.yaofun.R;
import com.velmelia.yaofun.activity.GroupDetailsActivity;
import com.velmelia.yaofun.adapter.GroupSearchAdapter;
import com.velmelia.yaofun.bean.GruopSearchBean;
import com.velmelia.yaofun.core.IntentUtils;
import com.velmelia.yaofun.core.basic.BaseLazyFragment;
import com.velmelia.yaofun.presenter.GroupSearchPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @ClassName: GroupSearchFragment
 */
public class GroupSearchFragment extends BaseLazyFragment {

    @BindView(R.id.groupsearchrv)
    RecyclerView groupsearchrv;
    @BindView(R.id.smart_refre)
    SmartRefreshLayout smart_refre;
    private GroupSearchAdapter adapter;
    /**
     * Index of the next page to request. It starts at 0 and rises by one after each successful
     * reply.
     */
    private int pages = 0;
    private GroupSearchPresenter mPresenter;
    private String keywords = "";
    private List<GruopSearchBean.DataBean> data;


    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_groupsearch;
    }

    @Override
    protected void loadData() {
        // This registration pairs with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            // If the argument is absent, keywords becomes null, which TextUtils.isEmpty treats as
            // empty, so no first request is sent.
            keywords = getArguments().getString("keywords");
        }
        mPresenter = new GroupSearchPresenter(this);
        adapter = new GroupSearchAdapter();
        groupsearchrv.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        groupsearchrv.setLayoutManager(layoutManager);
        if (!TextUtils.isEmpty(keywords))
            initNetWork(keywords);
        smart_refre.setEnableRefresh(false);
        smart_refre.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (!TextUtils.isEmpty(keywords))
                    initNetWork(keywords);
            }
        });

        //recycle子类点击事件
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                IntentUtils.gotoActivityWithData(getContext(), GroupDetailsActivity.class, GroupSearchFragment.this.adapter.getData().get(position).get_id());
            }
        });
    }


    /**
     * The subscription is by type alone, so any String posted on the default bus lands here on the
     * main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void key(String key) {
        // Clearing the no-more-data state turns load-more back on after an earlier search ran out
        // of results.
        smart_refre.setNoMoreData(false);
        pages = 0;
        keywords = key;
        initNetWork(key);
    }

    private void initNetWork(String key) {
        if (mPresenter == null) {
            mPresenter = new GroupSearchPresenter(this);
        }
        Map<String, Object> map = new HashMap<>();
        map.put("keywords", key);
        map.put("page", pages);
        mPresenter.groupsearchData(map);

    }

    public void getGruopSearchDataSuccess(GruopSearchBean bean) {
        if (pages == 0) {
            adapter.setNewData(bean.getData());
        } else {
            adapter.addData(bean.getData());
        }
        pages++;
        smart_refre.finishLoadMore();
        // An empty page ends paging. For example, if pages 0 and 1 return results and page 2
        // returns none, pages becomes 3 and load-more stays off until the next key event.
        if (bean.getData().size() <= 0) {
            smart_refre.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * pages is left unchanged here, so the next load-more retries the same page.
     */
    public void failData() {
        smart_refre.finishLoadMore();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
