/*
 * Runs one shared play queue. enqueue adds items, and consumeNext polls one on a single-thread
 * executor and delivers it on the main thread. startPlay prepares each item and, with autoPlay,
 * plays it at once or after delayMs. A counter of active plays rises in startPlay and falls in
 * onPlayFinished, which then calls consumeNext, so plays chain until the queue is empty. The
 * instance and the listener list are static and last until release.
 */
package com.evteria.live.gift.play;

import com.common.base.BaseActivity;
import com.common.log.Logger;
import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 礼物播放控制模板，子类要实现onPrepare和onPlay方法
 *
 */
public abstract class AnimationPlayControlTemplate<T> {
    private static AnimationPlayControlTemplate instance;
    // 消费者的线程池，在release函数中shutdown
    private ExecutorService executor = new ThreadPoolExecutor(1, 1, 15, TimeUnit.SECONDS,
            new LinkedBlockingQueue<>(10), new PlayThreadFactory(this), new PlayRejectedHandler(this));

    // 播放队列的最大值
    private static final int MAX_QUEUE_SIZE = 100;
    // 是否在出队列的时候进入播放流程
    private boolean autoPlay = true;
    // 上一个播放完，距离开始播走的停顿时间
    long delayMs;
    Disposable timerSubscription;
    private int maxConsumerNumber = 1; // 同时播放的最大数量
    /**
     * Counts plays in progress; raised in startPlay, lowered in onPlayFinished, and clamped to the
     * range 0..maxConsumerNumber.
     */
    int mCurConsumerNumber = 0;

    static List<PlayListener> listeners = new ArrayList<>();

    private LinkedList<T> queue = new LinkedList<>();
    private WeakReference<BaseActivity> activityRef;

    /**
     * Adds the listener on every call, skipping duplicates by equals; activity and autoPlay only
     * matter when no instance exists yet.
     */
    public static AnimationPlayControlTemplate getInstance(BaseActivity activity, boolean autoPlay, PlayListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }

