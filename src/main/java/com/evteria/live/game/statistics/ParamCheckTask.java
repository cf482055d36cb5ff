/*
 * Validates a statistics parameter name when run. In debug mode, a null or empty name throws
 * IllegalArgumentException; outside debug mode the check is skipped and run does nothing.
 */
package com.evteria.live.game.statistics;

import android.text.TextUtils;

public class ParamCheckTask implements Runnable {

    private String param;
    private int value;

    public ParamCheckTask(String param, int value) {
        this.param = param;
        this.value = value;
    }

    @Override
    public void run() {
        if (GameStatsHelper.getInstance().isDebug()) {
            if (TextUtils.isEmpty(this.param)) {
                throw new IllegalArgumentException("param is null");
            }
        }
    }

}
