/*
 * Shows round avatars from Earliest5imgBean items in the same layout as AcvitityNumberAdapter, but
 * every row loads its own item's image and no entry is fixed.
 */
package com.velmelia.yaofun.adapter;

import com.velmelia.yaofun.R;
import com.velmelia.yaofun.bean.result.HomedetailsBean;
import com.velmelia.yaofun.core.image.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class AcvitityNumberNoShareAdapter extends BaseQuickAdapter<HomedetailsBean.DataBean.Earliest5imgBean, BaseViewHolder> {
    public AcvitityNumberNoShareAdapter() {
        super(R.layout.activity_group_details_number);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomedetailsBean.DataBean.Earliest5imgBean item) {
        // The same third argument of 100 is passed as in AcvitityNumberAdapter.
        ImageLoader.loadRoundImage(helper.getView(R.id.image), item.getImg(), 100);
    }


}
