/*
 * Three request outcomes: a RegisterrecommendBean result, a JoinFunRecommendBean result, and the
 * groupuserout call, whose success delivers an unparsed ResponseBody; each has a failure callback.
 */
package com.velmelia.yaofun.view;

import com.velmelia.yaofun.base.BaseView;
import com.velmelia.yaofun.bean.JoinFunRecommendBean;
import com.velmelia.yaofun.bean.RegisterrecommendBean;

import okhttp3.ResponseBody;

public interface JoinfunView extends BaseView {

    void onJoinfunSuccess(RegisterrecommendBean date);
    void onJoinfunFail(String msg);


    void onJoingroupfunSuccess(JoinFunRecommendBean date);
    void onJoingroupFail(String msg);


    void groupuseroutSuccess(ResponseBody data);

    void groupuseroutFail(String msg);


}
