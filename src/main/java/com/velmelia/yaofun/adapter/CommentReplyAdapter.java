/*
 * Binds the replies under an activity comment. When a reply answers someone, its text is the
 * comment followed by a colored "//@name" span that opens PersonInfoActivity for reply_user_id.
 * Like state, delete visibility and time are set for each row, and only the row at adapter
 * position 0 shows the send view. Delete, like and reply taps reach the host through the child
 * click callback.
 */
package com.velmelia.yaofun.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velmelia.yaofun.MyApp;
import com.velmelia.yaofun.R;
import com.velmelia.yaofun.activity.PersonInfoActivity;
import com.velmelia.yaofun.bean.ActivityCommentBean;
import com.velmelia.yaofun.core.IntentUtils;
import com.velmelia.yaofun.core.image.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class CommentReplyAdapter extends BaseQuickAdapter<ActivityCommentBean.DataBean, BaseViewHolder> {

    private Context mContext;

    public CommentReplyAdapter(Context context) {
        super(R.layout.recycle_activity_comment_reply_item);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final ActivityCommentBean.DataBean item) {
        // Only the first of the comma-separated avatar paths is loaded.
        if (item.user != null && item.user.images.length() > 0) {
            String[] images = item.user.images.split(",");
            ImageLoader.loadRoundImage((ImageView) helper.getView(R.id.icon), images[0],
                    100);
        }

        helper.setText(R.id.tv_name, item.user != null ? item.user.nick_name : "");

        TextView textView = (TextView) helper.getView(R.id.tv_comment);
        // The text is cleared first because a recycled view keeps the previous row's text, and
        // append would add to it.
        textView.setText("");
        SpannableString span = new SpannableString(item.commend_value);
        textView.append(span);
        if (!TextUtils.isEmpty(item.reply_user_name)) {
            // For example, commend_value "Nice" with reply_user_name "user1" renders as
            // "Nice//@user1", where only "//@user1" is colored and clickable.
            SpannableString replyString = new SpannableString("//@" + item.reply_user_name);
            // The span covers the whole "//@" string, and SPAN_EXCLUSIVE_EXCLUSIVE keeps text
            // inserted at its edges out of it.
            replyString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    IntentUtils.gotoActivityWithData(mContext, PersonInfoActivity.class, item.reply_user_id);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    // A fixed color and no underline replace the default link look.
                    ds.setColor(Color.parseColor("#EC573D"));
                    ds.setUnderlineText(false);
                }
            }, 0, replyString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.append(replyString);

        }
        // Without LinkMovementMethod the TextView would not pass taps on to the ClickableSpan.
        textView.setMovementMethod(LinkMovementMethod.getInstance());

        helper.setText(R.id.tv_time, item.create_time);
        helper.setText(R.id.tv_reply, "回复");

        helper.setText(R.id.tv_like_num, item.good_count + "");

        helper.addOnClickListener(R.id.delete);

        if (item.already_good) {
            helper.setImageResource(R.id.image_like, R.drawable.liked_icon);
        } else {
            helper.setImageResource(R.id.image_like, R.drawable.like_icon);
        }

        // Delete shows only on replies whose user _id matches the current user's id.
        if (item.user != null && item.user._id.equals(MyApp.user.get_id())) {
            helper.setVisible(R.id.delete, true);
        } else {
            helper.setVisible(R.id.delete, false);
        }
        // The send view belongs only to the row at adapter position 0; every other row hides it,
        // which also resets recycled views.
        if (helper.getAdapterPosition() == 0) {
            helper.setVisible(R.id.send, true);
        } else {
            helper.setVisible(R.id.send, false);
        }

        helper.addOnClickListener(R.id.delete);
        helper.addOnClickListener(R.id.linear_like);
        helper.addOnClickListener(R.id.tv_reply);
    }
}
