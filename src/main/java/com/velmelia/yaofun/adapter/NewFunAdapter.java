/*
 * Builds a list with one section per category. Each row shows the category's tab name and a nested
 * list made by NewfunrvAdapter from that category's groups, plus a marker image for four fixed tab
 * names and a see-more link. Taps on the link and on cards in the nested list leave through two
 * callback interfaces that the host sets, and both report the outer row position. The height
 * passed to the constructor is a minimum height for each row's container.
 */
package com.velmelia.yaofun.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velmelia.yaofun.R;
import com.velmelia.yaofun.bean.QuanziBean;

import java.util.Collections;
import java.util.List;

public class NewFunAdapter extends RecyclerView.Adapter<NewFunAdapter.ViewHodler> {
    public static final int VIEW_TYPE_FOOTER = 2;
    public static final int VIEW_TYPE_ITEM = 1;
    private List<QuanziBean.DataBean> list;
    private Context context;
    private OnClickListener mListener;
    private OnClickListenerBanner mListenerImg;
    /**
     * Minimum row-container height in pixels. If it is 0 or below, a row's height is never less
     * than it, so the layout params are never replaced.
     */
    private final int lastH;

    public NewFunAdapter(Context context, List<QuanziBean.DataBean> list, int lastH) {
        this.context = context;
        this.list = list;
        this.lastH = lastH;
    }

    @NonNull
    @Override
    public ViewHodler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null parent means the item root's layout_* attributes from XML are
        // ignored, and the RecyclerView gives it default params instead.
        View view = LayoutInflater.from(context).inflate(R.layout.newfunrecyclerviewitem, null);
        ViewHodler viewHodler = new ViewHodler(view);
        return viewHodler;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHodler hodler, int position) {
        hodler.typetitle.setText(list.get(position).getTab());
        // A new nested adapter is built on every bind. It reads its list at each of its row
        // positions, so it gets this row's item once per group of the tab.
        NewfunrvAdapter adapter = new NewfunrvAdapter(context, Collections.nCopies(list.get(position).getGrooups().size(), list.get(position)));
        hodler.newfunrv.setAdapter(adapter);
        hodler.newfunrv.setLayoutManager(new LinearLayoutManager(context));
        // A row that has not been laid out yet reports a height of 0. With lastH 600, a fresh row
        // therefore gets a height of 600. A recycled row already measured at 600 or more keeps its
        // params.
        if (hodler.newfunrll.getHeight() < lastH) {
            // The WRAP_CONTENT height given here is only a placeholder, because the next line
            // replaces it with lastH. The width stays MATCH_PARENT.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            params.height = lastH;
            hodler.newfunrll.setLayoutParams(params);
        }

        // Only these four tab names show the marker. Any other tab hides it, and the image
        // resource is set only in that hidden branch.
        if (list.get(position).getTab().equals("密室逃脱")) {
            hodler.sohot.setVisibility(View.VISIBLE);
        } else if (list.get(position).getTab().equals("桌游")) {
            hodler.sohot.setVisibility(View.VISIBLE);
        } else if (list.get(position).getTab().equals("电子竞技")) {
            hodler.sohot.setVisibility(View.VISIBLE);
        } else if (list.get(position).getTab().equals("运动")) {
            hodler.sohot.setVisibility(View.VISIBLE);
        } else {
            hodler.sohot.setVisibility(View.GONE);
            hodler.sohot.setImageResource(R.drawable.interestfire);
        }
        // A new listener is attached on every bind. It captures the position from that bind, so it
        // reports where the row was when it was bound.
        hodler.watchmore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.OnClick(position);
                }
            }
        });
        adapter.setOnClickListener(new NewfunrvAdapter.OnClickListener() {
            @Override
            public void OnClick(int nestedPosition) {
                // No null check here. setOnClickListenerImg must be called before a nested card is
                // tapped, or this call throws. Reports the outer row position.
                mListenerImg.OnClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches each child view once per inflated row, so binds do not repeat the lookups.
     */
    public class ViewHodler extends RecyclerView.ViewHolder {
        private final TextView typetitle;
        private final LinearLayout watchmore;
        private final RelativeLayout newfunrll;
        private final RecyclerView newfunrv;
        private final ImageView sohot;

        public ViewHodler(@NonNull View view) {
            super(view);
            typetitle = view.findViewById(R.id.newfuntypetitle);
            watchmore = view.findViewById(R.id.newfunwatchmore);
            newfunrll = view.findViewById(R.id.newfunrll);
            newfunrv = view.findViewById(R.id.newfunitemrv);
            sohot = view.findViewById(R.id.sohot);
        }
    }

    /**
     * May stay unset, because the see-more click checks for null before calling it.
     */
    public void setOnClickListener(OnClickListener listener) {
        mListener = listener;
    }

    public interface OnClickListener {
        void OnClick(int positon);
    }

    /**
     * Must be set before any nested card is tapped, because the nested click calls it without a
     * check.
     */
    public void setOnClickListenerImg(OnClickListenerBanner listenerImg) {
        mListenerImg = listenerImg;
    }

    public interface OnClickListenerBanner{
        void OnClick(int positon);
    }
}
