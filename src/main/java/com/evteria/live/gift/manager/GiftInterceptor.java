package com.evteria.live.gift.manager;

import android.text.TextUtils;

import com.common.log.Logger;
import com.evteria.live.dao.Gift;
import com.evteria.live.gift.model.GiftRecvModel;
import com.evteria.live.gift.play.GiftManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * 礼物拦截：收到的礼物先经过这里，资源已在本地的礼物直接交给播放方；
 * 资源还没下载的礼物先开始下载并等待，下好后再交出，等太久的丢掉。
 * Only works between start and stop.
 */
public class GiftInterceptor {
    private static final String TAG = "GiftInterceptor";

    /** How often the waiting gifts are checked. */
    private static final long CHECK_INTERVAL_MS = 500;
    /** A gift whose resources are still missing after this long is dropped. */
    private static final long MAX_WAIT_MS = 30_000;

    /**
     * The player side: gets each gift that is ready to play.
     */
    public interface OnAddGift {
        void add(GiftRecvModel<?> model);
    }

    private static class Pending {
        final GiftRecvModel<?> model;
        final long since;

        Pending(GiftRecvModel<?> model, long since) {
            this.model = model;
            this.since = since;
        }
    }

    private final OnAddGift onAddGift;
    private final List<Pending> pending = new ArrayList<>();
    private boolean started;
    private Disposable checkDisposable;

    public GiftInterceptor(OnAddGift onAddGift) {
        this.onAddGift = onAddGift;
    }

    public void start() {
        started = true;
    }

    /**
     * Drops the waiting gifts; gifts coming after this are ignored until the next start.
     */
    public void stop() {
        started = false;
        pending.clear();
        if (checkDisposable != null) {
            checkDisposable.dispose();
            checkDisposable = null;
        }
    }

    /**
     * Hands the gift on when it can be played now, else keeps it until its resources are there.
     * Called on the main thread.
     */
    public void intercept(GiftRecvModel<?> model) {
        if (!started || model == null || model.getGift() == null) {
            return;
        }
        Gift gift = model.getGift();
        if (isReady(gift)) {
            onAddGift.add(model);
            return;
        }
        Logger.logVerboseTagged(TAG, "wait for resources of gift " + gift.getGiftId());
        GiftManager.checkGift(gift);
        pending.add(new Pending(model, System.currentTimeMillis()));
        if (checkDisposable == null) {
            checkDisposable = Observable.interval(CHECK_INTERVAL_MS, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(tick -> checkPending(),
                            throwable -> Logger.logErrorTagged(TAG, "check pending gifts failed " + throwable));
        }
    }

    /**
     * A gift without resources to fetch plays at once.
     */
    private static boolean isReady(Gift gift) {
        return TextUtils.isEmpty(gift.getResourceUrl()) || !TextUtils.isEmpty(GiftManager.getLocalResourcePath(gift));
    }

    /**
     * Passes on the waiting gifts that became ready, in the order they came, and drops the ones
     * that waited too long.
     */
    private void checkPending() {
        long now = System.currentTimeMillis();
        Iterator<Pending> iterator = pending.iterator();
        while (iterator.hasNext()) {
            Pending p = iterator.next();
            if (isReady(p.model.getGift())) {
                iterator.remove();
                onAddGift.add(p.model);
            } else if (now - p.since > MAX_WAIT_MS) {
                iterator.remove();
                Logger.logWarnTagged(TAG, "drop gift " + p.model.getGift().getGiftId() + ": resources not ready");
            }
        }
        if (pending.isEmpty() && checkDisposable != null) {
            checkDisposable.dispose();
            checkDisposable = null;
        }
    }
}
