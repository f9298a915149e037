/*
 * Shows groups as small cards, each with a rounded cover from the first entry of getImages(), the
 * group name and the joined member count, so 12 gives "12名成员".
 */
package com.velmelia.yaofun.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.velmelia.yaofun.R;
import com.velmelia.yaofun.bean.GroupBean;
import com.velmelia.yaofun.core.image.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class CreatefunAdapter extends BaseQuickAdapter<GroupBean, BaseViewHolder> {
    private Context context;

    public CreatefunAdapter(Context context) {
        super(R.layout.funitemsmall);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, GroupBean item) {
        // The first element is cast because the list returned by getImages() is not typed as
        // String.
        ImageLoader.loadRoundImage((ImageView) helper.getView(R.id.image_cover), (String) item.getImages().get(0),
                20);
        helper.setText(R.id.tv_name, item.getGroup_name());
        helper.setText(R.id.tv_numbers, item.getAlready_join_number() + "名成员");
    }
}
