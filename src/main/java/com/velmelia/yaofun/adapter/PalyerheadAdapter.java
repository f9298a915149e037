/*
 * Lays out a strip of player heads in which list entry i is drawn at row i + 1, and row 0 holds a
 * fixed local drawable. Avatars load through Glide with a circle crop. Taps on either kind of row
 * go to one of two listeners typed with HomeAdapter's interfaces. Each listener is checked for
 * null, so a tap is ignored while its listener is unset.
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
import com.velmelia.yaofun.bean.NewFundetailsBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

//第一个为邀请项，其后为参与用户头像
public class PalyerheadAdapter extends RecyclerView.Adapter {
    private List<NewFundetailsBean.DataBean.User5FirstBean> list;
    private HomeAdapter.OnClickListener mListener;
    private HomeAdapter.OnClickListenerBanner mListenerimg;
    private Context context;

    public PalyerheadAdapter(Context context, List<NewFundetailsBean.DataBean.User5FirstBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater from = LayoutInflater.from(context);
        // getItemViewType returns 0 only for position 0, so only the first row inflates
        // playeritem.
        if (viewType == 0) {
            View view = from.inflate(R.layout.playeritem, null);
            ViewHodler1 hodler1 = new ViewHodler1(view);
            return hodler1;
        } else if (viewType == 1) {
            View view = from.inflate(R.layout.playeritem2, null);
            ViewHodler2 hodler2 = new ViewHodler2(view);
            return hodler2;
        }

        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        //0显示邀请
        if (position == 0) {
            ViewHodler1 hodler1 = (ViewHodler1) holder;
            // Loads a drawable resource id rather than an address, so the invite icon needs no
            // network.
            Glide.with(context).load(R.drawable.invide).into(hodler1.playericon);
            hodler1.playericon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListenerimg != null) {
                        // This branch runs only at position 0, so the banner listener receives -1.
                        mListenerimg.OnClick(position - 1);
                    }
                }
            });

        } else {
            ViewHodler2 hodler2 = (ViewHodler2) holder;
            // The entry index is the position minus 1. Position 1 shows entry 0, and position 3
            // shows entry 2.
            Glide.with(context).load(list.get(position - 1).getImages()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(hodler2.playericon2);

            hodler2.playericon2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        // Reports the adapter position, not the entry index, so a receiver must
                        // subtract 1 to reach the entry.
                        mListener.OnClick(position);
                    }
                }
            });
        }
    }

    //多出的一项为邀请项
    @Override
    public int getItemCount() {
        return list.size() + 1;
    }

    public class ViewHodler1 extends RecyclerView.ViewHolder {
        private final ImageView playericon;

        public ViewHodler1(@NonNull View view) {
            super(view);
            playericon = view.findViewById(R.id.playericon);
        }
    }

    public class ViewHodler2 extends RecyclerView.ViewHolder {

        private final ImageView playericon2;

        public ViewHodler2(@NonNull View view) {
            super(view);
            playericon2 = view.findViewById(R.id.playericon2);
        }
    }

    /**
     * Takes HomeAdapter's listener type, and avatar taps report their adapter position through it.
     */
    public void setOnClickListener(HomeAdapter.OnClickListener listener) {
        mListener = listener;
    }

    /**
     * Receives invite-icon taps.
     */
    public void setOnClickListenerimg(HomeAdapter.OnClickListenerBanner listener) {
        mListenerimg = listener;
    }

    public interface OnClickListener {
        void OnClick(int i);
    }

    @Override
    public int getItemViewType(int position) {
        // Must agree with the position-0 test in onBindViewHolder, because that method casts by
        // position, not by type.
        if (position == 0) {
            return 0;
        } else {
            return 1;
        }
    }
}
