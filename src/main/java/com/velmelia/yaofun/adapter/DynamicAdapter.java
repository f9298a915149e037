/*
 * Lists album posts, each row showing the date part of its creation time, its text and an image
 * grid. Tapping a row opens AlbumDetailsActivity with the post's _id.
 */
package com.velmelia.yaofun.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;

import com.velmelia.yaofun.R;
import com.velmelia.yaofun.activity.AlbumDetailsActivity;
import com.velmelia.yaofun.bean.PengYouQuanBean;
import com.velmelia.yaofun.core.IntentUtils;
import com.velmelia.yaofun.core.view.AlbumDetailImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class DynamicAdapter extends BaseQuickAdapter<PengYouQuanBean.DataBean,BaseViewHolder> {

    private Context mContext;
    public DynamicAdapter(Context context){
        super(R.layout.recycle_dynamic_item);
        this.mContext = context;
        // Passing null triggers the override below, which installs the fixed row-tap handler.
        setOnItemClickListener(null);
    }

    @Override
    protected void convert(BaseViewHolder helper, PengYouQuanBean.DataBean item) {
        // Keeps the text before the first space, so a value holding a date and a time shows only
        // the date; with no space the whole string is shown.
        helper.setText(R.id.tv_time,item.create_time.split(" ")[0]);
        helper.setText(R.id.tv_comment,item.introduce);
        AlbumDetailImageView albumDetailImageView = helper.getView(R.id.layout_images);
        albumDetailImageView.setSpacing(20);
        albumDetailImageView.setUrlList(item.images);
    }

    @Override
    public void setOnItemClickListener(@Nullable OnItemClickListener listener) {
        super.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                IntentUtils.gotoActivityWithData(mContext, AlbumDetailsActivity.class,getData().get(position)._id);
            }
        });
    }
}
