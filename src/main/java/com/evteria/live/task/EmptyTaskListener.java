/*
 * A TaskListener whose every callback does nothing, for places that need a listener but no
 * reaction.
 */
package com.evteria.live.task;

public class EmptyTaskListener implements TaskListener {
    @Override
    public void onResult(Object resultObj) {

    }

    @Override
    public void onResult(Object... args) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onProgress(int progress) {

    }
}
