/*
 * Connects a ChangeServiceFragment to an inflated view. It looks up each required view by id in
 * source and casts it to its field type. The retry and change buttons are also wired to retryClick
 * and changeServiceClick. The two clicked views are kept so that unbind can detach their
 * listeners. unbind works once: it nulls the target and every bound field, and a second call
 * throws IllegalStateException.
 */
package com.belnetro.stt.sanaapp.PresentationLayer.Fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnetro.stt.sanaapp.R;
import com.wang.avi.AVLoadingIndicatorView;

public class ChangeServiceFragment_ViewBinding implements Unbinder {
  private ChangeServiceFragment target;

  private View retryBtnClickView;

  private View changeServiceBtnClickView;

  @UiThread
  public ChangeServiceFragment_ViewBinding(final ChangeServiceFragment target, View source) {
    this.target = target;

    View view;
    // A required view absent from source makes the lookup throw. The description string names the
    // field in that error.
    target.avLoadingIndicatorView = Utils.findRequiredViewAsType(source, R.id.avi, "field 'avLoadingIndicatorView'", AVLoadingIndicatorView.class);
    target.layout = Utils.findRequiredView(source, R.id.layout, "field 'layout'");
    target.errorLayout = Utils.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
    target.errorMessage = Utils.findRequiredViewAsType(source, R.id.error_message, "field 'errorMessage'", TextView.class);
    target.servicesSpinner = Utils.findRequiredViewAsType(source, R.id.services_spinner, "field 'servicesSpinner'", Spinner.class);
    // One view object serves as both the retrayBtn field and the click source for retryClick.
    view = Utils.findRequiredView(source, R.id.retry_btn, "field 'retrayBtn' and method 'retryClick'");
    target.retrayBtn = Utils.castView(view, R.id.retry_btn, "field 'retrayBtn'", Button.class);
    retryBtnClickView = view;
    // The debouncing listener suppresses rapid repeated clicks before forwarding to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.retryClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_service_btn, "field 'changeServiceBtn' and method 'changeServiceClick'");
    target.changeServiceBtn = Utils.castView(view, R.id.change_service_btn, "field 'changeServiceBtn'", Button.class);
    changeServiceBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.changeServiceClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeServiceFragment target = this.target;
    // Clearing target first makes any later unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avLoadingIndicatorView = null;
    target.layout = null;
    target.errorLayout = null;
    target.errorMessage = null;
    target.servicesSpinner = null;
    target.retrayBtn = null;
    target.changeServiceBtn = null;

    // Removing the listeners stops the buttons from referring to the fragment after unbinding.
    retryBtnClickView.setOnClickListener(null);
    retryBtnClickView = null;
    changeServiceBtnClickView.setOnClickListener(null);
    changeServiceBtnClickView = null;
  }
}
