/*
 * Binds the fragment's recyclerView field to the R.id.recycle view and clears it on unbind, which
 * may run only once.
 */
package com.velmelia.yaofun.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmelia.yaofun.R;

public class MyAlbumLeftFragment_ViewBinding implements Unbinder {
  private MyAlbumLeftFragment target;

  @UiThread
  public MyAlbumLeftFragment_ViewBinding(MyAlbumLeftFragment target, View source) {
    this.target = target;

    // Throws if the root has no R.id.recycle or if that view is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAlbumLeftFragment target = this.target;
    // The first unbind sets target to null, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
