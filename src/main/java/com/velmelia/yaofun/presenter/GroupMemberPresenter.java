/*
 * Feeds GroupMemberActivity with member lists and toggles following for one listed member.
 * getGroupMember and getSearchGroupMember pass the caller's map to different ApiModel calls, and a
 * successful body's list goes to onSuccess or onSearchSuccess; failures are ignored. addFollows
 * and deleteFollows post other_id and, on success, flip has_follow on the adapter item at the
 * clicked position and redraw the list.
 */
package com.velmelia.yaofun.presenter;

import com.velmelia.yaofun.activity.GroupMemberActivity;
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

public class GroupMemberPresenter extends BasePresenter<GroupMemberActivity> {
    public GroupMemberPresenter(GroupMemberActivity activity) {
        super(activity);
    }

    public void getGroupMember(Map<String, ? extends Object> map) {
        ApiModel.getGroupMembers(map, new ResultCallBack<BaseBean<List<MemberBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<MemberBean>> memberBeanBaseBean) {
                if (memberBeanBaseBean.isSuccess()) {
                    mView.onSuccess(memberBeanBaseBean.getData());
                }
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    /**
     * Same shape as getGroupMember, but a successful list goes to onSearchSuccess instead.
     */
    public void getSearchGroupMember(Map<String, ? extends Object> map) {
        ApiModel.getSearchGroupMembers(map, new ResultCallBack<BaseBean<List<MemberBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<MemberBean>> memberBeanBaseBean) {
                if (memberBeanBaseBean.isSuccess()) {
                    mView.onSearchSuccess(memberBeanBaseBean.getData());
                }
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    public void addFollows(String id, int clickPosition) {
        HashMap<String, String> map = new HashMap<>();
        map.put("other_id", id);
        ApiModel.addFollows(map, new ResultCallBack<BaseBean>() {
            @Override
            public void onSuccess(BaseBean baseBean) throws IOException {
                // Only a success body changes state, and the flag is set on the local item rather
                // than by reloading the list.
                if (baseBean.isSuccess()) {
                    ((MemberBean.UserListBean) mView.getAdapter().getData().get(clickPosition)).has_follow = true;
                    // The adapter list is read when the reply arrives, not when the row was
                    // tapped, so clickPosition must still point at the same
                    // MemberBean.UserListBean row by then. notifyDataSetChanged redraws every row,
                    // not just that one.
                    mView.getAdapter().notifyDataSetChanged();
                } else {
                    ToastUtil.showShort(baseBean.getMsg());
                }
            }

            @Override
            public void onFail(String msg) {
                ToastUtil.showShort(msg);
            }
        });
    }

    public void deleteFollows(String id, int clickPosition) {
        HashMap<String, String> map = new HashMap<>();
        map.put("other_id", id);
        ApiModel.deleteFollows(map, new ResultCallBack<BaseBean>() {
            @Override
            public void onSuccess(BaseBean baseBean) throws IOException {
                if (baseBean.isSuccess()) {
                    ((MemberBean.UserListBean) mView.getAdapter().getData().get(clickPosition)).has_follow = false;
                    // Mirror of addFollows: has_follow is cleared on the same clicked row before
                    // every row is redrawn.
                    mView.getAdapter().notifyDataSetChanged();
                } else {
                    ToastUtil.showShort(baseBean.getMsg());
                }
            }

            @Override
            public void onFail(String msg) {
                ToastUtil.showShort(msg);
            }
        });
    }
}
