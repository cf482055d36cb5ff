/*
 * Runs a once-per-second countdown on the given Looper that shows the time left in the view's text
 * and hides the view when time runs out. Each message recomputes the remaining time from the wall
 * clock, so a late or skipped tick does not make the display drift.
 */
package com.evteria.live.goldcoin.view;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import com.evteria.live.utils.UserLevelUtils;

class CountdownHandler extends Handler {

    final RedEnvelopeBtnView view;

    CountdownHandler(RedEnvelopeBtnView v, Looper l) {

        super(l);

        view = v;

    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // One day in milliseconds: 24 * 3600 * 1000 = 86,400,000.
        long timeBase = 24 * 3600 * 1000;

        // 剩余时间 = countdownTime + 24小时 - 当前时间
        long residueTime = timeBase - System.currentTimeMillis();
        // The remaining time is countdownTime + 86,400,000 - now. For example, if countdownTime is
        // one hour before now, 82,800,000 ms (23 hours) remain and the tick continues.
        if ((view.countdownTime + residueTime) > 0) {
            view.timeText.setText(UserLevelUtils.formatTime(residueTime + view.countdownTime));
            // Posts message 0 again one second later, which keeps the loop going. No new message
            // is posted after the else branch, so the countdown ends there.
            view.handler.sendEmptyMessageDelayed(0, 1000);
        } else {
            view.setVisibility(View.GONE);
        }

    }
}
