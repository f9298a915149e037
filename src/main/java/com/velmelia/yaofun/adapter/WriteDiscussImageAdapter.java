/*
 * Shows PicEntity items in two view types, registered in the constructor: type 0 uses
 * recycle_upload_item_discuss and type 1 uses recycle_upload_item_discuss_end. Only type 0 cells
 * are bound, with a rounded image and a delete button whose taps go out as child clicks.
 */
package com.velmelia.yaofun.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.velmelia.yaofun.R;
import com.velmelia.yaofun.bean.PicEntity;
import com.velmelia.yaofun.core.image.ImageLoader;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class WriteDiscussImageAdapter extends BaseMultiItemQuickAdapter<PicEntity,BaseViewHolder> {

    private Context mContext;

    public WriteDiscussImageAdapter(List<PicEntity> data ,Context context) {
        super(data);
        mContext = context ;
        addItemType(0, R.layout.recycle_upload_item_discuss);
        addItemType(1, R.layout.recycle_upload_item_discuss_end);
    }

    @Override
    protected void convert(BaseViewHolder helper, PicEntity item) {
        if(item.getType() == 0){
            ImageView image = helper.getView(R.id.image);
            ImageLoader.loadCenterRoundImage(image,item.getCupUrl(),20);
            helper.addOnClickListener(R.id.image_delete);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Takes the type straight from the entity at this position, so any value other than 0 or 1
        // has no registered layout.
        return getData().get(position).getType();
    }
}
