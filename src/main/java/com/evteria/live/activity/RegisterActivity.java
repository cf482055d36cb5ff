package com.evteria.live.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.fragment.account.RegisterByPhoneFragment;
import com.evteria.live.utils.FragmentUtils;

/**
 * Sign-up screen opened from the phone login: it hosts RegisterByPhoneFragment and closes itself
 * once the fragment has left its back stack. The number and password already typed on the login
 * screen ride along as extras.
 */
public class RegisterActivity extends BaseAppActivity {
    public static final String EXTRA_PHONE = "extra_phone";
    public static final String EXTRA_PASSWORD = "extra_password";
    public static final String EXTRA_FROM_LOGIN = "extra_from_login";

    public static void launch(Activity activity, boolean fromLogin) {
        launch(activity, null, null, fromLogin);
    }

    public static void launch(Activity activity, String phone, String password, boolean fromLogin) {
        Intent intent = new Intent(activity, RegisterActivity.class);
        if (!TextUtils.isEmpty(phone)) {
            intent.putExtra(EXTRA_PHONE, phone);
        }
        if (!TextUtils.isEmpty(password)) {
            intent.putExtra(EXTRA_PASSWORD, password);
        }
        intent.putExtra(EXTRA_FROM_LOGIN, fromLogin);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment closes by popping the back stack; an empty stack leaves nothing to show.
        getSupportFragmentManager().addOnBackStackChangedListener(() -> {
            if (FragmentUtils.getBackStackCount(this) == 0) {
                finish();
            }
        });
        if (savedInstanceState == null) {
            RegisterByPhoneFragment.launch(this);
        }
    }
}
