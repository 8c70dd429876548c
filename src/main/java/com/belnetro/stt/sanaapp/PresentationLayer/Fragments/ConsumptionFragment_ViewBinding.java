/*
 * Connects ConsumptionFragment to its inflated layout. The constructor finds thirteen views by id
 * under source and assigns them to the fragment's fields. It also attaches debounced click
 * listeners to the view-type image and the retry button. Those two views are remembered so that
 * unbind can remove their listeners after clearing every field, and unbind may run only once.
 */
package com.belnetro.stt.sanaapp.PresentationLayer.Fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnetro.stt.sanaapp.R;
import com.github.mikephil.charting.charts.LineChart;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Fills ConsumptionFragment's view fields and click handlers from the layout; unbind reverses
 * every assignment.
 */
public class ConsumptionFragment_ViewBinding implements Unbinder {
  private ConsumptionFragment target;

  private View viewTypeClickView;

  private View retryButtonClickView;

  /**
   * Takes only a source view: a fragment has no window of its own, so the caller passes the
   * fragment's root view.
   */
  @UiThread
  public ConsumptionFragment_ViewBinding(final ConsumptionFragment target, View source) {
    this.target = target;

    View view;
    target.usageChart = Utils.findRequiredViewAsType(source, R.id.usage_chart, "field 'usageChart'", LineChart.class);
    // One lookup serves both the field and the click handler. The description names both so that
    // an error message points at each.
    view = Utils.findRequiredView(source, R.id.view_type, "field 'viewTypeImage' and method 'onViewTypeClick'");
    // castView checks that the found view is an ImageView and fails with an error naming the field
    // if not.
    target.viewTypeImage = Utils.castView(view, R.id.view_type, "field 'viewTypeImage'", ImageView.class);
    viewTypeClickView = view;
    // Debounced, so a quick double tap calls onViewTypeClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewTypeClick(clicked);
      }
    });
    // quotaBubble, backLayout, layoutView and errorLayout are found without a type check and stay
    // plain View.
    target.quotaBubble = Utils.findRequiredView(source, R.id.quota_bubble, "field 'quotaBubble'");
    target.quotaBubbleText = Utils.findRequiredViewAsType(source, R.id.quota_bubble_text, "field 'quotaBubbleText'", TextView.class);
    target.dateBubbleText = Utils.findRequiredViewAsType(source, R.id.date_bubble_text, "field 'dateBubbleText'", TextView.class);
    target.yearSpinner = Utils.findRequiredViewAsType(source, R.id.year_spinner, "field 'yearSpinner'", Spinner.class);
    target.monthSpinner = Utils.findRequiredViewAsType(source, R.id.month_spinner, "field 'monthSpinner'", Spinner.class);
    target.usageRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'usageRecycler'", RecyclerView.class);
    target.backLayout = Utils.findRequiredView(source, R.id.back_layout, "field 'backLayout'");
    target.avLoadingIndicatorView = Utils.findRequiredViewAsType(source, R.id.avi, "field 'avLoadingIndicatorView'", AVLoadingIndicatorView.class);
    target.layoutView = Utils.findRequiredView(source, R.id.layout, "field 'layoutView'");
    target.errorLayout = Utils.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
    target.errorMessage = Utils.findRequiredViewAsType(source, R.id.error_message, "field 'errorMessage'", TextView.class);
    // The retry button has no field; only its view is kept, for unbind.
    view = Utils.findRequiredView(source, R.id.retry_button, "method 'retryClick'");
    retryButtonClickView = view;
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
    ConsumptionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw above instead of running again.
    this.target = null;

    target.usageChart = null;
    target.viewTypeImage = null;
    target.quotaBubble = null;
    target.quotaBubbleText = null;
    target.dateBubbleText = null;
    target.yearSpinner = null;
    target.monthSpinner = null;
    target.usageRecycler = null;
    target.backLayout = null;
    target.avLoadingIndicatorView = null;
    target.layoutView = null;
    target.errorLayout = null;
    target.errorMessage = null;

    // This is the same view as viewTypeImage. Its listener is removed through this reference
    // because that field was already nulled.
    viewTypeClickView.setOnClickListener(null);
    viewTypeClickView = null;
    retryButtonClickView.setOnClickListener(null);
    retryButtonClickView = null;
  }
}
