/*
 * ViewGroup tied to the guest chat activity whose onLayout is empty, so it never positions any
 * child views it holds.
 */
package com.evteria.live.videochat.activity;

import android.content.Context;
import android.view.ViewGroup;

class GuestChatEmptyLayout extends ViewGroup {

    final GuestChatActivity activity;

    GuestChatEmptyLayout(GuestChatActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }
}
