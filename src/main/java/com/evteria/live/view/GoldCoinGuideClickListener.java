package com.evteria.live.view;

import android.view.View;

/**
 * The close button of the gold coin guide: hides the guide and stops its shake.
 */
class GoldCoinGuideClickListener implements View.OnClickListener {
    final GoldCoinGuideBottomView guideView;

    GoldCoinGuideClickListener(GoldCoinGuideBottomView guideView) {
        this.guideView = guideView;
    }

    @Override
    public void onClick(View v) {
        guideView.hideView();
    }
}
