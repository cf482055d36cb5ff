/*
 * Callback for a follow click on the user with the given uid; RecomPresenter implements it and
 * registers itself with the adapter.
 */
package com.evteria.live.feeds_recommend.listener;

import android.view.View;

public interface FollowClickListener {
    void onFollowClick(View v, final long uid);
}
