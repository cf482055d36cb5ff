/*
 * Runnable that sizes GetApprenticeCoinActivity's collapsing toolbar and rank list from measured
 * view heights, so it must run after layout has given those views real sizes. It reads the
 * activity's views and static size constants directly. It always writes a minimum height to the
 * collapsing toolbar, and it writes a fixed height to the rank container only when that container
 * is visible.
 */
package com.evteria.live.goldcoin.activity;

import android.view.View;

import com.common.log.MyLog;
import com.common.utils.ServiceLocator;

class ApprenticeListHeightUpdater implements Runnable {
    final GetApprenticeCoinActivity activity;

    ApprenticeListHeightUpdater(GetApprenticeCoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        int rulesAreaHeight = this.activity.rulesArea.getHeight();
        // Full toolbar height is the top background plus the three-button row; for example 300 and
        // 120 give 420, and a visible rules area of 200 with an avatarSize of 60 raises it to 680.
        int realToolbarHeight = this.activity.topBg.getHeight() + this.activity.threeBtnArea.getHeight();
        if (this.activity.rulesArea.getVisibility() == View.VISIBLE) {
            MyLog.v("GetApprenticeCoinActivity", "mRulesArea.getHeight():" + this.activity.rulesArea.getHeight());
            realToolbarHeight += this.activity.rulesArea.getHeight() + GetApprenticeCoinActivity.avatarSize;
        }
        if (this.activity.rankContainer.getVisibility() == View.VISIBLE) {
            // With the rank list shown, the toolbar may collapse down to cornerRadius plus
            // iconSize, or stop at the full height if that is smaller.
            this.activity.collapsingToolbar.setMinimumHeight(Math.min(realToolbarHeight,
                    GetApprenticeCoinActivity.cornerRadius + GetApprenticeCoinActivity.iconSize));
            // The rank container fills the screen below the title bar, icon, corner and banner;
            // the comparison skips requestLayout when the height already matches, so a repeated
            // run does not force another layout pass.
            if (this.activity.rankContainer.getLayoutParams().height != ServiceLocator.getDisplayInfo().getScreenHeight()
                    - this.activity.titleBar.getHeight()
                    - GetApprenticeCoinActivity.iconSize
                    - GetApprenticeCoinActivity.cornerRadius
                    - GetApprenticeCoinActivity.bannerHeight) {
                this.activity.rankContainer.getLayoutParams().height = ServiceLocator.getDisplayInfo().getScreenHeight()
                        - this.activity.titleBar.getHeight()
                        - GetApprenticeCoinActivity.iconSize
                        - GetApprenticeCoinActivity.cornerRadius
                        - GetApprenticeCoinActivity.bannerHeight;
                this.activity.rankContainer.requestLayout();
            }
        } else {
            // Without the rank list, the toolbar may stay as tall as the screen minus the title
            // bar and banner.
            this.activity.collapsingToolbar.setMinimumHeight(Math.min(realToolbarHeight,
                    ServiceLocator.getDisplayInfo().getScreenHeight()
                            - this.activity.titleBar.getHeight()
                            - GetApprenticeCoinActivity.bannerHeight));
        }
    }
}
