/*
 * Extracts one frame of a video at a given position, saves it as a JPEG in a thumbnail folder, and
 * announces the file path. The work runs on an I/O thread and the result reaches
 * FirstFrameConsumer on the main thread. That consumer forwards the path through the listener. A
 * new load disposes the previous one, and onDestroy3 disposes any load still pending.
 */
package com.evteria.live.editor.editor.presenter2;

import android.graphics.Bitmap;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.common.log.Logger;
import com.common.mvp.BasePresenter;
import com.common.mvp.PresenterEvent;
import com.evteria.live.event.EventActionRegistry;
import com.evteria.live.utils.ImageCompressor;
import com.evteria.live.utils.ImageUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

public class FirstFrameLoadPresenter extends BasePresenter {

    /**
     * Set through setListener; results are dropped while it is null.
     */
    @Nullable
    protected EventActionRegistry listener;
    private Disposable loadDisposable;

    public void setListener(EventActionRegistry listener) {
        this.listener = listener;
    }

    public void loadFirstFrame(final String url, final long start) {
        // Cancelling the earlier load means only the newest request can emit a path.
        if (loadDisposable != null && !loadDisposable.isDisposed()){
            loadDisposable.dispose();
        }
        Logger.logInfo("testData loadFirstFrameData");
        loadDisposable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {
                // Stays empty unless a frame is extracted, and the consumer treats an empty path
                // as "no result".
                String bitmapPath = "";
                Bitmap bitmap = ImageCompressor.extractFrame(url, 2, start);
                if (bitmap != null) {
                    Logger.logInfo("testData loadFirstFrameData bitmap :" + bitmap.getHeight() + " " + bitmap.getWidth());
                    File file = new File(Environment.getExternalStorageDirectory(), "/Xiaomi/WALI_LIVE/smallvideo/thumbnail.temp/");
                    // Exceptions from creating the folder or file are logged and swallowed, so the
                    // save below is still attempted.
                    if (!file.exists()) {
                        try {
                            file.mkdirs();
                        } catch (Exception e) {
                            Logger.logMiLiveThrowable(e);
                        }
                    }
                    // Naming by current milliseconds makes each extraction a new file.
                    File bitmapFile = new File(file, System.currentTimeMillis() + ".jpg");
                    if (!bitmapFile.exists()) {
                        try {
                            bitmapFile.createNewFile();
                        } catch (Exception e) {
                            Logger.logMiLiveThrowable(e);
                        }
                    }
                    // The save result is only logged; the path is emitted even when saving failed.
                    boolean result = ImageUtils.saveBitmap(bitmap, bitmapFile.getAbsolutePath());
                    Logger.logInfo("testData loadFirstFrameData saveResult :" + result);
                    bitmapPath = bitmapFile.getAbsolutePath();
                }
                emitter.onNext(bitmapPath);
                emitter.onComplete();
            }
        }).compose(bindUntilEvent2(PresenterEvent.DESTROY))
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new FirstFrameConsumer(this));
    }

    @Override
    public void onDestroy3() {
        super.onDestroy3();
        // Clearing the field after disposing also lets a later loadFirstFrame skip the cancel
        // check.
        if (loadDisposable != null) {
            loadDisposable.dispose();
            loadDisposable = null;
        }
    }
}
