/*
 * Wires LoginActivity to its layout. The constructor finds five views by id and stores them in the
 * activity's fields, then attaches click listeners that forward to loginClick, saveAccountClick
 * and deleteAllClick. The three clicked views are kept so that unbind can detach their listeners.
 * unbind then nulls every field and may run only once.
 */
package com.belnetro.stt.sanaapp.PresentationLayer.Activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.belnetro.stt.sanaapp.R;

/**
 * Fills LoginActivity's view fields and click handlers from its window; unbind reverses every
 * assignment.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a second unbind is detected.
   */
  private LoginActivity target;

  private View loginBtnClickView;

  private View saveAccountBtnClickView;

  private View deleteAllBtnClickView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches from the window's decor view, so any view in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an error naming the quoted field if the id is missing or
    // the view has another class.
    target.urlEt = Utils.findRequiredViewAsType(source, R.id.url, "field 'urlEt'", MaterialEditText.class);
    target.usernameEt = Utils.findRequiredViewAsType(source, R.id.username, "field 'usernameEt'", MaterialEditText.class);
    target.passwordEt = Utils.findRequiredViewAsType(source, R.id.password, "field 'passwordEt'", MaterialEditText.class);
    target.rememberMe = Utils.findRequiredViewAsType(source, R.id.remember_me, "field 'rememberMe'", CheckBox.class);
    target.accountsList = Utils.findRequiredViewAsType(source, R.id.accounts_list, "field 'accountsList'", ListView.class);
    view = Utils.findRequiredView(source, R.id.login_btn, "method 'loginClick'");
    loginBtnClickView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the first,
    // so a quick double tap calls loginClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.loginClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.save_account_btn, "method 'saveAccountClick'");
    saveAccountBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.saveAccountClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_all_btn, "method 'deleteAllClick'");
    deleteAllBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.deleteAllClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind fails at the check above instead of nulling the fields
    // again.
    this.target = null;

    target.urlEt = null;
    target.usernameEt = null;
    target.passwordEt = null;
    target.rememberMe = null;
    target.accountsList = null;

    // Removing the listeners drops the references the views hold to the activity through them.
    loginBtnClickView.setOnClickListener(null);
    loginBtnClickView = null;
    saveAccountBtnClickView.setOnClickListener(null);
    saveAccountBtnClickView = null;
    deleteAllBtnClickView.setOnClickListener(null);
    deleteAllBtnClickView = null;
  }
}
