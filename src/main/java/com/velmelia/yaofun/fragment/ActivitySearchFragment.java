/*
 * Searches activities by keyword and shows them in a two-column grid, one category tab at a time,
 * with pages fetched through the presenter. Keywords come from the fragment arguments at start and
 * later from String events on the default EventBus. The radio group picks the category, sent as
 * select "0" to "6". pages is shared by every request path: tab changes and new keywords reset it
 * to 0, load more reuses it, and only a successful reply advances it.
 */
package com.velmelia.yaofun.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.velmelia.yaofun.MyApp;
import com.velmelia.yaofun.R;
import com.velmelia.yaofun.activity.ActivitysDetailsActivity;
import com.velmelia.yaofun.adapter.ActivitySearchAdapter;
import com.velmelia.yaofun.base.BaseFragment;
import com.velmelia.yaofun.bean.ActivitySearchBean;
import com.velmelia.yaofun.presenter.ActivitySearchpersenter;
import com.velmelia.yaofun.view.ActivitySearchView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 搜索活动列表
 */
public class ActivitySearchFragment extends BaseFragment<ActivitySearchpersenter, ActivitySearchView> implements ActivitySearchView {

    @BindView(R.id.activitysearchrv)
    RecyclerView activitysearchrv;
    @BindView(R.id.radiogroup)
    RadioGroup radiogroup;
    /**
     * Current search text; it must be set before a tab change fires, since the change listener
     * reads it.
     */
    private String keywords = "";
    private ActivitySearchAdapter adapter;

    /**
     * Next page to ask for; zero means the reply replaces the list rather than extending it.
     */
    private int pages = 0;
    @BindView(R.id.smart_refre)
    SmartRefreshLayout smart_refre;//刷新
    /**
     * Category of the last request, reused by load more so extra pages stay in the same tab.
     */
    private String type;

    @Override
    protected ActivitySearchpersenter initGeekP() {
        return new ActivitySearchpersenter();
    }

    @Override
    protected int getlayoutId() {
        return R.layout.fragment_activitysearch;
    }


    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected void initData() {
        super.initData();
        if (getArguments() != null) {
            keywords = getArguments().getString("keywords");
            // Only when arguments exist is the first search sent; it uses category "0" to match
            // the tab checked below.
            initNetWork(keywords, "0");
        }
        // The checked-change listener is not attached yet, so this check sends no second request.
        radiogroup.check(R.id.radio1);
        EventBus.getDefault().register(this);
        adapter = new ActivitySearchAdapter(getContext());
        activitysearchrv.setAdapter(adapter);
        GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
        activitysearchrv.setLayoutManager(manager);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getContext(), ActivitysDetailsActivity.class);
                // Reads the fragment's own adapter field, not the callback's parameter, and casts
                // the item to the search bean type.
                ActivitySearchBean.DataBean bean = (ActivitySearchBean.DataBean) ActivitySearchFragment.this.adapter.getData().get(position);
                intent.putExtra("id", bean.get_id());
                getContext().startActivity(intent);
            }
        });

        // Only pull-up loading is enabled; there is no pull-to-refresh.
        smart_refre.setEnableRefresh(false);
        smart_refre.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                initNetWork(keywords, type);
            }
        });
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Clearing the no-more-data flag and pages lets a new tab start again; after three
                // pages under radio3 ("2"), tapping radio4 sends select "3" with page 0.
                smart_refre.setNoMoreData(false);
                pages = 0;
                switch (checkedId) {

                    case R.id.radio1:
                        initNetWork(keywords, "0");
                        break;
                    case R.id.radio2:
                        initNetWork(keywords, "1");
                        break;
                    case R.id.radio3:
                        initNetWork(keywords, "2");
                        break;
                    case R.id.radio4:
                        initNetWork(keywords, "3");
                        break;
                    case R.id.radio5:
                        initNetWork(keywords, "4");
                        break;
                    case R.id.radio6:
                        initNetWork(keywords, "5");
                        break;
                    case R.id.radio7:
                        initNetWork(keywords, "6");
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Any String posted to the default EventBus lands here as new search text; AlbumFragment.refre
     * also receives such Strings.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void key(String key) {
        // Setting pages and keywords first matters because checking radio1 below runs the
        // listener, which sends a request with these values.
        pages = 0;
        keywords = key;
        smart_refre.setNoMoreData(false);
        if (radiogroup.getCheckedRadioButtonId() != R.id.radio1) {
            // Checked as a tap checks it, the button reaches the change listener once;
            // radiogroup.check() would call the listener more than once.
            ((RadioButton) radiogroup.findViewById(R.id.radio1)).setChecked(true);
        } else {
            initNetWork(key, "0");
        }
    }

    /**
     * Builds the request from the given type and keywords, the stored pages and the location in
     * MyApp.X and MyApp.Y, and records type for later load-more calls.
     */
    private void initNetWork(String keywords, String type) {
        Map<String, Object> map = new HashMap<>();
        this.type = type;
        map.put("select", type);
        map.put("keywords", keywords);
        map.put("x", MyApp.X);
        map.put("y", MyApp.Y);
        map.put("page", pages);
        presenter.getActivitySearchData(map);
    }

    @Override
    public void getActivitySearchDataSuccess(ActivitySearchBean bean) {
        // Page 0 replaces the grid and any later page is appended; pages then advances, so after
        // replies for pages 0 and 1 the next load asks for page 2.
        if (pages == 0) {
            adapter.setNewData(bean.getData());
        } else {
            adapter.addData(bean.getData());
        }
        pages++;
        smart_refre.finishLoadMore();
        // An empty page ends paging: further pull-ups show no more data until a tab change or new
        // keywords clear the flag.
        if (bean.getData().size() <= 0) {
            smart_refre.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void getActivitySearchDataFail(String s) {
        // pages is left as it was, so the next pull-up asks for the same page again.
        smart_refre.finishLoadMore();
    }

    @Override
    public Context getFragmentContext() {
        return getContext();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData, so the fragment stops receiving keyword events
        // once destroyed.
        EventBus.getDefault().unregister(this);
    }
}
