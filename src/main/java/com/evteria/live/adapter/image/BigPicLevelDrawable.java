/*
 * Invisible Fresco progress drawable for the presenter's network load. It draws nothing and
 * forwards each level change to the presenter's own progress bar and backdrop.
 */
package com.evteria.live.adapter.image;

import android.graphics.Canvas;

import com.common.log.Logger;

class BigPicLevelDrawable extends com.facebook.drawee.drawable.ProgressBarDrawable {
    final BigPicPresenter presenter;

    BigPicLevelDrawable(BigPicPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    protected boolean onLevelChange(int level) {
        Logger.logDebugTagged(BigPicPresenter.TAG, "testDataAtt onLevelChange level=" + level);
        presenter.updateProgress(level, presenter.progressBar, presenter.backgroundView);
        // False reports no visual change, since nothing is drawn here.
        return false;
    }
}
