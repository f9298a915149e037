/*
 * Sets up RongIM chat for the logged-in user and provides helpers that open conversations or share
 * cards. init registers the conversation template and initializes the SDK with debug mode on. It
 * then starts an asynchronous connect with the user's token, registers the five custom message
 * types and their item providers, and installs connection, receive and click listeners. It sets
 * the current user and installs group and user info providers. Those providers return null at once
 * and let a backend request fill the SDK cache later. Each send helper builds a custom message
 * from a ShareBean, sends it with a push text and the encoded JSON, and opens the conversation
 * right away.
 */
package com.velmelia.yaofun.core.message;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.velmelia.yaofun.MyApp;
import com.velmelia.yaofun.activity.PersonInfoActivity;
import com.velmelia.yaofun.bean.BaseBean;
import com.velmelia.yaofun.bean.GroupDetailsEasyBean;
import com.velmelia.yaofun.bean.ShareBean;
import com.velmelia.yaofun.bean.UserBean;
import com.velmelia.yaofun.core.IntentUtils;
import com.velmelia.yaofun.httpUtils.ResultCallBack;
import com.velmelia.yaofun.model.ApiModel;
import com.velmelia.yaofun.pop.PopAcountBean;
import com.velmelia.yaofun.provider.CustomPrivateConversationProvider;
import com.tencent.mm.opensdk.utils.Log;

import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

