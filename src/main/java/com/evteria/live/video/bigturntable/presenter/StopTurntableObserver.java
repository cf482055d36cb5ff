/*
 * Receives the response to a stop request and reports it to the presenter's callbacks. It passes
 * on the type, tag and switching flag given at construction, so the callback can continue a
 * switch.
 */
package com.evteria.live.video.bigturntable.presenter;

import com.common.log.Logger;
import com.evteria.live.proto.BigTurnTable.StopTurntableRsp;
import com.evteria.live.proto.BigTurnTable.TurntableType;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class StopTurntableObserver implements Observer {
    final BigTurnTablePresenter presenter;
    final TurntableType type;
    final String tag;
    final boolean switching;

    StopTurntableObserver(BigTurnTablePresenter presenter,
                          TurntableType type,
                          String tag,
                          boolean switching) {
        this.presenter = presenter;
        this.type = type;
        this.tag = tag;
        this.switching = switching;
    }

    @Override
    public void onNext(Object value) {
        handleStopResult((StopTurntableRsp) value);
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable throwable) {
        // Errors are only logged, so no callback fires and a pending switch does not continue.
        Logger.logThrowable("BigTurnTablePresenter", throwable);
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    public void handleStopResult(StopTurntableRsp rsp) {
        // Success needs a non-null response with return code 0; a null response or any other code
        // goes to onHide instead.
        if (rsp != null && rsp.getRetCode() == 0) {
            presenter.callbacks.onTurntableAction(type, tag, switching);
        } else {
            presenter.callbacks.onHide();
        }
    }
}
