/*
 * Declares an empty class with no fields or methods.
 */
package com.evteria.live.common.cache;

public class PendingRecord {
}
