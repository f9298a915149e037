/*
 * Binds group cards on a personal page using the same item layout as the group-page adapter, but
 * every row comes from the MyjoinandcreateBean list field. The first constructor stores that list
 * directly. The second stores a usergroupothergroupAllBean list in data and sets list to a new
 * empty ArrayList, so built that way the adapter reports zero rows. Binding fills name, signature
 * and join count, then toggles the owner badge by comparing the group owner with MyApp.user's id.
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
import com.velmelia.yaofun.bean.MyjoinandcreateBean;
import com.velmelia.yaofun.bean.usergroupothergroupAllBean;

import java.util.ArrayList;
import java.util.List;

public class PersonalhomepageAdapter extends RecyclerView.Adapter<PersonalhomepageAdapter.Viewhodler> {
    private Context context;
    private List<usergroupothergroupAllBean.DataBean> data;
    /**
     * This field alone feeds getItemCount and onBindViewHolder; the data field is only stored.
     */
    private ArrayList<MyjoinandcreateBean.DataBean> list;


    public PersonalhomepageAdapter(Context context, ArrayList<MyjoinandcreateBean.DataBean> list) {

        this.context=context;
        this.list=list;
    }
    public PersonalhomepageAdapter(PersonalhomepageActivity context,List<usergroupothergroupAllBean.DataBean> data) {

        this.context=context;
        this.data=data;
        // Starting with an empty list makes getItemCount return 0, so onBindViewHolder never runs
        // for this constructor.
        this.list=new ArrayList<>();
    }
    @NonNull
    @Override
    public Viewhodler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A null parent means the root's layout_ attributes from the XML are not applied to the
        // row.
        View view = LayoutInflater.from(context).inflate(R.layout.personalhomepageitem,null);
        Viewhodler viewhodler=new PersonalhomepageAdapter.Viewhodler(view);
        return viewhodler;
    }

    @Override
    public void onBindViewHolder(@NonNull Viewhodler holder, int position) {

        holder.pagetitle.setText(list.get(position).getGroup_name());
        holder.pagetext.setText(list.get(position).getAutograph());
        holder.pagecount.setText(list.get(position).getAlready_join_number());
        List<String> images2 = list.get(position).getImages2();
        // MyApp.user must be set before binding, since its id is read on every call.
        String userid=MyApp.user.get_id();
        String groupid=list.get(position).getGroup_owner();
        // The owner id must be non-null, since equals is called on it; the badge is hidden in the
        // else branch so recycled rows don't keep it.
        if (groupid.equals(userid)){
            holder.pagelabel.setVisibility(View.VISIBLE);
        }else {
            holder.pagelabel.setVisibility(View.GONE);
        }
        Log.i("个人主页adapter", "onBindViewHolder: userid"+userid+"groupid"+groupid);
    }

    @Override
    public int getItemCount() {
        // The row count follows the list's current size, so it reads 0 for the empty list made by
        // the second constructor.
        return list.size();
    }

    public class Viewhodler extends RecyclerView.ViewHolder{

        private final  ImageView pagelabel;
        private final  ImageView pagebackgroud;
        private final  TextView pagetitle;
        private final  TextView pagetext;
        private final  TextView pagecount;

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
