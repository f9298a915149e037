/*
 * Binds follow-list users, showing avatar, nickname and a follow button whose label and background
 * reflect has_follow. Taps on the avatar and the button go to the base adapter's child-click
 * listener.
 */
package com.velmelia.yaofun.adapter;

import android.widget.ImageView;

import com.velmelia.yaofun.R;
import com.velmelia.yaofun.bean.FollowBean;
import com.velmelia.yaofun.core.image.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class FollowAdapter extends BaseQuickAdapter<FollowBean.DataBean,BaseViewHolder> {

    public FollowAdapter(){
        super(R.layout.recycle_follow);
    }

    @Override
    protected void convert(BaseViewHolder helper, FollowBean.DataBean item) {
        ImageLoader.loadRoundImage((ImageView) helper.getView(R.id.icon),item.images,100);
        // A true has_follow shows the followed label and style, and false shows the follow prompt,
        // so re-binding after toggling the flag updates the button.
        if(item.has_follow){
            helper.setText(R.id.tv_follow,"已关注");
            helper.setBackgroundRes(R.id.tv_follow,R.drawable.follow_btn_ed);
        }else{
            helper.setText(R.id.tv_follow,"关注");
            helper.setBackgroundRes(R.id.tv_follow,R.drawable.follow_btn);
        }
        helper.setText(R.id.name,item.nick_name);
        helper.addOnClickListener(R.id.icon);
        helper.addOnClickListener(R.id.tv_follow);
    }
}
