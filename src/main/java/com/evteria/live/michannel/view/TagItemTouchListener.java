/*
 * Tracks pressed state for one tag in the tag grid and reports a tap when the finger lifts inside
 * the tag. It consumes all events so that the later actions arrive.
 */
package com.evteria.live.michannel.view;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

class TagItemTouchListener implements View.OnTouchListener {
    final TagSelectView tagSelectView;
    /**
     * Index of this tag in tagSelectView.tagViews, used both for the pressed state and for the
     * selection callback.
     */
    final int position;
    /**
     * The tag's rectangle in parent coordinates, captured on ACTION_DOWN and read by the UP and
     * MOVE branches.
     */
    private Rect bounds;

    TagItemTouchListener(TagSelectView v, int p) {
        tagSelectView = v;
        position = p;
    }

    @Override
    public boolean onTouch(View touchedView, MotionEvent event) {
        // 0, 1, 2 and 3 are MotionEvent's DOWN, UP, MOVE and CANCEL.
        switch(event.getActionMasked()) {
            case 0:
                bounds = new Rect(touchedView.getLeft(), touchedView.getTop(), touchedView.getRight(), touchedView.getBottom());
                this.tagSelectView.tagViews[position].setPressed(true);
                break;
            case 1:
                // only select when the finger is lifted inside the item
                if (bounds.contains(touchedView.getLeft() + (int)event.getX(), touchedView.getTop() + (int)event.getY())) {
                    this.tagSelectView.tagViews[position].setPressed(false);
                    if (this.tagSelectView.itemSelectedListener != null) {
                        this.tagSelectView.itemSelectedListener.onItemSelected(position);
                    }
                }
                break;
            case 2:
                // Sliding out of the tag clears the press, and sliding back in does not restore
                // it.
                if (!bounds.contains(touchedView.getLeft() + (int)event.getX(), touchedView.getTop() + (int)event.getY())) {
                    this.tagSelectView.tagViews[position].setPressed(false);
                }
                break;
            case 3:
                this.tagSelectView.tagViews[position].setPressed(false);
        }

        // Returning true keeps this view as the touch target, so MOVE and UP events reach it.
        return true;
    }
}
