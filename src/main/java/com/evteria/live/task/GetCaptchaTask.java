/*
 * Requests a verification code for an account, country code and captcha type on the current
 * thread. run then posts GetCaptchaResultRunnable so that the callback learns the return code on
 * the main thread.
 */
package com.evteria.live.task;

import com.common.thread.MainThreadHandler;
import com.evteria.live.api.AccountManager;
import com.evteria.live.proto.Account.GetCaptchaRsp;

/**
 * 获取验证码接口
 */
final class GetCaptchaTask implements Runnable {

    final String account;
    final int countryCode;
    final String captchaType;
    final TaskCallback callback;

    private int retCode;

    GetCaptchaTask(String account, int countryCode, String captchaType, TaskCallback callback) {
        this.account = account;
        this.countryCode = countryCode;
        this.captchaType = captchaType;
        this.callback = callback;

        // Stays -1 if the response is null.
        this.retCode = -1;
    }

    @Override
    public void run() {
        final Boolean result = fetchCaptcha();
        MainThreadHandler.getHandler().post(new GetCaptchaResultRunnable(this, result));
    }

    protected Boolean fetchCaptcha(Void... params) {
        GetCaptchaRsp rsp = AccountManager.getCaptcha(account, countryCode, captchaType);
        if (rsp == null) {
            return false;
        }

        // retCode is assigned before the comparison, so the callback receives the server's code
        // whether or not the request succeeded.
        if ((retCode = rsp.getRetCode()) == 0) {
            return true;
        }

        return false;
    }

    protected void notifyResult(Boolean result) {
        if (callback != null) {
            // Only the return code is reported. The Boolean result is not passed on.
            callback.onResult("zhibo.account.getcaptcha", retCode);
        }
    }

}
