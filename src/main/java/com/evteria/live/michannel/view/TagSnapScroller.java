/*
 * A LinearSmoothScroller for the tag layout whose horizontal snap preference is fixed at -1,
 * LinearSmoothScroller's SNAP_TO_START constant.
 */
package com.evteria.live.michannel.view;

import android.content.Context;
import android.support.v7.widget.LinearSmoothScroller;

class TagSnapScroller extends LinearSmoothScroller {
    final TagSelectLayout layout;

    TagSnapScroller(TagSelectLayout v, Context context) {
        super(context);
        layout = v;
    }

    // snap the target item to the start
    @Override
    protected int getHorizontalSnapPreference() {
        return -1;
    }
}
