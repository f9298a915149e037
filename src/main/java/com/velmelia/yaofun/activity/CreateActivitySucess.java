/*
 * A screen shown after creation that keeps the "data" extra as an id. Its look button opens
 * ActivitysDetailsActivity with that id under the key "id", then closes itself.
 */
package com.velmelia.yaofun.activity;

import android.content.Intent;

import butterknife.OnClick;

import com.velmelia.yaofun.R;
import com.velmelia.yaofun.core.basic.BasicActivity;
import com.velmelia.yaofun.core.view.TitleBarUtils;

public class CreateActivitySucess extends BasicActivity {

  @Override
  protected void initPresenter() {

  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_create_activity_success_fun;
  }

  @Override
  protected void initView() {
    TitleBarUtils.setTitle(this,"");
    // If the extra is absent, id is null and is still passed on as the "id" extra.
    id = getIntent().getStringExtra("data");
  }

  private String id;
  @OnClick(R.id.linear_look)
  public void linearLook() {
    Intent intent = new Intent(this, ActivitysDetailsActivity.class);
    intent.putExtra("id", id);
    startActivity(intent);
    // Finishing after the start means that leaving the details screen does not return here.
    finish();
  }
}
