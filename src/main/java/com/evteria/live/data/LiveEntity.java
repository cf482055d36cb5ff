package com.evteria.live.data;

/**
 * Data carried by an EventClass event; its readers take it whole.
 */
public class LiveEntity {
}
