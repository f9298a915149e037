/*
 * Binds album comments to rows showing the avatar, name, text, time, like state and count, and the
 * reply count. The delete button is shown for comments whose user_id matches the current
 * MyApp.user. Delete, like and reply taps reach the host through the adapter's child click
 * callback.
 */
package com.velmelia.yaofun.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.velmelia.yaofun.MyApp;
import com.velmelia.yaofun.R;
import com.velmelia.yaofun.bean.AlbumCommentBean;
import com.velmelia.yaofun.core.image.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CommentAdapter extends BaseQuickAdapter<AlbumCommentBean.DataBean, BaseViewHolder> {
    private Context mContext;

    public CommentAdapter(Context context, @Nullable List<AlbumCommentBean.DataBean> data) {
        super(R.layout.recycle_comment_item, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AlbumCommentBean.DataBean item) {
        // user.images is split on commas and only the first entry is loaded, so "a.jpg,b.jpg"
        // loads "a.jpg". Without a user or images, the avatar view is left as it is.
        if (item.user != null && item.user.images.length() > 0) {
            String[] images = item.user.images.split(",");
            ImageLoader.loadRoundImage((ImageView) helper.getView(R.id.icon), images[0],
                    100);
        }

        if (item.already_good) {
            helper.setImageResource(R.id.img_like, R.drawable.liked_icon);
        } else {
            helper.setImageResource(R.id.img_like, R.drawable.like_icon);
        }

        // With no current user this check is skipped, and the delete button keeps the visibility
        // its view already had.
        if (MyApp.user != null) {
            if (item.user_id.equals(MyApp.user.get_id())) {
                helper.setVisible(R.id.delete, true);
            } else {
                helper.setVisible(R.id.delete, false);
            }
        }

        // The counts are joined with "" because an int passed to setText is taken as a string
        // resource id.
        helper.setText(R.id.tv_like_num, item.good_count + "");
        helper.setText(R.id.tv_name, item.user != null ? item.user.nick_name : "");
        helper.setText(R.id.tv_comment, item.commend_value);
        helper.setText(R.id.tv_time, item.create_time);
        helper.setText(R.id.tv_reply, item.reply_count + "回复");

        helper.addOnClickListener(R.id.delete);
        helper.addOnClickListener(R.id.linear_like);
        helper.addOnClickListener(R.id.tv_reply);
    }
}
