/*
 * Binds one group member row: a round avatar, the nickname, a follow button styled by whether the
 * member is already followed, and a divider line.
 */
package com.velmelia.yaofun.adapter;

import android.widget.ImageView;

import com.velmelia.yaofun.R;
import com.velmelia.yaofun.bean.MemberBean;
import com.velmelia.yaofun.core.image.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class GroupMemberAdapter extends BaseQuickAdapter<MemberBean.UserListBean, BaseViewHolder> {
    public GroupMemberAdapter() {
        super(R.layout.recycle_group_member_item);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MemberBean.UserListBean userRoBo) {
        ImageLoader.loadRoundImage((ImageView) baseViewHolder.getView(R.id.icon), userRoBo.images, 100);
        baseViewHolder.setText(R.id.tv_name,userRoBo.nick_name);
        // Each branch sets both text and background, so a recycled row never keeps the other
        // state's look.
        if(userRoBo.has_follow){
            baseViewHolder.setText(R.id.tv_follow,"已关注");
            baseViewHolder.setBackgroundRes(R.id.tv_follow,R.drawable.follow_btn_ed);
        }else {
            baseViewHolder.setText(R.id.tv_follow,"关注");
            baseViewHolder.setBackgroundRes(R.id.tv_follow,R.drawable.follow_btn);
        }
        // Taps on the follow button are reported through the adapter's child-click listener rather
        // than handled here.
        baseViewHolder.addOnClickListener(R.id.tv_follow);
        // isLine true hides the divider and false shows it; both cases are set because rows are
        // reused.
        if(userRoBo.isLine){
            baseViewHolder.setVisible(R.id.line,false);
        }else {
            baseViewHolder.setVisible(R.id.line,true);
        }
    }
}
