/*
 * Plain RecyclerView adapter over a list of wrapped art entries, each shown with a user image
 * loaded by Glide, a group name and a signature. getItemViewType makes the first row use the
 * funhome_item1 layout and every later row funhome_item2. onCreateViewHolder picks the holder
 * class from that type, and onBindViewHolder fills whichever holder it receives. setList only
 * swaps the list reference, so a notify call is needed before the new rows appear.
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
import com.velmelia.yaofun.bean.BaseBean;
import com.velmelia.yaofun.bean.FunhomeData;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class FunArtAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private ArrayList<BaseBean<FunhomeData.DataBean.ArtBean>> list;
       //构造方法初始化数据
    public FunArtAdapter(Context context , ArrayList<BaseBean<FunhomeData.DataBean.ArtBean>> list) {
        this.context = context;
        this.list=list;
    }

    //替换数据
    public void setList(ArrayList<BaseBean<FunhomeData.DataBean.ArtBean>> list) {
        // Keeps the caller's list itself, so later changes to it are seen at the next bind or
        // count.
        this.list = list;
        }
    //设置两种不同的布局文件
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // Type 1 arises only for position 0, so only the first row inflates the first layout.
        if(viewType==1){
            View view = LayoutInflater.from(context).inflate(R.layout.funhome_item1, null);
            viewHolder = new ViewHolderA(view);
        }else{
            View view = LayoutInflater.from(context).inflate(R.layout.funhome_item2, null);
            viewHolder = new ViewHolderB(view);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Both holder types read the same fields from getData(); only the layout and view ids
        // differ.
        BaseBean<FunhomeData.DataBean.ArtBean> dataBean = list.get(position);
        if (holder instanceof ViewHolderA){
            ViewHolderA viewHolderA = (ViewHolderA) holder;
            Glide.with(context).load(dataBean.getData().getUser_images()).into(viewHolderA.img_a);
            viewHolderA.tv_a1.setText(dataBean.getData().getGroup_name());
            viewHolderA.tv_a2.setText(dataBean.getData().getAutograph());
        }else if (holder instanceof ViewHolderB){
            ViewHolderB viewHolderB = (ViewHolderB) holder;
            Glide.with(context).load(dataBean.getData().getUser_images()).into(viewHolderB.img_b);
            viewHolderB.tv_b1.setText(dataBean.getData().getGroup_name());
            viewHolderB.tv_b2.setText(dataBean.getData().getAutograph());
        }
    }

    @Override
    public int getItemCount() {
        // The list must be non-null whenever the RecyclerView asks for the count.
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // For a list of three entries, positions 0, 1 and 2 yield types 1, 2 and 2.
        if (position==0){
            return 1;
        }else {
            return 2;
        }
    }
       //得到item的样式进行实例化
    class ViewHolderA extends RecyclerView.ViewHolder{
        private ImageView img_a;
        private TextView tv_a1;
        private TextView tv_a2;
        public ViewHolderA(@NonNull View itemView) {
            super(itemView);
            img_a = itemView.findViewById(R.id.img1);
            tv_a1 = itemView.findViewById(R.id.tv1);
            tv_a2 = itemView.findViewById(R.id.tv2);
        }
    }

    /**
     * Holder for every other row, using the second layout's own view ids.
     */
    class ViewHolderB extends RecyclerView.ViewHolder{
        private ImageView img_b;
        private TextView tv_b1;
        private TextView tv_b2;
        public ViewHolderB(@NonNull View itemView) {
            super(itemView);
            img_b = itemView.findViewById(R.id.img2);
            tv_b1 = itemView.findViewById(R.id.tv11);
            tv_b2 = itemView.findViewById(R.id.tv22);
        }
    }
}
