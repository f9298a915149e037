/*
 * Shows a contact list grouped under a letter key with sticky group headers, and lets the user
 * follow or unfollow a contact or share a ShareBean with it. initView reads the optional share
 * payload, sets up the adapter and asks the presenter for the member groups. onSuccess flattens
 * the groups into one list, marks the last member of each group and attaches the header
 * decoration. initListener sends child clicks to follow calls and row clicks to the share message,
 * both reading the adapter's current data by position.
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
import com.velmelia.yaofun.adapter.ShareAddressAdapter;
import com.velmelia.yaofun.bean.MemberBean;
import com.velmelia.yaofun.bean.ShareBean;
import com.velmelia.yaofun.core.basic.BasicActivity;
import com.velmelia.yaofun.core.message.RcInit;
import com.velmelia.yaofun.core.view.TitleBarUtils;
import com.velmelia.yaofun.presenter.ShareAddressListPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gavin.com.library.StickyDecoration;
import com.gavin.com.library.listener.GroupListener;

import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ShareAddressListActivity extends BasicActivity<ShareAddressListPresenter> {


    @BindView(R.id.recycle)
    RecyclerView mRecyclerView;
    private ShareAddressAdapter adapter;
    StickyDecoration decoration;
    /**
     * A flat list of every member from all groups in the order received; the header decoration
     * also reads it by position.
     */
    List<MemberBean.UserListBean> beans = new ArrayList<>();
    @BindView(R.id.tv_cancel)
    TextView cancel;

    @BindView(R.id.delete)
    ImageView delete;
    @BindView(R.id.edit)
    EditText editText;

    @BindView(R.id.rootView)
    LinearLayout rootView;

    /**
     * Share payload from the "data" extra; when it is absent, tapping a row does nothing.
     */
    private ShareBean shareBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_member;
    }

    @Override
    protected void initView() {
        TitleBarUtils.setTitle(this, "通讯录");
        shareBean = (ShareBean) getIntent().getSerializableExtra("data");

        adapter = new ShareAddressAdapter(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        HashMap<String, Object> params = new HashMap<>();
        // The request carries an empty parameter map, and the adapter stays empty until onSuccess
        // supplies data.
        mPresenter.getGroupMember(params);
    }

    @Override
    protected void initPresenter() {
        mPresenter = new ShareAddressListPresenter(this);
    }

    /**
     * Example: group A with two users and group B with one give beans [A1, A2, B1], headName A, A,
     * B, and isLine true on A2 and B1. beans is not cleared here, so another call appends to the
     * existing entries and adds another decoration.
     */
    public void onSuccess(List<MemberBean> beanList) {
        for (int i = 0; i < beanList.size(); i++) {
            for (int j = 0; j < beanList.get(i).user_list.size(); j++) {
                MemberBean.UserListBean userListBean = beanList.get(i).user_list.get(j);
                userListBean.headName = beanList.get(i).zimu;
                beans.add(userListBean);
            }
            // If a group's user_list is empty, the flag falls on the previous group's last member,
            // and if nothing has been added yet, get(-1) throws IndexOutOfBoundsException.
            beans.get(beans.size() - 1).isLine = true;
        }


        decoration = StickyDecoration.Builder
                .init(new GroupListener() {
                    @Override
                    public String getGroupName(int position) {
                        //获取组名，用于判断是否是同一组

                        return beans.get(position).headName;

                    }
                })
                .setGroupHeight(dip2px(25))
                .setGroupBackground(getResources().getColor(R.color.c222222))
                .setGroupTextSize(dip2px(13))
                .build();
        mRecyclerView.addItemDecoration(decoration);
        adapter.setNewData(beans);
    }


    /**
     * Converts dp to pixels, rounded to the nearest value. At density 2.0, 25 dp gives 25*2+0.5 =
     * 50.5, cast to 50; at density 1.5, 13 dp gives 19.5+0.5 = 20.
     */
    public int dip2px(float dpValue) {
        float scale = getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    protected void initListener() {
        // Needs the adapter that initView creates; the row position goes to the presenter together
        // with the contact's object_id.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                //如果关注了就删除否则就是关注
                if (ShareAddressListActivity.this.adapter.getData().get(position).has_follow) {
                    mPresenter.deleteFollows(ShareAddressListActivity.this.adapter.getData().get(position).object_id, position);

                } else {
                    mPresenter.addFollows(ShareAddressListActivity.this.adapter.getData().get(position).object_id, position);

                }
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (shareBean != null) {
                    Conversation.ConversationType conversationType;
                    // Only a type equal to the literal checked here is sent as a group
                    // conversation, and any other value goes out as private. A null type throws
                    // NullPointerException.
                    if (ShareAddressListActivity.this.adapter.getData().get(position).type.equals("群组")) {
                        conversationType = Conversation.ConversationType.GROUP;
                    } else {
                        conversationType = Conversation.ConversationType.PRIVATE;

                    }
                    // Type 3 goes to sendCusMessageGroup, 2 to sendCusMessageActivity and 1 to
                    // sendCusMessagePeople, each with the row's object_id and name; any other type
                    // sends nothing.
                    switch (shareBean.getType()) {
                        case 3:
                            RcInit.sendCusMessageGroup(ShareAddressListActivity.this, ShareAddressListActivity.this.adapter.getData().get(position).object_id, ShareAddressListActivity.this.adapter.getData().get(position).name, conversationType, shareBean);
                            break;
                        case 2:
                            RcInit.sendCusMessageActivity(ShareAddressListActivity.this, ShareAddressListActivity.this.adapter.getData().get(position).object_id, ShareAddressListActivity.this.adapter.getData().get(position).name, conversationType, shareBean);
                            break;
                        case 1:
                            RcInit.sendCusMessagePeople(ShareAddressListActivity.this, ShareAddressListActivity.this.adapter.getData().get(position).object_id, ShareAddressListActivity.this.adapter.getData().get(position).name, conversationType, shareBean);
                            break;
                    }


                }


            }
        });
    }


    public ShareAddressAdapter getAdapter() {
        return adapter;
    }
}
