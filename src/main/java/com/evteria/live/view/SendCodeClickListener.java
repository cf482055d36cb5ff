/*
 * Handles the send-code button of VeriCodeView. Once a phone input is bound and its text passes
 * isValidPhone, it records a click event and asks the view for a verification code. A number that
 * fails the check shows a wrong-number toast, and an unbound input does nothing.
 */
package com.evteria.live.view;

import android.view.View;

import com.common.utils.ServiceLocator;
import com.evteria.live.common.stat.StatisticsWorker;
import com.evteria.live.main.R;

class SendCodeClickListener implements android.view.View.OnClickListener {
    final VeriCodeView view;

    SendCodeClickListener(VeriCodeView outer) {
        view = outer;
    }

    @Override
    public void onClick(View v) {
        if (view.phoneEditText == null)
            ;
        else if (VeriCodeView.isValidPhone(String.valueOf(view.phoneEditText.getText())))
        {
            StatisticsWorker.getInstance().recordEvent("ml_app", "key", " signin_boundphone_windows-sendcode_button-click", "times", "1");
            view.getVerificationCode();
        } else {
            ServiceLocator.getToastUtil().showToast(R.string.phone_number_wrong);
        }
    }
}
