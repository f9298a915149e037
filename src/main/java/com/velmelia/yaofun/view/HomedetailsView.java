/*
 * Callbacks for four requests, each with a success and a failure method: the details payload, two
 * comment lists and adding a comment.
 */
package com.velmelia.yaofun.view;

import com.velmelia.yaofun.base.BaseView;
import com.velmelia.yaofun.bean.ActivitycommentaddBean;
import com.velmelia.yaofun.bean.BaseBean;
import com.velmelia.yaofun.bean.result.HomedetailsBean;

import okhttp3.ResponseBody;

public interface HomedetailsView extends BaseView {
    void onSuccessHomedetails(BaseBean<HomedetailsBean.DataBean> data);
    void onFailHomedetails(String msg);
    /**
     * The comment list arrives as a raw ResponseBody, so the implementer has to read and parse the
     * body itself.
     */
    void onSuccessActivitycommentall(ResponseBody data);
    void onFailActivitycommentall(String msg);
    /**
     * Also unparsed, unlike the comment-add result below, which arrives as an
     * ActivitycommentaddBean.
     */
    void onSuccessActivityactivitycomments(ResponseBody data);
    void onFailActivityactivitycomments(String msg);
    void onSuccessActivitycommentadd(ActivitycommentaddBean data);
    void onFailActivitycommentadd(String msg);


}
