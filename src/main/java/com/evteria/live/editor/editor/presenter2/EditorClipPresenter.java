/*
 * Supplies video thumbnails and the clip duration to the clip panel, decoding frames off the main
 * thread and delivering them on it. Decoded frames live in frameCache, keyed by 500 ms slot, and
 * every decode goes through the synchronized frameAt. The thumbnail pass, the preload that follows
 * it and key-frame requests therefore share one cache and one lock. onPanelReady decodes evenly
 * spaced thumbnails and, when they are done, starts preLoad; onFrameSelected decodes single frames
 * on a single-thread executor. onDestroy3 sets destroyed first, which stops the loops and makes
 * frameAt recycle late bitmaps, and then disposes the streams and empties the cache.
 */
package com.evteria.live.editor.editor.presenter2;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.common.log.Logger;
import com.common.mvp.PresenterEvent;
import com.evteria.live.editor.EditorData;
import com.evteria.live.editor.editor.adapter.FrameAdapter;
import com.evteria.live.editor.editor.view.EditorClipPanel;
import com.evteria.live.event.presenter.BasePresenter;
import com.evteria.live.utils.ImageCompressor;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class EditorClipPresenter extends BasePresenter<EditorClipPanel.ClipPanelProxy> implements EditorClipPanel.ClipPanelListener {
    private static final String TAG = "EditorClipPresenter";

    /**
     * Maps slot number (ts / 500) to frame. It is only touched under this object's monitor,
     * through frameAt and clearBitmapCache, and its bitmaps are recycled in clearBitmapCache.
     */
    HashMap<Integer, FrameAdapter.BitmapFrameItem> frameCache = new HashMap<>();

    private Disposable preLoadDisposable;
    private Disposable syncFrameDisposable;
    private Disposable durationDisposable;
    private Disposable keyFrameDisposable;

    /**
     * Read on background threads to stop the decode loops and to drop bitmaps decoded after
     * destruction; nothing sets it back to false.
     */
    boolean destroyed;
    EditorData clipInfo;
    /**
     * Set to 1 when the first decoded frame is taller than it is wide, otherwise 0. It only takes
     * effect once sizeDetected is true, where it picks the last argument of later getVideoFrame
     * calls.
     */
    private int portrait;
    private boolean sizeDetected;

    public EditorClipPresenter(@NonNull BasePresenter.ActionRegistry registry, @NonNull EditorData editorData) {
        super(registry);
        this.sizeDetected = false;
        this.portrait = 1;
        // A single thread, so key-frame requests from onFrameSelected run one at a time in call
        // order.
        this.executor = Executors.newSingleThreadExecutor();
        this.destroyed = false;
        this.clipInfo = editorData;
    }

    @Override
    public void onDestroy3() {
        // Set before anything is disposed, so the background loops exit at their next check and a
        // decode finishing now is recycled instead of cached.
        this.destroyed = true;
        super.onDestroy3();
        if (this.syncFrameDisposable != null && !this.syncFrameDisposable.isDisposed()) {
            this.syncFrameDisposable.dispose();
        }
        if (this.preLoadDisposable != null && !this.preLoadDisposable.isDisposed()) {
            this.preLoadDisposable.dispose();
        }
        if (this.durationDisposable != null && !this.durationDisposable.isDisposed()) {
            this.durationDisposable.dispose();
        }
        if(this.keyFrameDisposable != null){
            keyFrameDisposable.dispose();
        }
        // Because both methods lock this object, clearBitmapCache waits for any frameAt still
        // running; a frame that frameAt has just cached is recycled here.
        clearBitmapCache();
        // Each consumer checks view for null, so results already queued on the main thread are
        // dropped.
        this.view = null;
        if (this.executor != null) {
            // shutdown still lets queued key-frame tasks run, but they see destroyed and complete
            // without decoding.
            this.executor.shutdown();
        }
    }

    private synchronized void clearBitmapCache() {
        Logger.logWarnTagged(TAG, "clearBitmapList");
        for (Map.Entry<Integer, FrameAdapter.BitmapFrameItem> entry : this.frameCache.entrySet()) {
            if (entry.getValue().bitmap != null) {
                entry.getValue().bitmap.recycle();
            }
        }
        this.frameCache.clear();
    }

    /**
     * 预加载一轮帧图.
     */
    /* default */ void preLoad() {
        Logger.logWarnTagged("EditorClipPresenter", "preLoad enter");

        // Walks the clip from 0 in 500 ms steps, one cache slot per step, and stops at the
        // duration, after 120 steps or on destruction. A 10,000 ms clip gives slots 0 to 19; a
        // longer clip stops after ts 59,500. Slots the thumbnail pass already filled come straight
        // from the cache, and passing -1 leaves the noInKeyFrame they carry untouched.
        this.preLoadDisposable = Observable.create(emitter -> {
            long ts = 0L;
            int count = 0;

            while (ts < clipInfo.getDuration() && count < 120 && !EditorClipPresenter.this.destroyed) {
                FrameAdapter.BitmapFrameItem frame = EditorClipPresenter.this.frameAt(ts, -1);
                ts += 500L;
                ++count;
                // frameAt can return null here; a null onNext makes RxJava signal an error,
                // which this subscribe has no handler for, so null frames are skipped.
                if (frame != null) {
                    emitter.onNext(frame);
                }
            }
            emitter.onComplete();
        })
                .subscribeOn(Schedulers.computation())
                .compose(this.bindUntilEvent2(PresenterEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FrameConsumer(this));
    }

    @Override
    public void onPanelStart() {
        // Returns early only while an earlier lookup is still live, so repeated start calls do not
        // stack up duplicate lookups.
        if (durationDisposable != null && !durationDisposable.isDisposed()) {
            return;
        }
        // 耗时操作后 从异步线程返回主线程并更新 UI
        durationDisposable = Observable.just(0)
                .map(ignore -> clipInfo.getDuration())
                .subscribeOn(Schedulers.computation())
                .compose(this.bindUntilEvent2(PresenterEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DurationConsumer(this), new VideoInfoErrorConsumer(this));
    }

    /**
     * Returns the cached or newly decoded frame for the 500 ms slot that holds ts. It returns null
     * when decoding yields no bitmap or when the presenter was destroyed during the decode. Being
     * synchronized, it never decodes one slot twice at once or races on the map.
     */
    private synchronized FrameAdapter.BitmapFrameItem frameAt(long ts, int noInKeyFrame) {
        FrameAdapter.BitmapFrameItem frame;
        // For example, ts 1200 and ts 1499 both give slot 2 and share one frame.
        int no = (int)(ts / 500L);

        if (!this.frameCache.containsKey(no)) {
            Bitmap bitmap;
            // The first successful decode fixes the orientation for all later ones. Until then
            // every decode passes 78, and a failed decode leaves detection to the next call.
            if (!this.sizeDetected) {
                bitmap = ImageCompressor.getVideoFrame(this.clipInfo.getVideoPath(), 4, ts * 1000L, 78);
                if (bitmap != null) {
                    this.portrait = bitmap.getHeight() > bitmap.getWidth() ? 1 : 0;
                    this.sizeDetected = true;
                }
            } else if (this.portrait == 1) {
                bitmap = ImageCompressor.getVideoFrame(this.clipInfo.getVideoPath(), 4, ts * 1000L, 78);
            } else {
                bitmap = ImageCompressor.getVideoFrame(this.clipInfo.getVideoPath(), 4, ts * 1000L, 234);
            }
            // destroyed may have been set while decoding; recycling here keeps the bitmap out of a
            // cache that onDestroy3 is about to clear.
            if (bitmap != null && this.destroyed) {
                bitmap.recycle();
                bitmap = null;
            }
            // Failed decodes are not cached, so the same slot is decoded again on the next
            // request.
            if (bitmap != null) {
                frame = new FrameAdapter.BitmapFrameItem(bitmap, no);
                this.frameCache.put(no, frame);
            } else {
                frame = null;
            }
        } else {
            frame = this.frameCache.get(no);
        }
        // Stamps the thumbnail index on the cached item, which every caller of that slot shares.
        // With an interval of 300 ms, ts 0 and ts 300 both hit slot 0, so index 1 overwrites index
        // 0 on the same object.
        if (noInKeyFrame != -1 && frame != null) {
            frame.noInKeyFrame = noInKeyFrame;
        }
        // frame is null when decoding failed.
        Logger.logWarnTagged(TAG, "getFrameByTs no=" + no + " ts=" + ts + " noInKeyFrame=" + (frame != null ? frame.noInKeyFrame : -1));
        return frame;
    }

    @Override
    public void onPanelReady() {
        Logger.logWarnTagged("EditorClipPresenter", "syncFrameData enter");

        // Restarting cancels both the previous thumbnail pass and any running preload, because
        // preLoad only starts again after the new pass completes.
        if (this.syncFrameDisposable != null && !this.syncFrameDisposable.isDisposed()) {
            this.syncFrameDisposable.dispose();
        }
        if (this.preLoadDisposable != null && !this.preLoadDisposable.isDisposed()) {
            this.preLoadDisposable.dispose();
        }

        // Emits one thumbnail per panel position, and frameAt tags each one with its position
        // index.
        this.syncFrameDisposable = Observable.create(emitter -> {
            int i = 0;
            // Integer division that spreads FRAME_WIDTH frames from 0 to about the duration, so
            // FRAME_WIDTH must be above 1. If FRAME_WIDTH were 11, a 10,000 ms clip would give
            // interval 1000 and timestamps 0, 1000, …, 10,000.
            long interval = clipInfo.getDuration() / (EditorClipPanel.FRAME_WIDTH - 1);
            while (i < EditorClipPanel.FRAME_WIDTH && !EditorClipPresenter.this.destroyed) {
                // RxJava does not accept null in onNext, so a failed decode here ends the stream
                // through SyncFrameErrorConsumer and preLoad is not started.
                emitter.onNext(frameAt(i * interval, i));
                i++;
            }
            emitter.onComplete();
        })
                .subscribeOn(Schedulers.computation())
                .compose(this.bindUntilEvent2(PresenterEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SyncFrameConsumer(this), new SyncFrameErrorConsumer(this), () -> {
                    Logger.logWarnTagged("EditorClipPresenter", "syncFrameData complete");
                    // The preload starts only after every thumbnail has arrived, and it reuses the
                    // slots the thumbnail pass cached.
                    preLoad();
                });
    }

    private ExecutorService executor;

    @Override
    public void onFrameSelected(long ts, int keyFrameNo) {
        Logger.logWarnTagged(TAG, "syncKeyFrameByTs enter ts=" + ts + " keyFrameNo=" + keyFrameNo);
        // destroyed is checked again inside the task, because the task may start on the executor
        // after destruction.
        if (this.destroyed) return;
        // Each call replaces keyFrameDisposable without disposing the earlier stream, so earlier
        // requests still deliver their frames; the DESTROY binding ends all of them.
        this.keyFrameDisposable = Flowable.create(emitter -> {
            // 关键帧缓存 判断已销毁
            if (EditorClipPresenter.this.destroyed) {
                emitter.onComplete();
            } else {
                // frameAt stamps keyFrameNo on the frame; a null result turns into an error that
                // KeyFrameErrorConsumer receives.
                emitter.onNext(EditorClipPresenter.this.frameAt(ts, keyFrameNo));
                emitter.onComplete();
            }
        }, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.from(executor))
                .compose(this.bindUntilEvent2(PresenterEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new KeyFrameConsumer(this), new KeyFrameErrorConsumer(this),
                        () -> Logger.logWarnTagged(TAG, "syncKeyFrameByTs complete ts=" + ts + " keyFrameNo=" + keyFrameNo));
    }

    @Override
    @Nullable
    protected BasePresenter.EventAction createEventAction() {
        // Returning no action means this presenter handles no registry events itself.
        return null;
    }
}
