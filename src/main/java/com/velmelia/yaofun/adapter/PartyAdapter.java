/*
 * Shows a fixed number of rows. Each row gets the same literal text and a local drawable loaded by
 * Glide, whatever its position.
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
import com.velmelia.yaofun.bean.InterestBean;
import com.bumptech.glide.Glide;

import java.util.List;

public class PartyAdapter extends RecyclerView.Adapter<PartyAdapter.ViewHodler> {
   private Context context;
   private List<InterestBean.DataBean> list;

    public PartyAdapter(Context context, List<InterestBean.DataBean> list) {
        this.context=context;
        this.list=list;
    }

    @NonNull
    @Override
    public ViewHodler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.partyitem, null);
        ViewHodler viewHodler=new ViewHodler(view);
        return viewHodler;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHodler hodler, int position) {
        // Every row gets the same literal text, whatever the position.
        hodler.partypeoplecount.setText("lala");
        Glide.with(context).load(R.drawable.home_icon).into(hodler.partyitemimg);
    }

    @Override
    public int getItemCount() {
        // The row count is 2 whatever the list holds, even if it is empty. Binding never indexes
        // the list.
        return 2;
    }

    public class ViewHodler extends RecyclerView.ViewHolder{
        private TextView partypeoplecount ;
        private ImageView partyitemimg;

        public ViewHodler(@NonNull View view) {
            super(view);
            partypeoplecount=view.findViewById(R.id.partypeoplecount);
            partyitemimg=view.findViewById(R.id.partyitemimg);
        }
    }
}
