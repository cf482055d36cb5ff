package com.evteria.live.pay.model;

/**
 * Data carried by an EventClass event; its readers take it whole.
 */
public class PayItem {
}
