/*
 * Shows the sign-in awards in the fragment's result view, together with today's day number and the
 * next award's localized gift name.
 */
package com.evteria.live.sign;

import com.evteria.live.dao.Gift;
import com.evteria.live.gift.play.GiftManager;
import com.evteria.live.proto.LiveShow.ZhiboSignInRsp;

/**
 * 显示結果
 */
class ResultViewRunnable implements Runnable {

    final SignInResultHandler owner;
    final ZhiboSignInRsp rsp;

    ResultViewRunnable(SignInResultHandler owner, ZhiboSignInRsp rsp) {
        this.owner = owner;
        this.rsp = rsp;
    }

    @Override
    public void run() {
        // An unknown next gift id gives an empty name instead of failing. The day shown is
        // signedDays mod 7 plus one, so 3 continuous days gives signedDays 2 and shows day 3.
        Gift nextGift = GiftManager.findGiftById(rsp.getNextAward().getNextAwardItem().getGiftId());
        ((SignResultView) owner.fragment.resultView).showAwards(
                rsp.getAwardItemList(),
                (owner.fragment.signedDays % 7) + 1,
                nextGift == null ? "" : nextGift.getLocalizedGiftName());
    }
}
