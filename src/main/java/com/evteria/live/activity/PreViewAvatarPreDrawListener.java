/*
 * Before the first draw of the avatar preview, makes the avatar view a square as wide as the
 * screen. It then posts message 101 to the activity's UI handler, and does all this only once.
 */
package com.evteria.live.activity;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.common.utils.ServiceLocator;

class PreViewAvatarPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    int drawCount = 0;
    final PreViewAvatarActivity activity;

    PreViewAvatarPreDrawListener(PreViewAvatarActivity activity) {
        this.activity = activity;
    }

    public boolean onPreDraw() {
        // drawCount keeps this block to a single run, even though the listener stays registered
        // and keeps returning true.
        if (this.drawCount <= 0) {
            ViewGroup.LayoutParams layoutParams = this.activity.avatarView.getLayoutParams();
            layoutParams.width = ServiceLocator.getDisplayInfo().getScreenWidth();
            layoutParams.height = ServiceLocator.getDisplayInfo().getScreenWidth();
            this.activity.avatarView.setLayoutParams(layoutParams);
            // The message is sent only after the new size has been set.
            this.activity.uiHandler.sendEmptyMessage(101);
            this.drawCount++;
        }
        return true;
    }
}
