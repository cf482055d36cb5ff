/*
 * Handles check-time messages on the looper it was given. Each MSG_CHECK_TIME message triggers the
 * helper's onCheckTime and raises the helper's checkCount. Once checkCount reaches
 * MAX_CHECK_COUNT, the handler stops the time check.
 */
package com.evteria.live.game.statistics;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.common.log.Logger;

class CheckTimeHandler extends Handler {

    final GameStatsHelper manager;

    CheckTimeHandler(GameStatsHelper manager, Looper looper) {
        super(looper);
        this.manager = manager;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (GameStatsHelper.MSG_CHECK_TIME == msg.what) {
            GameStatsHelper.getInstance().onCheckTime();
            // The counter is a field of the helper passed to the constructor, not of this handler,
            // and message types other than MSG_CHECK_TIME leave it unchanged.
            manager.checkCount++;
            Logger.logErrorTagged("ReportManager", "checktime count=" + manager.checkCount);
            if (GameStatsHelper.MAX_CHECK_COUNT <= manager.checkCount) {
                Logger.logErrorTagged("ReportManager", "stop check time");
                GameStatsHelper.getInstance().stopCheckTime();
            }
        }
    }
}
