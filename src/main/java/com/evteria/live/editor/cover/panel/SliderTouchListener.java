/*
 * Lets the user drag the cover slider. During the drag it follows the finger and remembers the
 * latest offset; when the gesture ends it passes that offset to CoverSelectPanel.moveSliderTo,
 * which snaps it to a cover index.
 */
package com.evteria.live.editor.cover.panel;

import android.view.MotionEvent;
import android.view.View;

class SliderTouchListener implements View.OnTouchListener {
    final CoverSelectPanel panel;
    // Float.MAX_VALUE means the slider has not been dragged yet
    float pendingX;
    /**
     * Raw screen x of the last accepted touch point. It is updated on each accepted move, so the 1
     * px threshold is measured from there.
     */
    float downX;
    /**
     * Touch x inside the slider at the down event. It is kept for the whole gesture, so the slider
     * keeps the same grab offset.
     */
    float downViewX;

    SliderTouchListener(CoverSelectPanel panel) {
        this.panel = panel;
        this.pendingX = Float.MAX_VALUE;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                this.downX = event.getRawX();
                this.downViewX = event.getX();
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_OUTSIDE:
                // Only a gesture that actually moved the slider triggers a snap; a plain tap
                // leaves the selection alone. The sentinel is then restored for the next gesture.
                if (pendingX != Float.MAX_VALUE) {
                    panel.moveSliderTo(pendingX);
                    pendingX = Float.MAX_VALUE;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // A move counts only if it is more than 1 px from the last accepted point and the
                // raw x stays strictly between 0 and the recycler's width. The offset uses the
                // previous downX, so it trails the finger by one event: a down at raw 300 with
                // local x 20, then a move to 310, sets translation 280 before downX becomes 310.
                if (Math.abs(this.downX - event.getRawX()) > 1.0f &&
                        event.getRawX() < this.panel.recyclerView.getWidth() && event.getRawX() > 0) {
                    this.panel.sliderView.setTranslationX(this.downX - this.downViewX);
                    this.pendingX = this.downX - this.downViewX;
                    this.panel.currentSelectView.setVisibility(View.GONE);
                    this.downX = event.getRawX();
                }
                break;
        }
        // Returning true for every action keeps the slider receiving the whole gesture.
        return true;
    }
}
