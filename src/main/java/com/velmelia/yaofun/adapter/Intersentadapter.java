/*
 * Shows a list of interest entries, each with a name and a Glide-loaded image, and lets the user
 * toggle a check mark on any number of them. Selection is kept as adapter positions in isCheck,
 * which onBindViewHolder reads to restore each row's mark. A tap first reports the position to the
 * optional listener, then flips that position in or out of isCheck and updates the mark directly.
 * Because positions rather than items are stored, marks stay with the row slot if the list
 * changes.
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
import com.velmelia.yaofun.bean.InterestBean;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class Intersentadapter extends RecyclerView.Adapter<Intersentadapter.ViewHodler> {
    private Context context;
    private ArrayList<InterestBean.DataBean> list;
    /**
     * Positions of marked rows; a row's mark is visible exactly when its position is in here.
     */
    private ArrayList<Integer> isCheck=new ArrayList<>();
    private int index = -1;
    public Intersentadapter(Context context, ArrayList<InterestBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHodler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.interestitem, null);
        return new ViewHodler(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHodler holder, int position) {
        holder.itemtext.setText(list.get(position).getName());
        Glide.with(context).load(list.get(position).getImages()).into(holder.itemimg);
        // Visibility is set both ways on every bind because holders are reused, so a mark from a
        // previously bound row cannot carry over.
        holder.itemchlick.setVisibility(isCheck.contains(position) ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional, so taps still toggle the mark when none has been set.
                if (mListener != null) {
                    mListener.OnClick(position);
                }
                // toggle the selection mark of this item
                if (isCheck.contains(position)) {
                    // The == compares values because the Integer is unboxed against the int
                    // position; a position is only added when absent, so at most one entry
                    // matches.
                    for (int i=0;i<isCheck.size();i++){
                        if (isCheck.get(i)==position){
                            isCheck.remove(i);
                        }
                    }
                       holder.itemchlick.setVisibility(View.GONE);
                }else {
                    // Added only in this branch, after contains returned false, which keeps each
                    // position in the list at most once.
                    isCheck.add(position);
                    holder.itemchlick.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Receives the tapped row's bind-time position; set through setOnClickListener.
     */
    private Intersentadapter.OnClickListener mListener;

    public void setOnClickListener(Intersentadapter.OnClickListener Listener) {
        this.mListener = Listener;
    }

    public interface OnClickListener {
        void OnClick(int position
        );
    }

    public class ViewHodler extends RecyclerView.ViewHolder {
        private final ImageView itemimg;
        private final TextView itemtext;
        private final ImageView hot;
        private final CheckBox itemchlick;

        public ViewHodler(@NonNull View itemView) {
            super(itemView);
            itemimg = itemView.findViewById(R.id.itemimg);
            itemtext =  itemView.findViewById(R.id.itemtext);
            hot =  itemView.findViewById(R.id.hot);
            itemchlick =  itemView.findViewById(R.id.itemchlick);
        }
    }
}
