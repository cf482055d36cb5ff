/*
 * Click handler for the picture view that calls onPictureClick only while the fragment's
 * canPageScroll flag is set; otherwise the click is dropped.
 */
package com.evteria.live.fragment;

import android.view.View;

class PicViewClickListener implements View.OnClickListener {
    final PicViewFragment owner;

    PicViewClickListener(PicViewFragment picviewfragment) {
        owner = picviewfragment;
    }

    @Override
    public void onClick(View view) {
        if (!owner.canPageScroll)
            return;
        owner.onPictureClick();
        return;
    }
}
