/*
 * Screen that loads the user's services into a spinner and, after an agreement dialog, asks the
 * presenter to switch to the selected one. Each request first shows the loading indicator. The
 * presenter callback then moves the screen to the content panel or the error panel, so one of the
 * three panels is visible at a time. A successful switch fires MAIN_INFO_UPDATED on the shared
 * MainEventQueue. This fragment also listens for that event under the name "12" and reloads its
 * services when it arrives. The listener is added when the view is created and deleted in
 * onDetach.
 */
package com.belnetro.stt.sanaapp.PresentationLayer.Fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belnetro.stt.sanaapp.ApplicationLayer.DomainModels.GetServiceModel;
import com.belnetro.stt.sanaapp.ApplicationLayer.DomainModels.ServiceModel;
import com.belnetro.stt.sanaapp.ApplicationLayer.Events.Event;
import com.belnetro.stt.sanaapp.ApplicationLayer.Events.EventCallback;
import com.belnetro.stt.sanaapp.ApplicationLayer.Events.MainEventQueue;
import com.belnetro.stt.sanaapp.ApplicationLayer.Presenters.ChangeServicePresenter.IChangeServicePresenter;
import com.belnetro.stt.sanaapp.ApplicationLayer.Presenters.ChangeServicePresenter.IChangeServicePresenterCallback;
import com.belnetro.stt.sanaapp.DI.Components.DaggerChangeServiceComponent;
import com.belnetro.stt.sanaapp.DI.Modules.ChangeServiceModule;
import com.belnetro.stt.sanaapp.DI.Modules.ContextModule;
import com.belnetro.stt.sanaapp.DI.Modules.InfrastructureModule;
import com.belnetro.stt.sanaapp.InfrastructureLayer.Urls;
import com.belnetro.stt.sanaapp.PresentationLayer.Activities.LoginActivity;
import com.belnetro.stt.sanaapp.PresentationLayer.Activities.MainActivity;
import com.belnetro.stt.sanaapp.PresentationLayer.Adapters.ServiceAdapter;
import com.belnetro.stt.sanaapp.R;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * Lets the user pick a service and switch to it.
 * Use the {@link ChangeServiceFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class ChangeServiceFragment extends Fragment {
    /**
     * Bundle keys that newInstance writes and onCreate reads back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Copied from the arguments in onCreate; they stay null when no arguments were set.
     */
    private String mParam1;
    private String mParam2;


    /**
     * Null-checked in onButtonPressed and reset to null in onDetach.
     */
    private OnFragmentInteractionListener mListener;


    /**
     * layout, errorLayout and avLoadingIndicatorView are the three panels that showLayout,
     * showError and showLoading toggle.
     */
    @BindView(R.id.layout)
    View layout;

    @BindView(R.id.error_layout)
    View errorLayout;

    /**
     * Shows the first presenter message, or fixed text when changing is blocked.
     */
    @BindView(R.id.error_message)
    TextView errorMessage;

    @BindView(R.id.avi)
    AVLoadingIndicatorView avLoadingIndicatorView;
    /**
     * Null until setupInjection runs, so every presenter call must come after it.
     */
    @Inject
    IChangeServicePresenter changeServicePresenter;

    /**
     * cantChangeServiceAndBlock hides this button so no retry is offered, and cantChangeService
     * makes it visible again.
     */
    @BindView(R.id.retry_btn)
    Button retrayBtn;

    @BindView(R.id.services_spinner)
    Spinner servicesSpinner;

    @BindView(R.id.change_service_btn)
    Button changeServiceBtn;

    /**
     * Handed to the adapter and refilled in place by successGetServices before
     * notifyDataSetChanged. Spinner positions index into it directly.
     */
    List<ServiceModel> serviceModels = new ArrayList<>();
    ServiceAdapter adapter;
    /**
     * Id of the service chosen in the spinner. While it is empty, confirming the dialog only shows
     * a toast and sends no request.
     */
    String activeServiceId = "";


    public ChangeServiceFragment() {
        // Required empty public constructor
    }

    boolean isShowCalled = false;

    public void onShow() {
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment ChangeServiceFragment.
     */
    public static ChangeServiceFragment newInstance(String param1, String param2) {
        // Arguments travel in a Bundle so the fragment can be recreated through the empty
        // constructor.
        ChangeServiceFragment fragment = new ChangeServiceFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment created without newInstance has no arguments.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The order matters. setupInjection binds the views and sets the presenter. setupCallback
        // needs the presenter, and startGetData needs both the views and the presenter.
        View view = inflater.inflate(R.layout.fragment_change, container, false);
        setupInjection(view);
        setupCallback();
        startGetData();
        // The adapter and the callback share serviceModels, which is filled only when
        // successGetServices arrives.
        adapter = new ServiceAdapter(getActivity(), R.layout.service_spinner_item, R.id.text, serviceModels);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        servicesSpinner.setAdapter(adapter);
        servicesSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The spinner position is used directly as an index into serviceModels.
                activeServiceId = serviceModels.get(position).getId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // The listener is registered under the name "12", and onDetach deletes that same name.
        // Every MAIN_INFO_UPDATED event reloads the list, including the one fired from
        // doneChangeService.
        MainEventQueue.instance().addEventListenerByName(new Event(Event.MAIN_INFO_UPDATED, "12", new EventCallback() {
            @Override
            public void fire(Object data) {
                startGetData();
            }
        }));

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @OnClick(R.id.retry_btn)
    public void retryClick(View v) {
        // Retry runs the same steps as startGetData.
        showLoading();
        changeServicePresenter.getCurrentServices();
    }

    /**
     * Each of these three methods shows one panel and hides the other two.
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

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @OnClick(R.id.change_service_btn)
    public void changeServiceClick(View v) {
        // A new dialog is built on each click, so the agreement box always starts in its default
        // state.
        final AlertDialog.Builder dialog = new AlertDialog.Builder(getContext());
        LayoutInflater inflater = LayoutInflater.from(getContext());
        final View dialogView = inflater.inflate(R.layout.change_service_agreement_dialog, null);
        dialog.setView(dialogView);
        final CheckBox agreementBox = dialogView.findViewById(R.id.check);
        dialog.setPositiveButton(getContext().getString(R.string.change_service), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // the agreement box has to be checked before the service can be changed
                if (agreementBox.isChecked()) {
                    // With no selected id, the user gets the already-registered toast and nothing
                    // is sent.
                    if(activeServiceId.isEmpty())
                        Toast.makeText(getContext(), R.string.already_registered_to_this_service, Toast.LENGTH_SHORT).show();
                    else {
                        // The loading panel stays until one of the presenter's change callbacks
                        // replaces it.
                        showLoading();
                        changeServicePresenter.changeService(activeServiceId);
                    }
                }else
                    Toast.makeText(getContext(), R.string.cant_change_service, Toast.LENGTH_SHORT).show();
            }
        });
        dialog.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        }).show();
    }

    /**
     * Called on view creation and on every MAIN_INFO_UPDATED event.
     */
    void startGetData(){
        showLoading();
        changeServicePresenter.getCurrentServices();
    }

    private void setupCallback() {
        changeServicePresenter.setCallback(new IChangeServicePresenterCallback() {
            @Override
            public void successGetServices(GetServiceModel getServiceModel) {
                // Switching to the content panel before refilling the list makes the new items
                // visible as soon as the adapter is notified.
                showLayout();
                serviceModels.clear();
                serviceModels.addAll(getServiceModel.getServices());
                adapter.notifyDataSetChanged();
                // Selects the last service in the list. Once the spinner reports the selection,
                // onItemSelected stores that service's id in activeServiceId.
                servicesSpinner.setSelection(serviceModels.size() - 1, true);
            }

            @Override
            public void validationErrors(HashMap<String, Integer> errors) {

            }

            @Override
            public void showMessage(List<String> messages) {
                showError();
                // Only the first message is shown.
                errorMessage.setText(messages.get(0));
            }

            @Override
            public void showMessageApp(List<Integer> messages) {
                showError();
                // These messages are string resource ids, resolved here through getText.
                errorMessage.setText(ChangeServiceFragment.this.getText(messages.get(0)));
            }

            @Override
            public void requestCompleted() {

            }

            @Override
            public void logout() {
                // The reply can arrive after the activity is gone or closing. In that case no
                // login screen is started.
                if (getActivity() != null && !getActivity().isFinishing()) {
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    getActivity().startActivity(intent);
                    getActivity().finish();
                    Toast.makeText(getContext(), R.string.session_completed, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void cantChangeService() {
                // This refusal is not blocking: the content stays usable and retry is visible. The
                // cast assumes the host activity is MainActivity.
                showLayout();
                retrayBtn.setVisibility(View.VISIBLE);
                if(getActivity() != null)
                    ((MainActivity)getActivity()).showAppAlert(R.string.cant_change_service);
            }

            @Override
            public void cantChangeServiceAndBlock() {
                // This refusal is blocking: it shows the error panel with no retry button. Only a
                // later MAIN_INFO_UPDATED reload leaves this state.
                showError();
                retrayBtn.setVisibility(View.GONE);
                errorMessage.setText(getText(R.string.cant_change_service));
            }

            @Override
            public void doneChangeService() {
                showLayout();
                layout.setVisibility(View.VISIBLE);
                if(getActivity() != null)
                    ((MainActivity)getActivity()).showAppAlert(R.string.done_change_service);
                // Listeners for MAIN_INFO_UPDATED are notified, including this fragment's own,
                // which reloads the services.
                MainEventQueue.instance().fire(Event.MAIN_INFO_UPDATED, "");
            }
        });
    }

    void setupInjection(View view) {
        // Views must be bound before showLoading touches them. The component is built again on
        // every view creation, using the current context.
        ButterKnife.bind(this, view);
        DaggerChangeServiceComponent
                .builder()
                .changeServiceModule(new ChangeServiceModule())
                .infrastructureModule(new InfrastructureModule(Urls.BASE_URL))
                .contextModule(new ContextModule(getContext()))
                .build().inject(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Without this delete, the queue would keep calling startGetData on a detached fragment.
        MainEventQueue.instance().delete("12");
        mListener = null;
    }

    /**
     * Allows an interaction in this fragment to be communicated
     * to the activity.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
