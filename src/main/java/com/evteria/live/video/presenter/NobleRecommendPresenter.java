/*
 * Sends a noble recommendation for a user and fetches how many recommendations remain.
 * requestNobleRecommend runs its request on the io scheduler. On success it posts
 * NobleRecommendDoneEvent, shows a toast and calls requestRecommendTimes, which posts the
 * refreshed count as NobleRecommendTimesEvent. Both streams deliver results on the Android main
 * thread. Failures of the recommend call are toasted, while failures of the times call are only
 * logged.
 */
package com.evteria.live.video.presenter;

import com.common.log.Logger;
import com.common.mvp.BasePresenter;
import com.common.mvp.PresenterEvent;
import com.common.utils.ServiceLocator;
import com.evteria.live.api.request.NobleRecommendRequest;
import com.evteria.live.api.request.NobleRecommendRequest;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.main.R;
import com.evteria.live.proto.Noble.GetNobleRecommendC2sRsp;
import com.evteria.live.proto.Noble.NobleRecommendC2sRsp;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

/**
 * 贵族推荐
 */
public class NobleRecommendPresenter extends BasePresenter {
    /**
     * Recommends zuid under nickname. Return code 0 is success. Codes 20021, 20022 and 20017 each
     * only show their own toast and emit nothing, so neither consumer runs. Any other code, or a
     * null response, goes to RecommendErrorToastConsumer.
     */
    public void requestNobleRecommend(long zuid, String nickname) {
        Observable.create((ObservableOnSubscribe<Object>) emitter -> {
            NobleRecommendC2sRsp rsp = new com.evteria.live.api.request2.NobleRecommendRequest(zuid, nickname).syncRequest();
            if (rsp == null) {
                emitter.onError(new Throwable("NobleRecommendRequest rsp is null"));
            } else if (rsp.getRetCode() == 0) {
                Logger.logVerboseTagged(tag, "NobleRecommendRequest success");
                EventBus.getDefault().post(new EventClass.NobleRecommendDoneEvent(zuid));
                ServiceLocator.getToastUtil().showToast(R.string.noble_recommend_finished);
                // Refreshes the remaining count right after a success, as a separate stream with
                // its own consumers, before this stream emits its item.
                requestRecommendTimes();
                emitter.onNext("");
                emitter.onComplete();
            } else if (rsp.getRetCode() == 20021) {
                ServiceLocator.getToastUtil().showToast(R.string.noble_recommend_already_hot);
            } else if (rsp.getRetCode() == 20022) {
                ServiceLocator.getToastUtil().showToast(R.string.noble_recommend_anchor_unable);
            } else if (rsp.getRetCode() == 20017) {
                ServiceLocator.getToastUtil().showToast(R.string.noble_recommend_no_times);
            } else {
                emitter.onError(new Throwable("NobleRecommendRequest retCode = " + rsp.getRetCode()));
            }
        }).subscribeOn(Schedulers.io())
                .compose(this.<Object>bindUntilEvent2(PresenterEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RecommendResultConsumer(this), new RecommendErrorToastConsumer(this));
    }

    /**
     * Fetches the remaining count. A successful response without cnt is reported as 0. The count
     * is posted on the default EventBus before it is emitted, so event listeners get it even
     * though RecommendTimesConsumer does nothing with it.
     */
    public void requestRecommendTimes() {
        Observable.create((ObservableOnSubscribe<Integer>) emitter -> {
            GetNobleRecommendC2sRsp rsp = new NobleRecommendRequest().syncRequest();
            if (rsp == null) {
                emitter.onError(new Throwable("GetNobleRecommendTimesRequest rsp is null"));
            } else if (rsp.getRetCode() == 0) {
                int times = 0;
                if (rsp.hasCnt()) {
                    times = rsp.getCnt();
                }
                Logger.logVerboseTagged(tag, "GetNobleRecommendTimesRequest times = " + times);
                EventBus.getDefault().post(new EventClass.NobleRecommendTimesEvent(times));
                emitter.onNext(times);
                emitter.onComplete();
            } else {
                emitter.onError(new Throwable("GetNobleRecommendTimesRequest retCode = " + rsp.getRetCode()));
            }
        }).subscribeOn(Schedulers.io())
                .compose(this.<Integer>bindUntilEvent2(PresenterEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RecommendTimesConsumer(this), new RecommendErrorLogConsumer(this));
    }
}
