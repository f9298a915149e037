/*
 * Renders a system interaction notice in the chat list as a centered row without a portrait, and
 * opens the matching detail screen when the row is tapped. newView inflates the row and keeps its
 * child views in a ViewHolder stored as the view's tag, and bindView reads that holder back to
 * fill it. bindView chooses between a comment layout and a like layout from the comment text, then
 * from the type string. It also converts the message's epoch-seconds time into relative Chinese
 * text through GetTimeAgo. onItemClick routes by the same type strings.
 */
package com.velmelia.yaofun.core.message;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velmelia.yaofun.R;
import com.velmelia.yaofun.activity.ActivitysDetailsActivity;
import com.velmelia.yaofun.activity.AlbumDetailsActivity;
import com.velmelia.yaofun.activity.DiscussDetailsActivity;
import com.velmelia.yaofun.bean.DIscussDataBean;
import com.velmelia.yaofun.core.IntentUtils;
import com.velmelia.yaofun.core.image.ImageLoader;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Centers the row, hides the portrait and omits the sender name from the summary.
 */
@ProviderTag(messageContent = CustomSysInteractMessage.class, showPortrait = false, centerInHorizontal = true, showSummaryWithName = false)

public class CustomSysInteractMessageItemProvider extends IContainerItemProvider.MessageProvider<CustomSysInteractMessage> {

    /**
     * Caches the row's child views so bindView does not look them up again on every bind.
     */
    class ViewHolder {

        ImageView icon;
        ImageView image;
        TextView name;
        TextView content;
        TextView time;
        ImageView praise;
        TextView aritic;
        TextView title;

    }

    @Override
    public View newView(Context context, ViewGroup group) {
        // Inflates without a parent, so the layout's root layout params are not applied at this
        // point.
        View view = LayoutInflater.from(context).inflate(R.layout.customize_message_interact, null);
        ViewHolder holder = new ViewHolder();
        holder.icon = view.findViewById(R.id.icon);
        holder.image = view.findViewById(R.id.image);
        holder.name = view.findViewById(R.id.name);
        holder.content = view.findViewById(R.id.content);
        holder.time = view.findViewById(R.id.time);
        holder.praise = view.findViewById(R.id.praise);
        holder.aritic = view.findViewById(R.id.aritic);
        holder.title = view.findViewById(R.id.title);


        // bindView depends on this tag; a view whose tag is not a ViewHolder would fail the cast
        // there.
        view.setTag(holder);
        return view;
    }

    @Override
    public void bindView(View view, int i, CustomSysInteractMessage data, UIMessage message) {
        final ViewHolder holder = (ViewHolder) view.getTag();
        // A view tagged with null binds nothing and keeps whatever it showed before.
        if (holder != null) {
            ImageLoader.loadCircleCropImage(holder.icon, data.getUser_img());
            // Both optional views are hidden first because rows are recycled; a row that earlier
            // showed a title would otherwise keep it.
            holder.image.setVisibility(View.GONE);
            holder.title.setVisibility(View.GONE);
            // The image wins over the title: when both img and title are set, only the image is
            // shown.
            if (!TextUtils.isEmpty(data.getImg())) {
                holder.image.setVisibility(View.VISIBLE);
                // The radius argument is integer division, 30 / 2 = 15.
                ImageLoader.loadCenterRoundImage(holder.image, data.getImg(), 30 / 2);
            } else {
                holder.image.setVisibility(View.GONE);
                if (TextUtils.isEmpty(data.getTitle())) {
                    holder.title.setVisibility(View.GONE);
                } else {
                    holder.title.setText(data.getTitle());
                    holder.title.setVisibility(View.VISIBLE);

                }

            }
            holder.name.setText(data.getUser_name());
            // A non-empty comment means a comment or reply notice. An empty or null one means a
            // like notice.
            if (!TextUtils.isEmpty(data.getComment())) {
                holder.content.setVisibility(View.VISIBLE);

                holder.praise.setVisibility(View.GONE);
                holder.aritic.setVisibility(View.GONE);
                // Other types show the raw comment, and the two post types below replace it with a
                // prefixed sentence.
                holder.content.setText(data.getComment());
                if("帖子评论".equals(data.getType())){
                    holder.content.setText("评论了你的讨论帖："+data.getComment());
                }else if ("帖子回复".equals(data.getType())){
                    holder.content.setText("回复了你评论："+data.getComment());
                }
            } else {
                holder.content.setVisibility(View.GONE);
                holder.praise.setVisibility(View.VISIBLE);
                holder.aritic.setVisibility(View.GONE);
                // liked_icon is the default badge; "帖子点赞" swaps it for heart, "帖子评论点赞" keeps it
                // and adds text, and any other like type shows the icon with no text.
                holder.praise.setImageResource(R.drawable.liked_icon);

                if("帖子点赞".equals(data.getType())){
                    holder.praise.setImageResource(R.drawable.heart);
                    holder.aritic.setText("点赞了你的讨论帖");
                    holder.aritic.setVisibility(View.VISIBLE);
                }else if ("帖子评论点赞".equals(data.getType())){
                    holder.aritic.setText("点赞了你的评论");
                    holder.aritic.setVisibility(View.VISIBLE);
                }
            }


            // Time is a string of epoch seconds. When it is empty or fails to parse, the error is
            // swallowed and the time text stays blank.
            holder.time.setText("");
            if (!TextUtils.isEmpty(data.getTime())) {

                    try {
                        // Seconds become milliseconds here, so GetTimeAgo's seconds check only
                        // rescales values below 1,000,000,000 seconds; a value outside int range
                        // throws NumberFormatException and is caught.
                        String time = new GetTimeAgo().getTimeAgo(Integer.parseInt(data.getTime())*1000L);
                        holder.time.setText(time);
                    }catch (Exception e){

                    }



            }
        }

    }

