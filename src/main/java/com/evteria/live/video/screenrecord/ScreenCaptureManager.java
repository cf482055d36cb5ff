/*
 * Captures screen frames through MediaProjection. Callers go in order: createCaptureIntent obtains
 * the projection service and the permission intent, initProjection turns the granted result into a
 * projection, and initScreenshots posts a ScreenCaptureInitializer that creates the reader and
 * virtual display. captureScreen then pulls frames, and releaseAsync posts a
 * ScreenCaptureReleaser. The size, projection, reader and display fields are package-private
 * because those runnables read and replace them.
 */
package com.evteria.live.video.screenrecord;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.hardware.display.VirtualDisplay;
import android.media.Image;
import android.media.ImageReader;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.common.log.Logger;
import com.common.thread.MainThreadHandler;
import com.common.utils.ServiceLocator;
import com.evteria.live.video.presenter.ScreenRecordPresenter;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * 屏幕接管器，负责从MediaProjection中获取屏幕帧，供后续使用
 */
@TargetApi(21)
public class ScreenCaptureManager {
    private static final String TAG = "n";

    /**
     * Read once from the default display in the constructor and passed to the virtual display.
     */
    int densityDpi;

    /**
     * Size of the current reader and display; the initializer compares it to decide whether they
     * must be rebuilt.
     */
    int captureWidth;

    int captureHeight;

    private MediaProjectionManager projectionManager;

    MediaProjection mediaProjection;

    ImageReader imageReader;

    VirtualDisplay virtualDisplay;

    public ScreenCaptureManager() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            WindowManager windowManager = (WindowManager) ServiceLocator.getApplication().getApplicationContext()
                    .getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics metrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(metrics);
            this.densityDpi = metrics.densityDpi;
        }
    }

    public Intent createCaptureIntent() {
        this.projectionManager = (MediaProjectionManager) ServiceLocator.getApplication().getApplicationContext()
                .getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        return this.projectionManager.createScreenCaptureIntent();
    }

    /**
     * Needs createCaptureIntent to have run first, since projectionManager is only assigned there.
     */
    public void initProjection(int resultCode, Intent intent) {
        this.mediaProjection = this.projectionManager.getMediaProjection(resultCode, intent);
    }

    public void initScreenshots(int width, int height) {
        Logger.logVerboseTagged(TAG, "initScreenshotsManager");
        MainThreadHandler.post(new ScreenCaptureInitializer(this, width, height), TAG + " initScreenshotsManager");
    }

    /**
     * 抓图是按屏幕尺寸进行的，后三个参数按比例换算成像素值
     */
    public ScreenRecordPresenter.YuvFrame captureScreen(float xH, float xW, float yH, float yW) {
        // Nothing to read until the initializer has created the reader.
        if (this.imageReader == null) {
            return null;
        }
        Image image = null;
        try {
            Logger.logWarnTagged(TAG, "capture screen");
            long captureStartTime = System.currentTimeMillis();
            // Returns the newest queued image, discarding older ones, or null when none has
            // arrived yet.
            image = this.imageReader.acquireLatestImage();
            if (image == null) {
                Logger.logVerboseTagged("RecordPresenter",
                        "creen capture image is null,capture time:" + (System.currentTimeMillis() - captureStartTime));
                return null;
            }
            int w = image.getWidth();
            int h = image.getHeight();
            Image.Plane[] planes = image.getPlanes();
            ByteBuffer buffer = planes[0].getBuffer();
            int pixelStride = planes[0].getPixelStride();
            // The padded width is rowStride / pixelStride: a 720-pixel-wide image with a 2944-byte
            // row stride and 4-byte pixels yields 736. The other arguments scale the fractions by
            // the image height or width.
            int rowStride = planes[0].getRowStride();
            /** 数据有rowPadding，需要把宽补齐 */
            ScreenRecordPresenter.YuvFrame yuvFrame = new ScreenRecordPresenter.YuvFrame(w, h, rowStride / pixelStride,
                    pixelStride, buffer, (int) (xW * h), (int) (w * yH), (int) (h * yW));
            ((Buffer) buffer).clear();

            Logger.logVerboseTagged(TAG, "screen capture time:" + (System.currentTimeMillis() - captureStartTime));
            return yuvFrame;
        } catch (Exception e) {
            Logger.logInfoTaggedThrowable(TAG, "capture screen error", e);
            return null;
        } finally {
            // Closing in finally returns the image to the reader, which can hold only two images
            // at once.
            if (image != null) {
                image.close();
            }
        }
    }

    public void releaseAsync() {
        MainThreadHandler.post(new ScreenCaptureReleaser(this), TAG + " release");
    }

    final void releaseResources() {
        if (this.virtualDisplay != null) {
            Logger.logVerboseTagged(TAG, "release mVirtualDisplay");
            // The display is released before the reader so it no longer renders into the reader's
            // surface when that is freed.
            this.virtualDisplay.release();
            this.virtualDisplay = null;
        }
        if (this.imageReader != null) {
            Logger.logVerboseTagged(TAG, "release ImageReader");
            try {
                this.imageReader.getSurface().release();
                this.imageReader.close();
                this.imageReader = null;
            } catch (Exception e) {
                Logger.logVerboseThrowable("RecordPresenter", e);
            }
        }
    }
}
