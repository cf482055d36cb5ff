package com.evteria.live.game.widget;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

/**
 * Posts message 1 repeatedly until the timer's target time passes; locks on the timer so
 * cancel/start cannot interleave with a tick.
 */
class CountdownHandler extends Handler {

    final CountdownTimer timer;

    CountdownHandler(CountdownTimer timer) {
        this.timer = timer;
    }

    @Override
    public void handleMessage(Message msg) {
        synchronized (timer) {
            // Messages already dequeued when cancel ran are ignored here.
            if (timer.cancelled) {
                return;
            }
            final long millisLeft = timer.targetTime - SystemClock.elapsedRealtime();
            if (millisLeft <= 0) {
                timer.running = false;
                timer.onFinish(timer.finishValue);
            } else if (millisLeft < timer.tickInterval) {
                // no tick, just delay until done
                sendMessageDelayed(obtainMessage(1), millisLeft);
            } else {
                long lastTickStart = SystemClock.elapsedRealtime();
                timer.onTick(millisLeft);
                // take into account user's onTick taking time to execute
                long delay = lastTickStart + timer.tickInterval - SystemClock.elapsedRealtime();
                // special case: user's onTick took more than interval to
                // complete, skip to next interval
                while (delay < 0) delay += timer.tickInterval;
                sendMessageDelayed(obtainMessage(1), delay);
            }
        }
    }
}
