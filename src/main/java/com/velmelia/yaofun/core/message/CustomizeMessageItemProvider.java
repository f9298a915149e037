/*
 * Shows a shared person card in a conversation and opens that person's profile when it is tapped.
 * newView inflates the card and stores its views in a ViewHolder tag. bindView picks the bubble
 * background from the message direction, then fills in the name and rounded avatar from the
 * CustomizeMessage.
 */
package com.velmelia.yaofun.core.message;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velmelia.yaofun.R;
import com.velmelia.yaofun.activity.PersonInfoActivity;
import com.velmelia.yaofun.core.IntentUtils;
import com.velmelia.yaofun.core.image.ImageLoader;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Message;

@ProviderTag(messageContent = CustomizeMessage.class)
public class CustomizeMessageItemProvider extends IContainerItemProvider.MessageProvider<CustomizeMessage> {

    /**
     * Holds the card's views, set once in newView and read in bindView.
     */
    class ViewHolder {

        LinearLayout linear;
        TextView name;
        ImageView icon;

    }

    @Override
    public View newView(Context context, ViewGroup group) {
        // Inflated without a parent, so the root's layout params are not applied here.
        View view = LayoutInflater.from(context).inflate(R.layout.customize_message, null);
        ViewHolder holder = new ViewHolder();
        holder.linear = view.findViewById(R.id.linear);
        holder.name = view.findViewById(R.id.name);
        holder.icon = view.findViewById(R.id.icon);

        view.setTag(holder);
        return view;
    }

    @Override
    public void bindView(View v, int position, CustomizeMessage content, UIMessage message) {

        //在 bindView 中，将自定义消息的附加信息取出，显示到界面上。
        //content 即为我们刚刚定义的自定义消息信息
        final ViewHolder holder = (ViewHolder) v.getTag();
        // A view whose tag is null is left unbound.
        if (holder != null) {
            // Sent cards get the custom bubble and received cards get the SDK's left bubble, so
            // the background is set on every bind and recycled rows stay correct.
            if (message.getMessageDirection() == Message.MessageDirection.SEND) {
                 holder.linear.setBackgroundResource(R.drawable.custon_chat_bg);

            } else {
                 holder.linear.setBackgroundResource(R.drawable.rc_ic_bubble_left);
            }
            holder.name.setText(content.getUser_name());
            ImageLoader.loadRoundImage(holder.icon, content.getUser_images(), 200.0F);

        }
    }

    @Override
    public Spannable getContentSummary(CustomizeMessage data) {
        // Fixed summary text for the conversation list, independent of the card's fields.
        return new SpannableString("名片分享");
    }



    @Override
    public void onItemClick(View view, int position, CustomizeMessage data, UIMessage message) {

        // Passes only the user id string to the profile screen.
        IntentUtils.gotoActivityWithData(view.getContext(), PersonInfoActivity.class, data.getUser_id());

    }
}
