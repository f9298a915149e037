/*
 * Connects the personal home page activity's views to its fields and sends every click on them to
 * the activity's single onClick method. The two-argument constructor handles 26 views, one block
 * per view, and each block does the same four things. It looks the view up under the given root,
 * casts it to the field's type and assigns it on the target, keeps its own reference in a view7f…
 * field, and attaches a debouncing click listener that calls target.onClick. unbind undoes this in
 * two passes: it clears the target's fields, then removes each listener and drops the kept
 * references.
 */
package com.velmelia.yaofun.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmelia.yaofun.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * The binding holds the activity from construction until unbind. A null target means the bindings
 * were already released.
 */
public class PersonalhomepageActivity_ViewBinding implements Unbinder {
  /**
   * This is set in the constructor and cleared first in unbind, so a second unbind call finds it
   * null and throws.
   */
  private PersonalhomepageActivity target;

  /**
   * Each view7f… field holds the same View that was assigned to one of the target's fields. unbind
   * nulls the target's fields before it touches listeners, so it can still reach every view
   * through these fields to remove its click listener.
   */
  private View view7f0903a7;

  private View view7f0903ac;

  private View view7f0903b0;

  private View view7f0903b6;

  private View view7f0903a8;

  private View view7f0903b2;

  private View view7f0903b5;

  private View view7f0903b4;

  private View view7f0903b1;

  private View view7f09057c;

  private View view7f0903ad;

  private View view7f0903a9;

  private View view7f09018e;

  private View view7f09025e;

  private View view7f090107;

  private View view7f0903b3;

  private View view7f0903b7;

  private View view7f0903ab;

  private View view7f0903aa;

  private View view7f090121;

  private View view7f0906e7;

  private View view7f0906e8;

  private View view7f0903b8;

  private View view7f0903a6;

  private View view7f0903af;

  private View view7f0903ae;

