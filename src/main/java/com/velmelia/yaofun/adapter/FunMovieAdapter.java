/*
 * Feeds a RecyclerView of film entries in two alternating row layouts. getItemViewType gives even
 * positions type 1 and odd ones type 2. onCreateViewHolder inflates funhome_item1 or funhome_item2
 * to match and wraps it in ViewHolderA or ViewHolderB. onBindViewHolder fills either holder with
 * the same three fields of the entry's data: image, group name and autograph. Both binding and the
 * item count read whichever list was last given to the constructor or setList.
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

public class FunMovieAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private ArrayList<BaseBean<FunhomeData.DataBean.FilmBean>> list;

    /**
     * Swaps the backing list reference; getItemCount and onBindViewHolder read whichever list is
     * held when RecyclerView next asks for them.
     */
    public void setList(ArrayList<BaseBean<FunhomeData.DataBean.FilmBean>> list) {
        this.list = list;

    }

    public FunMovieAdapter(Context context, ArrayList<BaseBean<FunhomeData.DataBean.FilmBean>> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any viewType other than 1 falls through to the second layout, so type 2 and any
        // unexpected value both get ViewHolderB.
        RecyclerView.ViewHolder v = null;
        if (viewType == 1) {
            View view = LayoutInflater.from(context).inflate(R.layout.funhome_item1, null);
            v = new ViewHolderA(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.funhome_item2, null);
            v = new ViewHolderB(view);
        }
        return v;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The position must lie within list, which holds for positions RecyclerView passes in as
        // long as getItemCount matched the same list.
        BaseBean<FunhomeData.DataBean.FilmBean> bean = list.get(position);
        // The holder class, not the position, decides which views receive the data; both branches
        // bind identical fields.
        if (holder instanceof ViewHolderA) {
            final ViewHolderA holderA = (ViewHolderA) holder;
            Glide.with(context).load(bean.getData().getUser_images()).into(holderA.img_a);
            holderA.tv_a1.setText(bean.getData().getGroup_name());
            holderA.tv_a2.setText(bean.getData().getAutograph());
        } else if (holder instanceof ViewHolderB) {
            ViewHolderB holderB = (ViewHolderB) holder;
            Glide.with(context).load(bean.getData().getUser_images()).into(holderB.img_b);
            holderB.tv_b1.setText(bean.getData().getGroup_name());
            holderB.tv_b2.setText(bean.getData().getAutograph());
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * 实现父类方法
     *
     * @param position
     * @return
     */
    @Override
    public int getItemViewType(int position) {
        // Position 4 gives 4 % 2 = 0 and type 1, so funhome_item1; position 3 gives remainder 1
        // and type 2, so funhome_item2.
        if (position % 2 == 0) {
            return 1;
        }
        return 2;

    }


    /**
     * Holds the views of funhome_item1, looked up once when the row is created so binding need not
     * search for them again.
     */
    class ViewHolderA extends RecyclerView.ViewHolder {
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
     * Plays the same role as ViewHolderA for funhome_item2, whose views carry different ids.
     */
    class ViewHolderB extends RecyclerView.ViewHolder {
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
