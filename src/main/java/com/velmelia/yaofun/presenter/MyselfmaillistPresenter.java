/*
 * Fetches a list of MailListBean with the caller's map and hands the whole BaseBean to
 * myselfmaillistSuccess, or the error text to myselfmaillistFail, on the inherited view. The reply
 * is logged first, and the success flag is not checked here, so a refused reply still arrives
 * through the success method and the view has to call isSuccess itself.
 */
package com.velmelia.yaofun.presenter;

import com.velmelia.yaofun.base.BasePresenter;
import com.velmelia.yaofun.bean.BaseBean;
import com.velmelia.yaofun.bean.MailListBean;
import com.velmelia.yaofun.httpUtils.ResultCallBack;
import com.velmelia.yaofun.model.ApiModel;
import com.velmelia.yaofun.util.ForLog;
import com.velmelia.yaofun.view.MyselfmaillistView;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public class MyselfmaillistPresenter extends BasePresenter<MyselfmaillistView> {
    public void myselfmaillistData(Map<String,?>map){
        ApiModel.getMyselfmaillistData(map, new ResultCallBack<BaseBean<List<MailListBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<MailListBean>> data) throws IOException {
                ForLog.e("请求成功"+data);
                mView.myselfmaillistSuccess(data);
            }

            @Override
            public void onFail(String error) {
                mView.myselfmaillistFail(error);
            }
        });
    }
}
