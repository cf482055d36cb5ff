package com.mi.live.data.medal.model;

/**
 * Carries no data; its type alone is the signal.
 */
public class Marker {
    // posted on the EventBus after a drawable has been put into the cache
}
