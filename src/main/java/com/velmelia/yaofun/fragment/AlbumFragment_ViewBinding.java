/*
 * Binds AlbumFragment's list and placeholder views from the layout and routes debounced taps on
 * the upload button to upLoad. The constructor fills the fields and keeps the button, so unbind
 * can detach its listener and null every reference.
 */
package com.velmelia.yaofun.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmelia.yaofun.R;

public class AlbumFragment_ViewBinding implements Unbinder {
  private AlbumFragment target;

  private View view7f0906b0;

  @UiThread
  public AlbumFragment_ViewBinding(final AlbumFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.albumrv, "field 'recyclerView'", RecyclerView.class);
    target.albumrlv = Utils.findRequiredViewAsType(source, R.id.albumrlv, "field 'albumrlv'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.uploading, "method 'upLoad'");
    view7f0906b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.upLoad();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AlbumFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.albumrlv = null;

    view7f0906b0.setOnClickListener(null);
    view7f0906b0 = null;
  }
}
