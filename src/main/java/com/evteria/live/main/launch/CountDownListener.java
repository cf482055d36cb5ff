/*
 * Writes the countdown into the fragment's skip button as the ad_skip string plus the remaining
 * count, and 0 when counting ends; both callbacks check cancelButton for null, since bindView sets
 * it.
 */
package com.evteria.live.main.launch;

import com.common.log.MyLog;
import com.evteria.live.logout.ICountdownListener;
import com.evteria.live.main.R;

class CountDownListener implements ICountdownListener {

    final AdvertisementFragment fragment;

    CountDownListener(final AdvertisementFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void countContinue(int count) {
        MyLog.i("AdvertisementFragment", "count = " + count);
        if (fragment.cancelButton != null) {
            fragment.cancelButton.setText(fragment.getString(R.string.ad_skip) + count);
        }
    }

    @Override
    public void countEnd() {
        if (fragment.cancelButton != null) {
            fragment.cancelButton.setText(fragment.getString(R.string.ad_skip) + "0");
        }
    }
}
