/*
 * Lets the user redeem a typed card number, shows the current balance and hides the form while the
 * account is locked. onCreateView binds views, injects the redeem presenter, registers its
 * callback and subscribes under SUB_ID to MAIN_INFO_UPDATE_DONE, whose MainInfoModel decides
 * between the form and the locked notice. A redeem click shows MainActivity's waiting dialog and
 * sends the card number to the presenter. requestCompleted dismisses the dialog, and the other
 * callbacks report outcomes as alerts on MainActivity. The balance can be pushed in through
 * updateBalance at any time, whether or not the view exists yet.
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
import com.belnetro.stt.sanaapp.ApplicationLayer.DomainModels.MainInfoModel;
import com.belnetro.stt.sanaapp.ApplicationLayer.Events.Event;
import com.belnetro.stt.sanaapp.ApplicationLayer.Events.EventCallback;
import com.belnetro.stt.sanaapp.ApplicationLayer.Events.MainEventQueue;
import com.belnetro.stt.sanaapp.ApplicationLayer.Presenters.Redeem.IRedeemPresenter;
import com.belnetro.stt.sanaapp.ApplicationLayer.Presenters.Redeem.IRedeemPresenterCallback;
import com.belnetro.stt.sanaapp.DI.Components.DaggerRedeemComponent;
import com.belnetro.stt.sanaapp.DI.Modules.ContextModule;
import com.belnetro.stt.sanaapp.DI.Modules.InfrastructureModule;
import com.belnetro.stt.sanaapp.DI.Modules.RedeemModule;
import com.belnetro.stt.sanaapp.InfrastructureLayer.Urls;
import com.belnetro.stt.sanaapp.PresentationLayer.Activities.LoginActivity;
import com.belnetro.stt.sanaapp.PresentationLayer.Activities.MainActivity;
import com.belnetro.stt.sanaapp.R;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class RechargeFragment extends Fragment {
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    //injections
    @Inject
    IRedeemPresenter redeemPresenter;
    //binding
    @BindView(R.id.card_num)
    MaterialEditText cardNum;
    @BindView(R.id.balance)
    TextView balance;
    @BindView(R.id.scroll_view)
    View scrollView;
    @BindView(R.id.account_locked_tv)
    TextView accountLockedTv;

    /**
     * Holds the last balance given to updateBalance so onCreateView can show it when the view is
     * created after the update; starts empty.
     */
    String balanceString = "";
    /**
     * Shared event queue singleton, used both to subscribe in onCreateView and to delete the
     * subscription in onDetach.
     */
    MainEventQueue mainEventQueue = MainEventQueue.instance();
    String SUB_ID = "123";

    private OnFragmentInteractionListener mListener;

    public RechargeFragment() {
        // Required empty public constructor
    }


    public static RechargeFragment newInstance(String param1, String param2) {
        RechargeFragment fragment = new RechargeFragment();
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

        View view = inflater.inflate(R.layout.fragment_recharge, container, false);
        // setupInjection must come first, since it binds balance and the other views and sets
        // redeemPresenter, which the next lines use.
        setupInjection(view);
        setupPresenterCallback();
        balance.setText(balanceString);
        mainEventQueue.addEventListenerByName(
                new Event(Event.MAIN_INFO_UPDATE_DONE, SUB_ID, new EventCallback() {
                    @Override
                    public void fire(Object data) {
                        checkIfAccountLocked((MainInfoModel) data);
                    }
                }));
        return view;
    }

    /**
     * Runs for every MAIN_INFO_UPDATE_DONE event. The two branches set opposite visibilities, so
     * exactly one of the locked notice and the scrollable form is visible afterwards.
     */
    private void checkIfAccountLocked(MainInfoModel mainInfoModel) {
        // The account is locked only when the status equals one of the two disabled labels: the
        // "موقوف" that MainInfoFormatter makes of the Arabic status, or the English "disabled"; any
        // other status shows the form. A null status throws NullPointerException.
        if (mainInfoModel.getAccountStatus().equals("موقوف") || mainInfoModel.getAccountStatus().equals("disabled")) {
            accountLockedTv.setVisibility(View.VISIBLE);
            scrollView.setVisibility(View.GONE);
        } else {
            accountLockedTv.setVisibility(View.GONE);
            scrollView.setVisibility(View.VISIBLE);
        }
    }

    private void setupPresenterCallback() {
        redeemPresenter.setCallback(new IRedeemPresenterCallback() {
            @Override
            public void successRedeem() {
                if (getActivity() != null) {
                    ((MainActivity) getActivity()).showAppAlert(R.string.success_redeem);
                }
            }

            @Override
            public void invalidCardNumber() {
                if (getActivity() != null) {
                    ((MainActivity) getActivity()).showAppAlert(R.string.invalid_card_number);
                }
            }

            @Override
            public void accountLocked() {
                if (getActivity() != null) {
                    ((MainActivity) getActivity()).showAppAlert(R.string.account_locked);
                }
            }

            @Override
            public void showMessage(List<String> messages) {
                // Shows only the first message; an empty list throws IndexOutOfBoundsException.
                if (getActivity() != null) {
                    ((MainActivity) getActivity()).showAlert(messages.get(0));
                }
            }

            @Override
            public void showMessageApp(List<Integer> messages) {
                if (getActivity() != null) {
                    ((MainActivity) getActivity()).showAppAlert(messages.get(0));
                }
            }

            @Override
            public void requestCompleted() {
                // Closes the waiting dialog that redeem opened; the alert handlers above do not
                // dismiss it themselves.
                if (getActivity() != null) {
                    ((MainActivity) getActivity()).dismissWaitingDialog();
                }
            }

            @Override
            public void validationErrors(HashMap<String, Integer> errors) {
                // Only the "cardNum" key is read, and its value is a string resource id.
                if (errors.containsKey("cardNum")) {
                    cardNum.setError(getContext().getString(errors.get("cardNum")));
                }
            }

            @Override
            public void logout() {

                // Skips when the activity is absent or already finishing, so repeated logout
                // signals start LoginActivity at most once; finishing removes the current activity
                // so Back doesn't return to it.
                if (getActivity() != null && !getActivity().isFinishing()) {
                    Intent intent = new Intent(getContext(), LoginActivity.class);

                    getActivity().startActivity(intent);
                    getActivity().finish();
                    Toast.makeText(getContext(), R.string.session_completed, Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    @OnClick(R.id.redeem_btn)
    void redeem(View view) {
        // Nothing happens without an attached activity. Otherwise the dialog is shown before the
        // request so that it covers the whole call.
        if (getActivity() != null) {
            ((MainActivity) getActivity()).showWaitingDialog();
            redeemPresenter.redeem(cardNum.getText().toString());
        }
    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    /**
     * Example: updateBalance("50") before onCreateView finds this.balance null and only stores
     * "50", and onCreateView later puts it on the bound view. Once the view is bound, the text is
     * updated directly.
     */
    public void updateBalance(String balance) {
        balanceString = balance;
        if (this.balance != null) {
            this.balance.setText(balance);
        }
    }

    void setupInjection(View view) {
        ButterKnife.bind(this, view);
        DaggerRedeemComponent
                .builder()
                .redeemModule(new RedeemModule())
                .infrastructureModule(new InfrastructureModule(Urls.BASE_URL))
                .contextModule(new ContextModule(getContext()))
                .build()
                .inject(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Deletes the subscription registered under SUB_ID so later events don't reach a detached
        // fragment.
        mainEventQueue.delete(SUB_ID);
        mListener = null;
    }

    public void onShow() {
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
