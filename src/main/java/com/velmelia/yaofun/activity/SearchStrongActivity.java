/*
 * Search screen that takes a keyword from the soft keyboard's search action, hands it to
 * SearchStrongPresenter, and shows results in a vertical list backed by SearchStrongAdapter.
 * Tapping a result returns that item to the caller as a Serializable extra named "data" with
 * result code 3, then closes the screen. The cancel view closes without setting a result, and the
 * delete icon only clears the text field. The adapter is created in initView and used in
 * initListener, so initView has to run first or registering the item listener dereferences null.
 */
package com.velmelia.yaofun.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velmelia.yaofun.R;
import com.velmelia.yaofun.adapter.SearchStrongAdapter;
import com.velmelia.yaofun.core.KeyBoardUtils;
import com.velmelia.yaofun.core.basic.AutoBasicActivity;
import com.velmelia.yaofun.presenter.SearchStrongPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.Serializable;

public class SearchStrongActivity extends AutoBasicActivity<SearchStrongPresenter>  {
    @BindView(R.id.edit)
    EditText editText;
    @BindView(R.id.delete)
    ImageView delete;
    @BindView(R.id.tv_cancel)
    TextView cancel;
    @BindView(R.id.recycle)
    RecyclerView recycle;

    /**
     * Created in initView and also handed out by getmAdapter.
     */
    private  SearchStrongAdapter mAdapter;

    @Override
    protected void initPresenter() {
        mPresenter=new SearchStrongPresenter(this);
    }

    @Override
    protected void initView() {
        mAdapter=new SearchStrongAdapter(this);
        recycle.setLayoutManager(new LinearLayoutManager(this));
        recycle.setAdapter(mAdapter);
    }

    @Override
    protected void initListener() {
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Trimmed so input made only of spaces counts as empty and never reaches the
                // presenter.
                String key=editText.getText().toString().trim();
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if(!TextUtils.isEmpty(key)){
                        mPresenter.getList(key);
                        // The keyboard is closed only after a non-empty search has been handed to
                        // the presenter.
                        KeyBoardUtils.closeKeyBoard(editText,SearchStrongActivity.this);
                        return true;
                    }
                }
                // Returning false for other editor actions or an empty key leaves the event to the
                // default handling; the true above marks the search as consumed.
                return false;
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent=new Intent(SearchStrongActivity.this,MeetingPlaceActivity.class);
                // The cast requires each adapter item to be Serializable; position indexes the
                // adapter's current data list.
                intent.putExtra("data",(Serializable)mAdapter.getData().get(position));
                // The caller receives this intent with result code 3; cancel finishes without
                // calling setResult.
                setResult(3,intent);
                finish();
            }
        });
    }

    @OnClick(R.id.tv_cancel)
    public void cancleF(){
        finish();
    }

    @OnClick(R.id.delete)
    public void delete(){
       editText.setText("");
    }

    public SearchStrongAdapter getmAdapter() {
        return mAdapter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_stronghold;
    }
}
