/*
 * Binds one party row per activity through BaseQuickAdapter, which inflates the layout named in
 * the constructor and calls convert for each entry. Each row shows the cover, title, time and
 * place. For a logged-in user it also shows a status image that depends on whether that user
 * planned the activity.
 */
package com.velmelia.yaofun.adapter;

import android.widget.ImageView;

import com.velmelia.yaofun.MyApp;
import com.velmelia.yaofun.R;
import com.velmelia.yaofun.bean.ActivityMyinnotBegin;
import com.velmelia.yaofun.core.image.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class PersonalActivityAdapter extends BaseQuickAdapter<ActivityMyinnotBegin.DataBean, BaseViewHolder> {
    public PersonalActivityAdapter() {
        super(R.layout.personal_partyitem);
    }

    @Override
    protected void convert(BaseViewHolder hodler, ActivityMyinnotBegin.DataBean dataBean) {
        // The rounding argument is 0.
        ImageLoader.loadRoundImage((ImageView) hodler.getView(R.id.partyitemimg), dataBean.getCover(), 0);
        hodler.setText(R.id.partytitle, dataBean.getTitle());
        hodler.setText(R.id.partytime, dataBean.getStart_end_time());
        hodler.setText(R.id.partywhere, dataBean.getLocation_name());
        // When no one is logged in, party_status is not touched and keeps whatever it showed
        // before.
        if (MyApp.hasLogin()) {
            // equals is called on the user's id, so that id must be non-null. A null planner is
            // not equal to it and gives ticket_in.
            if (MyApp.user.get_id().equals(dataBean.getPlanner())) {
                ImageLoader.loadImage((ImageView) hodler.getView(R.id.party_status), R.drawable.ticket_apply);
            } else {
                ImageLoader.loadImage((ImageView) hodler.getView(R.id.party_status), R.drawable.ticket_in);
            }
        }
    }
}
