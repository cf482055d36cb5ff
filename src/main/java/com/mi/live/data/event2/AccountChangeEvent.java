package com.mi.live.data.event2;

/**
 * Posted when the list of accounts saved on this device or the current account changes.
 */
public class AccountChangeEvent {
}
