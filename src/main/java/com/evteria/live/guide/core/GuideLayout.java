/*
 * Full-screen guide overlay: the constructor adds one child view per tip and prepares the layer,
 * each draw paints the dim colour and then erases one hole per highlight in that highlight's
 * shape, and dismiss either plays the exit animation or removes the layout at once. Removal takes
 * the layout off its parent and then tells the dismiss listener.
 */
package com.evteria.live.guide.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import com.evteria.live.guide.listener.GuideDrawCallback;
import com.evteria.live.guide.model.GuideConfig;
import com.evteria.live.guide.model.HighLight;
import com.evteria.live.guide.model.OverlayTip;
import com.evteria.live.guide.model.TipInfo;

import java.util.List;

/**
 * The guide overlay: a dimmed layer with holes cut around the highlighted views, the tips of
 * the config laid over it. A click on the layer closes the guide when the config allows it.
 */
public class GuideLayout extends FrameLayout {

    /**
     * ARGB black with alpha 0xB2, which is 178 of 255 or about 70% opaque, so the room stays
     * faintly visible outside the holes.
     */
    private static final int BACKGROUND_COLOR = 0xB2000000;

    GuideConfig config;
    private final Paint clearPaint;
    private OnGuideLayoutDismissListener dismissListener;

    public interface OnGuideLayoutDismissListener {
        void onGuideLayoutDismiss(GuideLayout layout);
    }

    public GuideLayout(Context context, GuideConfig config) {
        super(context);
        this.config = config;
        clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // CLEAR makes every pixel this paint touches fully transparent, which is how the holes are
        // cut out of the dim colour.
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // A software layer gives the view its own bitmap, so CLEAR erases only what this view drew
        // instead of leaving black holes under hardware drawing.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // FrameLayout skips onDraw by default; without this neither the dim layer nor the holes
        // would be drawn.
        setWillNotDraw(false);
        // Being clickable, the layer takes every tap that misses a tip, so none reach the views
        // beneath.
        setClickable(true);
        setOnClickListener(new HighlightClickListener(this));
        addTips();
    }

    public void setOnGuideLayoutDismissListener(OnGuideLayoutDismissListener listener) {
        this.dismissListener = listener;
    }

    private void addTips() {
        if (config.getHighLights() == null) {
            return;
        }
        for (OverlayTip tip : config.getTips()) {
            View tipView = tip.createView(this);
            // A tap on a tip runs its own click listener, or closes the guide when it has none.
            TipInfo info = tip.highLight.getTipInfo();
            if (info != null && info.clickListener != null) {
                tipView.setOnClickListener(info.clickListener);
            } else {
                tipView.setOnClickListener(new GuideDismissListener(this));
            }
            // Tips are added in config order, so later tips lie over earlier ones.
            addView(tipView);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        Animation enter = config.getEnterAnimation();
        if (enter != null) {
            // This runs on every attach, so a layout attached again plays the enter animation
            // again.
            startAnimation(enter);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(BACKGROUND_COLOR);
        List<HighLight> highLights = config.getHighLights();
        if (highLights == null) {
            return;
        }
        for (HighLight highLight : highLights) {
            RectF rect = highLight.getHighLightRect((ViewGroup) getParent());
            // A highlight without a rectangle is skipped and its area stays dimmed.
            if (rect == null) {
                continue;
            }
            switch (highLight.getShape()) {
                case CIRCLE:
                    // The circle is centred on the rectangle but sized by the highlight's radius,
                    // not by the rectangle.
                    canvas.drawCircle(rect.centerX(), rect.centerY(), highLight.getRadius(), clearPaint);
                    break;
                case OVAL:
                    canvas.drawOval(rect, clearPaint);
                    break;
                case ROUND_RECTANGLE:
                    canvas.drawRoundRect(rect, highLight.getRadius(), highLight.getRadius(), clearPaint);
                    break;
                case RECTANGLE:
                // Any shape not matched above is cut as a plain rectangle.
                default:
                    canvas.drawRect(rect, clearPaint);
                    break;
            }
            TipInfo info = highLight.getTipInfo();
            if (info != null) {
                GuideDrawCallback callback = info.callback;
                if (callback != null) {
                    // The callback draws after the hole is cut, so its drawing lies over the
                    // cleared area.
                    callback.draw(canvas, rect);
                }
            }
        }
    }

    /**
     * Plays the exit animation when the config has one, then removes the layout.
     */
    public void dismiss() {
        Animation exit = config.getExitAnimation();
        if (exit != null) {
            exit.setAnimationListener(new GuideAnimationListener(this));
            startAnimation(exit);
        } else {
            onGuideAnimationEnd();
        }
    }

    void onGuideAnimationEnd() {
        // A layout that is already off its parent is not removed again, but the listener is still
        // told.
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (dismissListener != null) {
            dismissListener.onGuideLayoutDismiss(this);
        }
    }
}
