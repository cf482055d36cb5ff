/*
 * Runs after layout and sets the holder's aspectRatio to its parent's height divided by its width.
 * It then resizes the video area through updateVideoSize.
 */
package com.evteria.live.michannel.holder;

import android.view.ViewGroup;

import com.common.log.Logger;

class AspectRatioUpdater implements Runnable {
    final OneCardLiveHolder holder;

    AspectRatioUpdater(OneCardLiveHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        ViewGroup parent = (ViewGroup) this.holder.itemView.getParent();
        // If the item view has no parent yet, nothing changes and aspectRatio keeps its earlier
        // value.
        if (parent != null) {
            int parentWidth = parent.getWidth();
            int parentHeight = parent.getHeight();
            Logger.logVerboseTagged(this.holder.tag, "parent width=" + parentWidth + ",height=" + parentHeight);
            // Example: a 1080 by 1560 parent gives 1560 / 1080, about 1.44.
            this.holder.aspectRatio = 1.0F * (float) parentHeight / (float) parentWidth;
            this.holder.updateVideoSize();
        }

    }
}