import java.io.IOException;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class RcInit {

    /**
     * Reads the token, id, nickname and image URL from the user bean.
     */
    public static void init(Context context, UserBean s) {

        RongIM.getInstance().registerConversationTemplate(new CustomPrivateConversationProvider());
        boolean isDebug = true;

        RongIM.init(context, "YOUR_RONG_APP_KEY", isDebug);
        // connect runs asynchronously, so the registrations below happen before any callback
        // fires. An incorrect token takes no action, and both result callbacks only log.
        RongIM.connect(s.getRc_token(), new RongIMClient.ConnectCallback() {
            @Override
            public void onTokenIncorrect() {

            }

            @Override
            public void onSuccess(String s) {
                Log.d("TAG", "--onSuccess" + s);

            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
                Log.d("TAG", "--onSuccess" + e);
            }
        });
        // Each type registered here has its item provider registered in the block below.
        RongIM.registerMessageType(CustomizeMessage.class);
        RongIM.registerMessageType(CustomActivityMessage.class);
        RongIM.registerMessageType(CustomGroupMessage.class);
        RongIM.registerMessageType(CustomServiceMessage.class);
        RongIM.registerMessageType(CustomSysInteractMessage.class);

        RongIM.getInstance().registerMessageTemplate(new CustomizeMessageItemProvider());
        RongIM.getInstance().registerMessageTemplate(new CustomActivityMessageItemProvider());
        RongIM.getInstance().registerMessageTemplate(new CustomGroupMessageItemProvider());
        RongIM.getInstance().registerMessageTemplate(new CustomServiceMessageItemProvider());
        RongIM.getInstance().registerMessageTemplate(new CustomSysInteractMessageItemProvider());

        RongIMClient.setConnectionStatusListener(new MyConnectionStatusListener(context));
        RongIMClient.setOnReceiveMessageListener(new MyReceiveMessageListener());


        // Sets the current user's id, nickname and avatar URI from the same bean used for the
        // token.
        RongIM.getInstance().setCurrentUserInfo(new UserInfo(s.get_id(), s.getNick_name(), Uri.parse(s.getImages())));
        RongIM.getInstance().setConversationClickListener(new MyConversationClickListener());
        // Returns null right away and starts a backend lookup. The group shows without name or
        // portrait until getInfo's success refreshes the SDK's group cache.
        RongIM.setGroupInfoProvider(new RongIM.GroupInfoProvider() {
            @Override
            public Group getGroupInfo(String gid) {
                getInfo(gid);
                return null;
            }
        }, true);

        // Same pattern for users: null now, and the cache is refreshed later by getUser.
        RongIM.setUserInfoProvider(new RongIM.UserInfoProvider() {
            @Override
            public UserInfo getUserInfo(String userId) {
                getUser(userId);
                return null;
            }
        }, true);

    }

    /**
     * Opens the group conversation titled with name; nothing is sent.
     */
    public static void sendGroupMessage(Context context, String group_id, String name) {

        RongIM.getInstance().startConversation(context, Conversation.ConversationType.GROUP, group_id, name);

    }

    /**
     * Opens a private chat with userid, using name as the title.
     */
    public static void sendMessage(Context context, String userid, String name) {

        RongIM.getInstance().startConversation(context, Conversation.ConversationType.PRIVATE, userid, name);

    }

    public static void getInfo(String groupid) {

        // Requests the group details with an empty parameter map; a failure is ignored, so the
        // group stays uncached.
        ApiModel.getEasyGroupDetails(groupid, new HashMap<>(), new ResultCallBack<GroupDetailsEasyBean>() {
            @Override
            public void onSuccess(GroupDetailsEasyBean data) throws IOException {
                if (data.success) {
                    System.out.println("000-0-0-0-0" + data.data.wx_id);
                    // Uses wx_id as the group id and the first image as the portrait.
                    RongIM.getInstance().refreshGroupInfoCache(new Group(data.data.wx_id, data.data.group_name, Uri.parse(data.data.images.get(0))));
                }
            }

            @Override
            public void onFail(String message) {

            }
        });
    }


    /**
     * Of the callbacks below, only the portrait click does anything of its own.
     */
    private static class MyConversationClickListener implements RongIM.ConversationClickListener {

        /**
         * 当点击用户头像后执行。
         *
         * @param context 上下文。
         * @param conversationType  会话类型。
         * @param user  被点击的用户的信息。
         * @param targetId  会话 Id。
         * @return 如果用户自己处理了点击后的逻辑，则返回 true，否则返回 false，false 走融云默认处理方式。
         */
        @Override
        public boolean onUserPortraitClick(Context context, Conversation.ConversationType conversationType, UserInfo user, String targetId){

            // Opens the clicked user's profile and still returns false, so the SDK's default
            // portrait handling runs as well.
            IntentUtils.gotoActivityWithData(context, PersonInfoActivity.class, user.getUserId());

            return false;
        }

        /**
         * 当长按用户头像后执行。
         *
         * @param context 上下文。
         * @param conversationType  会话类型。
         * @param user  被长按的用户的信息。
         * @param targetId  会话 Id。
         * @return 如果用户自己处理了长按后的逻辑，则返回 true，否则返回 false，false 走融云默认处理方式。
         */
        @Override
        public boolean onUserPortraitLongClick(Context context, Conversation.ConversationType conversationType, UserInfo user, String targetId) {
            return false;
        }


        /**
         * 点击消息体内容域时的回调（如点击图片，位置信息 Message 内显示区域等等）。
         *
         * @param context 上下文。
         * @param view 触发点击的 View。
         * @param message  被点击的消息的实体信息。
         * @return 如果用户自己处理了点击后的逻辑，则返回 true， 否则返回 false, false 走融云默认处理方式。
         */
        @Override
        public boolean onMessageClick(Context context, View view, Message message) {

            return false;
        }

        /**
         * 当点击链接消息时执行。
         *
         * @param context 上下文。
         * @param link 被点击的链接。
         * @param message  被点击的消息的实体信息。
         * @return 如果用户自己处理了点击后的逻辑处理，则返回 true， 否则返回 false, false 走融云默认处理方式。
         */
        @Override
        public boolean onMessageLinkClick(Context context, String link, io.rong.imlib.model.Message message){
            return false;
        }

        /**
         * 当长按消息体内容域时执行。
         *
         * @param context 上下文。
         * @param view 触发点击的 View。
         * @param message 被长按的消息的实体信息。
         * @return 如果用户自己处理了长按后的逻辑处理，则返回 true，否则返回 false，false 走融云默认处理方式。
         */
        @Override
        public boolean onMessageLongClick(Context context, View view, io.rong.imlib.model.Message message){
            return false;
        }

    }


    /**
     * 设置连接状态变化的监听器.
     */
    private static class MyConnectionStatusListener implements RongIMClient.ConnectionStatusListener {
        Context context;

        public MyConnectionStatusListener(Context context) {
            this.context = context;
        }

        @Override
        public void onChanged(RongIMClient.ConnectionStatusListener.ConnectionStatus connectionStatus) {
            // Only KICKED_OFFLINE_BY_OTHER_CLIENT is handled, by posting a PopAcountBean on the
            // default EventBus; every other status is ignored.
            switch (connectionStatus) {
                case KICKED_OFFLINE_BY_OTHER_CLIENT:

                    EventBus.getDefault().post(new PopAcountBean());

                    break;
            }
        }
    }

    public static void getUser(String userId) {

        // No request is made when no user is stored in MyApp, so the user stays uncached.
        if (MyApp.user != null) {
            // Passes null as the request parameters, unlike getInfo's empty map.
            ApiModel.getUserDetail(userId, null, new ResultCallBack<BaseBean<UserBean>>() {
                @Override
                public void onSuccess(BaseBean<UserBean> data) {
                    if (data.isSuccess()) {
                        // Caches the fetched user's id, nickname and avatar URI.
                        RongIM.getInstance().refreshUserInfoCache(new UserInfo(data.getData().get_id(), data.getData().getNick_name(), Uri.parse(data.getData().getImages())));
                    }
                }

                @Override
                public void onFail(String message) {

                }
            });
        }

    }

    /**
     * Shares a person card: id, name and image go into a CustomizeMessage. The encoded JSON,
     * decoded with the platform default charset, is passed as push data.
     */
    public static void sendCusMessagePeople(Context context, String targetId, String title, Conversation.ConversationType type, ShareBean beann) {

        CustomizeMessage customizeMessage = new CustomizeMessage(beann.getId(), beann.getName(), beann.getImage());
        io.rong.imlib.model.Message message = io.rong.imlib.model.Message.obtain(targetId, type, customizeMessage);
        // The callbacks are empty, so a failed send is not reported. The conversation opens right
        // after this call, whatever the send result.
        RongIM.getInstance().sendMessage(message, "名片分享", new String(customizeMessage.encode()), new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(io.rong.imlib.model.Message message) {

            }

            @Override
            public void onSuccess(io.rong.imlib.model.Message message) {

            }

            @Override
            public void onError(io.rong.imlib.model.Message message, RongIMClient.ErrorCode errorCode) {

            }
        });
        RongIM.getInstance().startConversation(context, type, targetId, title);
    }

    /**
     * Same flow as the person card, with a CustomActivityMessage built from id, name, image, time,
     * location and group name.
     */
    public static void sendCusMessageActivity(Context context, String targetId, String title, Conversation.ConversationType type, ShareBean beann) {

        CustomActivityMessage customActivityMessage = new CustomActivityMessage(beann.getId(), beann.getName(), beann.getImage(), beann.getTime(), beann.getLocation(), beann.getGroup_name());
        io.rong.imlib.model.Message message = io.rong.imlib.model.Message.obtain(targetId, type, customActivityMessage);
        RongIM.getInstance().sendMessage(message, "聚会分享", new String(customActivityMessage.encode()), new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(io.rong.imlib.model.Message message) {

            }

            @Override
            public void onSuccess(io.rong.imlib.model.Message message) {

            }

            @Override
            public void onError(io.rong.imlib.model.Message message, RongIMClient.ErrorCode errorCode) {

            }
        });
        RongIM.getInstance().startConversation(context, type, targetId, title);
    }

    /**
     * Same flow again, with a CustomGroupMessage that also carries the creator from the ShareBean.
     */
    public static void sendCusMessageGroup(Context context, String targetId, String title, Conversation.ConversationType type, ShareBean beann) {

        CustomGroupMessage customGroupMessage = new CustomGroupMessage(beann.getId(), beann.getName(), beann.getImage(), beann.getCreate_user());
        io.rong.imlib.model.Message message = io.rong.imlib.model.Message.obtain(targetId, type, customGroupMessage);
        RongIM.getInstance().sendMessage(message, "圈子分享", new String(customGroupMessage.encode()), new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(io.rong.imlib.model.Message message) {

            }

            @Override
            public void onSuccess(io.rong.imlib.model.Message message) {

            }

            @Override
            public void onError(io.rong.imlib.model.Message message, RongIMClient.ErrorCode errorCode) {

            }
        });
        RongIM.getInstance().startConversation(context, type, targetId, title);
    }


}
