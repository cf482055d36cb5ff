/*
 * Click handler for the replay span path: it reports the commenter's details to the holder's
 * listener, then posts a HalfChatCloseEvent.
 */
package com.evteria.live.comment.holder;

import android.view.View;

import com.common.utils.ServiceLocator;
import com.evteria.live.video.ReplayActivity;

import org.greenrobot.eventbus.EventBus;

class ReplayClickListener implements View.OnClickListener {
    final LiveCommentHolder holder;

    ReplayClickListener(LiveCommentHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Ignores taps on non-clickable comments and taps that isFastDoubleClick(1000L) flags as
        // repeats.
        if (!holder.commentInfo.getClickable()
                || ServiceLocator.getIntentUtils().isFastDoubleClick(1000L)) {
            return;
        }
        // Does nothing once the context is gone; with a live context, the close event is posted
        // even when no listener is set.
        if (this.holder.contextRef != null && this.holder.contextRef.get() != null) {
            if (this.holder.listener != null) {
                this.holder.listener.onUserClick(this.holder.commentInfo.getUserId(), this.holder.commentInfo.getHighlighted(), this.holder.commentInfo.getSystem(), this.holder.commentInfo.getSubText(),this.holder.commentInfo.getText());
            }
            EventBus.getDefault().post(new ReplayActivity.HalfChatCloseEvent());
        }
    }
}
