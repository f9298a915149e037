/*
 * Lays out InterestBean images in pages of up to six, with each page as one RecyclerView row.
 * getItemCount turns the item count into a page count, and getItemViewType picks TYPE_ONE for even
 * pages and TYPE_TWO for odd ones. onCreateViewHolder inflates the layout that matches the type.
 * When a page is bound, every page after the first gets a small top gap, and
 * ItemViewHolder.setData fills its six image views from the items that page covers.
 */
package com.velmelia.yaofun.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velmelia.yaofun.R;
import com.velmelia.yaofun.bean.InterestBean;
import com.velmelia.yaofun.bean.Mecreategroupbean;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Pages the InterestBean list with a stride of six items per page, one per image view. Page types
 * alternate between two layouts.
 */
public class AlbumAdapter extends RecyclerView.Adapter<AlbumAdapter.ItemViewHolder> {

    /**
     * These are the view type ids returned by getItemViewType. onCreateViewHolder only inflates a
     * layout for these two values.
     */
    public static final int TYPE_ONE = 0x101;
    public static final int TYPE_TWO = 0x102;

    private Context context;
    private List<InterestBean.DataBean> mList;
    private List<Mecreategroupbean.DataBean> list;

    public AlbumAdapter(Context context, List<InterestBean.DataBean> mList) {
        this.context = context;
        this.mList = mList;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = null;
        // getItemViewType only returns TYPE_ONE or TYPE_TWO, so one of the cases always assigns
        // inflate.
        switch (viewType) {
            case TYPE_ONE:
                inflate = getItemView(parent, R.layout.item_rc_one_type);
                break;
            case TYPE_TWO:
                inflate = getItemView(parent, R.layout.item_rc_two_type);
                break;
        }
        return new ItemViewHolder(inflate);
    }

    @NonNull
    private View getItemView(@NonNull ViewGroup parent, @LayoutRes int layoutId) {
        // Passing parent with attachToRoot false gives the row its layout params from the
        // RecyclerView without adding it; the RecyclerView adds the row itself.
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        if (position > 0) {
            // 4 * density converts 4 dp to pixels and truncates the result; at density 2.75 this
            // gives 11 px. The else branch resets the padding because a holder that showed a later
            // page can be reused for page 0.
            holder.itemView.setPadding(0, (int) (4 * holder.itemView.getContext().getResources().getDisplayMetrics().density), 0, 0);
        } else {
            holder.itemView.setPadding(0, 0, 0, 0);
        }
        holder.setData(position);

    }

    @Override
    public int getItemCount() {
        // Ceiling division by six. For example, 20 items give (20 + 5) / 6 = 4 pages, and an
        // empty list gives 0.
        int size = (mList.size() + 6 - 1) / (6);
        return size;
    }

    @Override
    public int getItemViewType(int position) {
        // Page 0 gets TYPE_ONE, page 1 gets TYPE_TWO, and page 2 gets TYPE_ONE again.
        return position % 2 == 0 ? TYPE_ONE : TYPE_TWO;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {


        private ImageView image1;
        private ImageView image2;
        private ImageView image3;
        private ImageView image4;
        private ImageView image5;
        private ImageView image6;


        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            image1 = itemView.findViewById(R.id.imageView1);
            image2 = itemView.findViewById(R.id.imageView2);
            image3 = itemView.findViewById(R.id.imageView3);

            image4 = itemView.findViewById(R.id.imageView4);
            image5 = itemView.findViewById(R.id.imageView5);
            image6 = itemView.findViewById(R.id.imageView6);



        }

        /**
         * Page n starts at index n * 6, so page 1 begins at item 6. Each call to setImage advances
         * the index by one.
         */
        public void setData(int page) {
            int index = page * 6;
            index = setImage(index, image1);
            index = setImage(index, image2);
            index = setImage(index, image3);
            index = setImage(index, image4);
            index = setImage(index, image5);
            index = setImage(index, image6);
        }



        /**
         * Returns the index for the next slot: index + 1 after an image loads, or -1 once the list
         * runs out. Because -1 is passed on to every later call, all remaining slots on the page
         * are cleared. With 8 items, page 1 starts at 6: image1 and image2 load items 6 and 7,
         * then index 8 reaches the size, so image3 to image6 are cleared.
         */
        private int setImage(int index, ImageView imageView) {
            if (index >= mList.size() || index == -1) {
                index = -1;
                // Resource 0 leaves the view without a drawable, so a recycled holder shows no
                // image from an earlier page.
                imageView.setImageResource(0);
            } else {
                Glide.with(imageView.getContext()).load(mList.get(index++).getImages()).into(imageView);
            }
            return index;
        }



    }

}
