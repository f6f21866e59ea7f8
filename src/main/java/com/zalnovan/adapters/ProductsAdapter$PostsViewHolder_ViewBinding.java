/*
 * Wires a product row's views into a PostsViewHolder. The constructor finds each view in source by
 * resource id, checks its type and assigns it to the matching holder field. unbind sets the same
 * eleven fields back to null. There are no plus or minus buttons here, unlike the cart row.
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

public class ProductsAdapter$PostsViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and reset to null by unbind; null marks the bindings as cleared.
   */
  private ProductsAdapter.PostsViewHolder target;

  @UiThread
  public ProductsAdapter$PostsViewHolder_ViewBinding(ProductsAdapter.PostsViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with a message naming the field when source lacks the id or the
    // view has another type. The layout must therefore contain every id listed below.
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.ivProduct = Utils.findRequiredViewAsType(source, R.id.ivProduct, "field 'ivProduct'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
    target.tvPriceSar = Utils.findRequiredViewAsType(source, R.id.tvPriceSar, "field 'tvPriceSar'", TextView.class);
    target.tvPriceSarLabel = Utils.findRequiredViewAsType(source, R.id.tvPriceSarLabel, "field 'tvPriceSarLabel'", TextView.class);
    target.tvPriceUsd = Utils.findRequiredViewAsType(source, R.id.tvPriceUsd, "field 'tvPriceUsd'", TextView.class);
    target.tvPriceUsdLabel = Utils.findRequiredViewAsType(source, R.id.tvPriceUsdLabel, "field 'tvPriceUsdLabel'", TextView.class);
    target.ivRemove = Utils.findRequiredViewAsType(source, R.id.ivRemove, "field 'ivRemove'", ImageView.class);
    target.tvQuantityLabel = Utils.findRequiredViewAsType(source, R.id.tvQuantityLabel, "field 'tvQuantityLabel'", TextView.class);
    target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tvQuantity, "field 'tvQuantity'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductsAdapter.PostsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The holder is copied to a local and target is nulled first. A repeated unbind then hits the
    // null check and throws instead of clearing the fields twice.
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
    target.tvQuantityLabel = null;
    target.tvQuantity = null;
  }
}
