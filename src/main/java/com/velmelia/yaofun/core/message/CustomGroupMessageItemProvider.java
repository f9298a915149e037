/*
 * Draws a CustomGroupMessage as a chat bubble. newView inflates the layout and caches its child
 * views in a ViewHolder on the view tag, and bindView fills them from the message on every
 * display. The conversation list shows a fixed summary, and a tap hands the group's _id to
 * IntentUtils to open the group details screen.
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
import com.velmelia.yaofun.activity.GroupDetailsActivity;
import com.velmelia.yaofun.core.IntentUtils;
import com.velmelia.yaofun.core.image.ImageLoader;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Message;

/**
 * Registers this provider for CustomGroupMessage content.
 */
@ProviderTag(messageContent = CustomGroupMessage.class)
public class CustomGroupMessageItemProvider extends IContainerItemProvider.MessageProvider<CustomGroupMessage> {

    //聊天中item的布局
    @Override
    public View newView(Context context, ViewGroup viewGroup) {
        View view = LayoutInflater.from(context).inflate(R.layout.customize_message_group,null);
        ViewHolder viewHolder = new ViewHolder();

        viewHolder.linear= (LinearLayout) view.findViewById(R.id.linear);
        viewHolder.name=(TextView) view.findViewById(R.id.name);
        viewHolder.image= (ImageView) view.findViewById(R.id.image);
        viewHolder.tv_group=(TextView) view.findViewById(R.id.tv_group);
        view.setTag(viewHolder);
        return view;
    }

    @Override
    public void bindView(View view, int i, CustomGroupMessage myMessage, UIMessage message) {
        // Views lacking the holder from newView are left as they are.
        ViewHolder viewHolder = (ViewHolder) view.getTag();
        if (viewHolder!=null){
            // Both directions set a background, so a recycled view never keeps the other
            // direction's bubble.
            if (message.getMessageDirection() == Message.MessageDirection.SEND) {//消息方向，自己发送的
                viewHolder.linear.setBackgroundResource(R.drawable.custon_chat_bg);
            } else {
                viewHolder.linear.setBackgroundResource(R.drawable.rc_ic_bubble_left);
            }
            viewHolder.name.setText(myMessage.getGroup_name());
            // The images value is passed unchanged, including null when the decoded message had no
            // "images" key.
            ImageLoader.loadRoundImage(viewHolder.image,myMessage.getImages(),15.0F);
            // A null creator name is concatenated as the text "null".
            viewHolder.tv_group.setText("由「"+myMessage.getUser_name()+"」创建");
        }
    }

    //会话界面中，显示在会话列表中的样式
    @Override
    public Spannable getContentSummary(CustomGroupMessage customGroupMessage) {
        // The summary is the same for every shared group; no message fields are read.
        return new SpannableString("圈子分享");
    }

    @Override
    public void onItemClick(View view, int position, CustomGroupMessage content, UIMessage message) {
        IntentUtils.gotoActivityWithData(view.getContext(), GroupDetailsActivity.class, content.get_id());
    }

    class ViewHolder {
        LinearLayout linear; // 整体
        TextView name; // 圈子名字
        TextView tv_group; // 创建者
        ImageView image; // 封面
    }
}