  /**
   * The lookup root is the window's decor view. The activity's content view must already be set
   * and contain every id below, otherwise the first missing one makes the lookup throw.
   */
  @UiThread
  public PersonalhomepageActivity_ViewBinding(PersonalhomepageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each block runs in the same order: find, cast and assign, remember, attach listener. A missing
   * id makes findRequiredView throw, and a view of the wrong class makes castView throw, with the
   * field name in the message. Binding then stops partway, and the target keeps the fields that
   * were already assigned.
   */
  @UiThread
  public PersonalhomepageActivity_ViewBinding(final PersonalhomepageActivity target, View source) {
    this.target = target;

    // A single local is reused for every lookup. Each value is copied into its field before the
    // next lookup replaces it.
    View view;
    // The description string is only used to build the exception message when the id cannot be
    // found.
    view = Utils.findRequiredView(source, R.id.personalhomepage_background, "field 'mPersonalhomepageBackground' and method 'onClick'");
    target.mPersonalhomepageBackground = Utils.castView(view, R.id.personalhomepage_background, "field 'mPersonalhomepageBackground'", ImageView.class);
    // For example, this block finds R.id.personalhomepage_background and stores it as an ImageView
    // in mPersonalhomepageBackground and in view7f0903a7. A later tap on that image calls
    // target.onClick with the ImageView itself.
    view7f0903a7 = view;
    // DebouncingOnClickListener keeps one shared enabled flag for all its instances. After a click
    // it ignores further clicks on any debounced view until the main thread runs the posted
    // re-enable step, so a fast double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener passes the clicked View unchanged, so the activity's onClick has to tell
        // the views apart by itself, for instance by id.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.personalhomepage_icon, "field 'mPersonalhomepageIcon' and method 'onClick'");
    target.mPersonalhomepageIcon = Utils.castView(view, R.id.personalhomepage_icon, "field 'mPersonalhomepageIcon'", ImageView.class);
    view7f0903ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.personalhomepage_name, "field 'mPersonalhomepageName' and method 'onClick'");
    target.mPersonalhomepageName = Utils.castView(view, R.id.personalhomepage_name, "field 'mPersonalhomepageName'", TextView.class);
    view7f0903b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.personalhomepage_write, "field 'mPersonalhomepageWrite' and method 'onClick'");
    target.mPersonalhomepageWrite = Utils.castView(view, R.id.personalhomepage_write, "field 'mPersonalhomepageWrite'", TextView.class);
    view7f0903b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.personalhomepage_edit, "field 'mPersonalhomepageEdit' and method 'onClick'");
    target.mPersonalhomepageEdit = Utils.castView(view, R.id.personalhomepage_edit, "field 'mPersonalhomepageEdit'", Button.class);
    view7f0903a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.personalhomepage_rlt2, "field 'mPersonalhomepageRlt2' and method 'onClick'");
    target.mPersonalhomepageRlt2 = Utils.castView(view, R.id.personalhomepage_rlt2, "field 'mPersonalhomepageRlt2'", RelativeLayout.class);
    view7f0903b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.personalhomepage_where, "field 'mPersonalhomepageWhere' and method 'onClick'");
    target.mPersonalhomepageWhere = Utils.castView(view, R.id.personalhomepage_where, "field 'mPersonalhomepageWhere'", TextView.class);
    view7f0903b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.personalhomepage_sex, "field 'mPersonalhomepageSex' and method 'onClick'");
    target.mPersonalhomepageSex = Utils.castView(view, R.id.personalhomepage_sex, "field 'mPersonalhomepageSex'", TextView.class);
    view7f0903b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.personalhomepage_older, "field 'mPersonalhomepageOlder' and method 'onClick'");
    target.mPersonalhomepageOlder = Utils.castView(view, R.id.personalhomepage_older, "field 'mPersonalhomepageOlder'", TextView.class);
    view7f0903b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.shiming, "field 'mShiming' and method 'onClick'");
    target.mShiming = Utils.castView(view, R.id.shiming, "field 'mShiming'", TextView.class);
    view7f09057c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.personalhomepage_llt, "field 'mPersonalhomepageLlt' and method 'onClick'");
    target.mPersonalhomepageLlt = Utils.castView(view, R.id.personalhomepage_llt, "field 'mPersonalhomepageLlt'", LinearLayout.class);
    view7f0903ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.personalhomepage_fl, "field 'mPersonalhomepageFl' and method 'onClick'");
    // The layout must declare this id as a TagFlowLayout or a subclass; castView checks the class
    // and throws otherwise.
    target.mPersonalhomepageFl = Utils.castView(view, R.id.personalhomepage_fl, "field 'mPersonalhomepageFl'", TagFlowLayout.class);
    view7f0903a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.goodfriendcount, "field 'mGoodfriendcount' and method 'onClick'");
    target.mGoodfriendcount = Utils.castView(view, R.id.goodfriendcount, "field 'mGoodfriendcount'", TextView.class);
    view7f09018e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.joincount, "field 'mJoincount' and method 'onClick'");
    target.mJoincount = Utils.castView(view, R.id.joincount, "field 'mJoincount'", TextView.class);
    view7f09025e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.createup, "field 'mCreateup' and method 'onClick'");
    target.mCreateup = Utils.castView(view, R.id.createup, "field 'mCreateup'", TextView.class);
    view7f090107 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.personalhomepage_rlt3, "field 'mPersonalhomepageRlt3' and method 'onClick'");
    target.mPersonalhomepageRlt3 = Utils.castView(view, R.id.personalhomepage_rlt3, "field 'mPersonalhomepageRlt3'", RelativeLayout.class);
    view7f0903b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.personalhomepage_xiahua, "field 'mPersonalhomepageXiahua' and method 'onClick'");
    target.mPersonalhomepageXiahua = Utils.castView(view, R.id.personalhomepage_xiahua, "field 'mPersonalhomepageXiahua'", ImageView.class);
    view7f0903b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.personalhomepage_funrv, "field 'mPersonalhomepageFunrv' and method 'onClick'");
    // The RecyclerView is bound as a RecyclerView and also given a click listener, which goes to
    // the same onClick as all the other views.
    target.mPersonalhomepageFunrv = Utils.castView(view, R.id.personalhomepage_funrv, "field 'mPersonalhomepageFunrv'", RecyclerView.class);
    view7f0903ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.personalhomepage_fungo, "field 'mPersonalhomepageFungo' and method 'onClick'");
    target.mPersonalhomepageFungo = Utils.castView(view, R.id.personalhomepage_fungo, "field 'mPersonalhomepageFungo'", RelativeLayout.class);
    view7f0903aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dongtai, "field 'mDongtai' and method 'onClick'");
    target.mDongtai = Utils.castView(view, R.id.dongtai, "field 'mDongtai'", TextView.class);
    view7f090121 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.xian, "field 'mXian' and method 'onClick'");
    target.mXian = Utils.castView(view, R.id.xian, "field 'mXian'", TextView.class);
    view7f0906e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.year, "field 'mYear' and method 'onClick'");
    target.mYear = Utils.castView(view, R.id.year, "field 'mYear'", TextView.class);
    view7f0906e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.personalhomepagetextrv, "field 'mPersonalhomepagetextrv' and method 'onClick'");
    target.mPersonalhomepagetextrv = Utils.castView(view, R.id.personalhomepagetextrv, "field 'mPersonalhomepagetextrv'", RecyclerView.class);
    view7f0903b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The back, message and menu entries are bound as LinearLayout containers and are clickable as
    // whole rows.
    view = Utils.findRequiredView(source, R.id.personalhomepage_back, "field 'mPersonalhomepageBack' and method 'onClick'");
    target.mPersonalhomepageBack = Utils.castView(view, R.id.personalhomepage_back, "field 'mPersonalhomepageBack'", LinearLayout.class);
    view7f0903a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.personalhomepage_message, "field 'mPersonalhomepageMessage' and method 'onClick'");
    target.mPersonalhomepageMessage = Utils.castView(view, R.id.personalhomepage_message, "field 'mPersonalhomepageMessage'", LinearLayout.class);
    view7f0903af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.personalhomepage_menu, "field 'mPersonalhomepageMenu' and method 'onClick'");
    target.mPersonalhomepageMenu = Utils.castView(view, R.id.personalhomepage_menu, "field 'mPersonalhomepageMenu'", LinearLayout.class);
    view7f0903ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * A binding can be released only once. Clearing the fields first stops the activity from
   * reaching these views. Removing the listeners afterwards stops the views from reaching the
   * activity, because each anonymous listener captures the final target.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the rest of the method can
    // still reach the activity.
    PersonalhomepageActivity target = this.target;
    // A repeated call fails loudly here instead of running through null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are all null, so any code in the activity that touches
    // them after unbind must check for null.
    target.mPersonalhomepageBackground = null;
    target.mPersonalhomepageIcon = null;
    target.mPersonalhomepageName = null;
    target.mPersonalhomepageWrite = null;
    target.mPersonalhomepageEdit = null;
    target.mPersonalhomepageRlt2 = null;
    target.mPersonalhomepageWhere = null;
    target.mPersonalhomepageSex = null;
    target.mPersonalhomepageOlder = null;
    target.mShiming = null;
    target.mPersonalhomepageLlt = null;
    target.mPersonalhomepageFl = null;
    target.mGoodfriendcount = null;
    target.mJoincount = null;
    target.mCreateup = null;
    target.mPersonalhomepageRlt3 = null;
    target.mPersonalhomepageXiahua = null;
    target.mPersonalhomepageFunrv = null;
    target.mPersonalhomepageFungo = null;
    target.mDongtai = null;
    target.mXian = null;
    target.mYear = null;
    target.mPersonalhomepagetextrv = null;
    target.mPersonalhomepageBack = null;
    target.mPersonalhomepageMessage = null;
    target.mPersonalhomepageMenu = null;

    // Removing the listener drops the anonymous DebouncingOnClickListener, which holds the
    // activity, so the view no longer keeps the activity reachable.
    view7f0903a7.setOnClickListener(null);
    // Dropping the kept reference as well means the binding no longer holds the view.
    view7f0903a7 = null;
    view7f0903ac.setOnClickListener(null);
    view7f0903ac = null;
    view7f0903b0.setOnClickListener(null);
    view7f0903b0 = null;
    view7f0903b6.setOnClickListener(null);
    view7f0903b6 = null;
    view7f0903a8.setOnClickListener(null);
    view7f0903a8 = null;
    view7f0903b2.setOnClickListener(null);
    view7f0903b2 = null;
    view7f0903b5.setOnClickListener(null);
    view7f0903b5 = null;
    view7f0903b4.setOnClickListener(null);
    view7f0903b4 = null;
    view7f0903b1.setOnClickListener(null);
    view7f0903b1 = null;
    view7f09057c.setOnClickListener(null);
    view7f09057c = null;
    view7f0903ad.setOnClickListener(null);
    view7f0903ad = null;
    view7f0903a9.setOnClickListener(null);
    view7f0903a9 = null;
    view7f09018e.setOnClickListener(null);
    view7f09018e = null;
    view7f09025e.setOnClickListener(null);
    view7f09025e = null;
    view7f090107.setOnClickListener(null);
    view7f090107 = null;
    view7f0903b3.setOnClickListener(null);
    view7f0903b3 = null;
    view7f0903b7.setOnClickListener(null);
    view7f0903b7 = null;
    view7f0903ab.setOnClickListener(null);
    view7f0903ab = null;
    view7f0903aa.setOnClickListener(null);
    view7f0903aa = null;
    view7f090121.setOnClickListener(null);
    view7f090121 = null;
    view7f0906e7.setOnClickListener(null);
    view7f0906e7 = null;
    view7f0906e8.setOnClickListener(null);
    view7f0906e8 = null;
    view7f0903b8.setOnClickListener(null);
    view7f0903b8 = null;
    view7f0903a6.setOnClickListener(null);
    view7f0903a6 = null;
    view7f0903af.setOnClickListener(null);
    view7f0903af = null;
    view7f0903ae.setOnClickListener(null);
    view7f0903ae = null;
  }
}
