/*
 * Loads group members for a ShareAddressListActivity and lets a member in that list be followed or
 * unfollowed. getGroupMember hands the member list to the activity's onSuccess when the response
 * succeeds. Following and unfollowing post the member's id as other_id. On success they set
 * has_follow on the adapter item at the given index and redraw the list; a rejected response shows
 * its message as a toast instead.
 */
package com.velmelia.yaofun.presenter;

import com.velmelia.yaofun.activity.ShareAddressListActivity;
import com.velmelia.yaofun.bean.BaseBean;
import com.velmelia.yaofun.bean.MemberBean;
import com.velmelia.yaofun.core.basic.BasePresenter;
import com.velmelia.yaofun.httpUtils.ResultCallBack;
import com.velmelia.yaofun.httpUtils.ToastUtil;
import com.velmelia.yaofun.model.ApiModel;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShareAddressListPresenter extends BasePresenter<ShareAddressListActivity> {
    public ShareAddressListPresenter(ShareAddressListActivity mClass) {
        super(mClass);
    }

    public void getGroupMember(Map<String, ?extends Object> map) {
        // Only a successful response reaches the activity; the returned list is passed on as is.
        ApiModel.getAddressAndGroup( map,new ResultCallBack<BaseBean<List<MemberBean>>>(){
            @Override
            public void onSuccess(BaseBean<List<MemberBean>> mBean) {
                if (mBean.isSuccess()){
                    mView.onSuccess(mBean.getData());
                }
            }

            @Override
            public void onFail(String mMessage) {

            }
        });
    }
    /**
     * When the response arrives, index must still address this member's row in the adapter, and
     * that row must be a MemberBean.UserListBean for the cast to succeed.
     */
    public void addFollows(String user_id , int index) {
        Map<String,Object> mMap = new HashMap<>();
        mMap.put("other_id",user_id);
        ApiModel.addFollows(mMap,new ResultCallBack<BaseBean>(){
            @Override
            public void onSuccess(BaseBean mBean) throws IOException {
                if (mBean.isSuccess()){
                    ((MemberBean.UserListBean) mView.getAdapter().getData().get(index)).has_follow=true;
                    // notifyDataSetChanged redraws every row, not only the changed one.
                    mView.getAdapter().notifyDataSetChanged();
                }else {
                    ToastUtil.showShort(mBean.getMsg());
                }
            }

            @Override
            public void onFail(String mMessage) {

            }
        });
    }

    /**
     * Mirror of addFollows that sets has_follow to false, with the same rule on index.
     */
    public void deleteFollows(String user_id , int index) {
        Map<String,Object> mMap = new HashMap<>();
        mMap.put("other_id",user_id);
        ApiModel.deleteFollows(mMap,new ResultCallBack<BaseBean>(){
            @Override
            public void onSuccess(BaseBean mBean) throws IOException {
                if (mBean.isSuccess()){
                    ((MemberBean.UserListBean) mView.getAdapter().getData().get(index)).has_follow=false;
                    mView.getAdapter().notifyDataSetChanged();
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
