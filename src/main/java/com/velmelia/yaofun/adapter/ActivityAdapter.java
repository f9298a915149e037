/*
 * Fills each row of an activity list from an ActivitysBean using the partyitem layout. convert
 * sets the cover, title, time, place and location text, chooses a status label by matching
 * getErrollment_ios against five fixed strings, and rebuilds a row of overlapping avatars from
 * getEarliest5img. The LayoutInflater made in the constructor is reused for every avatar view.
 */
package com.velmelia.yaofun.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.velmelia.yaofun.R;
import com.velmelia.yaofun.bean.QuanziBean;
import com.velmelia.yaofun.core.image.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ActivityAdapter extends BaseQuickAdapter<QuanziBean.DataBean.GrooupsBean.ActivitysBean, BaseViewHolder> {

    private Context mContext;
    private LayoutInflater inflater;

    public ActivityAdapter(Context context) {
        super(R.layout.partyitem);
        mContext = context;
        // Created once here so convert does not build an inflater for each avatar.
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuanziBean.DataBean.GrooupsBean.ActivitysBean item) {
        ImageLoader.loadRoundImage((ImageView) helper.getView(R.id.partyitemimg), item.getCover(),10);
        helper.setText(R.id.partytitle,item.getTitle());
        helper.setText(R.id.partytime,item.getStart_end_time());
        helper.setText(R.id.partywhere,item.getLocation_name());
        helper.setText(R.id.partykm,item.getLocation());
        // Status text is matched exactly; any value outside the five listed hides the count label.
        if (item.getErrollment_ios().equals("报名中")){
            helper.setVisible(R.id.partypeoplecount,true);
            // Spots left = limit minus those who joined, e.g. "10" with 3 joined gives "剩余7名额".
            // parseInt throws NumberFormatException if a count is not a plain integer.
            helper.setText(R.id.partypeoplecount,"剩余"+(Integer.parseInt(item.getLimit_number())-Integer.parseInt(item.getHas_join_number()))+"名额");
        }else if (item.getErrollment_ios().equals("满员")){
            helper.setVisible(R.id.partypeoplecount,true);
            helper.setText(R.id.partypeoplecount,"已满员");
        }else if (item.getErrollment_ios().equals("停止报名")){
            helper.setVisible(R.id.partypeoplecount,true);
            helper.setText(R.id.partypeoplecount,"已停止报名");
        }else if (item.getErrollment_ios().equals("聚会结束")){
            helper.setVisible(R.id.partypeoplecount,true);
            helper.setText(R.id.partypeoplecount,"聚会结束");
        }else if (item.getErrollment_ios().equals("聚会中")){
            helper.setVisible(R.id.partypeoplecount,true);
            helper.setText(R.id.partypeoplecount,"聚会中");
        }else {
            helper.setVisible(R.id.partypeoplecount,false);
        }

        LinearLayout linear_numebers = helper.getView(R.id.linear_numebers);
        // Rows are recycled, so avatars from a previously bound item are cleared first; without
        // this they would pile up.
        linear_numebers.removeAllViews();
        for(int i=0;i<item.getEarliest5img().size();i++){
            // Inflated with no parent, so the layout root's XML params are dropped and the first
            // avatar gets addView's default params.
            View view = inflater.inflate(R.layout.number_item, null);
            ImageLoader.loadRoundImage((ImageView) view.findViewById(R.id.image),item.getEarliest5img().get(i).getImg(),100);
            // Avatars after the first get a -15 pixel left margin so each overlaps the previous
            // one; with three avatars, the second and third each slide 15 px over their left
            // neighbour.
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
