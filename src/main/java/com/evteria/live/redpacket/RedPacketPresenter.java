/*
 * Coordinates grabbing red envelopes in the live room. grabRedEnvelope starts a ready view
 * spinning, requests the grab on the io scheduler and retries a busy reply. It delivers the
 * outcome on the main thread to GrabResultObserver, which hands it to envelopeView.
 * sendingEnvelopes holds each model with a grab in flight and is shared with that observer, which
 * removes the model when the grab finishes. An EventBus integer event of value 1 repeats the last
 * grab as an inner-envelope grab.
 */
package com.evteria.live.redpacket;

import android.view.ViewStub;

import com.common.base.BaseActivity;
import com.common.log.Logger;
import com.common.mvp.LifecycleListener;
import com.common.utils.rx.RefuseRetryExeption;
import com.common.utils.rx.RetryWithDelay;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.main.R;
import com.evteria.live.proto.RedEnvelope.GrabEnvelopRsp;
import com.evteria.live.redpacket.model.RedEnvelopeModel;
import com.evteria.live.redpacket.model.RedEnvelopeQueue;
import com.evteria.live.redpacket.view.RedEnvelopeReadyView;
import com.evteria.live.redpacket.view.RedEnvelopeView;

import java.util.LinkedList;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RedPacketPresenter implements LifecycleListener {
    public static String tag = "RedPacketPreSenter";

    private long zuid;
    private ViewStub viewStub;
    private RedEnvelopeReadyView readyView;
    /**
     * Package-visible so GrabResultObserver can pass it responses. grabRedEnvelope uses its
     * context for strings and lifecycle binding, so it must be non-null before a grab starts.
     */
    RedEnvelopeView envelopeView;
    private boolean pending = false;
    private boolean landscape = false;
    /**
     * Cleared and nulled in onAttach, and recreated in onDetach; volatile so each write is visible
     * across threads.
     */
    private volatile RedEnvelopeQueue lifecycleHelper = new RedEnvelopeQueue();
    /**
     * Models with a grab in flight, matched through RedEnvelopeModel equality, so a repeated tap
     * on the same envelope sends one request.
     */
    LinkedList<RedEnvelopeModel> sendingEnvelopes = new LinkedList<>();

    public void setPending(boolean pending) {
        this.pending = pending;
    }

    /** The live screen turned to landscape (true) or back to portrait. */
    public void setLandscape(boolean landscape) {
        this.landscape = landscape;
    }

    public void setViewStub(ViewStub viewStub, long zuid) {
        this.viewStub = viewStub;
        this.zuid = zuid;
    }

    @Override
    public void onAttach() {
        lifecycleHelper.clear();
        envelopeView = null;
        lifecycleHelper = null;

        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDetach() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
            lifecycleHelper = new RedEnvelopeQueue();
        }
    }

    public void grabRedEnvelope(final RedEnvelopeReadyView v, final boolean isInnerEnvelope) {
        // Remembered so that an IntEventDg of value 1 can repeat the grab on this view later.
        readyView = v;
        final RedEnvelopeModel redEnvelope = readyView.getRedEnvelope();

        if (sendingEnvelopes.contains(redEnvelope)) {
            return;
        }

        sendingEnvelopes.add(redEnvelope);

        v.startRotation();

        // A null model is filtered out, in which case only onComplete reaches the observer.
        Observable.just(v.getRedEnvelope())
                .observeOn(Schedulers.io())
                .filter(redEnvelope1 -> redEnvelope1 != null)
                .flatMap(redEnvelope1 -> {
                    GrabEnvelopRsp grabEnvelopRsp;
                    if (isInnerEnvelope) {
                        grabEnvelopRsp = RedPacketManager.grabInnerEnvelope(redEnvelope.getRedEnvelopeId());
                    } else {
                        grabEnvelopRsp = RedPacketManager.grabEnvelope(redEnvelope.getRedEnvelopeId());
                    }
                    // A null reply from RedPacketManager becomes an error carrying the
                    // busy-network message.
                    if (grabEnvelopRsp == null) {
                        Logger.logVerboseTagged(tag, "grab red envelope error:" + envelopeView.getContext().getString(R.string.grap_red_envelope_failed_not_response));
                        return Observable.error(new RefuseRetryExeption(envelopeView.getContext().getString(R.string.net_is_busy_tip)));
                    }
                    return Observable.just(grabEnvelopRsp);
                })
                .flatMap(grabEnvelopRsp -> {
                    // busy response: a plain exception lets retryWhen try again
                    if (grabEnvelopRsp.getRetCode() == 11153) {
                        Logger.logVerboseTagged(tag, "grab red envelope error:" + envelopeView.getContext().getString(R.string.grap_red_envelope_failed_busy));
                        return Observable.error(new Exception(envelopeView.getContext().getString(R.string.net_is_busy_tip)));
                    }
                    return Observable.just(grabEnvelopRsp);
                })
                .retryWhen(new RetryWithDelay(1, envelopeView.getContext().getString(R.string.net_is_busy_tip)))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((BaseActivity) envelopeView.getContext()).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new GrabResultObserver(this, v, redEnvelope));
    }

    /**
     * Passes isLoading straight to setInteractive, and does nothing until envelopeView is set.
     */
    public void setLoading(boolean isLoading) {
        if (envelopeView != null) {
            envelopeView.setInteractive(isLoading);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventClass.IntEventDg intEvent) {
        if (intEvent == null || readyView == null) {
            return;
        }
        // Only value 1 is handled; any other value does nothing.
        switch (intEvent.value) {
            case 1:
                grabRedEnvelope(readyView, true);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false, priority = 1)
    public void onEventMainThread(EventClass.RedEnvelopeEvents.RedEnvelopeModelEvent event) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false, priority = 1)
    public void onEventMainThread(EventClass.RedEnvelopeEvents.SignalEvent event) {

    }
}
