/*
 * Lists user search results, each row showing a circular avatar loaded through ImageLoader and the
 * user's nickname.
 */
package com.velmelia.yaofun.adapter;

import android.widget.ImageView;

import com.velmelia.yaofun.R;
import com.velmelia.yaofun.bean.UserSearchBean;
import com.velmelia.yaofun.core.image.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class UsersearchAdapter extends BaseQuickAdapter<UserSearchBean.DataBean, BaseViewHolder> {

    public UsersearchAdapter() {
        // No context is taken; every row uses the usersearchitem layout.
        super(R.layout.usersearchitem);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserSearchBean.DataBean item) {

        // ImageLoader does the circle crop, so no Glide options are built here.
        ImageLoader.loadCircleCropImage((ImageView) helper.getView(R.id.peopleimg), item.getImages());
        helper.setText(R.id.peopletitle, item.getNick_name());

    }
}
