/*
 * Shows a list of comments in a RecyclerView, one row per ActivitycommentaddBean.DataBean.
 * onCreateViewHolder inflates the row layout, and Viewhodler looks up the row's views once.
 * onBindViewHolder fills the avatar, nickname, text, time and reply count from the item at that
 * position and wires the row's taps. Delete and reply taps are passed out through the listener
 * interfaces with the position the row was bound at, while like taps are counted inside the
 * adapter in rowCounts. The adapter keeps the list passed to its constructor rather than a copy,
 * so counting and binding read that list's current contents.
 */
package com.velmelia.yaofun.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velmelia.yaofun.R;
import com.velmelia.yaofun.bean.ActivitycommentaddBean;
import com.bumptech.glide.Glide;

import java.util.List;

public class ActivitycommentaddAdapter extends RecyclerView.Adapter<ActivitycommentaddAdapter.Viewhodler> {
    private Context context;
    private List<ActivitycommentaddBean.DataBean> list;

    /**
     * Both arguments are stored as given: context is used to inflate rows and to start Glide
     * loads, and list supplies every row.
     */
    public ActivitycommentaddAdapter(Context context, List<ActivitycommentaddBean.DataBean> list) {
        this.context = context;
        this.list = list;

    }

    @NonNull
    @Override
    public Viewhodler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activitycommentadditem, null);
        return new Viewhodler(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Viewhodler holder, int position) {
        // Each item must carry a non-null user, because the avatar and nickname are read from it
        // without a check.
        ActivitycommentaddBean.DataBean.UserBean user = list.get(position).getUser();
        // Glide loads the user's images value into pinglunicon, so a recycled row's old avatar is
        // replaced when the new load finishes.
        Glide.with(context).load(user.getImages()).into(holder.pinglunicon);
        holder.pingjianame.setText(user.getNick_name());
        holder.pingjiatext.setText(list.get(position).getCommend_value());
        holder.pingjiatime.setText(list.get(position).getCreate_time());
        holder.pingjiahuifu.setText(list.get(position).getReply_count());


        // The delete and reply callbacks must be registered through their setters before the row
        // can be tapped, because the handlers call the listener fields without a null check.
        holder.pingjiadetele.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the value captured when this row was bound, so the delete callback
                // receives that index.
                mListener.OnClick(position);
            }
        });

        holder.pingjiahuifugo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This listener only stays in place while mpingjiahuifuListener is null at bind
                // time; otherwise the listener set further down replaces it on the same view.
                mhuifuListener.OnhuifuClick(position);
            }
        });
        // Checking the box adds one to the row's count and unchecking takes one away. The new value is
        // written to goodboxcount each time.
        holder.goodbox.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                if (holder.goodbox.isChecked()) {
                    // SparseIntArray.get returns 0 for a key that has not been stored, so the
                    // first check on a row shows 1, and unchecking it afterwards shows 0.
                    int rowCount = rowCounts.get(position) + 1;
                    rowCounts.put(position, rowCount);
                    holder.goodboxcount.setText(rowCount + "");
                } else {
                    int rowCount = rowCounts.get(position) - 1;
                    rowCounts.put(position, rowCount);
                    holder.goodboxcount.setText(rowCount + "");
                }
            }
        });

        // The null check runs at bind time, so a listener registered through
        // setOnpingjiahuifuClickListener only reaches rows bound after it was set.
        if (mpingjiahuifuListener != null) {
            holder.pingjiahuifugo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mpingjiahuifuListener.OnpingjiahuifuClick(position);
                }
            });
        }


    }

    /**
     * Like counts are keyed by row position, not by comment, and stay for the adapter's lifetime.
     * An entry is only stored once that row's box has been clicked.
     */
    private final SparseIntArray rowCounts = new SparseIntArray();
    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches the row's views when the row is inflated, so binding does not search the layout again
     * for each item.
     */
    public class  Viewhodler extends RecyclerView.ViewHolder{
        private final ImageView pinglunicon;
        private final TextView pingjianame;
        private final TextView pingjiatext;
        private final TextView pingjiatime;
        private final TextView pingjiahuifu;
        private final RelativeLayout pingjiahuifugo;
        private final LinearLayout pingjiadetele;
        private final CheckBox goodbox;
        private final TextView goodboxcount;

        @SuppressLint("CutPasteId")
        public Viewhodler(@NonNull View itemView) {
            super(itemView);
            pinglunicon = itemView.findViewById(R.id.pinglunicon);
            pingjianame = itemView.findViewById(R.id.pingjianame);
            pingjiatext = itemView.findViewById(R.id.pingjiatext);
            pingjiatime = itemView.findViewById(R.id.pingjiatime);
            pingjiahuifu = itemView.findViewById(R.id.pingjiahuifu);
            // The field name differs from its layout id pingjiahuifugogo; both reply listeners are
            // attached through this field.
            pingjiahuifugo = itemView.findViewById(R.id.pingjiahuifugogo);
            goodboxcount = itemView.findViewById(R.id.goodboxcount);
            pingjiadetele = itemView.findViewById(R.id.pingjiadetele);
            goodbox = itemView.findViewById(R.id.goodbox);
        }
    }

    private OnClickListener mListener;

    /**
     * Callback for delete taps, called with the position the tapped row was bound at.
     */
    public interface OnClickListener {
        void OnClick(int position);
    }
    public void setOnClickListener(OnClickListener l) {
        mListener = l;
    }


    private OnhuifuClickListener mhuifuListener;
    /**
     * Callback for reply taps. It is only used when no OnpingjiahuifuClickListener was registered
     * before the row was bound.
     */
    public interface OnhuifuClickListener {
        void OnhuifuClick(int position);
    }
    public void setOnhuifuClickListener(OnhuifuClickListener x) {
        mhuifuListener = x;
    }

    /**
     * Receives the row position when pingjiahuifugo is clicked. It is set on the same view as
     * mhuifuListener and, once registered, takes the click in its place.
     */
    private OnpingjiahuifuClickListener mpingjiahuifuListener;
    public interface OnpingjiahuifuClickListener {
        void OnpingjiahuifuClick(int position);
    }
    public void setOnpingjiahuifuClickListener(OnpingjiahuifuClickListener y) {
        mpingjiahuifuListener = y;
    }

    private OngoodClickListener mgoodListener;
    public interface OngoodClickListener {
        void OngoodClick(int position);
    }
    public void setOngoodClickListener(OngoodClickListener u) {
        mgoodListener = u;
    }
}
