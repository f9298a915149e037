/*
 * Lists pending audit notices in pages and lets the user reject or approve each one, or open the
 * applicant's profile. Each notice is either a group entry, marked by type "圈子" and keyed by
 * group_list_id, or an activity entry keyed by el_id. The matching presenter call also gets a
 * code, 1 for reject and 2 for approve, plus the row position. Resume, refresh and becoming
 * visible reset pages to 0, load more reuses it, and success advances it only when a reply has
 * rows.
 */
package com.velmelia.yaofun.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.velmelia.yaofun.R;
import com.velmelia.yaofun.activity.PersonInfoActivity;
import com.velmelia.yaofun.adapter.AuditNoticeAdapter;
import com.velmelia.yaofun.bean.AuditNoticeBean;
import com.velmelia.yaofun.core.IntentUtils;
import com.velmelia.yaofun.core.basic.BaseFragment;
import com.velmelia.yaofun.pop.NotAllowPop;
import com.velmelia.yaofun.presenter.AuditPagePresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.Map;

public class AuditFragment extends BaseFragment {
    @BindView(R.id.recycle)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refre)
    SmartRefreshLayout refreshLayout;
    private AuditNoticeAdapter adapter;
    /**
     * Next page to request; a success while this is 0 replaces the list instead of appending.
     */
    private int pages = 0;
    private AuditPagePresenter mPresenter;
    /**
     * Set only at the end of loadData, so setUserVisibleHint never calls the presenter before it
     * exists.
     */
    private boolean isload = false;
    @BindView(R.id.euditicon)
    ImageView euditicon;
    private AuditNoticeBean mData;


    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_audit;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reloads from page 0 whenever the tab comes into view after setup.
        if (isVisibleToUser && isload) {
            pages = 0;
            Map<String, Object> map = new HashMap<>();
            map.put("page", pages);
            mPresenter.getNotices(map);
        }
    }

    @Override
    protected void loadData() {
        mPresenter = new AuditPagePresenter(AuditFragment.this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new AuditNoticeAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.button_left) {
                    // Rejecting first opens NotAllowPop with the row's user_group_name; only when
                    // it returns a reason is the request sent, with status "驳回" and that reason.
                    NotAllowPop.init(getActivity(), AuditFragment.this.adapter.getData().get(position).user_group_name, new NotAllowPop.onClickListener() {
                        @Override
                        public void onClick(String s) {
                            // The row is looked up again by the captured position when the popup
                            // answers.
                            if (AuditFragment.this.adapter.getData().get(position).type.equals("圈子")) {
                                Map<String, Object> map = new HashMap<>();
                                map.put("group_list_id", AuditFragment.this.adapter.getData().get(position).group_list_id);
                                map.put("enrollment_status", "驳回");
                                map.put("rejection_reason", s);
                                mPresenter.groupAuditing(map, 1, position);
                            } else {
                                Map<String, Object> map = new HashMap<>();
                                map.put("el_id", AuditFragment.this.adapter.getData().get(position).el_id);
                                map.put("enrollment_status", "驳回");
                                map.put("rejection_reason", s);
                                mPresenter.activityAuditing(map, 1, position);
                            }
                        }
                    });

                } else if (view.getId() == R.id.button_right) {
                    // Approving sends status "通过" at once, with no reason.
                    if (AuditFragment.this.adapter.getData().get(position).type.equals("圈子")) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("group_list_id", AuditFragment.this.adapter.getData().get(position).group_list_id);
                        map.put("enrollment_status", "通过");
                        mPresenter.groupAuditing(map, 2, position);
                    } else {
                        Map<String, Object> map = new HashMap<>();
                        map.put("el_id", AuditFragment.this.adapter.getData().get(position).el_id);
                        map.put("enrollment_status", "通过");
                        mPresenter.activityAuditing(map, 2, position);
                    }
                } else if (view.getId() == R.id.tv_username) {
                    // user_id is read from the adapter list, which holds every loaded page.
                    IntentUtils.gotoActivityWithData(getContext(), PersonInfoActivity.class, AuditFragment.this.adapter.getData().get(position).user_id);
                }
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pages = 0;
                Map<String, Object> map = new HashMap<>();
                map.put("page", pages);
                mPresenter.getNotices(map);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load more sends the current pages without resetting it, continuing after the
                // last page that returned rows.
                Map<String, Object> map = new HashMap<>();
                map.put("page", pages);
                mPresenter.getNotices(map);
            }
        });
        isload = true;
    }

    public AuditNoticeAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to the foreground reloads page 0, so the next success replaces all rows
        // loaded before.
        pages = 0;
        Map<String, Object> map = new HashMap<>();
        map.put("page", pages);
        mPresenter.getNotices(map);
    }

    public void success(AuditNoticeBean data) {
        // Both indicators are stopped first, whatever the reply holds.
        stopRefre();
        mData = data;
        // An unsuccessful or empty reply leaves the list, the placeholder icon and pages
        // unchanged, so a refresh that returns nothing still shows the old rows.
        if (data.success && data.data.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            euditicon.setVisibility(View.GONE);
            if (pages == 0) {
                adapter.setNewData(data.data);
            } else {
                adapter.addData(data.data);
            }
            pages++;
        }
    }

    public void stopRefre() {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }
}
