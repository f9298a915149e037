/*
 * Fetches detail data for the string ss with a string map. It passes the whole BaseBean wrapper,
 * not just its data, to a ShareitemView through the inherited mView.
 */
package com.velmelia.yaofun.presenter;

import com.velmelia.yaofun.base.BasePresenter;
import com.velmelia.yaofun.bean.BaseBean;
import com.velmelia.yaofun.bean.result.HomedetailsBean;
import com.velmelia.yaofun.httpUtils.ResultCallBack;
import com.velmelia.yaofun.model.ApiModel;
import com.velmelia.yaofun.view.ShareitemView;

import java.util.HashMap;

public class ShareitemPresenter extends BasePresenter<ShareitemView> {

    public void getHomedetailsdata(String ss, HashMap<String, String> map) {
        ApiModel.homedetailsdata(ss, map, new ResultCallBack<BaseBean<HomedetailsBean.DataBean>>(){
            @Override
            public void onSuccess(BaseBean<HomedetailsBean.DataBean> mBean) {
                // Only null is tested here, so a response whose success flag is unset still
                // reaches getShareitemSuccess. A null bean reaches neither view method.
                if (mBean!=null){
                    mView.getShareitemSuccess(mBean);
                }

            }
            @Override
            public void onFail(String mMessage) {
                mView.getShareitemFail(mMessage);

            }
        });
    }
}
