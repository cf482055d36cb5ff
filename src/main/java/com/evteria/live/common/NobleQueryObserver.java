/*
 * Receives the boolean result of the mystery-choice request and stores it in the shared
 * NobleStatus.status field: true becomes 1 and false becomes 0. A null payload leaves the field
 * unchanged. An error forces the field to 0. On normal completion it posts a SignalEventDt on the
 * default EventBus; under RxJava's contract an error ends the stream without that post.
 */
package com.evteria.live.common;

import com.common.log.Logger;
import com.evteria.live.eventbus.EventClass;
import com.xiaomi.http.NetResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

final class NobleQueryObserver implements Observer<NetResponse<Boolean>> {
    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(NetResponse<Boolean> booleanNetResponse) {
        handleResponse(booleanNetResponse);
    }

    public void handleResponse(NetResponse<Boolean> booleanNetResponse) {
        Boolean data = booleanNetResponse.getData();
        if (data != null) {
            Logger.logWarn("CommonNobleHandler onNext(): "+ data);
            NobleStatus.status = data ? 1 : 0;
        }
    }

    @Override
    public void onError(Throwable e) {
        NobleStatus.status = 0;
        Logger.logWarn("CommonNobleHandler onError : "+ e.getMessage());
    }

    @Override
    public void onComplete() {
        Logger.logWarn("CommonNobleHandler onComplete");
        EventBus.getDefault().post(new EventClass.SignalEventDt());
    }
}
