/*
 * Lists bill records, one row per BillBean, showing its title, amount and creation time as text.
 */
package com.velmelia.yaofun.adapter;

import android.content.Context;

import com.velmelia.yaofun.R;
import com.velmelia.yaofun.bean.BillBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class BillAdapter extends BaseQuickAdapter<BillBean, BaseViewHolder> {

    public BillAdapter(Context context) {
        super(R.layout.recycle_bill_item);
        // mContext is the field inherited from the base adapter, since this class declares none of
        // its own.
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, BillBean item) {
        helper.setText(R.id.name,item.getTitle());
        helper.setText(R.id.money,item.getAmount());
        helper.setText(R.id.time,item.getCreated_at());
    }
}
