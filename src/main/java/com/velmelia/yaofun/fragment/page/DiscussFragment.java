/*
 * Shows a paged article list in one of two modes. With an empty "param" argument it lists the
 * user's own articles; otherwise it lists that group's articles. loadData picks the placeholder to
 * show, registers on EventBus, wires the adapter and click handlers, then requests page 0.
 * Load-more requests the following pages. partySuccess replaces the list on page 0 and appends
 * later pages; an empty page ends load-more. Two event types reset paging to 0 and fetch again.
 */
package com.velmelia.yaofun.fragment.page;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.velmelia.yaofun.R;
import com.velmelia.yaofun.activity.DiscussDetailsActivity;
import com.velmelia.yaofun.activity.GroupDetailsActivity;
import com.velmelia.yaofun.activity.PersonInfoActivity;
import com.velmelia.yaofun.adapter.DiscussAdapter;
import com.velmelia.yaofun.bean.ArticleBean;
import com.velmelia.yaofun.bean.ArticleListBean;
import com.velmelia.yaofun.bean.BaseBean;
import com.velmelia.yaofun.bean.DIscussDataBean;
import com.velmelia.yaofun.bean.EventHomeBean;
import com.velmelia.yaofun.core.IntentUtils;
import com.velmelia.yaofun.core.basic.BaseLazyFragment;
import com.velmelia.yaofun.presenter.DiscussPresenter;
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

public class DiscussFragment extends BaseLazyFragment {
    @BindView(R.id.partyrv)
    RecyclerView mRecycle;
    @BindView(R.id.partyrlv)
    RelativeLayout partyrlv;
    @BindView(R.id.partyrlv1)
    RelativeLayout partyrlv1;
    @BindView(R.id.smart_refre)
    SmartRefreshLayout smart_refre;
    private DiscussAdapter adapter;
    private DiscussPresenter mPresenter;
    private String groupId;
    /**
     * Page index shared by getActivitys, which sends it, and partySuccess, which advances it after
     * every response. The event handlers reset it to 0.
     */
    private int pageNum = 0;

    /**
     * Example: pageNum is 0 and 10 articles arrive, so both placeholders hide, the list shows, and
     * pageNum becomes 1. If the next response is empty, load-more ends with no more data and
     * pageNum becomes 2. An empty page 0 clears the list and leaves view visibility as it was.
     */
    public void partySuccess(BaseBean<List<ArticleBean>> listBaseBean) {
        if (listBaseBean.getData().size() > 0) {
            if (pageNum == 0) {
                partyrlv.setVisibility(View.GONE);
                partyrlv1.setVisibility(View.GONE);
                mRecycle.setVisibility(View.VISIBLE);
                adapter.setNewData(listBaseBean.getData());
            } else adapter.addData(listBaseBean.getData());
        } else {
            if (pageNum == 0) adapter.setNewData(null);
            smart_refre.finishLoadMoreWithNoMoreData();
        }
        pageNum++;
    }

    /**
     * Acts only when mIsLoaded is true. Clearing the no-more-data flag and resetting pageNum makes
     * the fetch reload from the first page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refre(EventHomeBean eventBusbean) {
        //刷新
        if (mIsLoaded) {
            smart_refre.setNoMoreData(false);
            pageNum = 0;
            getActivitys();
        }
    }

    /**
     * This overload resets and refetches exactly like the EventHomeBean handler. EventBus picks it
     * when an ArticleListBean is posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refre(ArticleListBean eventBusbean) {
        //刷新
        if (mIsLoaded) {
            smart_refre.setNoMoreData(false);
            pageNum = 0;
            getActivitys();
        }
    }
    @Override
    protected void loadData() {
        groupId = getArguments().getString("param");
        // An empty group id selects the own-articles mode and its placeholder, partyrlv1. A
        // non-empty id shows partyrlv until data arrives.
        if (TextUtils.isEmpty(groupId)) {
            partyrlv1.setVisibility(View.VISIBLE);
            partyrlv.setVisibility(View.GONE);
        } else {
            partyrlv1.setVisibility(View.GONE);
            partyrlv.setVisibility(View.VISIBLE);
        }
        EventBus.getDefault().register(this);
        mPresenter = new DiscussPresenter(this);
        adapter = new DiscussAdapter(getContext(), groupId);
        mRecycle.setAdapter(adapter);
        mRecycle.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens discussion details with the article id and a mode flag: "0" when there is
                // no group, "1" when there is one.
                DIscussDataBean dIscussDataBean = new DIscussDataBean((String) ((ArticleBean) (DiscussFragment.this.adapter.getData().get(position))).get_id(), TextUtils.isEmpty(groupId) ? "0" : "1");
                IntentUtils.gotoActivityWithData(getContext(), DiscussDetailsActivity.class, dIscussDataBean);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter ada, View view, int clickPos) {
                if (view.getId() == R.id.tv_frome) {
                    IntentUtils.gotoActivityWithData(getContext(), GroupDetailsActivity.class, ((ArticleBean) adapter.getData().get(clickPos)).getGroup_id());
                } else if (view.getId() == R.id.user_cover) {
                    IntentUtils.gotoActivityWithData(getContext(), PersonInfoActivity.class, ((ArticleBean) adapter.getData().get(clickPos)).getUser_id());
                }
            }
        });
        // With pull-to-refresh off, data reloads only through load-more, the first call below, and
        // the two event handlers.
        smart_refre.setEnableRefresh(false);
        getActivitys();

        smart_refre.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getActivitys();
            }
        });
    }

    /**
     * Without a group, the request map holds only "page" and goes to getMyArticleList. With a
     * group, it also holds "group_id" and goes to getGroupArticleList.
     */
    private void getActivitys() {
        Map<String, Object> map=new HashMap<>();
        if (TextUtils.isEmpty(groupId)) {
            map.put("page",pageNum);
            mPresenter.getMyArticleList(map);
        } else {
            map.put("group_id",groupId);
            map.put("page",pageNum);
            mPresenter.getGroupArticleList(map);
        }
    }

    /**
     * Gives other code access to the refresh layout, for example to end a load-more.
     */
    public SmartRefreshLayout getSmart_refre() {
        return smart_refre;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    @Override
    protected int getLayoutResId() {
        return R.layout.home_fragment_party;
    }
}
