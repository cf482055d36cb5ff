/*
 * Click handler for a recommended room's follow button. A tourist is sent to login and nothing
 * else happens. Otherwise the follow request runs on the io scheduler, and its integer result is
 * delivered on the main thread to a FollowObserver, which updates this same view holder.
 */
package com.evteria.live.feeds.adapter;

import android.view.View;

import com.mi.live.data.account.AccountManager2;
import com.evteria.live.proto.RoomRecommend.RecommendRoom;
import com.evteria.live.relation.RelationManager;
import com.evteria.live.utils.AppCommonUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

class FollowClickListener implements View.OnClickListener {

    final RecommendRoomAdapter.RoomViewHolder viewHolder;
    final RecommendRoom room;

    FollowClickListener(RecommendRoomAdapter.RoomViewHolder viewHolder, RecommendRoom room) {
        this.viewHolder = viewHolder;
        this.room = room;
    }

    @Override
    public void onClick(View v) {
        if (AppCommonUtils.startLoginIfTourist(com.blankj.utilcode.util.ActivityUtils.getTopActivity(), 0)) {
            return;
        }

        RecommendRoom r = room;
        Observable.create((emitter) -> {
            // Follows the room's zuid on behalf of the signed-in user's uuid, then emits one
            // result and completes.
            int result = RelationManager.follow(AccountManager2.getInstance().getUuidAsLong(), r.getZuid(), "");
            emitter.onNext(result);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new FollowObserver(this));
    }
}
