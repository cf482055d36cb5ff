/*
 * Declares an empty public class with no fields or methods of its own.
 */
package com.mi.live.data.event2;

public class NotifyPlaceholder {
}
