/*
 * Loads four activity lists, each from its own ApiModel endpoint, into the same adapter of
 * AllActivityActivity. Each method does nothing unless MyApp.user is set, and each sends null as
 * its parameter map. On a successful response each one replaces the adapter's contents with
 * setNewData, so whichever request finishes last decides what the list shows. Unsuccessful
 * responses and failures leave the list as it was.
 */
package com.velmelia.yaofun.presenter;

import com.velmelia.yaofun.MyApp;
import com.velmelia.yaofun.activity.AllActivityActivity;
import com.velmelia.yaofun.bean.ActivityMyinnotBegin;
import com.velmelia.yaofun.core.basic.BasePresenter;
import com.velmelia.yaofun.httpUtils.ResultCallBack;
import com.velmelia.yaofun.model.ApiModel;

public class AllActivityPresenter extends BasePresenter<AllActivityActivity> {
    public AllActivityPresenter(AllActivityActivity activity) {
        super(activity);
    }

    /**
     * When MyApp.user is null, the method returns without sending a request and without telling
     * the view.
     */
    public void allActivitys(){
        if (MyApp.user!=null) {
            ApiModel.getAllActvitys(null, new ResultCallBack<ActivityMyinnotBegin>() {
                @Override
                public void onSuccess(final ActivityMyinnotBegin myinnotBegin) {
                    if (myinnotBegin.isSuccess()){
                        // setNewData replaces rather than appends, so switching between the four
                        // lists never mixes their rows.
                        mView.getAdapter().setNewData(myinnotBegin.getData());
                    }
                }

                @Override
                public void onFail(String msg) {

                }
            });
        }
    }

    /**
     * Same flow as allActivitys, but against the endpoint for published activities.
     */
    public void publishActivitys(){
        if (MyApp.user!=null) {
            ApiModel.getPublishActvitys(null, new ResultCallBack<ActivityMyinnotBegin>() {
                @Override
                public void onSuccess(final ActivityMyinnotBegin myinnotBegin) {
                    if (myinnotBegin.isSuccess()){
                        mView.getAdapter().setNewData(myinnotBegin.getData());
                    }
                }

                @Override
                public void onFail(String msg) {

                }
            });
        }
    }

    /**
     * Same flow as allActivitys, but against the getInActvitys endpoint.
     */
    public void inActivitys(){
        if (MyApp.user != null) {
            ApiModel.getInActvitys(null, new ResultCallBack<ActivityMyinnotBegin>() {
                @Override
                public void onSuccess(final ActivityMyinnotBegin myinnotBegin) {
                    if (myinnotBegin.isSuccess()){
                        mView.getAdapter().setNewData(myinnotBegin.getData());
                    }
                }

                @Override
                public void onFail(String msg) {

                }
            });
        }
    }

    /**
     * Same flow as allActivitys, but against the getCommentActvitys endpoint.
     */
    public void commentActivitys(){
        if (MyApp.user!=null) {
            ApiModel.getCommentActvitys(null, new ResultCallBack<ActivityMyinnotBegin>() {
                @Override
                public void onSuccess(final ActivityMyinnotBegin myinnotBegin) {
                    if (myinnotBegin.isSuccess()){
                        mView.getAdapter().setNewData(myinnotBegin.getData());
                    }
                }

                @Override
                public void onFail(String msg) {

                }
            });
        }
    }
}
