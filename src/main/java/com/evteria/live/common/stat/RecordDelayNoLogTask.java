/*
 * Runnable that builds a statistics event with the common parameters and the run-time clock, then
 * passes it to dispatcher.recordDelayNoLog if valid.
 */
package com.evteria.live.common.stat;

import com.evteria.live.common.stat.model.StatisticsEvent;

class RecordDelayNoLogTask implements Runnable {

    final StatisticsManager dispatcher;
    final String key;
    final String[] params;

    RecordDelayNoLogTask(StatisticsManager dispatcher, String key, String[] params) {
        this.dispatcher = dispatcher;
        this.key = key;
        this.params = params;
    }

    @Override
    public void run() {
        StatisticsEvent event;
        // The timestamp is taken when the task runs, not when it was created or posted.
        event = new StatisticsEvent(key, StatisticsWorker.getCommonParams(), System.currentTimeMillis(), params);
        // Invalid events are dropped without any log or error.
        if (event.isValid()) {
            dispatcher.recordDelayNoLog(event);
        }
    }
}
