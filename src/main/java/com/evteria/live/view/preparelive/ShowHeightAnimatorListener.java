/*
 * Drives a height animation of the settings view's room setting layout by writing each animated
 * integer into the layout height. When the value equals the height given at construction, the
 * layout is also made visible (0 is View.VISIBLE).
 */
package com.evteria.live.view.preparelive;

import android.animation.ValueAnimator;
import android.widget.RelativeLayout;

class ShowHeightAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    final PrepareLiveContentSettingView settingView;
    final int zenFeaHeight;

    ShowHeightAnimatorListener(PrepareLiveContentSettingView settingView, int i) {
        this.settingView = settingView;
        this.zenFeaHeight = i;
    }


    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int height = (int) ((Integer)animation.getAnimatedValue());
        if (height == this.zenFeaHeight) {
            this.settingView.mRoomSettingLayout.setVisibility(0);
            // The cast requires the parent to be a RelativeLayout, and setLayoutParams is needed
            // so the new height is laid out.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.settingView.mRoomSettingLayout.getLayoutParams();
            layoutParams.height = height;
            this.settingView.mRoomSettingLayout.setLayoutParams(layoutParams);
        } else {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.settingView.mRoomSettingLayout.getLayoutParams();
            layoutParams.height = height;
            this.settingView.mRoomSettingLayout.setLayoutParams(layoutParams);
        }
    }
}
