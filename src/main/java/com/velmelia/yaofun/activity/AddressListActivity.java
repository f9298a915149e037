/*
 * Shows the user's contacts as a list grouped under letter headings, with actions to follow or
 * unfollow a contact and to open a profile. initView sets up the list and asks the presenter for
 * members with an empty parameter map. onSuccess receives the groups and flattens them into one
 * list. A sticky decoration draws a header whenever the group name changes between rows. Taps go
 * back to the presenter or open PersonInfoActivity.
 */
package com.velmelia.yaofun.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.velmelia.yaofun.R;
import com.velmelia.yaofun.adapter.AddressAdapter;
import com.velmelia.yaofun.bean.MemberBean;
import com.velmelia.yaofun.core.IntentUtils;
import com.velmelia.yaofun.core.basic.BasicActivity;
import com.velmelia.yaofun.core.view.TitleBarUtils;
import com.velmelia.yaofun.presenter.AddressListPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gavin.com.library.StickyDecoration;
import com.gavin.com.library.listener.GroupListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AddressListActivity extends BasicActivity<AddressListPresenter> {

    @BindView(R.id.tv_cancel)
    TextView cancel;
    @BindView(R.id.rootView)
    LinearLayout rootView;
    @BindView(R.id.recycle)
    RecyclerView mRecyclerView;
    @BindView(R.id.edit)
    EditText editText;
    @BindView(R.id.delete)
    ImageView delete;
    private AddressAdapter adapter;
    /**
     * The flattened list, shared by onSuccess, the adapter and the decoration's group lookup.
     */
    List<MemberBean.UserListBean> beans = new ArrayList<>();

    @Override
    protected void initView() {
        TitleBarUtils.setTitle(this,"通讯录");
        adapter = new AddressAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        HashMap map = new HashMap<>();
        mPresenter.getGroupMember(map);
    }

    @Override
    protected void initPresenter() {
        mPresenter = new AddressListPresenter(this);
    }

    /**
     * Copies each group's letter zimu into its users' headName and marks the last user of each
     * group with isLine. For example, groups A [u1, u2] and B [u3] give u1(A), u2(A, isLine),
     * u3(B, isLine).
     */
    public void onSuccess(List<MemberBean> data) {
        for (int i = 0; i < data.size(); i++) {
            for (int j = 0; j <data.get(i).user_list.size() ; j++) {
                MemberBean.UserListBean bean=data.get(i).user_list.get(j);
                bean.headName = data.get(i).zimu;
                beans.add(bean);
            }
            // The last element of beans at this point is the last user just added from group i.
            beans.get(beans.size()-1).isLine=true;
        }
        decoration = StickyDecoration.Builder
                .init(new GroupListener() {
                    @Override
                    public String getGroupName(int position) {

                        // The decoration indexes beans by row position, so the adapter must show
                        // beans in the same order.
                        return beans.get(position).headName;
                    }
                })
                .setGroupHeight(dip2px(25)) //设置高度
                .setGroupBackground(getResources().getColor(R.color.c222222))//设置背景色
                .setGroupTextSize(dip2px(13)) //设置头部文字大小
                .build();
        // The decoration is added before setNewData, so headers are ready when the rows appear.
        mRecyclerView.addItemDecoration(decoration);

        adapter.setNewData(beans);
    }

    /**
     * Converts dp to pixels using the screen density, adding 0.5 to round. For example, 25 dp at
     * density 3.0 gives 75.5 and then 75.
     */
    public int dip2px(float dpValue) {
        final float scale = getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
    @Override
    protected void initListener() {
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // has_follow decides the action: an existing follow is deleted, otherwise one is
                // added. The row position is passed with object_id.
                if (AddressListActivity.this.adapter.getData().get(position).has_follow) {
                    mPresenter.deleteFollows(AddressListActivity.this.adapter.getData().get(position).object_id, position);
                } else {
                    mPresenter.addFollows(AddressListActivity.this.adapter.getData().get(position).object_id, position);
                }
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A row tap opens PersonInfoActivity, passing that contact's object_id.
                IntentUtils.gotoActivityWithData(AddressListActivity.this, PersonInfoActivity.class, AddressListActivity.this.adapter.getData().get(position).object_id);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_member;
    }

    public AddressAdapter getAdapter(){
        return adapter;
    }

    /**
     * Set in onSuccess; null until the first member data arrives.
     */
    StickyDecoration decoration;
}
