/*
 * Fills each row with a GroupUserersimgBean-style pair, here HomeDetailsusericonBean.DataBean: a
 * Glide image cropped to a circle and the entry's nick name. The caller passes any Context and an
 * ArrayList of entries, which the adapter keeps without copying. A tapped row reports its position
 * to the listener given to setOnClickListenerImg; until one is given, taps are ignored.
 */
package com.velmelia.yaofun.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velmelia.yaofun.R;
import com.velmelia.yaofun.bean.HomeDetailsusericonBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

public class HomeDetailsusericonAdapter extends RecyclerView.Adapter<HomeDetailsusericonAdapter.Viewhodler> {

    private Context context;
    /**
     * The same list object the caller passed, so later changes the caller makes to it are what
     * getItemCount and onBindViewHolder see.
     */
    private ArrayList<HomeDetailsusericonBean.DataBean> list;

    public HomeDetailsusericonAdapter(Context context, ArrayList<HomeDetailsusericonBean.DataBean> list) {

        this.context=context;
        this.list=list;
    }

    @NonNull
    @Override
    public Viewhodler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.homedetailsusericonitem,null);
        return new Viewhodler(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Viewhodler viewhodler, int position) {
        // Glide loads the entry's images value asynchronously and applies CircleCrop before
        // showing it.
        Glide.with(context).load(list.get(position).getImages()).apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(viewhodler.homedetailsusericon_img);
        viewhodler.homedetailsusericon_name.setText(list.get(position).getNick_name());
        Log.i("name", "onBindViewHolder: "+list.get(position).getNick_name());

        // A fresh listener on every bind; it captures the position given to this call and forwards
        // it only if a listener is set.
        viewhodler.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListenerImg!=null)
                {
                    mListenerImg.OnClick(position);
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        // Follows the current size of the shared list; an empty list gives zero rows.
        return list.size();
    }

    public class Viewhodler extends RecyclerView.ViewHolder{

        private final ImageView homedetailsusericon_img;
        private final TextView homedetailsusericon_name;

        public Viewhodler(@NonNull View itemView) {
            super(itemView);
            homedetailsusericon_img = itemView.findViewById(R.id.homedetailsusericon_img);
            homedetailsusericon_name = itemView.findViewById(R.id.homedetailsusericon_name);
        }
    }
    /**
     * Null by default; set through setOnClickListenerImg below.
     */
    private OnClickListenerBanner mListenerImg;

    public interface OnClickListenerBanner {
        void OnClick(int position);
    }

    public void setOnClickListenerImg(OnClickListenerBanner mListenerImg) {
        this.mListenerImg = mListenerImg;
    }
}
