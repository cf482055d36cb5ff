package com.evteria.live.view;

import android.view.View;

/**
 * The coin button of the gold coin guide: hands the tap to the listener given with
 * setLoginedShow, when there is one.
 */
class GoldTaskClickListener implements View.OnClickListener {
    final GoldCoinGuideBottomView guideView;

    GoldTaskClickListener(GoldCoinGuideBottomView guideView) {
        this.guideView = guideView;
    }

    @Override
    public void onClick(View v) {
        if (guideView.loginShownListener != null) {
            guideView.loginShownListener.onCoinAction();
        }
    }
}
