/*
 * Previews an ordered list of ChannelBean blocks as text rows or rounded image rows.
 * getItemViewType returns each bean's type. onCreateViewHolder builds a text holder for type 1 and
 * an image holder for any other value. setChannel tests the same type again to decide the cast, so
 * both checks must agree or the cast fails. A null list counts as zero rows.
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

public class PreViewActivityIntroAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;

    /**
     * The list is held by reference, and rows appear in its order.
     */
    private List<ChannelBean> mSortedList;


    public PreViewActivityIntroAdapter(Context context, List<ChannelBean> list) {
        mContext = context;
        mSortedList = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        RecyclerView.ViewHolder holder;

        //构造文字viewholder
        if (viewType == 1) {
            // Inflating against the parent with attachToRoot false keeps the XML layout params,
            // while RecyclerView attaches the view itself.
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_activity_intro_preview_1, viewGroup, false);
            holder = new ItemTextHolder(view);
        }
        //构造图片viewholder
        else {
            // Any type other than 1, such as 0 or 2, ends up here as an image row.
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_activity_intro_preview_2, viewGroup, false);
            holder = new ItemImageHolder(view);
        }

        return holder;
    }

    /*
        设置页面布局类型
     */
    @Override
    public int getItemViewType(int position) {

        ChannelBean bean = mSortedList.get(position);

        return bean.getType();
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

        // The holder passed in was built for this position's type, which is what makes the cast in
        // setChannel hold.
        setChannel(viewHolder, mSortedList.get(i));

    }

    /*
        装载文字或图片
     */
    private void setChannel(RecyclerView.ViewHolder viewHolder, ChannelBean model) {

        //如果是文本
        if (model.getType() == 1) {
            ItemTextHolder h = (ItemTextHolder) viewHolder;
            h.name.setText(model.getName());
        }
        //如果是图片
        else {
            ItemImageHolder h = (ItemImageHolder) viewHolder;

            // ImageLoader draws the picture at imgPath with rounded corners, using 15.0F as the
            // radius argument.
            ImageLoader.loadRoundImage(h.imageview, model.getImgPath(), 15.0F);

        }


    }




    @Override
    public int getItemCount() {
        // A null list gives 0 rows, so no position is ever bound.
        return mSortedList == null ? 0 : mSortedList.size();
    }


    /*
        文字item
     */
    class ItemTextHolder extends RecyclerView.ViewHolder {

        TextView name;

        public ItemTextHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.channel_name);
        }
    }


    /*
        图片item
     */
    class ItemImageHolder extends RecyclerView.ViewHolder {

        ImageView imageview;

        public ItemImageHolder(View itemView) {
            super(itemView);
            imageview = itemView.findViewById(R.id.imageview);
        }
    }
}
