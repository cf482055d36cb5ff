/*
 * Chains two ranking loads. After the total ticket count arrives, it sets the fragment's total and
 * starts a second stream on the io scheduler that fetches one page of ranked users for listKey,
 * starting at offset, with limit entries. Results are delivered on the main thread to
 * RankUserListSubscriber, bound to the fragment's lifecycle.
 */
package com.evteria.live.fragment;

import com.common.log.Logger;
import com.evteria.live.relation.RelationManager;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

class RankingTicketSubscriber implements Observer {
    final CurrentRankingFragment fragment;
    final String listKey;
    final int offset;
    final int limit;

    RankingTicketSubscriber(CurrentRankingFragment fragment, String listKey, int offset, int limit) {
        this.fragment = fragment;
        this.listKey = listKey;
        this.offset = offset;
        this.limit = limit;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(Object obj) {
        onTicketCount((Integer) obj);
    }

    @Override
    public void onError(Throwable throwable) {
        // An error in the count request is only logged, and no rank page is fetched.
        Logger.logErrorTagged(CurrentRankingFragment.TAG, "getTicketListResponse error");
        throwable.printStackTrace();
    }

    @Override
    public void onComplete() {
    }

    public void onTicketCount(Integer ticketCount) {
        this.fragment.setTotalTicket(ticketCount.intValue());
        String listKey = this.listKey;
        int offset = this.offset;
        int limit = this.limit;
        Observable.create(emitter -> {
            // isLoading is set on the io thread when the fetch starts and is cleared on the main
            // thread by RankUserListSubscriber.
            this.fragment.isLoading = true;
            emitter.onNext(RelationManager.getTicketRankList(listKey, offset, limit));
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).compose(this.fragment.bindUntilEvent()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RankUserListSubscriber(this));
    }
}
