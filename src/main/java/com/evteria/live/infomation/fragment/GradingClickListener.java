/*
 * Opens the grading link from the response in a bottom web view whose width is two thirds of the
 * screen.
 */
package com.evteria.live.infomation.fragment;

import android.view.View;

import com.common.utils.ServiceLocator;
import com.evteria.live.activity.BottomWebViewActivity;
import com.evteria.live.proto.LivePk.GetAnchorGradingRsp;
import com.evteria.live.video.BaseRotateActivity;

class GradingClickListener implements View.OnClickListener {
    final GradingConsumer consumer;
    final GetAnchorGradingRsp rsp;

    GradingClickListener(GradingConsumer c, GetAnchorGradingRsp r) {
        consumer = c;
        rsp = r;
    }

    public void onClick(View v) {
        // An activity that can rotate is set back to portrait before the panel opens.
        if (consumer.activity instanceof BaseRotateActivity) {
            ((BaseRotateActivity) consumer.activity).resetToPortrait();
        }

        // Multiplying before dividing keeps integer precision: a 1080-pixel screen gives 720, and
        // a 1000-pixel screen gives 666.
        int mWidth = ServiceLocator.getDisplayInfo().getScreenWidth() * 2 / 3;
        BottomWebViewActivity.startWithOptions(consumer.fragment.getContext(), rsp.getLinkUrl(), mWidth, true, 1);
    }
}
