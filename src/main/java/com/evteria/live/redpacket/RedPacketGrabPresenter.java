/*
 * Sends at most one grab request per model and reports the result through a GrabCallback.
 * grabEnvelope records the model in loadingEnvelops and makes the blocking RedPacketManager call
 * on the io scheduler. A missing response or return code 11153 becomes an error, and the stream
 * retries through RetryWithDelay. The result is delivered on the main thread to a
 * GrabEnvelopObserver, which also receives this presenter and the model.
 */
package com.evteria.live.redpacket;

import com.common.log.MyLog;
import com.common.mvp.BasePresenter;
import com.common.utils.ServiceLocator;
import com.common.utils.rx.RefuseRetryExeption;
import com.common.utils.rx.RetryWithDelay;
import com.evteria.live.main.R;
import com.evteria.live.proto.RedEnvelope.GrabEnvelopRsp;
import com.evteria.live.redpacket.model.RedEnvelopeModel;

import java.util.LinkedList;

public class RedPacketGrabPresenter extends BasePresenter {
    String logTag = "RedPacketGrabPresenter";
    /**
     * Models whose grab has started. This class adds entries but never removes them, so a model
     * stays blocked here until code outside grabEnvelope takes it out.
     */
    LinkedList<RedEnvelopeModel> loadingEnvelops;

    public RedPacketGrabPresenter() {
        loadingEnvelops = new LinkedList<>();
    }

    public interface GrabCallback {
        void onSuccess(GrabEnvelopRsp rsp);

        void onError(Throwable e);
    }

    public void grabEnvelope(RedEnvelopeModel model, boolean isCreater, GrabCallback callback) {
        // Duplicate taps are dropped here. contains compares with the model's equals, so a second
        // call for an equal model returns with no request and no callback.
        if (loadingEnvelops.contains(model)) {
            return;
        }

        loadingEnvelops.add(model);

        io.reactivex.Observable.just(model)
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .filter(m -> null != m)
                .flatMap(m -> {
                    GrabEnvelopRsp rsp;
                    // isCreater picks grabInnerEnvelope over grabEnvelope. Both take the envelope
                    // id and run on the io thread chosen above, so they may block.
                    if (isCreater) {
                        rsp = RedPacketManager.grabInnerEnvelope(model.getRedEnvelopeId());
                    } else {
                        rsp = RedPacketManager.grabEnvelope(model.getRedEnvelopeId());
                    }

                    // A null response becomes a RefuseRetryExeption that carries the busy tip,
                    // while code 11153 below becomes a plain Exception. retryWhen receives both
                    // kinds.
                    if (null == rsp) {
                        String str = ServiceLocator.getApplication().getString(R.string.grap_red_envelope_failed_not_response);
                        MyLog.d(logTag, "grab red envelope error:" + str);
                        return io.reactivex.Observable.error(new RefuseRetryExeption(ServiceLocator.getApplication().getString(R.string.net_is_busy_tip)));
                    } else {
                        return io.reactivex.Observable.just(rsp);
                    }
                })
                .flatMap(rsp -> {
                    if (rsp.getRetCode().intValue() == 11153) {
                        String str = ServiceLocator.getApplication().getString(R.string.grap_red_envelope_failed_busy);
                        MyLog.d(logTag, "grab red envelope error:" + str);
                        return io.reactivex.Observable.error(new Exception(ServiceLocator.getApplication().getString(R.string.net_is_busy_tip)));
                    } else {
                        return io.reactivex.Observable.just(rsp);
                    }
                })
                .retryWhen(new RetryWithDelay(1, ServiceLocator.getApplication().getString(R.string.net_is_busy_tip)))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(bindUntilEvent())
                .subscribe(new GrabEnvelopObserver(this, model, callback));
    }
}
