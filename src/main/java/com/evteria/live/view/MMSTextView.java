/*
 * A text view that passes a quick tap on a clickable span to the movement method and leaves every
 * other touch to the base class. A press shorter than 500 ms counts as a tap, and its position is
 * mapped to a character offset to find a span that covers it; a longer press makes onTouchEvent
 * return false. Measuring and drawing are wrapped so that index exceptions from the base text view
 * are logged, and a failed measure falls back to the spec sizes. Setting any text also makes the
 * view focusable.
 */
package com.evteria.live.view;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.Spannable;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

import com.common.log.Logger;
import com.common.view.widget.MLTextView;

public class MMSTextView extends MLTextView {
    public MMSTextView(Context context) {
        super(context);
    }

    public MMSTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MMSTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        super.setText(text, type);
        // Runs after every setText, so focusability is set again each time the text changes.
        setFocusable(true);
    }

    /**
     * Time of the last ACTION_DOWN; compared with upTime to tell a tap from a long press.
     */
    private long downTime = 0;
    private long upTime = 0;


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN: // 按下
                    downTime = System.currentTimeMillis();
                    break;
                case MotionEvent.ACTION_UP: // 松开
                    upTime = System.currentTimeMillis();
                    // Down at 1000 and up at 1400 gives 400 ms, a tap; a 600 ms press goes to the
                    // long press branch.
                    if (Long.valueOf(upTime - downTime) < 500) { // 即点击事件
                        Layout layout = getLayout();
                        // Before layout there is no mapping from coordinates to text, so the base
                        // class handles the event.
                        if (layout == null) {
                            return super.onTouchEvent(event);
                        }
                        CharSequence text = getText();
                        if (text instanceof Spannable) {
                            int x = (int) event.getX();
                            int y = (int) event.getY();

                            // Converts the touch point into layout coordinates by removing padding
                            // and adding the scroll offset, so scrolled text still maps to the
                            // right line.
                            x -= getTotalPaddingLeft();
                            y -= getTotalPaddingTop();

                            x += getScrollX();
                            y += getScrollY();

                            Layout layout2 = getLayout();
                            // The line is found from y first, then the character offset on that
                            // line from x.
                            int line = layout2.getLineForVertical(y);
                            int off = layout2.getOffsetForHorizontal(line, x);

                            Spannable ss = (Spannable) text;
                            ClickableSpan[] links = ss.getSpans(0, text.length(), ClickableSpan.class);
                            for (ClickableSpan link : links) {
                                int ss1 = ss.getSpanStart(link);
                                int ss2 = ss.getSpanEnd(link);
                                // The end is inclusive, so a touch just past a span's last
                                // character still counts as on the span.
                                if (off >= ss1 && off <= ss2) { // 如果点击到了span区域
                                    getMovementMethod().onTouchEvent(this, ss, event);
                                    return true;
                                }
                            }
                        }
                    } else { // 按下到松开的时间较长，视为长按事件
                        // The up event of a long press is neither consumed nor passed to the base
                        // class.
                        return false;
                    }
                    break;
            }
        } catch (ActivityNotFoundException e) {
        }

        // ActivityNotFoundException from span handling is swallowed, and the event then goes to
        // the base class.
        return super.onTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        try {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } catch (ArrayIndexOutOfBoundsException e) {
            Logger.logMiLiveThrowable(e);
            // Falls back to the raw spec sizes so the layout pass can go on after a failed text
            // measure.
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
        } catch (IndexOutOfBoundsException e) {
            Logger.logMiLiveThrowable(e);
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
        }

    }

    @Override
    protected void onDraw(Canvas canvas) {
        try {
            // A failed draw is logged and the text for that frame is skipped instead of throwing.
            super.onDraw(canvas);
        } catch (ArrayIndexOutOfBoundsException e) {
            Logger.logMiLiveThrowable(e);
        } catch (IndexOutOfBoundsException e) {
            Logger.logMiLiveThrowable(e);
        }
    }
}
