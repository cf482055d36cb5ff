/*
 * Observable source that writes a keyboard height to the portrait or landscape preference key
 * chosen by the caller's flag, then completes without emitting any item. The write happens on each
 * subscription, on whatever scheduler the caller picks.
 */
package com.mi.live.data.settings;

import com.common.utils.PreferenceUtils;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

final class FlaggedKeyboardHeightSaver implements ObservableOnSubscribe<Object> {
    final boolean isHost;
    final int height;

    FlaggedKeyboardHeightSaver(boolean isHost, int height) {
        this.isHost = isHost;
        this.height = height;
    }

    @Override
    public void subscribe(ObservableEmitter<Object> e) throws Exception {
        if (this.isHost) {
            PreferenceUtils.setInt(LiveSettings.pref_s_key_keboard_height, this.height);
        } else {
            PreferenceUtils.setInt(LiveSettings.pref_s_key_CROSS_keboard_height, this.height);
        }
        e.onComplete();
    }
}
