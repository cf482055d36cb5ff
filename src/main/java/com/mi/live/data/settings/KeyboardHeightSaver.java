package com.mi.live.data.settings;

import com.common.utils.PreferenceUtils;
import com.common.utils.ServiceLocator;

import io.reactivex.ac;
import io.reactivex.ad;

/**
 * Saves the height under the key for the orientation the screen has when it runs; portrait means
 * height greater than width.
 */
final class KeyboardHeightSaver implements ad<Object> {
    final int height;

    KeyboardHeightSaver(int height) {
        this.height = height;
    }

    @Override
    public void a(ac<Object> e) throws Exception {
        // A square screen falls into the landscape branch.
        if (ServiceLocator.getDisplayInfo().getScreenHeight() > ServiceLocator.getDisplayInfo().getScreenWidth()) {
            PreferenceUtils.setInt(LiveSettings.pref_s_key_keboard_height, height);
        } else {
            PreferenceUtils.setInt(LiveSettings.pref_s_key_CROSS_keboard_height, height);
        }
        e.a();//Complete 事件发出，意味着消息流结束
    }
}
