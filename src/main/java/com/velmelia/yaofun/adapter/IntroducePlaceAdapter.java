/*
 * Shows meeting places in two row layouts chosen by each item's type. Type 1 rows get name,
 * address, phone and a call target; type 2 rows get only the name. Both types register navigation
 * as a child click, which the host receives through the base adapter's child-click listener.
 */
package com.velmelia.yaofun.adapter;

import com.velmelia.yaofun.R;
import com.velmelia.yaofun.bean.MeetingPlaceBean;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class IntroducePlaceAdapter extends BaseMultiItemQuickAdapter<MeetingPlaceBean, BaseViewHolder> {
    public IntroducePlaceAdapter(List<MeetingPlaceBean> data) {
        super(data);

        // Maps each item type value to its row layout; items of type 1 use the place layout and
        // items of type 2 use the office layout.
        addItemType(1, R.layout.recycle_introduce_place_item);
        addItemType(2, R.layout.recycle_introduce_item_offic);
    }


    @Override
    protected void convert(BaseViewHolder helper, MeetingPlaceBean item) {
        helper.setText(R.id.name, item.getName());
        // Address, phone and the call click are bound only for type 1 rows.
        if (helper.getItemViewType() == 1) {
            helper.setText(R.id.location, item.getPlace_text().getAddress());
            helper.setText(R.id.tel, item.getPhone());
            helper.addOnClickListener(R.id.linear_call);
        }
        helper.addOnClickListener(R.id.navigation);
    }
}
