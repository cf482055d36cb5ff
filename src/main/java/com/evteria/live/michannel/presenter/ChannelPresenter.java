/*
 * Loads a channel's recommendation feed page by page and pushes view models to a ChannelListView.
 * loadData starts a retry loop that asks for the first page up to five times, three seconds apart,
 * until one request completes. loadMore then asks for the next page, using the cursor and hasMore
 * flag kept from the last response. Both routes go through fetchFromServer, which updates that
 * paging state on a background thread and turns the response into a pair of lists via parseItems.
 * The timer and request disposables also act as the loading flags that gate each entry point.
 */
package com.evteria.live.michannel.presenter;

import android.util.Pair;

import com.common.log.Logger;
import com.common.mvp.BasePresenter;
import com.common.mvp.PresenterEvent;
import com.common.permission.PermissionUtils;
import com.common.utils.ServiceLocator;
import com.evteria.live.homechannel.cache.ChannelModelCache;
import com.evteria.live.main.R;
import com.evteria.live.michannel.data.ChannelDataStore;
import com.evteria.live.michannel.view.HotChannelView;
import com.evteria.live.michannel.viewmodel.BaseViewModel;
import com.evteria.live.michannel.viewmodel.ChannelSimpleTextViewModel;
import com.evteria.live.michannel.viewmodel.ChannelViewModel;
import com.evteria.live.michannel.viewmodel.ChannelViewModelFactory;
import com.evteria.live.proto.CommonChannel.ChannelItem;
import com.evteria.live.utils.LocationHelper;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okio.ByteString;

/**
 * 频道数据加载逻辑
 */
public class ChannelPresenter extends BasePresenter {

    /**
     * Static, so every presenter instance shares it. It is sent with the next recommend request
     * and cleared once any non-null response arrives, so it affects only one load.
     */
    public static String scheme;

    /**
     * Retry loop started by loadData. While it is non-null and not disposed, a refresh is still
     * pending and loadMore refuses to run.
     */
    protected Disposable timerSubscription;
    /**
     * The request in flight. RxJava marks it disposed once it terminates, so not-disposed means a
     * fetch is still running.
     */
    protected Disposable dataSubscription;
    protected ChannelDataStore channelDataSource;
    protected ChannelListView view;
    protected long channelId;

    /**
     * Cleared when parseItems sees an item of UI type 39; nothing shown sets it back to true.
     */
    protected boolean firstPage = true;
    // 1 刷新，2 加载更多
    protected volatile int loadType = 0;
    /**
     * Paging cursor from the server. Null asks for the first page, and each response overwrites it
     * for the next loadMore.
     */
    protected volatile ByteString pageParam = null;
    /**
     * Taken from the last response; when false, loadMore appends the no-more tip instead of
     * fetching.
     */
    protected boolean hasMore = true;
    /**
     * Keeps the no-more tip to at most one per refresh; it is also set when a refresh returns two
     * empty lists.
     */
    protected boolean noMoreTipShown = false;
    /**
     * Time of this instance's last cache write. Because it starts at 0, the first successful
     * response is always cached.
     */
    protected long lastLoadTime;


    /**
     * Each presenter owns its own data store; the view reference is dropped in onDestroy.
     */
    public ChannelPresenter(ChannelListView view) {
        channelDataSource = new ChannelDataStore();
        this.view = view;
    }


    public void setChannelId(long channelId) {
        this.channelId = channelId;
    }

    @Override
    public void onStart() {
        super.onStart();
        Logger.logVerboseTagged("ChannelPresenter", "start");
        // Every start triggers a full refresh, which replaces any load still running.
        loadData();
    }

