/*
 * Span lookup that gives every position marked by the checker the manager's full span count and
 * every other position one span; e.g. with 3 spans a marked item fills the row.
 */
package com.evteria.live.lit.span;

import android.support.v7.widget.GridLayoutManager;

public class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    private SpanChecker checker;
    private GridLayoutManager layoutManager;

    public GridSpanSizeLookup(SpanChecker checker, GridLayoutManager layoutManager) {
        this.checker = checker;
        this.layoutManager = layoutManager;
    }

    @Override
    public int getSpanSize(int position) {
        return checker.isSpanItem(position) ? layoutManager.getSpanCount() : 1;
    }
}
