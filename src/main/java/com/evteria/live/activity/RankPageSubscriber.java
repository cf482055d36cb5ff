package com.evteria.live.activity;

import com.common.log.Logger;
import com.evteria.live.proto.Rank.RankUser;
import com.evteria.live.relation.RelationManager;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Gets the room's ticket total and then one page (count users from offset) of the room's ticket
 * ranking. A room without tickets has no ranking, and a short page is the last one.
 */
class RankPageSubscriber implements Observer<Integer> {
    private static final String TAG = "BottomRankingViewActivity";

    final BottomRankingViewActivity activity;
    final String roomId;
    final int count;
    final int offset;

    RankPageSubscriber(BottomRankingViewActivity activity, String roomId, int count, int offset) {
        this.activity = activity;
        this.roomId = roomId;
        this.count = count;
        this.offset = offset;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Integer total) {
        if (total == null || total <= 0) {
            Logger.logInfoTagged(TAG, "no ticket in room " + roomId);
            activity.isLastPage = true;
            return;
        }
        Observable.<List<RankUser>>create(emitter -> {
            emitter.onNext(RelationManager.getTicketRankList(roomId, offset, count));
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .compose(activity.<List<RankUser>>bindUntilEvent())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(users -> {
                    if (users.size() < count) {
                        activity.isLastPage = true;
                    }
                    activity.appendRankUsers(users);
                }, throwable -> Logger.logInfoTaggedThrowable(TAG, "load rank page failed", throwable));
    }

    @Override
    public void onError(Throwable e) {
        Logger.logInfoTaggedThrowable(TAG, "load rank count failed", e);
    }

    @Override
    public void onComplete() {
    }
}
