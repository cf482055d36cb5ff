/*
 * Runs video merges through MediaProcess.mediaconvert and reports the result to a
 * PostVideoFragment.PostCallback view. mergeEditVideo builds the conversion from EditorData on one
 * shared worker thread. While it runs, ConvertProgressCallback posts progress on EventBus, and
 * afterwards MergeSuccessConsumer or MergeErrorConsumer deliver the outcome on the main thread.
 * The merging flag and sourcePath record a conversion in flight, so that onDestroy3 can ask the
 * converter to cancel it; stopMerge only drops the Rx subscription. init resets that state before
 * the presenter is reused.
 */
package com.evteria.live.editor.poster.video;

import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Pair;

import com.common.log.Logger;
import com.common.mvp.PresenterEvent;
import com.common.utils.ServiceLocator;
import com.evteria.live.editor.EditorData;
import com.evteria.live.editor.poster.PostVideoFragment;
import com.evteria.live.event.presenter.BasePresenter;
import com.evteria.live.statistics.CallFactorLogger;
import com.xiaomi.mediaprocess.MediaProcess;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;

public class PostVideoMergePresenter extends BasePresenter<PostVideoFragment.PostCallback> {
    static final String TAG = "a";

    /**
     * A single thread shared by every instance, so conversions queue one after another instead of
     * running in parallel.
     */
    public static ExecutorService mergeExecutor = Executors.newSingleThreadExecutor();

    // 正在合成中
    private boolean merging;

    /**
     * Subscription of the latest merge; each mergeEditVideo replaces it, and stopMerge and
     * onDestroy3 dispose it.
     */
    private Disposable mergeDisposable;

    /**
     * Input path of the merge in flight, passed to cancelmediaconvert on destroy.
     */
    private String sourcePath;

    /**
     * Set on the first merge to a temp folder under external storage, then reused.
     */
    private String outputDir;

    public PostVideoMergePresenter(@NonNull ActionRegistry actionRegistry) {
        super(actionRegistry);
    }

    @Override
    public void attachView(@Nullable PostVideoFragment.PostCallback view) {
        super.attachView(view);
    }

    /**
     * Clears the state of a previous merge before the presenter is reused.
     */
    public void init() {
        merging = false;
        sourcePath = null;
    }

