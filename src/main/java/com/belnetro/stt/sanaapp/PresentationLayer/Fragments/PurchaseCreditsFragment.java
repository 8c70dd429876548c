/*
 * Shows the user's current package (name, period, quota and price) and sends a credit purchase for
 * the amount typed into a field. onCreateView binds views, builds the Dagger component for the
 * presenter, registers the presenter callback and requests package data behind a spinner.
 * Callbacks then switch among three exclusive states: spinner, content layout or error layout. A
 * listener on the shared MainEventQueue, registered under SUB_ID and removed in onDetach, reloads
 * the package on each MAIN_INFO_UPDATED, including the one this fragment fires after its own
 * successful purchase. Purchase outcomes appear as alerts on the hosting MainActivity.
 */
package com.belnetro.stt.sanaapp.PresentationLayer.Fragments;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.belnetro.stt.sanaapp.ApplicationLayer.DomainModels.PackageModel;
import com.belnetro.stt.sanaapp.ApplicationLayer.Events.Event;
import com.belnetro.stt.sanaapp.ApplicationLayer.Events.EventCallback;
import com.belnetro.stt.sanaapp.ApplicationLayer.Events.MainEventQueue;
import com.belnetro.stt.sanaapp.ApplicationLayer.Presenters.PurchaseCredits.IPurchaseCreditsPresenter;
import com.belnetro.stt.sanaapp.ApplicationLayer.Presenters.PurchaseCredits.IPurchaseCreditsPresenterCallback;
import com.belnetro.stt.sanaapp.DI.Components.DaggerPurchaseCreditsComponent;
import com.belnetro.stt.sanaapp.DI.Modules.ContextModule;
import com.belnetro.stt.sanaapp.DI.Modules.InfrastructureModule;
import com.belnetro.stt.sanaapp.DI.Modules.PurchaseCreditsModule;
import com.belnetro.stt.sanaapp.InfrastructureLayer.Urls;
import com.belnetro.stt.sanaapp.PresentationLayer.Activities.LoginActivity;
import com.belnetro.stt.sanaapp.PresentationLayer.Activities.MainActivity;
import com.belnetro.stt.sanaapp.R;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;


public class PurchaseCreditsFragment extends Fragment {
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    //view bindings
    @BindView(R.id.period)
    TextView periodTv;
    @BindView(R.id.quota)
    TextView quotaTv;
    @BindView(R.id.price)
    TextView priceTv;
    @BindView(R.id.current_package)
    TextView currentPackageTv;
    @BindView(R.id.layout)
    View layout;
    @BindView(R.id.error_layout)
    View errorLayout;
    @BindView(R.id.error_message)
    TextView errorMessage;
    @BindView(R.id.avi)
    AVLoadingIndicatorView avLoadingIndicatorView;
    @BindView(R.id.amount)
    MaterialEditText amountEt;
    /**
     * Key passed with the event listener and to MainEventQueue.delete in onDetach;
     * RechargeFragment uses "123".
     */
    String SUB_ID = "122";

    private OnFragmentInteractionListener mListener;

    //injections
    @Inject
    IPurchaseCreditsPresenter purchaseCreditsPresenter;

    public PurchaseCreditsFragment() {
        // Required empty public constructor
    }


    public static PurchaseCreditsFragment newInstance(String param1, String param2) {
        PurchaseCreditsFragment fragment = new PurchaseCreditsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_purchase_credits_fragemnt, container, false);
        // Order matters here. Views must be bound before the callback writes to them, and
        // purchaseCreditsPresenter stays null until setupInjection runs, so neither the callback
        // setup nor the first request can move above this line.
        setupInjection(view);
        setupPresenterCallback();
        purchaseCreditsPresenter.getPackageData();
        showLoading();

