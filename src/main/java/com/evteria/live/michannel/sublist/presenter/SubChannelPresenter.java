/*
 * Loads a sub-channel list for a view. refresh fetches the first page and loadMore fetches the
 * next one. Both go through one repository call that runs on the io scheduler, maps the response
 * into view models and delivers them on the main thread. Each response updates the paging token
 * and the more-data flag that the next loadMore reads. A single disposable tracks the fetch in
 * flight, so cancel, refresh and loadMore drop the earlier one. Gender, param and operType are
 * read when a fetch is built.
 */
package com.evteria.live.michannel.sublist.presenter;

import com.common.log.Logger;
import com.evteria.live.michannel.sublist.request.SubListRepository;
import com.evteria.live.michannel.viewmodel.BaseViewModel;
import com.evteria.live.michannel.viewmodel.ChannelViewModel;
import com.evteria.live.michannel.viewmodel.ChannelViewModelFactory;
import com.evteria.live.proto.CommonChannel.ChannelItem;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

public class SubChannelPresenter {

    private static final String TAG = "SubChannelPresenter";
    private SubListRepository repository;
    private Disposable disposable;
    private SubChannelParam param;
    private SubChannelView view;
    private int gender;

    protected volatile int operType = 0;
    /**
     * pageParam is written in the map step on the io thread and read on the caller's thread when
     * the next request is built.
     */
    protected volatile ByteString pageParam = null;
    protected boolean hasMore = true;

    public SubChannelPresenter(SubChannelView view) {
        this.repository = new SubListRepository();
        this.view = view;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setParam(SubChannelParam param) {
        this.param = param;
    }

    /**
     * Resets pageParam and hasMore, so a refresh always starts from the first page.
     */
    public void refresh() {
        cancel();
        pageParam = null;
        hasMore = true;
        disposable = fetchFromServer()
                .doFinally(view::hideLoading)
                .subscribe(viewModels -> view.showData(viewModels), t -> Logger.logVerboseThrowable(TAG, t));
    }

    public void setOperType(int operType) {
        this.operType = operType;
    }

    public void loadMore() {
        // A running fetch is dropped first, so only one fetch's result reaches the view.
        if (isLoading()) {
            disposable.dispose();
        }
        if (!hasMore) {
            Logger.logDebugTagged(TAG, "finish loadMore because there's no more data.");
            return;
        }
        Logger.logDebugTagged(TAG, "loadMore");
        // Operation type 2 is used for paging, and the previous type is restored for any later refresh.
        int refreshOperType = operType;
        operType = 2;
        disposable = fetchFromServer()
                .doFinally(view::hideLoading)
                .subscribe(viewModels -> view.showMoreData(viewModels), t -> Logger.logVerboseThrowable(TAG, t));
        // Restoring the type right after subscribing works because fetchFromServer passes operType
        // to the repository when the observable is built. For example, with operType 0, the page
        // request carries 2, and operType reads 0 again afterwards.
        operType = refreshOperType;
    }

    public boolean isLoading() {
        // With lambda subscribers, RxJava marks the disposable disposed once the stream completes
        // or errors, so a finished fetch no longer counts as loading.
        return disposable != null && !disposable.isDisposed();
    }

    public void cancel() {
        if (isLoading()) {
            disposable.dispose();
        }
    }

    protected Observable<List<BaseViewModel>> fetchFromServer() {
        Logger.logVerboseTagged(TAG, "getDataFromServer SubChannelParam:" + param);
        return repository.getRecommendSublist(param, gender, operType, pageParam)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(getRecommendListRsp -> {
            Logger.logVerboseTagged(TAG, "getDataFromServer rsp:" + getRecommendListRsp);
            if (getRecommendListRsp != null) {
                // The flag and token are updated before the view receives the items, so the next
                // loadMore continues after this page.
                hasMore = getRecommendListRsp.getMore();
                pageParam = getRecommendListRsp.getParam();
                if (getRecommendListRsp.getParam() == null) {
                    Logger.logVerboseTagged(TAG, "getDataFromServer return param is null!");
                }
                List<BaseViewModel> baseViewModels = new ArrayList<>();
                for (ChannelItem channelItem : getRecommendListRsp.getItemsList()) {
                    ChannelViewModel channelViewModel = ChannelViewModelFactory.create(channelItem);
                    // Items the factory returns as null, or that flag themselves for removal, are
                    // skipped. The resulting list can therefore be shorter than the response's
                    // items.
                    if (channelViewModel != null && !channelViewModel.isNeedRemove()) {
                        baseViewModels.add(channelViewModel);
                    }
                }
                return baseViewModels;
            } else {
                Logger.logVerboseTagged(TAG, "getDataFromServer getRecommendListRsp is null!");
            }
            return null;
        })
                .observeOn(AndroidSchedulers.mainThread());
    }
}
