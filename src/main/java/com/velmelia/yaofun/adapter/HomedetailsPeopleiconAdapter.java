/*
 * Shows a strip of image tiles with one fixed leading tile: position 0 is a static invite image,
 * and each later position p shows the list entry at index p-1. getItemViewType marks position 0 as
 * type 0 and all others as type 1. onCreateViewHolder picks the layout and holder from that type,
 * and onBindViewHolder repeats the same position test before casting, so the two tests must stay
 * in step. Taps are passed to two listeners that are installed through setters and read only when
 * a click happens.
 */
package com.velmelia.yaofun.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velmelia.yaofun.R;
import com.velmelia.yaofun.bean.result.HomedetailsBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class HomedetailsPeopleiconAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<HomedetailsBean.DataBean.Earliest5imgBean> list;

    public HomedetailsPeopleiconAdapter(Context context, List<HomedetailsBean.DataBean.Earliest5imgBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == 0) {
            // Layout and holder for the invite tile at position 0.
            View view = inflater.inflate(R.layout.playeritem, null);
            return new ViewHodler1(view);
        } else if (viewType == 1) {
            View view = inflater.inflate(R.layout.playeritem2, null);
            return new ViewHodler2(view);
        }
        // Reached only for types other than 0 and 1, which getItemViewType never returns.
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        // Must match the position == 0 test in getItemViewType, or the cast below would get the
        // wrong holder type.
        if (position == 0) {
            ViewHodler1 hodler = (ViewHodler1) holder;
            Glide.with(context).load(R.drawable.invide).into(hodler.playericon);
            hodler.playericon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListenerimg != null) {
                        // Position is always 0 here, so this listener always receives -1.
                        mListenerimg.OnClick(position-1);
                    }

                }
            });


        } else {
            ViewHodler2 hodler = (ViewHodler2) holder;
            // Item positions are offset by the leading tile, e.g. position 3 loads list.get(2),
            // cropped to a circle.
            Glide.with(context)
                    .load(list.get(position-1).getImg())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop())).into(hodler.playericon2);
            hodler.playericon2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        // Reports the adapter position, not the list index, e.g. a tap on position
                        // 3 reports 3 for the image taken from list index 2.
                        mListener.OnClick(position);
                    }

                }
            });

        }

    }

    @Override
    public int getItemCount() {
        // One extra item for the invite tile, e.g. 5 images give 6 items, and an empty list still
        // shows the invite tile.
        return list.size() + 1;
    }

    public class ViewHodler1 extends RecyclerView.ViewHolder {
        private final ImageView playericon;

        public ViewHodler1(@NonNull View itemView) {
            super(itemView);
            playericon = (ImageView) itemView.findViewById(R.id.playericon);
        }
    }

    public class ViewHodler2 extends RecyclerView.ViewHolder{
        private final ImageView playericon2;

        public ViewHodler2(@NonNull View itemView) {
            super(itemView);
            playericon2 = (ImageView) itemView.findViewById(R.id.playericon2);
        }
    }

    /**
     * Both listeners are checked for null at click time, so taps before a setter is called do
     * nothing.
     */
    private HomeAdapter.OnClickListener mListener;
    private HomeAdapter.OnClickListenerBanner mListenerimg;


    public void setOnClickListener(HomeAdapter.OnClickListener mListener) {
        this.mListener = mListener;
    }

    public void setOnClickListenerimg(HomeAdapter.OnClickListenerBanner mListenerimg) {
        this.mListenerimg = mListenerimg;
    }


    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 0;

        } else {
            return 1;
        }

    }

    public interface OnClickListener {
        void OnClick(int pos);
    }
}
