/*
 * Binds a DescribeActivity's two required views: the content EditText to mEdit and the text
 * TextView to text. They are looked up from the window's decor view unless a root is given. unbind
 * clears both fields and throws if it is called a second time.
 */
package com.velmelia.yaofun.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmelia.yaofun.R;

public class DescribeActivity_ViewBinding implements Unbinder {
  private DescribeActivity target;

  @UiThread
  public DescribeActivity_ViewBinding(DescribeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DescribeActivity_ViewBinding(DescribeActivity target, View source) {
    this.target = target;

    target.mEdit = Utils.findRequiredViewAsType(source, R.id.content, "field 'mEdit'", EditText.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DescribeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdit = null;
    target.text = null;
  }
}
