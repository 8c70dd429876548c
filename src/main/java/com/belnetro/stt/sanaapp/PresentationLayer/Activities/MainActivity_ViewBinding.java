/*
 * Looks up MainActivity's account_state text view and view_pager in the window and assigns them to
 * its fields. unbind nulls both and throws if called twice.
 */
package com.belnetro.stt.sanaapp.PresentationLayer.Activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnetro.stt.sanaapp.R;

/**
 * Fills MainActivity's view fields from its window; unbind clears them again.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Searches from the decor view, which covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.accountState = Utils.findRequiredViewAsType(source, R.id.account_state, "field 'accountState'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind hits the IllegalStateException above.
    this.target = null;

    target.accountState = null;
    target.viewPager = null;
  }
}
