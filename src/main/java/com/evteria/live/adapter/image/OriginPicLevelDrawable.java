/*
 * Invisible progress drawable for the see-original load. It draws nothing and sends each level
 * change through its click listener to the presenter's progress bar and backdrop. It returns false
 * because its own look never changes.
 */
package com.evteria.live.adapter.image;

import android.graphics.Canvas;

import com.common.log.Logger;

class OriginPicLevelDrawable extends com.facebook.drawee.drawable.ProgressBarDrawable {
    final SeeOriginClickListener owner;

    OriginPicLevelDrawable(SeeOriginClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    protected boolean onLevelChange(int level) {
        Logger.logDebugTagged(BigPicPresenter.TAG, "testDataAtt onLevelChange level=" + level);
        owner.presenter.updateProgress(level, owner.presenter.progressBar, owner.presenter.backgroundView);
        return false;
    }
}
