/*
 * RxJava observer that passes each FlyBarrageItem straight to the view group's playFlyBarrage.
 * Subscription, error and completion signals are all ignored, so after an error the stream stops
 * delivering items with nothing reported.
 */
package com.evteria.live.barrage.view;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * rxjava2.0 observer
 */
class GroupMessageObserver implements Observer<FlyBarrageViewGroup.FlyBarrageItem> {
    final FlyBarrageViewGroup viewGroup;

    GroupMessageObserver(FlyBarrageViewGroup viewGroup) {
        this.viewGroup = viewGroup;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(FlyBarrageViewGroup.FlyBarrageItem msg) {
        addBarrageMsg(msg);
    }

    public void addBarrageMsg(FlyBarrageViewGroup.FlyBarrageItem barrageInfo) {
        viewGroup.playFlyBarrage(barrageInfo);
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
