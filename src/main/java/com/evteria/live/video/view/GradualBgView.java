/*
 * Paints a full-size linear gradient between two colors and runs a looping animator while its
 * window is visible. The gradient goes from firstColor at the bottom-right corner to mLastColor at
 * the top-left and is rebuilt on every draw. Animator updates go to a GradualBgUpdateListener that
 * holds this view.
 */
package com.evteria.live.video.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import com.common.log.Logger;
import com.evteria.live.main.R;

public class GradualBgView extends View {
    public GradualBgView(Context context) {
        super(context);
        initColors(context);
    }

    public GradualBgView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initColors(context);
    }

    public GradualBgView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initColors(context);
    }

    private Paint mPaint;
    private int mLastColor;
    private ValueAnimator mAnimator;

    /**
     * Loads the colors from resources once per instance; mLastColor's resource is the second
     * gradient stop.
     */
    private void initColors(Context context) {
        mPaint = new Paint();
        purpleColor = context.getResources().getColor(R.color.color_e100ff);
        cyanColor = context.getResources().getColor(R.color.color_00caff);
        greenColor = context.getResources().getColor(R.color.color_00ff6f);
        mLastColor = context.getResources().getColor(R.color.color_001f80);
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        Logger.logWarnTagged("GradualBgView", "onWindowVisibilityChanged " + visibility);

        // Any non-visible window state cancels the animator; becoming visible restarts the same
        // animator instead of creating a new one.
        if (visibility == VISIBLE) {
            startAnimation();
        } else {
            if (mAnimator != null) {
                mAnimator.cancel();
            }
        }
    }

    /**
     * Creates the animator on first call and reuses it afterwards. It runs from 0 to 2 over 30
     * seconds, then from 2 back to 0, forever, accelerating on each pass.
     */
    private void startAnimation() {
        if (mAnimator == null) {
            mAnimator = ValueAnimator.ofFloat(0, 2);
            mAnimator.setDuration(30000);
            mAnimator.setRepeatMode(ValueAnimator.REVERSE);
            mAnimator.setRepeatCount(ValueAnimator.INFINITE);
            mAnimator.setInterpolator(new AccelerateInterpolator());
            mAnimator.addUpdateListener(new GradualBgUpdateListener(this));
        }
        mAnimator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float right = getWidth();
        float bottom = getHeight();

        int colors[] = new int[2];
        colors[0] = firstColor;
        colors[1] = mLastColor;

        // Start point (right, bottom) and end point (0, 0) make the gradient run diagonally across
        // the whole rectangle.
        Shader shader = new LinearGradient(right, bottom, 0, 0, colors, null, Shader.TileMode.CLAMP);
        mPaint.setShader(shader);
        //通过canvas的绘制，初始化shader使用的着色器
        canvas.drawRect(0, 0, right, bottom, mPaint);
    }

    int firstColor;

    int purpleColor;
    int cyanColor;
    int greenColor;
}
