/*
 * Realm-persisted account record holding an integer primary key plus a username, password and URL,
 * read and written through the realmGet$ and realmSet$ accessors that the proxy interface
 * requires. Create fills the three strings and leaves id at its default of 0.
 */
package com.belnetro.stt.sanaapp.ApplicationLayer.DomainModels;

import io.realm.AccountModelRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

public class AccountModel extends RealmObject implements AccountModelRealmProxyInterface {
    /**
     * Create never assigns this, so callers must set a distinct id through realmSet$id before the
     * object is stored under this primary key.
     */
    @PrimaryKey
    public int id;
    public String username, url, password;

    public AccountModel() {
        // Realm proxies need their object context injected on creation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public static AccountModel Create(String username, String password, String url) {
        AccountModel accountModel = new AccountModel();
        // Fields are set through the realmSet$ methods rather than directly, so that a managed
        // proxy subclass overriding them can route the writes to its storage.
        accountModel.realmSet$username(username);
        accountModel.realmSet$password(password);
        accountModel.realmSet$url(url);

        return accountModel;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$password() {
        return password;
    }

    @Override
    public String realmGet$url() {
        return url;
    }

    @Override
    public String realmGet$username() {
        return username;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$password(String password) {
        this.password = password;
    }

    @Override
    public void realmSet$url(String url) {
        this.url = url;
    }

    @Override
    public void realmSet$username(String username) {
        this.username = username;
    }
}
