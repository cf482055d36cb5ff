/*
 * Runnable that asks the held range background view to redraw when it runs.
 */
package com.evteria.live.editor.editor.view;

class InvalidateRunnable implements Runnable {

    final SelectRangeBgView bgView;

    InvalidateRunnable(SelectRangeBgView bgView) {
        this.bgView = bgView;
    }

    @Override
    public void run() {
        bgView.invalidate();
    }
}
