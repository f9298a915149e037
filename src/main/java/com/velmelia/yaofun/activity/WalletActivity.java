/*
 * Shows the current user's balance, opens the bill list from the title bar and controls the start
 * of a withdrawal. submit reads the global MyApp.user: without real-name authentication it shows
 * AutonymPop, and a balance above 1 opens WithdrawFunsdActivity for a result. When that screen
 * returns result code 1, the user is fetched again through ApiModel, stored globally and in
 * SPUtils, and the balance text is refreshed.
 */
package com.velmelia.yaofun.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.velmelia.yaofun.MyApp;
import com.velmelia.yaofun.R;
import com.velmelia.yaofun.bean.BaseBean;
import com.velmelia.yaofun.bean.UserBean;
import com.velmelia.yaofun.core.IntentUtils;
import com.velmelia.yaofun.core.SPUtils;
import com.velmelia.yaofun.core.basic.BasicActivity;
import com.velmelia.yaofun.core.view.TitleBarUtils;
import com.velmelia.yaofun.httpUtils.ResultCallBack;
import com.velmelia.yaofun.httpUtils.ToastUtil;
import com.velmelia.yaofun.model.ApiModel;
import com.velmelia.yaofun.pop.AutonymPop;
import com.google.gson.Gson;

/**
 * Declared without a presenter type, and initPresenter stays empty; the only server call here goes
 * straight through ApiModel.
 */
public class WalletActivity extends BasicActivity {

    @BindView(R.id.tv_money)
    TextView tv_money;


    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initView() {
        TitleBarUtils.setTitle(this,"钱包");
        // The right-hand title text opens BillActivity.
        TitleBarUtils.setTitleRightText(this, "账单", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.gotoActivity(WalletActivity.this,BillActivity.class);
            }
        });
        // MyApp.user must be set here; submit, by contrast, checks it for null first.
        tv_money.setText(""+ MyApp.user.getCurrent_balance());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wallet;
    }
    @OnClick(R.id.submit)
    public void submit() {
        // With no user loaded, tapping submit does nothing.
        if(com.velmelia.yaofun.MyApp.user!=null){
            if(com.velmelia.yaofun.MyApp.user.getReal_name_authentication()){
                // Only a balance strictly greater than 1 opens the withdraw screen, so a balance
                // of exactly 1 also gets the toast.
                if(com.velmelia.yaofun.MyApp.user.getCurrent_balance()>1){
                    Intent intent=new Intent(this,WithdrawFunsdActivity.class);
                    // Uses request code 1, but onActivityResult checks only the result code.
                    startActivityForResult(intent,1);
                }else {
                    ToastUtil.showShort("提现金额最少为1元");
                }
            }else {
                AutonymPop.init(this);
            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Refreshes only when the returning screen set result code 1. RESULT_OK is -1, so a plain
        // OK result does not trigger it.
        if(resultCode==1){
            System.out.println("-=-----=");
            if(com.velmelia.yaofun.MyApp.user!=null){
                ApiModel.getUserDetail(com.velmelia.yaofun.MyApp.user.get_id(), null, new ResultCallBack<BaseBean<UserBean>>() {
                    @Override
                    public void onSuccess(BaseBean<UserBean> userBeanBaseBean) {
                        if(userBeanBaseBean.isSuccess()){
                            // Replaces the global user, stores it as JSON under "user_loin" and
                            // then shows the new balance.
                            com.velmelia.yaofun.MyApp.user =userBeanBaseBean.getData();
                            new SPUtils(mContext).set("user_loin",new Gson().toJson(userBeanBaseBean.getData()));
                            tv_money.setText(""+ MyApp.user.getCurrent_balance());
                        }
                    }

                    @Override
                    public void onFail(String message) {

                    }
                });
            }
        }
    }
}
