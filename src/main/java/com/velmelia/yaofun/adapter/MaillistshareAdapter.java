/*
 * Lists contact groups, one row per group. Each row shows the group's label in a large heading,
 * plus the first user's name and an avatar cropped to a circle by Glide. Only element 0 of each
 * group's user_list is shown. That list must be non-empty, since get(0) throws otherwise.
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
import com.velmelia.yaofun.bean.UsermaillistuserBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

public class MaillistshareAdapter extends RecyclerView.Adapter<MaillistshareAdapter.ViewHodler> {


    private Context context;
    /**
     * Held by reference; changes made by the caller need an adapter notify to show.
     */
    private ArrayList<UsermaillistuserBean.DataBean> list;



    public MaillistshareAdapter(Context context, ArrayList<UsermaillistuserBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHodler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.maillistshareitem, null);
        return new ViewHodler(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHodler hodler, int position) {
        String zimu = list.get(position).getZimu();
        // The group's label text fills the large heading view.
        hodler.bigtext.setText(zimu);
       hodler.maillistpeoplename.setText(list.get(position).getUser_list().get(0).getName());
      // RequestOptions with CircleCrop crops the loaded image to a circle before it is set on the
      // view.
      Glide.with(context).load(list.get(position).getUser_list().get(0).getImages()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(hodler.maillistpeopleimg);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the heading, avatar and name views once per created row.
     */
    public class ViewHodler extends RecyclerView.ViewHolder {
        private final TextView bigtext;
        private final ImageView maillistpeopleimg;
        private final TextView maillistpeoplename;


        public ViewHodler(@NonNull View itemView) {
            super(itemView);
        bigtext =    itemView.findViewById(R.id.bigtext);
        maillistpeopleimg = itemView.findViewById(R.id.maillistpeopleimg);
        maillistpeoplename =   itemView.findViewById(R.id.maillistpeoplename);
        }
    }

   
}
