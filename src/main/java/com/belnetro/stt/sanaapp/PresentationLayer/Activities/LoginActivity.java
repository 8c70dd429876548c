/*
 * Runs the login screen. onCreate binds the views, injects ILoginPresenter through
 * DaggerLoginComponent, wires the saved-accounts list, registers the activity as the presenter's
 * callback and then calls onLoad. Button clicks pass the form fields to the presenter, which
 * answers through the ILoginPresenterCallback methods: accountsListUpdated refills the list, the
 * error callbacks show field errors or alerts, requestCompleted closes the waiting dialog and
 * successLogin opens MainActivity. The accounts list and the adapter's rows must stay in the same
 * order, because clicks look up accounts by row position.
 */
package com.belnetro.stt.sanaapp.PresentationLayer.Activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.belnetro.stt.sanaapp.ApplicationLayer.DomainModels.AccountModel;
import com.belnetro.stt.sanaapp.ApplicationLayer.Presenters.Login.ILoginPresenter;
import com.belnetro.stt.sanaapp.ApplicationLayer.Presenters.Login.ILoginPresenterCallback;
import com.belnetro.stt.sanaapp.DI.Components.DaggerLoginComponent;
import com.belnetro.stt.sanaapp.DI.Modules.ContextModule;
import com.belnetro.stt.sanaapp.DI.Modules.InfrastructureModule;
import com.belnetro.stt.sanaapp.DI.Modules.LoginModule;
import com.belnetro.stt.sanaapp.InfrastructureLayer.Urls;
import com.belnetro.stt.sanaapp.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * The start screen: the login form and the saved accounts. Picking a saved account fills the form
 * and a long press deletes it.
 */
public class LoginActivity extends AppCompatActivity implements ILoginPresenterCallback {

    @BindView(R.id.url)
    MaterialEditText urlEt;
    @BindView(R.id.username)
    MaterialEditText usernameEt;
    @BindView(R.id.password)
    MaterialEditText passwordEt;
    @BindView(R.id.remember_me)
    CheckBox rememberMe;
    @BindView(R.id.accounts_list)
    ListView accountsList;

    @Inject
    ILoginPresenter loginPresenter;

    /**
     * The saved accounts in the order the list shows their usernames.
     */
    List<AccountModel> accounts = new ArrayList<>();
    /**
     * Holds only the usernames. Row i of this adapter shows accounts.get(i).
     */
    ArrayAdapter<String> accountsAdapter;
    /**
     * Set by showWaitingDialog and set back to null by requestCompleted.
     */
    ProgressDialog waitingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Must run right after setContentView: binding needs the inflated views, and the listeners
        // below use accountsList and loginPresenter, which are set here.
        setupInjection();

        accountsAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        accountsList.setAdapter(accountsAdapter);
        accountsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the copy made in accountsListUpdated, which has the same order
                // as the adapter rows.
                AccountModel account = accounts.get(position);
                urlEt.setText(account.url);
                usernameEt.setText(account.username);
                passwordEt.setText(account.password);
            }
        });
        accountsList.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                loginPresenter.deleteAccount(accounts.get(position));
                // Returning true consumes the long press, so the plain click handler does not also
                // fill the form with the account being deleted.
                return true;
            }
        });

        // The callback is set before onLoad, whose answers come through it.
        loginPresenter.setCallback(this);
        // Runs before onLoad, so a setUrl answer from the presenter overwrites this default
        // instead of being overwritten by it.
        urlEt.setText(Urls.BASE_URL);
        loginPresenter.onLoad();
    }

    @OnClick(R.id.login_btn)
    void loginClick(View view) {
        // HttpConnectionImpl reads Urls.BASE_URL on every request, so the typed server is used
        // from this request on.
        Urls.BASE_URL = urlEt.getText().toString();
        showWaitingDialog();
        // The language argument is always "Arabic". The checkbox state and the server URL are
        // passed along with the credentials.
        loginPresenter.login(usernameEt.getText().toString(), passwordEt.getText().toString(), "Arabic",
                rememberMe.isChecked(), Urls.BASE_URL);
    }

    @OnClick(R.id.save_account_btn)
    void saveAccountClick(View view) {
        // Takes the URL from the text field rather than Urls.BASE_URL, so a typed server is saved
        // even before any login with it.
        loginPresenter.saveAccount(AccountModel.Create(usernameEt.getText().toString(),
                passwordEt.getText().toString(), urlEt.getText().toString()));
    }

    @OnClick(R.id.delete_all_btn)
    void deleteAllClick(View view) {
        loginPresenter.deleteAllAccount();
    }

    @Override
    public void wrongUserOrPass() {
        showAlert(getString(R.string.wrong_user_or_pass));
    }

    @Override
    public void successLogin() {
        // finish takes the login screen off the back stack, so Back from MainActivity does not
        // return here.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void accountsListUpdated(List<AccountModel> accounts) {
        // Copied, so later changes to the presenter's list cannot put it out of step with the
        // adapter rows.
        this.accounts = new ArrayList<>(accounts);
        // Cleared and refilled in the order of this.accounts, which keeps row positions matching
        // list indices.
        accountsAdapter.clear();
        for (AccountModel account : this.accounts) {
            accountsAdapter.add(account.username);
        }
    }

    @Override
    public void setSavedAccount(AccountModel savedAccount) {
        // Fills only the credentials and the checkbox. The URL arrives separately through setUrl.
        usernameEt.setText(savedAccount.username);
        passwordEt.setText(savedAccount.password);
        rememberMe.setChecked(true);
    }

    @Override
    public void setUrl(String url) {
        urlEt.setText(url);
    }

    @Override
    public void showMessage(List<String> messages) {
        // Shows only the first message. An empty list makes get(0) throw
        // IndexOutOfBoundsException.
        showAlert(messages.get(0));
    }

    @Override
    public void showMessageApp(List<Integer> messages) {
        // Each entry is a string resource id. Only the first is resolved and shown, and an empty
        // list throws.
        showAlert(getString(messages.get(0)));
    }

    @Override
    public void validationErrors(HashMap<String, Integer> errors) {
        // Keys other than username and password are ignored. Each value is a string resource id,
        // resolved and shown as that field's error.
        if (errors.containsKey("username")) {
            usernameEt.setError(getString(errors.get("username")));
        }
        if (errors.containsKey("password")) {
            passwordEt.setError(getString(errors.get("password")));
        }
    }

    @Override
    public void logout() {

    }

    @Override
    public void requestCompleted() {
        // The null check makes a second call, or a call with no dialog open, do nothing.
        if (waitingDialog != null) {
            waitingDialog.dismiss();
            waitingDialog = null;
        }
    }

    void showWaitingDialog() {
        // The last argument makes the dialog non-cancelable, so the user cannot close it and it
        // stays until requestCompleted.
        waitingDialog = ProgressDialog.show(this, null, getString(R.string.please_wait), true, false);
    }

    void showAlert(String message) {
        // The OK button has no listener; pressing it only closes the alert.
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton(R.string.ok, null)
                .show();
    }

    void setupInjection() {
        // Fills the @BindView fields and click handlers from the layout set in onCreate, so it
        // must follow setContentView.
        ButterKnife.bind(this);
        // A new component is built for each activity instance. ContextModule hands this activity
        // to the graph as its Context, and InfrastructureModule gets the value of Urls.BASE_URL at
        // this moment.
        DaggerLoginComponent
                .builder()
                .loginModule(new LoginModule())
                .infrastructureModule(new InfrastructureModule(Urls.BASE_URL))
                .contextModule(new ContextModule(this))
                .build()
                .inject(this);
    }
}
