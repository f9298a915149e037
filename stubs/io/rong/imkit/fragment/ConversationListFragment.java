// Stand-in for RongCloud IMKit 2.x (io.rong.imkit), not served by any registry here: only the members this app calls.
// The conversation list, built in code: every conversation (pinned first, then latest) with its title and last
// message, drawn by the conversation template registered for its type or as plain text; a tap opens it.
package io.rong.imkit.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

public class ConversationListFragment extends Fragment {
    private final List<UIConversation> items = new ArrayList<>();
    private final Runnable refresh = this::reload;
    private BaseAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView list = new ListView(inflater.getContext());
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return items.size();
            }

            @Override
            public Object getItem(int position) {
                return items.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            @SuppressWarnings("unchecked")
            public View getView(int position, View convertView, ViewGroup parent) {
                UIConversation c = items.get(position);
                IContainerItemProvider.ConversationProvider p = RongIM.getInstance().getConversationTemplate(c.getConversationType());
                if (p == null) {
                    TextView t = new TextView(parent.getContext());
                    t.setText(c.getUIConversationTitle() + "\n" + c.getConversationContent());
                    return t;
                }
                View v = p.newView(parent.getContext(), parent);
                p.bindView(v, position, c);
                return v;
            }
        };
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            UIConversation c = items.get(position);
            RongIM.getInstance().startConversation(view.getContext(), c.getConversationType(), c.getConversationTargetId(), null);
        });
        RongIM.watch(refresh, true);
        return list;
    }

    @Override
    public void onResume() {
        super.onResume();
        reload();
    }

    @Override
    public void onDestroyView() {
        RongIM.watch(refresh, false);
        super.onDestroyView();
    }

    private void reload() {
        items.clear();
        // Every conversation of the current user is listed, whatever its type, whereas the IMKit
        // fragment lists only the conversation types named in the Uri it is given.
        for (Conversation c : RongIMClient.getInstance().getConversationList()) items.add(UIConversation.obtain(c));
        adapter.notifyDataSetChanged();
    }
}
