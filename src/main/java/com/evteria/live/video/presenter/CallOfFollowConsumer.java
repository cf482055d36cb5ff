/*
 * Observer for a user-relation lookup that decides whether to prompt the viewer to follow an
 * anchor. onNext passes the Relation to handleRelation, which shows CallOfFollowFragment for the
 * uid given at construction unless the relation says the viewer already follows. Errors are only
 * logged, and completion and subscription are ignored.
 */
package com.evteria.live.video.presenter;

import com.common.log.Logger;
import com.evteria.live.dao.Relation;
import com.evteria.live.fragment.CallOfFollowFragment;
import com.evteria.live.main.R;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class CallOfFollowConsumer implements Observer<Relation> {

    final long uid;
    final WatchPresenter this_;


    CallOfFollowConsumer(WatchPresenter this_, long uid) {
        this.this_ = this_ ;
        this.uid = uid ;
    }


    public void onNext(Relation relation) {
        handleRelation(relation) ;
    }

    public void onError(Throwable e) {
        Logger.logInfoTaggedThrowable("WatchPresenter", "get user info fail", e);
    }

    public void onComplete() {
    }

    public void onSubscribe(Disposable disposable) {
    }


    public void handleRelation( Relation relation ) {

        // A null relation counts as not following, so the prompt is still shown.
        if(relation != null && relation.getIsFollowing()){
            Logger.logWarnTagged("WatchPresenter", "not show callOfFollow, cause user has already followed anchor");
            return;
        }


        Logger.logWarnTagged("WatchPresenter", "prepare show callOfFollow dialog");
        // The fragment goes into main_act_container and is filled from the presenter's roomData,
        // so roomData must be set before this observer receives a value.
        CallOfFollowFragment.show(this_.activity, R.id.main_act_container, uid, this_.roomData.getAvatarTs(), this_.roomData.getNickName(), this_.roomData.getGender(), this_.roomData.getLevel(), this_.roomData.getRoomId());
    }

}
