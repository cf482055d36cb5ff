/*
 * Sets up camera capture, on-screen rendering, a broadcaster session and a recording session, then
 * lets callers take pictures, record, switch cameras and merge recorded files. Nearly every
 * operation is handed to MainThreadHandler.execute under a name; results such as a taken picture
 * come back through a callback posted to the main handler. The constructor starts initialisation,
 * so deviceManager, broadCaster and recordingSession stay null until the queued init task has run,
 * and most methods check for that. The mirror setting is saved and restored around pictures and
 * recordings, and destroy tears everything down in reverse order.
 */
package com.evteria.live.feeds.broadcast;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.widget.RelativeLayout;

import com.common.log.Logger;
import com.common.thread.MainThreadHandler;
import com.common.utils.ServiceLocator;
import com.mi.live.engine.base.GalileoDeviceManager;
import com.mi.live.engine.base.GalileoRenderManager;
import com.xiaomi.broadcaster.BroadCaster;
import com.xiaomi.broadcaster.RecordingSessionWrapper;
import com.xiaomi.broadcaster.callback.BroadcastCallback;
import com.xiaomi.broadcaster.callback.RecordingSessionCallback;
import com.xiaomi.broadcaster.enums.PublishStreamMode;
import com.xiaomi.devicemanager.DeviceCallback;
import com.xiaomi.devicemanager.DeviceManager;
import com.xiaomi.rendermanager.RenderManager;
import com.xiaomi.rendermanager.videoRender.VideoStreamsView;
import com.xiaomi.utils.MP4Utils;

/**
 * 录制控制view
 */
public class VideoRecordView {
    static final String TAG = "z";

    /**
     * Created once by createStreamsView and handed out by getStreamsView; destroy sets it to null.
     */
    VideoStreamsView streamsView;
    private RenderManager renderManager;
    private DeviceManager deviceManager;
    private BroadCaster broadCaster;
    private RecordingSessionWrapper recordingSession;
    private RecordingSessionCallback recordingCallback = new RecordingCallback(this);
    private BroadcastCallback broadcastCallback = new BroadcastCallbackAdapter(this);
    private DeviceCallback deviceCallback = new CameraStartCallback(this);
    /**
     * Mirror setting read from the broadcaster before taking a picture or starting a recording,
     * and written back afterwards.
     */
    private boolean mirrorMode; //用来保存镜像,截取完照片后恢复镜像

    /**
     * The view is created right away, but the device, render and broadcaster objects only exist
     * once the queued init task has run.
     */
    public VideoRecordView(Context context, int width, int height) {
        createStreamsView(context, width, height);
        initRecording();
    }

    private VideoStreamsView createStreamsView(Context context, int width, int height) {
        if (streamsView == null) {
            streamsView = new VideoStreamsView(context, new Point(width, height));
            // Width and height are both the screen width, giving a square view centered in its
            // parent.
            RelativeLayout.LayoutParams layoutParams =
                    new RelativeLayout.LayoutParams(ServiceLocator.getDisplayInfo().getScreenWidth(),
                            ServiceLocator.getDisplayInfo().getScreenWidth());
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            streamsView.setLayoutParams(layoutParams);
        }

        return streamsView;
    }

    public boolean isUsingFrontCamera() {
        return deviceManager != null && deviceManager.isUsingFrontCamera();
    }