    /**
     * 加载数据，失败时定时重试
     */
    public void loadData() {
        // Cancels any earlier retry loop and request first, so two refreshes never run side by
        // side and a cancelled request delivers nothing.
        Logger.logInfoTagged("ChannelFragmentTime", String.format("loadData refresh------------【Tag:%d ChannelId:%d this:%d】",
                System.currentTimeMillis(), channelId, hashCode()));
        // 取消重试逻辑(如果存在)
        if (timerSubscription != null && !timerSubscription.isDisposed()) {
            Logger.logInfoTagged("ChannelFragmentTime", "loadData timerSubscription intercept");
            timerSubscription.dispose();
        }
        // 取消之前的load(如果存在)
        if (dataSubscription != null && !dataSubscription.isDisposed()) {
            Logger.logInfoTagged("ChannelFragmentTime", "loadData subscription intercept");
            dataSubscription.dispose();
        }
        //有定位权限时才初始化定位
        if (PermissionUtils.checkAccessLocation(ServiceLocator.getApplication())) {
            LocationHelper.getInstance();
        }
        // Ticks at 0, 3, 6, 9 and 12 seconds, and each tick tries a first-page load. When a
        // request completes, its completion handler disposes this timer and ends the retries.
        // After five ticks the timer ends on its own.
        timerSubscription = Observable.interval(0, 3, TimeUnit.SECONDS)
                .take(5)   // 首次，3S，6S，9S，12S，共5次
                .compose(this.bindUntilEvent(PresenterEvent.DESTROY))
                .subscribe(aLong -> {
                    // A request from an earlier tick is still waiting, so this tick is skipped
                    // rather than stacking a second one. For example, a request started at 0 s
                    // that takes 4 s makes the 3 s tick do nothing.
                    if (dataSubscription != null && !dataSubscription.isDisposed()) {
                        Logger.logInfoTagged("ChannelFragmentTime", "loadData TimerSubscription intercept aLong" + aLong);
                        return;
                    }
                    // Resets paging so the request asks for the first page (loadType 1, no
                    // cursor), and so a later loadMore can fetch and show the no-more tip again.
                    loadType = 1;
                    pageParam = null;
                    hasMore = true;
                    noMoreTipShown = false;
                    long currTime = System.currentTimeMillis();
                    Logger.logInfoTagged("ChannelFragmentTime", String.format("loadData Begin:【Loop:%d】【ChannelId:%d】,【currTime:%d】", aLong, channelId, currTime));
                    dataSubscription = fetchFromServer()
                            .subscribe(pair -> {
                                long consume = System.currentTimeMillis() - currTime;
                                Logger.logInfoTagged("ChannelFragmentTime", String.format("loadData onNext:【ChannelId:%d】====【Consume:%d】====【pair:%d】", channelId, consume, pair != null ? pair.first.size() : 0));
                                if (pair != null) {
                                    // Replaces the view's content with the visible list and the
                                    // full list that includes hidden items.
                                    view.showData(pair.first, pair.second);
                                    // An empty first page counts as the no-more state already
                                    // shown, so loadMore will not add the tip to an empty list.
                                    if (com.blankj.utilcode.util.CollectionUtils.isEmpty(pair.first) && com.blankj.utilcode.util.CollectionUtils.isEmpty(pair.second)) {
                                        noMoreTipShown = true;
                                    }
                                }
                            }, throwable -> {
                                long consume = System.currentTimeMillis() - currTime;
                                Logger.logInfoTagged("ChannelFragmentTime", String.format("loadData Throwable: %s, Consume:%d , ChannelId:%d", throwable.getMessage(), consume, channelId));
                                // Errors leave the timer alive, so the next tick retries. The view
                                // only hides its spinner and, if it is a HotChannelView, shows a
                                // pull-to-retry hint.
                                view.hideLoading();
                                if (view instanceof HotChannelView) {
                                    ((HotChannelView) view).onLoadTag("加载失败，请下拉重试~");
                                }
                            }, () -> {
                                view.hideLoading();
                                // Completion ends the retry loop, which lets loadMore and
                                // isLoading see the refresh as finished.
                                timerSubscription.dispose();
                            });
                }, throwable -> {
                    Logger.logInfoTagged("ChannelFragmentTime", String.format("loadData TimerSubscription throwable:【ChannelId:%d】,【throwable:%s】", channelId, throwable));
                });
    }

