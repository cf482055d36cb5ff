/*
 * Stand-in for the hpplay screen-casting receiver SDK (not served by any registry): its usage
 * event reporter. Events are logged, not sent.
 */
package com.hpplay.happyplay;

public class EventReporter {
    private static final EventReporter INSTANCE = new EventReporter();

    public static EventReporter getInstance() {
        return INSTANCE;
    }

    public void report(String event, String extra) {
        AppLogger.info("EventReporter", "event " + event + " " + extra);
    }
}
