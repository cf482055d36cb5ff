/*
 * Trims a video into a new temporary MP4 file off the main thread and reports the outcome back to
 * the fragment's callback. Each call cancels any clip still running, tells the view it started,
 * then runs the trim on an I/O thread. The result is delivered on the main thread to
 * ClipResultConsumer and failures go to ClipErrorConsumer. The chain is bound to the presenter's
 * DESTROY event.
 */
package com.evteria.live.editor.editor.presenter2;

import android.os.Environment;
import android.support.annotation.Nullable;
import android.util.Pair;

import com.common.log.Logger;
import com.common.mvp.PresenterEvent;
import com.common.utils.ServiceLocator;
import com.evteria.live.editor.editor.ClipVideoFragment;
import com.evteria.live.event.presenter.BasePresenter;
import com.xiaomi.mediaprocess.MediaTrim;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

public class ClipVideoPresenter extends BasePresenter<ClipVideoFragment.PlayCallback> {

    private String outputDir;
    private Disposable clipDisposable;

    @Nullable
    @Override
    protected EventAction createEventAction() {
        return null;
    }

    public ClipVideoPresenter() {
        super(null);
    }

    public void clipVideo(final String videoPath, final long start, final long end) {
        // Only one clip runs at a time, so a still-active earlier clip is disposed before a new
        // one starts.
        if (clipDisposable != null && !clipDisposable.isDisposed()) {
            clipDisposable.dispose();
        }

        // This runs synchronously on the caller's thread before any work is scheduled, so the view
        // must be attached when clipVideo is called.
        view.onStart();
        clipDisposable = Observable.just(0).map(integer -> {
            Logger.logWarnTagged("ClipVideoPresenter", String.format("clipVideo videoPath=%s, start=%s, end=%s", videoPath, start, end));

            // The output folder is resolved once, on the first clip, and reused by later calls.
            if (outputDir == null) {
                outputDir = Environment.getExternalStorageDirectory() + "/Xiaomi/WALI_LIVE/smallvideo/video.temp/";
            }
            File folder = new File(outputDir);
            if (!folder.exists()) {
                folder.mkdirs();
            }
            // The millisecond timestamp gives each clip its own file name, so repeated clips do
            // not overwrite each other.
            String clipFile = outputDir + "clip_" + System.currentTimeMillis() + ".mp4";

            // an end of 0 clips up to the full duration of the video
            int ret = MediaTrim.MediaTrim(videoPath, clipFile, start,
                    end == 0 ? ServiceLocator.getIntentUtils().getDuration(videoPath) : end);
            // The library call reports success with 0; for example, ret 0 yields (true, path) and
            // any other value yields (false, path).
            return Pair.create(ret == 0, clipFile);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent2(PresenterEvent.DESTROY))
                .subscribe(new ClipResultConsumer(this), new ClipErrorConsumer(this));
    }
}
