/*
 * Shows a group's members as one flat RecyclerView list with sticky letter headers, and lets the
 * user search, follow or unfollow, and open a member's profile. initView reads the group id from
 * the intent extra "data" and asks GroupMemberPresenter for the members. The results come back
 * through onSuccess or onSearchSuccess, which flatten the per-letter MemberBean groups into
 * UserListBean rows. The search and cancel paths first remove decoration1 and decoration2, then
 * attach one decoration whose group names are read from the list being shown. beans keeps the full
 * list so cancle can restore it after a search.
 */
package com.velmelia.yaofun.activity;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velmelia.yaofun.R;
import com.velmelia.yaofun.adapter.GroupMemberAdapter;
import com.velmelia.yaofun.bean.MemberBean;
import com.velmelia.yaofun.core.IntentUtils;
import com.velmelia.yaofun.core.KeyBoardUtils;
import com.velmelia.yaofun.core.basic.BasicActivity;
import com.velmelia.yaofun.core.view.TitleBarUtils;
import com.velmelia.yaofun.presenter.GroupMemberPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gavin.com.library.StickyDecoration;
import com.gavin.com.library.listener.GroupListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupMemberActivity extends BasicActivity<GroupMemberPresenter> {
    @BindView(R.id.rootView)
    LinearLayout rootView;
    @BindView(R.id.recycle)
    RecyclerView mRecyclerView;
    private GroupMemberAdapter adapter;
    @BindView(R.id.edit)
    EditText editText;
    @BindView(R.id.delete)
    ImageView delete;
    @BindView(R.id.tv_cancel)
    TextView cancel;
    /**
     * Group id taken from the intent's "data" extra. It is sent as user_group_id in both the list
     * request and the search request.
     */
    private String id;
    /**
     * Header decoration for the full list held in beans.
     */
    StickyDecoration decoration1;
    /**
     * Header decoration for a filtered list built by onSearchSuccess or searchValue.
     */
    StickyDecoration decoration2;
    /**
     * Full flattened member list. decoration1 looks up header names in it by adapter position, so
     * it must match what the adapter shows while decoration1 is attached.
     */
    List<MemberBean.UserListBean> beans = new ArrayList<>();

    @Override
    protected void initView() {
        TitleBarUtils.setTitle(this, "圈子成员");
        id = getIntent().getStringExtra("data");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new GroupMemberAdapter();
        mRecyclerView.setAdapter(adapter);
        Map<String, String> map = new HashMap<>();
        map.put("user_group_id", id);
        mPresenter.getGroupMember(map);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_member;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new GroupMemberPresenter(this);
    }

    /**
     * Flattens the grouped members. Each UserListBean copies its group's zimu into headName, which
     * the decoration uses as the sticky header text, and the last row of each group gets isLine
     * set. Example: group A with 2 users and group B with 1 user appends A1, A2, B1, with isLine
     * set on A2 and B1. Rows are appended to beans.
     */
    public void onSuccess(List<MemberBean> data) {
        for (int i = 0; i < data.size(); i++) {
            for (int j = 0; j < data.get(i).user_list.size(); j++) {
                MemberBean.UserListBean bean = data.get(i).user_list.get(j);
                bean.headName = data.get(i).zimu;
                beans.add(bean);
            }
            beans.get(beans.size() - 1).isLine = true;
        }
        // Header height and text size are given in dp and converted to pixels with dip2px.
        decoration1 = StickyDecoration.Builder
                .init(new GroupListener() {
                    @Override
                    public String getGroupName(int position) {
                        return beans.get(position).headName;
                    }
                })
                .setGroupHeight(dip2px(30))
                .setGroupBackground(getResources().getColor(R.color.c222222))
                .setGroupTextSize(dip2px(13))
                .build();
        mRecyclerView.addItemDecoration(decoration1);
        // The adapter shows the same list object that the decoration reads, which keeps header
        // positions aligned with rows.
        adapter.setNewData(beans);
    }

    /**
     * Flattens the results the same way onSuccess does, but into a new local list, so beans still
     * holds the full list for cancle. Both old decorations are removed first so headers from the
     * full list are not drawn over the results.
     */
    public void onSearchSuccess(List<MemberBean> beans) {
        if (decoration1 != null)
            mRecyclerView.removeItemDecoration(decoration1);
        if (decoration2 != null)
            mRecyclerView.removeItemDecoration(decoration2);
        List<MemberBean.UserListBean> search = new ArrayList<>();
        for (int i = 0; i < beans.size(); i++) {
            for (int j = 0; j < beans.get(i).user_list.size(); j++) {
                MemberBean.UserListBean bean = beans.get(i).user_list.get(j);
                bean.headName = beans.get(i).zimu;
                search.add(bean);
            }
            search.get(search.size() - 1).isLine = true;
        }
        decoration2 = StickyDecoration.Builder
                .init(new GroupListener() {
                    @Override
                    public String getGroupName(int position) {
                        return search.get(position).headName;
                    }
                })
                .setGroupHeight(dip2px(30))
                .setGroupBackground(getResources().getColor(R.color.c222222))
                .setGroupTextSize(dip2px(13))
                .build();
        mRecyclerView.addItemDecoration(decoration2);
        adapter.setNewData(search);
    }

    /**
     * Converts dp to whole pixels, rounding to the nearest pixel. At density 2.0, 30 dp gives
     * 30*2+0.5 = 60.5, which truncates to 60. At density 1.5, 13 dp gives 19.5+0.5 = 20.
     */
    public int dip2px(float dipValue) {
        final float scale = getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }

    @Override
    protected void initListener() {
        // Search runs only for the keyboard search action with a non-blank trimmed query. The
        // query is sent as keywords, and returning true marks the action as handled. Any other
        // action returns false, so the editor handles it itself.
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                String name = editText.getText().toString().trim();
                if (actionId == EditorInfo.IME_ACTION_SEARCH && !TextUtils.isEmpty(name)) {
                    Map<String, String> map = new HashMap<>();
                    map.put("user_group_id", id);
                    map.put("keywords", name);
                    mPresenter.getSearchGroupMember(map);
                    KeyBoardUtils.closeKeyBoard(editText, GroupMemberActivity.this);
                    return true;
                }
                return false;
            }
        });

        // A child click toggles the follow state: has_follow decides between deleteFollows and
        // addFollows. The row position is passed along with user_id.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The listener's own adapter parameter shadows the field, so the activity's
                // adapter is reached through GroupMemberActivity.this.
                if (GroupMemberActivity.this.adapter.getData().get(position).has_follow) {
                    mPresenter.deleteFollows(GroupMemberActivity.this.adapter.getData().get(position).user_id, position);
                } else {
                    mPresenter.addFollows(GroupMemberActivity.this.adapter.getData().get(position).user_id, position);
                }
            }
        });

        // Tapping a row opens PersonInfoActivity and passes that member's user_id as the data.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                IntentUtils.gotoActivityWithData(GroupMemberActivity.this, PersonInfoActivity.class,
                        GroupMemberActivity.this.adapter.getData().get(position).user_id);
            }
        });
    }

    public GroupMemberAdapter getAdapter() {
        return adapter;
    }

    @OnClick(R.id.delete)
    public void clearEdit() {
        editText.setText("");
    }

    /**
     * Filters the rows currently shown, not beans. It keeps only rows whose nick_name equals the
     * argument exactly: the match is case-sensitive and not partial. The argument must not be
     * null. It then swaps in decoration2 for the result.
     */
    public void searchValue(String nick_name) {
        List<MemberBean.UserListBean> list = new ArrayList<>();
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (nick_name.equals(adapter.getData().get(i).nick_name)) {
                list.add(adapter.getData().get(i));
            }
        }
        if (decoration1 != null)
            mRecyclerView.removeItemDecoration(decoration1);
        if (decoration2 != null)
            mRecyclerView.removeItemDecoration(decoration2);
        decoration2 = StickyDecoration.Builder
                .init(new GroupListener() {
                    @Override
                    public String getGroupName(int position) {
                        return list.get(position).headName;
                    }
                })
                .setGroupHeight(dip2px(30))
                .setGroupBackground(getResources().getColor(R.color.c222222))
                .setGroupTextSize(dip2px(13))
                .build();
        mRecyclerView.addItemDecoration(decoration2);
        adapter.setNewData(list);
    }

    /**
     * Clears the search box and removes whichever decorations are attached. It then restores the
     * full list in beans, with a fresh decoration1 that reads from it.
     */
    @OnClick(R.id.tv_cancel)
    public void cancle() {
        editText.setText("");
        if (decoration2 != null)
            mRecyclerView.removeItemDecoration(decoration2);
        if (decoration1 != null)
            mRecyclerView.removeItemDecoration(decoration1);
        decoration1 = StickyDecoration.Builder
                .init(new GroupListener() {
                    @Override
                    public String getGroupName(int position) {
                        return beans.get(position).headName;
                    }
                })
                .setGroupHeight(dip2px(30))
                .setGroupBackground(getResources().getColor(R.color.c222222))
                .setGroupTextSize(dip2px(13))
                .build();
        mRecyclerView.addItemDecoration(decoration1);

        adapter.setNewData(beans);
        adapter.setNewData(beans);
    }
}
