/*
 * Screen for withdrawing from an event. It reads the event bean passed in the Intent, shows the
 * event's cover, title and price, and sends the user's optional reason to CancleApplyPersenter
 * when the cancel button is tapped. The bean's getTypeAllpy() value picks both the title and which
 * presenter call is made. success() closes the screen with result code 1.
 */
package com.velmelia.yaofun.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velmelia.yaofun.R;
import com.velmelia.yaofun.bean.result.HomedetailsBean;
import com.velmelia.yaofun.core.basic.BasicActivity;
import com.velmelia.yaofun.core.image.ImageLoader;
import com.velmelia.yaofun.core.view.TitleBarUtils;
import com.velmelia.yaofun.presenter.CancleApplyPersenter;

public class CancleApplyActivity extends BasicActivity<CancleApplyPersenter> {
    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.edit)
    EditText edit;
    /**
     * The event passed under the "data" extra. initView requires it, since initView and
     * button_cancel both dereference it without a null check.
     */
    private HomedetailsBean.DataBean bean;
    @Override
    protected void initPresenter() {
        mPresenter=new CancleApplyPersenter(this);
    }

    @Override
    protected void initView() {
        bean= (HomedetailsBean.DataBean) getIntent().getSerializableExtra("data");
        if (bean.getTypeAllpy()==1){
            TitleBarUtils.setTitle(this,"取消报名申请");
        }else {
            TitleBarUtils.setTitle(this,"取消报名");
        }
        ImageLoader.loadRoundImage(icon,bean.getCover(),15);
        name.setText(bean.getTitle());
        // A free event shows only the payment method text. Any other event prefixes the cost with
        // ¥, so a cost of 30 gives "¥30 " followed by the method.
        if (bean.getPayment_method().equals("免费")){
            price.setText(bean.getPayment_method());
        }else {
            price.setText("¥"+bean.getCost()+" "+bean.getPayment_method());
        }

    }

    @OnClick(R.id.button_cancel)
    public void button_cancel() {
        String e=edit.getText().toString().trim();
        if (TextUtils.isEmpty(e)){
            e="";
        }
        // Type 1 is an application, so its cancel call also sends getEl_id(). Any other type
        // cancels a sign-up using only the event id and the reason.
        if (bean.getTypeAllpy()==1){
            mPresenter.canceSignUpApply(bean.get_id(),e,bean.getEl_id());
        }else {
            mPresenter.cancelSignUp(bean.get_id(),e);
        }
    }

    @OnClick(R.id.button_think)
    public void button_think() {
        finish();
    }

    public void success(){
        Intent intent=new Intent(this,ActivitysDetailsActivity.class);
        // The calling screen receives result code 1 only through this path. The think-again button
        // finishes without setting a result.
        setResult(1);
        finish();
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_cancel_apply;
    }

}
