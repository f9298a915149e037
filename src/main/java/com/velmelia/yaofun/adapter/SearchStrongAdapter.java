/*
 * Lists meeting-place search results, showing each place's name with its door number below it in
 * the des view.
 */
package com.velmelia.yaofun.adapter;

import android.content.Context;

import com.velmelia.yaofun.R;
import com.velmelia.yaofun.bean.MeetingPlaceBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class SearchStrongAdapter extends BaseQuickAdapter<MeetingPlaceBean, BaseViewHolder> {

    private Context mContent;

    public SearchStrongAdapter(Context context) {
        // Every row uses the single recycle_search_strong_item layout.
        super(R.layout.recycle_search_strong_item);
        mContent = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MeetingPlaceBean item) {
        // Both views are set on every bind, so recycled rows never show stale text.
        helper.setText(R.id.name,item.getName());
        helper.setText(R.id.des,item.getDoor_number());
    }
}
