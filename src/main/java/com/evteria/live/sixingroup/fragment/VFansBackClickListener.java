/*
 * Click listener that forwards a tap to the notification fragment's onBackPressed.
 */
package com.evteria.live.sixingroup.fragment;

import android.view.View;

class VFansBackClickListener implements View.OnClickListener {
    final VFansNotifyFragment fragment;

    VFansBackClickListener(VFansNotifyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onBackPressed();
    }
}