    private void initRecording() {
        Logger.logWarnTagged(TAG, "VideoRecordView init");

        // Order matters: the device manager is set up first because the broadcaster session is
        // built from deviceManager.getInstance(). The preview is started before the recording
        // session is attached to it.
        MainThreadHandler.execute(() -> {
            GalileoDeviceManager.INSTANCE.init();
            deviceManager = GalileoDeviceManager.INSTANCE.getDeviceManger();
            GalileoDeviceManager.INSTANCE.setTalkerConferenceCallback(deviceCallback);

            deviceManager.setUseSenseTimeAR(false);
            deviceManager.setUseBackCamera(true);
            GalileoRenderManager.INSTANCE.init(ServiceLocator.getApplication());
            renderManager = GalileoRenderManager.INSTANCE.getRenderManager();
            broadCaster = new BroadCaster();
            broadCaster.constructSession(ServiceLocator.getApplication(),
                    broadcastCallback,
                    512,
                    512,
                    512,
                    512,
                    15,
                    409600,
                    deviceManager.getInstance(),
                    true,
                    0L,
                    false,
                    PublishStreamMode.kRtmpStreamMode);

            broadCaster.startPreview();
            recordingSession = new RecordingSessionWrapper();
            recordingSession.constructRecordingSession(ServiceLocator.getApplication(),
                    recordingCallback,
                    480,
                    480,
                    15,
                    409600);
            broadCaster.addRecordingSession(recordingSession.getRecordingSession());
            Logger.logWarnTagged(TAG, "VideoRecordView StartPreview");
        }, "init");
    }

    public VideoStreamsView getStreamsView() {
        return streamsView;
    }

    public void setFocusPoint(float x, float y) {
        if (deviceManager != null) {
            deviceManager.setFocusPoint(x, y);
        }
    }

    public void setOrientation(int newOrientation) {
    }

    /**
     * The recording session is removed from the broadcaster and destroyed before the broadcaster
     * session itself is destroyed; afterwards the render is unbound and both singletons are
     * destroyed.
     */
    public void destroy() {
        MainThreadHandler.execute(() -> {
            if (broadCaster != null && deviceManager != null) {
                Logger.logWarnTagged(TAG, "VideoRecordView mBroadCaster destructSession");
                broadCaster.removeRecordingSession(recordingSession.getRecordingSession());
                recordingSession.destructRecordingSession();
                recordingSession = null;

                broadCaster.destructSession();
                broadCaster = null;
            }
            if (renderManager != null) {
                VideoStreamsView renderView = renderManager.getRender("");
                if (renderView != null) {
                    Logger.logVerboseTagged(TAG, "destroy unBindLocalRendering");
                    renderManager.unbindRenderWithStream(renderView);
                } else {
                    Logger.logVerboseTagged(TAG, "destroy unBindLocalRendering render==null");
                }
                streamsView.destoryNativeRender();
                streamsView = null;
            }
            broadcastCallback = null;
            deviceManager.disattachCallback();
            renderManager = null;
            deviceManager = null;
            GalileoDeviceManager.INSTANCE.destroy();
            GalileoRenderManager.INSTANCE.destroy();
        }, "destroy");
    }

    // 切换摄像头
    public void switchCamera(boolean isFront) {
        MainThreadHandler.execute(() -> {
            // Switches only when the requested side differs from the current camera, so a repeated
            // call with the same value does nothing.
            if (isFront != deviceManager.isUsingFrontCamera()) {
                deviceManager.switchCamera();
            }
        }, "switchCamera");
    }

    /**
     * Binds only when the render manager returns no render for the key it binds with, so repeated
     * calls do not bind twice; the bound render is then set to the fit model.
     */
    final void bindLocalRender(VideoStreamsView videoStreamsView) {
        Logger.logWarnTagged(TAG, "VideoRecordView bindLocalRender start");
        MainThreadHandler.execute(() -> {
            if (videoStreamsView != null) {
                Logger.logWarnTagged(TAG, "VideoRecordView bindLocalRender after");
                if (renderManager != null && renderManager.getRender("") == null) {
                    Logger.logWarnTagged(TAG, "VideoRecordView bindLocalRender ing");
                    Logger.logVerboseTagged(TAG, "bindLocalRendering");
                    renderManager.bindRenderWithStream(videoStreamsView, "", false);
                    Logger.logVerboseTagged(TAG, "setRenderModel for screen is not 16:9");
                    renderManager.setRenderModel(renderManager.getRender(""), VideoStreamsView.RenderModel.RENDER_MODEL_FIT);
                    Logger.logWarnTagged(TAG, "VideoRecordView bindLocalRender after");
                }
            }
        }, "bindLocalRender");
    }

