/*
 * Requests a registration verification code for the fragment's phoneNumber on a background thread,
 * with a progress dialog shown meanwhile. doInBackground maps the SDK call's outcome to an
 * integer, and onPostExecute hands it to showResult. showResult either starts the fragment's
 * countdown or shows a toast. Unlike the code-checking task, this one leaves the fragment's
 * submitting flag untouched.
 */
package com.evteria.live.fragment.account;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;
import com.xiaomi.accountsdk.account.XMPassport;
import com.xiaomi.accountsdk.account.exception.NeedCaptchaException;
import com.xiaomi.accountsdk.account.exception.RegisteredPhoneException;
import com.xiaomi.accountsdk.request.AccessDeniedException;
import com.xiaomi.accountsdk.request.AuthenticationFailureException;
import com.xiaomi.accountsdk.request.InvalidResponseException;

import java.io.IOException;

class GetVerifyCodeTask extends AsyncTask<Void, Void, Integer> {
    final InputVerificationCodeFragment fragment;
    final Activity activity;
    private ProgressDialog progressDialog;

    GetVerifyCodeTask(InputVerificationCodeFragment f, Activity act) {
        fragment = f;
        activity = act;
    }

    @Override
    protected void onPreExecute() {
        progressDialog = ProgressDialog.show(activity, null, fragment.getString(R.string.getting_verification_code));
    }

    @Override
    protected Integer doInBackground(Void... params) {
        return requestRegisterCode(params);
    }

    @Override
    protected void onPostExecute(Integer result) {
        showResult(result);
    }

    // 1: code sent, 2: captcha needed, 3: phone already registered, 0: other failure
    protected Integer requestRegisterCode(Void... params) {
        // Returns 2 on NeedCaptchaException and 3 on RegisteredPhoneException. IOException,
        // AccessDeniedException, AuthenticationFailureException and InvalidResponseException all
        // end at 0.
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

    protected void showResult(Integer result) {
        // The dialog is dismissed only while the activity is not finishing.
        if (null != progressDialog && progressDialog.isShowing() && !activity.isFinishing()) {
            progressDialog.dismiss();
        }
        // Only code 1 starts the countdown. Codes 0, 2 and 3 all show the same no-network toast.
        if (1 == result) {
            fragment.startCountdown();
        } else {
            ServiceLocator.getToastUtil().showResourceToast(activity, R.string.vpa_get_code_no_network);
        }
    }
}
