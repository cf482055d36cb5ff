/*
 * Receives position changes from the group list adapter, restarts the fragment's countdown and, if
 * the weak reference still holds a pager, asks it to switch to the room at that position.
 */
package com.evteria.live.livegroup;

import com.common.log.Logger;

class RoomChangeListener implements LiveGroupFragment.OnPositionChangeListener {

    final LiveGroupFragment fragment;

    RoomChangeListener(LiveGroupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPositionChange(int pos) {
        Logger.logDebug(fragment.logTag + " click recycler item change room to position: " + pos);
        fragment.restartCountDown();
        if (LiveGroupFragment.pagerRef != null && LiveGroupFragment.pagerRef.get() != null) {
            LiveGroupFragment.pagerRef.get().setChangeRoom(pos);
        }
    }
}
