/*
 * Declares an empty public class with no fields or methods.
 */
package com.evteria.live.view;

public class LiveViewStub {
}
