/*
 * Wraps a call to the activity's handleScheme, so the call can be passed anywhere a Runnable is
 * accepted.
 */
package com.evteria.live.scheme;

class SchemeRunnable implements Runnable {
    final SchemeActivity activity;

    SchemeRunnable(SchemeActivity schemeActivity) {
        this.activity = schemeActivity;
    }

    @Override
    public void run() {
        this.activity.handleScheme();
    }
}
