/*
 * Drives a height animation of the settings view's tag list by copying each animated integer into
 * the list's layout height. When the value equals the height given at construction, the list is
 * also made visible (0 is View.VISIBLE).
 */
package com.evteria.live.view.preparelive;

import android.animation.ValueAnimator;
import android.widget.RelativeLayout;

class HideHeightAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    final PrepareLiveContentSettingView settingView;
    final int tagHeight;

    HideHeightAnimatorListener(PrepareLiveContentSettingView settingView, int i) {
        this.settingView = settingView;
        this.tagHeight = i;
    }


    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int height = (int) ((Integer)animation.getAnimatedValue());
        if (height == this.tagHeight) {
            this.settingView.mTagRecyclerView.setVisibility(0);
            // The cast requires the list's parent to be a RelativeLayout, and setLayoutParams must
            // be called again so the changed height triggers a new layout.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.settingView.mTagRecyclerView.getLayoutParams();
            layoutParams.height = height;
            this.settingView.mTagRecyclerView.setLayoutParams(layoutParams);
        } else {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.settingView.mTagRecyclerView.getLayoutParams();
            layoutParams.height = height;
            this.settingView.mTagRecyclerView.setLayoutParams(layoutParams);
        }
    }
}
