/*
 * Drives screen recording of a live room. It obtains capture permission and capability limits,
 * names the output file and starts an engine recording session. It then pushes screen frames into
 * the recorder on a timer until stop, cancel or pause. The session's outcome returns through
 * RecordingSessionListener, which reads the cancelled, stopRequested and interrupted flags set
 * here to choose between sharing, deleting and re-recording. Permission results reach
 * screenShotManager through onScreenshotPermissionResult. The instance registers with EventBus in
 * the constructor and unregisters in onDestroy, where it also drops its references.
 */
package com.evteria.live.video.presenter;

import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.common.log.Logger;
import com.common.mvp.BasePresenter;
import com.common.mvp.PresenterEvent;
import com.common.thread.MainThreadHandler;
import com.common.utils.ServiceLocator;
import com.common.utils.rx.ValueHolder;
import com.mi.live.data.room.model.RoomBaseDataModel;
import com.mi.live.engine.recording.Recorder;
import com.mi.live.engine.recording.RecorderImpl;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.feeds.model.RoomRecordModel;
import com.evteria.live.fragment.FloatShareFragment;
import com.evteria.live.utils.AppVersionUtils;
import com.evteria.live.video.BaseComponentActivity;
import com.evteria.live.video.LiveActivity;
import com.evteria.live.video.ReplayActivity;
import com.evteria.live.video.screenrecord.ScreenCaptureManager;
import com.evteria.live.video.streamer.StreamerUtils;
import com.evteria.live.view.FloatNotification;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ScreenRecordPresenter extends BasePresenter implements View.OnClickListener {
    static final String TAG = "ey";
    /**
     * 回调
     */
    RecordCallback callback;
    /**
     * 录屏开始时间
     */
    long startTime;
    /**
     * 录屏结束时间
     */
    long endTime;
    /**
     * 当前是否正在录屏
     */
    private boolean recording;
    /**
     * 用于开启录屏和截屏任务的mediaparams
     */
    private com.mi.live.engine.recording.RecordingSessionListener mediaParams;
    /**
     * 用于打开分享界面以及调起截屏授权框
     */
    BaseComponentActivity activity;
    /**
     * video地址
     */
    String videoPath;
    /**
     * 封面图地址
     */
    String coverPath;
    /**
     * 保存视频路径
     */
    private String saveDir;
    /**
     * 截屏/录屏封装类
     */
    private Recorder recorder;
    /**
     * 截屏管理类
     */
    private ScreenCaptureManager screenShotManager;
    private byte[] lastFrame;
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that built
     * the presenter. RecordingSessionListener uses it for all UI callbacks.
     */
    Handler handler;
    /**
     * 用于发射屏幕截屏帧的定时器
     */
    private Disposable frameTimer;
    /**
     * 当前推到录屏的帧的个数
     */
    private int pushedFrameCount;
    /**
     * 直播间数据
     */
    RoomBaseDataModel roomData;
    /**
     * 标记是否取消录屏
     */
    boolean cancelled;
    /**
     * 标记是否主动结束录屏
     */
    boolean stopRequested;
    /**
     * 标记是否被中断
     */
    boolean interrupted;
    /**
     * 标记是否可以唤起分享界面
     */
    boolean canShare;
    /**
     * Passed unchanged to the share fragment by both share paths.
     */
    boolean shareOption;
    /**
     * 标记信号事件是否被接收到
     */
    boolean signalEventReceived;
    /**
     * 最大录制时长
     */
    int maxRecordMillis;

    /**
     * 处理直播录屏的打开,结束,分享,取消等事件
     */
    public ScreenRecordPresenter(BaseComponentActivity activity, com.mi.live.engine.recording.RecordingSessionListener mediaParams, RoomBaseDataModel roomData,
                                 RecordCallback callback) {
        this.activity = activity;
        this.roomData = roomData;
        this.mediaParams = mediaParams;
        this.callback = callback;
        // Each presenter owns its own recorder and capture manager, which are released through
        // releaseRecorder and releaseScreenShotsManager.
        this.recorder = new RecorderImpl();
        this.screenShotManager = new ScreenCaptureManager();
        this.handler = new Handler();
        // The presenter stays subscribed until onDestroy unregisters it.
        EventBus.getDefault().register(this);
    }

    /**
     * 开始录屏
     *
     * @param x 贴图x坐标
     * @param y 贴图y坐标
     */
    final void startRecording(final int videoHeight, final int videoWidth, final int activityW, final int activityH,
                              final float x, final float y, final float scaleWidth, final float scaleHeight) {
        Logger.logVerboseTagged(TAG,
                "startRecording,videoWidth:" + videoWidth + "\tvideoHeight:" + videoHeight +
                        "\tx=" + x + "\ty=" + y + "\tscaleWidth=" + scaleWidth + "\tscaleHeight=" + scaleHeight);
        // Every session flag is reset here, so values from a previous take, such as cancelled or
        // interrupted, cannot leak into the next session callback.
        recording = true;
        cancelled = false;
        signalEventReceived = false;
        stopRequested = false;
        canShare = false;
        interrupted = false;
        startTime = System.currentTimeMillis();
        lastFrame = null;
        pushedFrameCount = 0;
        // The name embeds the current millis, as saveDir + "screen_record_<millis>.mp4", so each
        // take writes a new file. saveDir must already be set by prepareRecording.
        videoPath = String.format(saveDir + "screen_record_%s.mp4", String.valueOf(System.currentTimeMillis()));
        if (callback != null) {
            callback.onRecordingStart();
        }
        // The capture size is set up before the timer below starts calling captureScreen.
        screenShotManager.initScreenshots(activityH, activityW);
        // The engine session gets a full-frame placement (0, 0, scale 1, 1). The sticker x, y and
        // scales are applied by captureScreen on each frame instead.
        startEngineRecording(videoHeight, videoWidth, 0, 0, 1, 1);
        // The session is started before the recorder writes to videoPath. Frames arriving before
        // recorder.isRecording() reports true are dropped below.
        recorder.startRecording(videoPath);

        //发射定时器,间隔和提帧率相同
        frameTimer = Flowable.interval(0, 66, TimeUnit.MILLISECONDS)
                .onBackpressureBuffer()
                .observeOn(Schedulers.from(MainThreadHandler.getExecutor()))
                .map(new Function<Long, ValueHolder<YuvFrame>>() {
                    @Override
                    public ValueHolder<YuvFrame> apply(Long aLong) {
                        Logger.logWarnTagged(TAG, "capture screen");
                        YuvFrame yuvFrame = null;
                        YuvFrame temp = null;
                        //尝试获取一帧数据
                        int tryTimes = 1;
                        // tryTimes starts at 1, and the post-decrement check passes for 1 and 0
                        // and fails at -1. Capture is therefore tried at most twice, with a 20 ms
                        // sleep on the main-thread executor after each miss.
                        while (tryTimes-- >= 0) {
                            // Read before capturing, so each frame carries the audio clock value
                            // from just before its capture.
                            long timeStamp = mediaParams.getAudioTimestamp();
                            temp = screenShotManager.captureScreen(x, y, scaleWidth, scaleHeight);
                            Logger.logWarnTagged(TAG, "record times:" + tryTimes);
                            if (temp == null) {
                                try {
                                    Thread.sleep(20);
                                } catch (InterruptedException e) {
                                    Logger.logInfoTaggedThrowable(TAG, "screen short retry error", e);
                                }
                                continue;
                            }
                            temp.setTimestamp(timeStamp);
                            break;
                        }
                        // After two misses temp is still null. The holder carries that null
                        // because RxJava stream items cannot be null.
                        yuvFrame = temp;
                        //丢帧时yuvframe为null
                        return new ValueHolder<YuvFrame>(yuvFrame);
                    }
                })
                .observeOn(Schedulers.newThread())
                .compose(ScreenRecordPresenter.this.bindUntilEvent(PresenterEvent.DESTROY))
                .subscribe(new Consumer<ValueHolder<YuvFrame>>() {
                    @Override
                    public void accept(ValueHolder<YuvFrame> holder) {
                        if (!recorder.isRecording()) {
                            Logger.logVerboseTagged(TAG, "GalileoRecorder in startup");
                            return;
                        }

                        YuvFrame yuvFrame = holder.getValue();
                        // Dropped frames (null, empty, or stamped 0 by the audio clock) are only
                        // logged and are not counted.
                        if (yuvFrame == null || yuvFrame.getTimestamp() == 0 || !yuvFrame.hasData()) {
                            Logger.logVerboseTagged(TAG, "pushExtraYUVFrame,bitmap || img data is null || timestamp is zero,audio " +
                                    "timestamp=" + (yuvFrame != null ? yuvFrame.getTimestamp() : 0));
                            return;
                        }
                        final long start = System.currentTimeMillis();

                        recorder.pushFrame(yuvFrame.getWidth(), yuvFrame.getHeight(), yuvFrame.getData(),
                                yuvFrame.getPixelStride(), 3, 2, yuvFrame.getTimestamp());
                        // Counts pushed frames only; startRecording resets it to 0 for each take.
                        pushedFrameCount++;
                        Logger.logWarnTagged(TAG, "push yuvframe total time:" + (System.currentTimeMillis() - start) +
                                " mPushYuvFrameTimes:" + pushedFrameCount);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // An error ends this frame stream; only its message is logged.
                        Logger.logErrorTagged(TAG, "takeScreenshot error:" + throwable.getMessage());
                    }
                });
        //收起悬浮窗
        FloatNotification.getInstance().hideContent();

    }

    /**
     * 准备开始录屏
     */
    public void prepareRecording(int videoHeight, int videoWidth, int activityW, int activityH,
                                 float x, float y, float scaleWidth, float scaleHeight) {
        // A call made while a take is already running is ignored.
        if (recording) {
            return;
        }
        // Disposes any leftover frame timer from an earlier take before startRecording creates a
        // new one.
        if (frameTimer != null) {
            frameTimer.dispose();
            frameTimer = null;
        }
        //如果文件夹为空,则先创建一遍文件夹
        if (TextUtils.isEmpty(saveDir)) {
            // Without subscribeOn this runs on the calling thread. saveDir is checked again
            // inside, and coverPath is set only here, so the first call fixes both paths for the
            // presenter's lifetime.
            Observable.create(new ObservableOnSubscribe<Object>() {
                @Override
                public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                    if (TextUtils.isEmpty(saveDir)) {
                        saveDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/ExampleVendor/EXAMPLE_APP/record/";
                        coverPath = saveDir + "share_cover.jpeg";
                        // The directory is created here, before startRecording runs.
                        new File(saveDir).mkdirs();
                    }
                    emitter.onNext("");
                    emitter.onComplete();
                }
            }).compose(this.<Object>bindUntilEvent(PresenterEvent.DESTROY))
                    .subscribe(new RecordStartConsumer(this, videoHeight, videoWidth, activityW, activityH, x, y, scaleWidth,
                            scaleHeight), new RecordErrorConsumer(this));
        } else {
            // Later calls find saveDir already set and start at once.
            startRecording(videoHeight, videoWidth, activityW, activityH, x, y, scaleWidth, scaleHeight);
        }
    }

    /**
     * 结束录制
     */
    public void stopRecording() {
        Logger.logVerboseTagged(TAG, "stopRecording");
        // The timer is disposed first, so no further ticks capture frames once the recorder stops.
        if (frameTimer != null) {
            frameTimer.dispose();
            frameTimer = null;
        }
        // Only a running take releases capture, stops the recorder and sets endTime. A repeated
        // call just logs.
        if (recording) {
            releaseScreenShotsManager();
            recorder.stopRecording();
            recording = false;
            endTime = System.currentTimeMillis();
        }
    }

    /**
     * 取消录屏
     */
    public void cancelRecording() {
        Logger.logVerboseTagged(TAG, "cancelRecording");
        // Set before stopping, so the session callback sees it and deletes the files instead of
        // offering to share.
        cancelled = true;
        if (frameTimer != null) {
            frameTimer.dispose();
            frameTimer = null;
        }
        if (recording) {
            releaseScreenShotsManager();
            recording = false;
            recorder.stopRecording();
            endTime = System.currentTimeMillis();
        }
    }

    public void finishRecording() {
        // Marks a user-requested stop, which keeps the share screen from opening by itself.
        // openShareFragment then opens it.
        stopRequested = true;
        stopRecording();
    }

    /**
     * 录屏结束,打开分享界面
     */
    public void openShareFragment() {
        // canShare is set by RecordingSessionListener after a successful, uncancelled,
        // uninterrupted take, and reset by startRecording.
        if (canShare) {
            if (callback != null) {
                callback.onPrepareShare();
            }
            RoomRecordModel roomRecord = new RoomRecordModel(roomData.getUid(), roomData.getRoomId(),
                    roomData.getLiveType(), roomData.getAppType(), roomData.getLiveTitle(), roomData.getNickName(),
                    roomData.getAvatarTs(), roomData.getCoverUrl());
            roomRecord.setIsBackShow(activity != null && activity instanceof ReplayActivity);
            roomRecord.setLocation(roomData.getAnchorLocation());
            Logger.logVerboseTagged(TAG, "open share fragment");
            FloatShareFragment.newInstance(activity, activity.isLandscape(), videoPath, coverPath, roomRecord, shareOption,
                    signalEventReceived, endTime - startTime);
        } else {
            // Without a shareable take the request is dropped and stopRequested is cleared.
            stopRequested = false;
        }
    }

    /**
     * 重置录屏
     */
    public synchronized void releaseRecorder() {
        // Called from both session callbacks and from onDestroy and resetRecorder. It is
        // synchronized, and it stops a running take before releasing the recorder with
        // mediaParams.
        Logger.logVerboseTagged(TAG, "releaseRecorder");
        if (recording) {
            stopRecording();
        }
        recorder.release(mediaParams);
    }

    /**
     * 设置投影设备的ResultCode和intent,用于初始化Media Projection
     */
    public void onScreenshotPermissionResult(int resultCode, Intent data) {
        Logger.logVerboseTagged(TAG, "setScreenshotsPermissionResult");
        // 0 is Activity.RESULT_CANCELED, so a denied or cancelled request leaves the projection
        // uninitialised.
        if (resultCode != 0 && data != null) {
            screenShotManager.initProjection(resultCode, data);
        }
    }

    /**
     * 重置投影设备
     */
    public void releaseScreenShotsManager() {
        Logger.logVerboseTagged(TAG, "releaseScreenShotsManager");
        screenShotManager.releaseAsync();
    }

    /**
     * 请求授权
     */
    public void requestScreenShotsPermission() {
        Logger.logVerboseTagged(TAG, "getScreenShotsPermission");
        try {
            // Failures to build or launch the permission intent are only logged.
            activity.startForResult(screenShotManager.createCaptureIntent());
        } catch (Exception e) {
            Logger.logMiLiveThrowable(e);
        }
    }

    /**
     * 删除临时文件
     */
    public void deleteTmpFile() {
        Logger.logVerboseTagged(TAG, "deleteTmpFile");
        // Requires videoPath and coverPath to be set, since new File(null) throws
        // NullPointerException. Files that do not exist are skipped.
        File file = new File(videoPath);
        if (file.exists()) {
            file.delete();
        }
        File cover = new File(coverPath);
        if (cover.exists()) {
            cover.delete();
        }
    }

    public int getDefaultDelay() {
        return 5000;
    }

    @Override
    public void onDestroy() {
        Logger.logVerboseTagged(TAG, "destroy");
        super.onDestroy();
        // A running take is stopped and the recorder released before references are cleared.
        // Pending handler posts, such as the 30 ms share opening, are removed so they cannot reach
        // the nulled fields.
        if (recording) {
            stopRecording();
            releaseRecorder();
        }
        handler.removeCallbacksAndMessages(null);
        releaseScreenShotsManager();
        mediaParams = null;
        activity = null;
        callback = null;
        roomData = null;
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs the same stop and release steps as onDestroy. It does not clear references, remove
     * handler posts or unregister from EventBus.
     */
    public void resetRecorder() {
        Logger.logVerboseTagged(TAG, "reset");
        if (recording) {
            stopRecording();
            releaseRecorder();
        }
        releaseScreenShotsManager();
    }

    private void startEngineRecording(int videoHeight, int videoWidth, float x, float y, float scaleWidth, float scaleHeight) {
        RecordingSessionListener listener = new RecordingSessionListener(this);
        // Each session gets a new RecordingSessionListener, which reports the session's end back
        // into this presenter's flags.
        recorder.startSession(ServiceLocator.getApplication(), videoHeight, videoWidth, x, y, scaleWidth, scaleHeight, 15, 1024000, listener, mediaParams);
    }

    public boolean isRecording() {
        return recording;
    }

    public long getRecordDuration() {
        // Measured against the current time rather than endTime, so it keeps growing after a stop.
        return System.currentTimeMillis() - startTime;
    }

    /**
     * 获取最大录屏时长
     */
    public int getMaxRecordMillis() {
        // maxRecordMillis stays 0 until JudgeRecordObserver sets it, for instance when
        // judgeCanRecord returned early, and 0 is read as 17000 ms.
        return maxRecordMillis == 0 ? 17 * 1000 : maxRecordMillis;
    }

    /**
     * 判断设备是否录屏,同时获取允许的最大录屏时长
     */
    public void judgeCanRecord(int cameraDuration) {
        // Returns early without a host activity, and on SDK 20 or lower, leaving maxRecordMillis
        // unchanged.
        if (activity == null) {
            return;
        }
        if (AppVersionUtils.getSdkVersion() <= 20) {
            return;
        }
        // The config lookup runs on an io thread. Its result is delivered to JudgeRecordObserver
        // on the main thread and is bound to the presenter's DESTROY event.
        StreamerUtils.createVideoRecordConfigObservable(StreamerUtils.getModel(), StreamerUtils.getSystemVersion(), activity instanceof LiveActivity)
                .subscribeOn(Schedulers.io())
                .compose(this.bindUntilEvent(PresenterEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new JudgeRecordObserver(this));
    }

    public void pauseRecording() {
        // interrupted is set only if a take was running. It makes RecordingSessionListener post
        // the re-record events instead of finishing the take.
        if (recording) {
            stopRecording();
            interrupted = true;
        }
    }

    /**
     * 用于录屏界面退出
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.RecordExitEvent event) {
        if (event == null || callback == null) {
            return;
        }
        callback.onExitEvent();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.RecordSignalEvent event) {
        if (event == null) {
            return;
        }
        // Reset in startRecording and passed to the share fragment for that take.
        signalEventReceived = true;
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * 录屏回调
     */
    public interface RecordCallback {
        /**
         * 录屏开始
         */
        void onRecordingStart();

        /**
         * 录屏成功
         */
        void onRecordingSuccess();

        /**
         * 录屏失败
         */
        void onRecordingError();

        /**
         * 收到退出消息
         */
        void onExitEvent();

        /**
         * 准备分享
         */
        void onPrepareShare();
    }

    /**
     * 判断是否可以录屏的结果
     */
    public static class JudgeResult {
        private boolean canRecord;
        private int durationSeconds;

        public JudgeResult(boolean canRecord, int durationSeconds) {
            this.canRecord = canRecord;
            this.durationSeconds = durationSeconds;
        }

        public boolean getCanRecord() {
            return canRecord;
        }

        public int getDurationSeconds() {
            return durationSeconds;
        }

    }

    /**
     * Copies one capture's requested rows out of a screen buffer into its own array. The timestamp
     * is set afterwards from the audio clock.
     */
    public static class YuvFrame {
        private int width;
        private int height;
        private int pixelStride;
        private int rowStride;

        private byte[] data;
        private long timestamp;

        public YuvFrame(int rowPadding, int capHeight, int pixelStride, int rowStride,
                        ByteBuffer byteBuffer, int startRow, int width, int height) {
            this.width = width;
            this.height = height;
            this.pixelStride = pixelStride;
            this.rowStride = rowStride;

            // 每行占用的字节数
            int rowBytes = rowStride * pixelStride;
            // rowBytes is rowStride * pixelStride: rowStride 720 and pixelStride 4 give 2880, and
            // capHeight 1280 then reads 3686400 bytes. byteBuffer must hold that many bytes from
            // its position, or get throws BufferUnderflowException.
            byte[] buf = new byte[capHeight * rowBytes];
            byteBuffer.get(buf, 0, buf.length);

            // The window starts at row startRow. With startRow 100 and height 1000 it covers bytes
            // 288000 to 3168000, so startRow + height must not exceed capHeight.
            ByteBuffer buffer = ByteBuffer.wrap(buf, startRow * rowBytes, height * rowBytes);

            data = new byte[rowBytes * height];
            // Only those height rows are kept, so data.length is rowBytes * height rather than the
            // full capture.
            buffer.get(data, 0, data.length);

        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public int getPixelStride() {
            return pixelStride;
        }

        public byte[] getData() {
            return data;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }

        public boolean hasData() {
            return data != null && data.length > 0;
        }
    }
}
