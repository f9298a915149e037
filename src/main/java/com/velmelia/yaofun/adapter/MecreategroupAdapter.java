/*
 * Shows the user's groups with a rounded first image, the group name, a badge counting joinable
 * activities, and a label shown only on groups the current user owns. Each visibility is set in
 * both branches on every bind, so recycled rows do not keep a previous group's state.
 */
package com.velmelia.yaofun.adapter;

import android.widget.ImageView;

import com.velmelia.yaofun.MyApp;
import com.velmelia.yaofun.R;
import com.velmelia.yaofun.bean.MyjoinandcreateBean;
import com.velmelia.yaofun.core.image.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MecreategroupAdapter extends BaseQuickAdapter<MyjoinandcreateBean.DataBean, BaseViewHolder> {
    public MecreategroupAdapter() {
        super(R.layout.newhomeitemrv_person);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyjoinandcreateBean.DataBean item) {


        // The images list must be non-empty, since get(0) throws otherwise.
        ImageLoader.loadRoundImage((ImageView) helper.getView(R.id.homerv1img), item.getImages().get(0), 15);
        helper.setText(R.id.homerv1title, item.getGroup_name());

        // A count of zero hides the badge. A count of 3 shows it with the text "3", made by
        // concatenating with an empty string.
        if (item.getCan_join_activity_count() == 0) {
            helper.setVisible(R.id.linear_activitys,false);
        } else {
            helper.setVisible(R.id.linear_activitys,true);
            helper.setText(R.id.textcount, item.getCan_join_activity_count() + "");
        }

        // mark groups owned by the current user
        String string = MyApp.user.get_id();
        if (item.getGroup_owner().equals(string)){
            helper.setVisible(R.id.labelitem,true);
        }else
            helper.setVisible(R.id.labelitem,false);



    }
}
