package com.evteria.live.common.action;

/**
 * Marks a holder of the log tag of chat actions.
 */
public interface ActionHandler {
}
