/*
 * Binds and clears the four view fields of a tips row holder: the constructor looks up each view
 * by id in the row's layout and stores it on the holder, and unbind sets them back to null.
 */
package com.zalnovan.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnovan.R;

public class TipsAdapter$TipsViewHolder_ViewBinding implements Unbinder {
  private TipsAdapter.TipsViewHolder target;

  @UiThread
  public TipsAdapter$TipsViewHolder_ViewBinding(TipsAdapter.TipsViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has another
    // class, and puts the quoted field name in that error.
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.ivTip = Utils.findRequiredViewAsType(source, R.id.ivTip, "field 'ivTip'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TipsAdapter.TipsViewHolder target = this.target;
    // A second unbind call finds target already null and throws, so the bindings are cleared at
    // most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl = null;
    target.ivTip = null;
    target.tvTitle = null;
    target.tvContent = null;
  }
}
