/*
 * Fires a ClickableSpan in a TextView only when the finger goes down and comes up on a span within
 * 500 ms. On ACTION_DOWN over a span it selects the span's text and records the time, and on
 * ACTION_UP over a span it calls onClick if under 500 ms have passed. Touches outside spans clear
 * the selection and, like other actions, go to LinkMovementMethod. getInstance hands out one
 * shared instance, so lastClickTime is shared by every widget using it.
 */
package com.evteria.live.utils.span;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

public class SpanLinkMovementMethod extends LinkMovementMethod {
    private static SpanLinkMovementMethod instance;

    public static SpanLinkMovementMethod getInstance() {
        if (instance == null) {
            instance = new SpanLinkMovementMethod();
        }
        return instance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();

        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
            int x = (int) event.getX();
            int y = (int) event.getY();

            // Maps the touch from view to layout coordinates by subtracting padding and adding
            // scroll, e.g. x=50 with 10 px left padding and 20 px horizontal scroll gives x=60.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();

            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);

            // Start and end are the same offset, so this finds spans covering that character; when
            // several overlap, only link[0] is used.
            ClickableSpan[] link = buffer.getSpans(off, off, ClickableSpan.class);

            if (link.length != 0) {
                if (action == MotionEvent.ACTION_UP) {
                    long nowTime = System.currentTimeMillis();
                    // Only a release within 500 ms of the press counts as a click
                    boolean enableClick = (nowTime - lastClickTime) < 500L;
                    if (enableClick) {
                        link[0].onClick(widget);
                    }
                } else if (action == MotionEvent.ACTION_DOWN) {
                    Selection.setSelection(buffer,
                            buffer.getSpanStart(link[0]),
                            buffer.getSpanEnd(link[0]));
                    lastClickTime = System.currentTimeMillis();
                }
                // Consuming the event keeps the base class from also handling a touch on a span.
                return true;
            } else {
                Selection.removeSelection(buffer);
                return super.onTouchEvent(widget, buffer, event);
            }
        } else {
            return super.onTouchEvent(widget, buffer, event);
        }
    }

    private long lastClickTime;
}
