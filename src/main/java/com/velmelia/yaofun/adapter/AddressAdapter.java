/*
 * Binds member entries into recycle_member_item rows, showing each member's round avatar from
 * images and the member's name.
 */
package com.velmelia.yaofun.adapter;

import com.velmelia.yaofun.R;
import com.velmelia.yaofun.bean.MemberBean;
import com.velmelia.yaofun.core.image.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class AddressAdapter extends BaseQuickAdapter<MemberBean.UserListBean, BaseViewHolder> {
    public AddressAdapter() {
        super(R.layout.recycle_member_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberBean.UserListBean item) {
        ImageLoader.loadRoundImage(helper.getView(R.id.icon), item.images, 100);
        helper.setText(R.id.tv_name, item.name);
        // The divider is hidden when isLine is true and shown otherwise. Both branches set it, so
        // a recycled row never keeps the previous row's divider state.
        if (item.isLine) {
            helper.setVisible(R.id.line, false);
        } else {
            helper.setVisible(R.id.line, true);
        }
    }
}
