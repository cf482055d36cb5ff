/*
 * Handles clicks on a OneVideoWorkHolder cover. Repeats caught by the 1000 ms double-click guard
 * are dropped; otherwise the holder's click listener is told the jump URI, and SmallVideoActivity
 * opens for a VideoItem2 model, or an error is logged.
 */
package com.evteria.live.michannel.smallvideo.holder;

import android.view.View;

import com.common.base.BaseActivity;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.michannel.smallvideo.model.VideoItem2;
import com.evteria.live.video.smallvideo.activity.SmallVideoActivity;

class CoverClickListener2 implements View.OnClickListener {

    /**
     * The holder's model is read at click time, so one listener follows every rebind of the
     * holder.
     */
    final OneVideoWorkHolder holder;

    CoverClickListener2(OneVideoWorkHolder holder) {
        this.holder = holder;
    }
    @Override
    public void onClick(View view) {
        if (ServiceLocator.getIntentUtils().isFastDoubleClick(1000L)) {
            return;
        }
        // Nothing opens when the holder has no click listener, because the activity launch sits
        // inside this check.
        if (holder.clickListener != null) {
            holder.clickListener.onVideoClicked(holder.itemView.getContext(), holder.model.getJumpUri());
            if (holder.model instanceof VideoItem2) {
                VideoItem2 videoContentModel = (VideoItem2) holder.model;
                // The item's context is cast to BaseActivity, so the list must be hosted in one.
                SmallVideoActivity.openActivity((BaseActivity) holder.itemView.getContext(), videoContentModel, 1);
            } else {
                Logger.logErrorTagged("OneVideoWorkHolder", " onClick  mdata not VideoContentModel: " + holder.position);
            }
        }
    }
}
