/*
 * Lists group entries from NewFundetailsBean data, showing only each entry's group name in the
 * introducellt text. Rows are inflated from introducealwaysitem. The holder also looks up
 * introducewhere, wherego and iphone, which binding leaves as the layout defines them. There is no
 * click handling or selection state.
 */
package com.velmelia.yaofun.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velmelia.yaofun.R;
import com.velmelia.yaofun.bean.NewFundetailsBean;

import java.util.List;

public class IntroducAdapter extends RecyclerView.Adapter<IntroducAdapter.ViewHodler> {


    private Context context;
    /**
     * Held by reference, and the item count and binding read it directly, so a caller that changes
     * it must notify the adapter for the rows to match.
     */
    private List<NewFundetailsBean.DataBean> list;



    public IntroducAdapter(Context context, List<NewFundetailsBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public IntroducAdapter.ViewHodler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.introducealwaysitem, null);
        return new IntroducAdapter.ViewHodler(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull IntroducAdapter.ViewHodler hodler, final int position) {
        // The position is the index into list at bind time.
        hodler.introducellt.setText(list.get(position).getGroup_name());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the row's views once, when the row is created, so binding does not repeat
     * findViewById.
     */
    public class ViewHodler extends RecyclerView.ViewHolder {
        private final TextView introducewhere;
        private final Button wherego;
        private final TextView introducellt;
        private final TextView iphone;

        public ViewHodler(@NonNull View itemView) {
            super(itemView);
            introducewhere = (TextView) itemView.findViewById(R.id.introducewhere);
            wherego = (Button) itemView.findViewById(R.id.wherego);
            introducellt = (TextView) itemView.findViewById(R.id.introducellt);
            iphone = (TextView) itemView.findViewById(R.id.iphone);
        }
    }

}
