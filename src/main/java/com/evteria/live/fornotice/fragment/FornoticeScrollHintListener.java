/*
 * Once the list fragment has turned on its empty hint, this keeps the hint visible only while the
 * list is scrolled to within 10 pixels of its bottom, and invisible everywhere else.
 */
package com.evteria.live.fornotice.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class FornoticeScrollHintListener extends RecyclerView.OnScrollListener {
    final FornoticeListFragment fragment;

    FornoticeScrollHintListener(FornoticeListFragment fragment) {
        this.fragment = fragment;
    }

    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (fragment.emptyHintShown) {
            // Offset at least range minus extent minus 10 means the bottom is reached; for
            // example, range 1000, extent 400 and offset 592 pass because 592 >= 590.
            if (recyclerView.computeVerticalScrollOffset() >= recyclerView.computeVerticalScrollRange()
                    - recyclerView.computeVerticalScrollExtent() - 10) {
                fragment.emptyView.setVisibility(View.VISIBLE);
            } else {
                fragment.emptyView.setVisibility(View.INVISIBLE);
            }
        }
    }
}
