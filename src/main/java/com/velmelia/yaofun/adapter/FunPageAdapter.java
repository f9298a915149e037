/*
 * Binds interest groups in a two-type list. Each row shows the group's first image, name,
 * autograph, a member-and-location line and an activity and discussion count. Type 0 rows also
 * build up to two activity cards in a LinearLayout, each with remaining places, overlapping member
 * avatars and a click that opens ActivitysDetailsActivity. Type 1 rows show member and activity
 * totals instead. Clicks on linear_group and rela_activity are registered as child clicks for
 * whatever child-click listener is set on the adapter.
 */
package com.velmelia.yaofun.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velmelia.yaofun.R;
import com.velmelia.yaofun.activity.ActivitysDetailsActivity;
import com.velmelia.yaofun.bean.GroupByTabBean;
import com.velmelia.yaofun.bean.QuanziBean;
import com.velmelia.yaofun.core.image.ImageLoader;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class FunPageAdapter extends BaseMultiItemQuickAdapter<GroupByTabBean, BaseViewHolder> {
    private Context mContext;

    /**
     * Type 0 maps to recycle_funpage_item1 and type 1 to recycle_funpage_item2;
     * BaseMultiItemQuickAdapter picks the layout from each bean's item type, so beans must report
     * 0 or 1.
     */
    public FunPageAdapter(List<GroupByTabBean> data, Context context) {
        super(data);
        mContext = context;
        addItemType(0, R.layout.recycle_funpage_item1);
        addItemType(1, R.layout.recycle_funpage_item2);
    }

    /**
     * Adds nothing over the parent and simply delegates to it.
     */
    @Override
    protected int getDefItemViewType(int i) {
        return super.getDefItemViewType(i);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final GroupByTabBean bean) {
        // Expects at least one entry in getImages, since index 0 is read unconditionally.
        ImageLoader.loadRoundImage((ImageView)baseViewHolder.getView(R.id.icon), bean.getImages().get(0), 15);
        baseViewHolder.setText(R.id.name,bean.getGroup_name());
        baseViewHolder.setText(R.id.des,bean.getAutograph());
        // With 12 joined, city A and location B, the line reads "12名成员 | A B".
        baseViewHolder.setText(R.id.tv_address, bean.getAlready_join_number()+"名成员 | "+bean.getPlace_city()+" "+bean.getLocation());
        baseViewHolder.addOnClickListener(R.id.linear_group);
        baseViewHolder.setText(R.id.tv_activitys, bean.getActivity_count()+"聚会 "+bean.getArticle_count()+"讨论");
        baseViewHolder.addOnClickListener(R.id.rela_activity);

        switch (baseViewHolder.getItemViewType()) {
            case 0:
                // Caps the cards at two: 5 activities give 2 cards, 1 gives 1 card, and an empty
                // list gives none.
                int size = bean.getActivitys().size();
                if(size > 1)
                {
                    size = 2;
                }
                LinearLayout linear_activitys = (LinearLayout)baseViewHolder.getView(R.id.linear_activitys);
                // Holders are recycled, so cards from the group bound here earlier must be removed
                // before this group's cards are added.
                linear_activitys.removeAllViews();
                for (int i = 0; i < size;i++)
                {
                    View view = View.inflate(mContext, R.layout.recycle_funpage_item1_item, null);
                    final TextView title = (TextView)view.findViewById(R.id.title);
                    TextView tv_juli = (TextView)view.findViewById(R.id.tv_juli);
                    TextView start_end_time = (TextView)view.findViewById(R.id.start_end_time);
                    TextView limit_number = (TextView)view.findViewById(R.id.limit_number);
                    title.setText(bean.getActivitys().get(i).getTitle());
                    tv_juli.setText(bean.getActivitys().get(i).getLocation());
                    start_end_time.setText(bean.getActivitys().get(i).getStart_end_time());
                    // Remaining places are the limit minus the number who joined. A limit of "10"
                    // with 3 joined shows 剩余7名额. Both must parse as integers, or parseInt throws.
                    limit_number.setText("剩余"+(Integer.parseInt(bean.getActivitys().get(i).getLimit_number()) -
                            Integer.parseInt(bean.getActivitys().get(i).getHas_join_number()))+"名额");
                    LinearLayout linear_numebers = (LinearLayout) view.findViewById(R.id.linear_numebers);
                    // Clears this freshly inflated card's avatar row before one avatar is added
                    // for each entry in getEarliest5img.
                    linear_numebers.removeAllViews();

                    for (int j = 0; j < bean.getActivitys().get(i).getEarliest5img().size(); j++)
                    {
                        View view_number = View.inflate(mContext, R.layout.number_item, null);
                        ImageView image = (ImageView) view_number.findViewById(R.id.image);
                        ImageLoader.loadRoundImage(image,bean.getActivitys().get(i).getEarliest5img().get(j).getImg(), 100);

                        // Every avatar after the first gets a -15 left margin so it overlaps its
                        // neighbour; the first keeps its default parameters.
                        if(j!=0){
                            LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
                            layoutParams.setMargins(-15,0,0,0);
                            view_number.setLayoutParams(layoutParams);
                        }
                        linear_numebers.addView(view_number);
                    }
                    // The click listener runs later, so it captures a final copy of the loop index
                    // to pick the matching activity.
                    final int finalI = i;
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(mContext, ActivitysDetailsActivity.class);
                            // Passes the activity's id as "id" and the owning group's id as
                            // "user_group_id".
                            intent.putExtra("id",bean.getActivitys().get(finalI).get_id());
                            intent.putExtra("user_group_id",bean.get_id());
                            mContext.startActivity(intent);
                        }
                    });
                    linear_activitys.addView(view);
                }
                break;
            case 1:
                // Type 1 rows have no activity cards, only these two summary texts.
                baseViewHolder.setText(R.id.join_number,bean.getAlready_join_number()+"名成员");
                baseViewHolder.setText(R.id.activity_count,"共组织过"+ bean.getActivity_count()+"场聚会");
                break;
        }

    }
}
