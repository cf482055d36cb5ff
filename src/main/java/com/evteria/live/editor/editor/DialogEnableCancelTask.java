/*
 * Delayed task posted by ClipMergeListener.onStart that makes the merge dialog cancelable once the
 * delay has passed.
 */
package com.evteria.live.editor.editor;

class DialogEnableCancelTask implements Runnable {
    final ClipMergeListener listener;

    DialogEnableCancelTask(ClipMergeListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        this.listener.dialog.setCancelable(true);
    }
}
