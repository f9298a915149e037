/*
 * Sends profile edits and image uploads for a PersonDataActvity, which is handed to the core
 * BasePresenter constructor and reached as mView. Both requests check the BaseBean success flag,
 * and a rejected response shows the server message as a toast. On success, a data submit closes
 * the activity, while an upload hands the returned data back to the activity.
 */
package com.velmelia.yaofun.presenter;

import com.velmelia.yaofun.activity.PersonDataActvity;
import com.velmelia.yaofun.bean.BaseBean;
import com.velmelia.yaofun.bean.UploadPickBean;
import com.velmelia.yaofun.core.basic.BasePresenter;
import com.velmelia.yaofun.httpUtils.ResultCallBack;
import com.velmelia.yaofun.httpUtils.ToastUtil;
import com.velmelia.yaofun.model.ApiModel;

import java.io.IOException;
import java.util.Map;

public class PersonDtatPresenter extends BasePresenter<PersonDataActvity> {

    public PersonDtatPresenter(PersonDataActvity mClass) {
        super(mClass);
    }

    public void unData( Map<String,?extends Object> map ) {
        // Submits the map as user data. A response whose success flag is set closes the activity;
        // otherwise its message is shown.
        ApiModel.upUserDate(map,new ResultCallBack<BaseBean>(){
            @Override
            public void onSuccess(BaseBean mBean) throws IOException {
               if (mBean.isSuccess()){
                   mView.finish();
               }else {
                   ToastUtil.showShort(mBean.getMsg());
               }
            }

            @Override
            public void onFail(String mMessage) {
                // Failures reported by the callback show its message as a toast, the same way as a
                // rejected response.
                ToastUtil.showShort(mMessage);
            }
        });
    }

    /**
     * type is not sent with the upload; the callback captures it and passes it back to setImage
     * with the result. Each result is therefore paired with the type of the call that started it,
     * even when several uploads overlap.
     */
    public void upImage( String image , int type) {
        ApiModel.upImage(image, new ResultCallBack<UploadPickBean>() {
            @Override
            public void onSuccess(UploadPickBean mBean) throws IOException {
                if (mBean.isSuccess()){
                    mView.setImage(mBean.getData(),type);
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
