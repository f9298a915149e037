/*
 * Binds a short row in which position 4 shows a text count and every other position shows a
 * circular image from list at the same index. getItemViewType marks only position 4 as type 1.
 * onCreateViewHolder inflates a layout per type, and onBindViewHolder repeats the position == 4
 * test before casting, so both tests must change together. The number of rows comes from list,
 * while the text at position 4 is read from textlist.
 */
package com.velmelia.yaofun.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velmelia.yaofun.R;
import com.velmelia.yaofun.bean.ActivityMyinnotBegin;
import com.velmelia.yaofun.bean.result.HomedetailsBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class HomeitemAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<ActivityMyinnotBegin.DataBean.Earliest5imgBean> list;
    private List<ActivityMyinnotBegin.DataBean> textlist;
    private List<HomedetailsBean.DataBean.Earliest5imgBean> earliest5img;
    private static final String TAG = "adapter";

    public HomeitemAdapter(Context context, List<ActivityMyinnotBegin.DataBean.Earliest5imgBean> list, List<ActivityMyinnotBegin.DataBean> textlist) {
        this.context = context;
        this.list = list;
        this.textlist = textlist;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == 0) {
            View view = inflater.inflate(R.layout.homeiconitem, null);
            return new ViewHodler1(view);
        } else if (viewType == 1) {
            View view = inflater.inflate(R.layout.homeiconitem2, null);
            return new ViewHodler2(view);
        }

        // Reached only for types other than 0 and 1, which getItemViewType never returns.
        return null;

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Mirrors getItemViewType, so the cast to ViewHodler2 matches the holder created for type
        // 1.
        if (position == 4) {
            ViewHodler2 hodler = (ViewHodler2) holder;
            // Reads textlist at index 4, so textlist needs at least five entries whenever that
            // position is bound.
            hodler.playericontext.setText(textlist.get(position).getHas_join_number());

        } else {
            ViewHodler1 hodler = (ViewHodler1) holder;
            // Other positions use the same index into list, e.g. position 2 loads list.get(2).
            Glide.with(context)
                    .load(list.get(position).getImg())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop())).into(hodler.playericon3);
            Log.i(TAG, "onBindViewHolder: " + list.get(position).getImg());
        }
        // Logs the list size on every bind, including the text position.
        Log.i(TAG, "onBindViewHolder: " + list.size());
    }

    @Override
    public int getItemCount() {
        // One less than the list size, e.g. 6 images give 5 rows: images at 0 to 3 and the text at
        // 4. With 5 or fewer images, position 4 never exists and the text row is not shown.
        return list.size() - 1;
    }

    public class ViewHodler2 extends RecyclerView.ViewHolder {
        private final TextView playericontext;

        public ViewHodler2(@NonNull View itemView) {
            super(itemView);
            playericontext = (TextView) itemView.findViewById(R.id.playericontext);
        }
    }

    public class ViewHodler1 extends RecyclerView.ViewHolder {
        private ImageView playericon3;

        public ViewHodler1(@NonNull View itemView) {
            super(itemView);
            playericon3 = (ImageView) itemView.findViewById(R.id.playericon3);
        }
    }


    @Override
    public int getItemViewType(int position) {
        // Only position 4 gets the text layout; every other position gets the image layout.
        if (position == 4) {
            return 1;
        } else {
            return 0;
        }
    }
}
