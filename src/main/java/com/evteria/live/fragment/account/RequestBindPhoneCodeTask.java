/*
 * Requests a registration code for the bind-phone fragment's phoneNumber on a background thread
 * and decides the next screen. A progress dialog covers the request. The integer from
 * requestRegisterCode then drives onRequestResult, which opens InputVerificationCodeFragment,
 * shows the already-bound dialog, or shows a toast. The fragment's submitting flag is cleared at
 * the end.
 */
package com.evteria.live.fragment.account;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;
import com.evteria.live.utils.FragmentUtils;
import com.xiaomi.accountsdk.account.XMPassport;
import com.xiaomi.accountsdk.account.exception.NeedCaptchaException;
import com.xiaomi.accountsdk.account.exception.RegisteredPhoneException;
import com.xiaomi.accountsdk.request.AccessDeniedException;
import com.xiaomi.accountsdk.request.AuthenticationFailureException;
import com.xiaomi.accountsdk.request.InvalidResponseException;

import java.io.IOException;

class RequestBindPhoneCodeTask extends AsyncTask<Void, Void, Integer> {
    final RegisterBindPhoneFragment fragment;
    final Activity activity;
    private ProgressDialog progressDialog;

    RequestBindPhoneCodeTask(RegisterBindPhoneFragment f, Activity act) {
        fragment = f;
        activity = act;
    }

    @Override
    protected void onPreExecute() {
        progressDialog = ProgressDialog.show(activity, null, fragment.getString(R.string.getting_verification_code));
    }

    @Override
    protected Integer doInBackground(Void... objects) {
        return requestRegisterCode(objects);
    }

    @Override
    protected void onPostExecute(Integer integer) {
        onRequestResult(integer);
    }

    // 1: code sent, 2: captcha needed, 3: phone already registered, 0: other failure
    protected Integer requestRegisterCode(Void... params) {
        try {
            XMPassport.getRegisterVerifyCode(fragment.phoneNumber, null, null);
            return 1;
        } catch (IOException e) {
            Logger.logError(e.toString());
        } catch (AccessDeniedException e) {
            Logger.logError(e.toString());
        } catch (AuthenticationFailureException e) {
            Logger.logError(e.toString());
        } catch (RegisteredPhoneException e) {
            Logger.logError(e.toString());
            return 3;
        } catch (NeedCaptchaException e) {
            Logger.logError(e.toString());
            return 2;
        } catch (InvalidResponseException e) {
            Logger.logError(e.toString());
        }
        return 0;
    }

    protected void onRequestResult(Integer result) {
        if (null != progressDialog && progressDialog.isShowing() && !activity.isFinishing()) {
            progressDialog.dismiss();
        }
        if (1 == result) {
            Bundle bundle = new Bundle();
            // Only the phone number is forwarded, under the extra_phone_number key.
            bundle.putString("extra_phone_number", fragment.phoneNumber);
            FragmentUtils.startFragment(new FragmentUtils.FragmentParams(fragment, InputVerificationCodeFragment.class, bundle));
        } else if (2 != result) {
            if (3 == result) {
                fragment.showPhoneBoundDialog(activity);
            } else {
                ServiceLocator.getToastUtil().showResourceToast(activity, R.string.vpa_get_code_no_network);
            }
        }
        // Cleared on every path, including code 2, so the user can submit again.
        fragment.submitting = false;
    }
}
