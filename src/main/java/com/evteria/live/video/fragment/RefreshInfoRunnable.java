package com.evteria.live.video.fragment;

final class RefreshInfoRunnable implements Runnable {
    final PersonInfoFragment fragment;

    RefreshInfoRunnable(PersonInfoFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Starts three refreshes in order: the async data load, the user info and the personal data.
     */
    @Override
    public void run() {
        fragment.loadUnreadCount();
        fragment.refreshUserInfo();
        fragment.refreshAllViews();
    }
}
