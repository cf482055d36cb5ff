/*
 * RxJava completion action that ends a continuous-send run. It hides the continue-send view, or
 * clears its pending flag when the view is not showing, then resets and finishes the presenter's
 * send state.
 */
package com.evteria.live.gift.view;

import android.view.View;

import io.reactivex.functions.Action;

class GiftMallCompleteAction implements Action {
    final GiftMallView mallView;

    GiftMallCompleteAction(GiftMallView mallView) {
        this.mallView = mallView;
    }

    @Override
    public void run() throws Exception {
        if (mallView.isContinueSendShowing) {
            mallView.continueSendView.setVisibility(View.GONE);
        } else {
            mallView.continueSendPending = false;
        }
        mallView.giftPresenter.resetSendState();
        mallView.giftPresenter.finishContinueSend();
        // isContinueSending is reached through the class, so this one flag is shared by every
        // GiftMallView.
        GiftMallView.isContinueSending = false;
    }
}
