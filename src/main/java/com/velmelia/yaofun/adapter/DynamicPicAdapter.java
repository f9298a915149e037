/*
 * Shows a list of image URLs, one ImageView per string. The initial list is supplied at
 * construction, and each URL is loaded through ImageLoader.
 */
package com.velmelia.yaofun.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.velmelia.yaofun.R;
import com.velmelia.yaofun.core.image.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DynamicPicAdapter extends BaseQuickAdapter<String,BaseViewHolder> {

    private Context mContext;
    public DynamicPicAdapter(Context context,List<String> list){
        super(R.layout.dynamic_pic_item,list);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageLoader.loadImage((ImageView) helper.getView(R.id.image),item);
    }
}
