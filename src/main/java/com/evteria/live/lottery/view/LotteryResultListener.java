/*
 * Receives the user drawn by LotteryResultView, with the drawn comment as barrage, and moves the
 * lottery group to its lucky-user state. It closes the barrage list, shows the item-list button,
 * updates layout and background, begins the next round and then reports the draw.
 */
package com.evteria.live.lottery.view;

import android.view.View;

class LotteryResultListener implements LotteryResultView.LuckyUserListener {

    final LotteryViewGroup group;

    LotteryResultListener(LotteryViewGroup group) {
        this.group = group;
    }

    @Override
    public void onLuckyUser(long userId, String barrage) {
        group.barrageShowContainer.setVisibility(View.INVISIBLE);
        group.inBarrageList = false;
        group.hasLuckyUser = true;
        group.setLotteryItemListBtnVisibility(true);
        group.setCloseBtnBottomMargin(true);
        group.updateBackground();
        group.nextRound(true);
        group.updateLuckyUserState(true);
        group.reportLotteryInfo(userId, barrage);
    }
}
