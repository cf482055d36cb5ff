/*
 * Routes the home view's three type buttons into the lottery group. Each click first posts the
 * same event on the default EventBus. Simple and comment clicks then hide the home view and the
 * item-list button and open the start view with type 1 or 2. The gift click instead sets mode 3
 * and asks the group for gift info.
 */
package com.evteria.live.lottery.view;

import com.evteria.live.eventbus.EventClass;

import org.greenrobot.eventbus.EventBus;

class LotteryHomeListener implements LotteryHomeView.HomeLotteryClickListener {

    final LotteryViewGroup group;

    LotteryHomeListener(LotteryViewGroup group) {
        this.group = group;
    }

    @Override
    public void onSimpleLotteryClick() {
        EventBus.getDefault().post(new EventClass.TripleEvent(5, "", 0));
        group.hideHomeView();
        group.setLotteryItemListBtnVisibility(false);
        group.inLotteryStart = true;
        group.lotteryStartView.showStart(1);
    }

    @Override
    public void onCommentLotteryClick() {
        EventBus.getDefault().post(new EventClass.TripleEvent(5, "", 0));
        group.hideHomeView();
        group.setLotteryItemListBtnVisibility(false);
        group.lotteryStartView.showStart(2);
        group.inLotteryStart = true;
    }

    @Override
    public void onGiftLotteryClick() {
        EventBus.getDefault().post(new EventClass.TripleEvent(5, "", 0));
        group.lotteryMode = 3;
        group.getGiftInfoOnLotteryStartView();
    }
}
