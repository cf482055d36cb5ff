/*
 * Runs the verification-code request for VeriCodeView as an RxUtils task. The background step
 * sends the country code plus the typed phone number to AccountManager and returns the server's
 * return code, and the result step turns that code into a toast. On code 0, focus moves to the
 * code input and the view's callback is told a code was sent. On any other code, or when the
 * request fails, updateState(true) is called on the view.
 */
package com.evteria.live.view;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.common.utils.rx.RxException;
import com.common.utils.rx.RxUtils;
import com.evteria.live.api.AccountManager;
import com.evteria.live.common.stat.StatisticsWorker;
import com.evteria.live.main.R;
import com.evteria.live.proto.Account.GetCaptchaRsp;

class CaptchaRequestTask implements RxUtils.RxTaskCallback {
    final VeriCodeView view;

    CaptchaRequestTask(VeriCodeView outer) {
        view = outer;
    }

    @Override
    public Object doInBackground() {
        return requestCaptcha();
    }

    @Override
    public void onResult(Object obj) {
        handleResult((Integer) obj);
    }

    @Override
    public boolean onError(Throwable throwable) {
        // Failures in the background step arrive here, including the RxException thrown for a null
        // response, and show the no-network toast.
        Logger.logError(throwable.getMessage());
        ServiceLocator.getToastUtil().showToast(view.getContext().getString(R.string.vpa_complete_no_network));
        view.updateState(true);
        return true;
    }

    public Integer requestCaptcha() {
        GetCaptchaRsp getcaptchars = AccountManager.getCaptcha(VeriCodeView.countryCode + view.phoneEditText.getText(), view.stateCounting, AccountManager.Lang.chineseSimp.getValue());
        // A null response is turned into RxException so it reaches onError instead of onResult.
        if (getcaptchars == null)
            throw new RxException();
        else
            return Integer.valueOf(getcaptchars.getRetCode());
    }

    public void handleResult(Integer integer) {
        // Codes 3 and 6012 show the same already-bound message. Any code not listed falls back to
        // the get-code no-network message.
        switch (integer) {
            case 0:
                StatisticsWorker.getInstance().recordEvent("ml_app", "key", "signin_boundphone_windows-success", "times", "1");
                view.phoneEditText.clearFocus();
                if (view.veriCodeEditText != null) {
                    view.veriCodeEditText.requestFocus();
                }
                if (view.callback != null) {
                    view.callback.onGetCode();
                }
                ServiceLocator.getToastUtil().showToast(R.string.get_captcha_success);
                break;
            case 3:
                ServiceLocator.getToastUtil().showToast(R.string.phone_has_binded_signed);
                break;
            case 6005:
                ServiceLocator.getToastUtil().showToast(R.string.argument_is_notavaible);
                break;
            case 6010:
                ServiceLocator.getToastUtil().showToast(R.string.server_error);
                break;
            case 6012:
                ServiceLocator.getToastUtil().showToast(R.string.phone_has_binded_signed);
                break;
            case 6015:
                ServiceLocator.getToastUtil().showToast(R.string.getverri_error);
                break;
            case 6017:
                ServiceLocator.getToastUtil().showToast(R.string.account_not_resised);
                break;
            case 6019:
                ServiceLocator.getToastUtil().showToast(R.string.phone_is_notavaible);
                break;
            default:
                ServiceLocator.getToastUtil().showToast(R.string.vpa_get_code_no_network);
                break;
        }

        // Only a non-zero code calls updateState(true); after success the view state is left as it
        // is.
        if (integer.intValue() != 0)
        {
            view.updateState(true);
        }
    }

}
