package com.evteria.live.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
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
import com.evteria.live.view.FaceCropImageView;
import com.evteria.live.view.HighlightView;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * Crop screen in the form of the system crop action: the picture of the intent's data with a crop
 * box on each face found (or one in the centre), a bar to cancel or keep the crop. Extras:
 * aspectX/aspectY (fixed aspect when both are set), outputX/outputY (size of the result),
 * scale, circleCrop, noFaceDetection, MediaStore.EXTRA_OUTPUT (where the result is written; without
 * it the bitmap comes back as the "data" extra).
 */
public class CropImageActivity extends Activity {
    private static final String TAG = "CropImageActivity";
    /** Longest side of the picture as it is loaded. */
    private static final int MAX_SIDE = 1024;

    FaceCropImageView imageView;
    /** The view that holds the crop boxes; the same view as imageView. */
    FaceCropImageView faceOverlay;
    Bitmap sourceBitmap;
    final Handler handler = new Handler();
    /** Runs off the UI thread once the picture shows: looks for faces and places the boxes. */
    Runnable displayRunnable;

    boolean circleCrop;
    int aspectX;
    int aspectY;
    int outputX;
    int outputY;
    boolean scale;
    boolean detectFaces = true;
    boolean multiFace;
    HighlightView selectedFace;

    private Uri saveUri;
    private boolean saving;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        if (extras != null) {
            circleCrop = extras.getBoolean("circleCrop", false)
                    || "circle".equals(extras.getString("circleCrop"));
            aspectX = extras.getInt("aspectX");
            aspectY = extras.getInt("aspectY");
            outputX = extras.getInt("outputX");
            outputY = extras.getInt("outputY");
            scale = extras.getBoolean("scale", true);
            detectFaces = !extras.getBoolean("noFaceDetection", false);
            saveUri = extras.getParcelable(MediaStore.EXTRA_OUTPUT);
            if (sourceBitmap == null && extras.getParcelable("data") instanceof Bitmap) {
                sourceBitmap = extras.getParcelable("data");
            }
        }
        // A circle crop is always square.
        if (circleCrop) {
            aspectX = 1;
            aspectY = 1;
        }
        if (sourceBitmap == null) {
            sourceBitmap = decode(intent.getData());
        }
        if (sourceBitmap == null) {
            Logger.logWarnTagged(TAG, "no picture to crop: " + intent.getData());
            setResult(RESULT_CANCELED);
            finish();
            return;
        }

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        imageView = new FaceCropImageView(this);
        faceOverlay = imageView;
        root.addView(imageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        LinearLayout bar = new LinearLayout(this);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        TextView cancel = createButton(getString(R.string.cancel));
        cancel.setOnClickListener(new CropImageCancelListener(this));
        TextView confirm = createButton(getString(R.string.ok));
        confirm.setOnClickListener(new CropImageConfirmListener(this));
        bar.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        bar.addView(confirm, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        root.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (56 * getResources().getDisplayMetrics().density), Gravity.BOTTOM));
        setContentView(root);

        imageView.setImageBitmap(sourceBitmap, true);
        displayRunnable = new CropFaceDetectTask(this);
        new Thread(new CropImageDisplayRunnable(this), "crop-face-detect").start();
    }

    private TextView createButton(String text) {
        TextView button = new TextView(this);
        button.setText(text);
        button.setTextColor(Color.WHITE);
        button.setGravity(Gravity.CENTER);
        return button;
    }

    /**
     * Loads the picture at most MAX_SIDE on its longest side. RGB_565, which the face detector
     * needs. Null when it cannot be read.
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
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        } catch (Exception e) {
            Logger.logWarnTagged(TAG, "decode " + uri + " failed: " + e);
            return null;
        }
    }

    /**
     * Cuts the selected box out of the picture (a circle for a circle crop), brings it to
     * outputX x outputY when asked, and saves it off the UI thread. Nothing happens while a save
     * runs or when no box is selected and there is more than one.
     */
    void saveCroppedImage() {
        if (saving) {
            return;
        }
        HighlightView crop = selectedFace;
        if (crop == null && imageView.highlightViews.size() == 1) {
            crop = imageView.highlightViews.get(0);
        }
        if (crop == null || sourceBitmap == null) {
            return;
        }
        saving = true;

        Rect r = crop.getCropRect();
        int width = r.width();
        int height = r.height();
        Bitmap croppedImage = Bitmap.createBitmap(width, height,
                circleCrop ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(croppedImage);
        Rect dstRect = new Rect(0, 0, width, height);
        canvas.drawBitmap(sourceBitmap, r, dstRect, null);

        if (circleCrop) {
            // Clears what lies outside the circle.
            Canvas c = new Canvas(croppedImage);
            Path p = new Path();
            p.addCircle(width / 2F, height / 2F, width / 2F, Path.Direction.CW);
            c.clipPath(p, Region.Op.DIFFERENCE);
            c.drawColor(0x00000000, android.graphics.PorterDuff.Mode.CLEAR);
        }

        if (outputX != 0 && outputY != 0) {
            if (scale) {
                croppedImage = scaleToFill(croppedImage, outputX, outputY);
            } else {
                // Without scaling the crop is centred on a canvas of the asked size.
                Bitmap b = Bitmap.createBitmap(outputX, outputY, Bitmap.Config.RGB_565);
                Canvas c = new Canvas(b);
                Rect srcRect = crop.getCropRect();
                int dx = (srcRect.width() - outputX) / 2;
                int dy = (srcRect.height() - outputY) / 2;
                srcRect.inset(Math.max(0, dx), Math.max(0, dy));
                Rect dst = new Rect(0, 0, outputX, outputY);
                dst.inset(Math.max(0, -dx), Math.max(0, -dy));
                c.drawBitmap(sourceBitmap, srcRect, dst, null);
                croppedImage.recycle();
                croppedImage = b;
            }
        }
        new Thread(new CropImageSaveRunnable(this, croppedImage), "crop-save").start();
    }

    /**
     * Scales so that the target is filled, cutting what overflows on the longer side.
     */
    private static Bitmap scaleToFill(Bitmap source, int targetWidth, int targetHeight) {
        float scale = Math.max((float) targetWidth / source.getWidth(), (float) targetHeight / source.getHeight());
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        Bitmap scaled = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
        int x = Math.max(0, (scaled.getWidth() - targetWidth) / 2);
        int y = Math.max(0, (scaled.getHeight() - targetHeight) / 2);
        Bitmap result = Bitmap.createBitmap(scaled, x, y, Math.min(targetWidth, scaled.getWidth()),
                Math.min(targetHeight, scaled.getHeight()));
        if (scaled != source && scaled != result) {
            scaled.recycle();
        }
        return result;
    }

    /**
     * Writes the crop to the output address (PNG for a circle, else JPEG) or hands it back as the
     * "data" extra, then closes the screen. Runs off the UI thread.
     */
    void saveResult(Bitmap croppedImage) {
        Intent result = new Intent();
        if (saveUri != null) {
            try (OutputStream out = getContentResolver().openOutputStream(saveUri)) {
                if (out != null) {
                    croppedImage.compress(circleCrop ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out);
                }
                result.setData(saveUri);
                setResult(RESULT_OK, result);
            } catch (Exception e) {
                Logger.logWarnTagged(TAG, "cannot write " + saveUri + ": " + e);
                setResult(RESULT_CANCELED);
            }
        } else {
            Bundle extras = new Bundle();
            extras.putParcelable("data", croppedImage);
            result.putExtras(extras);
            result.setAction("inline-data");
            setResult(RESULT_OK, result);
        }
        handler.post(this::finish);
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
