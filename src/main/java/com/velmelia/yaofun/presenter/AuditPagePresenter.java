/*
 * Loads audit notices for AuditFragment and approves or rejects a sign-up through one of two
 * endpoints, one for activities and one for groups. Every call is skipped when MyApp.user is null.
 * Notice results go straight to the fragment, and any failure, network errors included, stops its
 * refresh. The two audit methods share one shape: once the server responds, they rewrite the
 * status of the adapter row at the given position, and for a rejection also its reason, then
 * redraw the list.
 */
package com.velmelia.yaofun.presenter;

import com.velmelia.yaofun.MyApp;
import com.velmelia.yaofun.bean.AuditNoticeBean;
import com.velmelia.yaofun.bean.BaseBean;
import com.velmelia.yaofun.fragment.AuditFragment;
import com.velmelia.yaofun.httpUtils.ResultCallBack;
import com.velmelia.yaofun.httpUtils.ToastUtil;
import com.velmelia.yaofun.model.ApiModel;

import java.util.Map;

public class AuditPagePresenter {
    /**
     * The fragment that every callback updates, held directly because the class has no base
     * presenter.
     */
    private AuditFragment mView;
    public AuditPagePresenter(AuditFragment mView) {
        this.mView=mView;
    }

    public void getNotices(Map<String, Object> head){
        if (MyApp.user!=null) {
            ApiModel.getNotices(head, new ResultCallBack<AuditNoticeBean>() {
                @Override
                public void onSuccess(AuditNoticeBean auditNoticeData) {
                    // The bean is passed to success without a check of its success flag.
                    mView.success(auditNoticeData);
                }

                @Override
                public void onFail(String msg) {
                    mView.stopRefre();
                }

                // onNetWordFail is overridden too, so a network error also ends the refresh, not
                // only a failure reported by the server.
                @Override
                public void onNetWordFail(Throwable throwable) {
                    mView.stopRefre();
                }
            });
        }
    }

    /**
     * type 1 means rejection: the row becomes 报名驳回 (sign-up rejected) and takes its reason from
     * the request's rejection_reason entry, which must then be present or toString throws. Any
     * other type marks the row 报名成功 (sign-up succeeded). The row changes on every response body,
     * with no check of its success flag.
     */
    public void activityAuditing(final Map<String, Object> auditing, final int type, final int positon){
        if (MyApp.user!=null) {
            ApiModel.activityAuditing(auditing, new ResultCallBack<BaseBean>() {
                @Override
                public void onSuccess(BaseBean baseBean) {
                    if (type==1){
                        mView.getAdapter().getData().get(positon).enrollment_status="报名驳回";
                        mView.getAdapter().getData().get(positon).reason=auditing.get("rejection_reason").toString();
                    }else {
                        mView.getAdapter().getData().get(positon).enrollment_status="报名成功";
                    }
                    mView.getAdapter().notifyDataSetChanged();
                }

                @Override
                public void onFail(String msg) {
                    ToastUtil.showShort(msg);
                }
            });
        }
    }
    /**
     * Same as activityAuditing, including the meaning of type and the position lookup, but sent to
     * the group auditing endpoint.
     */
    public void groupAuditing(final Map<String, Object> auditing, final int type, final int positon){
        if (MyApp.user!=null) {
            ApiModel.groupAuditing(auditing, new ResultCallBack<BaseBean>() {
                @Override
                public void onSuccess(BaseBean baseBean) {
                    if (type==1){
                        mView.getAdapter().getData().get(positon).enrollment_status="报名驳回";
                        mView.getAdapter().getData().get(positon).reason=auditing.get("rejection_reason").toString();
                    }else {
                        mView.getAdapter().getData().get(positon).enrollment_status="报名成功";
                    }
                    mView.getAdapter().notifyDataSetChanged();
                }

                @Override
                public void onFail(String msg) {
                    ToastUtil.showShort(msg);
                }
            });
        }
    }
}
