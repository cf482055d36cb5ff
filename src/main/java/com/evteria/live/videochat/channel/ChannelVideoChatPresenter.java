/*
 * Drives the channel page's anchor list for a ChannelViewCallback. loadAnchors fetches the first
 * page by zipping a 10-item anchor list with a 20-item recommend list, both from offset 0. It
 * delivers the pair through the load, error and complete callbacks. loadMoreAnchors fetches
 * further recommend pages only. Both run on the io scheduler, deliver on the main thread and end
 * at the presenter's DESTROY event.
 */
package com.evteria.live.videochat.channel;

import android.util.Pair;

import com.common.mvp.BasePresenter;
import com.common.mvp.PresenterEvent;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.location.LocationData;
import com.evteria.live.utils.LocationHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ChannelVideoChatPresenter extends BasePresenter {
    /**
     * Package-private so the callback classes, which receive this presenter, can reach the view.
     */
    ChannelViewCallback view;
    private VideoChatChannelRepository fetcher;

    /**
     * Tracks only the first-page subscription, so a new refresh can cancel one still in flight.
     */
    private Disposable loadDisposable;

    public ChannelVideoChatPresenter(ChannelViewCallback view) {
        this.view = view;
        fetcher = new VideoChatChannelRepository();
    }

    /**
     * 加载第一页主播列表
     */
    public void loadAnchors(int selectedGender) {
        // Disposing first keeps a slower, stale response from overwriting the newer first page,
        // for example after two quick gender switches.
        if (loadDisposable != null && !loadDisposable.isDisposed()) {
            loadDisposable.dispose();
        }
        // Location is sent only when LocationHelper reports a recent one; otherwise null is
        // passed.
        LocationData locationData = LocationHelper.hasRecentLocation() ? LocationHelper.getLastLocation() : null;
        loadDisposable = Observable.zip(fetcher.getAnchorList(AccountManager2.getInstance().getUuidAsLong(), 0, 10, selectedGender),
                fetcher.getRecommendList(AccountManager2.getInstance().getUuidAsLong(), locationData, 0, 20, selectedGender), (result1, result2) -> new Pair<>(result1, result2))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<Pair<AnchorListResult, AnchorListResult>>bindUntilEvent2(PresenterEvent.DESTROY))
                .subscribe(new AnchorListLoadConsumer(this), new AnchorListErrorConsumer(this), new AnchorListCompleteAction(this));
    }

    /**
     * 加载更多一页主播列表
     *
     * @param nextStart 下页的起始位置
     */
    public void loadMoreAnchors(int nextStart, int selectedGender) {
        LocationData locationData = LocationHelper.hasRecentLocation() ? LocationHelper.getLastLocation() : null;
        // Load-more requests are not kept in loadDisposable, so a refresh does not cancel them.
        fetcher.getRecommendList(AccountManager2.getInstance().getUuidAsLong(), locationData, nextStart, 20, selectedGender)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<AnchorListResult>bindUntilEvent2(PresenterEvent.DESTROY))
                .subscribe(new AnchorListObserver(this));
    }
}
