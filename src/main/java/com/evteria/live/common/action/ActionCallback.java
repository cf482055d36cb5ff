package com.evteria.live.common.action;

/**
 * Marks a holder of the log tag of user actions.
 */
public interface ActionCallback {
}
