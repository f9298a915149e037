/*
 * Fills the nested list inside one category section. It takes a list of category items and draws a
 * detailed group-and-activity card first, then plain group cover cards. The first card also fills
 * a horizontal avatar strip through NewfunitemrvAdapter. Taps on that card's see-all link go to
 * the OnClickListener the host sets. getItemViewType picks the type from the position,
 * onCreateViewHolder turns the type into one of two holders, and onBindViewHolder casts back to
 * the same holder.
 */
package com.velmelia.yaofun.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velmelia.yaofun.R;
import com.velmelia.yaofun.bean.QuanziBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

/**
 * At most three rows. Position 0 is a group card with its activity (type 0), and positions 1 and 2
 * use the second layout (type 1).
 */
public class NewfunrvAdapter extends RecyclerView.Adapter {
    private List<QuanziBean.DataBean> list;
    private Context context;
    private OnClickListener mListener;
    /**
     * Holds the avatar list of the card bound most recently. It is overwritten on each type-0 bind
     * and passed straight to the new avatar adapter.
     */
    private List<QuanziBean.DataBean.GrooupsBean.ActivitysBean.Earliest5imgBean> earliest5img;

    public NewfunrvAdapter(Context context, List<QuanziBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater from = LayoutInflater.from(context);
        // getItemViewType returns only 0 or 1, so this adapter's own types always match one of
        // these two branches.
        if (viewType == 0) {
            View view = from.inflate(R.layout.newfunrvismalltem1, null);
            ViewHodler1 hodler1 = new ViewHodler1(view);
            return hodler1;
        } else if (viewType == 1) {
            View view = from.inflate(R.layout.newfunrvismalltem2, null);
            ViewHodler2 hodler2 = new ViewHodler2(view);
            return hodler2;
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The type depends only on the position, so the casts below match the holder that
        // onCreateViewHolder built for that type.
        int viewType = getItemViewType(position);
        // With the list built by NewFunAdapter, every item is the same category, so this reads
        // that category's groups whatever the position.
        List<QuanziBean.DataBean.GrooupsBean> grooups = list.get(position).getGrooups();
        if (viewType == 0) {
            ViewHodler1 hodler1 = (ViewHodler1) holder;
            // One index, the position, picks the item, its group and the group's activity, so row
            // 0 reads the first of each. The joined count set on this line is replaced further
            // down by the activity's join count.
            hodler1.newfungroupcount.setText(grooups.get(position).getAlready_join_number());

            List<String> images = list.get(position).getGrooups().get(position).getImages();
            // Uses the group's first image, so the group must have at least one.
            // RoundedCorners(10) rounds the corners with a 10-pixel radius.
            Glide.with(context).load(images.get(0)).apply(RequestOptions.bitmapTransform(new RoundedCorners(10))).into(hodler1.newfungroupimg);
            hodler1.newfungroupname.setText(grooups.get(position).getGroup_name());
            hodler1.newfungrouptype.setText(grooups.get(position).getIntroduction());
            List<QuanziBean.DataBean.GrooupsBean.ActivitysBean> activitys = grooups.get(position).getActivitys();
            //显示活动信息
            hodler1.newfungroupname2.setText(activitys.get(position).getTitle());
            hodler1.newfungrouptime.setText(activitys.get(position).getStart_end_time());
            hodler1.newfungroupwhere.setText(activitys.get(position).getLimit_number());
            hodler1.newfungroupcount.setText(activitys.get(position).getHas_join_number());
            //设置活动最早5个参与用户的头像
            earliest5img = grooups.get(position).getActivitys().get(position).getEarliest5img();
            // A new avatar adapter is set on every bind, so a recycled card shows the avatars of
            // the activity now bound to it.
            hodler1.peopleiconall.setAdapter(new NewfunitemrvAdapter(context, earliest5img));
            // Horizontal orientation places the avatars in one row that scrolls sideways.
            LinearLayoutManager manager = new LinearLayoutManager(context);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            hodler1.peopleiconall.setLayoutManager(manager);

            // mListener is called with no null check, so it must be set before the link is tapped.
            // NewFunAdapter sets it right after it creates this adapter.
            hodler1.watchallactivity.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.OnClick(position);
                }
            });
        } else {
            ViewHodler2 hodler2 = (ViewHodler2) holder;

            // Type-1 rows read the group one index back. Row 1 shows group 0 and row 2 shows group
            // 1 of the item at the row position. The value from getUser_images goes straight to
            // Glide.
            Glide.with(context).load(grooups.get(position - 1).getUser_images()).apply(RequestOptions.bitmapTransform(new RoundedCorners(10))).into(hodler2.grouptitleimg);
        }
    }


    @Override
    public int getItemCount() {
        // The count is three, or fewer when the list is shorter. Changing it also changes which
        // indices are read in onBindViewHolder.
        return Math.min(3, list.size());
    }

    @Override
    public int getItemViewType(int position) {
        // With three items, positions 0, 1 and 2 give types 0, 1 and 1.
        if (position == 0) {
            return 0;
        }
        return 1;
    }

    /**
     * Holder for the type-0 card, including the avatar RecyclerView and the see-all link.
     */
    public class ViewHodler1 extends RecyclerView.ViewHolder {
        private final ImageView newfungroupimg;
        private final TextView newfungroupname;
        private final TextView newfungrouptype;
        private final TextView newfungroupname2;
        private final TextView newfungrouptime;
        private final TextView newfungroupwhere;
        private final TextView newfungroupcount;
        private final Button watchactivity;
        private final TextView newfungroupname3;
        private final TextView newfungrouptime2;
        private final TextView newfungroupwhere2;
        private final TextView newfungroupcount2;
        private final LinearLayout watchallactivity;
        private final Button watchactivity2;

        private final RecyclerView peopleiconall;

        public ViewHodler1(@NonNull View view) {
            super(view);
            newfungroupimg = view.findViewById(R.id.newfungroupimg);
            newfungroupname = view.findViewById(R.id.newfungroupname);
            newfungrouptype = view.findViewById(R.id.newfungrouptype);
            newfungroupname2 = view.findViewById(R.id.newfungroupname2);
            newfungrouptime = view.findViewById(R.id.newfungrouptime);
            newfungroupwhere = view.findViewById(R.id.newfungroupwhere);
            newfungroupcount = view.findViewById(R.id.newfungroupcount);
            watchactivity = view.findViewById(R.id.watchactivity);
            newfungroupname3 = view.findViewById(R.id.newfungroupname3);
            newfungrouptime2 = view.findViewById(R.id.newfungrouptime2);
            newfungroupwhere2 = view.findViewById(R.id.newfungroupwhere2);
            newfungroupcount2 = view.findViewById(R.id.newfungroupcount2);
            watchallactivity = view.findViewById(R.id.watchallactivity);
            watchactivity2 = view.findViewById(R.id.watchactivity2);

            peopleiconall = view.findViewById(R.id.peopleiconall);
        }
    }

    /**
     * Holder for the type-1 layout. Binding sets its cover image.
     */
    public class ViewHodler2 extends RecyclerView.ViewHolder {
        private final ImageView grouptitleimg;
        private final TextView grouptitletitle;
        private final TextView grouptitletext;
        private final TextView grouppeoplecount;
        private final TextView groupactivitycount;
        private final TextView groupwhere;
        private final TextView groupwherekm;
        private final LinearLayout lookmoregroup;

        public ViewHodler2(@NonNull View view) {
            super(view);
            grouptitleimg = view.findViewById(R.id.grouptitleimg);
            grouptitletitle = view.findViewById(R.id.grouptitletitle);
            grouptitletext = view.findViewById(R.id.grouptitletext);
            grouppeoplecount = view.findViewById(R.id.grouppeoplecount);
            groupactivitycount = view.findViewById(R.id.groupactivitycount);
            groupwhere = view.findViewById(R.id.groupwhere);
            groupwherekm = view.findViewById(R.id.groupwherekm);
            lookmoregroup = view.findViewById(R.id.lookmoregroup);
        }
    }

    /**
     * Called by NewFunAdapter on each bind with a listener that forwards the outer position.
     */
    public void setOnClickListener(OnClickListener mListener) {
        this.mListener = mListener;
    }

    public interface OnClickListener {
        void OnClick(int position);
    }
}
