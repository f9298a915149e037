/*
 * Shows a welcome screen with a five-second countdown, then opens the next screen: GeneralActivity
 * if MyApp reports a login, otherwise BooTActivity. initData starts a Timer whose ticks run on the
 * UI thread, lower the counter and display it. When the counter drops below one, the timer is
 * cancelled and the same choice of screen is made. Tapping the countdown area makes that choice at
 * once and cancels the timer, and onDestroy cancels it as well, so the timer stops once the screen
 * is left.
 */
package com.velmelia.yaofun.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velmelia.yaofun.MyApp;
import com.velmelia.yaofun.R;
import com.velmelia.yaofun.base.BaseActivity;
import com.velmelia.yaofun.bean.AdoneBean;
import com.velmelia.yaofun.presenter.AdonePresenter;
import com.velmelia.yaofun.view.AdoneView;

import java.util.Timer;
import java.util.TimerTask;

public class AdoneActivity extends BaseActivity<AdonePresenter, AdoneView> implements AdoneView {


    @BindView(R.id.adoneimg)
    ImageView mAdoneimg;
    private static final String TAG = "adone";

    private TimerTask task;
    /**
     * Seconds left. The first tick, one second after scheduling, shows 4, and the fifth shows 0
     * and triggers navigation, so the jump comes about five seconds in.
     */
    private int recLen = 5;
    /**
     * One Timer per activity. Once cancelled it cannot schedule again, so the countdown runs only
     * once per instance.
     */
    Timer timer = new Timer();

    @BindView(R.id.wecomeover)
    LinearLayout wecomeover;
    @BindView(R.id.wecomecount)
    TextView wecomecount;

    @Override
    protected void initView() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        ButterKnife.bind(this);
        wecomeover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MyApp.hasLogin()) {
                    startActivity(new Intent(AdoneActivity.this, GeneralActivity.class));
                    finish();
                    timer.cancel();
                } else {
                    startActivity(new Intent(AdoneActivity.this, BooTActivity.class));
                    finish();
                    timer.cancel();
                }
            }
        });
    }

    @Override
    protected void initData() {
        task = new TimerTask() {
            @Override
            public void run() {
                // A TimerTask runs on the Timer's own thread, so the counter and the TextView are
                // changed on the UI thread instead.
                runOnUiThread(new Runnable() { // UI thread
                    @Override
                    public void run() {
                        recLen--;
                        wecomecount.setText("" + recLen);
                        if (recLen < 1) {
                            timer.cancel();
                            if (MyApp.hasLogin()) {
                                startActivity(new Intent(AdoneActivity.this, GeneralActivity.class));
                                finish();
                            } else {
                                startActivity(new Intent(AdoneActivity.this, BooTActivity.class));
                                finish();
                            }
                        }
                    }
                });
            }
        };
        // First tick after one second, then one tick per second until cancelled.
        timer.schedule(task, 1000, 1000);
    }

    @Override
    protected void onDestroy() {
        // Leaving during the countdown, by back or otherwise, stops the ticks so that they open no
        // screen afterwards.
        timer.cancel();
        super.onDestroy();
    }

    @Override
    protected int getlayout() {
        return R.layout.activity_adone;
    }

    @Override
    protected void initData2() {

    }

    @Override
    protected AdonePresenter initPresenter() {
        return new AdonePresenter();
    }

    @Override
    public void getAdoneSuccess(AdoneBean bean) {

    }

    @Override
    public void getAdoneFail(String message) {
        Log.i(TAG, "getAdoneFail: " + message);
    }
}
