/*
 * Shows meeting places with name, door number, phone, charge and business hours. The item's own
 * isSelect flag picks a bordered or plain background, so selection lives in the data. The host
 * must change the flag and refresh the row to show a new selection. Navigation taps go out as
 * child clicks.
 */
package com.velmelia.yaofun.adapter;

import android.content.Context;

import com.velmelia.yaofun.R;
import com.velmelia.yaofun.bean.MeetingPlaceBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MettingPlaceAdapter extends BaseQuickAdapter<MeetingPlaceBean, BaseViewHolder> {
    private Context mContent;

    public MettingPlaceAdapter(Context context) {
        super(R.layout.recycle_metting_place_item);
        this.mContent = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MeetingPlaceBean item) {

        // Both branches set a background, so a recycled row never keeps the previous place's
        // selection look.
        if (item.isSelect()) {
            helper.setBackgroundRes(R.id.root,R.drawable.f2f2f2_radio_border_bg);
        } else {
            helper.setBackgroundRes(R.id.root,R.drawable.f2f2f2_radio_bg);
        }
        helper.setText(R.id.name, item.getName());
        helper.setText(R.id.location, item.getDoor_number());
        helper.setText(R.id.tel, item.getPhone());
        helper.setText(R.id.price, item.getCharge());
        helper.setText(R.id.time, item.getBusiness_hours());
        helper.addOnClickListener(R.id.navigation);
    }
}
