/*
 * Reacts to the app bar's scroll offset on the detail screen. The play button shows only when the
 * bar is fully collapsed. Between the two ends, the back button's title is cleared once past half
 * the scroll range and restored below it.
 */
package com.evteria.live.longvideo;

import android.support.design.widget.AppBarLayout;
import android.view.View;

import com.common.log.Logger;

class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    final LongVideoDetailActivity activity;

    AppBarOffsetListener(LongVideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        Logger.logWarnTagged("LongVideoDetailActivity", "verticalOffset:" + Math.abs(verticalOffset) + " appBarLayout.getTotalScrollRange" + appBarLayout.getTotalScrollRange());
        if (verticalOffset == 0) {
            activity.playButton.setVisibility(View.GONE);
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            activity.playButton.setVisibility(View.VISIBLE);
        } else {
            activity.playButton.setVisibility(View.GONE);
            // Example: with a scroll range of 600, an offset of -350 gives 350 >= 300, so the
            // title is cleared; at -200 the feeds title comes back.
            if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange() / 2) {
                activity.backButton.setText("");
            } else {
                activity.backButton.setText(activity.articleInfo != null ? activity.articleInfo.getFeedsTitle() : "");
            }
        }

    }
}
