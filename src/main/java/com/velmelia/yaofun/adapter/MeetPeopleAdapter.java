/*
 * Shows people with an avatar, loaded through ImageLoader.loadRoundImage with 100 as its last
 * argument, and the person's nickname.
 */
package com.velmelia.yaofun.adapter;

import android.widget.ImageView;

import com.velmelia.yaofun.R;
import com.velmelia.yaofun.bean.HomeDetailsusericonBean;
import com.velmelia.yaofun.core.image.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MeetPeopleAdapter extends BaseQuickAdapter<HomeDetailsusericonBean.DataBean, BaseViewHolder> {
    public MeetPeopleAdapter() {
        super(R.layout.recycle_meet_go_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeDetailsusericonBean.DataBean item) {
        ImageLoader.loadRoundImage((ImageView) helper.getView(R.id.icon),item.getImages(),100);
        helper.setText(R.id.tv_name,item.getNick_name());
    }
}
