/*
 * Clears attachmentClicked, which GuideDelayTask set just before opening the guide, when the user
 * skips the new-anchor guide.
 */
package com.evteria.live.video;

import com.evteria.live.incentive.activity.NewAnchorGuideActivity;

class GuideDismissCallback implements NewAnchorGuideActivity.AnchorGuideCallback {
    final GuideDelayTask task;

    GuideDismissCallback(GuideDelayTask task) {
        this.task = task;
    }

    @Override
    public void onSkip() {
        task.parent.activity.attachmentClicked = false;
    }
}
