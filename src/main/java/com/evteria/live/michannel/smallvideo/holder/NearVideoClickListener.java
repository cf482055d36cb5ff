/*
 * Logs a tap on a video entry card and forwards it to the holder's click listener, opening the
 * current item's jump URI with the stored view's context.
 */
package com.evteria.live.michannel.smallvideo.holder;

import android.view.View;

import com.common.log.MyLog;

class NearVideoClickListener implements View.OnClickListener {
    final NearVideoViewHolder holder;
    final View view;

    NearVideoClickListener(NearVideoViewHolder holder, View view) {
        this.holder = holder;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        MyLog.w(holder.tag, "schemeUri = " + holder.model.getJumpUri());
        if (holder.clickListener != null) {
            holder.clickListener.openScheme(view.getContext(), holder.model.getJumpUri());
        }
    }
}
