/*
 * Ends browsing on the fragment by calling finishBrowse on any click of the view it is set on.
 */
package com.evteria.live.common.largePicView;

import android.view.View;

class FragmentClickListener implements View.OnClickListener {
    final LargePicViewFragment fragment;

    FragmentClickListener(LargePicViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.finishBrowse();
    }
}
