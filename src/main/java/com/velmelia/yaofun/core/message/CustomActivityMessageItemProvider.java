/*
 * Draws a CustomActivityMessage as a chat bubble. newView inflates the layout and caches its child
 * views in a ViewHolder on the view's tag, and bindView fills those views from the message each
 * time the row is shown. The conversation list shows a fixed summary instead of message content,
 * and tapping the bubble opens the details screen for the message's _id.
 */
package com.velmelia.yaofun.core.message;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velmelia.yaofun.R;
import com.velmelia.yaofun.activity.ActivitysDetailsActivity;
import com.velmelia.yaofun.core.image.ImageLoader;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Message;

/**
 * Binds this provider to CustomActivityMessage, so the chat UI uses it for messages of that
 * content type.
 */
@ProviderTag(messageContent = CustomActivityMessage.class)
public class CustomActivityMessageItemProvider extends IContainerItemProvider.MessageProvider<CustomActivityMessage> {

    //聊天中item的布局
    @Override
    public View newView(Context context, ViewGroup viewGroup) {
        // With a null parent, the layout_ attributes on the layout's root element are not applied.
        View view = LayoutInflater.from(context).inflate(R.layout.customize_message_activity,null);
        ViewHolder viewHolder = new ViewHolder();

        viewHolder.linear= (LinearLayout) view.findViewById(R.id.linear);
        viewHolder.name=(TextView) view.findViewById(R.id.name);
        viewHolder.tv_location=(TextView) view.findViewById(R.id.tv_location);
        viewHolder.tv_time=(TextView) view.findViewById(R.id.tv_time);
        viewHolder.image= (ImageView) view.findViewById(R.id.image);
        viewHolder.tv_group=(TextView) view.findViewById(R.id.tv_group);
        view.setTag(viewHolder);
        return view;
    }

    @Override
    public void bindView(View view, int i, CustomActivityMessage myMessage, UIMessage message) {
        // The holder set in newView saves repeated findViewById calls; a view without one is left
        // unchanged.
        ViewHolder viewHolder = (ViewHolder) view.getTag();
        if (viewHolder!=null){
            // Both directions set a background, so a recycled view that switches from a sent to a
            // received message does not keep the old bubble.
            if (message.getMessageDirection() == Message.MessageDirection.SEND) {//消息方向，自己发送的
                viewHolder.linear.setBackgroundResource(R.drawable.custon_chat_bg);
            } else {
                viewHolder.linear.setBackgroundResource(R.drawable.rc_ic_bubble_left);
            }
            viewHolder.name.setText(myMessage.getTitle());
            viewHolder.tv_location.setText(myMessage.getCity());
            viewHolder.tv_time.setText(myMessage.getTime());
            // The images string is passed unchanged, including null when decoding stopped before
            // reaching it.
            ImageLoader.loadRoundImage(viewHolder.image,myMessage.getImages(),15.0F);
            // String concatenation turns a null group name into the text "null" inside the
            // brackets.
            viewHolder.tv_group.setText("来自「"+myMessage.getGroup_name()+"」圈子");
        }
    }

    //会话界面中，显示在会话列表中的样式
    @Override
    public Spannable getContentSummary(CustomActivityMessage customGroupMessage) {
        return new SpannableString("聚会分享");
    }

    @Override
    public void onItemClick(View view, int position, CustomActivityMessage content, UIMessage message) {
        Intent intent=new Intent(view.getContext(),ActivitysDetailsActivity.class);
        // The details screen receives the message's _id under the "id" extra; a null _id is passed
        // as a null extra.
        intent.putExtra("id",content.get_id());
        view.getContext().startActivity(intent);

    }

    class ViewHolder {
        LinearLayout linear; // 整体
        TextView name; // 聚会标题
        TextView tv_location; // 城市
        TextView tv_group; // 所在圈子
        TextView tv_time; // 时间
        ImageView image; // 封面
    }
}
