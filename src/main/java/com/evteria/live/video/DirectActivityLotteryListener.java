/*
 * Reacts to lottery panel callbacks on behalf of the live activity: closing drops the activity's
 * and the lottery presenter's references to the panel, the list request opens the lottery list,
 * and restoring hides the soft keyboard.
 */
package com.evteria.live.video;

import com.common.log.Logger;
import com.evteria.live.common.keyboard.KeyboardUtils;
import com.evteria.live.lottery.view.LotteryViewGroup;

class DirectActivityLotteryListener implements LotteryViewGroup.LotteryListener {

    final DirectActivity.LotteryController host;

    DirectActivityLotteryListener(DirectActivity.LotteryController host) {
        this.host = host;
    }

    @Override
    public void onClose() {
        host.activity.lotteryView = null;
        // The presenter's reference is cleared only when the info controller exists.
        if (host.activity.liveInfoController != null) {
            host.activity.liveInfoController.getLotteryPresenter().setLotteryView(null);
        }
    }

    @Override
    public void onShowList() {
        Logger.logWarnTagged(DirectActivity.TAG, "onShowLotteryList");
        host.activity.showLotteryList();
    }

    @Override
    public void onRestore() {
        KeyboardUtils.hideKeyboard(host.activity);
    }
}
