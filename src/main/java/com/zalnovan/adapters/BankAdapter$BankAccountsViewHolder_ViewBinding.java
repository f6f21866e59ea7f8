/*
 * Looks up the bank name and account number views of a bank account row by id and stores them in
 * the holder's fields. unbind sets those fields to null again, so the holder stops referencing the
 * row's views.
 */
package com.zalnovan.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnovan.R;

public class BankAdapter$BankAccountsViewHolder_ViewBinding implements Unbinder {
  private BankAdapter.BankAccountsViewHolder target;

  @UiThread
  public BankAdapter$BankAccountsViewHolder_ViewBinding(BankAdapter.BankAccountsViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvBankName, "field 'tvTitle'", TextView.class);
    target.tvBankNumber = Utils.findRequiredViewAsType(source, R.id.tvBankNumber, "field 'tvBankNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankAdapter.BankAccountsViewHolder target = this.target;
    // A second unbind call finds target already null and throws, so each binding can be unbound
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvBankNumber = null;
  }
}
