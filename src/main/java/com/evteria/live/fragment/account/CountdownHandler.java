/*
 * Runs a once-per-second countdown on the fragment's get-code text. Each what==1 message re-posts
 * itself to fragment.timerHandler with arg1 one lower, until arg1 reaches 1 and the control is
 * re-enabled.
 */
package com.evteria.live.fragment.account;

import android.os.Handler;
import android.os.Message;

import com.evteria.live.main.R;

class CountdownHandler extends Handler {
    final InputVerificationCodeFragment fragment;

    CountdownHandler(InputVerificationCodeFragment f) {
        fragment = f;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            // Example: arg1 3 shows 3, then 2, and arg1 1 switches to the request-again text
            // instead of showing 1.
            if (msg.arg1 != 1) {
                if (fragment.getCodeTv != null) {
                    fragment.getCodeTv.setText(fragment.getResources().getString(R.string.register_count_down_for_verification_code, msg.arg1));
                }
                Message m = Message.obtain(fragment.timerHandler, 1, msg.arg1 - 1, 0);
                fragment.timerHandler.sendMessageDelayed(m, 1000);
            } else {
                if (fragment.getCodeTv != null) {
                    fragment.getCodeTv.setText(R.string.login_request_for_verification_code_again);
                    fragment.getCodeTv.setEnabled(true);
                }
            }
        }
    }
}
