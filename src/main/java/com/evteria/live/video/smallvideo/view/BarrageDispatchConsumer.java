/*
 * RxJava consumer that, on each emitted value, takes the oldest entry from the view's barrage list
 * and starts showing it; the emitted number itself is not used.
 */
package com.evteria.live.video.smallvideo.view;

import io.reactivex.functions.Consumer;

class BarrageDispatchConsumer implements Consumer {
    final SmallVideoFlyBarrageView barrageView;

    BarrageDispatchConsumer(SmallVideoFlyBarrageView barrageView) {
        this.barrageView = barrageView;
    }

    @Override
    public void accept(Object o) throws Exception {
        showNextBarrage((Integer) o);
    }

    public void showNextBarrage(Integer integer) {
        SmallVideoFlyBarrageView.FlyBarrageInfo flyBarrageItemInfo = barrageView.barrageInfos.remove(0);
        barrageView.startBarrage(flyBarrageItemInfo);
    }

}
