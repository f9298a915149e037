/*
 * Shows each Earliest5imgBean's image in its own row of the activity_activity_number layout,
 * loaded into the image view through ImageLoader with a rounding value of 100.
 */
package com.velmelia.yaofun.adapter;

import android.widget.ImageView;

import com.velmelia.yaofun.R;
import com.velmelia.yaofun.bean.QuanziBean;
import com.velmelia.yaofun.core.image.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ActivityNumberAdapter extends BaseQuickAdapter<QuanziBean.DataBean.GrooupsBean.ActivitysBean.Earliest5imgBean, BaseViewHolder> {

    public ActivityNumberAdapter() {
        super(R.layout.activity_activity_number);

    }

    @Override
    protected void convert(BaseViewHolder helper, QuanziBean.DataBean.GrooupsBean.ActivitysBean.Earliest5imgBean item) {
        ImageLoader.loadRoundImage((ImageView) helper.getView(R.id.image),item.getImg(),100);
    }
}
