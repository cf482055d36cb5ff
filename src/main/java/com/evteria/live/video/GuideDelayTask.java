/*
 * Sets the activity's attachmentClicked flag and opens the new-anchor guide screen, passing a
 * callback that clears the flag if the guide is skipped.
 */
package com.evteria.live.video;

import com.evteria.live.incentive.activity.NewAnchorGuideActivity;

class GuideDelayTask implements Runnable {
    final CountdownStartListener parent;

    GuideDelayTask(CountdownStartListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.activity.attachmentClicked = true;
        NewAnchorGuideActivity.open(parent.activity, new GuideDismissCallback(this));
    }
}
