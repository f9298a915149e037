/*
 * Lists tabs in a popup. Every row shows its bean's name, and the row whose adapter position
 * equals the index given at construction shows an underline.
 */
package com.velmelia.yaofun.adapter;

import android.widget.ImageView;

import com.velmelia.yaofun.R;
import com.velmelia.yaofun.bean.TabBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * tabs的适配器
 */
public class PopTabsAdapter extends BaseQuickAdapter<TabBean, BaseViewHolder> {


    /**
     * This is set only in the constructor, so the underlined tab is fixed for the life of this
     * adapter.
     */
    private int mTabIndex;

    public PopTabsAdapter(int tabIndex) {
        super(R.layout.pop_tabs_item);
        mTabIndex = tabIndex;
    }


    @Override
    protected void convert(BaseViewHolder helper, TabBean bean) {

        ImageView tabImg = helper.getView(R.id.tabimg);

        String title = bean.getName();

        // The position is compared with mTabIndex; for example, a tabIndex of 2 underlines only
        // the third row.
        int mPosition = helper.getAdapterPosition();

        /*
            判断当前项是否为tab选中项
         */
        if (mPosition == mTabIndex){
            // The line is hidden in the else branch too, so a recycled row drops an underline it
            // had before.
            helper.setVisible(R.id.line,true);
        }else {
            helper.setVisible(R.id.line,false);
        }

        helper.setText(R.id.tabtext,title);

    }

}