    //加载更多
    public void loadMore() {
        Logger.logInfoTagged("ChannelFragmentTime", String.format("loadMore ========【ChannelId:%d hasMore:%b 】", channelId, hasMore));
        // Paging is refused while the refresh loop is active, because each refresh tick resets
        // pageParam and hasMore.
        if (timerSubscription != null && !timerSubscription.isDisposed()) {
            Logger.logInfoTagged("ChannelFragmentTime", "loadMore timerSubscription intercept");
            return;
        }
        // Also refused while a request runs or when the view reports no network; the call just
        // returns and shows nothing.
        if ((dataSubscription != null && !dataSubscription.isDisposed()) || !view.isNetworkAvailable()) {
            Logger.logInfoTagged("ChannelFragmentTime", "loadMore subscription intercept");
            return;
        }
        // 无更多时，上拉显示无更多数据
        if (!hasMore) {
            if (!noMoreTipShown) {
                List<BaseViewModel> list = new ArrayList<>();
                // The same one-item list is passed as both the visible and the full list.
                list.add(new ChannelSimpleTextViewModel(ServiceLocator.getApplication().getString(R.string.no_more),
                        101));
                view.appendData(list, list);
                noMoreTipShown = true;
            }
            Logger.logDebugTagged("ChannelFragmentTime", "finish loadMore because there's no more data.");
            return;
        }

        //有定位权限时才初始化定位
        if (PermissionUtils.checkAccessLocation(ServiceLocator.getApplication())) {
            LocationHelper.getInstance();
        }

        Logger.logInfoTagged("ChannelFragmentTime", "loadMore begin ========");
        // Type 2 makes fetchFromServer send the stored pageParam as the next-page cursor.
        loadType = 2;
        dataSubscription = fetchFromServer()
                .subscribe(pair -> {
                    Logger.logInfoTagged("ChannelFragmentTime", String.format("loadMore onNext: %s", pair != null ? pair.first.size() : null));
                    if (pair != null) {
                        // Appends rather than replaces. An error only hides the loading indicator
                        // and leaves hasMore and pageParam unchanged, so the next loadMore asks
                        // for the same page again.
                        view.appendData(pair.first, pair.second);
                    }
                }, throwable -> {
                    view.hideLoading();
                    Logger.logInfoTagged("ChannelFragmentTime", String.format("loadMore throwable: %s", throwable.getMessage()));
                }, () -> view.hideLoading());
    }

    //判断是否正在加载中
    public boolean isLoading() {
        // True while either the refresh loop or a single request is still live.
        if (timerSubscription != null && !timerSubscription.isDisposed()) {
            return true;
        }
        if (dataSubscription != null && !dataSubscription.isDisposed()) {
            return true;
        }
        return false;
    }


