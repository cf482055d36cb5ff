/*
 * Updates the range background view's cursor from range view callbacks. A scroll moves the cursor
 * and hides it. A handle move shows it again, clears any pending cursor runnable and redraws.
 */
package com.evteria.live.editor.editor.view;

class RangeBgListener implements SelectRangeView.RangeChangeListener {

    final SelectRangeBgView bgView;

    RangeBgListener(SelectRangeBgView bgView) {
        this.bgView = bgView;
    }

    @Override
    public void onScrollTo(float x) {
        bgView.cursorX = x;
        bgView.cursorHidden = true;
        bgView.invalidate();
    }

    @Override
    public void onHandleMoved(boolean leftHandle, float x) {

        bgView.cursorHidden = false;

        if (leftHandle) {
            // Left handle: the cursor sits 4 px past x. Right handle: it sits 5 px past
            // rangeStart, and x is ignored.
            bgView.cursorX = x + 4;
        } else {
            bgView.cursorX = bgView.rangeStart + 5;
        }

        // Removes any pending post of the background view's cursorRunnable.
        bgView.handler.removeCallbacks(bgView.cursorRunnable);

        bgView.invalidate();

    }
}
