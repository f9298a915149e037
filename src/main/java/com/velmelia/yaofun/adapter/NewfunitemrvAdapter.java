/*
 * Fills a horizontal strip of avatars, one per entry in the given list. Glide loads each entry's
 * image and crops it to a circle. The adapter has a single view type and no click handling.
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
import com.velmelia.yaofun.bean.QuanziBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class NewfunitemrvAdapter extends RecyclerView.Adapter<NewfunitemrvAdapter.Viewhodler> {
    private Context context ;
    private List<QuanziBean.DataBean.GrooupsBean.ActivitysBean.Earliest5imgBean> list;

    public NewfunitemrvAdapter(Context context, List<QuanziBean.DataBean.GrooupsBean.ActivitysBean.Earliest5imgBean> list) {
        this.context=context;
        this.list=list;
    }


    @NonNull
    @Override
    public Viewhodler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view=LayoutInflater.from(context).inflate(R.layout.homeiconitem,null);
        Viewhodler viewhodler=new Viewhodler(view);
        return viewhodler;
    }

    @Override
    public void onBindViewHolder(@NonNull Viewhodler viewhodler, int position) {
        // Glide.with(context) ties the request to that context's lifecycle. CircleCrop draws every
        // image as a circle whatever its source shape. A recycled holder starts a new load into
        // the same ImageView, and that load replaces the previous one.
        Glide.with(context).load(list.get(position).getImg()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(viewhodler.playericon2);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class Viewhodler extends RecyclerView.ViewHolder{
        private final ImageView playericon2;
        public Viewhodler(@NonNull View view) {
            super(view);
            playericon2=view.findViewById(R.id.playericon3);
        }
    }
}
