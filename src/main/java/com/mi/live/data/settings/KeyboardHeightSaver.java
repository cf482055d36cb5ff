/*
 * Observable source that stores a keyboard height under the portrait key when the screen is taller
 * than wide, else under the landscape key, then completes without emitting items.
 */
package com.mi.live.data.settings;

import com.common.utils.PreferenceUtils;
import com.common.utils.ServiceLocator;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

final class KeyboardHeightSaver implements ObservableOnSubscribe<Object> {
    final int height;

    KeyboardHeightSaver(int height) {
        this.height = height;
    }

    @Override
    public void subscribe(ObservableEmitter<Object> e) throws Exception {
        // Orientation is read when the source is subscribed, not when it was built; a square
        // screen counts as landscape.
        if (ServiceLocator.getDisplayInfo().getScreenHeight() > ServiceLocator.getDisplayInfo().getScreenWidth()) {
            PreferenceUtils.setInt(LiveSettings.pref_s_key_keboard_height, height);
        } else {
            PreferenceUtils.setInt(LiveSettings.pref_s_key_CROSS_keboard_height, height);
        }
        e.onComplete();//Complete 事件发出，意味着消息流结束
    }
}
