/*
 * Handles the start view's three start buttons for the lottery group. Simple sets mode 1 and hides
 * the start view as type 1. Comment adds a message to the comment group, sets mode 2, shows the
 * comment no-result panel and resumes the start view. Gift hides the start view as type 3 and
 * relies on the mode 3 set earlier by LotteryHomeListener.
 */
package com.evteria.live.lottery.view;

import com.common.log.Logger;

class LotteryStartListener implements LotteryStartView.StartLotteryListener {

    final LotteryViewGroup group;

    LotteryStartListener(LotteryViewGroup group) {
        this.group = group;
    }

    @Override
    public void onStartSimpleLottery() {
        Logger.logVerboseTagged(LotteryViewGroup.LOG_TAG, "start_simple_lottery");
        group.lotteryMode = 1;
        group.hideStartView(1, "start simple lottery onclick");
    }

    @Override
    public void onStartCommentLottery() {
        Logger.logVerboseTagged(LotteryViewGroup.LOG_TAG, "start_comment_lottery");
        group.addOneMsgToCommentGroup(true);
        group.lotteryMode = 2;
        group.noResultView.showNoResult(2);
        group.inLotteryResult = true;
        group.resumeStartView();
    }

    @Override
    public void onStartGiftLottery() {
        Logger.logVerboseTagged(LotteryViewGroup.LOG_TAG, "start_gift_lottery");
        group.hideStartView(3, "start gift lottery onclick");
    }
}
