/*
 * Click listener that starts YouthModeOpenOrCloseActivity with the flags true, true and false, and
 * then closes the youth mode fragment.
 */
package com.evteria.live.fragment;

import android.view.View;

import com.evteria.live.activity.YouthModeOpenOrCloseActivity;

class YouthModeOpenClickListener implements View.OnClickListener {
    final YouthModeFragment fragment;

    YouthModeOpenClickListener(YouthModeFragment youthModeFragment) {
        this.fragment = youthModeFragment;
    }

    @Override
    public void onClick(View view) {
        YouthModeOpenOrCloseActivity.start(this.fragment.getActivity(), true, true, false);
        this.fragment.closeFragment();
    }
}
