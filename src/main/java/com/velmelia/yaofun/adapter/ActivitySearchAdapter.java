/*
 * Fills rows of the home_item2s layout from ActivitySearchBean.DataBean: title, time, site,
 * distance text, price and a rounded cover. The price shows "FREE" when the cost text is "0.0" or
 * empty and "¥" plus the cost otherwise. An empty location replaces the distance text with "无距离".
 * The cover is loaded by Glide with rounded corners.
 */
package com.velmelia.yaofun.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.velmelia.yaofun.R;
import com.velmelia.yaofun.bean.ActivitySearchBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ActivitySearchAdapter extends BaseQuickAdapter<ActivitySearchBean.DataBean, BaseViewHolder> {

    private Context context;

    public ActivitySearchAdapter(Context context) {
        super(R.layout.home_item2s);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, com.velmelia.yaofun.bean.ActivitySearchBean.DataBean item) {

        helper.setText(R.id.homeitem2_distance,item.getLocation());
        helper.setText(R.id.homeitem2_distance,item.getLocation());

        helper.setText(R.id.homeitem2_title,item.getTitle());
        helper.setText(R.id.homeitem2_time,item.getStart_end_time());
        helper.setText(R.id.homeitem2_site,item.getLocation_name());
        helper.setText(R.id.homeitem2_distance,item.getLocation());
        String location=item.getLocation();
        // The check compares text, so only the exact string "0.0" counts as free; a cost that
        // prints as "0" would show "¥0".
        String cost=String.valueOf(item.getCost());
        if (cost.equals("0.0") || cost.isEmpty()){
            helper.setText(R.id.homeitem2_price,"FREE");
        }else {
            helper.setText(R.id.homeitem2_price,"¥"+cost);
            helper.setVisible(R.id.homeitem2_price,true);
        }
        // Runs after the distance text is set, so for an empty location it overwrites that text.
        if (location.equals("")){
            helper.setText(R.id.homeitem2_distance,"无距离");
        }
        // Glide's RoundedCorners takes its radius in pixels, so this gives 10 px corners.
        RoundedCorners roundedCorners = new RoundedCorners(10);
        RequestOptions options = RequestOptions.bitmapTransform(roundedCorners);
        // Glide.with(context) ties the load to that context's lifecycle.
        Glide.with(context).load(item.getCover())
                .apply(options).into((ImageView) helper.getView(R.id.homeitem2_img));
    }
}
