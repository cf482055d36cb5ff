/*
 * Counts elapsed time for a pending identification upload by re-posting message 11 every second
 * and adding 1000 ms to the fragment's counter each time. When the counter hits the limit while
 * isSubmitted is false, it warns about the missing network or cancels uploads with a timeout
 * toast, then hides the progress dialog.
 */
package com.evteria.live.fragment;

import android.os.Handler;
import android.os.Message;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.common.utils.network.NetworkUtils2;
import com.evteria.live.main.R;

class IdentificationTimeoutHandler implements Handler.Callback {
    final MiLiveIdentificationFragment fragment;

    IdentificationTimeoutHandler(MiLiveIdentificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean handleMessage(Message msg) {
        // ticks once a second; gives up after two minutes without a finished request
        if (msg.what == 11) {
            fragment.pendingUploads += 1000;
            // Exact equality: 120 ticks give 1000 × 120 = 120000 = 1000 × 60 × 2; the stop branch
            // does not reschedule, so ticking ends there.
            if (fragment.pendingUploads == 1000 * 60 * 2 && !fragment.isSubmitted) {
                if (!NetworkUtils2.isNetworkConnected(ServiceLocator.getApplication())) {
                    ServiceLocator.getToastUtil().showToast(R.string.network_offline_warning);
                    Logger.logError("upload failure: no network");
                } else {
                    fragment.presenter.cancelUploads();
                    ServiceLocator.getToastUtil().showToast(R.string.upload_picture_time_out_error);
                }
                fragment.hideProgressDialog();
            } else {
                fragment.handler.sendEmptyMessageDelayed(11, 1000);
            }
        }
        // Returning true marks every message as handled, including ones with another what value.
        return true;
    }
}
