/*
 * Stand-in for the accessor interface that Realm's build plug-in generates for AccountModel.
 */
package io.realm;

public interface AccountModelRealmProxyInterface {
    int realmGet$id();
    String realmGet$password();
    String realmGet$url();
    String realmGet$username();
    void realmSet$id(int id);
    void realmSet$password(String password);
    void realmSet$url(String url);
    void realmSet$username(String username);
}
