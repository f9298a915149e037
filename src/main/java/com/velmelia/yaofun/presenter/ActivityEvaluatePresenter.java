/*
 * Loads one list of activities for the evaluation screen straight into the adapter the caller
 * passes. The commented flag picks the endpoint. Both endpoints share one callback, so their
 * results are handled the same way.
 */
package com.velmelia.yaofun.presenter;

import com.velmelia.yaofun.activity.ActivityEvaluateActivity;
import com.velmelia.yaofun.adapter.AllActivityAdapter;
import com.velmelia.yaofun.bean.ActivityMyinnotBegin;
import com.velmelia.yaofun.core.basic.BasePresenter;
import com.velmelia.yaofun.httpUtils.ResultCallBack;
import com.velmelia.yaofun.httpUtils.ToastUtil;
import com.velmelia.yaofun.model.ApiModel;

/**
 * Fills one tab of ActivityEvaluateActivity: my joined activities, or the ones I commented on.
 */
public class ActivityEvaluatePresenter extends BasePresenter<ActivityEvaluateActivity> {
    public ActivityEvaluatePresenter(ActivityEvaluateActivity view) {
        super(view);
    }

    public void getActivitys(final AllActivityAdapter adapter, boolean commented) {
        ResultCallBack<ActivityMyinnotBegin> callBack = new ResultCallBack<ActivityMyinnotBegin>() {
            @Override
            public void onSuccess(ActivityMyinnotBegin bean) {
                // A reply whose isSuccess is false leaves the adapter's current rows untouched and
                // shows nothing. Failures reported through onFail are toasted instead.
                if (bean.isSuccess()) {
                    adapter.setNewData(bean.getData());
                }
            }

            @Override
            public void onFail(String msg) {
                ToastUtil.showShort(msg);
            }
        };
        if (commented) {
            // Both requests are sent with null as their parameter map.
            ApiModel.getCommentActvitys(null, callBack);
        } else {
            ApiModel.getInActvitys(null, callBack);
        }
    }
}
