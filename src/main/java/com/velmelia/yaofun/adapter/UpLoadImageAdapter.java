/*
 * Shows images chosen for upload with BaseMultiItemQuickAdapter. Type 0 items load their getCupUrl
 * image and expose a delete button, while type 1 items use the end layout and get no binding here.
 */
package com.velmelia.yaofun.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.velmelia.yaofun.R;
import com.velmelia.yaofun.bean.PicEntity;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class UpLoadImageAdapter extends BaseMultiItemQuickAdapter<PicEntity, BaseViewHolder> {

    private Context mContext;

    public UpLoadImageAdapter(List<PicEntity> data, Context context) {
        super(data);
        mContext = context;

        // 0: picture item, 1: trailing add item
        addItemType(0, R.layout.recycle_upload_item);
        addItemType(1, R.layout.recycle_upload_item_end);
    }

    @Override
    public int getItemViewType(int position) {
        // The type comes from each entity, so it must be 0 or 1 to match a layout registered in
        // the constructor.
        return getData().get(position).getType();
    }

    @Override
    protected void convert(BaseViewHolder helper, PicEntity item) {
        switch (item.getType()) {
            case 0:
                // The image is loaded from getCupUrl, not getUrl.
                Glide.with(mContext)
                        .load(item.getCupUrl())
                        .into((ImageView) helper.getView(R.id.image));
                // Taps on image_delete go to the library's item-child click listener, so the
                // screen that owns the list decides what delete does.
                helper.addOnClickListener(R.id.image_delete);

                break;
        }
    }
}
