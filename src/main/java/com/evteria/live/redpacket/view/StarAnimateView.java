/*
 * Draws eight shine bitmaps spread around the view's centre. On each draw the centre is taken from
 * the measured size, each bitmap's top-left corner is placed at an offset from it computed per
 * index, and two of them are tilted. scale stretches those offsets, and a scale of 0 draws
 * nothing.
 */
package com.evteria.live.redpacket.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.util.Pair;
import android.util.AttributeSet;
import android.view.View;

import com.evteria.live.main.R;

public class StarAnimateView extends View {


    //闪烁
    int[] shineDrawables = {R.drawable.shine0, R.drawable.shine1, R.drawable.shine2, R.drawable.shine3, R.drawable.shine4, R.drawable.shine5, R.drawable.shine6, R.drawable.shine7};
    /**
     * Refreshed on each onDraw and read by computeShinePosition, so positions are only valid after
     * the centre has been set.
     */
    int centerX;
    int centerY;
    /**
     * At 1 the shines sit near the edges; smaller values pull them toward the centre.
     */
    float scale = 1.0f;
    private Paint mPaint = new Paint();
    private Matrix matrix = new Matrix();
    ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);

    public StarAnimateView(Context context) {
        this(context, null);
    }

    public StarAnimateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StarAnimateView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (scale == 0) {
            return;
        }
        centerX = getMeasuredWidth() / 2;
        centerY = getMeasuredHeight() / 2;
        mPaint.reset();
        // Index i picks both the drawable and the position case, so the array order must match
        // cases 0 to 7.
        for (int i = 0; i < shineDrawables.length; i++) {
            float x = computeShinePosition(i).first;
            float y = computeShinePosition(i).second;
            matrix.reset();
            matrix.setTranslate(x, y);
            //旋转比较、需要调整角度
            {
                // Rotation turns about the bitmap's top-left corner, the point it was translated
                // to.
                if (i == 3) {
                    matrix.postRotate(-20, x, y);
                }
                if (i == 7) {
                    matrix.postRotate(20, x, y);
                }
            }
            canvas.drawBitmap(getShineBitmap(shineDrawables[i]), matrix, mPaint);
        }
    }

    private Bitmap getShineBitmap(int id) {
        // Each shine drawable must be a BitmapDrawable, or this cast throws.
        return ((BitmapDrawable) getResources().getDrawable(id)).getBitmap();
    }

    /**
     * For a 200 × 100 view at scale 1 the centre is (100, 50); index 0 gives x = 100 − 85 = 15 and
     * y = 50 − 20 / 2.5 = 42, and index 5 gives x = 200, y ≈ 41.7. Indexes outside 0 to 7 return
     * the centre.
     */
    private Pair<Float, Float> computeShinePosition(int index) {
        float x = centerX;
        float y = centerY;
        switch (index) {
            case 0:
                y -= (centerY - 30) * scale / 2.5f;
                x -= (centerX - 15) * scale;
                break;
            case 1:
                y -= centerY * scale / 6;
                x -= (centerX - 10) * scale;
                break;
            case 2:
                x -= (centerX - 10) * scale;
                y += (centerY - 20) * scale / 2.0f;
                break;
            case 3:
                x -= (centerX - 15) * scale / 3;
                y += (centerY - 40) * scale;
                break;
            case 4:
                x += (centerX - 15) * scale / 1.2f;
                y -= (centerY - 15) * scale / 1.8f;
                break;
            case 5:
                x += centerX * scale;
                y -= centerY * scale / 6;
                break;
            case 6:
                x += (centerX - 15) * scale;
                y += (centerY - 20) * 0.2f * scale;
                break;
            case 7:
                x += (centerX - 30) * scale / 1.2f;
                y += (centerY - 40) * scale / 1.2f;
                break;
            default:
                break;
        }
        return new Pair<>(x, y);
    }

}
