/*
 * Loads a list of WantActivityBean with an empty parameter map. When the reply's success flag is
 * set, the list replaces the MyWantActivity adapter contents; otherwise the server message is
 * toasted. The reply is logged in both cases, and a transport failure is ignored, leaving the
 * adapter unchanged.
 */
package com.velmelia.yaofun.presenter;

import android.util.Log;

import com.velmelia.yaofun.activity.MyWantActivity;
import com.velmelia.yaofun.bean.BaseBean;
import com.velmelia.yaofun.bean.WantActivityBean;
import com.velmelia.yaofun.core.basic.BasePresenter;
import com.velmelia.yaofun.httpUtils.ResultCallBack;
import com.velmelia.yaofun.httpUtils.ToastUtil;
import com.velmelia.yaofun.model.ApiModel;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

public class MyWangActivityPresenter extends BasePresenter<MyWantActivity> {
    public MyWangActivityPresenter(MyWantActivity mView) {
        super(mView);
    }

    public void getIntentionActivity(){
        ApiModel.getIntentionActivity(new HashMap<>(), new ResultCallBack<BaseBean<List<WantActivityBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<WantActivityBean>> data) throws IOException {
                if(data.isSuccess()){
                  mView.getAdapter().setNewData(data.getData());
                }else {

                    ToastUtil.showShort(data.getMsg());
                }
                // Logged after either branch, so refused replies are recorded too.
                Log.i("newhome", "onSuccess: "+ data.toString());

            }

            @Override
            public void onFail(String error) {

            }
        });
    }
}
