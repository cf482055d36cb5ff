/*
 * When the bottom button is tapped, opens the adapter's uid value as a URI through JumpUtils.
 */
package com.evteria.live.michannel.smallvideo.view;

import android.text.TextUtils;
import android.view.View;

import com.evteria.live.michannel.helper.JumpUtils;

class BottomButtonClickListener implements View.OnClickListener {
    final SubChannelSmallVideoView smallVideoView;

    BottomButtonClickListener(SubChannelSmallVideoView smallVideoView) {
        this.smallVideoView = smallVideoView;
    }

    @Override
    public void onClick(View view) {
        // Does nothing while the adapter is null or its uid is null or empty, so a tap before data
        // arrives is ignored.
        if (smallVideoView.adapter != null && !TextUtils.isEmpty(smallVideoView.adapter.getUid())) {
            JumpUtils.openUri(smallVideoView.getContext(), smallVideoView.adapter.getUid());
        }
    }
}
