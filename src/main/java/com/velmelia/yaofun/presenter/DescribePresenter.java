/*
 * Only ties DescribeActivity to the core BasePresenter; it adds no requests and no state.
 */
package com.velmelia.yaofun.presenter;

import com.velmelia.yaofun.activity.DescribeActivity;
import com.velmelia.yaofun.core.basic.BasePresenter;

public class DescribePresenter extends BasePresenter<DescribeActivity> {

    public DescribePresenter(DescribeActivity my) {
        super(my);
    }
}
