/*
 * Text view drawn as a badge: an outlined circle with a filled, white-edged pill across its lower
 * part, with the text drawn over both at the bottom centre. onSizeChanged stores the width used to
 * centre the shapes, and the colour setters redraw.
 */
package com.evteria.live.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.Gravity;

import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;

public class CircleWithRoundRectangleText extends AppCompatTextView {

    private int viewWidth;
    private int viewHeight;
    private int circleColor = getResources().getColor(R.color.color_d6b383);
    private int rectangleColor = getResources().getColor(R.color.color_fb98aa);

    public CircleWithRoundRectangleText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public CircleWithRoundRectangleText(Context context) {
        this(context, null);
    }

    public CircleWithRoundRectangleText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init() {
        setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        setPadding(0, 0, 0, ServiceLocator.getDisplayInfo().dpToPx(3f));
        setTextColor(0xffffffff);
    }

    public void setCircleColor(int circleColor) {
        this.circleColor = circleColor;
        invalidate();
    }

    public void setRectangleColor(int rectangleColor) {
        this.rectangleColor = rectangleColor;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Moving the origin to the horizontal centre lets the shapes use symmetric offsets.
        canvas.translate(viewWidth / 2f, 0);
        Paint paint = new Paint();
        paint.setStrokeWidth(ServiceLocator.getDisplayInfo().dpToPx(1f));
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);

        paint.setColor(circleColor);
        // The 25.5 dp radius plus half the 1 dp stroke reaches 26 dp, so the circle's top edge
        // touches the view's top.
        canvas.drawCircle(0, ServiceLocator.getDisplayInfo().dpToPx(26f), ServiceLocator.getDisplayInfo().dpToPx(25.5f),
                paint);

        paint.setColor(rectangleColor);
        paint.setStyle(Paint.Style.FILL);
        RectF rectF = new RectF(ServiceLocator.getDisplayInfo().dpToPx(-23f), ServiceLocator.getDisplayInfo().dpToPx(40f),
                ServiceLocator.getDisplayInfo().dpToPx(23f), ServiceLocator.getDisplayInfo().dpToPx(54.66f));
        // A 100 px corner radius is larger than half the 14.66 dp pill height at usual screen
        // densities, so the ends are fully round.
        canvas.drawRoundRect(rectF, 100, 100, paint);


        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(0xffffffff);
        // The same rectangle stroked in white draws the pill's border over its fill.
        canvas.drawRoundRect(rectF, 100, 100, paint);

        // Undoing the translation before super.onDraw keeps the text at its normal position.
        canvas.translate(-viewWidth / 2f, 0);

        super.onDraw(canvas);
    }
}
