/*
 * A text view that feeds each touch to its movement method before normal handling, and wraps the
 * caller's click listener so that one pending click can be swallowed. setOnClickListener stores
 * the caller's listener and registers the view itself, so every click goes through onClick. The
 * touching flag is true only while the superclass handles a touch, so code that runs inside that
 * handling can tell the call came from a touch.
 */
package com.evteria.live.feeds.ui;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.Spannable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class ClickPreventableTextView extends AppCompatTextView implements View.OnClickListener {

    private View.OnClickListener userClickListener;
    private boolean clickSuppressed;
    private boolean touching;

    public ClickPreventableTextView(Context context) {
        super(context);
    }

    public ClickPreventableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClickPreventableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (this.getMovementMethod() != null) {
            this.getMovementMethod().onTouchEvent(this, (Spannable) this.getText(), event);
        }

        touching = true;

        // touching is set only around the superclass call, so it is already false again while the
        // movement method runs above.
        boolean result = super.onTouchEvent(event);

        touching = false;

        return result;
    }

    public boolean isTouching() {
        return touching;
    }

    public void suppressNextClick() {
        clickSuppressed = true;
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        userClickListener = l;
        // Registering this view as the real listener routes each click through onClick, where the
        // suppression flag is checked.
        super.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (clickSuppressed) {
            // The flag is one-shot: it skips exactly one click, and the next click reaches the
            // stored listener again.
            clickSuppressed = false;
        } else if (userClickListener != null) {
            userClickListener.onClick(v);
        }
    }

}
