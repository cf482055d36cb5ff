/*
 * Persists the fragment's current gem and bag counts after a successful send and sets the init
 * flag read by RedPacketStateCallback. Type 5 writes the delay keys; every other type writes the
 * popularity keys, which later seed the lucky defaults.
 */
package com.evteria.live.redpacket;

import com.mi.live.data.settings.UserPreferences;

class SaveRedPacketPrefsTask implements Runnable {

    final CreateRedEnvelopeCallback callback;

    SaveRedPacketPrefsTask(CreateRedEnvelopeCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        UserPreferences.setBoolean(SendRedPacketFragment.KEY_RED_IS_INIT, true);
        // The type is read from the fragment when the task runs, so it must still match the packet
        // that was just sent.
        UserPreferences.setInt(callback.fragment.redType == 5 ? SendRedPacketFragment.KEY_DELAY_RED_DIAMOND_NUM : SendRedPacketFragment.KEY_POPULARITY_RED_DIAMOND_NUM, callback.fragment.gemCount);
        UserPreferences.setInt(callback.fragment.redType == 5 ? SendRedPacketFragment.KEY_DELAY_RED_NUM : SendRedPacketFragment.KEY_POPULARITY_RED_NUM, callback.fragment.bagCount);
    }

}
