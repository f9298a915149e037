/*
 * Binds the user's activities into recycle_allactivity rows. Each row shows the cover, title,
 * joined count over limit, place and time, plus a status label. The label is derived from the
 * enrollment state and from whether the signed-in user is the planner.
 */
package com.velmelia.yaofun.adapter;

import com.velmelia.yaofun.MyApp;
import com.velmelia.yaofun.R;
import com.velmelia.yaofun.bean.ActivityMyinnotBegin;
import com.velmelia.yaofun.core.image.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class AllActivityAdapter extends BaseQuickAdapter<ActivityMyinnotBegin.DataBean, BaseViewHolder> {
    public AllActivityAdapter() {
        super(R.layout.recycle_allactivity);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActivityMyinnotBegin.DataBean item) {
        ImageLoader.loadRoundImage(helper.getView(R.id.icon), item.getCover(), 20);
        helper.setText(R.id.tv_name, item.getTitle());
        // Shows the joined count over the limit, for example 3/10.
        helper.setText(R.id.tv_peoples, item.getHas_join_number() + "/" + item.getLimit_number());
        helper.setText(R.id.tv_location, item.getLocation_name());
        helper.setText(R.id.tv_time, item.getStart_end_time());
        // Every branch below assigns status, so this starting value is always replaced.
        String status = "待参与";
        // The cancellation states before and after review both map to the same cancelled label.
        // The open and full states show the pending label only to non-planners; a planner viewing
        // a full activity falls through to the last else and sees the raw state. The stopped state
        // shows a stopped label to the planner and the pending label to others. Any other state is
        // shown as given. getErrollment_ios and MyApp.user must be non-null.
        if (item.getErrollment_ios().equals("取消报名-审核前")) {
            status = "已取消报名申请";
        } else if ((item.getErrollment_ios().equals("报名中") && !MyApp.user.get_id().equals(item.getPlanner())) || (item.getErrollment_ios().equals("满员") && !MyApp.user.get_id().equals(item.getPlanner()))) {
            status = "待参与";
        } else if (item.getErrollment_ios().equals("取消报名-审核后")) {
            status = "已取消报名申请";
        } else {
            if (item.getErrollment_ios().equals("停止报名")) {
                if (MyApp.user.get_id().equals(item.getPlanner())) {
                    status = "已停止报名";
                } else {
                    status = "待参与";
                }
            } else {
                status = item.getErrollment_ios();
            }

        }
        helper.setText(R.id.tv_status, status);


    }
}
