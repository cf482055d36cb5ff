/*
 * Converts each User emitted by an RxJava stream into a LuckyUserInfo, sets the constructor's
 * extra string as its barrage, and hands it to the LotteryViewGroup; errors are only logged.
 */
package com.evteria.live.lottery.view;

import com.mi.live.data.user.User;
import com.common.log.Logger;
import com.evteria.live.lottery.model.LuckyUserInfo;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

// luckyUser observer
class LuckyUserObserver implements Observer<User> {
    final LotteryViewGroup viewGroup;
    final String source;

    LuckyUserObserver(LotteryViewGroup viewGroup, String extra) {
        this.viewGroup = viewGroup;
        source = extra;
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable e) {
        Logger.logInfoTaggedThrowable(LotteryViewGroup.LOG_TAG, "onError", e);
    }

    @Override
    public void onNext(User user) {
        handleUser(user);
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    public void handleUser(User result) {
        Logger.logWarnTagged(LotteryViewGroup.LOG_TAG, "onNext" + result.toString());
        LuckyUserInfo userInfo = LuckyUserInfo.fromUser(result);
        // Every user passing through this observer gets the same source string as its barrage.
        userInfo.setBarrage(source);
        this.viewGroup.setLuckyUserInfo(userInfo);
    }
}
