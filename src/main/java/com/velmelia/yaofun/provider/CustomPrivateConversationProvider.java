/*
 * Supplies the IM kit with the row for private conversations, the type its annotation registers it
 * for. newView inflates the row layout, and bindView fills its name, summary and avatar from the
 * UIConversation each time the row is shown.
 */
package com.velmelia.yaofun.provider;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velmelia.yaofun.R;
import com.velmelia.yaofun.core.image.ImageLoader;

import io.rong.imkit.model.ConversationProviderTag;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.widget.provider.IContainerItemProvider;

/**
 * Row of a private chat in the conversation list: the partner's round avatar, name and last message summary.
 */
@ConversationProviderTag(conversationType = "private")
public class CustomPrivateConversationProvider implements IContainerItemProvider.ConversationProvider<UIConversation> {

    @Override
    public View newView(Context context, ViewGroup group) {
        // Passing the parent with attachToRoot false keeps the row's layout params and leaves
        // attaching it to the list.
        return LayoutInflater.from(context).inflate(R.layout.item_private_conversation, group, false);
    }

    @Override
    public void bindView(View view, int position, UIConversation data) {
        ((TextView) view.findViewById(R.id.name)).setText(data.getUIConversationTitle());
        ((TextView) view.findViewById(R.id.content)).setText(data.getConversationContent());
        // The three views are looked up again on every bind; none are cached.
        ImageLoader.loadRoundImage((ImageView) view.findViewById(R.id.icon), data.getIconUrl(), 100);
    }
}
