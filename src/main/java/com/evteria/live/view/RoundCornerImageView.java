/*
 * An ImageView that, when its border is switched on, draws its bitmap with rounded corners inset
 * inside a rounded frame of the border color. With the border off, it draws exactly like a normal
 * ImageView. Each bordered draw builds a scaled, masked copy of the bitmap and recycles it after
 * use. The setters do not redraw, so changes show on the next draw.
 */
package com.evteria.live.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * 可显示边框的圆角ImageView
 */
public class RoundCornerImageView extends AppCompatImageView {
    /**
     * Corner radius and border width are in pixels.
     */
    private int mRoundPx = 14;
    private int mBorderPx = 3;
    private int mBorderColor = Color.WHITE;
    private boolean mBorderVisible = false;

    public RoundCornerImageView(Context context) {
        super(context);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * None of the setters invalidate, so changes appear on the next draw.
     */
    public void setmBorderPx(int mBorderPx) {
        this.mBorderPx = mBorderPx;
    }

    public void setmBorderColor(int mBorderColor) {
        this.mBorderColor = mBorderColor;    }

    public void setRoundPx(int mRoundPx) {
        this.mRoundPx = mRoundPx;
    }

    public void setBorderVisible(boolean show) {
        mBorderVisible = show;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With the border off, scaleType and normal drawable drawing apply.
        if(!mBorderVisible) {
            super.onDraw(canvas);
            return;
        }
        Drawable drawable = getDrawable();
        int w = getWidth();
        int h = getHeight();

        // Nothing at all is drawn before layout or without a drawable.
        if (drawable == null || w == 0 || h == 0) {
            return;
        }

        RectF rectF = new RectF(0, 0, w, h);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(mBorderColor);
        // The drawable must be a BitmapDrawable, or this cast throws.
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        // A new output bitmap is made on every draw and recycled once it has been drawn.
        bitmap = createRoundBitmap(bitmap, w, h);
        // Drawing fully transparent black in the default blend mode leaves the canvas unchanged.
        canvas.drawARGB(0, 0, 0, 0);  // 透明
        // The full-size rounded rectangle in the border color shows only as a ring once the inset
        // image is drawn over it. For example, with w = 100 and a 3 px border, the image covers 3
        // to 97.
        canvas.drawRoundRect(rectF, mRoundPx, mRoundPx, paint);
        canvas.drawBitmap(bitmap, 0, 0, null);

        if (!bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }


    private Bitmap createRoundBitmap(Bitmap newBitmap, int newWidth, int newHeight) {
        Bitmap tempBitmap = null;
        // The bitmap is stretched to the view size, ignoring aspect ratio and scaleType. Both
        // branches produce a separate bitmap, so recycling it later leaves the drawable's own
        // bitmap intact.
        if (newBitmap.getWidth() != newWidth || newBitmap.getHeight() != newHeight) {
            tempBitmap = Bitmap.createScaledBitmap(newBitmap, newWidth, newHeight, false);
        } else {
            tempBitmap = newBitmap.copy(Bitmap.Config.ARGB_8888, true);
        }

        Bitmap output = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888);
        final Rect rect = new Rect(0, 0, output.getWidth(), output.getHeight());
        final RectF rectF = new RectF(mBorderPx, mBorderPx, output.getWidth()
                - mBorderPx,
                output.getHeight() - mBorderPx);

        Canvas canvas = new Canvas(output);
        canvas.drawARGB(0, 0, 0, 0);  // 透明
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setDither(true);
        paint.setColor(Color.WHITE);
        // The white rounded mask is drawn inset by the border width.
        canvas.drawRoundRect(rectF, mRoundPx, mRoundPx, paint);   // 画圆角遮罩
        // SRC_IN keeps bitmap pixels only where the mask has alpha.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));  // 只保留遮罩内的图像
        // Source and destination rects match, because tempBitmap is already the output size.
        canvas.drawBitmap(tempBitmap, rect, rect, paint);

        if (!tempBitmap.isRecycled()) {
            tempBitmap.recycle();
        }
        return output;
    }


}
