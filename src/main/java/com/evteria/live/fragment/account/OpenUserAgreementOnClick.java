/*
 * Opens the page at LocaleUtil.privacyUrl in an external viewer from the bind-phone screen, after
 * hiding the keyboard.
 */
package com.evteria.live.fragment.account;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.common.utils.LocaleUtil;
import com.common.utils.ServiceLocator;
import com.evteria.live.common.keyboard.KeyboardUtils;
import com.evteria.live.main.R;

class OpenUserAgreementOnClick implements View.OnClickListener {
    final RegisterBindPhoneFragment fragment;
    final Activity activity;

    OpenUserAgreementOnClick(RegisterBindPhoneFragment f, Activity act) {
        fragment = f;
        activity = act;
    }

    @Override
    public void onClick(View view) {
        KeyboardUtils.hideKeyboard(activity, fragment.phoneInput);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // LocaleUtil.privacyUrl is read at click time, so whatever value it holds then is opened.
        intent.setData(Uri.parse(LocaleUtil.privacyUrl));
        // If no installed app handles the view intent, a toast replaces the launch.
        if (ServiceLocator.getIntentUtils().isIntentAvailable(activity, intent)) {
            fragment.startActivity(intent);
        } else {
            ServiceLocator.getToastUtil().showResourceToast(activity, R.string.unsupported_intent);
        }
    }
}
