/*
 * Click listener that dismisses its GuideLayout only when the layout's config reports
 * isOutsideDismissible(). Otherwise the click does nothing.
 */
package com.evteria.live.guide.core;

import android.view.View;

class HighlightClickListener implements View.OnClickListener {

    final GuideLayout layout;

    HighlightClickListener(GuideLayout gl) {

        layout = gl;

    }

    @Override
    public void onClick(View v) {

        if (layout.config.isOutsideDismissible()) {

            layout.dismiss();

        }

    }

}
