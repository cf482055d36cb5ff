package com.evteria.live.listener;

/**
 * Callback of an onAction
 */
public interface ActionCallback {

    /**
     * Invoked when the action completes, with no arguments.
     */
    void onAction();

}
