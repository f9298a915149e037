/*
 * A fragment that only supplies its layout; its loadData does nothing.
 */
package com.velmelia.yaofun.fragment.page;

import com.velmelia.yaofun.R;
import com.velmelia.yaofun.core.basic.BaseFragment;

public class FristFrament extends BaseFragment {
    @Override
    protected void loadData() {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_priview_item;
    }


}
