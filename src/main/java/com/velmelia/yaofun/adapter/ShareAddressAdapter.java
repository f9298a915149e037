/*
 * Lists members in rows. Each row shows a circular avatar loaded by Glide and the member's name.
 * The divider is hidden when isLine is true, and a group badge appears when the member's type
 * equals a fixed group label.
 */
package com.velmelia.yaofun.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.velmelia.yaofun.R;
import com.velmelia.yaofun.bean.MemberBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ShareAddressAdapter extends BaseQuickAdapter<MemberBean.UserListBean, BaseViewHolder> {

    private Context context;

    public ShareAddressAdapter(Context context) {
        super(R.layout.recycle_member_item);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberBean.UserListBean item) {

        // CircleCrop crops the avatar bitmap to a circle before it is shown in the icon view.
        Glide.with(context)
                .load(item.images)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into((ImageView) helper.getView(R.id.icon));
        helper.setText(R.id.tv_name, item.name);
        /*
            isLine 为 true 时隐藏分割线
         */
        if (item.isLine) {
            // Both branches set the line's visibility, so recycled rows match their current item.
            helper.setVisible(R.id.line,false);
        } else {
            helper.setVisible(R.id.line,true);
        }

        /*
            判断是否为群组，是则显示群组标志
         */
        if (item.type.equals("群组")) {
            // This branch runs only when item.type equals the literal exactly; type must be
            // non-null, since equals is called on it.
            helper.setVisible(R.id.image_quanzi,true);
        } else {
            helper.setVisible(R.id.image_quanzi,false);
        }


    }
}
