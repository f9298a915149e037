/*
 * Presenter for ActivityOrderActivity. It fetches an activity's order details using
 * caller-supplied params. On success it passes the same HomedetailsBean.DataBean type that the
 * details screen uses to the view's details method. On a server failure it toasts the message, and
 * it ignores a transport failure.
 */
package com.velmelia.yaofun.presenter;

import com.velmelia.yaofun.activity.ActivityOrderActivity;
import com.velmelia.yaofun.bean.BaseBean;
import com.velmelia.yaofun.bean.result.HomedetailsBean;
import com.velmelia.yaofun.core.basic.BasePresenter;
import com.velmelia.yaofun.httpUtils.ResultCallBack;
import com.velmelia.yaofun.httpUtils.ToastUtil;
import com.velmelia.yaofun.model.ApiModel;

import java.util.Map;

/*
    活动详情数据下单 之后数据
 */
public class ActivityOrderPersenter extends BasePresenter<ActivityOrderActivity> {
    public ActivityOrderPersenter(ActivityOrderActivity view) {
        super(view);
    }

    //获取活动订单详情
    public void getActivityOrders(Map<String, Object> params) {
        ApiModel.getActivityOrders(params, new ResultCallBack<BaseBean<HomedetailsBean.DataBean>>() {
            @Override
            public void onSuccess(BaseBean<HomedetailsBean.DataBean> bean) {
                // The view is updated only when isSuccess is true. A failed response leaves the
                // view's existing data unchanged.
                if (bean.isSuccess()) {
                    mView.details(bean.getData());
                } else {
                    ToastUtil.showShort(bean.getMsg());
                }
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }
}
