/*
 * Each run advances the control view's current song time by one and then reschedules the hiding of
 * its tips.
 */
package com.evteria.live.editor.music.view;

class ProgressTickTask implements Runnable {

    final MusicProgressControlView controlView;

    ProgressTickTask(MusicProgressControlView controlView) {
        this.controlView = controlView;
    }

    @Override
    public void run() {
        controlView.setSongNowTime(controlView.nowTime + 1);
        controlView.scheduleHideTips();
    }
}
