/*
 * Lets the user withdraw part of the logged-in user's balance. initView shows the balance and a
 * masked real name from MyApp.user. A bottom popup picks the payout method and stores it in type,
 * and button checks the account and amount before starting TiXianVerifyActivity for a result. The
 * type field is shared between the popup listener and button: "1" requires the account field and
 * shows its row, while "2" hides that row. When the started screen returns result code 1, this
 * screen passes the same code to its caller and closes.
 */
package com.velmelia.yaofun.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.velmelia.yaofun.MyApp;
import com.velmelia.yaofun.R;
import com.velmelia.yaofun.core.basic.BasicActivity;
import com.velmelia.yaofun.core.view.TitleBarUtils;
import com.velmelia.yaofun.httpUtils.ToastUtil;

public class WithdrawFunsdActivity extends BasicActivity{
    @BindView(R.id.tv_pay_way)
    TextView tv_pay_way;
    @BindView(R.id.tv_balance)
    TextView tv_balance;
    @BindView(R.id.tv_username)
    TextView tv_username;
    @BindView(R.id.edit_account)
    EditText edit_account;
    @BindView(R.id.edit_money)
    EditText edit_money;
    @BindView(R.id.linear_account)
    LinearLayout linear_account;
    /**
     * Payout method code sent as the "type" extra. It starts as "1", matching the visible account
     * row, and only the popup listener changes it.
     */
    private String type="1";
    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initView() {
        TitleBarUtils.setTitle(this,"提现");
        tv_balance.setText("余额"+"\u00a5"+MyApp.user.getCurrent_balance());

        // Mask every character of the real name except the last one
        StringBuffer stringBuffer =new StringBuffer();
        // Example: a real name "ABC" gives "**C". A one-character name is shown unchanged, and an
        // empty name leaves the view blank.
        for (int i = 0; i <MyApp.user.getReal_name().length() ; i++) {
            if(i!=MyApp.user.getReal_name().length()-1){

                stringBuffer.append("*");
            }else {
                stringBuffer.append(MyApp.user.getReal_name().substring(i));
            }
        }
        tv_username.setText(stringBuffer);
    }
    @OnClick({R.id.button})
    public void button(){
        // The account is required only while type is "1". With type "2" an empty account passes
        // and is sent as an empty string.
        if(TextUtils.isEmpty(edit_account.getText().toString().trim())&&type.equals("1")){
            ToastUtil.showShort("请输入提现账户");
        }else if(TextUtils.isEmpty(edit_money.getText().toString().trim())){
            ToastUtil.showShort("请输入提现金额");
        }else{
            Double money;
            // Text that is not a number, such as "1.2.3", gets the same prompt as an empty amount
            // and stops here.
            try {
                money=Double.parseDouble(edit_money.getText().toString().trim());
            } catch (NumberFormatException e) {
                ToastUtil.showShort("请输入提现金额");
                return;
            }
            // Both bounds are inclusive. With a balance of 50, amounts 1 and 50 pass, while 0.5
            // and 50.01 are rejected.
            if(money<1){
                ToastUtil.showShort("提现金额最少为1元");
            }else if(money>MyApp.user.getCurrent_balance()){
                ToastUtil.showShort("提现金额超出账户余额");

            }else {
                Intent intent=new Intent(WithdrawFunsdActivity.this,TiXianVerifyActivity.class);
                intent.putExtra("type",type);
                intent.putExtra("name",MyApp.user.getReal_name());
                intent.putExtra("account",edit_account.getText().toString().trim());
                // The amount goes out as the trimmed text the user typed, not the parsed double,
                // so "05" is sent as "05" even though it parsed to 5.
                intent.putExtra("money",edit_money.getText().toString().trim());
                startActivityForResult(intent,1);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, not the request code. A code of 1 is forwarded to this
        // screen's caller before finishing.
        if(resultCode==1){
            setResult(1);
            finish();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdrawfuns;
    }

    @OnClick({
            R.id.linear_pay_way
    })
    public void linear_pay_way(){
        showPopPay();
    }

    public void showPopPay() {

        // The keyboard is hidden first so it does not cover the popup, which is anchored to the
        // bottom of the decor view.
        InputMethodManager imm = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }

        View view = View.inflate(this, R.layout.pop_pay_way, null);
        final PopupWindow pop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        pop.setBackgroundDrawable(new ColorDrawable(0x0000000));
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        final WindowManager.LayoutParams params = getWindow().getAttributes();
        // Dims the whole activity window to half opacity while the popup is open. The dismiss
        // listener below restores it to 1, so the popup must be closed through dismiss for the
        // dimming to clear.
        params.alpha = 0.5f;
        getWindow().setAttributes(params);
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams attributes = getWindow().getAttributes();
                attributes.alpha = 1f;
                getWindow().setAttributes(attributes);
            }
        });
        pop.setAnimationStyle(R.style.main_menu_photo_anim);
        pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // text1 and text2 each set the label and type and show or hide the account row.
                // text3 matches no case, so it only closes the popup and keeps the earlier choice.
                switch (v.getId()){
                    case R.id.text1:
                        tv_pay_way.setText("微信");
                        type="2";
                        linear_account.setVisibility(View.GONE);
                        break;

                    case R.id.text2:
                        tv_pay_way.setText("支付宝");
                        type="1";
                        linear_account.setVisibility(View.VISIBLE);
                        break;
                }
                pop.dismiss();
            }
        };
        TextView tv1 = (TextView) view.findViewById(R.id.text1);
        TextView tv2 = (TextView) view.findViewById(R.id.text2);
        TextView tv3 = (TextView) view.findViewById(R.id.text3);
        tv1.setOnClickListener(listener);
        tv2.setOnClickListener(listener);
        tv3.setOnClickListener(listener);

    }
}
