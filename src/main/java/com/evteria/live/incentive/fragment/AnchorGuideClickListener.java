/*
 * Advances the anchor guide overlay one tap at a time, reading and writing the step counter and
 * views held by NewUserAnchorGuideFragment. Step 0 swaps the first guide for the second and third
 * guides, and step 1 ends the guide.
 */
package com.evteria.live.incentive.fragment;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.evteria.live.main.R;

class AnchorGuideClickListener implements View.OnClickListener {

    final NewUserAnchorGuideFragment fragment;

    AnchorGuideClickListener(NewUserAnchorGuideFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Any step other than 0 or 1 also ends the guide, so further taps after the end still
        // close it.
        switch (fragment.step) {
            case 0:
                fragment.guideView1.setVisibility(View.GONE);
                fragment.button1.setVisibility(View.GONE);
                fragment.button2.setVisibility(View.VISIBLE);
                fragment.button3.setVisibility(View.VISIBLE);
                fragment.guideView2.setVisibility(View.VISIBLE);
                fragment.guideView3.setVisibility(View.VISIBLE);
                // Both newly shown guides get the same entrance animation that initView gives the
                // first guide.
                fragment.guideView2.startAnimation(AnimationUtils.loadAnimation(fragment.getContext(), R.anim.anime_main_tab_text_view));
                fragment.guideView3.startAnimation(AnimationUtils.loadAnimation(fragment.getContext(), R.anim.anime_main_tab_text_view));
                fragment.step++;
                break;
            case 1:
                fragment.step++;
                fragment.finishGuide();
                break;
            default:
                fragment.finishGuide();
        }
    }
}
