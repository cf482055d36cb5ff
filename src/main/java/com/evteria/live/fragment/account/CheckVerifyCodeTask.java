/*
 * Checks a registration verification code on a background thread and then routes the user onward.
 * onPreExecute shows a progress dialog, doInBackground asks XMPassport whether the fragment's
 * phoneNumber and code match, and onPostExecute passes the integer result to onCheckResult.
 * onCheckResult either opens the password step or shows a toast. The task reads phoneNumber, code
 * and codeEdit from the fragment and clears the fragment's submitting flag when it finishes, so
 * another submit can be made.
 */
package com.evteria.live.fragment.account;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.common.keyboard.KeyboardUtils;
import com.evteria.live.main.R;
import com.evteria.live.utils.FragmentUtils;
import com.xiaomi.accountsdk.account.XMPassport;
import com.xiaomi.accountsdk.request.AccessDeniedException;
import com.xiaomi.accountsdk.request.AuthenticationFailureException;
import com.xiaomi.accountsdk.request.InvalidResponseException;

import java.io.IOException;

class CheckVerifyCodeTask extends AsyncTask<Void, Void, Integer> {
    final InputVerificationCodeFragment fragment;
    final Activity activity;
    /**
     * Created in onPreExecute and dismissed in onCheckResult, both on the main thread.
     */
    private ProgressDialog progressDialog;

    CheckVerifyCodeTask(InputVerificationCodeFragment f, Activity act) {
        fragment = f;
        activity = act;
    }

    @Override
    protected void onPreExecute() {
        progressDialog = ProgressDialog.show(activity, null, fragment.getString(R.string.checking_verification_code));
    }

    @Override
    protected Integer doInBackground(Void... params) {
        return checkRegisterCode(params);
    }

    @Override
    protected void onPostExecute(Integer result) {
        onCheckResult(result);
    }

    // 1: code accepted, 4: wrong code, 0: other failure
    protected Integer checkRegisterCode(Void... params) {
        // InvalidResponseException maps to 4 and is shown as a wrong code. IOException,
        // AccessDeniedException and AuthenticationFailureException fall through to 0 and are shown
        // as a network failure.
        try {
            XMPassport.checkRegisterVerifyCode(fragment.phoneNumber, fragment.code);
            return 1;
        } catch (IOException e) {
            Logger.logError(e.toString());
        } catch (AccessDeniedException e) {
            Logger.logError(e.toString());
        } catch (AuthenticationFailureException e) {
            Logger.logError(e.toString());
        } catch (InvalidResponseException e) {
            Logger.logError(e.toString());
            return 4;
        }
        return 0;
    }

    protected void onCheckResult(Integer result) {
        // No dialog work is done once the activity is finishing.
        if (null != progressDialog && progressDialog.isShowing() && !activity.isFinishing()) {
            progressDialog.dismiss();
        }
        if (1 == result) {
            KeyboardUtils.hideKeyboard(activity, fragment.codeEdit);
            Bundle bundle = new Bundle();
            bundle.putString("extra_phone_number", fragment.phoneNumber);
            bundle.putString("extra_verification_code", fragment.code);
            // The bundle keys are plain string literals, so renaming one means changing it
            // wherever it is read.
            FragmentUtils.startFragment(new FragmentUtils.FragmentParams(fragment, RegisterInputPasswordFragment.class, bundle));
            Logger.logDebugTagged(InputVerificationCodeFragment.TAG, "please input pass word");
        } else {
            // Example: result 4 shows the wrong-code message, and result 0 shows the no-network
            // message.
            String showString = 4 == result ? fragment.getString(R.string.register_verification_code_wrong) : fragment.getString(R.string.vpa_complete_no_network);
            ServiceLocator.getToastUtil().showContextToast(activity, showString);
        }
        // Reset on success and failure alike, so the user may submit again.
        fragment.submitting = false;
    }
}
