/*
 * Connects the activity's list field to the view with id recycle and clears it again on unbind;
 * one binding serves one activity and can be unbound only once.
 */
package com.velmelia.yaofun.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmelia.yaofun.R;

public class BeGoingToMeetActivity_ViewBinding implements Unbinder {
  private BeGoingToMeetActivity target;

  @UiThread
  public BeGoingToMeetActivity_ViewBinding(BeGoingToMeetActivity target) {
    // Looks the view up in the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BeGoingToMeetActivity_ViewBinding(BeGoingToMeetActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BeGoingToMeetActivity target = this.target;
    // A second unbind ends here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
