/*
 * Shows a row of up to five slots taken from earliest5img. Positions 0 to 3 load that entry's
 * image as a circular avatar. Position 4, when present, uses the second layout and gets no image.
 * getItemViewType and onBindViewHolder both key on position 4, so the holder casts hold only while
 * those two checks agree.
 */
package com.velmelia.yaofun.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velmelia.yaofun.R;
import com.velmelia.yaofun.bean.result.HomedetailsBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class ShareitemAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<HomedetailsBean.DataBean.Earliest5imgBean> earliest5img;

    public ShareitemAdapter(Context context, List<HomedetailsBean.DataBean.Earliest5imgBean> earliest5img) {
        this.context=context;
        this.earliest5img = earliest5img;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // getItemViewType only returns 0 or 1, so one of the two branches always assigns the
        // holder.
        RecyclerView.ViewHolder viewHolder=null;
        LayoutInflater inflater = LayoutInflater.from(context);
        if(viewType == 0){
            // A null parent means the root's layout_ attributes in the item XML are not applied.
            View v = inflater.inflate(R.layout.homeiconitem, null);
            viewHolder =new ViewHodler1(v);
        }else if(viewType== 1){
            View v = inflater.inflate(R.layout.homeiconitem2, null);
            viewHolder =new ViewHodler2(v);
        }
        return viewHolder;

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Slot 4 exists only with at least five entries. For example, size 3 gives positions 0 to
        // 2, all avatars; size 7 is capped to 5, giving avatars at 0 to 3 and the second layout at
        // 4.
        if(position==4){
            // The second layout's text view is left as inflated; nothing from the list is set on
            // it.
            ViewHodler2 viewHodler2= (ViewHodler2) holder;
        }else {
            ViewHodler1 viewHodler1= (ViewHodler1) holder;
            Glide.with(context).load(earliest5img.get(position).getImg())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(viewHodler1.playericon3);
        }
    }

    @Override
    public int getItemCount() {
        // At most five rows, one per entry of earliest5img.
        return Math.min(5, earliest5img.size());
    }

    @Override
    public int getItemViewType(int position) {
        // This must match the position test in onBindViewHolder; position 4 is the fifth and last
        // possible slot.
        if (position == 4) {
            return 1;
        }else{
            return 0;
        }
    }

    /**
     * This holder is for the avatar slots; it finds playericon3 once per inflated view.
     */
    public class ViewHodler1 extends RecyclerView.ViewHolder {
        private ImageView playericon3;

        public ViewHodler1(@NonNull View itemView) {
            super(itemView);
            playericon3 = (ImageView) itemView.findViewById(R.id.playericon3);
        }
    }


    public class ViewHodler2 extends RecyclerView.ViewHolder {
        private final TextView playericontext;

        public ViewHodler2(@NonNull View itemView) {
            super(itemView);
            playericontext = (TextView) itemView.findViewById(R.id.playericontext);
        }
    }
}
