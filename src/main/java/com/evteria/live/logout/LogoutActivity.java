package com.evteria.live.logout;

import android.os.Bundle;

import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.utils.FragmentUtils;

/**
 * Account cancellation: hosts the logout flow, which starts with the privacy notice
 * (PrivacyInfoFragment) and goes on to the check and verify pages.
 */
public class LogoutActivity extends BaseAppActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            FragmentUtils.addFragment(this, PrivacyInfoFragment.class, null);
        }
    }
}
