/*
 * Applies a lottery response to the LotteryViewGroup, moving it between the start view and the
 * no-result view. A positive ticket count refreshes the start view's gift info and, in mode 3,
 * switches to the start view once. A zero or negative count shows the no-result view once, and
 * only while the home view is visible. Both branches stop early once giftInfoDisposable is
 * disposed, so responses arriving after unsubscribing change nothing.
 */
package com.evteria.live.lottery.view;

import android.view.View;

import com.common.log.Logger;
import com.evteria.live.lottery.model.LotteryResponse;

import io.reactivex.functions.Consumer;

class LotteryResultConsumer implements Consumer<LotteryResponse> {
    final LotteryViewGroup viewGroup;

    LotteryResultConsumer(LotteryViewGroup viewGroup) {
        this.viewGroup = viewGroup;
    }

    @Override
    public void accept(LotteryResponse lotteryResponse) throws Exception {
        handleResult(lotteryResponse);
    }

    public void handleResult(LotteryResponse result) throws Exception {
        // A null response is ignored.
        if (result != null) {
            int viewerNumber = result.getViewerNumbers();
            int ret = result.getRet();
            Logger.logWarnTagged(LotteryViewGroup.LOG_TAG, "ret" + ret);
            // The value from getTickets is used as nextLotteryDelay, and the value from
            // getThreshold as interval.
            int nextLotteryDelay = result.getTickets();
            int interval = result.getThreshold();
            if (nextLotteryDelay > 0) {
                if (this.viewGroup.giftInfoDisposable.isDisposed()) {
                    return;
                }
                this.viewGroup.lotteryStartView.updateGiftInfo(nextLotteryDelay, viewerNumber, interval);
                // Entering the start state happens once, because inLotteryStart is set below. It
                // is skipped while a lucky user is shown and in any mode other than 3, so later
                // responses only refresh the gift info.
                if (!this.viewGroup.inLotteryStart && !this.viewGroup.hasLuckyUser && this.viewGroup.lotteryMode == 3) {
                    viewGroup.lotteryStartView.showStart(3);
                    this.viewGroup.inLotteryStart = true;
                    this.viewGroup.lotteryHomeView.setVisibility(View.GONE);
                    this.viewGroup.setLuckyUserInfoVisibility(false);
                    this.viewGroup.noResultView.hideAll();
                    this.viewGroup.inLotteryResult = false;
                    this.viewGroup.setLotteryItemListBtnVisibility(false);
                }
            }else {
                if (this.viewGroup.giftInfoDisposable.isDisposed()) {
                    return;
                }
                Logger.logWarnTagged(LotteryViewGroup.LOG_TAG, "mLotterySubscription.isDisposed()");
                // inLotteryResult stops a second zero-ticket response from showing the no-result
                // view again; e.g. the first such response sets it to true and the next one
                // returns here.
                if (this.viewGroup.inLotteryResult || this.viewGroup.lotteryHomeView.getVisibility() != View.VISIBLE) {
                    return;
                }
                this.viewGroup.setCloseBtnBottomMargin(true);
                this.viewGroup.noResultView.showNoResult(3);
                this.viewGroup.inLotteryResult = true;
                this.viewGroup.setLotteryItemListBtnVisibility(false);
                this.viewGroup.hideHomeView();
            }
        }
    }
}
