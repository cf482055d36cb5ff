/*
 * Counts down an invitation on the fragment's timer label. Each run shows the fragment's
 * expireSeconds, decrements it and, while no response has been recorded, reposts the fragment's
 * timeoutRunnable one second later. Once expireSeconds reaches zero, the run calls reject on the
 * fragment.
 */
package com.evteria.live.line.fragment;

import com.common.thread.MainThreadHandler;
import com.evteria.live.main.R;

class InviteCountdownTask implements Runnable {
    final LiveLineRecvInviteFragment fragment;

    InviteCountdownTask(LiveLineRecvInviteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // Example: with expireSeconds at 2, successive runs show 2 and then 1, and the third run
        // rejects.
        if (fragment.expireSeconds > 0) {
            fragment.timerTv.setText(fragment.getString(R.string.live_line_invite_expired_hint, fragment.expireSeconds));
            fragment.expireSeconds--;
            if (!fragment.responded) {
                MainThreadHandler.getHandler().postDelayed(fragment.timeoutRunnable, 1000L);
            }
        } else {
            fragment.reject();
        }
    }
}
