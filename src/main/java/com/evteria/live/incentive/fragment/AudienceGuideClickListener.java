/*
 * Walks the audience guide overlay through its screens on each tap, driven by the step counter in
 * NewUserAudienceGuideFragment, which starts at 1. Each handled step changes which guide views and
 * buttons are visible, increments the step and logs a warning under the fragment's tag. Step 4
 * hands over to the incentive page.
 */
package com.evteria.live.incentive.fragment;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.common.log.Logger;
import com.evteria.live.main.R;

class AudienceGuideClickListener implements View.OnClickListener {

    final NewUserAudienceGuideFragment fragment;

    AudienceGuideClickListener(NewUserAudienceGuideFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Steps above 4 match no case, so taps after the hand-over do nothing.
        switch (fragment.step) {
            case 1:
                // Step 1 replaces the first two guides, the barrage button and the second button
                // with the third guide and the third button.
                fragment.guideView1.setVisibility(View.GONE);
                fragment.guideView2.setVisibility(View.GONE);
                fragment.guideView3.setVisibility(View.VISIBLE);
                fragment.barrageButton.setVisibility(View.GONE);
                fragment.button2.setVisibility(View.GONE);
                fragment.button3.setVisibility(View.VISIBLE);
                fragment.guideView3.startAnimation(AnimationUtils.loadAnimation(fragment.getContext(), R.anim.anime_main_tab_text_view));
                fragment.step++;
                Logger.logWarnTagged(NewUserAudienceGuideFragment.LOG_TAG, "向导第2步");
                break;
            case 2:
                fragment.guideView3.setVisibility(View.GONE);
                fragment.button3.setVisibility(View.GONE);
                fragment.guideView4.setVisibility(View.VISIBLE);
                fragment.step++;
                Logger.logWarnTagged(NewUserAudienceGuideFragment.LOG_TAG, "向导第3步");
                break;
            case 3:
                fragment.guideView5.setVisibility(View.VISIBLE);
                fragment.guideView4.setVisibility(View.GONE);
                Logger.logWarnTagged(NewUserAudienceGuideFragment.LOG_TAG, "向导第4步");
                fragment.step++;
                break;
            case 4:
                Logger.logWarnTagged(NewUserAudienceGuideFragment.LOG_TAG, "向导第5步");
                fragment.step++;
                // The step is incremented before goToIncentive finishes the activity, so a later
                // tap matches no case and cannot open the incentive page again.
                fragment.goToIncentive();
                break;
        }
    }
}
