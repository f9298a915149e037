/*
 * Fills rows from ActivityMyinnotBegin.DataBean using the newhomeitemrv2 layout. convert sets
 * cover, title, time, place, location and a "来自 " line with the group name, shows a status label
 * for three recognised enrollment states, and rebuilds the overlapping avatar row from
 * getEarliest5img. The inflater made in the constructor is reused for each avatar.
 */
package com.velmelia.yaofun.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.velmelia.yaofun.R;
import com.velmelia.yaofun.bean.ActivityMyinnotBegin;
import com.velmelia.yaofun.core.image.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ActivityMyinnotBeginAdapter extends BaseQuickAdapter<ActivityMyinnotBegin.DataBean, BaseViewHolder> {
    private Context context;
    private LayoutInflater inflater;

    public ActivityMyinnotBeginAdapter(Context context) {
        super(R.layout.newhomeitemrv2);
        this.context=context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActivityMyinnotBegin.DataBean item) {
        ImageLoader.loadRoundImage((ImageView) helper.getView(R.id.partyitemimg),item.getCover(),10);
        helper.setText(R.id.partytitle,item.getTitle());
        helper.setText(R.id.partytime,item.getStart_end_time());
        helper.setText(R.id.partywhere,item.getLocation_name());
        helper.setText(R.id.partykm,item.getLocation());
        // The group name is shown after the fixed prefix "来自 ", e.g. "来自 Hiking" for a group named
        // Hiking.
        helper.setText(R.id.tv_frome,"来自 "+item.getUser_group_name());
        LinearLayout linear_numebers = helper.getView(R.id.linear_numebers);
        // Only three states are matched here; any other value, such as "聚会中", hides the count
        // label in this list.
        if (item.getErrollment_ios().equals("报名中")){
            helper.setVisible(R.id.partypeoplecount,true);
            // Spots left = limit minus those who joined, e.g. "8" with 5 gives "剩余3名额". A
            // non-numeric count makes parseInt throw.
            helper.setText(R.id.partypeoplecount,"剩余"+(Integer.parseInt(item.getLimit_number())-Integer.parseInt(item.getHas_join_number()))+"名额");
        }else if (item.getErrollment_ios().equals("满员")){
            helper.setVisible(R.id.partypeoplecount,true);
            helper.setText(R.id.partypeoplecount,"已满员");
        }else if (item.getErrollment_ios().equals("停止报名")){
            helper.setVisible(R.id.partypeoplecount,true);
            helper.setText(R.id.partypeoplecount,"已停止报名");
        }else {
            helper.setVisible(R.id.partypeoplecount,false);
        }
        // Clears avatars left from the recycled row before adding this item's.
        linear_numebers.removeAllViews();
        for(int i=0;i<item.getEarliest5img().size();i++){
            // No parent is given, so the first avatar takes addView's default layout params.
            View view = inflater.inflate(R.layout.number_item, null);
            ImageLoader.loadRoundImage((ImageView) view.findViewById(R.id.image),item.getEarliest5img().get(i).getImg(),100);
            // Avatars after the first overlap their left neighbour by 15 px through a negative
            // margin.
            if(i!=0){
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                );
                params.setMargins(-15,0,0,0);
                view.setLayoutParams(params);
            }
            linear_numebers.addView(view);
        }
    }
}
