package com.velmelia.yaofun.presenter;

import com.velmelia.yaofun.activity.MeetingPlaceActivity;
import com.velmelia.yaofun.bean.BaseBean;
import com.velmelia.yaofun.bean.MeetingPlaceBean;
import com.velmelia.yaofun.core.basic.BasePresenter;
import com.velmelia.yaofun.httpUtils.ResultCallBack;
import com.velmelia.yaofun.httpUtils.ToastUtil;
import com.velmelia.yaofun.model.ApiModel;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

public class MeetingPlacePresenter extends BasePresenter<MeetingPlaceActivity> {

    public MeetingPlacePresenter(MeetingPlaceActivity mView) {
        super(mView);
    }

    public void getList() {
        // Asks for every stronghold with an empty parameter map. data.getData() replaces the
        // adapter list without an isSuccess check, and a failure leaves the list unchanged and shows its message.
        ApiModel.getAllStrongholds(new HashMap<>(), new ResultCallBack<BaseBean<List<MeetingPlaceBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<MeetingPlaceBean>> data) throws IOException {
                mView.getmAdapter().setNewData(data.getData());
            }

            @Override
            public void onFail(String error) {
                ToastUtil.showShort(error);
            }
        });
    }

}
