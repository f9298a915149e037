// Stand-in for RongCloud IMKit 2.x (io.rong.imkit), not served by any registry here: only the members this app calls.
package io.rong.imkit.model;

import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.Spannable;

import io.rong.imkit.RongIM;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

import java.util.List;

/** A conversation as the list shows it: title and portrait from the info cache, summary of the last message. */
public class UIConversation {
    private final Conversation conversation;
    private final Message latest;

    private UIConversation(Conversation conversation) {
        this.conversation = conversation;
        // This reads the conversation's whole stored history on every obtain to find the last
        // message, whereas the IMKit class takes it from the Conversation's own latest message,
        // which this stub's Conversation does not carry.
        List<Message> list = RongIMClient.getInstance().getHistoryMessages(conversation.getConversationType(), conversation.getTargetId());
        latest = list.isEmpty() ? null : list.get(list.size() - 1);
    }

    public static UIConversation obtain(Conversation conversation) {
        return new UIConversation(conversation);
    }

    public Conversation.ConversationType getConversationType() {
        return conversation.getConversationType();
    }

    public String getConversationTargetId() {
        return conversation.getTargetId();
    }

    public boolean isTop() {
        return conversation.isTop();
    }

    public long getUIConversationTime() {
        return conversation.getSentTime();
    }

    public String getUIConversationTitle() {
        String id = conversation.getTargetId();
        String name = null;
        if (conversation.getConversationType() == Conversation.ConversationType.PRIVATE) {
            UserInfo u = RongUserInfoManager.getInstance().getUserInfo(id);
            if (u != null) name = u.getName();
        } else {
            Group g = RongUserInfoManager.getInstance().getGroupInfo(id);
            if (g != null) name = g.getName();
        }
        if (name == null) name = conversation.getConversationTitle();
        return name == null ? id : name;
    }

    public Uri getIconUrl() {
        String id = conversation.getTargetId();
        if (conversation.getConversationType() == Conversation.ConversationType.PRIVATE) {
            UserInfo u = RongUserInfoManager.getInstance().getUserInfo(id);
            return u == null ? null : u.getPortraitUri();
        }
        Group g = RongUserInfoManager.getInstance().getGroupInfo(id);
        return g == null ? null : g.getPortraitUri();
    }

    /** The last message's summary from its provider; in groups prefixed with the sender's name unless the tag says no. */
    @SuppressWarnings("unchecked")
    public Spannable getConversationContent() {
        SpannableStringBuilder s = new SpannableStringBuilder();
        if (latest == null) return s;
        IContainerItemProvider.MessageProvider p = RongIM.getInstance().getMessageTemplate(latest.getContent().getClass());
        if (p == null) return s.append(latest.getObjectName());
        ProviderTag tag = p.getClass().getAnnotation(ProviderTag.class);
        if (conversation.getConversationType() == Conversation.ConversationType.GROUP && tag.showSummaryWithName()) {
            UserInfo u = RongUserInfoManager.getInstance().getUserInfo(latest.getSenderUserId());
            s.append(u == null ? latest.getSenderUserId() : u.getName()).append(": ");
        }
        return s.append(p.getContentSummary(latest.getContent()));
    }
}
