/*
 * Dismisses FollowFragment's tip popup only if the popup exists and is showing; otherwise the
 * runnable does nothing, so running it late or twice has no effect.
 */
package com.evteria.live.main.fragment;

class FollowDismissTask implements Runnable {
    final FollowFragment followFragment;

    FollowDismissTask(FollowFragment fragment) {
        followFragment = fragment;
    }

    @Override
    public void run() {
        if (followFragment.tipPopup != null && followFragment.tipPopup.isShowing()) {
            followFragment.tipPopup.dismiss();
        }
    }
}
