/*
 * Draws a rounded bar: a translucent track across the whole view and, on top of it, a two-colour
 * gradient fill from the left edge to a pixel position. setProgress stores that position and
 * redraws. onMeasure keeps the measured width so that getProgress can turn the position back into
 * a fraction.
 */
package com.evteria.live.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.common.log.Logger;
import com.evteria.live.main.R;

/**
 * PK胜利宝箱进度条
 */
public class PkBoxProgressView extends View {

    private Paint progressPaint;
    private Paint backgroundPaint;

    private float progress = 0f;
    private int width;

    /**
     * These initializers run after the View constructor, so resources are already available.
     */
    private int startColor = getResources().getColor(R.color.color_fff054);
    private int endColor = getResources().getColor(R.color.color_e99e00);

    private float corner = getResources().getDimension(R.dimen.view_dimen_15);

    public PkBoxProgressView(Context context) {
        this(context, null);
    }

    public PkBoxProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PkBoxProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    private void initPaints() {
        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setStyle(Paint.Style.FILL);

        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setColor(getResources().getColor(R.color.color_white_trans_30));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = getMeasuredWidth();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        // A new gradient is built on every draw across the view's left, top, right and bottom, and
        // CLAMP keeps the end colours past its ends.
        Shader progressShader = new LinearGradient(getLeft(), getTop(), getRight(), getBottom(), startColor, endColor, Shader.TileMode.CLAMP);
        progressPaint.setShader(progressShader);

        Logger.logWarnTagged("PkBoxProgressView", "left =" + getLeft() + " top=" + getTop() + " right=" + getRight() + " bottom=" + getBottom() + " lastX=" + progress);
        canvas.drawRoundRect(0, 0, getRight() - getLeft(), getBottom() - getTop(), corner, corner, backgroundPaint);
        // The fill is drawn after the track so it covers it.
        canvas.drawRoundRect(0, 0, progress, getBottom() - getTop(), corner, corner, progressPaint);
    }

    public void setCorner(float corner) {
        // No redraw is requested here; the new radius shows at the next draw.
        this.corner = corner;
    }

    /**
     * @param progress 进度条右端的横坐标(像素)
     */
    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    public float getProgress() {
        // Divides the pixel position by the measured width, so 50 on a 200-pixel bar gives 0.25;
        // before the first measure the width is 0, and the float division yields NaN or infinity.
        return progress / width;
    }
}
