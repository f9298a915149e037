/*
 * Binds discussion posts into rows of the fragment_discuss layout: author avatar, name, title,
 * content, an optional first media image, and like and reply counts. The groupId given at
 * construction picks between two modes. With no group, each row shows a link to its source group.
 * Inside a group, that link is hidden and a pin icon reflects is_top. Clicks on the source link
 * and the avatar go to the base adapter's child-click listener.
 */
package com.velmelia.yaofun.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velmelia.yaofun.R;
import com.velmelia.yaofun.bean.ArticleBean;
import com.velmelia.yaofun.core.image.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class DiscussAdapter extends BaseQuickAdapter<ArticleBean, BaseViewHolder> {

    private Context context;
    private String  groupId;

    public DiscussAdapter(Context context, String groupId) {
        super(R.layout.fragment_discuss);
        this.context = context;
        this.groupId = groupId;
    }

    @Override
    protected void convert(BaseViewHolder helper, ArticleBean item) {
        // The avatar is the first comma-separated entry of images, and split always yields at
        // least one element: "a,b" gives "a", and a string with no comma is used whole.
        String[] images = item.getImages().split(",");
        ImageLoader.loadCircleCropImage((ImageView) helper.getView(R.id.user_cover), images[0]);
        helper.setText(R.id.user_name, item.getNick_name());
        helper.setText(R.id.title, item.getTitle());
        helper.setText(R.id.des, item.getContent());
        ImageView cover = helper.getView(R.id.cover);
        if (item.getMedia_list() == null || item.getMedia_list().size() == 0) {
            cover.setVisibility(View.GONE);
        } else {
            cover.setVisibility(View.VISIBLE);
            // Only the first media entry is shown, with a corner radius of 20.
            ImageLoader.loadCenterRoundImage((ImageView) helper.getView(R.id.cover), item.getMedia_list().get(0), 20);
        }
        helper.setText(R.id.pinglun, item.getLike_count() + " 赞 · " + item.getReply_count() + "评论");
        TextView tv_froem = helper.getView(R.id.tv_frome);
        if (TextUtils.isEmpty(groupId)) {
            tv_froem.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_frome, "来自 " + item.getGroup_name() + " >");
        } else {
            tv_froem.setVisibility(View.GONE);
            // is_top must parse as a float. Any value above zero, such as "1", shows the pin icon,
            // while "0" hides it.
            if (Float.parseFloat(item.is_top) > 0) {
                //置顶标记
                helper.setVisible(R.id.image_top, true);
            } else {
                helper.setVisible(R.id.image_top, false);
            }
        }

        helper.addOnClickListener(R.id.tv_frome);
        helper.addOnClickListener(R.id.user_cover);
    }
}
