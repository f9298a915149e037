// Stand-in for RongCloud IMLib 2.x (io.rong.imlib), not served by any registry here: only the members this app calls.
// Everything is kept in memory and stands for the service and this one device: a sent message is encoded with its own
// encode(), decoded back through its type's byte[] constructor (as a receiver would) and stored once per conversation
// (a private one is shared by its two users, a group one by all); each user (the one set as current) has own
// conversation entries and sees own messages as sent, others' as received. Results arrive on the main thread.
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

    /**
     * Only these three codes exist here, whereas IMLib's ErrorCode has many more, each with a
     * numeric value.
     */
    public enum ErrorCode { NOT_INITIALIZED, NOT_CONNECTED, NOT_REGISTERED }

    public interface OnReceiveMessageListener {
        boolean onReceived(Message message, int left);
    }

    public interface ConnectionStatusListener {
        /**
         * This stub only ever reports CONNECTED or TOKEN_INCORRECT and has no connecting,
         * disconnected or network-unavailable states, which IMLib reports as the link changes.
         */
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
    /** Per user: the last message id handed to the receive listener, and per conversation the last one cleared. */
    private final Map<String, Integer> handed = new HashMap<>(), cleared = new HashMap<>();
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
        // Any non-empty token is accepted once init has run, whereas IMLib checks the token with
        // the server and reports TOKEN_INCORRECT for one not issued under this app key.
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
                // IMLib's onSuccess reports the user id the token was issued for, whereas this
                // stub reports the id given to setCurrentUserId, or the token itself when none is
                // set.
                if (ok) callback.onSuccess(INSTANCE.currentUserId != null ? INSTANCE.currentUserId : newToken);
                else callback.onTokenIncorrect();
                // Received messages reach the receive listener only here, as one batch on each
                // connect, whereas IMLib hands each one to the listener as it arrives while
                // connected.
                if (ok) INSTANCE.deliverWaiting();
            }
        });
    }

    /** On connecting, hands what others sent the current user since the user was last connected to the receive listener. */
    private void deliverWaiting() {
        Integer from = handed.get(currentUserId);
        List<Message> waiting = new ArrayList<>();
        for (Conversation c : getConversationList())
            for (Message m : getHistoryMessages(c.getConversationType(), c.getTargetId()))
                if (m.getMessageDirection() == Message.MessageDirection.RECEIVE && m.getMessageId() > (from == null ? 0 : from)) waiting.add(m);
        handed.put(currentUserId, lastId);
        for (int i = 0; i < waiting.size() && receiveListener != null; i++) receiveListener.onReceived(waiting.get(i), waiting.size() - 1 - i);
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
                    Conversation.ConversationType type = message.getConversationType();
                    String target = message.getTargetId();
                    String at = key(type, target);
                    List<Message> list = messages.get(at);
                    if (list == null) messages.put(at, list = new ArrayList<>());
                    list.add(delivered);
                    obtainConversation(type, target);
                    if (type == Conversation.ConversationType.PRIVATE) entry(target, type, currentUserId);
                    for (Map.Entry<String, Conversation> c : conversations.entrySet())
                        if (c.getValue().getConversationType() == type && key(type, c.getValue().getTargetId(), c.getKey().split("\n")[0]).equals(at))
                            c.getValue().setSentTime(message.getSentTime());
                }
            } catch (ReflectiveOperationException e) {
                error = ErrorCode.NOT_REGISTERED;
            }
        }
        final ErrorCode failed = error;
        post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) callback.onAttached(message);
                if (callback == null) return;
                if (failed == null) callback.onSuccess(message);
                else callback.onError(message, failed);
            }
        });
    }

    /** The stored messages of a conversation of the current user, oldest first: own ones as sent, others' as received. */
    public List<Message> getHistoryMessages(Conversation.ConversationType type, String targetId) {
        List<Message> list = messages.get(key(type, targetId));
        List<Message> out = new ArrayList<>();
        Integer gone = cleared.get(currentUserId + "\n" + key(type, targetId));
        if (list != null) for (Message m : list) {
            if (gone != null && m.getMessageId() <= gone) continue;
            Message v = Message.obtain(targetId, type, m.getContent());
            v.setSenderUserId(m.getSenderUserId());
            v.setMessageDirection(m.getSenderUserId().equals(currentUserId) ? Message.MessageDirection.SEND : Message.MessageDirection.RECEIVE);
            v.setSentTime(m.getSentTime());
            v.setMessageId(m.getMessageId());
            v.setObjectName(m.getObjectName());
            out.add(v);
        }
        return out;
    }

    /** The current user's conversations, pinned ones first, then the most recently active. */
    public List<Conversation> getConversationList() {
        List<Conversation> list = new ArrayList<>();
        for (Map.Entry<String, Conversation> c : conversations.entrySet())
            if (c.getKey().startsWith(currentUserId + "\n")) list.add(c.getValue());
        Collections.sort(list, (a, b) -> a.isTop() != b.isTop() ? (a.isTop() ? -1 : 1) : Long.compare(b.getSentTime(), a.getSentTime()));
        return list;
    }

    public Conversation obtainConversation(Conversation.ConversationType type, String targetId) {
        return entry(currentUserId, type, targetId);
    }

    private Conversation entry(String owner, Conversation.ConversationType type, String targetId) {
        Conversation c = conversations.get(owner + "\n" + type.name() + "/" + targetId);
        if (c == null) {
            c = new Conversation(type, targetId);
            conversations.put(owner + "\n" + type.name() + "/" + targetId, c);
        }
        return c;
    }

    private Conversation existing(Conversation.ConversationType type, String targetId) {
        return conversations.get(currentUserId + "\n" + type.name() + "/" + targetId);
    }

    /** Delivers null when the conversation does not exist yet. */
    public void getConversation(Conversation.ConversationType type, String targetId, ResultCallback<Conversation> callback) {
        answer(callback, existing(type, targetId));
    }

    public void getConversationNotificationStatus(Conversation.ConversationType type, String targetId,
                                                  ResultCallback<Conversation.ConversationNotificationStatus> callback) {
        Conversation c = existing(type, targetId);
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
        Conversation c = needCreate ? obtainConversation(type, targetId) : existing(type, targetId);
        if (c != null) c.setTop(isTop);
        answer(callback, c != null);
    }

    public void deleteMessages(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        cleared.put(currentUserId + "\n" + key(type, targetId), lastId);
        answer(callback, true);
    }

    /** Where a conversation's messages are kept: a group's under its id, a private one's under both users' ids. */
    private String key(Conversation.ConversationType type, String targetId) {
        return key(type, targetId, currentUserId);
    }

    private static String key(Conversation.ConversationType type, String targetId, String me) {
        if (type == Conversation.ConversationType.GROUP) return "group/" + targetId;
        return targetId.compareTo(String.valueOf(me)) < 0 ? "private/" + targetId + "/" + me : "private/" + me + "/" + targetId;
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
