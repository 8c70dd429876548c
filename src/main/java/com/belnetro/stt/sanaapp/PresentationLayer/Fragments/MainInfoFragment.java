/*
 * Inflates the main-info layout, binds its views and injects the presenter, then asks the
 * presenter for the account info with only the loading indicator visible. The presenter answers
 * through the callback set in setupPresenterCallback. On success it fills seven text views and
 * shows the info pane. On a message it shows the error pane with the first message, and on logout
 * it returns to LoginActivity. A MainEventQueue listener registered under SUB_ID calls getInfo
 * again and is deleted in onDetach. Of the loading, error and info panes, showLoading, showLayout
 * and showError each leave exactly one visible.
 */
package com.belnetro.stt.sanaapp.PresentationLayer.Fragments;

import android.content.Intent;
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

import com.belnetro.stt.sanaapp.ApplicationLayer.DomainModels.MainInfoModel;
import com.belnetro.stt.sanaapp.ApplicationLayer.Events.Event;
import com.belnetro.stt.sanaapp.ApplicationLayer.Events.EventCallback;
import com.belnetro.stt.sanaapp.ApplicationLayer.Events.MainEventQueue;
import com.belnetro.stt.sanaapp.ApplicationLayer.Presenters.MainInfo.IMainInfoPresenter;
import com.belnetro.stt.sanaapp.ApplicationLayer.Presenters.MainInfo.IMainInfoPresenterCallback;
import com.belnetro.stt.sanaapp.DI.Components.DaggerMainInfoComponent;
import com.belnetro.stt.sanaapp.DI.Modules.ContextModule;
import com.belnetro.stt.sanaapp.DI.Modules.InfrastructureModule;
import com.belnetro.stt.sanaapp.DI.Modules.MainInfoModule;
import com.belnetro.stt.sanaapp.InfrastructureLayer.Urls;
import com.belnetro.stt.sanaapp.PresentationLayer.Activities.LoginActivity;
import com.belnetro.stt.sanaapp.R;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * Shows the account's main info. Each load fires MAIN_INFO_UPDATE_DONE with the model, and each
 * MAIN_INFO_UPDATED event loads it again.
 */
public class MainInfoFragment extends Fragment {

    @BindView(R.id.username)
    TextView usernameTv;
    @BindView(R.id.account_type)
    TextView accountTypeTv;
    @BindView(R.id.account_status)
    TextView accountStatusTv;
    @BindView(R.id.balance)
    TextView balanceTv;
    @BindView(R.id.package_name)
    TextView packageTv;
    @BindView(R.id.quota)
    TextView quotaTv;
    @BindView(R.id.expiration_date)
    TextView expirationDateTv;
    @BindView(R.id.layout)
    View layout;
    @BindView(R.id.error_layout)
    View errorLayout;
    @BindView(R.id.error_message)
    TextView errorMessage;
    @BindView(R.id.avi)
    AVLoadingIndicatorView avLoadingIndicatorView;

    /**
     * Event subscriber id, apart from the other fragments' ids. onDetach passes it to delete.
     */
    String SUB_ID = "11";

    @Inject
    IMainInfoPresenter mainInfoPresenter;

    public MainInfoFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_info, container, false);
        // This must run before setupPresenterCallback and getInfo, because it binds the views and
        // assigns mainInfoPresenter, which both of those use.
        setupInjection(view);
        setupPresenterCallback();
        // The first load starts here, before the listener below is added, so it does not wait for
        // any event.
        getInfo();
        // The same SUB_ID is passed to delete in onDetach, which ties this registration to the
        // removal there.
        MainEventQueue.instance().addEventListenerByName(new Event(Event.MAIN_INFO_UPDATED, SUB_ID, new EventCallback() {
            @Override
            public void fire(Object data) {
                getInfo();
            }
        }));
        return view;
    }

    /**
     * Showing the loading pane first hides a previous error or info pane until the presenter's
     * callback picks the next one. This is the same path for the first load, the retry button and
     * update events.
     */
    void getInfo() {
        showLoading();
        mainInfoPresenter.getInfo();
    }

    private void setupPresenterCallback() {
        mainInfoPresenter.setCallback(new IMainInfoPresenterCallback() {
            @Override
            public void successGetInfo(MainInfoModel mainInfoModel) {
                // The info pane is made visible before the texts are set; both happen in this
                // callback, so the pane never shows with half-filled fields.
                showLayout();
                usernameTv.setText(mainInfoModel.getUsername());
                accountTypeTv.setText(mainInfoModel.getAccountType());
                accountStatusTv.setText(mainInfoModel.getAccountStatus());
                balanceTv.setText(mainInfoModel.getBalance());
                packageTv.setText(mainInfoModel.getmPackage());
                quotaTv.setText(mainInfoModel.getQuota());
                expirationDateTv.setText(mainInfoModel.getExpirationDate());
                // This fires only after every text view holds the new values, and it passes the
                // same model object to the other listeners.
                MainEventQueue.instance().fire(Event.MAIN_INFO_UPDATE_DONE, mainInfoModel);
            }

            @Override
            public void showMessage(List<String> messages) {
                showError();
                // Only the first message is shown. get(0) needs a list with at least one entry.
                errorMessage.setText(messages.get(0));
            }

            @Override
            public void showMessageApp(List<Integer> messages) {
                showError();
                // These entries are string resource ids, so getText turns the first one into text.
                errorMessage.setText(getText(messages.get(0)));
            }

            @Override
            public void validationErrors(HashMap<String, Integer> errors) {

            }

            @Override
            public void requestCompleted() {

            }

            @Override
            public void logout() {
                // The callback may arrive after the host activity is gone or already finishing. In
                // that case nothing is started, so LoginActivity is not opened twice.
                if (getActivity() != null && !getActivity().isFinishing()) {
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    getActivity().startActivity(intent);
                    // Finishing the host activity removes it from the back stack, so pressing back
                    // from LoginActivity does not return here.
                    getActivity().finish();
                    Toast.makeText(getContext(), R.string.session_completed, Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    @OnClick(R.id.retry_btn)
    public void retryClick(View view) {
        // A retry goes through getInfo, so it shows the loading pane first, like the first load.
        getInfo();
    }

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
        ButterKnife.bind(this, view);
        // InfrastructureModule receives Urls.BASE_URL as it is at the moment the view is created,
        // and ContextModule receives the fragment's current context.
        DaggerMainInfoComponent
                .builder()
                .mainInfoModule(new MainInfoModule())
                .infrastructureModule(new InfrastructureModule(Urls.BASE_URL))
                .contextModule(new ContextModule(getContext()))
                .build()
                .inject(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // This removes the listener added in onCreateView, using the same id.
        MainEventQueue.instance().delete(SUB_ID);
    }
}
