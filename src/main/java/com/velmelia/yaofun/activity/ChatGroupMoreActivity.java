/*
 * Settings screen for a group chat. From the conversation id in the "data" extra it shows the
 * cached group name and portrait, a horizontal member strip with a head count, and two switches
 * for muting and pinning. Ids containing "activity" are treated as event groups, whose members and
 * count come from the event-details request, while other ids load the group member list; the same
 * test picks where the info and member rows lead. initView must run before initListener, because
 * the listeners are attached to the adapters that initView creates.
 */
package com.velmelia.yaofun.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velmelia.yaofun.R;
import com.velmelia.yaofun.adapter.AcvitityNumberNoShareAdapter;
import com.velmelia.yaofun.adapter.ChatGroupNumberAdapter;
import com.velmelia.yaofun.bean.BaseBean;
import com.velmelia.yaofun.bean.GroupUserersimgBean;
import com.velmelia.yaofun.bean.result.HomedetailsBean;
import com.velmelia.yaofun.core.IntentUtils;
import com.velmelia.yaofun.core.basic.BasicActivity;
import com.velmelia.yaofun.core.image.ImageLoader;
import com.velmelia.yaofun.core.view.TitleBarUtils;
import com.velmelia.yaofun.httpUtils.ResultCallBack;
import com.velmelia.yaofun.httpUtils.ToastUtil;
import com.velmelia.yaofun.model.ApiModel;
import com.chad.library.adapter.base.BaseQuickAdapter;

import io.rong.imkit.RongIM;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

