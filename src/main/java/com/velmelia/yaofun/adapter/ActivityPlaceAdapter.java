/*
 * Lists MeetingPlaceBean entries in two layouts chosen by item type: type 1 uses
 * recycle_metting_place_item and type 2 uses recycle_metting_place_item_offic. Every row gets a
 * background based on its selection state and its name. Only type-1 rows also show door number,
 * phone, charge and hours, and register a click on the navigation view.
 */
package com.velmelia.yaofun.adapter;

import android.content.Context;

import com.velmelia.yaofun.R;
import com.velmelia.yaofun.bean.MeetingPlaceBean;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ActivityPlaceAdapter extends BaseMultiItemQuickAdapter<MeetingPlaceBean, BaseViewHolder> {

    private Context mContent;

    public ActivityPlaceAdapter(List<MeetingPlaceBean> data, Context context) {
        super(data);
        mContent = context;
        // Each item's type must be 1 or 2 to pick one of these layouts.
        addItemType(1, R.layout.recycle_metting_place_item);
        addItemType(2, R.layout.recycle_metting_place_item_offic);
    }

    @Override
    protected void convert(BaseViewHolder helper, MeetingPlaceBean item) {
        // Both branches set the background, so a recycled row never keeps a stale selection
        // border.
        if (item.isSelect()){
            helper.setBackgroundRes(R.id.root,R.drawable.f2f2f2_radio_border_bg);
        }else {
            helper.setBackgroundRes(R.id.root,R.drawable.f2f2f2_radio_bg);
        }
        helper.setText(R.id.name,item.getName());
        switch (helper.getItemViewType()) {
            case 1:
                helper.setText(R.id.location,item.getDoor_number());
                helper.setText(R.id.tel,item.getPhone());
                helper.setText(R.id.price,item.getCharge());
                helper.setText(R.id.time,item.getBusiness_hours());
                // Registers the navigation view for the adapter's child-click callback, so the
                // screen handling clicks can tell it apart from a tap on the row.
                helper.addOnClickListener(R.id.navigation);

                break;
        }
    }


}
