/*
 * Handles the tourist cancel tap: ignores rapid repeat taps, records a tourist cancel statistics
 * event with count 1, then closes the login float fragment with its finishing animation.
 */
package com.evteria.live.fragment;

import android.view.View;

import com.common.utils.ServiceLocator;
import com.evteria.live.statistics.StatisticsManager2;

class TouristCancelClickListener implements View.OnClickListener {
    final LoginFloatFragment fragment;

    TouristCancelClickListener(LoginFloatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (ServiceLocator.getIntentUtils().isFastDoubleClick()) {
            return;
        }
        StatisticsManager2.getInstance().recordEvent("ml_app", "tourist-jump-anon-cancel", 1L);
        fragment.finishWithAnimation();
    }
}
