/*
 * A Handler on a Looper that the caller supplies. Message 10001 hides the PTPLineView's background
 * tip view, and every other message goes to the base Handler.
 */
package com.evteria.live.videochat.view;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

class PTPLineHandler extends Handler{
    final PTPLineView view;

    PTPLineHandler(PTPLineView ptpLineView, Looper looper) {
        super(looper);
        this.view = ptpLineView;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 10001:
                // If the tip view is null, the message does nothing.
                if (this.view.mBackgroundTipView != null) {
                    this.view.mBackgroundTipView.setVisibility(View.GONE);
                }

                break;

            default:
                super.handleMessage(msg);
        }
    }
}
