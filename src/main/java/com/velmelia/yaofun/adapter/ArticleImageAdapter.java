/*
 * Shows a list of image addresses as rounded previews, one per row. Tapping a preview starts
 * PriViewPositionActivity with a shared-element transition from the tapped view, passing the whole
 * list as data along with the tapped row's position. mContext must be an Activity, because it is
 * cast to one for the transition.
 */
package com.velmelia.yaofun.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.velmelia.yaofun.R;
import com.velmelia.yaofun.activity.PriViewPositionActivity;
import com.velmelia.yaofun.core.image.ImageLoader;

import java.io.Serializable;
import java.util.List;

public class ArticleImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;

    private List<String> mSortedList;

    /**
     * The list is kept as given. It must be serializable when a preview is tapped, because it is
     * cast to Serializable for the intent extra.
     */
    public ArticleImageAdapter(Context context, List<String> sortedList) {
        this.mContext = context;
        this.mSortedList = sortedList;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_activity_intro_preview_2, viewGroup, false);
        return new ItemImageHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int i) {
        final ItemImageHolder itemImageHolder = (ItemImageHolder) holder;
        ImageLoader.loadCenterRoundImage(itemImageHolder.imageview, mSortedList.get(i));
        itemImageHolder.imageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation((Activity) mContext,
                        itemImageHolder.imageview, "ABC");
                Intent intent = new Intent(mContext, PriViewPositionActivity.class);
                intent.putExtra("data", (Serializable) mSortedList);
                // getAdapterPosition is read when the preview is tapped rather than taken from i,
                // so the position reflects changes made after this row was bound.
                intent.putExtra("position", holder.getAdapterPosition());
                ActivityCompat.startActivity(mContext, intent, options.toBundle());
            }
        });
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are shown.
        return mSortedList == null ? 0 : mSortedList.size();
    }

    class ItemImageHolder extends RecyclerView.ViewHolder {
        ImageView imageview;

        public ItemImageHolder(View itemView) {
            super(itemView);
            imageview = itemView.findViewById(R.id.imageview);
        }
    }
}
