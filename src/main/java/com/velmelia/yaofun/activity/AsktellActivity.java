/*
 * Screen for writing a comment on an activity and submitting it. initData takes activity_id and
 * comment_id from the launching Intent, and initView binds the views and wires the submit button.
 * A click gathers the typed text and both ids into a map for
 * basePresenter.getactivitycommentaddData. The presenter answers through getAsktelSuccess, which
 * shows a centred popup whose confirm button closes the screen, or through getAsktelFail, which
 * only logs. dispatchTouchEvent hides the keyboard when a press lands outside the focused text
 * box.
 */
package com.velmelia.yaofun.activity;

import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velmelia.yaofun.R;
import com.velmelia.yaofun.base.BaseActivity;
import com.velmelia.yaofun.bean.ActivitycommentaddBean;
import com.velmelia.yaofun.presenter.AsktellPresenter;
import com.velmelia.yaofun.view.AsktellView;

import java.util.HashMap;

public class AsktellActivity extends BaseActivity<AsktellPresenter, AsktellView> implements AsktellView {

    @BindView(R.id.tasktellback)
    LinearLayout mTasktellback;
    @BindView(R.id.tasktellgo)
    LinearLayout mTasktellgo;
    @BindView(R.id.tasktellrl)
    RelativeLayout mTasktellrl;
    @BindView(R.id.tasktelleditText)
    AppCompatEditText mTasktelleditText;
    @BindView(R.id.tasktelledicount)
    TextView mTasktelledicount;
    private String activity_id;
    private String comment_id;
    private String commend_value;
    private static final String TAG = "asktell";

    @Override
    protected void initView() {
        // Lets the window lay out past the screen bounds, so content can draw under the system
        // bars.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        ButterKnife.bind(this);
        mTasktellgo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The fields are read at click time, not when the listener is set. Empty text is
                // sent unchanged.
                commend_value = mTasktelleditText.getText().toString();
                HashMap<String,String> map=new HashMap<>();
                // getStringExtra gives null for a missing extra, and HashMap accepts null values,
                // so absent ids reach the presenter as null.
                map.put("activity_id",activity_id);
                map.put("commend_value",commend_value);
                map.put("comment_id",comment_id);
                basePresenter.getactivitycommentaddData(map);
                Log.i(TAG, "initData: "+activity_id+"commend_value"+commend_value+"comment_id"+comment_id);
            }
        });
    }

    @Override
    protected void initData() {
        Intent intent=getIntent();
        activity_id=intent.getStringExtra("activity_id");
        comment_id=intent.getStringExtra("comment_id");
    }

    @Override
    protected int getlayout() {
        return R.layout.activity_asktell;
    }

    @Override
    protected AsktellPresenter initPresenter() {
      return new AsktellPresenter();
    }

    @Override
    protected void initData2() {

    }

    /**
     * Builds a new PopupWindow on each success, anchored to the root layout.
     */
    @Override
    public void getAsktelSuccess(ActivitycommentaddBean bean) {
        //  弹出自定义view
        View pingjiapopupwidow = getLayoutInflater().inflate(R.layout.pingjiapopupwidow, null);
        //  通过view拿到内部布局的控件
        final TextView piangjiapopupyes = pingjiapopupwidow.findViewById(R.id.piangjiapopupyes);
        //  弹出窗口
        final PopupWindow popupWindow = new PopupWindow();
        //  把自定义view放在popwindow绑定
        popupWindow.setContentView(pingjiapopupwidow);
        //  设置宽高  自适应大小
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        //  控件外可以点击
        popupWindow.setOutsideTouchable(true);
        //  居中显示  弹出位置
        popupWindow.showAtLocation(mTasktellrl, Gravity.CENTER,0,0);
        // Dismissing before finish detaches the popup from the activity's window before the
        // activity goes away.
        piangjiapopupyes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                finish();

            }
        });
        Log.i(TAG, "getAsktelSuccess: "+bean.toString());

    }

    @Override
    public void getAsktelFail(String msg) {
        // The screen stays open, so the user can press submit again.
        Log.i(TAG, "getAsktelFail: "+msg);

    }


    /**
     * Only the back button acts. Clicks on the other listed views fall to the default branch.
     */
    @OnClick({R.id.tasktellback, R.id.tasktellrl,R.id.tasktelleditText,R.id.tasktelledicount})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tasktellback:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The keyboard check runs only on a press, so moves and releases skip it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (isShouldHideInput(view, ev)) {

                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    mTasktelleditText.clearFocus();
                }
            }
            // The press is still dispatched after the keyboard hides, so the tapped view receives
            // it.
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        // Reached only when no view in the window consumed the event.
        return onTouchEvent(ev);
    }

    /**
     * 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘。
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        // Returns false when nothing is focused or the focus is not a text box, which leaves the
        // keyboard as it is.
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            // Example: a box at (40,300) sized 600x120 covers x 40 to 640 and y 300 to 420. A tap
            // at (100,350) is inside and returns false, while (100,500) returns true. The
            // comparisons are strict, so a tap exactly on an edge counts as outside.
            v.getLocationInWindow(l);
            int left = l[0];
            int top = l[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }
}
