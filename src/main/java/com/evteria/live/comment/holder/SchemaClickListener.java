/*
 * Click handler that sends the comment's background URL, used as a schema, to the holder's
 * listener, or to the EventBus as a ChannelParamEvent when no listener is set. It then posts a
 * HalfChatCloseEvent.
 */
package com.evteria.live.comment.holder;

import android.text.TextUtils;
import android.view.View;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.video.ReplayActivity;

import org.greenrobot.eventbus.EventBus;

class SchemaClickListener implements View.OnClickListener {
    final LiveCommentHolder holder;

    SchemaClickListener(LiveCommentHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // A comment without a background URL ignores the tap before any logging or double-click
        // check.
        if (TextUtils.isEmpty(this.holder.commentInfo.getBackgroundUrl())) {
            return;
        }
        Logger.logWarnTagged("LiveCommentHolder", "schemaUrl from onClick" + holder.commentInfo.getBackgroundUrl());
        // Non-clickable comments and taps that isFastDoubleClick(1000L) flags are dropped only
        // after the URL has been logged.
        if (!this.holder.commentInfo.getClickable()
                || ServiceLocator.getIntentUtils().isFastDoubleClick(1000L)) {
            return;
        }
        // A cleared context stops both the dispatch and the close event.
        if (this.holder.contextRef != null && this.holder.contextRef.get() != null) {
            if (this.holder.listener != null) {
                this.holder.listener.onSchemaClick(this.holder.commentInfo.getBackgroundUrl());
            } else {
                EventBus.getDefault().post(new EventClass.ChannelParamEvent(this.holder.commentInfo.getBackgroundUrl()));
            }
            EventBus.getDefault().post(new ReplayActivity.HalfChatCloseEvent());
        }
    }
}