    /**
     * Does nothing, and never calls the callback, when the callback is null or setup has not
     * finished.
     */
    public void takePicture(final String filePath, final PictureCallback callBack) {
        MainThreadHandler.execute(() -> {
            if (broadCaster != null && deviceManager != null && callBack != null) {
                //按摄像头设置镜像
                mirrorMode = broadCaster.mirrorMode();
                // The picture follows the active camera: it is mirrored only with the front
                // camera, and the earlier setting is restored once the file has been read.
                broadCaster.setMirrorMode(deviceManager.isUsingFrontCamera());

                if (broadCaster.takePicture(filePath)) {
                    // 等待200ms后再读取截图文件
                    try {
                        // Waits 200 ms before decoding the file; an interruption is only printed,
                        // and the decode still runs.
                        Thread.sleep(200);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    Bitmap drawable = BitmapFactory.decodeFile(filePath);

                    broadCaster.setMirrorMode(mirrorMode);

                    // The callback always runs through the main handler, with the decoded bitmap
                    // on success and null on failure.
                    MainThreadHandler.getMainHandler().post(() -> callBack.onPictureTaken(true, filePath, drawable));
                } else {
                    MainThreadHandler.getMainHandler().post(() -> callBack.onPictureTaken(false, filePath, null));
                }
            }
        }, "takePicture");
    }

    /**
     * Rotation is switched off and the mirror setting saved before the session starts writing to
     * videosPath; stopRecording writes the saved setting back.
     */
    public void startRecording(String videosPath) {
        MainThreadHandler.execute(() -> {
            if (broadCaster != null && deviceManager != null) {
                deviceManager.SetOrientation(0, 0);
                deviceManager.enableRotation(false);
                broadCaster.setUpOutputFrameResolution(480, 480);
                broadCaster.addExternalVideoStream(0, 0f, 0f, 1f, 1f, 1f, 1f, 0);

                mirrorMode = broadCaster.mirrorMode();
                broadCaster.setMirrorMode(deviceManager.isUsingFrontCamera());
                String filePath = videosPath;
                Logger.logWarnTagged(TAG, "VideoRecordView getVideoFilePath()=" + filePath);
                recordingSession.addRecordingExternalVideoStream(0, true, 0f, 0f, 1f, 1f,
                        1f, 1f, -1, -1, -1, -1,
                        0);
                recordingSession.startRecording(filePath);
            }
        }, "startVideoRecord");
    }

    public void stopRecording() {
        Logger.logWarnTagged(TAG, "stopVideoRecord");
        MainThreadHandler.execute(
                () -> {
                    if (broadCaster != null) {
                        recordingSession.stopRecording();
                        broadCaster.setMirrorMode(mirrorMode);
                    }
                }, "stopVideoRecord"
        );
    }

    /**
     * Runs on the caller's thread and returns 0 when the segments were joined into output, or -1
     * when joining failed or the broadcaster does not exist.
     */
    public int mergeVideo(String[] segments, String output) {
        int res = -1;
        if (broadCaster != null) {
            Logger.logVerboseTagged(TAG, "VideoRecordView mergeVideo start " + ",size = " + segments.length + ";outpath = " + output);
            boolean bRet = MP4Utils.concateMP4Files(segments, output);
            Logger.logVerboseTagged(TAG, "VideoRecordView mergeVideo after " + ",result = " + bRet);

            return bRet ? 0 : -1;
        }

        return res;
    }

    public interface PictureCallback {
        /**
         * 回调监听
         *
         * @param issuc 成功还是失败
         */
        void onPictureTaken(boolean issuc, String fileName, Bitmap bitmap);
    }
}