//群聊更多信息
public class ChatGroupMoreActivity extends BasicActivity  {
    @BindView(R.id.icon)
    ImageView icon;//头像
    @BindView(R.id.name)
    TextView name;//名字
    @BindView(R.id.check_message)
    CheckBox check_message;
    @BindView(R.id.check_istop)
    CheckBox check_istop;//置顶
    @BindView(R.id.tv_numbers)
    TextView tv_numbers;
    @BindView(R.id.recycle)
    RecyclerView recyclerView;
    /**
     * The group's conversation target id. It is read once in initView and used for every Rong call
     * and navigation.
     */
    private  String id;
    /**
     * The event's _id from the event-details response. It stays null until that request succeeds,
     * and linear_person checks for this.
     */
    private String activityId;
    private AcvitityNumberNoShareAdapter acvitityNumberAdapter;
    private ChatGroupNumberAdapter groupNumberAdapter;
    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initView() {
        TitleBarUtils.setTitle(this,"聊天信息");
        id=getIntent().getStringExtra("data");
        // Only the locally cached group info is read, so the name and portrait keep their layout
        // defaults when nothing is cached. A missing portrait URI skips the image load.
        Group info = RongUserInfoManager.getInstance().getGroupInfo(id);
        if (info != null) {
            name.setText(info.getName());
            if (info.getPortraitUri() != null) {
                ImageLoader.loadRoundImage(icon,info.getPortraitUri().toString(),15);
            }
        }
        acvitityNumberAdapter=new AcvitityNumberNoShareAdapter();
        groupNumberAdapter=new ChatGroupNumberAdapter();
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // This substring test decides the group kind for the whole screen. An id containing
        // "activity" gets the event adapter and the event-details request; any other id gets the
        // plain member list.
        if (id.contains("activity")){
            recyclerView.setAdapter(acvitityNumberAdapter);
            HashMap<String,String>map=new HashMap<>();
            // The map is empty, so no extra parameters are added to this request here.
            getActivitys(id,map);
        }else {
            recyclerView.setAdapter(groupNumberAdapter);
            getGroupNumber(id);
        }
        RongIM.getInstance().getConversationNotificationStatus(Conversation.ConversationType.GROUP,id, new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
            @Override
            public void onSuccess(Conversation.ConversationNotificationStatus conversationNotificationStatus) {
                try {
                    // A checked box therefore means muted, the same mapping that check_message's
                    // listener writes back.
                    if (conversationNotificationStatus.getValue()==0) {//如果是1的话，会收到通知，是0则不会收到通知
                        check_message.setChecked(true);
                    } else {
                        check_message.setChecked(false);
                    }
                }catch (Exception e){

                }
           }

           @Override
           public void onError(RongIMClient.ErrorCode e) {

           }
       });
        RongIM.getInstance().getConversation(Conversation.ConversationType.GROUP, id, new RongIMClient.ResultCallback<Conversation>() {
            @Override
            public void onSuccess(Conversation conversation) {
                try {
                    // If the conversation is null, isTop() throws and the catch leaves the pin box
                    // unchanged.
                    check_istop.setChecked(conversation.isTop());
                }catch (Exception e){

                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });
    }

    @Override
    protected void initListener() {
        acvitityNumberAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Event rows carry the member's user_id, while the group rows below use _id.
                // Either id is passed to PersonInfoActivity as its data.
                IntentUtils.gotoActivityWithData(ChatGroupMoreActivity.this,PersonInfoActivity.class,acvitityNumberAdapter.getData().get(position).getUser_id());
            }
        });
        //人员
        groupNumberAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                IntentUtils.gotoActivityWithData(ChatGroupMoreActivity.this,PersonInfoActivity.class,groupNumberAdapter.getData().get(position).get_id());
            }
        });
        check_istop.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(b){
                    // The callback is null, so a failed pin request is not reported and the box
                    // keeps the new state.
                    RongIM.getInstance().setConversationToTop(Conversation.ConversationType.GROUP, id, true, true, null);//如果是私聊，传入Conversation.ConversationType.PRIVATE
                } else {
                    RongIM.getInstance().setConversationToTop(Conversation.ConversationType.GROUP, id, false, true, null);//如果是私聊，传入Conversation.ConversationType.PRIVATE
                }
            }
        });
        check_message.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Checked writes status 0 and unchecked writes 1, mirroring the read in initView.
                // Both callbacks are empty, so the user sees nothing of the outcome.
                if(b){
                    RongIM.getInstance().setConversationNotificationStatus(Conversation.ConversationType.GROUP, id, Conversation.ConversationNotificationStatus.setValue(0), new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
                        @Override
                        public void onSuccess(Conversation.ConversationNotificationStatus conversationNotificationStatus) {

                        }

                        @Override
                        public void onError(RongIMClient.ErrorCode errorCode) {

                        }
                    });
                } else {
                    RongIM.getInstance().setConversationNotificationStatus(Conversation.ConversationType.GROUP, id, Conversation.ConversationNotificationStatus.setValue(1), new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
                        @Override
                        public void onSuccess(Conversation.ConversationNotificationStatus conversationNotificationStatus) {

                        }

                        @Override
                        public void onError(RongIMClient.ErrorCode errorCode) {

                        }
                    });
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more_group;
    }
    @OnClick(R.id.linear_info)
    public void linear_info(){
        // For an event group, the details screen receives the conversation id under "id", not
        // activityId.
        if (id.contains("activity")){
            Intent intent=new Intent(this,ActivitysDetailsActivity.class);
            intent.putExtra("id",id);
            startActivity(intent);
        }else {
            IntentUtils.gotoActivityWithData(this,GroupDetailsActivity.class,id);
        }
    }
    @OnClick(R.id.linear_clear)
    public void linear_clear(){
        // Deletes this group conversation's stored messages. Only success is reported, with a
        // toast; errors are ignored.
        RongIMClient.getInstance().deleteMessages(Conversation.ConversationType.GROUP, id, new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                ToastUtil.showShort("清除成功");
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });
    }
    @OnClick(R.id.linear_person)
    public void linear_person(){
        if (id.contains("activity")){
            // The member list of an event group needs activityId, so a tap before the
            // event-details request succeeds does nothing.
            if (!TextUtils.isEmpty(activityId)){
            IntentUtils.gotoActivityWithData(this,BeGoingToMeetActivity.class,activityId);
            }
        }else {
            IntentUtils.gotoActivityWithData(this,GroupMemberActivity.class,id);
        }
    }
    public void getGroupNumber(String id){
        Map<String,String>map=new HashMap<>();
        // Only page 0 is requested, so the count shown is the size of that page. For example, 12
        // returned users show "共12人".
        map.put("user_group_id",id);
        map.put("page","0");
        ApiModel.getUsergroupuserallnormalData(map, new ResultCallBack<GroupUserersimgBean>() {
            @Override
            public void onSuccess(GroupUserersimgBean groupUserersimgBean) throws IOException {
                tv_numbers.setText("共"+groupUserersimgBean.getData().size()+"人");
                groupNumberAdapter.setNewData(groupUserersimgBean.getData());
            }

            @Override
            public void onFail(String msg) {
                ToastUtil.showShort(msg);
            }
        });

    }
    public void getActivitys(String id, HashMap<String,String>hashMap){
        ApiModel.newActivityDetails(this,id,hashMap, new ResultCallBack<BaseBean<HomedetailsBean.DataBean>>() {
            @Override
            public void onSuccess(BaseBean<HomedetailsBean.DataBean> homedetailsBeanBaseBean) {
                // On success the count comes from has_join_number rather than the list length, so
                // it can exceed the number of portraits shown. When isSuccess is false, the
                // server's message is toasted.
                if (homedetailsBeanBaseBean.isSuccess()){
                    activityId=homedetailsBeanBaseBean.getData().get_id();
                    tv_numbers.setText("共"+homedetailsBeanBaseBean.getData().getHas_join_number()+"人");
                    acvitityNumberAdapter.setNewData(homedetailsBeanBaseBean.getData().getEarliest5img());
                }else {
                    ToastUtil.showShort(homedetailsBeanBaseBean.getMsg());
                }
            }

            // Request failures are ignored here, whereas getGroupNumber toasts them.
            @Override
            public void onFail(String msg) {
            }
        });
    }

}
