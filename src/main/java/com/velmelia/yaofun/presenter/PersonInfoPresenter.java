/*
 * Loads and changes what a PersonInfoActivity shows about a given user: their groups, their feed
 * entries, their details and whether they are followed. Each method takes that user's id and
 * writes results through the activity's adapters, bean, button or callbacks. Following and
 * unfollowing post the id as other_id. On success they update the activity's UserBean and follow
 * button text in place, and following also requests the details again. getUserInfo sends a request
 * only when MyApp.user is set.
 */
package com.velmelia.yaofun.presenter;

import com.velmelia.yaofun.MyApp;
import com.velmelia.yaofun.activity.PersonInfoActivity;
import com.velmelia.yaofun.bean.BaseBean;
import com.velmelia.yaofun.bean.GroupBean;
import com.velmelia.yaofun.bean.PengYouQuanBean;
import com.velmelia.yaofun.bean.UserBean;
import com.velmelia.yaofun.core.basic.BasePresenter;
import com.velmelia.yaofun.httpUtils.ResultCallBack;
import com.velmelia.yaofun.httpUtils.ToastUtil;
import com.velmelia.yaofun.model.ApiModel;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PersonInfoPresenter extends BasePresenter<PersonInfoActivity> {
    public PersonInfoPresenter(PersonInfoActivity mClass) {
        super(mClass);
    }

    public void getGroups(String user_id) {
        Map<String,Object> mMap = new HashMap<>();
        // The id travels as its own argument, and the map stays empty.
        ApiModel.getUsergrouppthergroupallIdData(user_id,mMap,new ResultCallBack<BaseBean<List<GroupBean>>>(){
            @Override
            public void onSuccess(BaseBean<List<GroupBean>> mBean) throws IOException {
                if (mBean.isSuccess()){
                    // setNewData replaces the group list rather than adding to it.
                    mView.getGroupAdapter().setNewData(mBean.getData());
                }else {
                    ToastUtil.showShort(mBean.getMsg());
                }
            }

            @Override
            public void onFail(String mMessage) {

            }
        });
    }

    public void getPersonAlbums( String user_id) {
        Map<String,Object> mMap = new HashMap<>();
        ApiModel.getPengYouQuan(user_id,mMap,new ResultCallBack<PengYouQuanBean>(){
            @Override
            public void onSuccess(PengYouQuanBean mBean) throws IOException {
                // data must be non-null for size() to work. A list of, say, 4 entries fills the
                // dynamic adapter, while a list of 0 calls hiddenDongtai instead of showing an
                // empty adapter.
                if (mBean.data.size()>0){
                    mView.getDynamicAdapter().setNewData(mBean.data);
                }else {
                    mView.hiddenDongtai();
                }
            }

            @Override
            public void onFail(String mMessage) {
                ToastUtil.showShort(mMessage);
            }
        });
    }


    public void getUserInfo(String user_id) {
        // When MyApp.user is null, no request is sent and the activity receives nothing.
        if (MyApp.user!=null) {
            // The parameter map is null here, unlike the other requests in this class, which pass
            // a HashMap.
            ApiModel.getUserDetail(user_id, null, new ResultCallBack<BaseBean<UserBean>>() {
                @Override
                public void onSuccess( BaseBean<UserBean> mBean) {
                    if (mBean.isSuccess()){
                        mView.onUserSuccess(mBean.getData());
                    }
                }

                @Override
                public void onFail(String mMessage) {

                }
            });
        }
    }
    //添加关注
    public void addFollows(String user_id) {
        Map<String,Object> mMap = new HashMap<>();
        mMap.put("other_id",user_id);
        ApiModel.addFollows(mMap,new ResultCallBack<BaseBean>(){
            @Override
            public void onSuccess(BaseBean mBean) throws IOException {
                if (mBean.isSuccess()){
                    // The activity's UserBean is flagged before the button text changes, so both
                    // agree before the fresh details arrive.
                    mView.getUserBean().setHas_follow(true);
                  mView.getButton_follow_persondata().setText("已关注");
                    // Requests the details again after a follow so that onUserSuccess receives the
                    // server's current data; deleteFollows does not take this step.
                    getUserInfo(user_id);

                }else {
                    ToastUtil.showShort(mBean.getMsg());
                }
            }

            @Override
            public void onFail(String mMessage) {

            }
        });
    }

    //取消关注
    public void deleteFollows(String user_id) {
        Map<String,Object> mMap = new HashMap<>();
        mMap.put("other_id",user_id);
        ApiModel.deleteFollows(mMap,new ResultCallBack<BaseBean>(){
            @Override
            public void onSuccess(BaseBean mBean) throws IOException {
                if (mBean.isSuccess()){
                    // Mirrors addFollows: the flag is cleared and the button text reset, with no
                    // new details request.
                    mView.getUserBean().setHas_follow(false);
                    mView.getButton_follow_persondata().setText("关注");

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
