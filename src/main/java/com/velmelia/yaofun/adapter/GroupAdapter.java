/*
 * Binds a group row with its first image, name and member count. The labelitem badge shows only
 * when the group's owner id equals the signed-in user's id held in MyApp.user.
 */
package com.velmelia.yaofun.adapter;

import android.widget.ImageView;

import com.velmelia.yaofun.MyApp;
import com.velmelia.yaofun.R;
import com.velmelia.yaofun.bean.GroupBean;
import com.velmelia.yaofun.core.image.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class GroupAdapter extends BaseQuickAdapter<GroupBean, BaseViewHolder> {

    public GroupAdapter() {
        super(R.layout.newhomeitemrv1);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GroupBean groupBean) {
        ImageLoader.loadRoundImage((ImageView)baseViewHolder.getView(R.id.homerv1img), groupBean.getImages().get(0), 15);
        baseViewHolder.setText(R.id.homerv1title,groupBean.getGroup_name());
        baseViewHolder.setText(R.id.textcount,groupBean.getAlready_join_number());
        // Both branches set visibility so a recycled row never keeps the badge from an earlier
        // group. This needs MyApp.user to be set and getGroup_owner to be non-null.
        if(groupBean.getGroup_owner().equals(MyApp.user.get_id())){
            baseViewHolder.setVisible(R.id.labelitem,true);
        }else {
            baseViewHolder.setVisible(R.id.labelitem,false);
        }
    }
}
