/*
 * Hobby list screen. It shows HobbyPresenter's items in a vertical RecyclerView through a
 * HobbyAdapter, which is also given the bottom button. getHobbyAdapter exposes that adapter to
 * outside code.
 */
package com.velmelia.yaofun.activity;

import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velmelia.yaofun.R;
import com.velmelia.yaofun.adapter.HobbyAdapter;
import com.velmelia.yaofun.core.basic.AutoBasicActivity;
import com.velmelia.yaofun.core.view.TitleBarUtils;
import com.velmelia.yaofun.presenter.HobbyPresenter;

public class HobbyActivity extends AutoBasicActivity<HobbyPresenter> {

  @BindView(R.id.recyclerview)
  RecyclerView mRecyclerView;
  private HobbyAdapter hobbyAdapter;
  @BindView(R.id.button)
  Button button;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_hobby;
  }

  @Override
  protected void initPresenter() {
    mPresenter = new HobbyPresenter(HobbyActivity.this);
  }

  @Override
  protected void initView() {
    // The button starts non-clickable; the adapter receives it in the next step, and nothing in
    // this class turns it back on.
    button.setClickable(false);
    TitleBarUtils.setTitle(HobbyActivity.this, "兴趣爱好");
    hobbyAdapter = new HobbyAdapter(this, button);
    mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    mRecyclerView.setAdapter(hobbyAdapter);
    // The list is requested only after the adapter is attached, so getHobbyAdapter returns a
    // non-null adapter from here on.
    mPresenter.getList();
  }

  public HobbyAdapter getHobbyAdapter() {
    return hobbyAdapter;
  }

  @OnClick(R.id.button)
  public void button() {
  }
}
