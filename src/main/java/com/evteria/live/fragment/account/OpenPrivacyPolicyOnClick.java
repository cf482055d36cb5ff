/*
 * Opens the privacy agreement page in an external viewer from the bind-phone screen. It hides the
 * keyboard first and falls back to a toast when no app can handle the link.
 */
package com.evteria.live.fragment.account;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.common.utils.ServiceLocator;
import com.evteria.live.common.keyboard.KeyboardUtils;
import com.evteria.live.main.R;
import com.evteria.live.utils.AppCommonUtils;

class OpenPrivacyPolicyOnClick implements View.OnClickListener {
    final RegisterBindPhoneFragment fragment;
    final Activity activity;
    /**
     * Passed with the address template to AppCommonUtils.formatWithCountryFlag, whose result is
     * the URL opened.
     */
    final boolean langFlag;

    OpenPrivacyPolicyOnClick(RegisterBindPhoneFragment f, Activity act, boolean flag) {
        fragment = f;
        activity = act;
        langFlag = flag;
    }

    @Override
    public void onClick(View view) {
        KeyboardUtils.hideKeyboard(activity, fragment.phoneInput);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(AppCommonUtils.formatWithCountryFlag(langFlag, "https://portal.example/lang/%s/privacy/xieyi/xieyi.html")));
        // Checks that some activity resolves the view intent before starting it, since
        // startActivity with no handler throws ActivityNotFoundException.
        if (ServiceLocator.getIntentUtils().isIntentAvailable(activity, intent)) {
            fragment.startActivity(intent);
        } else {
            ServiceLocator.getToastUtil().showResourceToast(activity, R.string.unsupported_intent);
        }
    }
}
