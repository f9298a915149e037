/*
 * Group settings screen built from a NewFundetailsBean passed in the intent. Whether the current
 * user owns the group decides which section is shown. Three flags from the bean are mirrored into
 * checkboxes. Toggling a checkbox sends the new state to GroupSettingPresenter, together with the
 * group id and a "是"/"否" (yes/no) string. Click handlers open the report or edit screens or quit
 * the group, and each returns early when the bean is absent.
 */
package com.velmelia.yaofun.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velmelia.yaofun.MyApp;
import com.velmelia.yaofun.R;
import com.velmelia.yaofun.bean.NewFundetailsBean;
import com.velmelia.yaofun.core.IntentUtils;
import com.velmelia.yaofun.core.basic.BasicActivity;
import com.velmelia.yaofun.core.view.TitleBarUtils;
import com.velmelia.yaofun.presenter.GroupSettingPresenter;

public class GuropPersonMoreActivity extends BasicActivity<GroupSettingPresenter> {
  @BindView(R.id.linear_number)
  LinearLayout linear_number;
  @BindView(R.id.linear_group)
  LinearLayout linear_group;
  @BindView(R.id.check_notice)
  CheckBox check_notice;
  @BindView(R.id.check_lock)
  CheckBox checkLock;
  @BindView(R.id.check_audit)
  CheckBox check_audit;
  @BindView(R.id.tvLock)
  TextView tvLock;
  /**
   * Stays null if the "data" extra is missing; every listener and click handler checks for that.
   */
  private NewFundetailsBean detailBean;

  @Override
  protected void initPresenter() {
    mPresenter = new GroupSettingPresenter(this);
  }

  @Override
  protected void initView() {
    TitleBarUtils.setTitle(GuropPersonMoreActivity.this, "");
    // The bean is read before the user check, so it stays set even when initView returns early at
    // the next lines.
    detailBean = (NewFundetailsBean) getIntent().getSerializableExtra("data");
    if (detailBean == null) return;
    // With no logged-in user, neither section is shown and the checkboxes keep their layout
    // defaults, but the handlers still act on detailBean.
    if (MyApp.user == null) return;
    // Owner and member sections are mutually exclusive here; only one is made visible, and the
    // other keeps its layout visibility.
    if (detailBean.getData().getGroup_owner().equals(MyApp.user.get_id())) {
      linear_group.setVisibility(View.VISIBLE);
    } else {
      linear_number.setVisibility(View.VISIBLE);
    }
    // setChecked fires an attached OnCheckedChangeListener when the state changes, so these lines
    // send updates only if initListener has already run.
    check_notice.setChecked(detailBean.getData().isNew_activity_notice());
    check_audit.setChecked(detailBean.getData().isNeed_audit());
    checkLock.setChecked(detailBean.getData().isStrongholds_customized());
  }

  @Override
  protected void initListener() {
    check_audit.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (detailBean == null) return;
        // The new state goes as both a boolean and a "是"/"否" string; for example, checking the box
        // sends true and "是".
        mPresenter.updataGroupInfoAudit(isChecked, detailBean.getData().get_id(),
                isChecked ? "是" : "否");
      }
    });
    check_notice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (detailBean == null) return;
        mPresenter.updataGroupNumber(isChecked, detailBean.getData().get_id()
                ,isChecked ? "是" : "否");
      }
    });
    checkLock.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The hint text is set before the null check, so the label follows the checkbox even when
        // there is no bean.
        if (isChecked){
          tvLock.setText("已开启锁定，成员发起聚会只能选择圈子已有的聚点");
        }else {
          tvLock.setText("已关闭锁定，成员发起聚会可自定义聚会地址");
        }
        if (detailBean == null) return;
        mPresenter.updataGroupInfoLocation(isChecked, detailBean.getData().get_id(),
                isChecked ? "是" : "否");
      }
    });
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_group_number_more;
  }

  @OnClick(R.id.linear_report)
  public void report() {
    if (detailBean == null) return;
    // The report screen gets only the group id, while linear_alter passes the whole bean to the
    // edit screen.
    IntentUtils.gotoActivityWithData(GuropPersonMoreActivity.this, ReportActivity.class,
            detailBean.getData().get_id());
  }

  @OnClick(R.id.submit)
  public void exitGroup() {
      if (detailBean == null) return;
      // Quits by group id; what follows on the screen is left to the presenter.
      mPresenter.quitGroup(detailBean.getData().get_id());
  }

  @OnClick(R.id.linear_alter)
  public void linear_alter() {
      if (detailBean == null) return;
      IntentUtils.gotoActivityWithData(GuropPersonMoreActivity.this,
              EditGroupInfoActivity.class, detailBean);
  }
}
