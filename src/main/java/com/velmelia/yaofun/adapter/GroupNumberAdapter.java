/*
 * Shows member avatars for a group's detail page. The row at adapter position 0 gets the invide
 * drawable instead of that entry's image.
 */
package com.velmelia.yaofun.adapter;

import android.widget.ImageView;

import com.velmelia.yaofun.R;
import com.velmelia.yaofun.bean.GroupUserersimgBean;
import com.velmelia.yaofun.core.image.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class GroupNumberAdapter extends BaseQuickAdapter<GroupUserersimgBean.DataBean, BaseViewHolder> {
    public GroupNumberAdapter() {
        super(R.layout.activity_group_details_number);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GroupUserersimgBean.DataBean homehuodongBean) {
        // getAdapterPosition decides the special first slot, so whatever bean sits at position 0
        // has its image ignored.
        int position = baseViewHolder.getAdapterPosition();
        if (position == 0) {
            ImageLoader.loadRoundImage((ImageView) baseViewHolder.getView(R.id.image), R.drawable.invide, 100);
        } else {
            ImageLoader.loadRoundImage((ImageView) baseViewHolder.getView(R.id.image), homehuodongBean.getImages(), 100);
        }
    }
}
