/*
 * Shows recommended groups with a check box per row and reports each change to the hosting
 * JoinfunActivity through addGroup or deleteGroup. Checked state is keyed by each group's _id in
 * checkedIds, not by position, so it survives reordering and recycling. convert detaches the old
 * change listener before restoring the box, so setChecked during binding does not reach the
 * activity; only changes after binding do. The context must be a JoinfunActivity, since the
 * listener casts it.
 */
package com.velmelia.yaofun.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.velmelia.yaofun.R;
import com.velmelia.yaofun.activity.JoinfunActivity;
import com.velmelia.yaofun.bean.RegisterrecommendBean;
import com.velmelia.yaofun.core.image.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.HashSet;
import java.util.Set;

public class JionfunNewAdapter extends BaseQuickAdapter<RegisterrecommendBean.DataBean, BaseViewHolder> {
    private Context context;
    /**
     * Ids of groups whose box is checked; every bind sets the box from this set.
     */
    private final Set<Object> checkedIds = new HashSet<>();
    /**
     * Ids already preselected once. The first row is auto-checked only the first time its group is
     * bound there, so a group the user unchecks stays unchecked on rebinding.
     */
    private final Set<Object> preselectedIds = new HashSet<>();

    public JionfunNewAdapter(Context context) {
        super(R.layout.joinfunactivityitem);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, RegisterrecommendBean.DataBean dataBean) {

        holder.setText(R.id.joinfunpeopleo, dataBean.getAlready_join_number());
        holder.setText(R.id.joinfuntitle, dataBean.getGroup_name());
        holder.setText(R.id.joinfunwhere, dataBean.getIntroduction());
        holder.setText(R.id.joinfunspeak, dataBean.getAutograph());
        holder.setText(R.id.joinfuntitle, dataBean.getGroup_name());
        // Uses the first image, so the images list must be non-empty.
        ImageLoader.loadRoundImageNew((ImageView) holder.getView(R.id.joinfunimg), dataBean.getImages().get(0), 15);
        CheckBox checkBox = holder.getView(R.id.joinfungo);
        LinearLayout linearLayout = holder.getView(R.id.linear_check);
        Object id = dataBean.get_id();
        // Without this, the setChecked below would fire the listener left from the holder's
        // previous item, updating checkedIds and the activity for the wrong group.
        checkBox.setOnCheckedChangeListener(null);

        // the first group is preselected
        if (holder.getAdapterPosition() == 0 && preselectedIds.add(id)) {
            // The change listener is detached at this point, so this preselect does
            // not reach addGroup.
            checkedIds.add(id);
        }
        checkBox.setChecked(checkedIds.contains(id));
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the surrounding row toggles the box, which then fires the change
                // listener set below.
                checkBox.setChecked(!checkBox.isChecked());
            }
        });

        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    checkedIds.add(id);
                    ((JoinfunActivity)context).addGroup(dataBean.get_id());
                } else {
                    checkedIds.remove(id);
                    ((JoinfunActivity)context).deleteGroup(dataBean.get_id());
                }
            }
        });
        
        // Taps on the box are also reported through the base adapter's child-click listener.
        holder.addOnClickListener(R.id.joinfungo);
    }
}
