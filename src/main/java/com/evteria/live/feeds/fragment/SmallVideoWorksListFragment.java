/*
 * Shows the current user's own small-video works in a two-column staggered list, merging locally
 * saved items that are still being released with items fetched from the server. On view binding it
 * builds the adapter and four presenters, then loads the local cache. Both the cache result
 * (showList3) and its error queue a pull of the newest works through RefreshHandler, so local data
 * appears before network data. EventBus handlers keep the list in step with release results,
 * release progress, deletions, recommendation loading and account switches. Background RxJava jobs
 * rewrite the local feed store and are tied to the fragment lifecycle through bindUntilEvent.
 */
package com.evteria.live.feeds.fragment;

import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.common.log.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evteria.live.common.stat.StatisticsManager;
import com.evteria.live.editor.music.model.MusicItem;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.feeds.adapter.WorksRecyclerViewAdapter;
import com.evteria.live.feeds.broadcast.FeedsReleaseManager;
import com.evteria.live.feeds.model.FeedsInfo;
import com.evteria.live.feeds.model.ReleaseFeedsInfoModel;
import com.evteria.live.feeds.model.ReleaseObject;
import com.evteria.live.feeds.model.ReleasedFeedsInfoModel;
import com.evteria.live.feeds.presenter.FeedsInfoDeletePresenter;
import com.evteria.live.feeds.presenter.SmallVideoListPresenter;
import com.evteria.live.feeds.presenter.VideoWorksNewestPresenter;
import com.evteria.live.feeds.presenter.VideoWorksOrderPresenter;
import com.evteria.live.feeds.repository.FeedsInfoDeleteRepository;
import com.evteria.live.feeds.repository.SmallVideoInfoLoaderRepository;
import com.evteria.live.feeds.smallvideo.FeedsNotifyMsgBiz;
import com.evteria.live.feeds.smallvideo.SmallVideoListBiz;
import com.evteria.live.feeds_recommend.RecommendManager;
import com.evteria.live.feeds_recommend.RecommendUser;
import com.evteria.live.main.R;
import com.evteria.live.michannel.smallvideo.StaggeredSpacingDecoration;
import com.evteria.live.statistics.CallFactorLogger;
import com.evteria.live.view.layoutmanager.SpecialStaggeredGridLayoutManager;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.event.SyncEvent;
import com.common.utils.ServiceLocator;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SmallVideoWorksListFragment extends FeedsMainPagerFragment implements View.OnClickListener ,WorksRecyclerViewAdapter.OnItemActionListener, SmallVideoListPresenter.SmallVideoListView, VideoWorksNewestPresenter.VideoWorksNewestView, VideoWorksOrderPresenter.VideoWorksOrderView, FeedsInfoDeletePresenter.FeedsInfoDeleteView{
    /**
     * Gap between grid cells: 6dp converted to pixels for the current display, used by the spacing
     * decoration.
     */
    public static final int ITEM_SPACING = ServiceLocator.getDisplayInfo().dpToPx(6f);
    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    WorksRecyclerViewAdapter adapter;

    private VideoWorksNewestPresenter pullPresenter = null;
    private VideoWorksOrderPresenter loadMorePresenter = null;
    public FeedsInfoDeletePresenter deletePresenter = null;

    StaggeredGridLayoutManager layoutManager;
    /**
     * Bound to the main looper, so pullWorks always runs on the UI thread, whichever thread queues
     * the message.
     */
    private RefreshHandler refreshHandler = new RefreshHandler(Looper.getMainLooper());

    /**
     * Together with isLoadingMore, this gates scrollToLoadMore so only one load-more request is in
     * flight. Both are set when a request starts, and nothing shown in this class resets them.
     */
    boolean canLoadMore = true;
    protected boolean isLoadingMore;

    // 第一次下拉失败不提示
    private boolean pullFailedOnce = false;

    /**
     * Loads the locally stored feed list. Its result arrives in showList3 or showError3.
     */
    private SmallVideoListPresenter cleanPresenter = null;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup root) {
        Logger.logInfo("SmallVideoWorksFragment devTest createView");
        return inflater.inflate(R.layout.fragment_smallvideo_works, root, false);
    }


    @Override
    protected void bindView() {
        Logger.logInfo("SmallVideoWorksFragment devTest bindView");
        // When the fragment does not need delayed binding, views are bound at once. Otherwise
        // binding waits for a later onBindViewsDelayed call.
        if (!needBindViewsDelayed()) {
            onBindViewsDelayed();
        }
    }

    @Override
    public void onBindViewsDelayed() {
        super.onBindViewsDelayed();
        Logger.logInfo("SmallVideoWorksFragment devTest onBindViewsDelayed");

        // Without a root view nothing can be found or bound, so the delayed-init flag is cleared
        // and setup stops.
        if (rootView == null) {
            Logger.logWarn("SmallVideoWorksFragment onBindViewsDelayed mRootView == null");
            setViewsDelayedInit(false);
            return;
        }

        layoutManager = new SpecialStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);//配置2列，竖直为列表方向
        //返回的position与传入的参数 一致 ，不交错排列
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        layoutManager.setItemPrefetchEnabled(false);

        // 配置RecyclerView的格式。
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        final StaggeredSpacingDecoration itemPanding = new StaggeredSpacingDecoration(ITEM_SPACING);
        recyclerView.addItemDecoration(itemPanding);
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.setItemAnimator(new DefaultItemAnimator());

        refreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.swipe_refresh_layout);
        //刷新小视频列表
        refreshLayout.setOnRefreshListener(layout -> {
            if (refreshLayout != null) {
                refreshLayout.autoRefresh();
            }
            if (null != refreshHandler) {
                refreshHandler.removeMessages(RefreshHandler.MESSAGE_REFRESH_WORKS);
                refreshHandler.sendEmptyMessage(RefreshHandler.MESSAGE_REFRESH_WORKS);
            }
        });

        // The scroll listener is attached before the adapter exists. The adapter and presenters it
        // may reach through this fragment are only assigned afterwards in this method.
        recyclerView.addOnScrollListener(new SmallVideoScrollListener(this));
        adapter = new WorksRecyclerViewAdapter(recyclerView);
        adapter.setActivity(getActivity());
        adapter.setOnItemActionListener(this);
        recyclerView.setAdapter(adapter);

        pullPresenter = new VideoWorksNewestPresenter(this);
        loadMorePresenter = new VideoWorksOrderPresenter(this);

        deletePresenter = new FeedsInfoDeletePresenter(this, new FeedsInfoDeleteRepository());
        cleanPresenter = new SmallVideoListPresenter(this, new SmallVideoInfoLoaderRepository());
        Logger.logInfo("SmallVideoWorksFragment getSettingBoolean SP_KEY_CLEAN_FEEDS_DB == true");
        if (null != cleanPresenter) {
            // Loading the local cache starts the data chain: showList3 or showError3 then queues
            // the network pull.
            cleanPresenter.loadSmallVideoList();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.logInfo("SmallVideoWorksFragment devTest onResume");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventFeedsInfoDeleted(FeedsNotifyMsgBiz.StringPair event) {
        Logger.logInfo("SmallVideoWorksFragment onEventFeedsInfoDeleted ");
        if (null == event) {
            Logger.logError("SmallVideoWorksFragment onEventMainThread event not right");
            return;
        }
        int position = -1;
        if (null != adapter) {
            position = adapter.getPositionById(event.first, event.second);
            // A negative position means neither the released nor the releasing data holds the
            // item, so nothing is removed from the view.
            if (position < 0) {
                Logger.logWarn("SmallVideoWorksFragment event.feedsId == " + event.first + " event.clientId == " + event.second + " position:" + position);
            } else {
                adapter.notifyItemRemoved(position);
                Logger.logInfoTagged("SmallVideoWorksFragment", "DELETE position:" + position);
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventReleaseFeedsResult(EventClass.ReleaseFeedsResultEvent event) {
        if (event == null)
            return;
        if(event.feed == null) {
            return;
        }
        ReleaseObject release = event.feed;
        if (event.feed.uploadFinished) {
            Logger.logWarn("SmallVideoWorksFragment onEventReleaseFeedsResult event.release.mNeedDeletedImmediately");
            return;
        }
        // Compared with the signed-in account's uuid, so a release from an account that was
        // switched away from does not change this list.
        if (event.feed.ownerId != AccountManager2.getInstance().getUuidAsLong()) {
            Logger.logWarn("SmallVideoWorksFragment onEventReleaseFeedsResult event.release.mOwnerId != UserAccountManager.getInstance().getUuidAsLong()");
            return;
        }
        if (release.type != 6) {
            Logger.logWarn("SmallVideoWorksFragment onEventReleaseFeedsResult  mType not RELEASE_TYPE_PICTURE or RELEASE_TYPE_VIDEO");
            return;
        }

        Logger.logWarn("SmallVideoWorksFragment onEventReleaseFeedsResult  onEventMainThread releaseObject.mStatus == " + release.status + " releaseObject.mClientId == " + release.clientId + " releaseObject.mFeedId == " + release.feedId);
        switch (event.feed.status) {
            // Status 3 is accepted but changes nothing.
            case 3:
                break;
            case 0:
                FeedsReleaseManager.getInstance().removeReleasingItem(release);
                // The stored record for this release is removed on an io thread. The adapter
                // update below runs at once on the main thread without waiting for it.
                io.reactivex.Observable.create(
                        (emitter) -> {
                            ReleaseFeedsInfoModel feedsInfo = new ReleaseFeedsInfoModel();
                            feedsInfo.setReleaseInfo(release);
                            SmallVideoListBiz.removeFeed(feedsInfo);
                            emitter.onComplete();
                        })
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .compose(bindUntilEvent())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new SmallVideoVoidObserver(this));
                adapter.bindReleaseInfo(release);
                refreshAdapter();
                FeedsReleaseManager.getInstance().tryReleaseOneWaiting();
                CallFactorLogger.traceCall("smallvideorelease", 1);
                break;
            // This branch updates the row, deletes the locally stored record and queues a server
            // pull. The newest works are then fetched from the server instead of being patched
            // locally.
            case 2:
                FeedsReleaseManager.getInstance().removeReleasingItem(release);
                adapter.bindReleaseInfo(release);
                ReleaseFeedsInfoModel feedsInfo = new ReleaseFeedsInfoModel();
                feedsInfo.setReleaseInfo(release);
                SmallVideoListBiz.deleteFeedAsync(feedsInfo, this);
                if (null != refreshHandler) {
                    refreshHandler.removeMessages(RefreshHandler.MESSAGE_REFRESH_WORKS);
                    refreshHandler.sendEmptyMessage(RefreshHandler.MESSAGE_REFRESH_WORKS);
                }
                FeedsReleaseManager.getInstance().tryReleaseOneWaiting();

                if(release.musicInfo != null){
                    MusicItem musicItem = release.musicInfo;
                    // The report key packs music name, singer, start point and duration. Music "A"
                    // by "B" starting at second 15 with duration 30000 gives
                    // "editor-release-1-A-B-15000-30000", because the seconds are multiplied by
                    // 1000.
                    StatisticsManager.getInstance().report(
                            "ml_app",
                            "key",
                            String.format("editor-release-%s-%s-%s-%s-%s",
                                    String.valueOf(1),
                                    musicItem.getMName(),
                                    musicItem.getSinger(),
                                    String.valueOf(musicItem.getSelectSecond()*1000),
                                    String.valueOf(release.duration)),
                            "times", "1");
                    Logger.logInfoTagged("SmallVideoWorksFragment", "music_release_info:" + musicItem.getMName() + "-" + musicItem.getSinger() + "-" + musicItem.getSelectSecond()*1000 + "-" + release.duration);
                } else {
                    // Without music the three music fields become "-", so a duration of 30000
                    // gives "editor-release-0-------30000".
                    StatisticsManager.getInstance().report(
                            "ml_app",
                            "key",
                            String.format("editor-release-%s-%s-%s-%s-%s", String.valueOf(0), "-", "-", "-", String.valueOf(release.duration)),
                            "times", "1");
                }
                CallFactorLogger.traceCall("smallvideorelease", 0);

                break;
            // Status 1 only redraws the list from data the adapter already holds.
            case 1:
                refreshAdapter();
                break;
            default:
                Logger.logWarn("SmallVideoWorksFragment onEventReleaseFeedsResult ReleaseFeedsResult unknown state == " + event.feed.status);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventFeedsReleaseProgress(EventClass.FeedsReleaseProgressEvent event) {
        if (event == null) {
            Logger.logWarn("SmallVideoWorksFragment onEventFeedsReleaseProgress  event == null");
            return;
        }
        if (event.feed == null) {
            Logger.logWarn("SmallVideoWorksFragment onEventFeedsReleaseProgress  event.release == null");
            return;
        }
        ReleaseObject release = event.feed;
        FeedsInfo temFeedsInfo = adapter.getFeedsById(release.feedId, release.clientId);
        if (null != temFeedsInfo) {
            EventBus.getDefault().post(new FeedsNotifyMsgBiz.FeedTextPair(temFeedsInfo, "WorksRecyclerViewAdapter"));
        } else {
            Logger.logWarn("SmallVideoWorksFragment onEventMainThread onEventFeedsReleaseProgress feedsInfo == null");
        }
    }
    @Override
    public void onSelected() {
        super.onSelected();
        Logger.logInfo("SmallVideoWorksFragment devTest onSelect");

        // selectCount starts at 1. The first selection raises it to 2 and returns, so the
        // empty-tab statistic is only recorded from the second selection onward.
        if (selectCount <= 1) {
            selectCount++;
            return;
        }
        // Recorded only while the adapter shows its loading empty view. The key holds up to four
        // recommended user ids, with 0 for missing entries, and the first user's tag as strategy.
        // Two users 11 and 22 with tag "t" give "feeds_tab_empty-11-22-0-0-t".
        if (adapter != null && adapter.isEmptyViewLoading()) {
            String strategy = "";
            List<RecommendUser> list = RecommendManager.getInstance().getUsers();
            int n = list.size();
            long u1 = 0, u2 = 0, u3 = 0, u4 = 0;
            if (n > 0) {
                u1 = list.get(0).getUid();
                strategy = list.get(0).getTag();
            }
            if (n > 1) {
                u2 = list.get(1).getUid();
            }
            if (n > 2) {
                u3 = list.get(2).getUid();
            }
            if (n > 3) {
                u4 = list.get(3).getUid();
            }

            StatisticsManager.getInstance().record("ml_app", "key",
                    String.format("feeds_tab_empty-%d-%d-%d-%d-%s", u1, u2, u3, u4, strategy),
                    "times", "1");
        }
    }

    private int selectCount = 1;

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != refreshLayout)
            refreshLayout.closeHeaderOrFooter();
        if (null != adapter) {
            adapter.release();
        }

        if (null != refreshHandler) {
            // Passing null drops every pending message, so no queued pull calls pullWorks after
            // the fragment is destroyed.
            refreshHandler.removeCallbacksAndMessages(null);
        }

    }

    /**
     * Adds a video the user has just started to release to the top data set and saves it locally.
     * Size, duration and file length are read from the local file first. If reading fails, the
     * item is still added and saved without the values that were not set.
     */
    public void addReleasingData(ReleaseObject releaseIn) {
        if (releaseIn == null) {
            Logger.logWarn("SmallVideoWorksFragment addReleasingData releaseIn == null");
            return;
        }
        ReleaseFeedsInfoModel feedsInfo = new ReleaseFeedsInfoModel();
        feedsInfo.setReleaseInfo(releaseIn);

        try {
            MediaMetadataRetriever media = new MediaMetadataRetriever();
            media.setDataSource(releaseIn.videoAttach.getLocalPath());
            Logger.logInfo("SmallVideoWorksFragment path " + releaseIn.videoAttach.getLocalPath());
            Logger.logInfo("SmallVideoWorksFragment width " + media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            Logger.logInfo("SmallVideoWorksFragment height " + media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            Logger.logInfo("SmallVideoWorksFragment during " + media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            Logger.logInfo("SmallVideoWorksFragment rotation " + media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION));

            int rotation = Integer.parseInt(media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION));
            // For rotation 90 or 270 the stored frame is sideways, so width and height are
            // swapped. A 1920x1080 video with rotation 90 is recorded as width 1080 and height
            // 1920.
            if (rotation == 0 || rotation == 180) {
                feedsInfo.setWidth(Integer.parseInt(media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)));
                feedsInfo.setHeight(Integer.parseInt(media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)));
            } else {
                feedsInfo.setHeight(Integer.parseInt(media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)));
                feedsInfo.setWidth(Integer.parseInt(media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)));
            }
            feedsInfo.setDuration(Long.parseLong(media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)));
            media.release();

            File mTempVideoFile = new File(releaseIn.videoAttach.getLocalPath());

            // The size is only set for an existing, non-empty regular file. Otherwise the model
            // keeps its default size.
            if (mTempVideoFile.exists() && mTempVideoFile.isFile() && mTempVideoFile.length() != 0) {
                Logger.logInfoTagged("SmallVideoWorksFragment", "file size = " + mTempVideoFile.length());
                feedsInfo.setVideoFileSize(mTempVideoFile.length());
            }
        } catch (Exception e) {
            e.printStackTrace();

        }

        if (adapter != null) {
            adapter.addMyReleaseData(feedsInfo);
            refreshAdapter();
        }
        SmallVideoListBiz.saveFeed(feedsInfo);
        ServiceLocator.getToastUtil().showResourceToast(ServiceLocator.getApplication(), R.string.release_record_tips);
    }

    private void refreshAdapter() {
        if (null != adapter) {
            adapter.notifyDataSetChanged();
        }
    }


    /**
     * Asks the server for the newest works of the signed-in user. The result arrives in showList2
     * or showError2. Before onBindViewsDelayed creates pullPresenter this does nothing.
     */
    public void pullWorks() {
        if (null != pullPresenter) {
            pullPresenter.pullNewestWorks(MyUserInfoManager.getInstance().getUid());
        }
    }

    /**
     * Starts loading more works when the last visible item is within ten items of the end of the
     * adapter. With 30 items, a last visible position of 20 gives 20 + 1 + 9 = 30 >= 30, so a load
     * starts. The footer switches to state 1 while loading. canLoadMore is cleared right after the
     * request so further scrolling cannot repeat it.
     */
    protected void scrollToLoadMore() {
        // 判断是否需要加载
        if (adapter.getItemCount() > 1) {
            int lastPosition = findLastVisiblePosition(layoutManager);
            if (lastPosition + 1 + 9 >= adapter.getItemCount()) {
                if (isLoadingMore) {
                    return;
                }
                if (canLoadMore) {
                    adapter.setHasFooter(true);
                    Logger.logInfoTagged("SmallVideoWorksFragment", " scrollToLoadMore  load more ");
                    adapter.setFooterState(1);
                    isLoadingMore = true;
                    loadMorePresenter.pullNormalOrderData(MyUserInfoManager.getInstance().getUid());
                    canLoadMore = false;
                }
            }
        }
    }

    /**
     * 获取显示在屏幕上的最后数据
     *
     * @param layoutManager recycle的布局
     * @return 最后数据索引
     */
    protected int findLastVisiblePosition(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager gridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
            int[] lastPositions = gridLayoutManager.findLastVisibleItemPositions(null);
            // A staggered grid reports one last-visible position per column, so the largest is
            // used. For columns at 7 and 8 the result is 8.
            return ServiceLocator.getIntentUtils().findMax(lastPositions);
        }
        // Any other layout manager yields NO_POSITION (-1).
        return RecyclerView.NO_POSITION;
    }


    @Override
    public void onClick(View v) {

    }


    @Override
    public void showList2(List<FeedsInfo> data) {
        if (null != refreshLayout) {
            refreshLayout.closeHeaderOrFooter();
        }
        if (null != data) {
            adapter.setReleasedDatas(data);
            int lastPosition = findLastVisiblePosition(layoutManager);
            if ((lastPosition + 1) >= adapter.getItemCount()) {
                adapter.setHasFooter(false);
            } else {
                adapter.setHasFooter(true);
            }
            refreshAdapter();
        }
        // On an io thread the store is cleared, then releasing items are saved before the server
        // data. After clearAll the store holds exactly the releasing items plus this result.
        io.reactivex.Observable.create(
                (emitter) -> {
                    SmallVideoListBiz.clearAll();
                    SmallVideoListBiz.saveFeeds(adapter.mReleasingDatas);//保证先处理发布中数据
                    SmallVideoListBiz.saveFeeds(data);
                    emitter.onComplete();
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .compose(bindUntilEvent())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new SmallVideoVoidObserverTwo(this));
        // An empty list triggers a refresh of cached recommendations, which the empty view can
        // show instead.
        if (adapter.isDataEmpty()) {
            RecommendManager.getInstance().syncRecomDataCache();
        }
    }

    @Override
    public void showError2(int errorCode, String msg, Throwable throwable) {
        Logger.logDebugTagged("SmallVideoWorksFragment", "   onVideoWorksPullNewestFailed ");
        // pullFailedOnce is only ever set to true, so after the first failure every later pull
        // failure shows a toast, even after successful pulls in between.
        if (pullFailedOnce) {
            ServiceLocator.getToastUtil().showResourceToast(ServiceLocator.getApplication(), R.string.pull_newest_smallvideo_fail_tips);
        } else {
            pullFailedOnce = true;
        }
        // The refresh header is closed on failure too, so the spinner never stays open.
        if (null != refreshLayout) {
            refreshLayout.closeHeaderOrFooter();
        }
    }

    @Override
    public void showList(List<FeedsInfo> data) {
        // Delivery of the list is delayed by 500 ms on the main thread and dropped if the
        // fragment's lifecycle ends first.
        io.reactivex.Observable.timer(500, TimeUnit.MILLISECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(bindUntilEvent())
                .subscribe(new SmallVideoLoadObserver(this, data));
    }

    @Override
    public void showError(int errorCode, String msg, Throwable throwable) {
        // The failure is handled after 1500 ms on the main thread, under the same lifecycle
        // binding as showList.
        io.reactivex.Observable.timer(1500, TimeUnit.MILLISECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(bindUntilEvent())
                .subscribe(new SmallVideoPullFailedConsumer(this));

    }

    @Override
    public void showList3(List<FeedsInfo> data) {
        List<FeedsInfo> myReleaseList = new ArrayList<>();
        List<FeedsInfo> normalFeedsList = new ArrayList<>();
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                FeedsInfo feedsInfo = data.get(i);
                if (feedsInfo != null) {
                    if (feedsInfo instanceof ReleaseFeedsInfoModel) {
                        ReleaseFeedsInfoModel releaseFeedsInfo = (ReleaseFeedsInfoModel) feedsInfo;
                        if (releaseFeedsInfo.getReleaseInfo().status == 1) {
                            FeedsReleaseManager.getInstance().addReleasingItem(releaseFeedsInfo.getReleaseInfo());
                        }
                        myReleaseList.add(feedsInfo);
                    } else if (feedsInfo instanceof ReleasedFeedsInfoModel) {
                        normalFeedsList.add(feedsInfo);
                    }
                }
            }
        }
        if (adapter != null) {
            Logger.logDebugTagged("SmallVideoWorksFragment", "onSmallVideoInfoLoaderSuccess  : normalFeeds " + normalFeedsList.size() + "   myRelease:" + myReleaseList.size());
            adapter.setReleasedDatas(normalFeedsList);
            adapter.setReleasingDatas(myReleaseList);
            refreshAdapter();
            // The footer is decided after notifyDataSetChanged, using the visible positions the
            // layout manager reports at this point.
            if (findLastVisiblePosition(layoutManager) + 1 >= adapter.getItemCount()) {
                adapter.setHasFooter(false);
            } else {
                adapter.setHasFooter(true);
            }
        }
        // A network pull follows every local load, so the cache is replaced by server data once it
        // arrives.
        if (null != refreshHandler) {
            refreshHandler.removeMessages(RefreshHandler.MESSAGE_REFRESH_WORKS);
            refreshHandler.sendEmptyMessage(RefreshHandler.MESSAGE_REFRESH_WORKS);
        }
    }

    @Override
    public void showError3(int errorCode, String msg, Throwable throwable) {
        // A failed local load still queues the network pull, so the list can fill from the server
        // without a cache.
        Logger.logThrowable("SmallVideoWorksFragment", throwable);
        if (null != refreshHandler) {
            refreshHandler.removeMessages(RefreshHandler.MESSAGE_REFRESH_WORKS);
            refreshHandler.sendEmptyMessage(RefreshHandler.MESSAGE_REFRESH_WORKS);
        }
    }

    @Override
    public void onDeleteSuccess(FeedsInfo feedsInfo) {
        if (null == feedsInfo) {
            Logger.logWarn("SmallVideoWorksFragment onFeedsInfoDeleteSuccess feedsInfo == null");
            return;
        }
        Logger.logInfoTagged("SmallVideoWorksFragment", "onFeedsInfoDeleteSuccess clentid" + feedsInfo.getFeedsClientId());
        SmallVideoListBiz.deleteFeedAsync(feedsInfo, this);
        EventBus.getDefault().post(new FeedsNotifyMsgBiz.StringPair(feedsInfo.getFeedsInfoId(), feedsInfo.getFeedsClientId()));
    }


    @Override
    public void onDeleteError(int errorCode, String msg, FeedsInfo feedsInfo) {

    }

    @Override
    public int getPageId() {
        return 404;
    }

    private final class RefreshHandler extends Handler {
        private static final int MESSAGE_REFRESH_WORKS = 115;

        public RefreshHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MESSAGE_REFRESH_WORKS:
                    pullWorks();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onFeedsDelete(FeedsInfo feedsInfo) {
        // Assumes onBindViewsDelayed has run, because deletePresenter is only created there.
        deletePresenter.deleteFeedsInfo(feedsInfo);
    }

    @Override
    public void onReleaseInfoClicked(ReleaseObject releaseObject) {
        // Tapping a releasing item hands it back to FeedsReleaseManager to upload and release
        // again.
        FeedsReleaseManager.getInstance().uploadAndRelease(releaseObject);
    }

    @Override
    public void onStop() {
        super.onStop();
    }


    /**
     * Empties the local feed store on an io thread. The adapter is not touched here, so callers
     * that also need the view cleared must do that themselves, as onEventSwitchAccountEvent does.
     */
    public void clearFeedsData() {
        io.reactivex.Observable.create(
                (emitter) -> {
                    SmallVideoListBiz.clearAll();
                    emitter.onComplete();
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .compose(bindUntilEvent())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new SmallVideoCleanObserver(this));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.RecommendLoadedEvent event) {
        if (event != null) {
            RecommendManager.getInstance().setLoaded(true);
            if (adapter == null) {
                return;
            }
            if (adapter.isEmptyViewLoading()) {
                adapter.refreshEmptyView();
            } else {
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventSwitchAccountEvent(SyncEvent event) {
        if (null == event) {
            Logger.logWarn("SmallVideoWorksFragment onEventSwitchAccountEvent event == null");
            return;
        }
        clearFeedsData();
        if (adapter != null) {
            adapter.clearData();
        }
    }
}
