/*
 * Error consumer for loading the operation animation resource: it logs the error message under the
 * view's tag and resets the view, so nothing is played.
 */
package com.evteria.live.barrage.view;

import com.common.log.Logger;

import io.reactivex.functions.Consumer;

/**
 * 运营动效资源不在本地（或读取出错）：不播放，重置后交回队列。
 */
class OperationAnimOnError implements Consumer<Throwable> {
    final Vip6EnterLiveAnimView view;

    OperationAnimOnError(Vip6EnterLiveAnimView view) {
        this.view = view;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        Logger.logWarnTagged(view.TAG, "playOperationAnim no anim res, " + throwable.getMessage());
        view.reset();
    }
}
