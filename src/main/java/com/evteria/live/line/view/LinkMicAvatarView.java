/*
 * Draws an avatar with a black outline ring and up to three white rings that expand outward and
 * fade, on a repeating 2.5 second cycle. onMeasure sizes the view and derives the halo start and
 * end radii from the avatar and view widths. It then restarts two infinite animators: one feeds
 * circleRadii through RadiusUpdateListener, and the other fades haloView through
 * AlphaUpdateListener. onDraw paints the rings from circleRadii on each frame. Both listeners hold
 * the view weakly, and onWindowVisibilityChanged cancels the animators and detaches the listeners
 * when the window is no longer visible.
 */
package com.evteria.live.line.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.common.utils.ServiceLocator;
import com.facebook.drawee.view.SimpleDraweeView;
import com.evteria.live.main.R;

import java.lang.ref.WeakReference;

/**
 * 带扩散光圈动画的头像
 */
public class LinkMicAvatarView extends RelativeLayout {
    SimpleDraweeView avatar;
    ImageView haloView;

    /**
     * These are the ring opacities at haloStart and haloEnd; drawHalo interpolates linearly
     * between them.
     */
    private static float alphaStart = 0.8f;
    private static float alphaEnd = 0.0f;

    private static final int strokeWidth = ServiceLocator.getDisplayInfo().dpToPx(0.67f);
    // 连麦对方头像大小
    private static final int defaultSize = ServiceLocator.getDisplayInfo().dpToPx(80);
    // 光圈之间的半径间隔
    private static final int ringGap = ServiceLocator.getDisplayInfo().dpToPx(6);
    private static final int haloPadding = ServiceLocator.getDisplayInfo().dpToPx(5);
    /**
     * Both are static, so every instance's onMeasure writes the same pair of values.
     */
    private static int haloStart;
    private static int haloEnd;
    // 半径数组
    public float[] circleRadii = new float[3];
    private ValueAnimator radiusAnimator, alphaAnimator;
    private int measuredHeight;
    private int measuredWidth;
    private int avatarSize;
    private Paint paint;

    /**
     * Created once per view and attached again to each new animator that onMeasure builds.
     */
    private ValueAnimator.AnimatorUpdateListener radiusListener = new RadiusUpdateListener(this);
    private ValueAnimator.AnimatorUpdateListener alphaListener = new AlphaUpdateListener(this);

    public LinkMicAvatarView(Context context) {
        this(context, null);
    }

    public LinkMicAvatarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LinkMicAvatarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    private static class RadiusUpdateListener implements ValueAnimator.AnimatorUpdateListener {
        private final WeakReference<LinkMicAvatarView> viewRef;

        private RadiusUpdateListener(LinkMicAvatarView view) {
            this.viewRef = new WeakReference<>(view);
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            LinkMicAvatarView view = this.viewRef.get();
            if (view != null) {
                // Example: an animated value of 100 px with a ringGap of 18 px gives radii 100, 82
                // and 64.
                view.circleRadii[0] = (float) animation.getAnimatedValue();
                for (int i = 1; i < 3; i++) {
                    view.circleRadii[i] = view.circleRadii[i - 1] - ringGap;
                }
                view.invalidate();
            }
        }
    }

    private static class AlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {
        private final WeakReference<LinkMicAvatarView> viewRef;

        private AlphaUpdateListener(LinkMicAvatarView view) {
            this.viewRef = new WeakReference<>(view);
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            LinkMicAvatarView view = this.viewRef.get();
            if (view != null) {
                view.haloView.setAlpha((float) animation.getAnimatedValue());
                view.invalidate();
            }
        }
    }

