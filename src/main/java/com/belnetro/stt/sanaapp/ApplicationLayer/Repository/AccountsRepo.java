/*
 * Keeps saved accounts in the default Realm database and a remembered login in the private shared
 * preferences file named Sana, the same file AppSetting uses for its loggedIn flag. Each method
 * that writes to Realm opens the default instance and closes it before returning.
 */
package com.belnetro.stt.sanaapp.ApplicationLayer.Repository;

import android.content.Context;
import android.content.SharedPreferences;

import com.belnetro.stt.sanaapp.ApplicationLayer.DomainModels.AccountModel;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

public class AccountsRepo {
    private Context context;

    public AccountsRepo(Context context){
        this.context = context;
    }

    /**
     * Deletes only the first account whose username matches; if none match, no transaction is
     * opened.
     */
    public void deleteObject(final AccountModel accountModel) {
        final Realm realm = Realm.getDefaultInstance();
        final RealmResults<AccountModel> res = realm.where(AccountModel.class).equalTo("username", accountModel.username).findAll();
        if(res.size() > 0) {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    res.first().deleteFromRealm();
                }
            });
        }
        realm.close();
    }

    public void deleteAll() {
        Realm realm = Realm.getDefaultInstance();

        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Removes every AccountModel row in a single transaction.
                realm.delete(AccountModel.class);
            }
        });
        realm.close();
    }

    /**
     * Stores username and password and sets isAccountSaved, which isLoginDataSaved reads.
     */
    public void setSavedLoginData(AccountModel accountModel){
        SharedPreferences preferences = context.getSharedPreferences("Sana", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("username", accountModel.username);
        editor.putString("password", accountModel.password);
        editor.putBoolean("isAccountSaved", true);
        editor.apply();
    }

    /**
     * Only clears the isAccountSaved flag; the stored username and password stay in preferences.
     */
    public void setUnsavedLoginData(){
        SharedPreferences preferences = context.getSharedPreferences("Sana", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("isAccountSaved", false);
        editor.apply();
    }

    /**
     * Reads stored credentials regardless of the isAccountSaved flag; missing keys yield empty
     * strings.
     */
    public AccountModel getSavedLoginData(){
        SharedPreferences preferences = context.getSharedPreferences("Sana", Context.MODE_PRIVATE);
        AccountModel accountModel = new AccountModel();
        accountModel.username = preferences.getString("username", "");
        accountModel.password = preferences.getString("password", "");
        return accountModel;
    }

    public boolean isLoginDataSaved(){
        SharedPreferences preferences = context.getSharedPreferences("Sana", Context.MODE_PRIVATE);
        return preferences.getBoolean("isAccountSaved", false);
    }

    /**
     * An id of 0 marks a new account, which gets the next id after the current maximum; any other
     * id overwrites the stored row with that key.
     */
    public void saveAccount(AccountModel accountModel) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        //Create
        if(accountModel.id == 0) {
            // max returns null on an empty table, so the first account gets 1; with a current
            // maximum of 4 the new one gets 5.
            Number currentIdNum = realm.where(AccountModel.class).max("id");
            int nextId;
            if (currentIdNum == null) {
                nextId = 1;
            } else {
                nextId = currentIdNum.intValue() + 1;
            }

            // The row is created with nextId as its primary key, then username, url and password
            // are copied from the argument.
            AccountModel accountModelDB = realm.createObject(AccountModel.class, nextId);
            accountModelDB.username = accountModel.username;
            accountModelDB.url = accountModel.url;
            accountModelDB.password = accountModel.password;
        }
        //Update
        else{
            realm.copyToRealmOrUpdate(accountModel);
        }
        realm.commitTransaction();
        realm.close();
    }

    public List<AccountModel> getAccounts() {
        Realm realm = Realm.getDefaultInstance();
        return realm.where(AccountModel.class).findAll();
    }
}
