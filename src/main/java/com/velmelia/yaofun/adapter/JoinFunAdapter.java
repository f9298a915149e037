/*
 * Renders funitemsmall rows for group data without binding any item data to them. Each bind logs
 * the row's join count and gives the row a tap handler that forwards the bind-time position to an
 * optional listener. The item count follows the list passed to the constructor.
 */
package com.velmelia.yaofun.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velmelia.yaofun.R;
import com.velmelia.yaofun.bean.UsergrouppthergroupallBean;

import java.util.List;

public class JoinFunAdapter extends RecyclerView.Adapter<JoinFunAdapter.ViewHodler> {
private String TAG="adapter";
    private Context context;
    private List<UsergrouppthergroupallBean.DataBean> list;

    public JoinFunAdapter(Context context, List<UsergrouppthergroupallBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHodler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.funitemsmall, null);
        return new ViewHodler(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHodler hodler, final int position) {
        // This only logs; nothing from the item is shown in the row.
        Log.i(TAG, "onBindViewHolder: "+list.get(position).getAlready_join_number());
        hodler.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check lets rows be tapped safely before a listener is set.
                if (mListener != null) {
                    // The position is captured at bind time. If items are inserted or removed
                    // without a rebind, this index can differ from the tapped item's current
                    // index.
                    mListener.OnClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
    private JoinFunAdapter.OnClickListener mListener;

    public void setOnClickListener(JoinFunAdapter.OnClickListener Listener) {
        this.mListener = Listener;
    }

    public interface OnClickListener {
        void OnClick(int position);
    }
    /**
     * Holds only the row's root view; there are no child lookups.
     */
    public class ViewHodler extends RecyclerView.ViewHolder {
        public ViewHodler(@NonNull View itemView) {
            super(itemView);
        }
    }
}
