/*
 * Sex selection step: tapping the man or woman icon swaps which dark overlay is shown, records the
 * choice as a text value and sends it at once through UserinformationPresenter under the key
 * "sex". On success the screen opens TimeActivity; on failure the error is only logged and the
 * user stays here. The back icon closes the screen. Views are bound in initView, and the presenter
 * comes from initPresenter and is reached through basePresenter.
 */
package com.velmelia.yaofun.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velmelia.yaofun.R;
import com.velmelia.yaofun.base.BaseActivity;
import com.velmelia.yaofun.bean.UserBean;
import com.velmelia.yaofun.presenter.UserinformationPresenter;
import com.velmelia.yaofun.view.UserinformationView;

import java.util.HashMap;
import java.util.Map;

public class SexActivity extends BaseActivity<UserinformationPresenter,UserinformationView> implements UserinformationView {




    @BindView(R.id.sexback)
    ImageView mGuideback;
    @BindView(R.id.manicon)
    ImageView mManicon;
    @BindView(R.id.women)
    RelativeLayout mWomen;
    @BindView(R.id.womenicon)
    ImageView mWomenicon;
    @BindView(R.id.blackbackgroundwomen)
    TextView blackbackgroundwomen;
    @BindView(R.id.blackbackgroundman)
    TextView blackbackgroundman;
    @BindView(R.id.man)
    RelativeLayout mMan;
    /**
     * Holds the last chosen value; it is set in onClick just before initData3 reads it, so that
     * path never sends null.
     */
    private String sex;
    private static final String TAG = "sexactivity";

    @Override
    protected void initView() {
        // Lets the window extend beyond the normal screen bounds.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        // Fields annotated with BindView stay null until this call, so the overlays and click
        // handling depend on it.
        ButterKnife.bind(this);
    }

    @Override
    protected UserinformationPresenter initPresenter() {
        return new UserinformationPresenter();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initData2() {

    }

    @OnClick({ R.id.sexback, R.id.manicon, R.id.man, R.id.womenicon, R.id.women})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sexback:
                finish();
                break;
            case R.id.manicon:
                blackbackgroundman.setVisibility(View.GONE);
                blackbackgroundwomen.setVisibility(View.VISIBLE);
                // The label text is written and then read back, so the value sent is the literal
                // label for the tapped icon.
                blackbackgroundman.setText("男");
                sex = blackbackgroundman.getText().toString();
                initData3();
                break;
            case R.id.womenicon:
                blackbackgroundwomen.setVisibility(View.GONE);
                blackbackgroundman.setVisibility(View.VISIBLE);
                blackbackgroundwomen.setText("女");
                sex = blackbackgroundwomen.getText().toString();
                initData3();
                break;
            case R.id.man:
                break;
            case R.id.women:
                break;
        }
    }
    private void initData3() {
        // A raw map with a single entry; the presenter receives only the sex value.
        Map map = new HashMap();
        map.put("sex", sex);
        basePresenter.getUserinformationData(map);
    }
    @Override
    public void getUserinformationSuccess(UserBean userBean) {
        // Starts TimeActivity without finishing this one, so going back returns here.
        startActivity(new Intent(this, TimeActivity.class));
    }

    @Override
    public void getUserinformationFail(String error) {
        // Failures are only logged under TAG; nothing is shown to the user.
        Log.i(TAG, "getUserinformationFail: "+error);
    }

    @Override
    protected int getlayout() {
        return R.layout.activity_sex;
    }
}
