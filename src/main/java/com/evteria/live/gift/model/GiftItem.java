package com.evteria.live.gift.model;

/**
 * Data carried by an EventClass event; its readers take it whole.
 */
public class GiftItem {
}
