/*
 * Handles a ticket-check screen that rechecks tickets by scanning. Its back control closes it, and
 * its next control asks for camera and storage permissions before starting a QR scanner for a
 * result. The scanned text goes to the presenter as "qr_code", and the presenter reports back
 * through the NewFunView callbacks. A successful check opens InspectticketsuccessActivity, and a
 * failed one opens another InspectticketfailActivity.
 */
package com.velmelia.yaofun.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velmelia.yaofun.R;
import com.velmelia.yaofun.base.BaseActivity;
import com.velmelia.yaofun.bean.FristBannerBean;
import com.velmelia.yaofun.bean.InspectticketsBean;
import com.velmelia.yaofun.bean.QuanziBean;
import com.velmelia.yaofun.presenter.NewFunPresenter;
import com.velmelia.yaofun.view.NewFunView;
import com.umeng.socialize.utils.ContextUtil;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as its own NewFunView, so the NewFunPresenter returned by initPresenter calls back into the
 * methods below.
 */
public class InspectticketfailActivity extends BaseActivity<NewFunPresenter, NewFunView>implements NewFunView {


    @BindView(R.id.inspectfailback)
    LinearLayout mInspectfailback;
    @BindView(R.id.nextinspectfail)
    Button mNextinspectfail;
    /**
     * Request code that links the scanner launch to its result. onActivityResult ignores any other
     * code.
     */
    private int REQUEST_CODE_SCAN=111;

    @Override
    protected int getlayout() {
        return R.layout.activity_inspectticketfail;
    }

    @Override
    protected void initView() {
        // FLAG_FULLSCREEN hides the status bar for this window.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_inspectticketfail);
        // Binding must follow setContentView, because the @BindView lookups need the inflated
        // layout.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initData2() {

    }

    @Override
    protected NewFunPresenter initPresenter() {
        return new NewFunPresenter();
    }

    /**
     * The one handler for both bound views, registered through the generated view binding. Which
     * branch runs depends on the clicked view's id.
     */
    @OnClick({R.id.inspectfailback, R.id.nextinspectfail})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.inspectfailback:
                finish();
                break;
            case R.id.nextinspectfail:
                // Asks for CAMERA and READ_EXTERNAL_STORAGE together. The scan is started only
                // from the granted callback, so the camera is never opened without permission.
                AndPermission.with(ContextUtil.getContext())
                        .permission(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
                        .onGranted(new Action() {
                            @Override
                            public void onAction(List<String> permissions) {


                                Intent intent = new Intent(ContextUtil.getContext(), CaptureActivity.class);

                                // A default ZxingConfig with only full-screen scanning turned off.
                                ZxingConfig config = new ZxingConfig();
                                config.setFullScreenScan(false);//是否全屏扫描

                                // The config is passed under the key "zxingConfig" for
                                // CaptureActivity to read.
                                intent.putExtra("zxingConfig", config);
                                // The scanned result arrives later in onActivityResult under
                                // REQUEST_CODE_SCAN.
                                startActivityForResult(intent, REQUEST_CODE_SCAN);
                            }
                        })
                        .onDenied(new Action() {
                            @Override
                            public void onAction(@NonNull List<String> permissions) {
                                // On denial, opens this app's system settings page (a "package:"
                                // URI built from this app's package name) so the user can grant
                                // the permissions by hand.
                                Uri packageURI = Uri.parse("package:" + getPackageName());
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                                // FLAG_ACTIVITY_NEW_TASK starts the settings page in its own task.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);

                                // The toast tells the user that scanning cannot work without the
                                // permission.
                                Toast.makeText(ContextUtil.getContext(), "没有权限无法扫描呦",
                                        Toast.LENGTH_LONG).show();
                            }
                        }).start();
                break;
        }
    }

    @Override
    public void onNewFunSuccess(QuanziBean data) {

    }

    @Override
    public void onNewFunFail(String msg) {

    }

    @Override
    public void onCheckticketSuccess(InspectticketsBean.DataBean data) {
        // The data argument is not used. Success only opens the success screen.
        startActivity(new Intent(ContextUtil.getContext(), InspectticketsuccessActivity.class));
    }

    @Override
    public void onCheckticketFail(String msg) {
        // Opens a new instance of this same activity on top of the current one, without finishing
        // the current one.
        startActivity(new Intent(ContextUtil.getContext(), InspectticketfailActivity.class));
    }

    @Override
    public void onFristbannerSuccess(FristBannerBean response) {

    }

    @Override
    public void onFristbannerFail(String msg) {

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Calls super first so the base class still receives results meant for it.
        super.onActivityResult(requestCode, resultCode, data);
        //处理扫描结果
        if (requestCode == REQUEST_CODE_SCAN && resultCode == Activity.RESULT_OK) {
            // A null Intent, for example when the scanner returns with no data, skips the check.
            if (null != data) {
                // The scanner's decoded text is read under the key "codedContent". It may be null
                // if that extra is absent, and it is still sent on.
                String result = data.getStringExtra("codedContent");
                Log.i("newfun", "onActivityResult: " + result);
                // Sends the scanned text as the single request parameter "qr_code". The outcome
                // comes back through onCheckticketSuccess or onCheckticketFail.
                Map<String, Object> params = new HashMap<>();
                params.put("qr_code", result);
                basePresenter.getCheckticketData(params);
            }
        }
    }

}
