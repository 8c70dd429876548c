/*
 * Hosts the five tab fragments in a ViewPager and shows the account status in the header. It
 * subscribes to MainEventQueue's MAIN_INFO_UPDATE_DONE under SUB_ID. Each such event carries a
 * MainInfoModel: its status goes to the header and its balance goes to the recharge tab. The
 * fragments call the public alert and waiting-dialog methods, and onDestroy closes the dialog and
 * removes the subscription.
 */
package com.belnetro.stt.sanaapp.PresentationLayer.Activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belnetro.stt.sanaapp.ApplicationLayer.DomainModels.MainInfoModel;
import com.belnetro.stt.sanaapp.ApplicationLayer.Events.Event;
import com.belnetro.stt.sanaapp.ApplicationLayer.Events.EventCallback;
import com.belnetro.stt.sanaapp.ApplicationLayer.Events.MainEventQueue;
import com.belnetro.stt.sanaapp.PresentationLayer.Fragments.ChangeServiceFragment;
import com.belnetro.stt.sanaapp.PresentationLayer.Fragments.ConsumptionFragment;
import com.belnetro.stt.sanaapp.PresentationLayer.Fragments.MainInfoFragment;
import com.belnetro.stt.sanaapp.PresentationLayer.Fragments.PurchaseCreditsFragment;
import com.belnetro.stt.sanaapp.PresentationLayer.Fragments.RechargeFragment;
import com.belnetro.stt.sanaapp.R;

/**
 * The main screen: the account status in the header and the five tabs. The fragments show their
 * alerts and the waiting dialog through this activity.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Read by PurchaseCreditsFragment to tell whether the account is active.
     */
    @BindView(R.id.account_state)
    public TextView accountState;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Kept in its own field because the event handler calls updateBalance on it. It is also the
     * fourth entry of fragments.
     */
    RechargeFragment rechargeFragment = new RechargeFragment();
    /**
     * Index order is tab order and must match titles entry by entry.
     */
    Fragment[] fragments = {new MainInfoFragment(), new ConsumptionFragment(), new PurchaseCreditsFragment(),
            rechargeFragment, new ChangeServiceFragment()};
    /**
     * String resource ids, one per fragment, resolved in getPageTitle.
     */
    int[] titles = {R.string.main_info, R.string.consumption, R.string.purchase_credits, R.string.recharge,
            R.string.change_service};

    ProgressDialog waitingDialog;
    /**
     * Event subscriber id, apart from the fragments' ids. onDestroy passes it to delete.
     */
    String SUB_ID = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

        // Every tab listens to MainEventQueue, so all of them are kept alive.
        viewPager.setOffscreenPageLimit(fragments.length - 1);
        // Both the count and the titles come from the arrays, so adding a tab means extending
        // fragments and titles together.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(titles[position]);
            }
        });

        // Registered in each onCreate under SUB_ID. The handler casts data to MainInfoModel, so
        // any other payload under this event name throws ClassCastException.
        MainEventQueue.instance().addEventListenerByName(new Event(Event.MAIN_INFO_UPDATE_DONE, SUB_ID, new EventCallback() {
            @Override
            public void fire(Object data) {
                MainInfoModel mainInfoModel = (MainInfoModel) data;
                accountState.setText(mainInfoModel.getAccountStatus());
                rechargeFragment.updateBalance(mainInfoModel.getBalance());
            }
        }));
    }

    public void showAppAlert(int message) {
        showAlert(getString(message));
    }

    public void showAlert(String message) {
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton(R.string.ok, null)
                .show();
    }

    public void showWaitingDialog() {
        // Closing any open dialog first keeps at most one on screen and leaves no lost reference.
        dismissWaitingDialog();
        // Non-cancelable, so only dismissWaitingDialog closes it.
        waitingDialog = ProgressDialog.show(this, null, getString(R.string.please_wait), true, false);
    }

    public void dismissWaitingDialog() {
        // Does nothing when no dialog is open, so callers need not track its state.
        if (waitingDialog != null) {
            waitingDialog.dismiss();
            waitingDialog = null;
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissed while the window still exists. A ProgressDialog left open on a destroyed
        // activity leaks its window.
        dismissWaitingDialog();
        // Removes this activity's subscription, so later events no longer reach its views.
        MainEventQueue.instance().delete(SUB_ID);
        super.onDestroy();
    }
}
