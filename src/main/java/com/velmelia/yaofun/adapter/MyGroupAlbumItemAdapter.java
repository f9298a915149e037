/*
 * Shows group album entries. Each row has a time, location name and group title, above a nested
 * three-column grid of the entry's items drawn by BaseAlbumItemAdapter.
 */
package com.velmelia.yaofun.adapter;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velmelia.yaofun.R;
import com.velmelia.yaofun.bean.GroupAlbumBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MyGroupAlbumItemAdapter extends BaseQuickAdapter<GroupAlbumBean.DataBean, BaseViewHolder> {
    private Context mContext;
    public MyGroupAlbumItemAdapter(Context context) {
        super(R.layout.recycle_group_album_item);
        this.mContext = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, GroupAlbumBean.DataBean item) {
        helper.setText(R.id.tv_time,item.time);
        helper.setText(R.id.tv_location,item.location_name);
        helper.setText(R.id.tv_group_name,item.title);
        RecyclerView recycle = helper.getView(R.id.recycle);
        // The grid's layout manager and adapter are rebuilt on each bind, so a recycled row's
        // nested grid switches fully to this entry's items.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        recycle.setLayoutManager(gridLayoutManager);
        BaseAlbumItemAdapter mAlbumItemAdapter = new BaseAlbumItemAdapter(mContext, item.items);
        recycle.setAdapter(mAlbumItemAdapter);
    }

}
