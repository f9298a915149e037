/*
 * Shows the members of a chat group, each as a round avatar loaded from getImages() with the nick
 * name beside it.
 */
package com.velmelia.yaofun.adapter;

import android.widget.ImageView;

import com.velmelia.yaofun.R;
import com.velmelia.yaofun.bean.GroupUserersimgBean;
import com.velmelia.yaofun.core.image.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ChatGroupNumberAdapter extends BaseQuickAdapter<GroupUserersimgBean.DataBean, BaseViewHolder> {




    public ChatGroupNumberAdapter(){
        super(R.layout.activity_chat_group);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupUserersimgBean.DataBean item) {

        // The same rounding argument, 100, is passed for avatars in the comment adapters.
        ImageLoader.loadRoundImage((ImageView) helper.getView(R.id.image),item.getImages(),100);
        helper.setText(R.id.name,item.getNick_name());

    }
}
