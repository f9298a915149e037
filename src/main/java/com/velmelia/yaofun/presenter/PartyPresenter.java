/*
 * Fetches the activities of a user group for a PartyFragment held directly in a field rather than
 * through a base presenter. The response wraps a list of activity beans in BaseBean. Its isSuccess
 * flag chooses between handing that list to the fragment's partySuccess and showing the server's
 * message as a short toast.
 */
package com.velmelia.yaofun.presenter;

import com.velmelia.yaofun.bean.BaseBean;
import com.velmelia.yaofun.bean.QuanziBean;
import com.velmelia.yaofun.fragment.PartyFragment;
import com.velmelia.yaofun.httpUtils.ResultCallBack;
import com.velmelia.yaofun.httpUtils.ToastUtil;
import com.velmelia.yaofun.model.ApiModel;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public class PartyPresenter {
    private PartyFragment mView;

    public PartyPresenter(PartyFragment mView) {
        this.mView = mView;
    }

    public void getactivityallbyuserGroupData(String activeType,Map<String, ?extends Object> map) {
        // activeType is passed to ApiModel alongside the map rather than inside it.
        ApiModel.getactivityallbyuserGroupData(activeType,map,new ResultCallBack<BaseBean<List<QuanziBean.DataBean.GrooupsBean.ActivitysBean>>>(){
            @Override
            public void onSuccess(BaseBean<List<QuanziBean.DataBean.GrooupsBean.ActivitysBean>> mBean) throws IOException {
                if (mBean.isSuccess()) {
                    mView.partySuccess(mBean.getData());
                }else {
                    ToastUtil.showShort(mBean.getMsg());
                }
            }

            @Override
            public void onFail(String mMessage) {

            }
        });
    }

}
