package com.velmelia.yaofun.core.autoscroll;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.velmelia.yaofun.R;

/**
 * Endless list of the guide pictures for the sign-in screen's background: position p shows picture
 * p % 4, so the list can scroll for as long as the screen is open.
 */
public class SplashAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int[] IMAGES = {R.drawable.homeguide1, R.drawable.homeguide2, R.drawable.homeguide3, R.drawable.homeguide4};
    private final Context mContext;

    public SplashAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(mContext);
        imageView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        imageView.setAdjustViewBounds(true);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new RecyclerView.ViewHolder(imageView) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ImageView) holder.itemView).setImageResource(IMAGES[position % IMAGES.length]);
    }

    @Override
    public int getItemCount() {
        return Integer.MAX_VALUE;
    }
}
