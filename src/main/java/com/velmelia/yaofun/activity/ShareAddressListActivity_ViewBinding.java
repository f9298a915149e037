/*
 * Binds five views of ShareAddressListActivity's layout to its fields by id and type, and clears
 * them on unbind. No click listeners are installed, so unbind only nulls fields, and a second
 * unbind throws IllegalStateException.
 */
package com.velmelia.yaofun.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmelia.yaofun.R;

public class ShareAddressListActivity_ViewBinding implements Unbinder {
  private ShareAddressListActivity target;

  @UiThread
  public ShareAddressListActivity_ViewBinding(ShareAddressListActivity target) {
    // The search starts from the window's decor view, so the ids must be present in the layout
    // inflated into the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareAddressListActivity_ViewBinding(ShareAddressListActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is missing or the view is not
    // of the expected class.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'mRecyclerView'", RecyclerView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.edit, "field 'editText'", EditText.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", ImageView.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'cancel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareAddressListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.mRecyclerView = null;
    target.editText = null;
    target.delete = null;
    target.cancel = null;
  }
}
