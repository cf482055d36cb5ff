/*
 * Stand-in for the Xiaomi passport SDK (not served by any registry): the Xiaomi account on the
 * device, through the system AccountManager (account type "com.xiaomi"). There is none on this
 * machine unless an authenticator adds one, so getXiaomiAccount() answers null and no single sign-
 * on happens.
 */
package com.xiaomi.passport.accountmanager;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

public class MiAccountManager {
    public static final String XIAOMI_ACCOUNT_TYPE = "com.xiaomi";

    private final Context context;
    private boolean useSystem;

    private MiAccountManager(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static MiAccountManager get(Context context) {
        return new MiAccountManager(context);
    }

    public void setUseSystem() {
        useSystem = true;
    }

    public void setSystemAccountVisibility(Context context) {
    }

    public Account getXiaomiAccount() {
        Account[] accounts = AccountManager.get(context).getAccountsByType(XIAOMI_ACCOUNT_TYPE);
        return accounts.length > 0 ? accounts[0] : null;
    }

    public AccountManagerFuture<Bundle> getAuthTokenByFeatures(String accountType, String authTokenType,
                                                               String[] features, Activity activity,
                                                               Bundle addAccountOptions, Bundle getAuthTokenOptions,
                                                               AccountManagerCallback<Bundle> callback,
                                                               Handler handler) {
        return AccountManager.get(context).getAuthTokenByFeatures(accountType, authTokenType, features, activity,
                addAccountOptions, getAuthTokenOptions, callback, handler);
    }
}
