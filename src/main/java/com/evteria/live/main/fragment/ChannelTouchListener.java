/*
 * Sets ChannelFragment.createTime to the current time on every touch event. It returns false, so
 * the event still reaches the view's normal handling.
 */
package com.evteria.live.main.fragment;

import android.view.MotionEvent;
import android.view.View;

import com.common.log.Logger;

class ChannelTouchListener implements View.OnTouchListener {
    final ChannelFragment channelFragment;

    ChannelTouchListener(ChannelFragment fragment) {
        channelFragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        Logger.logVerboseTagged("ChannelFragment", "save touch time=" + System.currentTimeMillis());
        channelFragment.createTime = System.currentTimeMillis();
        return false;
    }
}
