/*
 * Connects MainActivity's view fields to views found in a layout and routes taps on the English,
 * Arabic and logout texts to the activity's onClick; unbind later undoes all of it. The
 * constructor looks up each required view by id and fails with a message naming the field if one
 * is absent or of the wrong type. It keeps the three clickable views so their listeners can be
 * removed later. unbind may run only once: a second call throws because target is already null.
 */
package com.zalnovan.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnovan.R;

/**
 * Binds the views and click handlers for MainActivity, in the form of the generated
 * EditPhoneActivity_ViewBinding.
 */
public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses that null to detect a repeated call.
   */
  private MainActivity target;

  private View viewTvLogout;

  private View viewTvEnglish;

  private View viewTvArabic;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Searches the whole window, so the activity's content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerViewNavDrawer = Utils.findRequiredViewAsType(source, R.id.recycler_view_nav, "field 'mRecyclerViewNavDrawer'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer'", DrawerLayout.class);
    // One lookup serves both the field and the click listener, so the same view object is kept in
    // viewTvEnglish for unbind.
    view = Utils.findRequiredView(source, R.id.tvEnglish, "field 'tvEnglish' and method 'onClick'");
    target.tvEnglish = Utils.castView(view, R.id.tvEnglish, "field 'tvEnglish'", TextView.class);
    viewTvEnglish = view;
    // The debouncing listener ignores a tap that arrives before the previous one has been handled,
    // so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view on, so one handler can serve all three texts.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvArabic, "field 'tvArabic' and method 'onClick'");
    target.tvArabic = Utils.castView(view, R.id.tvArabic, "field 'tvArabic'", TextView.class);
    viewTvArabic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLogout, "field 'tvLogout' and method 'onClick'");
    target.tvLogout = Utils.castView(view, R.id.tvLogout, "field 'tvLogout'", TextView.class);
    viewTvLogout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivNavDrawer = Utils.findRequiredViewAsType(source, R.id.ivNavDrawer, "field 'ivNavDrawer'", ImageView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerViewNavDrawer = null;
    target.toolbar = null;
    target.drawer = null;
    target.tvEnglish = null;
    target.tvArabic = null;
    target.tvLogout = null;
    target.ivNavDrawer = null;
    target.ivBack = null;

    // Removing the listeners drops the anonymous classes that hold target, so the views no longer
    // keep the activity reachable.
    viewTvEnglish.setOnClickListener(null);
    viewTvEnglish = null;
    viewTvArabic.setOnClickListener(null);
    viewTvArabic = null;
    viewTvLogout.setOnClickListener(null);
    viewTvLogout = null;
  }
}
