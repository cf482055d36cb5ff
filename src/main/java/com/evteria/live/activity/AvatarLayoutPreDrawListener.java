/*
 * Makes the avatar view a square right before its first draw, then starts the avatar load task on
 * the serial executor.
 */
package com.evteria.live.activity;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.common.utils.ServiceLocator;
import com.evteria.live.utils.AsyncTaskUtils;

class AvatarLayoutPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    final LookupBigAvatarActivity activity;

    AvatarLayoutPreDrawListener(LookupBigAvatarActivity activity) {
        this.activity = activity;
    }

    public boolean onPreDraw() {
        // The listener removes itself first so this runs a single time; otherwise every frame
        // would reset the layout and start another load.
        this.activity.mAvatar.getViewTreeObserver().removeOnPreDrawListener(this);
        ViewGroup.LayoutParams layoutParams = this.activity.mAvatar.getLayoutParams();
        // The side is the shorter screen edge, for example 1080 on a 1080x2340 screen, so the
        // square fits in either orientation.
        layoutParams.width = Math.min(ServiceLocator.getDisplayInfo().getScreenWidth(), ServiceLocator.getDisplayInfo().getScreenHeight());
        layoutParams.height = Math.min(ServiceLocator.getDisplayInfo().getScreenWidth(), ServiceLocator.getDisplayInfo().getScreenHeight());
        this.activity.mAvatar.setLayoutParams(layoutParams);
        this.activity.mAvatar.requestLayout();
        AsyncTaskUtils.executeSerial(new LookupBigAvatarActivity.AvatarLoadTask(this.activity), new Void[0]);
        // Returning true lets the current frame draw.
        return true;
    }
}
