/*
 * Lists choices in a popup. Every row shows its title; a selected item shows the back view and
 * gets a highlight text color, and any other item hides it and gets a dark text color.
 */
package com.velmelia.yaofun.adapter;

import android.content.Context;
import android.graphics.Color;

import com.velmelia.yaofun.R;
import com.velmelia.yaofun.bean.PopDiscussDeleteBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class PopDeleteArticleAdapter extends BaseQuickAdapter<PopDiscussDeleteBean, BaseViewHolder> {

    public PopDeleteArticleAdapter(Context mContext) {
        super(R.layout.recycle_dele_article);
        // No field is declared here, so this assigns the base adapter's inherited mContext.
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, PopDiscussDeleteBean item) {
        /*
            设置标题
         */
        helper.setText(R.id.title, item.getTitle());

        /*
            如果是选中项，设置其背景和文字
         */
        if (item.isSelect()){
            // Both branches set visibility and color, so a recycled row never keeps the look of an
            // earlier item.
            helper.setVisible(R.id.back,true);
            helper.setTextColor(R.id.title, Color.parseColor("#ff4885ee"));
        }else {
            helper.setVisible(R.id.back,false);
            helper.setTextColor(R.id.title,Color.parseColor("#222222"));
        }

    }
}
