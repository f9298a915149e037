// Stand-in for RongCloud IMLib 2.x (io.rong.imlib), not served by any registry here: only the members this app calls.
// Everything is kept in memory: a sent message is encoded with its own encode(), decoded back through its type's
// byte[] constructor (as a receiver would), stored per conversation (type + target id) and handed to the
// OnReceiveMessageListener. Results arrive later on the main thread, as from the real service.
package io.rong.imlib;

import android.os.Handler;
import android.os.Looper;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RongIMClient {

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode e);
    }

    public abstract static class ConnectCallback extends ResultCallback<String> {
        public abstract void onTokenIncorrect();
    }

    public enum ErrorCode { NOT_INITIALIZED, NOT_CONNECTED, NOT_REGISTERED }

    public interface OnReceiveMessageListener {
        boolean onReceived(Message message, int left);
    }

    public interface ConnectionStatusListener {
        enum ConnectionStatus { CONNECTED, TOKEN_INCORRECT, KICKED_OFFLINE_BY_OTHER_CLIENT }

        void onChanged(ConnectionStatus status);
    }

    private static final RongIMClient INSTANCE = new RongIMClient();
    private static final Map<String, Class<? extends MessageContent>> TYPES = new HashMap<>();
    private static ConnectionStatusListener statusListener;
    private static OnReceiveMessageListener receiveListener;
    private static String appKey;
    private static String token;
    private final Map<String, Conversation> conversations = new HashMap<>();
    private final Map<String, List<Message>> messages = new HashMap<>();
    private String currentUserId;
    private int lastId;

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    public static void init(String key) {
        appKey = key;
    }

    public static void setConnectionStatusListener(ConnectionStatusListener listener) {
        statusListener = listener;
    }

    public static void setOnReceiveMessageListener(OnReceiveMessageListener listener) {
        receiveListener = listener;
    }

    /** Registers a content type under its @MessageTag name, so it can be sent and decoded. */
    public static void registerMessageType(Class<? extends MessageContent> type) {
        MessageTag tag = type.getAnnotation(MessageTag.class);
        if (tag == null) throw new IllegalArgumentException(type.getName() + " has no @MessageTag");
        TYPES.put(tag.value(), type);
    }

    /** A non-empty token connects (after init); the callback reports the current user id. */
    public static void connect(final String newToken, final ConnectCallback callback) {
        final boolean ok = newToken != null && newToken.length() > 0;
        token = appKey != null && ok ? newToken : null;
        post(new Runnable() {
            @Override
            public void run() {
                if (appKey == null) {
                    if (callback != null) callback.onError(ErrorCode.NOT_INITIALIZED);
                    return;
                }
                if (statusListener != null) statusListener.onChanged(ok ? ConnectionStatusListener.ConnectionStatus.CONNECTED
                        : ConnectionStatusListener.ConnectionStatus.TOKEN_INCORRECT);
                if (callback == null) return;
                if (ok) callback.onSuccess(INSTANCE.currentUserId != null ? INSTANCE.currentUserId : newToken);
                else callback.onTokenIncorrect();
            }
        });
    }

    public String getCurrentUserId() {
        return currentUserId;
    }

    public void setCurrentUserId(String userId) {
        currentUserId = userId;
    }

    public void sendMessage(final Message message, String pushContent, String pushData, final IRongCallback.ISendMessageCallback callback) {
        // pushContent / pushData only feed the offline push service, which is not stood in for.
        MessageContent content = message.getContent();
        MessageTag tag = content == null ? null : content.getClass().getAnnotation(MessageTag.class);
        message.setSenderUserId(currentUserId);
        message.setMessageDirection(Message.MessageDirection.SEND);
        message.setSentTime(System.currentTimeMillis());
        message.setMessageId(++lastId);
        ErrorCode error = token == null ? ErrorCode.NOT_CONNECTED
                : tag == null || TYPES.get(tag.value()) != content.getClass() ? ErrorCode.NOT_REGISTERED : null;
        Message delivered = null;
        if (error == null) {
            message.setObjectName(tag.value());
            try {
                MessageContent decoded = TYPES.get(tag.value()).getConstructor(byte[].class).newInstance((Object) content.encode());
                delivered = Message.obtain(message.getTargetId(), message.getConversationType(), decoded);
                delivered.setSenderUserId(currentUserId);
                delivered.setMessageDirection(Message.MessageDirection.SEND);
                delivered.setSentTime(message.getSentTime());
                delivered.setMessageId(message.getMessageId());
                delivered.setObjectName(tag.value());
                if ((tag.flag() & MessageTag.ISPERSISTED) != 0) {
                    list(message.getConversationType(), message.getTargetId()).add(delivered);
                    obtainConversation(message.getConversationType(), message.getTargetId()).setSentTime(message.getSentTime());
                }
            } catch (ReflectiveOperationException e) {
                error = ErrorCode.NOT_REGISTERED;
            }
        }
        final ErrorCode failed = error;
        final Message received = delivered;
        post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) callback.onAttached(message);
                if (received != null && receiveListener != null) receiveListener.onReceived(received, 0);
                if (callback == null) return;
                if (failed == null) callback.onSuccess(message);
                else callback.onError(message, failed);
            }
        });
    }

    /** The stored messages of a conversation, oldest first. */
    public List<Message> getHistoryMessages(Conversation.ConversationType type, String targetId) {
        List<Message> list = messages.get(key(type, targetId));
        return list == null ? new ArrayList<Message>() : new ArrayList<>(list);
    }

    /** All conversations, pinned ones first, then the most recently active. */
    public List<Conversation> getConversationList() {
        List<Conversation> list = new ArrayList<>(conversations.values());
        Collections.sort(list, (a, b) -> a.isTop() != b.isTop() ? (a.isTop() ? -1 : 1) : Long.compare(b.getSentTime(), a.getSentTime()));
        return list;
    }

    public Conversation obtainConversation(Conversation.ConversationType type, String targetId) {
        Conversation c = conversations.get(key(type, targetId));
        if (c == null) {
            c = new Conversation(type, targetId);
            conversations.put(key(type, targetId), c);
        }
        return c;
    }

    /** Delivers null when the conversation does not exist yet. */
    public void getConversation(Conversation.ConversationType type, String targetId, ResultCallback<Conversation> callback) {
        answer(callback, conversations.get(key(type, targetId)));
    }

    public void getConversationNotificationStatus(Conversation.ConversationType type, String targetId,
                                                  ResultCallback<Conversation.ConversationNotificationStatus> callback) {
        Conversation c = conversations.get(key(type, targetId));
        answer(callback, c == null ? Conversation.ConversationNotificationStatus.NOTIFY : c.getNotificationStatus());
    }

    public void setConversationNotificationStatus(Conversation.ConversationType type, String targetId,
                                                  Conversation.ConversationNotificationStatus status,
                                                  ResultCallback<Conversation.ConversationNotificationStatus> callback) {
        obtainConversation(type, targetId).setNotificationStatus(status);
        answer(callback, status);
    }

    public void setConversationToTop(Conversation.ConversationType type, String targetId, boolean isTop, boolean needCreate,
                                     ResultCallback<Boolean> callback) {
        Conversation c = needCreate ? obtainConversation(type, targetId) : conversations.get(key(type, targetId));
        if (c != null) c.setTop(isTop);
        answer(callback, c != null);
    }

    public void deleteMessages(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        messages.remove(key(type, targetId));
        answer(callback, true);
    }

    private List<Message> list(Conversation.ConversationType type, String targetId) {
        List<Message> list = messages.get(key(type, targetId));
        if (list == null) {
            list = new ArrayList<>();
            messages.put(key(type, targetId), list);
        }
        return list;
    }

    private static String key(Conversation.ConversationType type, String targetId) {
        return type.name() + "/" + targetId;
    }

    private static <T> void answer(final ResultCallback<T> callback, final T value) {
        if (callback == null) return;
        post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(value);
            }
        });
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
