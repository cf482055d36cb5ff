/*
 * Draws one heart icon at its natural size and pulses it by scaling X and Y together through a
 * single AnimatorSet. The icon comes from the src styleable attribute, or a default drawable when
 * none is given, and that id drives both measuring and drawing. The animators are built once
 * during construction, so the duration and scale setters change those shared animators rather than
 * rebuilding them. Animators passed to addAnimation join the same set and start with the X scale,
 * and playAnimation does nothing while the set is already started.
 */
package com.evteria.live.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.evteria.live.main.R;

/**
 * Live页面右下角点赞大心的动画
 * 分两步：
 * 1.最开始大心的放大缩小动画，由AnimatorSet直接完成
 * 2.之后的传入的飞出去的小心的动画，由AnimatorSet动态加入
 */
public class LoveAnimView extends View {

    private Paint paint;
    /**
     * Drawable resource id read once in readAttributes; onMeasure and onDraw both reload the image
     * from it each time.
     */
    private int iconResId;
    private Context context;
    private AnimatorSet animatorSet;
    private ObjectAnimator scaleXAnimator;
    private ObjectAnimator scaleYAnimator;
    /**
     * Duration in milliseconds for both scale animators; the default 800 is applied in
     * setupAnimators, and later changes go through setAnimDuration.
     */
    private long animDuration = 800l;

    public LoveAnimView(Context context) {
        super(context);
        this.context = context;
        readAttributes(null);
    }

    public LoveAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        readAttributes(attrs);
    }

    public LoveAnimView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        readAttributes(attrs);
    }

    /**
     * Called by every constructor; with null attrs the default icon is used. Paint and animators
     * are created here, so the setters and play methods rely on construction having finished.
     */
    private void readAttributes(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a =  context.obtainStyledAttributes(attrs, R.styleable.LoveAnimView);
            iconResId = a.getResourceId(R.styleable.LoveAnimView_src, R.drawable.video_icon_love_big_normal);
            a.recycle();
        } else {
            iconResId = R.drawable.video_icon_love_big_normal;
        }
        paint = new Paint();
        setupAnimators();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The drawable is loaded on every measure pass only to read its intrinsic size, which
        // becomes the preferred size on each axis.
        Drawable icon = context.getResources().getDrawable(iconResId);
        int w = icon.getIntrinsicWidth();
        int h = icon.getIntrinsicHeight();
        setMeasuredDimension(measureDimension(widthMeasureSpec, w), measureDimension(heightMeasureSpec, h));
    }

    /**
     * EXACTLY takes the spec size, AT_MOST caps the intrinsic size (intrinsic 120 with AT_MOST 100
     * gives 100), and UNSPECIFIED keeps the intrinsic size.
     */
    private int measureDimension(int measureSpec, int def) {
        int result = def;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        if (specMode == MeasureSpec.AT_MOST) {
            result = Math.min(result, specSize);
        } else if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        }
        return result;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A fresh bitmap is decoded on each draw, drawn unscaled at the top-left, then recycled at
        // once because it is not kept.
        Bitmap bmp = BitmapFactory.decodeResource(context.getResources(), iconResId);
        canvas.drawBitmap(bmp, 0, 0, paint);
        bmp.recycle();
    }

    private void setupAnimators() {
        // Keyframes grow to 1.5x, return to 1.0, bounce to 1.1 and settle at 1.0, spread evenly
        // over the duration.
        scaleXAnimator = ObjectAnimator.ofFloat(this, "scaleX", 1.0f, 1.5f, 1.0f, 1.1f, 1.0f);
        scaleXAnimator.setDuration(animDuration);

        scaleYAnimator = ObjectAnimator.ofFloat(this, "scaleY", 1.0f, 1.5f, 1.0f, 1.1f, 1.0f);
        scaleYAnimator.setDuration(animDuration);

        animatorSet = new AnimatorSet();
        animatorSet.setInterpolator(new DecelerateInterpolator());
        // X and Y play together so the icon scales uniformly.
        animatorSet.play(scaleXAnimator).with(scaleYAnimator);
        animatorSet.addListener(new LoveAnimListener(this));
    }

    /**
     * 设置点赞大心动画的动画时长
     */
    public void setAnimDuration(long duration) {
        animDuration = duration;
        // Both animators must be updated, since each child keeps its own duration.
        scaleXAnimator.setDuration(animDuration);
        scaleYAnimator.setDuration(animDuration);
    }

    public void setXScale(float... values) {
        // Replaces only the X keyframes; callers must also call setYScale to keep the scaling
        // uniform.
        scaleXAnimator.setFloatValues(values);
    }

    public void setYScale(float... values) {
        scaleYAnimator.setFloatValues(values);
    }

    /**
     * 动态加入动画
     */
    public void addAnimation(Animator animator) {
        // Anchors the new animator to the X scale so it starts with the pulse; each call adds
        // another animator to the same set, and nothing in this class removes them.
        animatorSet.play(scaleXAnimator).with(animator);
    }

    public void playAnimation() {
        // A second tap while the pulse is running is ignored instead of restarting it.
        if (animatorSet.isStarted()) {
            return;
        }
        animatorSet.start();
    }

    public void cancelAnimation() {
        if (animatorSet.isStarted()) {
            animatorSet.cancel();
        }
    }
}