    /**
     * Formats epoch seconds as HH:mm:ss in the device's default time zone; non-numeric input
     * throws NumberFormatException to the caller.
     */
    public static String Hourmin(String time) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss");
        String date = simpleDateFormat.format(new Date(Integer.parseInt(time) * 1000L));
        return date;
    }

    /**
     * Uses 31-day months and 372-day years with strict greater-than checks: a diff of exactly
     * 60,000 ms gives "刚刚", and 61 minutes gives "1小时前". A future date makes diff negative and
     * also gives "刚刚".
     */
    public static String getTimeFormatText(Date date) {
        if (date == null) {
            return null;
        }
        long diff = new Date().getTime() - date.getTime();
        long r = 0;
        if (diff > 12 * 31 * 24 * 60 * 60 * 1000L) {
            r = (diff / (12 * 31 * 24 * 60 * 60 * 1000L));
            return r + "年前";
        }
        if (diff > 31 * 24 * 60 * 60 * 1000L) {
            r = (diff / (31 * 24 * 60 * 60 * 1000L));
            return r + "个月前";
        }
        if (diff > 24 * 60 * 60 * 1000L) {
            r = (diff / (24 * 60 * 60 * 1000L));
            return r + "天前";
        }
        if (diff > 60 * 60 * 1000L) {
            r = (diff / (60 * 60 * 1000L));
            return r + "小时前";
        }
        if (diff > 60 * 1000L) {
            r = (diff / (60 * 1000L));
            return r + "分钟前";
        }
        return "刚刚";
    }


    /**
     * An inner (non-static) class, so each instance needs an enclosing provider; bindView creates
     * one per bind.
     */
    public   class GetTimeAgo {

        private static final int SECOND_MILLIS = 1000;
        private static final int MINUTE_MILLIS = 60 * SECOND_MILLIS;
        private static final int HOUR_MILLIS = 60 * MINUTE_MILLIS;
        private static final int DAY_MILLIS = 24 * HOUR_MILLIS;

        public  String getTimeAgo(long time) {
            // Values below 10^12 are treated as seconds and scaled by 1000, since millisecond
            // timestamps for any recent time exceed that bound.
            if (time < 1000000000000L) {
                // if timestamp given in seconds, convert to millis
                time *= 1000;
            }

            long now = System.currentTimeMillis();
            // A future time or a non-positive time yields the unknown-time text instead of a
            // negative interval.
            if (time > now || time <= 0) {
                return "未知时间";
            }

            // Worked example: a diff of 5,400,000 ms (90 minutes) fails the under-90-minutes
            // branch, so it reaches the hours branch and 5,400,000 / 3,600,000 = 1 gives "1小时前".
            // Days use integer division, so 71 hours gives "2天前".
            final long diff = now - time;
            if (diff < MINUTE_MILLIS) {
                return "刚刚";
            } else if (diff < 2 * MINUTE_MILLIS) {
                return "1分钟前";
            } else if (diff < 50 * MINUTE_MILLIS) {
                return diff / MINUTE_MILLIS + "分钟前";
            } else if (diff < 90 * MINUTE_MILLIS) {
                return "1小时前";
            } else if (diff < 24 * HOUR_MILLIS) {
                return diff / HOUR_MILLIS + "小时前";
            } else if (diff < 48 * HOUR_MILLIS) {
                return "昨天";
            } else {
                return diff / DAY_MILLIS + "天前";
            }
        }
    }
    @Override
    public Spannable getContentSummary(CustomSysInteractMessage data) {
        // The conversation list shows an empty summary for this message type.
        return new SpannableString("");
    }

    @Override
    public void onItemClick(View view, int i, CustomSysInteractMessage data, UIMessage message) {
        // Navigation depends only on the type string. The four post types open the discussion by
        // the_id with "0", and any unknown or missing type falls through to album details.
        if ("聚会".equals(data.getType())) {
            Intent intent = new Intent(view.getContext(), ActivitysDetailsActivity.class);
            // The activity detail screen reads the target id from the "id" extra.
            intent.putExtra("id", data.getThe_id());
            view.getContext().startActivity(intent);
        } else if ("帖子评论".equals(data.getType())) {
            DIscussDataBean dIscussDataBean = new DIscussDataBean(data.getThe_id(), "0");
            IntentUtils.gotoActivityWithData(view.getContext(), DiscussDetailsActivity.class, dIscussDataBean);
        } else if("帖子点赞".equals(data.getType())){
            DIscussDataBean dIscussDataBean = new DIscussDataBean(data.getThe_id(), "0");
            IntentUtils.gotoActivityWithData(view.getContext(), DiscussDetailsActivity.class, dIscussDataBean);
        }else if ("帖子评论点赞".equals(data.getType())){
            DIscussDataBean dIscussDataBean = new DIscussDataBean(data.getThe_id(), "0");
            IntentUtils.gotoActivityWithData(view.getContext(), DiscussDetailsActivity.class, dIscussDataBean);
        }else if ("帖子回复".equals(data.getType())){
            DIscussDataBean dIscussDataBean = new DIscussDataBean(data.getThe_id(), "0");
            IntentUtils.gotoActivityWithData(view.getContext(), DiscussDetailsActivity.class, dIscussDataBean);
        } else {
            // Unlike the post branches, the album screen receives the raw the_id string and not a
            // DIscussDataBean.
            IntentUtils.gotoActivityWithData(view.getContext(), AlbumDetailsActivity.class, data.getThe_id());
        }
    }
}
