/*
 * Runs when the three-second timer from scheduleUpGuide fires and shows the first-use up-swipe
 * guide. It writes the first_show_small_video flag so later scheduling returns early, clears the
 * presenter's feeds layout, inflates the guide full screen into it and gives it a
 * GuideTouchListener that removes it on release.
 */
package com.evteria.live.video.smallvideo.presenter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.common.utils.PreferenceUtils;
import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;

import io.reactivex.functions.Consumer;

class UpGuideSubscriber implements Consumer {
    final SmallVideoPresenter2 presenter;

    UpGuideSubscriber(SmallVideoPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        // The timer emits a Long tick, and the cast relies on that.
        onGuideTimer((Long) o);
    }

    public void onGuideTimer(Long aLong) {
        /*显示用户第一次滑屏引导*/
        PreferenceUtils.putBoolean(ServiceLocator.getApplication().getSharedPreferences("smallvideo.config", 0),
                "first_show_small_video",
                true);
        if (null != presenter.mFeedsLayout) {
            presenter.mFeedsLayout.removeAllViews();
        }

        // Inflated without a parent, so match-parent layout params are set by hand before it is
        // added.
        ViewGroup guideView = (ViewGroup) LayoutInflater.from(presenter.parentView.getContext())
                .inflate(R.layout.small_video_up_guide, null);
        ServiceLocator.getIntentUtils().adjustView(guideView, false);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        guideView.setLayoutParams(layoutParams);
        // If setViews never ran there is no layout, the guide is simply not attached, and the flag
        // stays written.
        if (presenter.mFeedsLayout != null) {
            presenter.mFeedsLayout.addView(guideView);
        }
        guideView.setOnTouchListener(new GuideTouchListener(this));
    }
}
