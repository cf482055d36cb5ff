/*
 * Click listener that dismisses the GuideLayout it holds on every click of the view it is attached
 * to.
 */
package com.evteria.live.guide.core;

import android.view.View;

class GuideDismissListener implements View.OnClickListener {

    final GuideLayout layout;

    GuideDismissListener(GuideLayout gl) {

        layout = gl;

    }

    @Override
    public void onClick(View v) {

        layout.dismiss();

    }
}
