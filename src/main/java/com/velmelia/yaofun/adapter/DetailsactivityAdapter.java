/*
 * Renders an activity's detail body as a mixed list of text paragraphs and pictures, built from
 * two parallel lists in HomedetailsBean.DataBean. getType_array() gives the kind of each position
 * and the row count, and getContent_array() gives the text or image source at the same index.
 * getItemViewType maps each kind to a view type, onCreateViewHolder inflates the matching layout,
 * and onBindViewHolder fills it. content_array therefore needs an entry for every index of
 * type_array.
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
import com.velmelia.yaofun.bean.result.HomedetailsBean;
import com.bumptech.glide.Glide;

import java.util.List;

public class DetailsactivityAdapter extends RecyclerView.Adapter {
    private Context context;
    private HomedetailsBean.DataBean list;
    public DetailsactivityAdapter(Context context,HomedetailsBean.DataBean list){
        this.context = context;
        this.list = list;
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater  =LayoutInflater.from(context);
        // View types 0 and 1 get real layouts; any other value, such as the 4 returned for an
        // unknown kind, gets an empty placeholder View with nothing bound.
        if(viewType == 0){
            View inflate = inflater.inflate(R.layout.detailstextitems, parent, false);
            return new ViewHolder1(inflate);
        }else if(viewType == 1){
            View inflate = inflater.inflate(R.layout.detailspictureitems, parent, false);
            return new ViewHolder2(inflate);
        }
        return new RecyclerView.ViewHolder(new View(context)) {};
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // For example, type_array ["文本","图片"] with content_array ["Hello", an image path] gives a
        // text row "Hello" followed by an image row loaded through Glide.
        int itemViewType = getItemViewType(position);
        List<String> content_array = list.getContent_array();
        if(itemViewType == 0){
            ((ViewHolder1) holder).homedetails_text1.setText(content_array.get(position));
        }else if(itemViewType == 1){
            ViewHolder2 holder1 = (ViewHolder2) holder;
            Glide.with(context)
                    .load(content_array.get(position))
                    .into(holder1.homedetails_img);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Matching is exact. The literal comes first, so a null entry falls through to 4 instead
        // of throwing.
        if("文本".equals(list.getType_array().get(position))){
            return 0;
        }else if("图片".equals(list.getType_array().get(position))){
            return 1;
        }
        return 4;
    }

    @Override
    public int getItemCount() {
            return list.getType_array().size();
    }

    /**
     * Each holder looks up its single view once, so binding does not search the layout again.
     */
    public class ViewHolder1 extends RecyclerView.ViewHolder{

        private final TextView homedetails_text1;

        public ViewHolder1(@NonNull View itemView) {
            super(itemView);
            homedetails_text1 = itemView.findViewById(R.id.homedetails_text1);
        }
    }
    public class ViewHolder2 extends RecyclerView.ViewHolder{
        private final ImageView homedetails_img;
        public ViewHolder2(@NonNull View itemView) {
            super(itemView);
            homedetails_img = itemView.findViewById(R.id.homedetails_img);
        }
    }
}
