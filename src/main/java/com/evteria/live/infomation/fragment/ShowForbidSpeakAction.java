package com.evteria.live.infomation.fragment;

import android.view.View;

import com.evteria.live.init.KickPermissionManager;

/**
 * Shows the forbid-speak button with the user's current ban state, once the fan group detail
 * says the viewer may ban; runs on the UI thread.
 */
class ShowForbidSpeakAction implements Runnable {
    final FloatPersonInfoFragment fragment;

    ShowForbidSpeakAction(FloatPersonInfoFragment f) {
        fragment = f;
    }

    @Override
    public void run() {
        fragment.setForbidSpeakState(KickPermissionManager.getInstance().isKicked(fragment.userUuid));
        fragment.forbidSpeakView.setVisibility(View.VISIBLE);
    }
}
