/*
 * Binds HomeDetailsusericonBean.DataBean users to recycle_want_person_item rows, showing a round
 * avatar, the nick name and the first autograph line.
 */
package com.velmelia.yaofun.adapter;

import android.widget.ImageView;

import com.velmelia.yaofun.R;
import com.velmelia.yaofun.bean.HomeDetailsusericonBean;
import com.velmelia.yaofun.core.image.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class WantToPersonAdapter extends BaseQuickAdapter<HomeDetailsusericonBean.DataBean,BaseViewHolder>{

    public WantToPersonAdapter() {
        super(R.layout.recycle_want_person_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeDetailsusericonBean.DataBean item) {

        ImageView heard = helper.getView(R.id.icon);
        // Radius 100 gives the avatar a round look, against radius 10 for covers in
        // WantActivityAdapter.
        ImageLoader.loadRoundImage(heard,item.getImages(),100.0F);

        helper.setText(R.id.tv_name,item.getNick_name());

        // Only entry 0 of the autograph list is shown. When the list is null or empty, tv_des is
        // cleared.
        if (item.getUser_autograph()!=null&&item.getUser_autograph().size()>0){
            helper.setText(R.id.tv_des,item.getUser_autograph().get(0));
        } else {
            // Setting empty text matters because a recycled row would otherwise keep the previous
            // user's autograph.
            helper.setText(R.id.tv_des,"");
        }

    }
}
