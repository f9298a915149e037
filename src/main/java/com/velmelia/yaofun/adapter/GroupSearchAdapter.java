/*
 * Binds one group search result with its name, member count, autograph and first image, which goes
 * through loadRoundImageNew.
 */
package com.velmelia.yaofun.adapter;

import android.widget.ImageView;

import com.velmelia.yaofun.R;
import com.velmelia.yaofun.bean.GruopSearchBean;
import com.velmelia.yaofun.core.image.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class GroupSearchAdapter extends BaseQuickAdapter<GruopSearchBean.DataBean, BaseViewHolder> {
    public GroupSearchAdapter() {
        super(R.layout.groupsearchitem);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GruopSearchBean.DataBean s) {
        baseViewHolder.setText(R.id.groupsearchtitle,s.getGroup_name());
        baseViewHolder.setText(R.id.groupsearchcount,s.getAlready_join_number());
        baseViewHolder.setText(R.id.groupsearchtext,s.getAutograph());
        // Index 0 is read unconditionally, so each result needs at least one image.
        ImageLoader.loadRoundImageNew((ImageView) baseViewHolder.getView(R.id.funicon),s.getImages().get(0),20);
    }
}
