/*
 * Launches UserRightCenterActivity with an explicit intent built from the fragment's activity. It
 * starts the activity through Fragment.startActivity, which needs the fragment to be attached.
 */
package com.evteria.live.communication.chat.common.ui.fragment;

import android.content.Intent;

import com.evteria.live.activity.UserRightCenterActivity;

class OpenRightCenterRunnable implements Runnable {
    final SingleChatMessageFragment fragment;

    OpenRightCenterRunnable(SingleChatMessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        Intent intent = new Intent(this.fragment.getActivity(), UserRightCenterActivity.class);
        this.fragment.startActivity(intent);
    }
}
