/*
 * Shows a person's album entries as tiles, each with the first image of the entry as its cover and
 * a count of its images. Tapping a tile opens AlbumDetailsActivity with that entry's _id. The
 * click listener comes from the overridden setter, which the constructor calls.
 */
package com.velmelia.yaofun.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.velmelia.yaofun.R;
import com.velmelia.yaofun.activity.AlbumDetailsActivity;
import com.velmelia.yaofun.bean.PersonAlbumBean;
import com.velmelia.yaofun.core.IntentUtils;
import com.velmelia.yaofun.core.image.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class BaseAlbumItemAdapter extends BaseQuickAdapter<PersonAlbumBean.DataBean.ItemsBean, BaseViewHolder> {
    private Context mContext;

    public BaseAlbumItemAdapter(Context mContext,
                                @Nullable List<PersonAlbumBean.DataBean.ItemsBean> data) {
        super(R.layout.base_album_item, data);
        this.mContext = mContext;

        // Calling the setter here gives every instance the album-opening listener without callers
        // having to set one.
        setOnItemClickListener(null);
    }

    @Override
    protected void convert(BaseViewHolder helper, PersonAlbumBean.DataBean.ItemsBean item) {
        // Entries without images clear the recycled tile, so no cover or count is left over from
        // an earlier row. For example, an entry with three images shows its first image and "3图".
        if (item.images != null && item.images.size() > 0) {
            ImageLoader.loadImage((ImageView) helper.getView(R.id.image), item.images.get(0));
            helper.setText(R.id.tv_num, item.images.size() + "图");
        } else {
            helper.setImageDrawable(R.id.image, null);
            helper.setText(R.id.tv_num, "");
        }
    }

    // Ignores the given listener and always opens the album details of the clicked item
    @Override
    public void setOnItemClickListener(@Nullable OnItemClickListener listener) {
        super.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes getData(), the list the adapter binds, so the id belongs to
                // the tapped tile.
                IntentUtils.gotoActivityWithData(mContext, AlbumDetailsActivity.class, getData().get(position)._id);
            }
        });
    }
}
