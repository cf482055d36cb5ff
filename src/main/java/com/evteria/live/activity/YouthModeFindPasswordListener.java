/*
 * Click handler that opens FindYouthPasswordFragment from the youth mode setting activity,
 * whichever view was clicked.
 */
package com.evteria.live.activity;

import android.view.View;

import com.evteria.live.fragment.account.FindYouthPasswordFragment;

class YouthModeFindPasswordListener implements View.OnClickListener {
    final YouthModeSettingActivity activity;

    YouthModeFindPasswordListener(YouthModeSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        FindYouthPasswordFragment.start(activity);
    }
}
