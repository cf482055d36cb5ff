package com.evteria.live.video.bigturntable.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import com.mi.live.data.repository.model.turntable.PrizeItemModel;
import com.evteria.live.dao.Gift;
import com.evteria.live.gift.play.GiftManager;
import com.evteria.live.main.R;

import java.util.List;

/**
 * The prize wheel: one sector per prize with its name, turned by startRotate until the won prize
 * stops under the pointer at the top, while the lanterns around it blink.
 */
public class BigTurnTableView extends FrameLayout {
    /** Whole turns before the wheel stops. */
    private static final int TURNS = 6;
    private static final long ROTATE_DURATION = 5000;

    /**
     * Told the prize the wheel stopped on.
     */
    public interface ResultListener {
        void onResultSelected(PrizeItemModel prizeItemModel, String prizeName);
    }

    final Handler handler = new Handler(Looper.getMainLooper());
    final Runnable blinkTask = new LanternBlinkTask(this);
    View lanternView;
    boolean lanternAlt;
    volatile boolean animating;
    List<PrizeItemModel> prizeItems;
    ResultListener resultListener;

    private final WheelView wheelView;
    private ObjectAnimator rotateAnimator;

    public BigTurnTableView(Context context) {
        this(context, null);
    }

    public BigTurnTableView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BigTurnTableView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        wheelView = new WheelView(context);
        addView(wheelView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        lanternView = new View(context);
        lanternView.setBackgroundResource(R.drawable.big_turn_table_content_lant);
        addView(lanternView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The wheel is round: as high as it is wide.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        handler.removeCallbacks(blinkTask);
        handler.postDelayed(blinkTask, 200);
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(blinkTask);
        if (rotateAnimator != null) {
            rotateAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    /** The 500 wheel (big) or the 128 one: the sectors take the colours of the chosen wheel. */
    public void setBigMode(boolean bigMode) {
        wheelView.bigMode = bigMode;
        wheelView.invalidate();
    }

    public void setDatas(List<PrizeItemModel> datas) {
        prizeItems = datas;
        wheelView.invalidate();
    }

    public void setOnBigTurnTableListener(ResultListener listener) {
        this.resultListener = listener;
    }

    public boolean isRotating() {
        return animating;
    }

    /** Stops a turn and puts the wheel back to its start. */
    public void reset() {
        if (rotateAnimator != null) {
            rotateAnimator.cancel();
            rotateAnimator = null;
        }
        wheelView.setRotation(0);
        animating = false;
    }

    /**
     * Turns the wheel so that the prize at index stops under the pointer; the listener is told
     * the prize when it stops.
     */
    public void startRotate(int index, String prizeName) {
        if (animating || prizeItems == null || index < 0 || index >= prizeItems.size()) {
            return;
        }
        float sector = 360f / prizeItems.size();
        float start = wheelView.getRotation() % 360;
        // Sector i spans [i * sector, (i + 1) * sector) clockwise from the top: turning the wheel
        // back by the middle of the sector brings it under the pointer.
        float end = 360f * TURNS + (360f - (index * sector + sector / 2));
        wheelView.setRotation(start);
        rotateAnimator = ObjectAnimator.ofFloat(wheelView, "rotation", start, end);
        rotateAnimator.setDuration(ROTATE_DURATION);
        rotateAnimator.setInterpolator(new DecelerateInterpolator());
        rotateAnimator.addListener(new PrizeAnimationListener(this, index, prizeName));
        rotateAnimator.start();
    }

    private String labelOf(PrizeItemModel item) {
        if (item.isCustom()) {
            return item.getCustomPrizeName();
        }
        Gift gift = GiftManager.getGiftById(item.getGiftId());
        return gift != null ? gift.getName() : "";
    }

    /**
     * Draws the sectors of the wheel with their prize names.
     */
    private class WheelView extends View {
        private final Paint sectorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF bounds = new RectF();
        boolean bigMode;

        WheelView(Context context) {
            super(context);
            textPaint.setColor(Color.WHITE);
            textPaint.setTextAlign(Paint.Align.CENTER);
            textPaint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            List<PrizeItemModel> items = prizeItems;
            int count = items == null ? 0 : items.size();
            if (count == 0) {
                return;
            }
            float size = Math.min(getWidth(), getHeight());
            float cx = getWidth() / 2f;
            float cy = getHeight() / 2f;
            float radius = size / 2f;
            bounds.set(cx - radius, cy - radius, cx + radius, cy + radius);
            float sector = 360f / count;
            int[] colors = bigMode
                    ? new int[]{0xFFB4235A, 0xFF7A1FA2}
                    : new int[]{0xFFFF2966, 0xFFFF8A3D};
            for (int i = 0; i < count; i++) {
                // Angle 0 of the canvas is at three o'clock: the first sector starts at the top.
                float startAngle = -90 + i * sector;
                sectorPaint.setColor(colors[i % 2]);
                canvas.drawArc(bounds, startAngle, sector, true, sectorPaint);
                String label = labelOf(items.get(i));
                if (label == null || label.isEmpty()) {
                    continue;
                }
                double middle = Math.toRadians(startAngle + sector / 2);
                float tx = (float) (cx + Math.cos(middle) * radius * 0.65);
                float ty = (float) (cy + Math.sin(middle) * radius * 0.65);
                canvas.save();
                canvas.rotate(startAngle + sector / 2 + 90, tx, ty);
                canvas.drawText(label, tx, ty, textPaint);
                canvas.restore();
            }
        }
    }
}