        if (instance != null) {
            return instance;
        } else {
            instance = new DefaultAnimationPlayControl(activity, autoPlay);
            return instance;
        }
    }

    public AnimationPlayControlTemplate(BaseActivity activity, boolean autoPlay) {
        activityRef = new WeakReference<>(activity);
        this.autoPlay = autoPlay;
    }

    public AnimationPlayControlTemplate(BaseActivity activity, boolean autoPlay, int maxConsumerNumber) {
        activityRef = new WeakReference<>(activity);
        this.autoPlay = autoPlay;
        this.maxConsumerNumber = maxConsumerNumber;
    }

    /**
     * 进队列，子类直接替代这个函数，就能实现自己的消费规则了
     * 如果force为true，可以强行把gift塞到队列里面
     */
    public void enqueue(T info, boolean force) {
        synchronized (this) {
            if (queue.size() < MAX_QUEUE_SIZE || force) {
                queue.offer(info);
            }
        }
        consumeNext();
    }

    protected void onDequeue(T t){

    }

    final void consumeNext() {
        synchronized (this) {
            Logger.logInfoTagged("AnimationPlayControlTemplate", "mCurConsumerNumber = " + mCurConsumerNumber + ", maxConsumerNumber = " + maxConsumerNumber + ", Queue = " + queue);
        }
        // The check is strictly greater, so with maxConsumerNumber 1 and one play active it still
        // schedules a poll; startPlay then catches the overflow and puts the item back.
        if (mCurConsumerNumber > maxConsumerNumber) {
            return;
        }

        // The body runs only on subscription and on the executor thread, so onDequeue runs off the
        // main thread.
        Observable<T> ob = Observable.create((ObservableEmitter<T> sub) -> {
            if (mCurConsumerNumber > maxConsumerNumber) {
                sub.onComplete();
                return;
            }
            T t;
            synchronized (this) {
                t = queue.poll();
            }
            if (t == null) {
                sub.onComplete();
                return;
            }
            onDequeue(t);

            sub.onNext(t);
            sub.onComplete();
        }).subscribeOn(Schedulers.from(executor))
                .observeOn(AndroidSchedulers.mainThread());

        // With no live activity nothing subscribes, so nothing is polled and the items stay
        // queued; the binding disposes the stream on DESTROY.
        if (activityRef != null && activityRef.get() != null && !activityRef.get().isFinishing()) {
            ob = ob.compose(activityRef.get().bindUntilEvent(ActivityEvent.DESTROY));
            ob.subscribe(new PlayObserver(this));
        }
    }

    /**
     * Worked case with max 1 and one play active: the count rises to 2, is clamped back to 1, and
     * the item returns to the head of the queue until the current play finishes. When autoPlay is
     * false nothing calls onPlay here, so skipAndPlay is what plays the item and frees the slot.
     */
    final void startPlay(T t) {
        mCurConsumerNumber++;
        if (mCurConsumerNumber > maxConsumerNumber) {
            mCurConsumerNumber = maxConsumerNumber; // 防止mCurConsumerNumber飞了
            synchronized (this) {
                queue.offerFirst(t);
            }
            return;
        }
        onPrepare(t);
        if (autoPlay) {
            if (delayMs > 0) {
                // While a delay timer is pending, this item is prepared but gets no timer and is
                // not played here.
                if (timerSubscription != null) {
                    return;
                }
                Observable<Long> ob = Observable.timer(delayMs, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread());
                // Without a live activity no timer is set, so the item stays prepared but
                // unplayed.
                if (activityRef != null && activityRef.get() != null && !activityRef.get().isFinishing()) {
                    ob = ob.compose(activityRef.get().bindUntilEvent(ActivityEvent.DESTROY));
                    timerSubscription = ob.subscribe(aLong -> onPlayFinished(t));
                }
            } else {
                onPlayFinished(t);
            }
        }
    }

    /**
     * Runs when the delay ends, or at once, and calls onPlay. Clearing delayMs first makes a
     * setDelay value apply to one play only, and consumeNext afterwards chains the next item.
     */
    private void onPlayFinished(T t) {
        delayMs = 0;
        onPlay(t);
        mCurConsumerNumber--;
        if (mCurConsumerNumber < 0) {
            mCurConsumerNumber = 0; // 防止mCurConsumerNumber飞了
        }
        timerSubscription = null;
        consumeNext();
    }

    public synchronized void clearQueue() {
        mCurConsumerNumber = 0;
        queue.clear();
    }

    /**
     * After this the next getInstance builds a new instance, and every listener registered earlier
     * is dropped.
     */
    public synchronized void release() {
        mCurConsumerNumber = 0;
        queue.clear();
        if (executor != null) {
            executor.shutdown();
        }
        if (activityRef != null) {
            activityRef.clear();
        }
        instance = null;
        listeners.clear();
    }

    public void skipAndPlay(T t) {
        if (timerSubscription != null) {
            timerSubscription.dispose();
        }
        onPlayFinished(t);
    }

    public void setDelay(long delay) {
        this.delayMs = delay;
    }

    public synchronized boolean hasVideoGiftInQueue() {
        if (queue.isEmpty()) {
            return false;
        }
        for (int i = 0; i < queue.size(); i++) {
            T t = queue.get(i);
            if (t instanceof com.evteria.live.gift.view.videogift.VideoGiftItem) {
                if (((com.evteria.live.gift.view.videogift.VideoGiftItem) t).getGift().getEffect()
                        instanceof com.evteria.live.gift.model.effect.VideoEffect) {
                    return true;
                }
            }
        }
        return false;
    }

    public interface PlayListener {
        void onStart(Object o);

        void onEnd(Object o);
    }

    protected abstract void onPlay(T t);

    protected abstract void onPrepare(T t);
}
