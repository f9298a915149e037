/*
 * Binds second-level replies under a comment: avatar, name, text, time, like count and like state.
 * It shows a delete control on the signed-in user's own replies and an author tag when a reply's
 * user_id equals createId. A "reply to" line names the target user when reply_user_id is set. The
 * registered child views are handled by the listener that DiscussCommentAdapter attaches.
 */
package com.velmelia.yaofun.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velmelia.yaofun.MyApp;
import com.velmelia.yaofun.R;
import com.velmelia.yaofun.bean.ArticleCommentBean;
import com.velmelia.yaofun.core.image.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class DiscussCommentReplyAdapter extends BaseQuickAdapter<ArticleCommentBean.SubCommentsBean, BaseViewHolder> {

    private Context mContext;
    private String createId;

    public DiscussCommentReplyAdapter(Context context, String createId) {
        super(R.layout.recycle_article_re_comment_item);
        this.mContext = context;
        this.createId = createId;

    }

    @Override
    protected void convert(BaseViewHolder helper, ArticleCommentBean.SubCommentsBean item) {
        ImageLoader.loadRoundImage((ImageView) helper.getView(R.id.icon), item.images, 100);
        helper.setText(R.id.tv_name, item.nick_name);
        helper.setText(R.id.tv_comment, item.content);
        helper.setText(R.id.tv_time, item.created_at);
        // MyApp.user must be non-null here; a match with the reply's user_id makes the delete
        // control visible.
        if (MyApp.user.get_id().equals(item.user_id)) {
            helper.setVisible(R.id.delete, true);
        } else {
            helper.setVisible(R.id.delete, false);
        }
        if (item.user_id.equals(createId)) {
            helper.setVisible(R.id.tv_create, true);
        } else {
            helper.setVisible(R.id.tv_create, false);
        }
        helper.setText(R.id.tv_like_num, item.like_count + "");
        if (item.is_like) {
            helper.setImageResource(R.id.image_like, R.drawable.liked_icon);
        } else {
            helper.setImageResource(R.id.image_like, R.drawable.like_icon);
        }

        TextView tv_reply_name = helper.getView(R.id.tv_reply_name);
        // An empty or null reply_user_id hides the line. Otherwise the line names the target, with
        // an author suffix when that target is the post author.
        if (TextUtils.isEmpty(item.reply_user_id)) {
            tv_reply_name.setVisibility(View.GONE);
        } else {
            tv_reply_name.setVisibility(View.VISIBLE);
            if (item.reply_user_id.equals(createId)) {
                helper.setText(R.id.tv_reply_name, "回复 " + item.reply_user_nick_name + "（作者）");
            } else {
                helper.setText(R.id.tv_reply_name, "回复 " + item.reply_user_nick_name);
            }
        }
        // These are the view ids the parent adapter's child-click listener tells apart.
        helper.addOnClickListener(R.id.tv_reply);
        helper.addOnClickListener(R.id.delete);
        helper.addOnClickListener(R.id.linear_like);
        helper.addOnClickListener(R.id.tv_comment);
        helper.addOnClickListener(R.id.icon);
    }
}
