/*
 * Loads the member list for AddressListActivity and lets the user follow or unfollow a member
 * shown in its adapter. getGroupMember passes the caller's header map to ApiModel and gives the
 * list to the view only when the response reports success. addFollows and deleteFollows send the
 * other user's id as "other_id". When the server reports success, they set has_follow on the
 * adapter row at the given position and redraw the list. A refusal from the server is shown as a
 * toast, and transport failures are ignored by all three calls.
 */
package com.velmelia.yaofun.presenter;

import com.velmelia.yaofun.activity.AddressListActivity;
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

public class AddressListPresenter extends BasePresenter<AddressListActivity> {
    public AddressListPresenter(AddressListActivity activity) {
        super(activity);
    }

    /**
     * headMap is passed on unchanged. An unsuccessful body or a transport failure never reaches
     * the view, so the list keeps what it showed before.
     */
    public void getGroupMember(Map<String, ? extends Object> headMap) {
        ApiModel.getAdressList(headMap, new ResultCallBack<BaseBean<List<MemberBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<MemberBean>> listMemberData) {
                if (listMemberData.isSuccess()) {
                    mView.onSuccess(listMemberData.getData());
                }
            }

            @Override
            public void onFail(String msg) {
            }
        });
    }

    /**
     * The row is looked up by position when the response arrives, not when the request is sent, so
     * position must still point at the same member then; a position outside the list makes get
     * throw.
     */
    public void addFollows(String other_id, int position) {
        Map<String, Object> map = new HashMap<>();
        map.put("other_id", other_id);
        ApiModel.addFollows(map, new ResultCallBack<BaseBean>() {
            @Override
            public void onSuccess(BaseBean baseBean) throws IOException {
                if (baseBean.isSuccess()){
                    mView.getAdapter().getData().get(position).has_follow = true;
                    // has_follow is written straight into the list item, so the list has to be
                    // redrawn to show the new state.
                    mView.getAdapter().notifyDataSetChanged();
                }else {
                    ToastUtil.showShort(baseBean.getMsg());
                }
            }

            @Override
            public void onFail(String msg) {
            }
        });
    }

    /**
     * Works like addFollows, with the same request key and the same position lookup, but clears
     * has_follow instead of setting it.
     */
    public void deleteFollows(String other_id, int position) {
        Map<String, Object> map = new HashMap<>();
        map.put("other_id", other_id);
        ApiModel.deleteFollows(map, new ResultCallBack<BaseBean>() {
            @Override
            public void onSuccess(BaseBean baseBean) throws IOException {
                if (baseBean.isSuccess()){
                    mView.getAdapter().getData().get(position).has_follow = false;
                    mView.getAdapter().notifyDataSetChanged();
                }else {
                    ToastUtil.showShort(baseBean.getMsg());
                }
            }

            @Override
            public void onFail(String msg) {
            }
        });
    }
}
