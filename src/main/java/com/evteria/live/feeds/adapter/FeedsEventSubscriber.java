/*
 * Subclass of EventClass.SignalEventAv that keeps only the JournalAdapter it was built for.
 */
package com.evteria.live.feeds.adapter;

import com.evteria.live.eventbus.EventClass;

class FeedsEventSubscriber extends EventClass.SignalEventAv {

    final JournalAdapter owner;

    FeedsEventSubscriber(JournalAdapter owner) {
        this.owner = owner;
    }
}
