/*
 * Registers an account by phone off the main thread and closes the password screen on success.
 * onPreExecute shows a progress dialog. doInBackground sends the phone, password and code to
 * XMPassport.regByPhone and stores the returned token in the fragment, in the static registerInfo
 * and in the account manager. onPostExecute hands the Boolean result to handleResult.
 */
package com.evteria.live.fragment.account;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.mi.live.data.account.AccountManager2;
import com.evteria.live.dao.UserDevice;
import com.evteria.live.main.R;
import com.evteria.live.utils.FragmentUtils;
import com.xiaomi.accountsdk.account.XMPassport;
import com.xiaomi.accountsdk.request.InvalidResponseException;

import java.io.IOException;

class RegisterTask extends AsyncTask<Void, Void, Boolean> {
    private ProgressDialog progressDialog;
    private final RegisterInputPasswordFragment fragment;
    private final Activity activity;

    RegisterTask(RegisterInputPasswordFragment fragment, Activity activity) {
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    protected void onPreExecute() {
        this.progressDialog = ProgressDialog.show(this.activity, null, this.fragment.getString(R.string.registering_new_account));
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        try {
            String serviceToken = XMPassport.regByPhone(this.fragment.phoneNumber,
                    this.fragment.password, this.fragment.verificationCode);

            // An empty or null token counts as failure: a failure toast shows and nothing is
            // stored.
            if (TextUtils.isEmpty(serviceToken)) {
                ServiceLocator.getToastUtil().showResourceToast(this.activity, R.string.register_failure);
                return false;
            }
            this.fragment.savedValue = serviceToken;

            // registerInfo is static, so the token and password stay reachable after this fragment
            // is removed.
            RegisterBindPhoneFragment.registerInfo.serviceToken = this.fragment.savedValue;
            RegisterBindPhoneFragment.registerInfo.password = this.fragment.password;
            ServiceLocator.getToastUtil().showResourceToast(this.activity, R.string.register_succeed);

            UserDevice userDevice = new UserDevice();
            userDevice.setNickname(this.fragment.savedValue);
            userDevice.setPassword(this.fragment.password);
            // Replaces the current account with a UserDevice built from the token and password.
            AccountManager2.getInstance().resetAccount(userDevice, true);
            Logger.logDebugTagged(RegisterInputPasswordFragment.TAG, "register success");
            return true;
        } catch (IOException e) {
            // Both exception types fall through to the false result below.
            Logger.logMiLiveThrowable(e);
        } catch (InvalidResponseException e) {
            e.printStackTrace();
        }

        return false;
    }

    @Override
    protected void onPostExecute(Boolean userLogin) {
        handleResult(userLogin);
    }

    /**
     * Runs on the main thread through onPostExecute. On success, any target fragment receives
     * REQUEST_CODE with RESULT_OK before this fragment is removed. On failure, the screen stays
     * open.
     */
    protected void handleResult(Boolean result) {
        if (this.progressDialog != null && this.progressDialog.isShowing() && !this.activity.isFinishing()) {
            this.progressDialog.dismiss();
        }

        if (result.booleanValue()) {
            final Fragment targetFragment = this.fragment.getTargetFragment();

            if (targetFragment != null) {
                targetFragment.onActivityResult(RegisterInputPasswordFragment.REQUEST_CODE, Activity.RESULT_OK, null);
            }

            FragmentUtils.removeFragment(this.fragment);
        }

        // The flag is cleared on both outcomes, so the form can be submitted again after a
        // failure.
        this.fragment.submitting = false;
    }
}
