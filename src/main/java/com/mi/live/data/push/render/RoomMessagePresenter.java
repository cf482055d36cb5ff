package com.mi.live.data.push.render;

import com.common.log.Logger;
import com.mi.live.data.push.model.BarrageMsg;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.SerialDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Paces the room messages shown on screen: messages that arrive are queued, put in time order,
 * and handed to the view in batches on the main thread, at most one batch per render tick.
 */
public class RoomMessagePresenter {
    private static final String TAG = "RoomMessagePresenter";
    private static final long RENDER_INTERVAL_MS = 500L;
    private static final long FLUSH_INTERVAL_MS = 5000L;

    /**
     * Shows a batch of messages, oldest first.
     */
    public interface RoomMessageView {
        void renderMessages(List<BarrageMsg> messages);
    }

    private final RoomMessageView view;
    private final List<BarrageMsg> incoming = new ArrayList<>();
    private final List<BarrageMsg> renderQueue = new ArrayList<>();
    private final CompositeDisposable disposables = new CompositeDisposable();
    private boolean renderPending;

    public RoomMessagePresenter(RoomMessageView view) {
        this.view = view;
    }

    /**
     * Starts the render ticks, and a slower flush that hands over what a missed tick left.
     */
    public void start() {
        disposables.add(Observable.interval(RENDER_INTERVAL_MS, TimeUnit.MILLISECONDS, Schedulers.computation())
                .subscribe(new RenderTickConsumer(this), new RenderErrorLogger(this)));
        disposables.add(Observable.interval(FLUSH_INTERVAL_MS, TimeUnit.MILLISECONDS, Schedulers.computation())
                .subscribe(new FlushTickConsumer(this), new RenderErrorLogger(this)));
    }

    public void stop() {
        disposables.clear();
        synchronized (this) {
            incoming.clear();
            renderQueue.clear();
            renderPending = false;
        }
    }

    /**
     * Queues new messages; they are sorted by time before they reach the render queue.
     */
    public void enterRenderQueue(List<BarrageMsg> messages) {
        if (messages == null || messages.isEmpty()) {
            return;
        }
        SerialDisposable task = new SerialDisposable();
        disposables.add(task);
        task.set(Observable.just(new ArrayList<>(messages))
                .observeOn(Schedulers.computation())
                .map(list -> {
                    synchronized (this) {
                        incoming.addAll(list);
                        Collections.sort(incoming, new MessageTimeComparator(this));
                    }
                    return list;
                })
                .doFinally(() -> disposables.delete(task))
                .subscribe(new RenderListConsumer(this), new RenderErrorLogger(this)));
    }

    /**
     * Moves the sorted incoming messages to the render queue.
     */
    synchronized void flushRenderQueue() {
        if (!incoming.isEmpty()) {
            renderQueue.addAll(incoming);
            incoming.clear();
        }
    }

    /**
     * A tick renders the queue unless a render is still on its way.
     */
    void onRenderTick() {
        synchronized (this) {
            if (renderPending || renderQueue.isEmpty()) {
                return;
            }
            renderPending = true;
        }
        notifyRender(0L);
    }

    /**
     * After a render (or a failed one): what arrived meanwhile is rendered after the delay.
     */
    void notifyRenderDelayed(long delayMs) {
        boolean again;
        synchronized (this) {
            again = !renderQueue.isEmpty();
            renderPending = again;
        }
        if (again) {
            notifyRender(delayMs);
        }
    }

    private void notifyRender(long delayMs) {
        SerialDisposable task = new SerialDisposable();
        disposables.add(task);
        task.set(Observable.timer(delayMs, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .map(ignore -> {
                    List<BarrageMsg> batch;
                    synchronized (this) {
                        batch = new ArrayList<>(renderQueue);
                        renderQueue.clear();
                    }
                    if (!batch.isEmpty() && view != null) {
                        view.renderMessages(batch);
                    }
                    return batch;
                })
                .doFinally(() -> disposables.delete(task))
                .subscribe(new EmptyConsumer(this), new RenderRetryConsumer(this), new RenderRetryAction(this)));
    }
}
