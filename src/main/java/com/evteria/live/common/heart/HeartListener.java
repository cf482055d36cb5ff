package com.evteria.live.common.heart;

/**
 * Listener kept by the heart views for heart events.
 */
public interface HeartListener {
}
