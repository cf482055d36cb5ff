/*
 * Popup whose cancelAnimation stops the guide text by clearing its running view animation,
 * dropping the pending hide callback and hiding it; nothing happens while guideText is null.
 */
package com.evteria.live.video.bigturntable.view;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.common.log.Logger;

public class BigTurnTableGuideView extends PopupWindow {

    private TextView guideText;
    private Runnable hideRunnable;


    public void cancelAnimation() {
    	Logger.logDebugTagged("BigTurnTableGuideView", " cancelAnimation");
        if (guideText != null) {
            guideText.clearAnimation();
            guideText.removeCallbacks(hideRunnable);
            guideText.setVisibility(View.GONE);
        }
    }
}
