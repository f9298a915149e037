/*
 * Settings screen for a one-to-one chat. From the user id in the "data" extra it shows the cached
 * name and portrait and two switches for muting and pinning that private conversation. initView
 * reads the current mute and pin states asynchronously, and initListener writes changes back. A
 * failed mute change is rolled back on the box. The info row opens the user's profile and the
 * clear row deletes the stored messages.
 */
package com.velmelia.yaofun.activity;

import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velmelia.yaofun.R;
import com.velmelia.yaofun.core.IntentUtils;
import com.velmelia.yaofun.core.basic.BasicActivity;
import com.velmelia.yaofun.core.image.ImageLoader;
import com.velmelia.yaofun.core.view.TitleBarUtils;
import com.velmelia.yaofun.httpUtils.ToastUtil;

import io.rong.imkit.RongIM;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

//个人聊天信息
public class ChatPersonMoreActivity extends BasicActivity {
    @BindView(R.id.icon)
    ImageView icon;//头像
    @BindView(R.id.name)
    TextView name;//名字
    @BindView(R.id.check_message)
    CheckBox check_message;
    @BindView(R.id.check_istop)
    CheckBox check_istop;
    /**
     * The other party's user id. It is both the private conversation's target id and the profile
     * id passed to PersonInfoActivity.
     */
    private  String id;
    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initView() {
        TitleBarUtils.setTitle(this,"聊天信息");
        id=getIntent().getStringExtra("data");
        // Only the cached UserInfo is used, so when nothing is cached the name and icon keep their
        // layout defaults.
        UserInfo info = RongUserInfoManager.getInstance().getUserInfo(id);
        if (info != null) {
            name.setText(info.getName());
            // Passes 100 here where the group screen passes 15 to the same loader.
            ImageLoader.loadRoundImage(icon,info.getPortraitUri().toString(),100);
        }
        RongIM.getInstance().getConversationNotificationStatus(Conversation.ConversationType.PRIVATE,id, new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
            @Override
            public void onSuccess(Conversation.ConversationNotificationStatus conversationNotificationStatus) {
                if (conversationNotificationStatus.getValue()==0) {//如果是1的话，会收到通知，是0则不会收到通知
                    check_message.setChecked(true);
                } else {
                    check_message.setChecked(false);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {

            }
        });
        RongIM.getInstance().getConversation(Conversation.ConversationType.PRIVATE, id, new RongIMClient.ResultCallback<Conversation>() {
            @Override
            public void onSuccess(Conversation conversation) {
                // A null conversation is skipped, leaving the pin box at its default.
                if (conversation != null) {
                    check_istop.setChecked(conversation.isTop());
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });
    }

    @Override
    protected void initListener() {
        check_istop.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(b){
                    // The callback is null, so a failed pin request is not reported and the box
                    // keeps the chosen state.
                    RongIM.getInstance().setConversationToTop(Conversation.ConversationType.PRIVATE, id, true, true, null);//如果是群聊，传入Conversation.ConversationType.GROUP
                } else {
                    RongIM.getInstance().setConversationToTop(Conversation.ConversationType.PRIVATE, id, false, true, null);//如果是群聊，传入Conversation.ConversationType.GROUP
                }
            }
        });
        check_message.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final CompoundButton compoundButton, final boolean b) {
                // The listener keeps a reference to itself so the error path can reattach it after
                // reverting the box.
                final CompoundButton.OnCheckedChangeListener self = this;
                // Checked means muted: status 0 turns notifications off and 1 turns them on,
                // matching how it is read in initView. On error the box returns to its previous
                // state.
                if(b){
                    // b is final, so onError, which runs later, still knows which state to undo.
                    RongIM.getInstance().setConversationNotificationStatus(Conversation.ConversationType.PRIVATE, id, Conversation.ConversationNotificationStatus.setValue(0), new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
                        @Override
                        public void onSuccess(Conversation.ConversationNotificationStatus conversationNotificationStatus) {

                        }

                        @Override
                        public void onError(RongIMClient.ErrorCode errorCode) {
                            // Detaching the listener first keeps setChecked(!b) from re-entering
                            // this listener and sending the opposite status. For example, a failed
                            // mute (b true) sets the box back to unchecked without requesting
                            // status 1.
                            compoundButton.setOnCheckedChangeListener(null);
                            compoundButton.setChecked(!b);
                            compoundButton.setOnCheckedChangeListener(self);
                        }
                    });
                } else {
                    RongIM.getInstance().setConversationNotificationStatus(Conversation.ConversationType.PRIVATE, id, Conversation.ConversationNotificationStatus.setValue(1), new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
                        @Override
                        public void onSuccess(Conversation.ConversationNotificationStatus conversationNotificationStatus) {

                        }

                        @Override
                        public void onError(RongIMClient.ErrorCode errorCode) {
                            compoundButton.setOnCheckedChangeListener(null);
                            compoundButton.setChecked(!b);
                            compoundButton.setOnCheckedChangeListener(self);
                        }
                    });
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more_person;
    }
    @OnClick(R.id.linear_info)
    public void linear_info(){
        // Opens the profile of the same user id that serves as the conversation target.
        IntentUtils.gotoActivityWithData(this,PersonInfoActivity.class,id);
    }
    @OnClick(R.id.linear_clear)
    public void linear_clear(){
        // Deletes this private conversation's stored messages. Success shows a toast; errors are
        // ignored.
        RongIMClient.getInstance().deleteMessages(Conversation.ConversationType.PRIVATE, id, new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                ToastUtil.showShort("清除成功");
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });
    }
}
