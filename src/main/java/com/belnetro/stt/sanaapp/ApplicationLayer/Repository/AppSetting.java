/*
 * Persists a logged-in flag under the key loggedIn in the private Sana preferences file. login and
 * logout write it asynchronously with apply, and isLoggedIn reads it back, defaulting to false
 * when it was never written.
 */
package com.belnetro.stt.sanaapp.ApplicationLayer.Repository;

import android.content.Context;
import android.content.SharedPreferences;

public class AppSetting implements IAppSetting {
    Context context;

    public AppSetting(Context context) {
        this.context = context;
    }

    @Override
    public void login() {
        SharedPreferences prefs = context.getSharedPreferences("Sana", Context.MODE_PRIVATE);
        prefs.edit().putBoolean("loggedIn", true).apply();
    }

    @Override
    public void logout() {
        SharedPreferences prefs = context.getSharedPreferences("Sana", Context.MODE_PRIVATE);
        prefs.edit().putBoolean("loggedIn", false).apply();
    }

    @Override
    public boolean isLoggedIn() {
        SharedPreferences prefs = context.getSharedPreferences("Sana", Context.MODE_PRIVATE);
        return prefs.getBoolean("loggedIn", false);
    }
}
