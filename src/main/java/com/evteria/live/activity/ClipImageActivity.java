/*
 * Lets the user clip a picture with zoom and move, with the view tree built in code. onCreate
 * decodes the intent's picture at reduced size and stacks ClipZoomImageView, ClipImageBorderView
 * and a button bar. Confirm clips on the UI thread and hands the bitmap to ClipImageSaveRunnable
 * on a worker thread. saveResult sets the result, then posts finish to the UI thread through
 * handler. The saving flag lets only one save start.
 */
package com.evteria.live.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.log.Logger;
import com.evteria.live.main.R;
import com.evteria.live.view.ClipImageBorderView;
import com.evteria.live.view.ClipZoomImageView;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * 裁剪头像：the picture of the intent's data can be zoomed and moved under a square frame; the
 * part inside the frame is kept. The result is written as JPEG to MediaStore.EXTRA_OUTPUT when
 * given, else returned as the "data" extra.
 */
public class ClipImageActivity extends Activity {
    private static final String TAG = "ClipImageActivity";
    /**
     * The longest side allowed when decoding, in pixels; see decode.
     */
    private static final int MAX_SIDE = 1280;

    ClipZoomImageView zoomImageView;
    /**
     * Created with the activity on the UI thread, so work posted from the worker thread runs
     * there.
     */
    final Handler handler = new Handler();
    private Uri saveUri;
    /**
     * Set on the first confirm and never cleared, so later taps do nothing while the screen
     * closes.
     */
    private boolean saving;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Null when the caller passed no EXTRA_OUTPUT; the bitmap then comes back in the "data"
        // extra.
        saveUri = intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Bitmap bitmap = decode(intent.getData());
        // decode gives null for a null uri, an unreadable stream or any exception; the screen then
        // closes as cancelled.
        if (bitmap == null) {
            Logger.logWarnTagged(TAG, "no picture to clip: " + intent.getData());
            setResult(RESULT_CANCELED);
            finish();
            return;
        }

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        zoomImageView = new ClipZoomImageView(this);
        zoomImageView.setImageBitmap(bitmap);
        root.addView(zoomImageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(new ClipImageBorderView(this), new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        LinearLayout bar = new LinearLayout(this);
        TextView cancel = createButton(getString(R.string.cancel));
        cancel.setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
        TextView confirm = createButton(getString(R.string.ok));
        confirm.setOnClickListener(v -> clipAndSave());
        bar.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        bar.addView(confirm, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        root.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (56 * getResources().getDisplayMetrics().density), Gravity.BOTTOM));
        setContentView(root);
    }

    private TextView createButton(String text) {
        TextView button = new TextView(this);
        button.setText(text);
        button.setTextColor(Color.WHITE);
        button.setGravity(Gravity.CENTER);
        return button;
    }

    /**
     * Decodes in two passes. The first reads only the size. The sample size then doubles while the
     * longest side divided by it is over MAX_SIDE: 4000x3000 gives 4000, 2000, 1000, so 4, and
     * about 1000x750 is loaded. If the size cannot be read, the loop does not run.
     */
    private Bitmap decode(Uri uri) {
        if (uri == null) {
            return null;
        }
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            int sampleSize = 1;
            while (Math.max(bounds.outWidth, bounds.outHeight) / sampleSize > MAX_SIDE) {
                sampleSize *= 2;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sampleSize;
            // The stream is opened again because the bounds pass has already read the first one.
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        } catch (Exception e) {
            Logger.logWarnTagged(TAG, "decode " + uri + " failed: " + e);
            return null;
        }
    }

    private void clipAndSave() {
        if (saving) {
            return;
        }
        saving = true;
        // Clipping runs here on the UI thread; only the rest of the save runs on the worker.
        new Thread(new ClipImageSaveRunnable(this, zoomImageView.clip()), "clip-save").start();
    }

    /**
     * Writes the clipped picture or hands it back, then closes the screen. Runs off the UI thread.
     */
    void saveResult(Bitmap bitmap) {
        Intent result = new Intent();
        if (saveUri != null) {
            try (OutputStream out = getContentResolver().openOutputStream(saveUri)) {
                if (out != null) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                }
                // The output uri goes back as the result data, so the caller knows where to find
                // the JPEG.
                result.setData(saveUri);
                setResult(RESULT_OK, result);
            } catch (Exception e) {
                Logger.logWarnTagged(TAG, "cannot write " + saveUri + ": " + e);
                setResult(RESULT_CANCELED);
            }
        } else {
            // With no output uri, the bitmap object itself goes back in the "data" extra.
            result.putExtra("data", bitmap);
            setResult(RESULT_OK, result);
        }
        // setResult was called on the worker thread; finish must run on the UI thread, so it is
        // posted.
        handler.post(this::finish);
    }
}
