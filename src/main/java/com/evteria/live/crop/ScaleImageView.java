/*
 * Shows a decoded picture through an explicit matrix that starts as a centred fit to a set size
 * and is then changed by one-finger drags and pinch zoom. setInitSize must have been called by the
 * time the resetMatrix posted by loadImage runs; otherwise the matrix is left as it is. The matrix
 * field is changed by both the scale listener and the drag handler, and getCropImageMatrix hands
 * out a copy for mapping picture pixels to the view.
 */
package com.evteria.live.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.common.base.BaseActivity;

/**
 * The picture on the crop screen: shown centred at its initial size, then moved by dragging and
 * zoomed by pinching. The matrix that maps the picture's pixels to the view is what the crop uses.
 */
public class ScaleImageView extends AppCompatImageView {
    /**
     * Working matrix; every change is passed back through setImageMatrix so the view redraws with
     * it.
     */
    private final Matrix matrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;

    private Bitmap bitmap;
    private int initWidth;
    private int initHeight;
    private float lastX;
    private float lastY;

    public ScaleImageView(Context context) {
        this(context, null);
    }

    public ScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        // Zooms around the pinch focus so the point between the fingers stays in place; the scale
        // has no lower or upper limit.
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                setImageMatrix(matrix);
                return true;
            }
        });
    }

    /**
     * The size the picture is first shown at.
     */
    public void setInitSize(int width, int height) {
        initWidth = width;
        initHeight = height;
    }

    public int getInitWidth() {
        return initWidth;
    }

    public int getInitHeight() {
        return initHeight;
    }

    /**
     * Decodes the file at path, sampled down to about width x height, and shows it.
     */
    public void loadImage(BaseActivity activity, String path, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // Doubles the sample while the halved size still covers both targets: a 4000x3000 file for
        // 1000x750 goes to 2, then 4, and stops before 8, decoding at 1000x750.
        while (options.outWidth / (sample * 2) >= width && options.outHeight / (sample * 2) >= height) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        bitmap = BitmapFactory.decodeFile(path, options);
        setImageBitmap(bitmap);
        // Posted so it runs after layout, when getWidth and getHeight are available for centring.
        post(this::resetMatrix);
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    /**
     * Maps the picture's pixels to this view's coordinates.
     */
    public Matrix getCropImageMatrix() {
        // A copy, so callers cannot change the matrix the view draws with.
        return new Matrix(matrix);
    }

    private void resetMatrix() {
        if (bitmap == null || initWidth == 0 || initHeight == 0) {
            return;
        }
        matrix.reset();
        // Each axis is scaled on its own to initWidth x initHeight, then centred: a 1000x750
        // bitmap at 500x375 in a 600-wide view scales by 0.5 and shifts 50 right.
        matrix.postScale((float) initWidth / bitmap.getWidth(), (float) initHeight / bitmap.getHeight());
        matrix.postTranslate((getWidth() - initWidth) / 2f, (getHeight() - initHeight) / 2f);
        setImageMatrix(matrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event goes to the detector first so isInProgress is current for the move check
        // below.
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Translates only with one pointer and no pinch, so a zoom does not also shift;
                // the last point is still updated so the next drag starts without a jump.
                if (!scaleDetector.isInProgress() && event.getPointerCount() == 1) {
                    matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    setImageMatrix(matrix);
                }
                lastX = event.getX();
                lastY = event.getY();
                break;
            default:
                break;
        }
        return true;
    }
}
