/*
 * Shows category tabs that the user can toggle. Each row holds the tab name in two text views, and
 * which one is visible depends on the row's stored state. A tap flips the state and swaps the
 * views at once. Binding replays the stored state, so a recycled row shows the state of the
 * position it now holds. Four fixed tab names also show a marker image.
 */
package com.velmelia.yaofun.adapter;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velmelia.yaofun.R;
import com.velmelia.yaofun.bean.QuanziBean;

import java.util.List;

public class NewtabrvAdapter extends RecyclerView.Adapter<NewtabrvAdapter.Viewhodler> {
    private Context context;
    private List<QuanziBean.DataBean> list;
    /**
     * Each row's toggle state, by position.
     */
    private final SparseBooleanArray checkedRows = new SparseBooleanArray();
    private Intersentadapter.OnClickListener mListener;

    public NewtabrvAdapter(Context context, List<QuanziBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public Viewhodler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.newtabrvitem, null);
        Viewhodler viewhodler = new Viewhodler(view);
        return viewhodler;
    }

    @Override
    public void onBindViewHolder(@NonNull Viewhodler holder, int position) {
        holder.newtabrvtext.setText(list.get(position).getTab());
        holder.newtabrvtext2.setText(list.get(position).getTab());
        // A position never tapped reads false from the array, so it starts with newtabrvtext
        // visible and newtabrvtext2 hidden.
        boolean rowChecked = checkedRows.get(position);
        holder.newtabrvtext2.setVisibility(rowChecked ? View.VISIBLE : View.GONE);
        holder.newtabrvtext.setVisibility(rowChecked ? View.GONE : View.VISIBLE);
        // The same four tab names as in NewFunAdapter show the marker, and every other tab hides
        // it.
        if (list.get(position).getTab().equals("密室逃脱")) {
            holder.hot.setVisibility(View.VISIBLE);
        } else if (list.get(position).getTab().equals("桌游")) {
            holder.hot.setVisibility(View.VISIBLE);
        } else if (list.get(position).getTab().equals("电子竞技")) {
            holder.hot.setVisibility(View.VISIBLE);
        } else if (list.get(position).getTab().equals("运动")) {
            holder.hot.setVisibility(View.VISIBLE);
        } else {
            holder.hot.setVisibility(View.GONE);
            holder.hot.setImageResource(R.drawable.interestfire);
        }
        // The listener reads getAdapterPosition when the tap happens instead of using the bound
        // position, so the state key follows the row if it moves. During an update that value can
        // be NO_POSITION (-1).
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each row keeps its own state, so tapping one row never affects another.
                int pos = holder.getAdapterPosition();
                // The stored flag decides the branch, not the current views. A first tap on row 2
                // reads false, shows newtabrvtext2 and stores true, and a second tap undoes both.
                if (!checkedRows.get(pos)) {
                    holder.newtabrvtext2.setVisibility(View.VISIBLE);
                    holder.newtabrvtext.setVisibility(View.GONE);
                    checkedRows.put(pos, true);
                } else {
                    holder.newtabrvtext2.setVisibility(View.GONE);
                    holder.newtabrvtext.setVisibility(View.VISIBLE);
                    checkedRows.put(pos, false);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class Viewhodler extends RecyclerView.ViewHolder {
        private final TextView newtabrvtext;
        private final TextView newtabrvtext2;
        private final ImageView hot;

        public Viewhodler(@NonNull View view) {
            super(view);
            newtabrvtext = view.findViewById(R.id.newtabrvtext);
            newtabrvtext2 = view.findViewById(R.id.newtabrvtext2);
            hot = view.findViewById(R.id.hot);

        }
    }

    public void setOnClickListener(Intersentadapter.OnClickListener Listener) {
        this.mListener = Listener;
    }

    public interface OnClickListener {
        void OnClick(int position);
    }
}