        // Fires for any MAIN_INFO_UPDATED in the app, such as the one sent from successPurchase,
        // until onDetach deletes it.
        MainEventQueue.instance().addEventListenerByName(new Event(Event.MAIN_INFO_UPDATED, SUB_ID, new EventCallback() {
            @Override
            public void fire(Object data) {

                purchaseCreditsPresenter.getPackageData();

                showLoading();
            }
        }));
        return view;
    }

    private void setupPresenterCallback() {
        // Every handler except requestCompleted and logout first leaves the loading state, which
        // onCreateView, purchaseCreditClick and retryClick enter before calling the presenter.
        purchaseCreditsPresenter.setPresenterCallback(new IPurchaseCreditsPresenterCallback() {
            @Override
            public void doneGetPackageData(PackageModel packageModel) {
                showLayout();
                periodTv.setText(packageModel.period);
                priceTv.setText(packageModel.price);
                quotaTv.setText(packageModel.quota);
                currentPackageTv.setText(packageModel.name);
            }

            @Override
            public void notEnoughBalance() {
                showLayout();
                // getActivity() is null once the fragment is detached, so the alert is skipped
                // instead of failing on the cast.
                if (getActivity() != null) {
                    ((MainActivity) getActivity()).showAppAlert(R.string.not_enough_balance);
                }
            }

            @Override
            public void successPurchase() {
                showLayout();
                if (getActivity() != null) {
                    // After clearing the amount, fires MAIN_INFO_UPDATED with no data. This
                    // fragment's own listener answers by showing the spinner and reloading package
                    // data, so the shown package refreshes after each purchase.
                    amountEt.setText("");
                    MainEventQueue.instance().fire(Event.MAIN_INFO_UPDATED, null);
                    ((MainActivity) getActivity()).showAppAlert(R.string.success_purchase_credit);
                }
            }

            @Override
            public void validationErrors(HashMap<String, Integer> errors) {
                showLayout();
                // Only the "amount" key is handled and any other key is ignored; the value is a
                // string resource id resolved through getText.
                if (errors.containsKey("amount")) {
                    amountEt.setError(getText(errors.get("amount")));
                }
            }

            @Override
            public void requestCompleted() {

            }

            @Override
            public void showMessage(List<String> messages) {
                // Swaps the content for the error layout and its retry button. Only the first
                // message is shown, and an empty list throws IndexOutOfBoundsException.
                showError();
                errorMessage.setText(messages.get(0));
            }

            @Override
            public void showMessageApp(List<Integer> messages) {
                showError();
                errorMessage.setText(getText(messages.get(0)));
            }

            @Override
            public void logout() {
                // Skips when the activity is gone or already finishing, so repeated logout signals
                // open LoginActivity at most once; finishing the current activity keeps Back from
                // returning to it.
                if (getActivity() != null && !getActivity().isFinishing()) {
                    Intent intent = new Intent(getContext(), LoginActivity.class);

                    getActivity().startActivity(intent);
                    getActivity().finish();
                    Toast.makeText(getContext(), R.string.session_completed, Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * Each of these three methods leaves exactly one of the spinner, the error layout and the
     * content layout visible.
     */
    void showLoading() {
        avLoadingIndicatorView.setVisibility(View.VISIBLE);
        errorLayout.setVisibility(View.GONE);
        layout.setVisibility(View.GONE);
    }

    void showLayout() {
        avLoadingIndicatorView.setVisibility(View.GONE);
        errorLayout.setVisibility(View.GONE);
        layout.setVisibility(View.VISIBLE);
    }

    void showError() {
        avLoadingIndicatorView.setVisibility(View.GONE);
        errorLayout.setVisibility(View.VISIBLE);
        layout.setVisibility(View.GONE);
    }

    void setupInjection(View view) {
        // Fills the @BindView fields and wires the @OnClick methods. A new component is built on
        // every onCreateView, and inject sets purchaseCreditsPresenter.
        ButterKnife.bind(this, view);
        DaggerPurchaseCreditsComponent
                .builder()
                .purchaseCreditsModule(new PurchaseCreditsModule())
                .infrastructureModule(new InfrastructureModule(Urls.BASE_URL))
                .contextModule(new ContextModule(getContext()))
                .build()
                .inject(this);
    }

    @OnClick(R.id.purchase_credit)
    public void purchaseCreditClick(View view) {
        showLoading();
        MainActivity mainActivity = (MainActivity) getActivity();
        if (mainActivity != null) {
            // The account counts as active only when MainActivity's accountState text is exactly
            // one of the two active labels. The presenter gets the negation, so any other text,
            // including empty text, passes true. Without an attached activity no request is sent.
            boolean active = "مفعل".equals(mainActivity.accountState.getText().toString()) ||
                    "active".equals(mainActivity.accountState.getText().toString());
            purchaseCreditsPresenter.purchaseCredit(amountEt.getText().toString(), !active);
        }

    }

    @OnClick(R.id.retry_btn)
    public void retryClick(View view) {
        showLoading();
        purchaseCreditsPresenter.getPackageData();
    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Removes this fragment's listener so later MAIN_INFO_UPDATED events no longer reach a
        // fragment whose activity is gone.
        MainEventQueue.instance().delete(SUB_ID);
        mListener = null;
    }

    public void onShow() {
    }


    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
