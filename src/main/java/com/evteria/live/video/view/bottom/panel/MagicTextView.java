/*
 * A text view that, while selected, draws a small filled bar in color_ff2966 at its bottom centre,
 * on top of the normal text drawing.
 */
package com.evteria.live.video.view.bottom.panel;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;

@SuppressLint("AppCompatCustomView")
public class MagicTextView extends AppCompatTextView {

    public MagicTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.isSelected()) {
            // The bar is 9px wide and 15px tall and centred by halving the sums with a shift; for
            // example, a width of 100 gives a bar from x 45 to x 54.
            int x = (getWidth() - 9) >> 1;
            int y = getHeight() - 15;
            int width = (getWidth() + 9) >> 1;
            int height = getHeight();
            Paint paint = new Paint();
            paint.setColor(ServiceLocator.getIntentUtils().getColor(R.color.color_ff2966));
            paint.setStyle(Paint.Style.FILL);
            canvas.drawRect(x, y, width, height, paint);
        }
    }
}
