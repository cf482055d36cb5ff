/*
 * Drives the progress bar's two timed loops on the looper it is given. Message 101 advances
 * progress and posts itself again every 100 ms while the bar's state is 2. Message 102 toggles the
 * flicker flag and posts itself again every 600 ms while the state is 3. Each loop stops on its
 * own once the state changes.
 */
package com.evteria.live.editor.recorder.view;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class ProgressHandler extends Handler {
    final RecordProgressBar progressBar;

    ProgressHandler(RecordProgressBar bar, Looper looper) {
        super(looper);
        this.progressBar = bar;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 101: {
                // Adding the step first means the value can pass 1. For example, 0.999 plus about
                // 0.00165 is clamped to 1 just below.
                this.progressBar.mProgress = this.progressBar.mProgress + this.progressBar.mProgressStep;
                if (this.progressBar.mProgress >= 1.0F) {
                    this.progressBar.mProgress = 1.0F;
                    // The listener is called without a null check, so one must be set before
                    // recording starts.
                    this.progressBar.mProgressListener.onProgressChanged(this.progressBar.mProgress,
                            this.progressBar.isBelowMinProgress());
                    this.progressBar.switchToFull();
                    break;
                } else if (this.progressBar.mState == 2) {
                    this.progressBar.mHandler.sendEmptyMessageDelayed(101, 100);
                    this.progressBar.invalidate();
                    this.progressBar.mProgressListener.onProgressChanged(this.progressBar.mProgress,
                            this.progressBar.isBelowMinProgress());
                    break;
                }
                break;
            }
            case 102: {
                // The flag is toggled even when the state is no longer 3. Only the repost and
                // redraw depend on the state.
                this.progressBar.mFlickerOn = !this.progressBar.mFlickerOn;
                if (this.progressBar.mState == 3) {
                    this.progressBar.mHandler.sendEmptyMessageDelayed(102, 600);
                    this.progressBar.invalidate();
                    break;
                }
                break;
            }
        }
    }
}
