/*
 * Opens the PK rank page from the cover's rank icon in a bottom web view.
 */
package com.evteria.live.video.presenter;

import android.view.View;

import com.common.utils.ServiceLocator;
import com.evteria.live.activity.BottomWebViewActivity;

class RankClickListener implements View.OnClickListener {
    final LineAnchorToAnchorCoverPresenter presenter;

    RankClickListener(LineAnchorToAnchorCoverPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View view) {
        int dimen = ServiceLocator.getDisplayInfo().getScreenHeight();
        // The view is two thirds of the screen height, computed with integer maths, so 1920px
        // gives 1280px. The URL is whatever mRankUrl holds, as updateGrading sets it.
        BottomWebViewActivity.startWithOptions(presenter.mActivity, presenter.mRankUrl, dimen * 2 / 3, true, 1);
    }
}
