/*
 * Shows round member avatars from Earliest5imgBean items in activity_group_details_number rows,
 * with the first row showing the fixed invide drawable.
 */
package com.velmelia.yaofun.adapter;

import com.velmelia.yaofun.R;
import com.velmelia.yaofun.bean.result.HomedetailsBean;
import com.velmelia.yaofun.core.image.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class AcvitityNumberAdapter extends BaseQuickAdapter<HomedetailsBean.DataBean.Earliest5imgBean, BaseViewHolder> {
    public AcvitityNumberAdapter() {
        super(R.layout.activity_group_details_number);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomedetailsBean.DataBean.Earliest5imgBean item) {
        // Only adapter position 0 is special: its item's own image is never shown and the invide
        // drawable is loaded instead. Every other position loads the item's getImg value.
        if (helper.getAdapterPosition() == 0) {
            ImageLoader.loadRoundImage(helper.getView(R.id.image), R.drawable.invide, 100);
        } else {
            ImageLoader.loadRoundImage(helper.getView(R.id.image), item.getImg(), 100);
        }

    }


}
