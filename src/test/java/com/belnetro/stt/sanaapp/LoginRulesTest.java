/*
 * Tests the login rules without the login screen. It covers LoginValidator's empty-field errors,
 * the login service's request sequence and failure results against the portal, and how
 * AccountsRepo numbers, replaces and deletes Realm rows.
 */
package com.belnetro.stt.sanaapp;

import static org.junit.Assert.assertEquals;

import com.belnetro.stt.sanaapp.ApplicationLayer.DomainModels.AccountModel;
import com.belnetro.stt.sanaapp.ApplicationLayer.Repository.AccountsRepo;
import com.belnetro.stt.sanaapp.ApplicationLayer.Validators.ILoginValidatorCallback;
import com.belnetro.stt.sanaapp.ApplicationLayer.Validators.LoginValidator;
import com.belnetro.stt.sanaapp.InfrastructureLayer.Urls;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.realm.Realm;

public class LoginRulesTest extends PortalTestBase {

    @Test
    public void loginValidatorReportsEachEmptyField() {
        // The expected text relies on the error map listing password before username; both keys
        // map to the empty_field resource id.
        assertEquals("{password=" + R.string.empty_field + ", username=" + R.string.empty_field + "}", validate("", ""));
        assertEquals("{password=" + R.string.empty_field + "}", validate("ali", ""));
        assertEquals("{username=" + R.string.empty_field + "}", validate("", "ali123"));
        // success is called only when both fields are non-empty; otherwise only validationErrors
        // is called.
        assertEquals("success", validate("ali", "ali123"));
    }

    private static String validate(String username, String password) {
        StringBuilder result = new StringBuilder();
        new LoginValidator().validate(username, password, new ILoginValidatorCallback() {
            @Override
            public void success() {
                result.append("success");
            }

            @Override
            public void validationErrors(HashMap<String, Integer> errors) {
                result.append(errors);
            }
        });
        return result.toString();
    }

    @Test
    public void loginServiceSwitchesTheLanguageThenPostsTheLogin() throws Exception {
        Urls.BASE_URL = portal.baseUrl();
        assertEquals("[requestCompleted, successLogin]", login("ali", "ali123"));
        assertEquals("[requestCompleted, wrongUserOrPassword]", login("ali", "wrong"));
        // Each login visits change_lang first and then posts to login, so two logins record four
        // pages.
        assertEquals("[change_lang, login, change_lang, login]", portal.pages.toString());
        portal.maintenance = true;
        assertEquals("[requestCompleted, serverFailure]", login("ali", "ali123"));
        // Only one more page is recorded, so the attempt during maintenance stops after its first
        // request.
        assertEquals(5, portal.pages.size());
        portal.stop();
        // With the portal stopped, the same call ends in connectionFailure; the portal is then
        // restarted on the same port for later tests.
        assertEquals("[requestCompleted, connectionFailure]", login("ali", "ali123"));
        portal.start(port);
    }

    @Test
    public void accountsRepoNumbersNewAccountsAfterTheHighestIdAndDeletesByUsername() {
        AccountsRepo repo = new AccountsRepo(RuntimeEnvironment.getApplication());
        // In an empty repo the first account gets id 1.
        repo.saveAccount(AccountModel.Create("ali", "ali123", "http://a/"));
        AccountModel five = AccountModel.Create("omar", "omar123", "http://b/");
        // With the id set to 5 by hand, the next new account is numbered 6, one past the highest
        // id, not 3 from a count of rows.
        five.id = 5;
        repo.saveAccount(five);
        // Saving the same username again adds a new row rather than merging with id 1.
        repo.saveAccount(AccountModel.Create("ali", "other", "http://c/"));
        assertEquals("[1 ali ali123, 5 omar omar123, 6 ali other]", accounts(repo));

        AccountModel changed = AccountModel.Create("omar", "new", "http://b/");
        changed.id = 5;
        // Saving with the existing id 5 replaces that row's password.
        repo.saveAccount(changed);
        // Only id 1 goes while id 6 with the same username stays, and an unknown username deletes
        // nothing and does not throw.
        repo.deleteObject(AccountModel.Create("ali", "", ""));
        repo.deleteObject(AccountModel.Create("nobody", "", ""));
        assertEquals("[5 omar new, 6 ali other]", accounts(repo));
    }

    private static String accounts(AccountsRepo repo) {
        List<String> rows = new ArrayList<>();
        for (AccountModel account : repo.getAccounts()) {
            rows.add(account.id + " " + account.username + " " + account.password);
        }
        return rows.toString();
    }
}