    /**
     * Starts a merge of the edited clip, first disposing the previous merge's subscription so that
     * only the newest result reaches the view.
     */
    public void mergeEditVideo(EditorData model) {
        if (mergeDisposable != null && !mergeDisposable.isDisposed()) {
            mergeDisposable.dispose();
        }
        merging = true;
        sourcePath = model.getVideoPath();
        if (view != null) {
            view.onEditCancel();
        }
        // The chain runs on mergeExecutor, is cut at the presenter's DESTROY event, and delivers
        // the result pair on the main thread.
        mergeDisposable = Observable.fromCallable(() -> {
            Logger.logVerboseTagged(TAG, String.format("mergeEditVideo " + model));
            if (outputDir == null) {
                outputDir = Environment.getExternalStorageDirectory() + "/ExampleVendor/EXAMPLE_APP/smallvideo/video.temp/";
            }
            File dir = new File(outputDir);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            String inFile = model.getVideoPath();
            long clipDuration = model.getDuration();
            //转换的长度为0的时候就传入实际的值
            long lengthInMs = model.getEffectiveDuration() == 0 ? model.getDuration() : model.getEffectiveDuration();
            String outFile = outputDir + "post_merge_" + System.currentTimeMillis() + ".mp4";
            // The output keeps the width and height read from the input file.
            final Pair<Integer, Integer> size = ServiceLocator.getIntentUtils().getVideoSize(inFile);
            int outWidth = size.first;
            int outHeight = size.second;
            int fps = 20;//设置输出帧率 fps
            int bitrate = 10 * 1024;//设置输出速率
            Logger.logInfoTagged(TAG, "size.first = " + size.first + ", size.second = " + size.second);
            long mergeStartTime = System.currentTimeMillis();
            // Blocks until the conversion ends. Music is mixed from its begin timestamp over a
            // 60000 ms window, and a return code of 0 counts as success.
            int retCode = MediaProcess.mediaconvert(inFile, clipDuration, outFile,
                    model.getFilterId(), model.getSpeed(), TextUtils.isEmpty(model.getFilterPath()) ? "" : model.getFilterPath(),
                    outWidth, outHeight, fps, bitrate, model.getStartTime(), lengthInMs, 0.0f,
                    model.getMusicInfo().getMp3FilePath(), model.getMusicInfo().getBegints(), model.getMusicInfo().getBegints() + 60 * 1000L, model.getMusicVolume(), model.getVideoVolume(),
                    new ConvertProgressCallback(this));
            long mergeEndTime = System.currentTimeMillis();
            reportMergeTime(mergeStartTime, mergeEndTime, inFile);

            // Cleared only when the callable returns; if mediaconvert throws, merging stays true
            // and MergeErrorConsumer runs instead.
            merging = false;
            return Pair.create(retCode == 0, outFile);
        }).subscribeOn(Schedulers.from(mergeExecutor))
                .compose(bindUntilEvent2(PresenterEvent.DESTROY)) // 绑定生命周期
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MergeSuccessConsumer(this), new MergeErrorConsumer(this));
    }

    /**
     * Disposes the merge subscription so that no result reaches the view; unlike onDestroy3, it
     * does not call cancelmediaconvert.
     */
    public void stopMerge() {
        Logger.logWarnTagged(TAG, "stop merege edit video");
        if (mergeDisposable != null && !mergeDisposable.isDisposed()) {
            mergeDisposable.dispose();
            Logger.logWarnTagged(TAG, "unscribe video");
        }
    }

    /**
     * Tears down in this order: unregister from EventBus, ask the converter to cancel a merge
     * still in flight, detach the view so that late handlers skip it, then dispose the
     * subscription.
     */
    @Override
    public void onDestroy3() {
        super.onDestroy3();
        EventBus.getDefault().unregister(this);
        if (merging) {
            cancelConvert(sourcePath);
        }
        view = null;
        if (mergeDisposable != null) {
            mergeDisposable.dispose();
            mergeDisposable = null;
        }
    }


    @Nullable
    @Override
    protected EventAction createEventAction() {
        return null;
    }

    /**
     * 上报合成视频耗时
     */
    private static void reportMergeTime(long start, long end, String mergedVideoPath) {
        // Reports timing on the io scheduler, and only for a non-empty path. The value named
        // duration is the byte length of the given file, so rate is elapsed milliseconds per byte
        // in integer division; for example, 4000 ms over 2000 bytes gives 2.
        if (!TextUtils.isEmpty(mergedVideoPath)) {
            Observable.create((ObservableEmitter<String> e) -> {
                long duration = new File(mergedVideoPath).length();
                // A length of zero, which includes a missing file, skips the report and so avoids
                // dividing by zero.
                if (duration > 0) {
                    long rate = (end - start) / duration;
                    long fileDuration = System.currentTimeMillis() + rate;
                    CallFactorLogger.traceCallTiming("key_small_video_merge_time", 0, System.currentTimeMillis(), System.currentTimeMillis() + fileDuration);
                }
                e.onNext("");
                e.onComplete();
            })
                    .subscribeOn(Schedulers.io())
                    .subscribe(new EmptyStringConsumer(), new ErrorLogConsumer());
        }
    }

    /**
     * 取消合成视频
     */
    private static void cancelConvert(String sourcePath) {
        // Cancels the conversion keyed by the source path on a fresh thread. An empty path does
        // nothing, and the outcome is not observed.
        if (!TextUtils.isEmpty(sourcePath)) {
            Observable.create((emmitter) -> {
                MediaProcess.cancelmediaconvert(sourcePath);
                emmitter.onNext("");
                emmitter.onComplete();
            }).subscribeOn(Schedulers.newThread())
                    .subscribe();
        }
    }
}
