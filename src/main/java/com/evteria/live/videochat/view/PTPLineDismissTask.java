/*
 * A Runnable tied to a PTPLineView whose run body changes nothing.
 */
package com.evteria.live.videochat.view;

class PTPLineDismissTask implements Runnable {
    final PTPLineView view;

    PTPLineDismissTask(PTPLineView ptpLineView) {
        this.view = ptpLineView;
    }

    @Override
    public void run() {
    }
}
