/*
 * Binds RechargeFragment's card number field, balance text, scroll view and locked notice to the
 * inflated layout, and routes debounced clicks on the redeem button to redeem. unbind clears these
 * fields and the button's listener, and throws if it is called a second time.
 */
package com.belnetro.stt.sanaapp.PresentationLayer.Fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.belnetro.stt.sanaapp.R;

public class RechargeFragment_ViewBinding implements Unbinder {
  private RechargeFragment target;

  private View view2131296437;

  @UiThread
  public RechargeFragment_ViewBinding(final RechargeFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the field when the id is missing or the view
    // has the wrong type, so the layout and the fields must stay in step.
    target.cardNum = Utils.findRequiredViewAsType(source, R.id.card_num, "field 'cardNum'", MaterialEditText.class);
    target.balance = Utils.findRequiredViewAsType(source, R.id.balance, "field 'balance'", TextView.class);
    target.scrollView = Utils.findRequiredView(source, R.id.scroll_view, "field 'scrollView'");
    target.accountLockedTv = Utils.findRequiredViewAsType(source, R.id.account_locked_tv, "field 'accountLockedTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.redeem_btn, "method 'redeem'");
    view2131296437 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.redeem(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardNum = null;
    target.balance = null;
    target.scrollView = null;
    target.accountLockedTv = null;

    // Removing the listener releases the button's reference to the fragment.
    view2131296437.setOnClickListener(null);
    view2131296437 = null;
  }
}
