/*
 * Edits a circle's detailed introduction. initView pre-fills the text CreateFunActivity passes in
 * "data" and moves the cursor to its end. The title bar's "保存" action returns the trimmed text
 * under result code CREATE_FUN_DESCRIBE, which CreateFunActivity's onActivityResult stores and
 * shows. A text watcher displays the trimmed length against 1000.
 */
package com.velmelia.yaofun.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.velmelia.yaofun.R;
import com.velmelia.yaofun.core.KeyBoardUtils;
import com.velmelia.yaofun.core.basic.BasicActivity;
import com.velmelia.yaofun.core.view.TitleBarUtils;
import com.velmelia.yaofun.presenter.DescribePresenter;

public class DescribeActivity extends BasicActivity<DescribePresenter> {
    @BindView(R.id.content)
    EditText mEdit;
    @BindView(R.id.text)
    TextView text;

    @Override
    protected void initPresenter() {
        mPresenter = new DescribePresenter(this);
    }

    @Override
    protected void initView() {
        String data = getIntent().getStringExtra("data");
        if (!TextUtils.isEmpty(data)) {
            mEdit.setText(data);
            mEdit.setSelection(data.length());
        }
        TitleBarUtils.setTitle(this, "详细介绍");
        TitleBarUtils.setTitleRightText(this, "保存", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blank or whitespace-only text is not saved, and the screen stays open.
                if (!TextUtils.isEmpty(mEdit.getText().toString().trim())) {
                    // This intent only carries the extra back with the result; the caller reads
                    // "data" from it.
                    Intent intent = new Intent(DescribeActivity.this, CreateFunActivity.class);
                    intent.putExtra("data", mEdit.getText().toString().trim());
                    setResult(CreateFunActivity.CREATE_FUN_DESCRIBE, intent);
                    KeyBoardUtils.closeKeyBoard(mEdit, DescribeActivity.this);
                    finish();
                }
            }
        });
    }

    @Override
    protected void initListener() {
        mEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts the trimmed length, so "  ab " shows 2/1000. The 1000 is only displayed
                // here; nothing in this code enforces it.
                int size = mEdit.getText().toString().trim().length();
                text.setText(size + "/1000");
            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_describe;
    }

}
