/*
 * Drives a full-screen QR scan. onCreate stacks the preview surface under the mask and waits for
 * surface callbacks; surfaceCreated opens the back camera and starts a preview whose frames arrive
 * in onPreviewFrame. An accepted frame is decoded on a worker thread, the outcome comes back on
 * the UI thread, and the first decoded text ends the activity with a result. The camera is
 * released when the surface goes away and again in onDestroy, where the second call does nothing.
 */
package com.evteria.live.barcode.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.common.log.Logger;
import com.evteria.live.barcode.view.component.ScannerMaskView;
import com.evteria.live.base.BaseAppActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

/**
 * Scans a QR code with the back camera: the camera preview fills the screen under the scanner
 * mask, and each preview frame is decoded until a code is found. The text of the code goes back
 * to the caller as "key_bar_code_content" with RESULT_OK.
 */
public class CaptureActivity extends BaseAppActivity implements SurfaceHolder.Callback, Camera.PreviewCallback {
    private static final String TAG = "CaptureActivity";
    public static final String KEY_BAR_CODE_CONTENT = "key_bar_code_content";

    private SurfaceView previewView;
    private ScannerMaskView maskView;
    private Camera camera;
    private final QRCodeReader reader = new QRCodeReader();
    /**
     * While true, frames reaching onPreviewFrame are dropped, not queued; it is cleared on the UI
     * thread once the worker's decode is done.
     */
    private volatile boolean decoding;
    /**
     * Set once a code is returned, so later frames and late decode results are ignored.
     */
    private boolean finished;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        previewView = new SurfaceView(this);
        maskView = new ScannerMaskView(this);
        root.addView(previewView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(maskView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(root);
        previewView.getHolder().addCallback(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            // Camera.open() with no id opens the first back-facing camera and returns null when
            // there is none.
            camera = Camera.open();
            if (camera == null) {
                Logger.logWarnTagged(TAG, "no back camera");
                return;
            }
            // Only the on-screen preview is rotated by 90 degrees for portrait; the frame bytes
            // given to onPreviewFrame keep the sensor orientation.
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(holder);
            camera.setPreviewCallback(this);
            camera.startPreview();
        } catch (Exception e) {
            Logger.logErrorTagged(TAG, "open camera failed " + e);
            releaseCamera();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        releaseCamera();
    }

    @Override
    public void onPreviewFrame(final byte[] data, Camera cam) {
        if (decoding || finished || data == null || cam == null) {
            return;
        }
        Camera.Size size;
        try {
            // getParameters can throw once the camera is released; such a frame is skipped.
            size = cam.getParameters().getPreviewSize();
        } catch (RuntimeException e) {
            return;
        }
        final int width = size.width;
        final int height = size.height;
        // Set before the thread starts so frames arriving during this decode return early.
        decoding = true;
        new Thread(() -> {
            String text = decode(data, width, height);
            runOnUiThread(() -> {
                decoding = false;
                if (text != null) {
                    onCodeFound(text);
                }
            });
        }, TAG).start();
    }

    private String decode(byte[] data, int width, int height) {
        try {
            // Reads the first width*height bytes of the preview frame as luminance, over the whole
            // frame, with no crop and no horizontal flip.
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
            Result result = reader.decode(new BinaryBitmap(new HybridBinarizer(source)));
            return result == null ? null : result.getText();
        } catch (Exception e) {
            // No code in this frame.
            return null;
        } finally {
            reader.reset();
        }
    }

    private void onCodeFound(String text) {
        if (finished) {
            return;
        }
        finished = true;
        Logger.logDebugTagged(TAG, "code found");
        Intent data = new Intent();
        data.putExtra(KEY_BAR_CODE_CONTENT, text);
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    private void releaseCamera() {
        if (camera != null) {
            // The callback is removed before stopping so no frame reaches the activity after
            // release; nulling camera makes later calls no-ops.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    protected void onDestroy() {
        releaseCamera();
        if (maskView != null) {
            maskView.release();
        }
        super.onDestroy();
    }
}
