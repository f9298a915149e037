/*
 * Shows a read-only list of ChannelBean entries in a RecyclerView, each entry drawn either as text
 * or as a rounded image. getItemViewType passes the bean's type through; onCreateViewHolder builds
 * an ItemTextHolder for type 1 and an ItemImageHolder for any other value, and setChannel casts
 * the holder with the same test. The list is held by reference as given, and a null list counts as
 * empty.
 */
package com.velmelia.yaofun.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velmelia.yaofun.R;
import com.velmelia.yaofun.base.ChannelBean;
import com.velmelia.yaofun.core.image.ImageLoader;

import java.util.List;

public class ActivityDetailsContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<ChannelBean> mSortedList;

    public ActivityDetailsContentAdapter(Context mContext, List<ChannelBean> list) {
        this.mContext = mContext;
        this.mSortedList = list;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only type 1 is text; every other value, such as 0 or 2, gets the image layout.
        if (viewType == 1){
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_activity_intro_preview_1, parent, false);
            return new ItemTextHolder(view);
        }else {
            View view_2 = LayoutInflater.from(mContext).inflate(R.layout.item_activity_intro_preview_2, parent, false);
            return new ItemImageHolder(view_2);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The bean's type is the view type, so RecyclerView reuses a holder only for items of the
        // same type.
        return mSortedList.get(position).getType();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        setChannel(holder, mSortedList.get(position));
    }

    private void setChannel(RecyclerView.ViewHolder holder, final ChannelBean channel) {
        // Same test as onCreateViewHolder, so the cast always matches the holder that was created.
        if (channel.getType() == 1){

            ((ItemTextHolder)holder).name.setText(channel.getName());

        }else {
            ImageLoader.loadRoundImage(((ItemImageHolder)holder).imageview,channel.getImageUrl(),15);
        }


    }


    @Override
    public int getItemCount() {
        // A null list reports zero items rather than failing.
        return mSortedList == null ? 0 : mSortedList.size();
    }



    /**
     *
     * 文字的类型
     */
    class ItemTextHolder extends RecyclerView.ViewHolder {

        public TextView name;

        public ItemTextHolder(View view) {
            super(view);
            name = (TextView) view.findViewById(R.id.channel_name);

        }
    }
    /**
     * Holder for every entry whose type is not 1.
     */
    class ItemImageHolder extends RecyclerView.ViewHolder {

        public ImageView imageview;

        public ItemImageHolder(View view) {
            super(view);
            imageview = (ImageView) view.findViewById(R.id.imageview);
        }
    }

}
