/*
 * Shows the tag selection grid if it is hidden and hides it if it is shown, based on the layout's
 * isTagSelectVisible flag.
 */
package com.evteria.live.michannel.view;

import android.view.View;

class TagSelectToggleClickListener implements View.OnClickListener {
    final TagSelectLayout layout;

    TagSelectToggleClickListener(TagSelectLayout v) {
        layout = v;
    }

    @Override
    public void onClick(View clickedView) {
        if (layout.isTagSelectVisible) {
            layout.setTagSelectViewIsVisible(false);
        } else {
            layout.setTagSelectViewIsVisible(true);
        }
    }
}
