/*
 * Click listener that closes the room admin screen by routing the click to the fragment's
 * back-press handling.
 */
package com.evteria.live.fragment;

import android.view.View;

class RoomAdminClickListener implements View.OnClickListener {
    final RoomAdminFragment fragment;

    RoomAdminClickListener(RoomAdminFragment roomAdminFragment) {
        this.fragment = roomAdminFragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.onBackPressed();
    }
}
