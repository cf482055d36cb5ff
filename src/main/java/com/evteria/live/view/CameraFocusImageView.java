/*
 * Focus marker for a camera preview: created hidden, moved so its centre sits on a tap point, then
 * shown while it shrinks from 1.4× to normal size over 500 ms.
 */
package com.evteria.live.view;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.view.ViewGroup;

import com.evteria.live.main.R;

public class CameraFocusImageView extends AppCompatImageView {
    private ObjectAnimator focusAnimator;

    public CameraFocusImageView(Context context) {
        super(context);

        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setImageResource(R.drawable.focus_areas);
        setScaleType(ScaleType.CENTER_CROP);
        hide();

        focusAnimator = ObjectAnimator.ofPropertyValuesHolder(
                this,
                PropertyValuesHolder.ofFloat("scaleX", 1.4f, 1f),
                PropertyValuesHolder.ofFloat("scaleY", 1.4f, 1f)
        ).setDuration(500);
        focusAnimator.addListener(new CameraFocusAnimatorListener(this));
    }

    public void hide() {
        setVisibility(INVISIBLE);
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    /**
     * Uses the view's current size; before the first layout width and height are 0, so the
     * top-left corner, not the centre, lands on (x, y).
     */
    public void setFocusPosition(float x, float y) {
        setX(x - getWidth() / 2);
        setY(y - getHeight() / 2);
    }

    public void playFocusAnimation() {
        // Cancelling first restarts the scale from 1.4× when taps come faster than 500 ms.
        focusAnimator.cancel();
        focusAnimator.start();
        show();
    }
}