    /**
     * Runs the request and the map step on the IO scheduler and delivers on the main thread. The
     * map step updates hasMore and pageParam before parsing, so paging state is already current
     * when the view gets the lists. In RxJava 2 a null from map is signalled as an error, so a
     * null response reaches the subscriber's error handler.
     */
    protected Observable<Pair<List<BaseViewModel>, List<BaseViewModel>>> fetchFromServer() {
        Logger.logVerboseTagged("ChannelPresenter", "getDataFromServer mChannelId=" + channelId + "  getType=" + loadType + "  getParam="
                + pageParam + " scheme=" + scheme);
        return channelDataSource.fetchRecommendList(channelId, loadType, pageParam, scheme, 1101)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(getRecommendListRsp -> {
                    if (getRecommendListRsp != null) {
                        Logger.logInfoTagged("ChannelPresenter", "getDataFromServer getRecommendListRsp is normal");

                        if (scheme != null) {
                            scheme = null;
                        }
                        hasMore = getRecommendListRsp.getMore();
                        pageParam = getRecommendListRsp.getParam();

                        if (getRecommendListRsp.getParam() == null) {
                            Logger.logVerboseTagged("ChannelPresenter", "getDataFromServer return param is null!");
                        }

                        // 设置缓存，有10分钟间隔限制
                        long curr = System.currentTimeMillis();
                        // Caches at most once per ten minutes per instance (10 * 60 * 1000 =
                        // 600000 ms). With responses at 0 s, 5 min and 11 min, the first and third
                        // are cached.
                        if ((curr - lastLoadTime) > 10 * 60 * 1000) {
                            lastLoadTime = curr;
                            ChannelModelCache.saveChannelModel(channelId, getRecommendListRsp);
                        }

                        return parseItems(getRecommendListRsp.getItemsList());
                    } else {
                        Logger.logVerboseTagged("ChannelPresenter", "getDataFromServer getRecommendListRsp is null!");
                    }
                    return null;
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(PresenterEvent.DESTROY));
    }


    /**
     * 把Protocol Buffer数据对象转换为Model对象
     *
     * @return items转换后的model对象
     */
    protected Pair<List<BaseViewModel>, List<BaseViewModel>> parseItems(List<ChannelItem> items) {
        // Splits items into two lists that keep server order: dangerousList keeps hidden items and
        // safeList drops them. Hint items (UI type 14) are kept only after a non-hint item and
        // never twice in a row. For types [14, 5, 14, 14, 7, 14], the leading 14 and the repeated
        // 14 are dropped, giving safe [5, 14, 7, 14] and, after the trailing trim below, dangerous
        // [5, 14, 7].
        Logger.logInfoTagged("ChannelPresenter", buildLogTag("processRsp"));
        List<BaseViewModel> dangerousList = new ArrayList<>();
        List<BaseViewModel> safeList = new ArrayList<>();
        boolean firstNotHintItem = true;
        boolean addHintItem = false;
        for (ChannelItem item : items) {
            // Null results from the factory are skipped, as are models that ask to be removed.
            ChannelViewModel viewModel = ChannelViewModelFactory.create(item);
            //ChannelViewModel内部过滤频道
            if (viewModel != null && viewModel.isNeedRemove()) {
                Logger.logInfoTagged("ChannelPresenter", "viewModel need remove ");
                continue;
            }
            if (viewModel != null) {
                boolean isHint = viewModel.getUiType() == 14;
                if (isHint) {
                    // firstNotHintItem stays true until a non-hint item is seen, and addHintItem
                    // stays true until the next one; together they drop leading and repeated
                    // hints.
                    if (!firstNotHintItem && !addHintItem) {
                        dangerousList.add(viewModel);
                        safeList.add(viewModel);
                        addHintItem = true;
                    }
                } else {
                    // 给隐藏cell进行标记（记清理需要的标记）
                    if (viewModel.isHide()) {
                        Logger.logVerboseTagged("ChannelPresenter", buildLogTag("processRsp") + " isHide: " + viewModel.getUiType());
                        // Hidden items go only to the full list, but they still count as a
                        // preceding item for the hint rule.
                        dangerousList.add(viewModel);
                    } else {
                        dangerousList.add(viewModel);
                        safeList.add(viewModel);
                    }

                    firstNotHintItem = false;
                    addHintItem = false;
                }
            }
        }

        if (dangerousList.size() > 0) {
            // A trailing hint is trimmed from the full list only, so safeList may still end with
            // one.
            if (((ChannelViewModel) dangerousList.get(dangerousList.size() - 1).get()).getUiType() == 14) {
                dangerousList.remove(dangerousList.size() - 1);
            }
            for (BaseViewModel baseViewModel : dangerousList) {
                // Any item of UI type 39 marks this presenter as past its first page.
                if (((ChannelViewModel) baseViewModel).getUiType() == 39) {
                    firstPage = false;
                }
            }
        }

        // first is the visible list and second the full list; the view callbacks receive them in
        // that order.
        return new Pair<>(safeList, dangerousList);
    }

    public boolean isFirstPage() {
        return firstPage;
    }

    private String buildLogTag(String text) {
        return String.format("<channel id:%s> %s", channelId, text);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Only the in-flight request is cancelled. The retry timer keeps running, so a later tick
        // can start a new fetch after stop.
        if (dataSubscription != null && !dataSubscription.isDisposed()) {
            dataSubscription.dispose();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the view after super.onDestroy(). Callbacks that use view must not run after this,
        // which depends on the bindUntilEvent(DESTROY) compositions.
        view = null;
    }

}
