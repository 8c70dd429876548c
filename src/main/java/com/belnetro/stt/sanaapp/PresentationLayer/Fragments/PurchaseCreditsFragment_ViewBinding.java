/*
 * Connects PurchaseCreditsFragment's annotated fields and click handlers to the views of an
 * inflated layout, and undoes that in unbind. The constructor looks up each view by id, stores it
 * in the target's field, and attaches debouncing click listeners that call purchaseCreditClick and
 * retryClick. The two button views are kept so that unbind can detach their listeners, and unbind
 * works once per instance.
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
import com.wang.avi.AVLoadingIndicatorView;

public class PurchaseCreditsFragment_ViewBinding implements Unbinder {
  private PurchaseCreditsFragment target;

  private View view2131296429;

  private View view2131296438;

  @UiThread
  public PurchaseCreditsFragment_ViewBinding(final PurchaseCreditsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType throw IllegalStateException naming the field
    // when the id is missing from the layout or the view has the wrong type.
    target.layout = Utils.findRequiredView(source, R.id.layout, "field 'layout'");
    target.periodTv = Utils.findRequiredViewAsType(source, R.id.period, "field 'periodTv'", TextView.class);
    target.quotaTv = Utils.findRequiredViewAsType(source, R.id.quota, "field 'quotaTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price, "field 'priceTv'", TextView.class);
    target.currentPackageTv = Utils.findRequiredViewAsType(source, R.id.current_package, "field 'currentPackageTv'", TextView.class);
    target.errorLayout = Utils.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
    target.errorMessage = Utils.findRequiredViewAsType(source, R.id.error_message, "field 'errorMessage'", TextView.class);
    target.avLoadingIndicatorView = Utils.findRequiredViewAsType(source, R.id.avi, "field 'avLoadingIndicatorView'", AVLoadingIndicatorView.class);
    target.amountEt = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amountEt'", MaterialEditText.class);
    view = Utils.findRequiredView(source, R.id.purchase_credit, "method 'purchaseCreditClick'");
    view2131296429 = view;
    // DebouncingOnClickListener drops extra clicks that arrive before the current one has been
    // handled, so a rapid double tap starts only one purchase.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.purchaseCreditClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.retry_btn, "method 'retryClick'");
    view2131296438 = view;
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
    PurchaseCreditsFragment target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.periodTv = null;
    target.quotaTv = null;
    target.priceTv = null;
    target.currentPackageTv = null;
    target.errorLayout = null;
    target.errorMessage = null;
    target.avLoadingIndicatorView = null;
    target.amountEt = null;

    // Clears the listeners so the buttons no longer hold the fragment through them.
    view2131296429.setOnClickListener(null);
    view2131296429 = null;
    view2131296438.setOnClickListener(null);
    view2131296438 = null;
  }
}
