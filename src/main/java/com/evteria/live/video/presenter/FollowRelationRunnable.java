/*
 * Runnable that saves the room user's current Relation through RelationAdapter and then logs its
 * following flag.
 */
package com.evteria.live.video.presenter;

import com.common.log.Logger;
import com.evteria.live.db.adapter.RelationAdapter;

class FollowRelationRunnable implements Runnable {
    final WatchPresenter this_;

    FollowRelationRunnable(WatchPresenter this_) {
        this.this_ = this_;
    }

    @Override
    public void run() {
        // Requires roomData.getUser() and its relation to be non-null; both are dereferenced here
        // and again in the log line.
        RelationAdapter.getInstance().saveRelation(this_.roomData.getUser().getRelation());
        Logger.logVerboseTagged("WatchPresenter", "FollowOrUnfollowEvent insertRelation =" + this_.roomData.getUser().getRelation().getIsFollowing());
    }
}
