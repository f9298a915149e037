/*
 * Binds WantActivityBean items to rows of recycle_want_activity_item for a RecyclerView. convert
 * fills in the cover image, title, time and location, then rebuilds a row of round avatar images
 * from earliest5img. Clicks on the avatar container are registered as child clicks, so the hosting
 * screen gets them through the adapter's child-click listener and not through a per-row listener.
 */
package com.velmelia.yaofun.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.velmelia.yaofun.R;
import com.velmelia.yaofun.bean.WantActivityBean;
import com.velmelia.yaofun.core.image.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class WantActivityAdapter extends BaseQuickAdapter<WantActivityBean,BaseViewHolder>{

    private Context context;
    private LayoutInflater inflater;

    public WantActivityAdapter(Context context) {
        super(R.layout.recycle_want_activity_item);
        this.context=context;
        // Created once here and reused by convert to inflate every avatar view, rather than looked
        // up again for each row.
        inflater = LayoutInflater.from(context);
    }

    @Override
    protected void convert(BaseViewHolder helper, WantActivityBean item) {

        ImageLoader.loadRoundImage((ImageView) helper.getView(R.id.partyitemimg),item.cover,10.0F);

        helper.setText(R.id.partytitle,item.title);
        helper.setText(R.id.partytime,item.start_end_time);
        helper.setText(R.id.partywhere,item.location_name);

        helper.addOnClickListener(R.id.linear_numebers);
        LinearLayout linearnumbers = helper.getView(R.id.linear_numebers);

        // Rows are recycled, so avatars added for an earlier item must be removed before this
        // item's avatars are added, or they would pile up.
        linearnumbers.removeAllViews();
        // earliest5img must be non-null here; an empty list leaves the avatar container empty.
        for (int i = 0; i < item.earliest5img.size(); i++) {
            View view = inflater.inflate(R.layout.number_item, null);
            ImageLoader.loadRoundImage((ImageView) view.findViewById(R.id.image),item.earliest5img.get(i).img,100.0F);
            // every avatar after the first overlaps the previous one
            if (i!=0){
                LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(-15,0,0,0);
                view.setLayoutParams(layoutParams);
            }
            linearnumbers.addView(view);
        }

    }
}
