// Stand-in for RongCloud IMKit 2.x (io.rong.imkit), not served by any registry here: only the members this app calls.
// A plain conversation screen, views built in code: title with a settings entry, the stored messages drawn by their
// registered providers, and a text field with a send button.
package io.rong.imkit;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.List;

public class ConversationActivity extends Activity {
    static final String TYPE = "conversationType";
    static final String TARGET = "targetId";
    private final List<Message> messages = new ArrayList<>();
    private final Runnable refresh = this::reload;
    private Conversation.ConversationType type;
    private String targetId, owner;
    private TextView title;
    private BaseAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        type = Conversation.ConversationType.valueOf(getIntent().getStringExtra(TYPE));
        targetId = getIntent().getStringExtra(TARGET);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout top = new LinearLayout(this);
        title = new TextView(this);
        top.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        TextView more = new TextView(this);
        more.setText("更多");
        more.setOnClickListener(v -> {
            // The app's settings screen of this conversation type, as its manifest declares it, given the target id as "data".
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("rong://" + getPackageName() + "/conversationsetting/" + type.getName()))
                    .putExtra("data", targetId);
            ResolveInfo r = getPackageManager().resolveActivity(i, 0);
            if (r != null) startActivity(i.setClassName(r.activityInfo.packageName, r.activityInfo.name));
        });
        top.addView(more);
        root.addView(top);
        ListView list = new ListView(this);
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout bar = new LinearLayout(this);
        final EditText edit = new EditText(this);
        bar.addView(edit, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(this);
        send.setText("发送");
        bar.addView(send);
        root.addView(bar);
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return messages.size();
            }

            @Override
            public Object getItem(int position) {
                return messages.get(position);
            }

            @Override
            public long getItemId(int position) {
                return messages.get(position).getMessageId();
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                return row(position, messages.get(position));
            }
        };
        list.setAdapter(adapter);
        // Only plain clicks reach the listener in this stub; the library's conversation screen
        // also passes long clicks on messages to onMessageLongClick.
        list.setOnItemClickListener((parent, view, position, id) -> click(view, position, messages.get(position)));
        send.setOnClickListener(v -> {
            String text = edit.getText().toString().trim();
            if (text.isEmpty()) return;
            edit.setText("");
            RongIM.getInstance().sendMessage(Message.obtain(targetId, type, new TextMessage(text)), null, null, new IRongCallback.ISendMessageCallback() {
                @Override
                public void onAttached(Message message) {
                }

                @Override
                public void onSuccess(Message message) {
                }

                @Override
                public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                    Toast.makeText(ConversationActivity.this, "发送失败", Toast.LENGTH_SHORT).show();
                }
            });
        });
        setContentView(root);
        RongIM.watch(refresh, true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        reload();
    }

    @Override
    protected void onDestroy() {
        RongIM.watch(refresh, false);
        super.onDestroy();
    }

    private void reload() {
        // The screen belongs to the user who opened it; another user signing in on this device does not see it.
        if (owner == null) owner = RongIMClient.getInstance().getCurrentUserId();
        else if (!owner.equals(RongIMClient.getInstance().getCurrentUserId())) return;
        title.setText(UIConversation.obtain(RongIMClient.getInstance().obtainConversation(type, targetId)).getUIConversationTitle());
        messages.clear();
        // The whole stored history is loaded again on each reload, whereas the library's screen
        // loads older messages a page at a time.
        messages.addAll(RongIMClient.getInstance().getHistoryMessages(type, targetId));
        adapter.notifyDataSetChanged();
    }

    /** Own messages sit right, others left, centred ones as their tag says; the sender's name stands for the portrait. */
    @SuppressWarnings("unchecked")
    private View row(int position, final Message m) {
        IContainerItemProvider.MessageProvider p = RongIM.getInstance().getMessageTemplate(m.getContent().getClass());
        ProviderTag tag = p == null ? null : p.getClass().getAnnotation(ProviderTag.class);
        LinearLayout row = new LinearLayout(this);
        row.setGravity(tag != null && tag.centerInHorizontal() ? Gravity.CENTER_HORIZONTAL
                : m.getMessageDirection() == Message.MessageDirection.SEND ? Gravity.END : Gravity.START);
        if (tag == null || tag.showPortrait()) {
            UserInfo known = RongUserInfoManager.getInstance().getUserInfo(m.getSenderUserId());
            final UserInfo user = known != null ? known : new UserInfo(m.getSenderUserId(), m.getSenderUserId(), null);
            TextView who = new TextView(this);
            who.setText(user.getName());
            // Only taps are wired here; the library also reports a long press on the portrait
            // through onUserPortraitLongClick.
            who.setOnClickListener(v -> {
                RongIM.ConversationClickListener l = RongIM.getInstance().getConversationClickListener();
                if (l != null) l.onUserPortraitClick(this, type, user, targetId);
            });
            row.addView(who);
        }
        if (p == null) {
            TextView unknown = new TextView(this);
            unknown.setText(m.getObjectName());
            row.addView(unknown);
        } else {
            View v = p.newView(this, row);
            p.bindView(v, position, UIMessage.obtain(m));
            row.addView(v);
        }
        return row;
    }

    @SuppressWarnings("unchecked")
    private void click(View view, int position, Message m) {
        RongIM.ConversationClickListener l = RongIM.getInstance().getConversationClickListener();
        if (l != null && l.onMessageClick(this, view, m)) return;
        IContainerItemProvider.MessageProvider p = RongIM.getInstance().getMessageTemplate(m.getContent().getClass());
        if (p != null) p.onItemClick(view, position, m.getContent(), UIMessage.obtain(m));
    }
}
