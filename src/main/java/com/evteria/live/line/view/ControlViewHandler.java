/*
 * Runs on the given looper for a LiveLineControlViewGroup. A message whose what is 10001 hides the
 * group's viewerLeaveHint view when that view exists. Every other message falls through to the
 * default Handler behaviour.
 */
package com.evteria.live.line.view;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

class ControlViewHandler extends Handler {
    final LiveLineControlViewGroup group;

    ControlViewHandler(LiveLineControlViewGroup group, Looper looper) {
        super(looper);
        this.group = group;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // 隐藏观众离开提示
            case 10001:
                if (group.viewerLeaveHint != null) {
                    group.viewerLeaveHint.setVisibility(View.GONE);
                }
                break;
            default:
                super.handleMessage(msg);
                break;
        }
    }
}
