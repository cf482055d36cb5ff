/*
 * Handles taps on the dimmed backdrop by counting a cancel, starting the dialog's close animation
 * and closing a NewLoginActivity host.
 */
package com.evteria.live.login;

import android.view.View;

import com.common.utils.ServiceLocator;
import com.evteria.live.statistics.StatisticsManager2;

class TouristCancelListener implements View.OnClickListener {
    final LoginFloatNewFragment fragment;
    TouristCancelListener(LoginFloatNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Fast repeat taps are ignored, so one cancel is counted per close.
        if (ServiceLocator.getIntentUtils().isFastDoubleClick()) {
            return;
        }
        StatisticsManager2.getInstance().addCount("ml_app", "tourist-jump-anon-cancel", 1L);
        // Removal itself happens later, when the zoom-out animation ends.
        fragment.finishWithAnimation();
        // 如果是新登陆界面就关掉容器
        fragment.finishIfNewLogin();
    }
}
