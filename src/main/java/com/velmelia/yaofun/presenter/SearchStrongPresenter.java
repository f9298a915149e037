/*
 * Searches meeting places by keyword for a SearchStrongActivity. getList sends the text under
 * keywords. A successful BaseBean replaces the activity adapter's list with the returned
 * MeetingPlaceBean entries; otherwise the server message is shown as a toast.
 */
package com.velmelia.yaofun.presenter;

import com.velmelia.yaofun.activity.SearchStrongActivity;
import com.velmelia.yaofun.bean.BaseBean;
import com.velmelia.yaofun.bean.MeetingPlaceBean;
import com.velmelia.yaofun.core.basic.BasePresenter;
import com.velmelia.yaofun.httpUtils.ResultCallBack;
import com.velmelia.yaofun.httpUtils.ToastUtil;
import com.velmelia.yaofun.model.ApiModel;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchStrongPresenter extends BasePresenter<SearchStrongActivity> {
    public SearchStrongPresenter(SearchStrongActivity mClass) {
        super(mClass);
    }

    public void getList(String str) {
        // A new map is built for each search and holds only the keywords entry. str is put in as
        // given, with no trimming or empty check.
        Map<String,String> map = new HashMap<>();
        map.put("keywords",str);
        ApiModel.getAllStrongholds(map, new ResultCallBack<BaseBean<List<MeetingPlaceBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<MeetingPlaceBean>> mBean) throws IOException {
                if (mBean.isSuccess()){
                    // setNewData replaces the list, so each search shows only its own results
                    // rather than adding to the previous ones.
                    mView.getmAdapter().setNewData(mBean.getData());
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
