/*
 * Same progress ring, but setProgress takes a percentage: 50 gives a half sweep.
 */
package com.evteria.live.feeds.ui.releasing;

public class ReleasingPercentAnimator  extends ReleasingAnimator{

    @Override
    public void setProgress(int progress) {
        this.progress = progress/100.0f;
    }

}
