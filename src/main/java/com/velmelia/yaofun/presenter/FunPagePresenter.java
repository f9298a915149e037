/*
 * Feeds the home fun page with the group list for an interest tab, the banner and the interest
 * tabs, and runs a ticket check that opens a success or a failure screen. Its only state is pages,
 * the page number sent with the next group request. That number starts at 0, rises by one after
 * each successful page, and can be read or set by the view through the accessors. Group loading
 * stops the page's refresh indicator in every outcome handled here, whether the reply succeeded,
 * the server reported a failure or the network failed.
 */
package com.velmelia.yaofun.presenter;

import android.content.Intent;
import android.text.TextUtils;

import com.velmelia.yaofun.MyApp;
import com.velmelia.yaofun.activity.InspectticketfailActivity;
import com.velmelia.yaofun.activity.InspectticketsuccessActivity;
import com.velmelia.yaofun.bean.BaseBean;
import com.velmelia.yaofun.bean.FristBannerBean;
import com.velmelia.yaofun.bean.GroupByTabBean;
import com.velmelia.yaofun.bean.InspectticketsBean;
import com.velmelia.yaofun.bean.TabBean;
import com.velmelia.yaofun.fragment.page.FunPage;
import com.velmelia.yaofun.httpUtils.ResultCallBack;
import com.velmelia.yaofun.httpUtils.ToastUtil;
import com.velmelia.yaofun.model.ApiModel;
import com.velmelia.yaofun.util.ForLog;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FunPagePresenter {
    private FunPage mView;
    /**
     * Zero-based page for getByTabData. It is not reset here when the interest changes; setPages
     * is the only way back to an earlier page.
     */
    private int pages = 0;

    public FunPagePresenter(FunPage mView) {
        this.mView = mView;
    }

    public void getByTabData(String interest) {
        Map<String, Object> params = new HashMap<>();
        params.put("interest", interest);
        params.put("page", pages);
        // Coordinates are sent as strings. TextUtils.isEmpty is true for both null and "", and
        // when X is empty, x and y both fall back to "0.0". Y is never checked on its own.
        if (TextUtils.isEmpty(MyApp.X)) {
            params.put("x", "0.0");
            params.put("y", "0.0");
        } else {
            params.put("x", MyApp.X);
            params.put("y", MyApp.Y);
        }
        ApiModel.getByTabGroup(mView.getContext(), params, new ResultCallBack<BaseBean<List<GroupByTabBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<GroupByTabBean>> bean) throws IOException {
                if (bean.isSuccess()) {
                    mView.onNewFunSuccess(bean.getData());
                    // The counter advances only after a reply with the success flag set, so a
                    // failed load asks for the same page next time. For example, page 0 loads and
                    // pages becomes 1; a failure at 1 leaves it at 1.
                    pages++;
                } else {
                    ToastUtil.showShort(bean.getMsg());
                }
                mView.stopRefresh();
            }

            @Override
            public void onFail(String message) {
                mView.stopRefresh();
            }

            @Override
            public void onNetWordFail(Throwable e) {
                mView.stopRefresh();
            }
        });
    }


    public void getCheckticketData(Map<String, ? extends Object> params) {
        // The callback type is InspectticketsBean.DataBean rather than a BaseBean, so no success
        // flag is checked. Any reply that reaches onSuccess opens the success screen, and any
        // onFail opens the failure screen.
        ApiModel.getCheckticketData(params, new ResultCallBack<InspectticketsBean.DataBean>() {
            @Override
            public void onSuccess(InspectticketsBean.DataBean bean) {
                ForLog.e("请求成功" + bean);
                mView.startActivity(new Intent(mView.getContext(), InspectticketsuccessActivity.class));
            }

            @Override
            public void onFail(String message) {
                mView.startActivity(new Intent(mView.getContext(), InspectticketfailActivity.class));
            }
        });
    }

    public void getBannermapData() {
        Map<String, Object> params = new HashMap<>();
        // An empty parameter map is sent, and the whole FristBannerBean is passed to the view.
        ApiModel.getbannermapData(params, new ResultCallBack<FristBannerBean>() {
            @Override
            public void onSuccess(FristBannerBean bean) throws IOException {
                mView.onBannerSuccess(bean);
            }

            @Override
            public void onFail(String message) {

            }
        });

    }

    public void getTabs() {
        ApiModel.getInterestTabs(new HashMap<>(), new ResultCallBack<BaseBean<List<TabBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<TabBean>> bean) throws IOException {
                // Tabs reach the view only when the success flag is set.
                if (bean.isSuccess()) {
                    mView.onTabSuccess(bean.getData());
                }
            }

            @Override
            public void onFail(String message) {

            }
        });
    }


    /**
     * Lets the view restart paging. For example, setPages(0) makes the next getByTabData call ask
     * for page 0 again.
     */
    public void setPages(int pages) {
        this.pages = pages;
    }

    public int getPages() {
        return pages;
    }
}
