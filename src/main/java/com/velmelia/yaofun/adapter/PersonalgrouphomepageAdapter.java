/*
 * Shows group records as cards on a personal page. Each row gets the group name, signature text,
 * join count, and the first image as its background. Each row also shows an owner badge only when
 * the group's owner id equals the signed-in user's id. The list is held by reference, so its size
 * at the moment RecyclerView asks decides the row count. MyApp.user must already be set before any
 * row binds, because its id is read on every bind.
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

import com.velmelia.yaofun.MyApp;
import com.velmelia.yaofun.R;
import com.velmelia.yaofun.activity.PersonalhomepageActivity;
import com.velmelia.yaofun.bean.usergroupothergroupAllBean;
import com.bumptech.glide.Glide;

import java.util.List;

public class PersonalgrouphomepageAdapter extends RecyclerView.Adapter<PersonalgrouphomepageAdapter.Viewhodler> {
    private Context context;
    private List<usergroupothergroupAllBean.DataBean> data;

    public PersonalgrouphomepageAdapter(PersonalhomepageActivity context,List<usergroupothergroupAllBean.DataBean> data) {

       this.context=context;
        this.data=data;
    }

    @NonNull
    @Override
    public Viewhodler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With a null parent, the layout_ attributes on the root of personalhomepageitem are not
        // applied, and RecyclerView gives the row its default layout params.
        View v = LayoutInflater.from(context).inflate(R.layout.personalhomepageitem, null);
        Viewhodler viewhodler = new Viewhodler(v);
        return viewhodler;
    }

    @Override
    public void onBindViewHolder(@NonNull Viewhodler holder, int position) {
        // Every field is read from the item at this adapter position, so the list must not shrink
        // between the count query and the bind.
        holder.pagetitle.setText(data.get(position).getGroup_name());
        holder.pagetext.setText(data.get(position).getAutograph());
        holder.pagecount.setText(data.get(position).getAlready_join_number());
        List<String> image = data.get(position).getImages2();
        // The first entry is used as the background image, and "" for an empty list. The result
        // goes to Glide as one string.
        String image2 = image.isEmpty() ? "" : image.get(0);
        Glide.with(context).load(image2).into(holder.pagebackgroud);
        // The badge is set in both branches because holders are recycled; without the else branch,
        // a reused row could keep the badge from another group.
        String userid = MyApp.user.get_id();
        String groupid = data.get(position).getGroup_owner();
        // The owner id must be non-null here, since equals is called on it and not on the user id.
        if (groupid.equals(userid)){
            holder.pagelabel.setVisibility(View.VISIBLE);
        }else {
            holder.pagelabel.setVisibility(View.GONE);
        }
        Log.i("个人主页adapter", "onBindViewHolder: userid"+userid+"groupid"+groupid);
    }

    @Override
    public int getItemCount() {
        // The size is read live from the shared list, so changes to it need a notify call to show
        // up.
        return data.size();
    }

    /**
     * The holder looks up the five child views once per inflated row, so binds reuse them without
     * calling findViewById again.
     */
    public class Viewhodler extends RecyclerView.ViewHolder {
        private final ImageView pagelabel;
        private final ImageView pagebackgroud;
        private final TextView pagetitle;
        private final TextView pagetext;
        private final TextView pagecount;

        public Viewhodler(@NonNull View itemView) {
            super(itemView);
            pagelabel = (ImageView) itemView.findViewById(R.id.pagelabel);
            pagebackgroud = (ImageView) itemView.findViewById(R.id.pagebackgroud);
            pagetitle = (TextView) itemView.findViewById(R.id.pagetitle);
            pagetext = (TextView) itemView.findViewById(R.id.pagetext);
            pagecount = (TextView) itemView.findViewById(R.id.pagecount);
        }
    }
}
