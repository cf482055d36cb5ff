/*
 * Redraws the given MusicProgressBar by invalidating it each time it runs.
 */
package com.evteria.live.editor.music.view;

class ProgressBarInvalidateTask implements Runnable {

    final MusicProgressBar progressBar;

    ProgressBarInvalidateTask(MusicProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public void run() {
        progressBar.invalidate();
    }
}
