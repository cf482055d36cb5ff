/*
 * Observer for the gift list of a room sync. onNext hands the result to handleGiftResult, which
 * first stores it on the presenter through syncRoomGiftInfo for the captured roomId. Then, for
 * live types 0 and 8 and only for viewers with no VIP level and no noble status, it decides how
 * the fast-send widget shows gift 90037. Errors are logged; completion and subscription are
 * ignored.
 */
package com.evteria.live.video.presenter;

import com.mi.live.data.account.MyUserInfoManager;
import com.common.log.Logger;
import com.evteria.live.gift.result.GiftResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class GiftSendConsumer implements Observer<GiftResult> {

    final String roomId;
    final WatchPresenter this_;


    GiftSendConsumer(WatchPresenter this_, String roomId) {
        this.this_ = this_ ;
        this.roomId = roomId ;
    }

    public void onNext(GiftResult giftResult) {
        handleGiftResult(giftResult) ;
    }

    public void onError(Throwable e) {
        Logger.logInfoTaggedThrowable("WatchPresenter", "syncRoomEffect", e);
    }

    public void onComplete() {
    }

    public void onSubscribe(Disposable disposable) {
    }


    public void handleGiftResult( GiftResult giftResult ){

        this_.syncRoomGiftInfo(roomId, giftResult);
        Logger.logVerboseTagged("WatchPresenter", "syncRoomEffect onNext");


        // Any other live type stops after the sync and the log line.
        if (this_.roomData.getLiveType() == 0 || this_.roomData.getLiveType() == 8) {
            // VIP or noble viewers skip the gift 90037 check entirely.
            if (MyUserInfoManager.getInstance().getVipLevel() > 0 || MyUserInfoManager.getInstance().isNoble()) {
                return;
            }
            Logger.logVerboseTagged("WatchPresenter", "check to show praise");
            // Three outcomes: if the fetched list lacks 90037, requestPraiseGift is called; if the
            // list has it and so does the gift panel, 90037 is put on the fast-send widget with no
            // icon or link; if only the list has it, the method just logs.
            if (giftResult.getGiftList().findGift(90037) == null) {
                Logger.logVerboseTagged("WatchPresenter", "\u6ca1\u6709\u62c9\u53d6\u523090037\u793c\u7269");
                this_.requestPraiseGift();
            } else if (this_.giftPanel.hasGift(90037)) {
                Logger.logVerboseTagged("WatchPresenter", "\u663e\u793a\u4eba\u6c14\u8d5e");
                this_.bottomArea.updateFastSendWidget(null, null, 90037, null);
            } else {
                Logger.logVerboseTagged("WatchPresenter", "\u80cc\u5305\u4e2d\u6ca1\u670990037\u8be5\u793c\u7269");
            }
        }
    }
}
