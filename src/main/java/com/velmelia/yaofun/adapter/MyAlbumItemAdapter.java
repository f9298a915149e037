/*
 * Shows a personal album grouped by time. Each row has a time label and a nested three-column grid
 * of that group's items, drawn by BaseAlbumItemAdapter.
 */
package com.velmelia.yaofun.adapter;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velmelia.yaofun.R;
import com.velmelia.yaofun.bean.PersonAlbumBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MyAlbumItemAdapter extends BaseQuickAdapter<PersonAlbumBean.DataBean, BaseViewHolder> {
    private Context mContext;
    public MyAlbumItemAdapter(Context context) {
        super(R.layout.recycle_album_item);
        this.mContext = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, PersonAlbumBean.DataBean item) {
        helper.setText(R.id.tv_time,item.time);
        RecyclerView recycle = helper.getView(R.id.recycle);
        // A new layout manager and grid adapter are created on every bind. The nested grid
        // therefore always shows the current item's items, replacing whatever a recycled row held.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        recycle.setLayoutManager(gridLayoutManager);
        BaseAlbumItemAdapter mAlbumItemAdapter = new BaseAlbumItemAdapter(mContext, item.items);
        recycle.setAdapter(mAlbumItemAdapter);


    }

}
