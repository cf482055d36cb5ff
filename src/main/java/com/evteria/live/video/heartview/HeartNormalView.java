/*
 * A plain View animates hearts on the UI thread. Each onDraw advances and paints a HeartDrawer of
 * capacity 10, then schedules a NormalViewRedrawer 30 ms later, which invalidates the view and so
 * causes the next onDraw. The drawer's size is reset from the view's width and height on every
 * layout pass.
 */
package com.evteria.live.video.heartview;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import com.common.mvp.LifecycleListener;
import com.evteria.live.common.heart.HeartDrawer;

public class HeartNormalView extends View implements LifecycleListener {

    private HeartDrawer heartDrawer = new HeartDrawer(10);
    /**
     * The Handler is created with no looper argument in the constructor, so it is bound to the
     * looper of the thread that builds the view.
     */
    private Handler handler;
    private Runnable redrawTask;

    public HeartNormalView(Context context) {
        super(context);
        redrawTask = new NormalViewRedrawer(this);
        handler = new Handler();
        init();
    }

    public HeartNormalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        redrawTask = new NormalViewRedrawer(this);
        handler = new Handler();
        init();
    }

    public HeartNormalView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        redrawTask = new NormalViewRedrawer(this);
        handler = new Handler();
        init();
    }

    private void init() {

    }

    @Override
    public void onAttach() {

    }

    @Override
    public void onDetach() {
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        heartDrawer.setSize(getWidth(), getHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        heartDrawer.update();
        heartDrawer.draw(canvas);
        // Removing any pending task first keeps at most one redraw queued even when onDraw also
        // runs for other reasons, so frames stay about 30 ms apart instead of piling up.
        handler.removeCallbacks(redrawTask);
        handler.postDelayed(redrawTask, 30);
        //TODO 有没有方法调用一次Invalidate 维持30帧
    }
}
