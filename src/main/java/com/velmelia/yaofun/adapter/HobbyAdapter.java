/*
 * Lets the user pick one sub-hobby from a list of hobbies and return it to the calling activity.
 * Each row shows a hobby's image and name, plus its sub-hobbies as tags in an AutoWrapLayout.
 * Tapping a tag clears the click flag on every tag across all hobbies, marks the tapped one,
 * stores it in seletHobby and rebinds all rows, so only that tag is highlighted. The confirm
 * button passed in is then styled and made clickable. Pressing it sends seletHobby back with
 * result code 4 and closes the activity.
 */
package com.velmelia.yaofun.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.velmelia.yaofun.R;
import com.velmelia.yaofun.activity.CreateFunActivity;
import com.velmelia.yaofun.bean.HobbyBean;
import com.velmelia.yaofun.core.view.AutoWrapLayout;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class HobbyAdapter extends BaseQuickAdapter<HobbyBean, BaseViewHolder> {


    private Context mContent;
    private Button button;
    private LayoutInflater layoutInflater;

    /**
     * Starts as an empty HobbyBean, so pressing the button before any tag is chosen returns that
     * empty bean.
     */
    private HobbyBean seletHobby = new HobbyBean();
    /**
     * Holds only the tag adapter built by the most recent convert call.
     */
    private AutoWrapLayout.WrapAdapter adapter;

    /**
     * mContent must be an Activity, since the button handler casts it to set a result and finish.
     */
    public HobbyAdapter(Context mContent,Button button) {
        super(R.layout.recycle_hobby_item);
        this.mContent = mContent;
        this.button = button;
        layoutInflater = LayoutInflater.from(mContent);

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, CreateFunActivity.class);
                // Sent under the "data" key; putExtra accepts it only because HobbyBean is
                // Serializable or Parcelable.
                intent.putExtra("data",seletHobby);
                ((Activity) mContent).setResult(4,intent);
                ((Activity)mContent).finish();
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final HobbyBean hobbyBean) {
        Glide.with(mContent).load(hobbyBean.getImages()).into((ImageView) baseViewHolder.getView(R.id.image));
        baseViewHolder.setText(R.id.name,hobbyBean.getName());
        AutoWrapLayout autoWrapLayout = (AutoWrapLayout) baseViewHolder.getView(R.id.wrap_layout);
        // Collects the sub-hobby names in order, so index i in dataList matches getSons().get(i),
        // which the tag views read.
        final List dataList = new ArrayList();
        if (hobbyBean.getSons()!=null&&hobbyBean.getSons().size()>0){
            for (int i = 0; i <hobbyBean.getSons().size() ; i++) {
                dataList.add(hobbyBean.getSons().get(i).getName());
            }
        }

        // A new tag adapter is built on each bind so the tags reflect this row's hobbyBean.
        adapter = new AutoWrapLayout.WrapAdapter() {

            @Override
            public int getItemCount() {
                return dataList.size();
            }

            @Override
            public TextView onCreateTextView(final  int index) {
                TextView tv = (TextView) layoutInflater.inflate(R.layout.item_wrap_tv, null);
                tv.setText((CharSequence) dataList.get(index));
                tv.setTag(index);
                // The click flag, not dataList, decides the highlight: yuan for the chosen tag and
                // yuangary for the rest.
                if(hobbyBean.getSons().get(index).isClick()){
                    tv.setBackground(mContent.getResources().getDrawable(R.drawable.yuan));
                }else {
                    tv.setBackground(mContent.getResources().getDrawable(R.drawable.yuangary));
                }
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Clearing before marking keeps at most one tag flagged across all rows.
                        recoverData();
                        seletHobby = hobbyBean.getSons().get(index);
                        hobbyBean.getSons().get(index).setClick(true);
                        // Rebinding every row redraws all tag backgrounds from the updated flags.
                        notifyDataSetChanged();
                        button.setBackgroundResource(R.drawable.yuan);
                        button.setTextColor(mContent.getResources().getColor(R.color.black));
                        button.setClickable(true);
                    }
                });
                return tv;
            }
        };
        autoWrapLayout.setAdapter(adapter);
    }

    /**
     * Resets the click flag of every sub-hobby in every loaded hobby, walking all of getData().
     */
    private void recoverData() {
        for (int i = 0; i < getData().size(); i++) {
            // hobbies without sub-items have nothing to reset
            if (getData().get(i).getSons() == null) {
                continue;
            }
            for (int j = 0; j <getData().get(i).getSons().size() ; j++) {
                getData().get(i).getSons().get(j).setClick(false);
            }
        }
    }
}
