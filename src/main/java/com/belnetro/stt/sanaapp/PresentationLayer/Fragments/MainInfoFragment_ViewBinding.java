/*
 * Finds each bound view in the source view by its id, assigns it to the matching fragment field,
 * and wires the retry button to retryClick. The required lookups fail when a view is absent or has
 * another type, and the description strings name the field or method in that failure. unbind sets
 * every field to null and removes the click listener, and it may be called only once.
 */
package com.belnetro.stt.sanaapp.PresentationLayer.Fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnetro.stt.sanaapp.R;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Fills MainInfoFragment's view fields and retry handler from the layout; unbind reverses every
 * assignment.
 */
public class MainInfoFragment_ViewBinding implements Unbinder {
  private MainInfoFragment target;

  /**
   * This keeps the retry button so unbind can remove its listener without looking the button up
   * again.
   */
  private View view2131296438;

  @UiThread
  public MainInfoFragment_ViewBinding(final MainInfoFragment target, View source) {
    this.target = target;

    View view;
    target.usernameTv = Utils.findRequiredViewAsType(source, R.id.username, "field 'usernameTv'", TextView.class);
    target.accountTypeTv = Utils.findRequiredViewAsType(source, R.id.account_type, "field 'accountTypeTv'", TextView.class);
    target.accountStatusTv = Utils.findRequiredViewAsType(source, R.id.account_status, "field 'accountStatusTv'", TextView.class);
    target.balanceTv = Utils.findRequiredViewAsType(source, R.id.balance, "field 'balanceTv'", TextView.class);
    target.packageTv = Utils.findRequiredViewAsType(source, R.id.package_name, "field 'packageTv'", TextView.class);
    target.quotaTv = Utils.findRequiredViewAsType(source, R.id.quota, "field 'quotaTv'", TextView.class);
    target.expirationDateTv = Utils.findRequiredViewAsType(source, R.id.expiration_date, "field 'expirationDateTv'", TextView.class);
    target.layout = Utils.findRequiredView(source, R.id.layout, "field 'layout'");
    target.errorLayout = Utils.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
    target.errorMessage = Utils.findRequiredViewAsType(source, R.id.error_message, "field 'errorMessage'", TextView.class);
    target.avLoadingIndicatorView = Utils.findRequiredViewAsType(source, R.id.avi, "field 'avLoadingIndicatorView'", AVLoadingIndicatorView.class);
    view = Utils.findRequiredView(source, R.id.retry_btn, "method 'retryClick'");
    view2131296438 = view;
    // ButterKnife's debouncing listener drops a repeated click that arrives before the first one
    // is handled, so one tap calls retryClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.retryClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainInfoFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields are reset is what makes the check above catch every later
    // call.
    this.target = null;

    target.usernameTv = null;
    target.accountTypeTv = null;
    target.accountStatusTv = null;
    target.balanceTv = null;
    target.packageTv = null;
    target.quotaTv = null;
    target.expirationDateTv = null;
    target.layout = null;
    target.errorLayout = null;
    target.errorMessage = null;
    target.avLoadingIndicatorView = null;

    // Removing the listener stops the button from holding the fragment through the anonymous
    // listener.
    view2131296438.setOnClickListener(null);
    view2131296438 = null;
  }
}
