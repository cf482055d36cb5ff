/*
 * Handles the real-name screen's handler messages: verification-code results, submit results, a
 * per-second countdown on the code button and a per-second upload timeout ticker. Both timers
 * reschedule themselves on the fragment's message handler until their stop condition is reached.
 */
package com.evteria.live.fragment;

import android.os.Handler;
import android.os.Message;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.common.utils.network.NetworkUtils2;
import com.evteria.live.main.R;

class RealNameHandlerCallback implements Handler.Callback {
    final RealNameIdentificationFragment fragment;

    RealNameHandlerCallback(RealNameIdentificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Messages that arrive after the fragment is removed or detached, or has no activity, are
        // ignored. Because nothing reschedules them, both timers stop there.
        if (!fragment.isRemoving() && !fragment.isDetached() && fragment.getActivity() != null) {
            switch(msg.what) {
                case 8:
                    fragment.isGettingVerifyCode = false;
                    // An arg1 of 0 means the code was sent. Any other value cancels the pending
                    // countdown and re-enables the button at once so the user can retry.
                    if (msg.arg1 == 0) {
                        ServiceLocator.getToastUtil().showToast(R.string.get_verify_code_success);
                    } else {
                        fragment.messageHandler.removeMessages(10);
                        fragment.getVerifyCodeButton.setEnabled(true);
                        fragment.getVerifyCodeButton.setText(R.string.get_verify_code);
                        switch(msg.arg1) {
                            // 7010 is shown as an invalid phone number. Other codes are told apart
                            // only by whether the network is reachable.
                            case 7010:
                                ServiceLocator.getToastUtil().showToast(R.string.invalid_phone_num);
                                break;
                            default:
                                if (!NetworkUtils2.isNetworkAvailable(ServiceLocator.getApplication())) {
                                    ServiceLocator.getToastUtil().showToast(R.string.vpa_get_code_no_network);
                                } else {
                                    ServiceLocator.getToastUtil().showToast(R.string.unknown_error);
                                }
                        }
                    }
                    break;
                case 9:
                    fragment.onSubmitResult(msg.arg1);
                    break;
                case 10:
                    // The decrement happens before the test. With 60 left, a tick shows 59 and
                    // schedules the next one; the tick that reaches 0 re-enables the button
                    // instead of rescheduling.
                    if (--fragment.countDownSeconds > 0) {
                        fragment.messageHandler.sendEmptyMessageDelayed(10, 1000L);
                        String text = fragment.getString(R.string.countDownTime, fragment.countDownSeconds);
                        fragment.getVerifyCodeButton.setText(text);
                    } else {
                        fragment.getVerifyCodeButton.setEnabled(true);
                        fragment.getVerifyCodeButton.setText(R.string.get_verify_code);
                    }
                    break;
                case 11:
                    // Each tick adds 1000, so 120000 is reached on the 120th tick, about two
                    // minutes after the ticker starts from zero.
                    fragment.uploadProgress = fragment.uploadProgress + 1000;
                    if (fragment.uploadProgress == 120000 && !fragment.uploadSucceeded) {
                        if (!NetworkUtils2.isNetworkAvailable(ServiceLocator.getApplication())) {
                            ServiceLocator.getToastUtil().showToast(R.string.network_offline_warning);
                            Logger.logError("upload failure: no network");
                        } else {
                            // With the network up, the upload is cancelled before the timeout
                            // toast. Offline, only a warning is shown and logged. The progress
                            // dialog closes in both cases.
                            fragment.presenter.cancelUploads();
                            ServiceLocator.getToastUtil().showToast(R.string.upload_picture_time_out_error);
                        }
                        fragment.hideProgressDialog();
                    } else {
                        fragment.messageHandler.sendEmptyMessageDelayed(11, 1000L);
                    }
            }
        }
        return true;
    }
}
