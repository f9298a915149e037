/*
 * Publishes and edits articles and uploads images for the writing screen. writeArticle and
 * editArticle send a prepared RequestBody and, on success, toast, post an empty ArticleListBean
 * for EventBus subscribers and close the screen. A failed article request toasts the message.
 * Multi-image upload hands the server's list of strings to setMData. The two album methods submit
 * a RequestBody to a group or personal album, toasting and closing on success; only the group one
 * also posts the "刷新" string event.
 */
package com.velmelia.yaofun.presenter;

import com.velmelia.yaofun.activity.WriteDiscussActivity;
import com.velmelia.yaofun.bean.ArticleListBean;
import com.velmelia.yaofun.bean.BaseBean;
import com.velmelia.yaofun.bean.UploadPickBean;
import com.velmelia.yaofun.core.basic.BasePresenter;
import com.velmelia.yaofun.httpUtils.ResultCallBack;
import com.velmelia.yaofun.httpUtils.ToastUtil;
import com.velmelia.yaofun.model.ApiModel;

import java.io.IOException;
import java.util.List;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class WriteDiscussPresenter extends BasePresenter<WriteDiscussActivity> {
    public WriteDiscussPresenter(WriteDiscussActivity mView) {
        super(mView);
    }
    /**
     * Both article calls hand mView to ApiModel along with the body; they differ only in the
     * ApiModel method used and the toast text.
     */
    public void writeArticle(RequestBody requestBody){
        ApiModel.writeArticle(mView, requestBody, new ResultCallBack<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) throws IOException {
                ToastUtil.showShort("发布成功");
                // The event object is empty; it carries no article data, only the signal to
                // listeners registered for ArticleListBean.
                EventBus.getDefault().post(new ArticleListBean());
                mView.finish();
            }

            @Override
            public void onFail(String meg) {
                ToastUtil.showShort(meg);
            }
        });
    }

    public void editArticle(RequestBody requestBody){
        ApiModel.editArticle(mView, requestBody, new ResultCallBack<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) throws IOException {
                ToastUtil.showShort("编辑成功");
                EventBus.getDefault().post(new ArticleListBean());
                mView.finish();
            }

            @Override
            public void onFail(String meg) {
                ToastUtil.showShort(meg);
            }
        });
    }
    public void upImage(String filePath) {
        ApiModel.upImage(filePath, new ResultCallBack<UploadPickBean>() {
            @Override
            public void onSuccess(UploadPickBean bean) throws IOException {

            }
            @Override
            public void onFail(String meg) {

            }
        });
    }

    /**
     * All paths go up in one request; a success response's list is handed to setMData, otherwise
     * the server's message is toasted.
     */
    public void upImages(List<String> list) {
        ApiModel.upImages(list, new ResultCallBack<BaseBean<List<String>>>() {
            @Override
            public void onSuccess(BaseBean<List<String>> bean) throws IOException {
                if (bean.isSuccess()) {
                    mView.setMData(bean.getData());
                } else {
                    ToastUtil.showShort(bean.getMsg());
                }
            }

            @Override
            public void onFail(String meg) {

            }
        });
    }

    public void upAlbum(RequestBody obj) {
        ApiModel.addGroupAlbum(obj, new ResultCallBack<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) throws IOException {
                if (bean.isSuccess()) {
                    ToastUtil.showShort("上传成功");
                    // This is the same string event the album upload screen's presenter posts, so
                    // String subscribers react to either source alike.
                    EventBus.getDefault().post("刷新");
                    mView.finish();
                } else {
                    ToastUtil.showShort(bean.getMsg());
                }
            }

            @Override
            public void onFail(String meg) {

            }
        });
    }
    /**
     * The personal album upload closes the screen on success without posting any event.
     */
    public void upMyselfAlbum(RequestBody obj){
        ApiModel.addMyselfAlbum(obj, new ResultCallBack<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) throws IOException {
                if (bean.isSuccess()){
                    ToastUtil.showShort("上传成功");
                    mView.finish();
                }else {
                    ToastUtil.showShort(bean.getMsg());
                }
            }

            @Override
            public void onFail(String meg) {

            }
        });
    }
}
