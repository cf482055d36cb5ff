/*
 * Fills the channel from the followed-live list instead of the paged recommend list. Only the
 * channel id is sent, so loadType, pageParam, scheme and the cache play no part. A retCode 0 reply
 * sets hasMore false, so the next loadMore shows the no-more tip.
 */
package com.evteria.live.michannel.presenter;

import android.util.Pair;

import com.common.mvp.PresenterEvent;

import com.evteria.live.michannel.viewmodel.BaseViewModel;

import io.reactivex.Observable;

import java.util.List;

public class FollowChannelPresenter extends ChannelPresenter {
    public FollowChannelPresenter(ChannelListView view) {
        super(view);
    }

    @Override
    protected Observable<Pair<List<BaseViewModel>, List<BaseViewModel>>> fetchFromServer() {
        return channelDataSource.fetchFollowLiveList(channelId)
                .map(rsp -> {
                    // Any other reply maps to null, which RxJava 2 reports as an error, so
                    // loadData's timer retries.
                    if (rsp != null && rsp.getRetCode() == 0) {
                        hasMore = false;
                        return parseItems(rsp.getItemsList());
                    }
                    return null;
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(PresenterEvent.DESTROY));
    }

}
