/*
 * Decides whether the item at a position should take a whole grid row.
 */
package com.evteria.live.lit.span;

public interface SpanChecker {

    boolean isSpanItem(int position);
}
