/*
 * Runnable that builds a statistics event with the common parameters and the run-time clock, logs
 * it, and passes it to dispatcher.recordDelay if valid.
 */
package com.evteria.live.common.stat;

import com.common.log.Logger;
import com.evteria.live.common.stat.model.StatisticsEvent;

class RecordDelayTask implements Runnable {

    final StatisticsManager dispatcher;
    final String key;
    final String[] params;

    RecordDelayTask(StatisticsManager dispatcher, String key, String[] params) {
        this.dispatcher = dispatcher;
        this.key = key;
        this.params = params;
    }

    @Override
    public void run() {
        StatisticsEvent event;
        event = new StatisticsEvent(key, StatisticsWorker.getCommonParams(), System.currentTimeMillis(), params);
        // Logging comes before the validity check, so rejected events are still logged.
        Logger.logDebug("StatisticsAlmightyWorker recordDelay: " + event.toString());
        if (event.isValid()) {
            dispatcher.recordDelay(event);
        }
    }
}
