/*
 * Closes the tag selection grid when its close control is clicked.
 */
package com.evteria.live.michannel.view;

import android.view.View;

class TagSelectCloseClickListener implements View.OnClickListener {
    final TagSelectLayout layout;

    TagSelectCloseClickListener(TagSelectLayout v) {
        layout = v;
    }

    @Override
    public void onClick(View clickedView) {
        layout.setTagSelectViewIsVisible(false);
    }
}
