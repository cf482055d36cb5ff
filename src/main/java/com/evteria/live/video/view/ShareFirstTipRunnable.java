/*
 * Shows the first-time share tip. It formats the tip string with the share name at labelIndex,
 * opens the popup on the share button at shareIndex, then writes false to the share_first_tips
 * preference.
 */
package com.evteria.live.video.view;

import com.common.utils.PreferenceUtils;
import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;

class ShareFirstTipRunnable implements Runnable {
    final PreLiveShareButtonView view;
    final int labelIndex;
    final int shareIndex;

    ShareFirstTipRunnable(PreLiveShareButtonView view, int labelIndex, int shareIndex) {
        this.view = view;
        this.labelIndex = labelIndex;
        this.shareIndex = shareIndex;
    }

    @Override
    public void run() {
        String label = ServiceLocator.getApplication()
                .getString(R.string.prepare_live_share_tips,
                        ServiceLocator.getApplication().getString(PreLiveShareButtonView.shareNameIds[labelIndex]));
        view.showSharePopup(view.shareBtns[shareIndex], label);
        // The preference is written only after the popup has been asked to show.
        PreferenceUtils.putBoolean(view.getActivity(), "share_first_tips", false);
    }
}
