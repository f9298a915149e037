/*
 * Lists recommended groups with join count, name, introduction, signature and first image, each
 * with a check box for joining. Checked positions are kept in isCheck so that rebinding restores
 * each box. A tap adds or removes the position and then calls mListener on check or mListenerno on
 * uncheck. Both listeners are typed as HomeAdapter.OnClickListener and are set through
 * setOnClickListeners and setOnClickListenersno. They are called without a null check, so both
 * must be set before the user taps a box.
 */
package com.velmelia.yaofun.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velmelia.yaofun.R;
import com.velmelia.yaofun.bean.RegisterrecommendBean;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class JionfunAdapter extends RecyclerView.Adapter<JionfunAdapter.ViewHodler> {
    private Context context;
    private List<RegisterrecommendBean.DataBean> list;
    /**
     * Positions whose box is checked; read on every bind to restore box state.
     */
    private ArrayList<Integer> isCheck=new ArrayList<>();


    public JionfunAdapter(Context context, List<RegisterrecommendBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHodler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.joinfunactivityitem, null);
        return new ViewHodler(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHodler holder, int position) {
        holder.joinfunpeopleo.setText(list.get(position).getAlready_join_number());
        holder.joinfuntitle.setText(list.get(position).getGroup_name());
        holder.joinfunwhere.setText(list.get(position).getIntroduction());
        holder.joinfunspeak.setText(list.get(position).getAutograph());
        holder.joinfuntitle.setText(list.get(position).getGroup_name());
        // Shows only the first image, so each group's images list must be non-empty or get(0)
        // throws.
        Glide.with(context).load(list.get(position).getImages().get(0)).into(holder.joinfunimg);
        // Reset on every bind because holders are reused; without this a recycled box would keep
        // the last row's state.
        holder.joinfungo.setChecked(isCheck.contains(position));
        holder.joinfungo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A CheckBox toggles itself before its click listener runs, so isChecked here is
                // already the new state.
                if (holder.joinfungo.isChecked()){
                    isCheck.add(position);
                    mListener.OnClick(position);
                }else {
                    // Integer.valueOf selects remove(Object) over remove(int index). For example,
                    // with isCheck holding [5] and position 5, removing by index 5 would throw,
                    // while removing the boxed 5 deletes the entry.
                    isCheck.remove(Integer.valueOf(position));
                    mListenerno.OnClick(position);
                }



            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
    /**
     * Called with the position when a box becomes checked.
     */
    private HomeAdapter.OnClickListener mListener;
    public void setOnClickListeners(HomeAdapter.OnClickListener Listener) {
        this.mListener = Listener;
    }
    public interface OnClickListener {
        void OnClick(int position);
    }
    /**
     * Called with the position when a box becomes unchecked.
     */
    private HomeAdapter.OnClickListener mListenerno;
    public void setOnClickListenersno(HomeAdapter.OnClickListener Listener) {
        this.mListenerno = Listener;
    }
    public interface OnClickListenerno {
        void OnClick(int position);
    }
    public class ViewHodler extends RecyclerView.ViewHolder {
        private final ImageView joinfunimg;
        private final TextView joinfunwhere;
        private final TextView joinfuntitle;
        private final TextView joinfunpeopleo;
        private final TextView joinfunspeak;
        private final CheckBox joinfungo;

        public ViewHodler(@NonNull View itemView) {
            super(itemView);
            joinfunimg =(ImageView) itemView.findViewById(R.id.joinfunimg);
            joinfunwhere = (TextView) itemView.findViewById(R.id.joinfunwhere);
            joinfuntitle = (TextView) itemView.findViewById(R.id.joinfuntitle);
            joinfunpeopleo = (TextView) itemView.findViewById(R.id.joinfunpeopleo);
            joinfunspeak = itemView.findViewById(R.id.joinfunspeak);
            joinfungo =  itemView.findViewById(R.id.joinfungo);

        }
    }
}
