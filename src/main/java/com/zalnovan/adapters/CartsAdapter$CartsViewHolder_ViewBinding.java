/*
 * Wires a cart row's views into a CartsViewHolder. The constructor finds each view in source by
 * resource id, checks its type and assigns it to the matching holder field. unbind sets the same
 * thirteen fields back to null. The holder's fields are only usable between the constructor and
 * unbind.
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

public class CartsAdapter$CartsViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and reset to null by unbind; null marks the bindings as cleared.
   */
  private CartsAdapter.CartsViewHolder target;

  @UiThread
  public CartsAdapter$CartsViewHolder_ViewBinding(CartsAdapter.CartsViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with a message naming the field, such as 'rl', when source
    // lacks the id or the view has another type. A layout missing any of these ids therefore stops
    // the binding here.
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.ivProduct = Utils.findRequiredViewAsType(source, R.id.ivProduct, "field 'ivProduct'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
    target.tvPriceSar = Utils.findRequiredViewAsType(source, R.id.tvPriceSar, "field 'tvPriceSar'", TextView.class);
    target.tvPriceSarLabel = Utils.findRequiredViewAsType(source, R.id.tvPriceSarLabel, "field 'tvPriceSarLabel'", TextView.class);
    target.tvPriceUsd = Utils.findRequiredViewAsType(source, R.id.tvPriceUsd, "field 'tvPriceUsd'", TextView.class);
    target.tvPriceUsdLabel = Utils.findRequiredViewAsType(source, R.id.tvPriceUsdLabel, "field 'tvPriceUsdLabel'", TextView.class);
    target.ivRemove = Utils.findRequiredViewAsType(source, R.id.ivRemove, "field 'ivRemove'", ImageView.class);
    target.ivPlus = Utils.findRequiredViewAsType(source, R.id.ivPlus, "field 'ivPlus'", ImageView.class);
    // The id and the holder field share this exact spelling, ivMius, so renaming one means
    // renaming the other.
    target.ivMius = Utils.findRequiredViewAsType(source, R.id.ivMius, "field 'ivMius'", ImageView.class);
    target.tvQuantityLabel = Utils.findRequiredViewAsType(source, R.id.tvQuantityLabel, "field 'tvQuantityLabel'", TextView.class);
    target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tvQuantity, "field 'tvQuantity'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CartsAdapter.CartsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The holder is copied to a local and target is nulled before the fields are cleared. Any
    // later unbind then sees null and throws.
    this.target = null;

    target.rl = null;
    target.ivProduct = null;
    target.tvName = null;
    target.tvDescription = null;
    target.tvPriceSar = null;
    target.tvPriceSarLabel = null;
    target.tvPriceUsd = null;
    target.tvPriceUsdLabel = null;
    target.ivRemove = null;
    target.ivPlus = null;
    target.ivMius = null;
    target.tvQuantityLabel = null;
    target.tvQuantity = null;
  }
}