    private void initViews() {
        inflate(getContext(), R.layout.link_mic_avatar_animation_layout, this);
        avatar = (SimpleDraweeView) findViewById(R.id.avatar);
        haloView = (ImageView) findViewById(R.id.halo_iv);
        // Without this, onDraw would be skipped, because a ViewGroup does not draw itself by
        // default.
        setWillNotDraw(false);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }


    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Runs only when the window becomes hidden; a later onMeasure builds new animators and
        // attaches the listeners again.
        if (visibility != VISIBLE) {
            if (radiusAnimator != null) {
                radiusAnimator.cancel();
            }

            if (null != alphaAnimator) {
                alphaAnimator.cancel();
                alphaAnimator.removeAllUpdateListeners();
            }

            if (null != radiusAnimator) {
                radiusAnimator.removeAllUpdateListeners();
            }

        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int pwidthmode = MeasureSpec.getMode(widthMeasureSpec);
        int heightmode = MeasureSpec.getMode(heightMeasureSpec);

        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // AT_MOST falls back to 80 dp, while EXACTLY and UNSPECIFIED keep the size given in the
        // spec.
        widthSize = (pwidthmode == View.MeasureSpec.AT_MOST) ? defaultSize : widthSize;
        heightSize = (heightmode == View.MeasureSpec.AT_MOST) ? defaultSize : heightSize;

        setMeasuredDimension(widthSize, heightSize);
        measuredWidth = getMeasuredWidth();
        measuredHeight = getMeasuredHeight();

        // Read after super.onMeasure has measured the children, so the avatar width is current.
        avatarSize = avatar.getMeasuredWidth();
        // Example: avatarSize 180, strokeWidth 2 and haloPadding 15 give haloStart 90 + 2 + 7 =
        // 99; a widthSize of 240 gives haloEnd 118.
        haloStart = avatarSize / 2 + strokeWidth + haloPadding / 2;
        haloEnd = widthSize / 2 - strokeWidth;

        // 重复测量时先停掉上一次的动画
        if (radiusAnimator != null) {
            radiusAnimator.cancel();
        }
        if (alphaAnimator != null) {
            alphaAnimator.cancel();
        }

        // The end value overshoots haloEnd by 2 × (ringGap + strokeWidth), so even the innermost
        // ring, 2 × ringGap smaller, passes haloEnd before the cycle restarts.
        radiusAnimator = ValueAnimator.ofFloat(haloStart, haloEnd + (ringGap + strokeWidth) * 2);
        radiusAnimator.setDuration(2500);
        radiusAnimator.setRepeatMode(ValueAnimator.RESTART);
        radiusAnimator.setRepeatCount(ValueAnimator.INFINITE);
        radiusAnimator.addUpdateListener(radiusListener);
        radiusAnimator.start();

        // Fades haloView from opaque to transparent on the same 2500 ms cycle as the rings.
        alphaAnimator = ValueAnimator.ofFloat(1.0f, 0.0f);
        alphaAnimator.addUpdateListener(alphaListener);
        alphaAnimator.setDuration(2500);
        alphaAnimator.setRepeatMode(ValueAnimator.RESTART);
        alphaAnimator.setRepeatCount(ValueAnimator.INFINITE);
        alphaAnimator.start();
    }

    /**
     * 获取头像view
     */
    public SimpleDraweeView getAvatarView() {
        return avatar;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 将画布坐标系移到中心位置，接下来的画图都按中心为坐标原点进行
        canvas.translate(measuredWidth / 2, measuredHeight / 2);

        // 头像外的黑色描边圈
        paint.setColor(Color.BLACK);
        paint.setStrokeWidth(strokeWidth);
        // avatarSize / 2 uses integer division, so an odd width rounds the radius down.
        canvas.drawCircle(0, 0, avatarSize / 2, paint);

        // 绘制扩散的光圈
        drawHalo(canvas);

        // Undoes the translation so later drawing on this canvas uses the original origin.
        canvas.translate(-measuredWidth / 2, -measuredHeight / 2);
    }

    private void drawHalo(Canvas canvas) {
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(Color.WHITE);
        for (int i = 0; i < 3; i++) {
            // Rings whose radius falls outside haloStart to haloEnd are skipped, so rings appear
            // at the avatar edge and vanish at the outer bound.
            if (circleRadii[i] >= haloStart && circleRadii[i] <= haloEnd) {
                // Example: with haloStart 99 and haloEnd 118, a radius of 108.5 gives 0.8 − 9.5 ×
                // 0.8 / 19 = 0.4, which becomes a paint alpha of 102.
                float alpha = alphaStart - (circleRadii[i] - haloStart) * (alphaStart - alphaEnd) / (haloEnd - haloStart);
                paint.setAlpha((int) (alpha * 255));
                canvas.drawCircle(0, 0, circleRadii[i], paint);
            }
        }
        // Restores full opacity so the next onDraw paints the black outline unfaded.
        paint.setAlpha(255);
    }
}
