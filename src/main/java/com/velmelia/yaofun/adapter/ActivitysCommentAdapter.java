/*
 * Binds activity comments into recycle_activity_comment_item rows through BaseQuickAdapter, which
 * calls convert for each item it shows. Each row gets the commenter's first avatar image,
 * nickname, comment text, time, reply count, like count, and a liked or unliked icon. The delete
 * button appears only on the signed-in user's own comments, and the send button depends on
 * createId when one is given. Delete, like and reply taps are not handled here. They are
 * registered as child clicks, which BaseQuickAdapter passes to its item-child click listener.
 */
package com.velmelia.yaofun.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.velmelia.yaofun.MyApp;
import com.velmelia.yaofun.R;
import com.velmelia.yaofun.bean.ActivityCommentBean;
import com.velmelia.yaofun.core.image.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ActivitysCommentAdapter extends BaseQuickAdapter<ActivityCommentBean.DataBean, BaseViewHolder> {

    private Context mContext;
    private String createId;

    public ActivitysCommentAdapter(Context mContext) {
        super(R.layout.recycle_activity_comment_item);
        this.mContext = mContext;
    }

    /**
     * createId is compared with each comment's user_id to decide whether the send button shows;
     * the one-argument constructor leaves it null.
     */
    public ActivitysCommentAdapter(Context mContext, String createId) {
        super(R.layout.recycle_activity_comment_item);
        this.mContext = mContext;
        this.createId = createId;
    }

    @Override
    protected void convert(BaseViewHolder holder, ActivityCommentBean.DataBean item) {
        // images holds comma-separated addresses, and only the first one is loaded. A row with no
        // user or an empty images string gets its icon cleared, so a recycled row does not keep
        // another commenter's avatar.
        if (item.user != null && item.user.images.length() > 0) {
            String[] images = item.user.images.split(",");
            ImageLoader.loadRoundImage(holder.getView(R.id.icon), images[0], 100);
        } else {
            holder.setImageDrawable(R.id.icon, null);
        }

        holder.setText(R.id.tv_name, item.user != null ? item.user.nick_name : "");
        holder.setText(R.id.tv_comment, item.commend_value);
        holder.setText(R.id.tv_time, item.create_time);
        holder.setText(R.id.tv_reply, item.reply_count + "回复");
        holder.setText(R.id.tv_like_num, "" + item.good_count);
        holder.addOnClickListener(R.id.delete);
        if (item.already_good) {
            holder.setImageResource(R.id.image_like, R.drawable.liked_icon);
        } else {
            holder.setImageResource(R.id.image_like, R.drawable.like_icon);
        }
        // The comparison uses the signed-in user's id from MyApp.user, which must be set before
        // any row is bound.
        if (item.user != null && item.user._id.equals(MyApp.user.get_id())) {
            holder.setVisible(R.id.delete, true);
        } else {
            holder.setVisible(R.id.delete, false);
        }
        // With a null or empty createId, this code never sets the send button's visibility, so the
        // view keeps whatever state it already had.
        if (!TextUtils.isEmpty(createId)) {
            if (item.user_id.equals(createId)) {
                holder.setVisible(R.id.send, true);
            } else {
                holder.setVisible(R.id.send, false);
            }
        }
        holder.addOnClickListener(R.id.delete);
        holder.addOnClickListener(R.id.linear_like);
        holder.addOnClickListener(R.id.tv_reply);
    }
}
