/*
 * Takes the loaded badge drawable, stores it as verifyDrawable and redraws the avatars. A null
 * result is ignored, which leaves any earlier drawable in place.
 */
package com.evteria.live.infomation.fragment;

import android.graphics.drawable.Drawable;

import com.evteria.live.infomation.module.header.topfans.MedalImageLoader;

class FloatAvatarCallback implements MedalImageLoader.Callback {
    final FloatPersonInfoFragment fragment;

    FloatAvatarCallback(FloatPersonInfoFragment f) {
        fragment = f;
    }

    public void onLoaded(Drawable d) {
        if (d != null) {
            fragment.verifyDrawable = d;
            fragment.refreshAvatars();
        }
    }
}
