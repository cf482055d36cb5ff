/*
 * Wraps a non-cancelable LoadingDialog with a main-thread timer that cancels it through
 * TimeoutTask. show starts the clock and may schedule the task, while dismissAfter reschedules it
 * so the dialog stays up for at least a minimum time. timeoutPending records a queued task, so
 * each entry point removes the old callback before posting a new one.
 */
package com.common.view.dialog;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TimedDialog {

    public interface OnTimeoutListener {
        public void onTimeout();
    }

    /**
     * Loading Dialog
     */
    LoadingDialog dialog;
    /**
     * Main-thread handler
     */
    private Handler handler;
    /**
     * run TimeoutTask
     */
    private Runnable timeoutTask = new TimeoutTask(this);
    /**
     * was the timeoutPending
     */
    private boolean timeoutPending = false;

    private long startTime;

    OnTimeoutListener listener;

    public TimedDialog(Context context) {
        dialog = new LoadingDialog(context);
        dialog.setCancelable(false);

        handler = new Handler(Looper.getMainLooper());
    }

    public static TimedDialog create(Context context) {
        return new TimedDialog(context);
    }

    /**
     * show TimedDialog
     *
     * @param timeout long
     */
    public void show(long timeout) {
        if (timeoutPending) {
            timeoutPending = false;
            handler.removeCallbacks(timeoutTask);
        }
        dialog.show();
        startTime = System.currentTimeMillis();
        // A timeout of 0 or less shows the dialog with no automatic cancel.
        if (timeout > 0) {
            handler.postDelayed(timeoutTask, timeout);
            timeoutPending = true;
        }

    }

    /**
     * Cancels the dialog once it has been shown for at least the given duration.
     *
     * @param duration Dialog shown time
     */
    public void dismissAfter(long duration) {
        if (timeoutPending) {
            timeoutPending = false;
            handler.removeCallbacks(timeoutTask);
        }
        long now = System.currentTimeMillis();
        long elapsed = now - this.startTime;
        // For example, a duration of 2000 ms on a dialog shown 500 ms ago leaves 1500 ms to wait,
        // and one shown 3000 ms ago gives -1000, so the task runs at once.
        long remaining = duration - elapsed;
        if (remaining <= 0) {
            timeoutTask.run();
        } else {
            handler.postDelayed(timeoutTask, remaining);
            timeoutPending = true;
        }
    }

    public void setMessage(String message) {
        dialog.setMessage(message);
    }
}
