/*
 * Runs a paged user search and shows the results in a load-more list. loadData registers on the
 * default EventBus and reads "keywords" from the arguments. If a keyword is present, it requests
 * page 0. Each load-more requests the next page with the current keywords. A String event restarts
 * the search from page 0 with the new key. On success, page 0 replaces the list, later pages
 * append, and the page counter advances. Tapping a result opens that user's profile by id.
 * Registration in loadData is paired with unregistering in onDestroy.
 */
package com.velmelia.yaofun.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.velmelia.yaofun.R;
import com.velmelia.yaofun.activity.PersonInfoActivity;
import com.velmelia.yaofun.adapter.UsersearchAdapter;
import com.velmelia.yaofun.bean.UserSearchBean;
import com.velmelia.yaofun.core.IntentUtils;
import com.velmelia.yaofun.core.basic.BaseLazyFragment;
import com.velmelia.yaofun.presenter.UserSearchPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserSearchFragment extends BaseLazyFragment {
    @BindView(R.id.usersearchrw)
    RecyclerView usersearchrw;
    @BindView(R.id.smart_refre)
    SmartRefreshLayout smart_refre;
    private UsersearchAdapter adapter;
    private UserSearchPresenter mPresenter;
    private String keywords;
  /**
   * Index of the next page to request, sent as "page". It starts at 0, advances only in
   * getUserSearchDataSuccess, and returns to 0 in key.
   */
  private int pages=0;

    @Override
    protected void loadData() {
        EventBus.getDefault().register(this);
        mPresenter=new UserSearchPresenter(this);
        // Without arguments, keywords stays null and no first request is made. The list remains
        // empty until a key event arrives.
        if (getArguments()!=null)
   keywords=getArguments().getString("keywords");
        // Pull-to-refresh is off, so new searches come only from load-more and from key events.
        smart_refre.setEnableRefresh(false);
        adapter = new UsersearchAdapter();
        usersearchrw.setAdapter(adapter);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        usersearchrw.setLayoutManager(manager);
        if (!TextUtils.isEmpty(keywords)){
            initNetWork(keywords);
        }
        smart_refre.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                initNetWork(keywords);
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                IntentUtils.gotoActivityWithData(getContext(), PersonInfoActivity.class,(String)((UserSearchBean.DataBean)(UserSearchFragment.this.adapter.getData().get(position))).get_id());
            }
        });
    }
    /**
     * EventBus matches subscribers by parameter type, so any String posted on the default bus
     * starts a new search here. Clearing the no-more-data flag lets load-more work again after an
     * earlier search ran out.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void key(String key) {
        pages = 0;
        // later pages must continue the new search
        keywords = key;
        smart_refre.setNoMoreData(false);
        initNetWork(key);
    }
    /**
     * The keywords parameter shadows the field. The presenter is created here if loadData has not
     * yet set it.
     */
    private void initNetWork(String keywords) {
        if (mPresenter==null)
         mPresenter=new UserSearchPresenter(this);
        Map<String, Object> map=new HashMap<>();
        map.put("keywords",keywords);
        map.put("page",pages);
        mPresenter.getUserSearchData(map);
    }
    /**
     * Failures keep the list and the page index as they were; a pending load-more is finished as failed.
     */
    public void getUserSearchDataFail(String msg) {
        smart_refre.finishLoadMore(false);
    }
    /**
     * Example: pages is 0 and 20 users arrive, so the list is replaced and pages becomes 1. The
     * next load-more sends page 1 and its users are appended. An empty page also ends load-more
     * with no more data, yet pages still advances.
     */
    public void getUserSearchDataSuccess(UserSearchBean listsBean) {
        if (pages == 0) {
            adapter.setNewData(listsBean.getData());
        } else {
            adapter.addData(listsBean.getData());
        }
        smart_refre.finishLoadMore();
        if (listsBean.getData().size() <= 0) {
            smart_refre.finishLoadMoreWithNoMoreData();
        }
        pages++;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_usersearch;
    }
}
