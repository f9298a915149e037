/*
 * Shows albums in three row layouts, chosen through BaseMultiItemQuickAdapter by each item's type
 * of 1, 2 or 3. convert binds at most the first three entries of the item's list to imageView1,
 * imageView2 and imageView3. Each view shows its entry's first image and opens
 * AlbumDetailsActivity with that entry's id when tapped. The context given to the constructor is
 * the one used to start that activity.
 */
package com.velmelia.yaofun.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.velmelia.yaofun.R;
import com.velmelia.yaofun.activity.AlbumDetailsActivity;
import com.velmelia.yaofun.bean.AlbumBean;
import com.velmelia.yaofun.core.IntentUtils;
import com.velmelia.yaofun.core.image.ImageLoader;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AlbumsAdapter extends BaseMultiItemQuickAdapter<AlbumBean.Album, BaseViewHolder> {

    private Context mContext;

    public AlbumsAdapter(List<AlbumBean.Album> data,Context context) {
        super(data);
        mContext = context;
        // No layout is registered here for any item type other than 1, 2 and 3.
        addItemType(1, R.layout.recycle_album_1);
        addItemType(2, R.layout.recycle_album_2);
        addItemType(3, R.layout.recycle_album_3);
    }


    @Override
    protected void convert(BaseViewHolder helper, AlbumBean.Album item) {
        ImageView imageView1 = helper.getView(R.id.imageView1);
        ImageView imageView2 = helper.getView(R.id.imageView2);
        ImageView imageView3 = helper.getView(R.id.imageView3);


        // Entries past the third are ignored. With fewer than three entries, the unused image
        // views keep whatever image and listener they already had.
        for (int i = 0; i < item.getList().size(); i++) {
            if(i == 0){
                // Each entry must have at least one image, since get(0) is read without a check.
                ImageLoader.loadImage(imageView1, item.getList().get(i).getImages().get(0));
                imageView1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener reads the id from item when the view is tapped, so it opens
                        // the entry that was bound to this row.
                        IntentUtils.gotoActivityWithData(mContext,AlbumDetailsActivity.class,item.getList().get(0).get_id());
                    }
                });
            }
            if(i == 1){
                ImageLoader.loadImage(imageView2, item.getList().get(i).getImages().get(0));
                imageView2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        IntentUtils.gotoActivityWithData(mContext,AlbumDetailsActivity.class,item.getList().get(1).get_id());
                    }
                });
            }
            if(i == 2){
                ImageLoader.loadImage(imageView3, item.getList().get(i).getImages().get(0));
                imageView3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        IntentUtils.gotoActivityWithData(mContext,AlbumDetailsActivity.class,item.getList().get(2).get_id());
                    }
                });
            }
        }
    }








}
