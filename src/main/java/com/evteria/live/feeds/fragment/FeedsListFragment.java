/*
 * Shows a feeds list in a RecyclerView, filling a FeedsListRecyclerAdapter from a local database
 * and from network presenters that report back through the view interfaces this fragment
 * implements. onBindViewsDelayed builds the views, the item click listener with its four helper
 * presenters and the load presenters, and then starts the first loads. The adapter is created
 * lazily by whichever of onFeedsLoaded, onFeedsListLoaded or onLoadError first runs while it is
 * null. Loaded items are split by type into the adapter's liveFeeds, feedsList and otherFeeds
 * lists, and those three lists are written back to the database when the page is unselected or
 * stopped. EventBus handlers keep rows, comment counts, notice banners and video playback in step
 * with release results, comment and like results, account switches and playback events.
 */
package com.evteria.live.feeds.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.common.base.BaseActivity;
import com.common.log.Logger;
import com.common.thread.MainThreadHandler;
import com.common.utils.PreferenceUtils;
import com.common.utils.ServiceLocator;
import com.common.view.dialog.CommonAlertDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evteria.live.common.stat.StatisticsManager;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.feeds.adapter.FeedsListRecyclerAdapter;
import com.evteria.live.feeds.broadcast.FeedsReleaseManager;
import com.evteria.live.feeds.model.FeedsCommentModel;
import com.evteria.live.feeds.model.FeedsInfo;
import com.evteria.live.feeds.model.ReleaseFeedsInfoModel;
import com.evteria.live.feeds.model.ReleaseObject;
import com.evteria.live.feeds.model.ReleasedFeedsInfoModel;
import com.evteria.live.feeds.presenter.FeedsCommentDeletePresenter;
import com.evteria.live.feeds.presenter.FeedsCommentSendPresenter;
import com.evteria.live.feeds.presenter.FeedsInfoDeletePresenter;
import com.evteria.live.feeds.presenter.FeedsInfoListLoadPresenter;
import com.evteria.live.feeds.presenter.FeedsInfoLoaderPresenter;
import com.evteria.live.feeds.presenter.FeedsInfoPullOlderPresenter;
import com.evteria.live.feeds.presenter.FeedsLikePresenter;
import com.evteria.live.feeds.repository.FeedsCommentDeleteRepository;
import com.evteria.live.feeds.repository.FeedsCommentSendRepository;
import com.evteria.live.feeds.repository.FeedsInfoDeleteRepository;
import com.evteria.live.feeds.repository.FeedsInfoLoaderRepository;
import com.evteria.live.feeds.repository.FeedsLikeRepository;
import com.evteria.live.feeds.repository.FeedsListRepository;
import com.evteria.live.feeds.smallvideo.FeedsListBiz;
import com.evteria.live.feeds.smallvideo.FeedsNotifyMsgBiz;
import com.evteria.live.feeds.ui.DefaultFeedsInfoClickListener;
import com.evteria.live.feeds.utils.FeedsInfoUtils;
import com.evteria.live.feeds.utils.FeedsScrollCommentManager;
import com.evteria.live.feeds.utils.FeedsStatistics;
import com.evteria.live.feeds.utils.VisibleItemFinder;
import com.evteria.live.feeds_recommend.RecommendManager;
import com.evteria.live.feeds_recommend.RecommendUser;
import com.evteria.live.fornotice.model.FornoticeItem;
import com.evteria.live.fornotice.presenter.FornoticeListLoader;
import com.evteria.live.fornotice.view2.FornoticeLifecycleListView;
import com.evteria.live.fragment.PicViewFragment;
import com.evteria.live.infomation.activity.PersonInfoActivity;
import com.evteria.live.main.R;
import com.evteria.live.michannel.ChannelParam;
import com.evteria.live.michannel.view.PlaybackCallback;
import com.evteria.live.proto.RoomRecommend.RecommendRoom;
import com.evteria.live.relation.RelationManager;
import com.evteria.live.statistics.CallFactorLogger;
import com.evteria.live.statistics.EventFormatter;
import com.evteria.live.statistics.StatisticsManager2;
import com.evteria.live.view.layoutmanager.SpecialLinearLayoutManager;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.event.ClearEvent;
import com.mi.live.data.event.SyncEvent;
import com.mi.live.data.milink.event.MiLinkEvent;
import com.mi.live.data.roomthrottle.CurrentLiveManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view for every presenter it creates: each presenter is constructed with this
 * fragment and reports success or failure through the matching callback further down.
 */
public class FeedsListFragment extends FeedsMainPagerFragment implements
        FeedsCommentDeletePresenter.DeleteCommentView,
        FeedsLikePresenter.LikeView, FeedsInfoListLoadPresenter.ListLoadView,
        FeedsInfoPullOlderPresenter.PullOlderView, FeedsCommentSendPresenter.FeedsCommentSendView,
        FeedsInfoDeletePresenter.FeedsInfoDeleteView, FeedsInfoLoaderPresenter.FeedsInfoLoaderView,
        FornoticeLifecycleListView, PlaybackCallback {

    protected RecyclerView recyclerView;
    int scrollState;
    public long lastUpdateTime;
    protected LinearLayoutManager layoutManager;
    protected FeedsListRecyclerAdapter adapter;
    /**
     * Finds the first and last visible rows for reportExposure; it is built in onBindViewsDelayed
     * with a threshold of 50, so it stays null until the views are bound.
     */
    protected VisibleItemFinder exposureTracker;
    protected SmartRefreshLayout refreshLayout;
    protected LinearLayout loadingLayout;
    protected ImageView loadingImage;
    protected Animation loadingAnimation;
    /**
     * Taken once per instance from ServiceLocator.nextRequestId() when the fragment is
     * constructed, and only returned by getTopOffset.
     */
    private final int topOffset = ServiceLocator.nextRequestId();
    int pendingCount = 0;
    /**
     * Starts at 1 and is raised only on the onSelected path that reloads, so the first selection
     * always reloads and later ones may return early.
     */
    private int selectCount = 1;
    /**
     * Cleared by refreshFeeds and set by onOlderDataLoaded when an older page comes back empty or
     * no adapter exists yet.
     */
    boolean noMoreData;
    /**
     * Reset on bind, select and resume; onPause and onUnselected report the time since this value
     * as whole seconds of stay.
     */
    private long pageStartTime = 0;
    /**
     * Created in onBindViewsDelayed together with its comment-delete, feed-delete, like and
     * comment-send presenters; released and nulled in onDestroy.
     */
    protected FeedsListFragment.FeedsItemClickListener itemListener = null;
    protected FeedsInfoListLoadPresenter feedsPresenter = null;
    protected FeedsInfoPullOlderPresenter topPresenter = null;
    protected FeedsInfoLoaderPresenter notifyPresenter = null;
    /**
     * Read from the fragment arguments in createView; it stays false when there are no arguments
     * or the key is absent.
     */
    protected boolean needPlaceholder = false;
    protected FornoticeListLoader noticeBarPresenter = null;
    /**
     * True between onPause and onResume; while true, ShowPicEvent is ignored so no picture viewer
     * opens over a paused page.
     */
    protected boolean paused = false;
    protected CommonAlertDialog loadingDialog = null;
    /**
     * With arguments present and no "extra_channel" key this becomes 1; with no arguments at all
     * it keeps 0. IntBooleanEvent handling acts only when the event value equals this channel.
     */
    public int channel = 0;
    List<RecommendRoom> recommendRooms = new ArrayList<>();
    boolean refreshing = false;
    /**
     * Running sum of every FeedsReloadCountEvent value received;
     * onEventMainThread(FeedsReloadCountEvent) reloads whenever the sum comes back to zero.
     */
    int pendingUpdates = 0;


    @Override
    public int getTopOffset() {
        return topOffset;
    }

    @Override
    public void onDestroy() {
        // The loading dialog is dismissed before super.onDestroy so it is not left showing once
        // the fragment is torn down.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
        Logger.logVerbose("FeedsListFragment destroy");
        // Releases the adapter, the three load presenters and the click listener; each may still
        // be null if the views were never bound.
        if (adapter != null) {
            adapter.release();
        }
        if (feedsPresenter != null) {
            feedsPresenter.destroy();
        }

        if (topPresenter != null) {
            topPresenter.onDestroy();
        }

        if (notifyPresenter != null) {
            notifyPresenter.onDestroy3();
        }

        if (itemListener != null) {
            itemListener.release();
            itemListener = null;
        }
        // FeedsScrollCommentManager is a shared singleton, so its state is reset here as this list
        // goes away.
        FeedsScrollCommentManager.getInstance().reset();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        // Arguments are optional; without them channel and needPlaceholder keep their field
        // defaults.
        Bundle args = getArguments();
        if (args != null) {
            channel = args.getInt("extra_channel", 1);
            needPlaceholder = args.getBoolean("extra_need_placeholder", false);
        }
        return inflater.inflate(R.layout.fragment_feeds, container, false);
    }

    @Override
    protected void bindView() {
        Logger.logInfo("FeedsListFragment devTest" + " bindView");
        // When the base class reports that binding need not be delayed, the views are bound at
        // once; otherwise binding waits for a later onBindViewsDelayed call.
        if (!needBindViewsDelayed()) {
            onBindViewsDelayed();
        }
    }
    
    @Override
    public void onBindViewsDelayed() {
        super.onBindViewsDelayed();
        Logger.logInfo("FeedsListFragment devTest onBindViewsDelayed");
        // Returns before any view, listener or presenter is created, so every field set below
        // stays null.
        if (rootView == null) {
            Logger.logError("FeedsListFragment bindView mRootView is null");
            return;
        }
        pageStartTime = System.currentTimeMillis();
        loadingLayout = (LinearLayout) rootView.findViewById(R.id.loading);
        loadingImage = (ImageView) rootView.findViewById(R.id.loading_img);

        loadingAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.ml_loading_animation);

        refreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.swipe_refresh_layout);
        // Pull-to-refresh first resets the adapter's video state, so a playing video stops before
        // the list is reloaded.
        refreshLayout.setOnRefreshListener(layout -> {
            if (adapter != null) {
                adapter.resetVideoState();
            }
            refreshFeeds();
        });


        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        layoutManager = new SpecialLinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);

        exposureTracker = new VisibleItemFinder(recyclerView, layoutManager);
        exposureTracker.setThreshold(50);
        recyclerView.addOnScrollListener(new FeedsListScrollListener(this));

        // The listener holds the four helper presenters; each one is given this fragment as its
        // view, so delete, like and send results come back to the callbacks below.
        itemListener = new FeedsListFragment.FeedsItemClickListener(getActivity(), this);
        itemListener.actionHelper = new FeedsCommentDeletePresenter(this, new FeedsCommentDeleteRepository());
        itemListener.deleteHelper = new FeedsInfoDeletePresenter(this, new FeedsInfoDeleteRepository());
        itemListener.likeHelper = new FeedsLikePresenter(this, new FeedsLikeRepository());
        itemListener.commentSender = new FeedsCommentSendPresenter(this, new FeedsCommentSendRepository());

        // Presenters must exist before the loads below, because loadFeeds, showLoading and
        // updateNoticeBar do nothing while their presenter is null.
        initPresenters();
        // When the "sp_key_clean_feeds_db" setting is false, the stored feeds are deleted on an io
        // thread and a network pull starts at once; when it is true, notifyPresenter loads the
        // stored feeds, which arrive in onFeedsLoaded.
        boolean isFeedsDbCleared = PreferenceUtils.getSettingBoolean(getActivity(), "sp_key_clean_feeds_db", false);
        if (!isFeedsDbCleared) {
            Logger.logInfo("FeedsListFragment getSettingBoolean SP_KEY_CLEAN_FEEDS_DB == false");
            cleanFeedsDb();
            refreshFeeds();
        } else {
            Logger.logInfo("FeedsListFragment getSettingBoolean SP_KEY_CLEAN_FEEDS_DB == true");
            if (notifyPresenter != null) {
                notifyPresenter.loadFeeds();
            }
        }
        // These three run in both branches: the unread state is read, the feeds list is requested
        // with isPullNew false, and the notice bar is refreshed.
        loadLocalFeeds();
        loadFeeds(AccountManager2.getInstance().getUuidAsLong(), false);
        updateNoticeBar();
    }

    /**
     * Does nothing until initPresenters has run. Otherwise it shows the spinner and asks for older
     * data; onOlderDataLoaded hides the spinner again.
     */
    public void showLoading() {
        if (topPresenter != null) {
            loadingLayout.setVisibility(View.VISIBLE);
            loadingImage.startAnimation(loadingAnimation);
            topPresenter.pullNormalOrderData();
        }
    }

    /**
     * Each presenter receives this fragment as its view, so its results land in the matching
     * callbacks of this class.
     */
    protected void initPresenters() {
        feedsPresenter = new FeedsInfoListLoadPresenter(this, new FeedsListRepository());
        topPresenter = new FeedsInfoPullOlderPresenter(this);
        notifyPresenter = new FeedsInfoLoaderPresenter(this, new FeedsInfoLoaderRepository());
        noticeBarPresenter = new FornoticeListLoader(this);
    }

    /**
     * Fetches the following list of the current account on an io thread and hands it to
     * FeedsRecommendObserver on the main thread. The chain is composed with bindUntilEvent from
     * the base class. It is called whenever the list has nothing else to show.
     */
    protected void loadFollowFeeds() {
        io.reactivex.Observable.create(e -> {
            e.onNext(RelationManager.getFollowingList("", 0L, AccountManager2.getInstance().getUuidAsLong(), 0));
            e.onComplete();
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .compose(bindUntilEvent())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new FeedsRecommendObserver(this));
    }

    /**
     * Leaving the tab stops videos, listeners and comment scrolling, dismisses any share dialog,
     * reports stay time and saves the current lists to the database in the background.
     */
    @Override
    public void onUnselected() {
        super.onUnselected();
        Logger.logInfo("FeedsListFragment devTest" + " onDeselect");
        if (adapter != null) {
            adapter.resetVideoState();
            adapter.clearListeners();
            adapter.stopScrollComments();
        }
        if (itemListener != null) {
            itemListener.dismissShareDialog();
        }
        // Integer division reports whole seconds: a 2500 ms stay adds 2. A difference of zero or
        // less is not reported.
        long stayPageTime = System.currentTimeMillis() - pageStartTime;
        if (stayPageTime > 0) {
            StatisticsManager2.getInstance().addCount("ml_app", "feeds_page_stay_seconds", stayPageTime / 1000);
        }
        StatisticsManager2.getInstance().addCount("ml_app", "momentspage-leave", 1);
        saveFeedsToDbAsync(false, false);
    }


    /**
     * Restarts stay timing and comment scrolling; after that the code decides whether this
     * selection reloads the list.
     */
    @Override
    public void onSelected() {
        super.onSelected();
        Logger.logInfo("FeedsListFragment devTest" + " onSelect");
        pageStartTime = System.currentTimeMillis();
        if (adapter != null) {
            adapter.startScrollComments();
        }

        // After the first selection, a reload happens only when the adapter exists and holds one
        // item or none. With selectCount 2 and three items the method returns here; with
        // selectCount 2 and one item it falls through and reloads.
        if (selectCount > 1 && (adapter == null || adapter.getItemCount() > 1)) {
            // Inside the early return, a shown recommendation block reports up to four recommended
            // user ids plus the first user's miid.
            if (adapter != null && adapter.isShownRecom()) {
                String miid = "";
                List<RecommendUser> uids = RecommendManager.getInstance().getUsers();
                long uid1 = 0;
                long uid2 = 0;
                long uid3 = 0;
                long uid4 = 0;
                // Missing users leave their id at 0 and miid empty; with two users the key reads
                // "feeds_tab_empty-u1-u2-0-0-miid".
                if (uids.size() > 0) {
                    uid1 = uids.get(0).getUid();
                    miid = uids.get(0).getMiid();
                }
                if (uids.size() > 1) {
                    uid2 = uids.get(1).getUid();
                }
                if (uids.size() > 2) {
                    uid3 = uids.get(2).getUid();
                }
                if (uids.size() > 3) {
                    uid4 = uids.get(3).getUid();
                }
                StatisticsManager.getInstance().report("ml_app", "key",
                        String.format("feeds_tab_empty-%d-%d-%d-%d-%s", uid1, uid2, uid3, uid4, miid), "times", "1");
            }
            return;
        }

        loadFeeds(AccountManager2.getInstance().getUuidAsLong(), false);
        updateNoticeBar();
        // Incremented only here, so selections that returned early above do not change the count.
        selectCount++;
        // 空白页的上报
        if (adapter != null && adapter.getItemCount() <= 1) {
            StatisticsManager2.getInstance().addCount("ml_app", "momentspage-enter", 1);
        }
    }

    /**
     * 滚动到列表头部并刷新feeds
     */
    public void scrollToTopAndRefresh() {
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
        }
        if (adapter != null) {
            adapter.resetVideoState();
        }
        // refreshFeeds starts the network load itself; autoRefresh then drives the refresh header.
        refreshFeeds();
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.logInfo("FeedsListFragment onResume ");
        // Clearing paused lets ShowPicEvent open pictures again.
        paused = false;
        if (adapter != null) {
            adapter.startScrollComments();
            // With one item or none, a -1 FeedsReloadCountEvent is posted; the handler of this
            // fragment adds it to pendingUpdates and reloads because the list is still that short.
            if (adapter.getItemCount() <= 1) {
                EventBus.getDefault().post(new EventClass.FeedsReloadCountEvent(-1));
            }
        }
        pageStartTime = System.currentTimeMillis();
    }

    @Override
    public void onPause() {
        super.onPause();
        Logger.logInfo("FeedsListFragment onPause ");
        // Setting paused blocks ShowPicEvent until onResume. Unlike onStop and onUnselected,
        // pausing does not save the lists to the database.
        paused = true;
        if (adapter != null) {
            adapter.clearListeners();
            adapter.stopScrollComments();
        }
        long stayPageTime = System.currentTimeMillis() - pageStartTime;
        if (stayPageTime > 0) {
            StatisticsManager2.getInstance().addCount("ml_app", "feeds_page_stay_seconds", stayPageTime / 1000);
        }
    }


    /**
     * Stops videos and listeners, logging the time before and after, and then saves the lists in
     * the background.
     */
    @Override
    public void onStop() {
        super.onStop();
        Logger.logInfo("FeedsListFragment onStop releaseVideoView start at " + System.currentTimeMillis());
        if (adapter != null) {
            adapter.resetVideoState();
            adapter.clearListeners();
        }
        Logger.logInfo("FeedsListFragment onStop releaseVideoView end at " + System.currentTimeMillis());
        Logger.logInfo("FeedsListFragment onStop");
        saveFeedsToDbAsync(false, false);
    }

    /**
     * Deletes every stored feed on an io thread and reports completion to FeedsCleanObserver on
     * the main thread, bound to the lifecycle through bindUntilEvent.
     */
    public void cleanFeedsDb() {
        io.reactivex.Observable.create(e -> {
            FeedsListBiz.deleteAll();
            e.onComplete();
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .compose(bindUntilEvent())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new FeedsCleanObserver(this));
    }

    /**
     * Runs on the caller's thread; saveFeedsToDbAsync calls it from an io thread. It can first
     * clear FeedsReleaseManager and mark every release row as failed, then rewrites the whole
     * table from the adapter.
     */
    public void saveFeedsToDbSync(final boolean cleanFailedReleaseFeeds, final boolean setStateToFailed) {
        Logger.logVerbose("FeedsListFragment saveFeedsToDbSync ");
        if (cleanFailedReleaseFeeds) {
            FeedsReleaseManager.getInstance().clearAll();
        }
        int count = 0;
        // Both a true flag and an adapter are needed; otherwise release rows keep their current
        // status and only a log line is written.
        if (setStateToFailed && adapter != null) {
            if (adapter.feedsList != null) {
                for (int i = 0; i < adapter.feedsList.size(); i++) {
                    FeedsInfo iFeedsInfoable = adapter.feedsList.get(i);
                    // 将这类型数据的状态设置为失败
                    ReleaseFeedsInfoModel progressFeeds;
                    if (iFeedsInfoable instanceof ReleaseFeedsInfoModel) {
                        progressFeeds = (ReleaseFeedsInfoModel) iFeedsInfoable;
                        if (progressFeeds.getReleaseInfo() != null) {
                            // Status 0 is the failed state in the mapping used by
                            // onEventReleaseFeedsResult, so the saved row reloads as failed.
                            progressFeeds.getReleaseInfo().status = 0;
                        }
                    } else {
                        Logger.logVerbose("FeedsListFragment saveFeedsToDbSync iFeedsInfoable not ReleaseFeedsInfoModel");
                    }
                }
            } else {
                Logger.logVerbose("FeedsListFragment saveFeedsToDbSync mFeedsRecyclerAdapter.mReleaseFeeds == null");
            }
        } else {
            Logger.logVerbose("FeedsListFragment saveFeedsToDbSync setStateToFailed == " + setStateToFailed + " mFeedsRecyclerAdapter == " + adapter);
        }
        // The table is emptied before inserting, so afterwards it mirrors the adapter exactly;
        // with no adapter it is left empty.
        FeedsListBiz.deleteAll();
        if (adapter != null) {
            // Each insertFeeds call returns a count that is summed for the log; the order is
            // liveFeeds, feedsList, otherFeeds.
            count += FeedsListBiz.insertFeeds(adapter.liveFeeds);
            count += FeedsListBiz.insertFeeds(adapter.feedsList);
            count += FeedsListBiz.insertFeeds(adapter.otherFeeds);
        } else {
            Logger.logVerbose("FeedsListFragment saveFeedsToDbSync mFeedsRecyclerAdapter == null");
        }
        Logger.logInfo("FeedsListFragment saveFeedsToDbSync insert " + count);
    }

    public void saveFeedsToDbAsync(final boolean cleanFailedReleaseFeeds, final boolean setStateToFailed) {
        // Wraps saveFeedsToDbSync in an Observable on the io scheduler; completion goes to
        // FeedsVoidObserver on the main thread.
        io.reactivex.Observable.create(e -> {
            saveFeedsToDbSync(cleanFailedReleaseFeeds, setStateToFailed);
            e.onComplete();
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .compose(bindUntilEvent())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new FeedsVoidObserver(this));
    }

    /**
     * Before initPresenters this does nothing. In restricted mode the by-type load is used instead
     * of the normal list load; either way the result comes back to onFeedsListLoaded or
     * showListError.
     */
    protected void loadFeeds(long uid, boolean isPullNew) {
        if (feedsPresenter != null) {
            if (!ServiceLocator.getDataUtils().isRestrictedMode()) {
                feedsPresenter.loadFeedsList(uid, isPullNew);
            } else {
                feedsPresenter.loadFeedsListByType(uid, isPullNew);
            }
        }
    }


    /**
     * The loader was given this fragment as its FornoticeLifecycleListView, and setFornoticeList
     * passes banners on to the adapter.
     */
    protected void updateNoticeBar() {
        if (noticeBarPresenter != null) {
            noticeBarPresenter.refresh();
        }
    }

    /**
     * Redraws the list from the adapter's current data.
     */
    protected void refreshView() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Clears the end-of-list state in the fragment and the adapter before pulling newest data with
     * isPullNew true. The uid here comes from MyUserInfoManager, while other loads use
     * AccountManager2's uuid.
     */
    public void refreshFeeds() {
        noMoreData = false;
        if (adapter != null) {
            adapter.setLoadFinished(false);
        }
        loadFeeds(MyUserInfoManager.getInstance().getUid(), true);
        updateNoticeBar();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only logs the request code before passing the result on to the base class.
        Logger.logInfo("FeedsListFragment onActivityResult requestCode == " + requestCode);
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Reports each feed row between the first and last visible positions found by exposureTracker.
     * Rows where getFeedsAt returns null are skipped.
     */
    public void reportExposure(long exposureTime) {
        if (layoutManager == null) {
            Logger.logWarnTagged("FeedsListFragment", "notifyRecord expose layoutmanager is null");
            return;
        }
        if (adapter == null) {
            Logger.logWarnTagged("FeedsListFragment", "notify record adapter is null");
            return;
        }
        int fix_top = exposureTracker.findFirstVisibleVertical();
        int fix_bottom = exposureTracker.findLastVisibleVertical();
        for (int i = fix_top; i <= fix_bottom; i++) {
            FeedsInfo exposeFeeds = adapter.getFeedsAt(i);
            if (exposeFeeds == null) {
                continue;
            }
            FeedsStatistics.reportFeedView(channel, exposeFeeds.getOwnerUserId(), exposeFeeds.getFeedsInfoId(), exposureTime);

            // Every visible row is reported, and rows exposed for 2000 or more also post a
            // StringLongIntEvent: 1500 reports only, 2500 reports and posts.
            if (exposureTime >= 2000) {
                EventBus.getDefault().post(new EventClass.StringLongIntEvent(exposeFeeds.getFeedsInfoId(), exposeFeeds.getOwnerUserId(), exposeFeeds.getFeedsContentType()));
            }
        }
    }

    @Override
    public void onDone() {
        // Closes the pull-to-refresh header if the views were bound.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }

    /**
     * Reads the unread-message state from FeedsNotifyMsgBiz on an io thread and delivers it to
     * FeedsNewMessageObserver on the main thread.
     */
    public void loadLocalFeeds() {
        io.reactivex.Observable.create(e -> {
            e.onNext(FeedsNotifyMsgBiz.getUnreadState());
            e.onComplete();
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new FeedsNewMessageObserver(this));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FeedsNotifyMsgBiz.UnreadStateChangedEvent event) {
        Logger.logInfo("FeedsListFragment onEventMainThread FeedsNotifyMsgBiz.UpdateUnreadCountEvent");
        if (event == null || adapter == null || event.state == null) {
            return;
        }
        // The unread count is handed to the adapter as its scroll offset, followed by a
        // refreshItems pass.
        int unreadCount = event.state.getCount();
        adapter.setScrollOffset(unreadCount);
        adapter.refreshItems();
    }

    /**
     * 响应发布晒图、小视频的结果
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventReleaseFeedsResult(EventClass.ReleaseFeedsResultEvent event) {
        // Events are dropped when there is no release object, when it is marked for immediate
        // deletion, when it belongs to a different account, or when its type is neither 1 nor 2.
        if (event == null) {
            return;
        }
        if (event.feed == null) {
            return;
        }
        ReleaseObject releaseObject = event.feed;
        if (event.feed.needDeletedImmediately) {
            Logger.logVerbose("FeedsListFragment onEventReleaseFeedsResult event.release.mNeedDeletedImmediately");
            return;
        }
        if (event.feed.ownerId != AccountManager2.getInstance().getUuidAsLong()) {
            Logger.logVerbose("FeedsListFragment onEventReleaseFeedsResult event.release.mOwnerId != UserAccountManager.getInstance().getUuidAsLong()");
            return;
        }
        if (releaseObject.type != 1 && releaseObject.type != 2) {
            Logger.logVerbose("FeedsListFragment onEventReleaseFeedsResult  mType not RELEASE_TYPE_PICTURE or RELEASE_TYPE_VIDEO");
            return;
        }
        Logger.logVerbose("FeedsListFragment onEventMainThread releaseObject.mStatus == " + releaseObject.status + " releaseObject.mClientId == " + releaseObject.clientId + " releaseObject.mFeedId == " + releaseObject.feedId);
        FeedsInfo feedsInfo;
        // Statuses: 3 is waiting, 2 is success, 0 is failed, 1 is releasing. Each one posts a
        // refresh for the matching row if that row is found. With no adapter, no row is found.
        if (event.feed.status == 3) {
            // Waiting and releasing rows are looked up by feed id and client id, and a
            // FeedTextPair is posted so the adapter redraws that row.
            feedsInfo = adapter != null ? adapter.findFeedsByIds(releaseObject.feedId, releaseObject.clientId) : null;
            if (feedsInfo != null) {
                EventBus.getDefault().post(new FeedsNotifyMsgBiz.FeedTextPair(feedsInfo, "FeedsListRecyclerAdapter"));
            } else {
                Logger.logVerbose("FeedsListFragment onEventMainThread ReleaseFeedsResult FEEDS_RELEASE_STATE_WAITING feedsInfo is null");
            }
        } else if (event.feed.status == 2) {
            // On success the item leaves the releasing set, the row is looked up by the release
            // object rather than by ids, the list is refreshed from the network, and the next
            // waiting release is started.
            FeedsReleaseManager.getInstance().removeReleasingItem(releaseObject);
            feedsInfo = adapter != null ? adapter.findFeedsByInfo(releaseObject) : null;
            if (feedsInfo != null) {
                EventBus.getDefault().post(new FeedsNotifyMsgBiz.FeedTextPair(feedsInfo, "FeedsListRecyclerAdapter"));
            } else {
                Logger.logVerbose("FeedsListFragment onEventMainThread ReleaseFeedsResult FEEDS_RELEASE_STATE_SUCCESS feedsInfo is null");
            }
            refreshFeeds();
            // After 1000 ms an IntBooleanEvent with value 0 is posted; only a fragment whose
            // channel is 0 reacts, by updating its visible items.
            MainThreadHandler.postDelayed(() -> {
                Logger.logWarnTagged("FeedsListFragment", "start play follow gif");
                EventBus.getDefault().post(new EventClass.IntBooleanEvent(0, true));
            }, 1000);
            FeedsReleaseManager.getInstance().tryReleaseOneWaiting();
        } else if (event.feed.status == 0) {
            // On failure the item also leaves the releasing set and the next waiting release
            // starts, but no network refresh is made.
            FeedsReleaseManager.getInstance().removeReleasingItem(releaseObject);
            feedsInfo = adapter != null ? adapter.findFeedsByIds(releaseObject.feedId, releaseObject.clientId) : null;
            if (feedsInfo != null) {
                EventBus.getDefault().post(new FeedsNotifyMsgBiz.FeedTextPair(feedsInfo, "FeedsListRecyclerAdapter"));
            } else {
                Logger.logVerbose("FeedsListFragment onEventMainThread ReleaseFeedsResult FEEDS_RELEASE_STATE_FAILED feedsInfo is null");
            }
            FeedsReleaseManager.getInstance().tryReleaseOneWaiting();

        } else if (event.feed.status == 1) {
            feedsInfo = adapter != null ? adapter.findFeedsByIds(releaseObject.feedId, releaseObject.clientId) : null;
            if (feedsInfo != null) {
                EventBus.getDefault().post(new FeedsNotifyMsgBiz.FeedTextPair(feedsInfo, "FeedsListRecyclerAdapter"));
            } else {
                Logger.logVerbose("FeedsListFragment onEventMainThread ReleaseFeedsResult FEEDS_RELEASE_STATE_RELEASING feedsInfo is null");
            }
        } else {
            Logger.logVerbose("FeedsListFragment onEventMainThread ReleaseFeedsResult unknown state == " + event.feed.status);
        }
    }

    /**
     * 评论被删除的结果
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FeedsNotifyMsgBiz.FeedCommentPair event) {
        Logger.logVerboseTagged("FeedsListFragment", "receive feedscomment delete event ");
        if (event == null) {
            Logger.logVerbose("FeedsListFragment onEventMainThread FeedsCommentDeletetEvent event == null");
            return;
        }
        // Both the feed and the deleted comment are required; onDeleteSuccess posts this same
        // event, so local deletions also arrive here.
        if (!(event.feed == null || event.commentInfo == null)) {
            FeedsInfo feedsInfo = null;
            if (null != adapter) {
                feedsInfo = adapter.findFeeds(event.feed);
            }
            if (null == feedsInfo) {
                return;
            }
            // Only top-level deletions lower the count, and it never goes below zero: a count of 0
            // minus one top-level comment is stored as 0.
            int commentCount = feedsInfo.getCommentCount();
            if (!event.commentInfo.isSubComment) {
                commentCount -= 1;
            }
            feedsInfo.setCommentCount(commentCount < 0 ? 0 : commentCount);
            // When the first loaded comment is the deleted one, the whole loaded list is cleared
            // rather than only that entry, and the holder is redrawn from the feed.
            if (null != feedsInfo.getAllComments() &&
                    feedsInfo.getAllComments().size() > 0 && feedsInfo.getAllComments().get(0).id == event
                    .commentInfo.id) {
                feedsInfo.getAllComments().clear();
            }
            adapter.updateHolderComments(feedsInfo);
        } else {
            Logger.logVerbose("FeedsListFragment onEventMainThread FeedsCommentDeletetEvent event.feedsInfo == null || event.mCommentToDelete == null");
        }
    }

    /**
     * 收到发送新评论的消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FeedsNotifyMsgBiz.FeedCommentReply event) {
        Logger.logVerboseTagged("FeedsListFragment", "feeds send comment event from " + event.text);
        if (event == null) {
            return;
        }
        // Only replies posted with the flag set are applied; showSendResult posts them with true.
        if (!event.flag) {
            return;
        }
        if (event.feed == null) {
            return;
        }
        if (event.commentInfo == null) {
            return;
        }
        FeedsInfo feedsInfo = null;
        if (adapter != null) {
            feedsInfo = adapter.findFeeds(event.feed);
        }
        if (feedsInfo == null) {
            return;
        }
        // Sub-comments do not change the count, yet the holder is still redrawn so the reply
        // appears.
        if (!event.commentInfo.isSubComment) {
            feedsInfo.setCommentCount(feedsInfo.getCommentCount() + 1);
        }
        adapter.updateHolderComments(feedsInfo);
    }

    /**
     * On an error from the initial load an empty adapter is created and the following list is
     * requested; if an adapter already exists nothing changes.
     */
    @Override
    public void onLoadError(int errCode, String error, Throwable exception) {
        if (adapter == null) {
            adapter = new FeedsListRecyclerAdapter(this, recyclerView);
            adapter.setNeedShowUnread(false);
            adapter.setShowFornoticeBanner(true);
            recyclerView.setAdapter(adapter);
            adapter.setViewHolderListener(itemListener);
            loadFollowFeeds();
        }
    }

    /**
     * A null list triggers a network refresh instead; an empty list still requests the following
     * list and then installs empty lists in the adapter.
     */
    @Override
    public void onFeedsLoaded(List<FeedsInfo> allDatasFromDb) {
        if (allDatasFromDb != null) {
            if (allDatasFromDb.size() <= 0) {
                loadFollowFeeds();
            }
            Logger.logInfo("FeedsListFragment bindView getAllFeedsInfoFromDb allDatasFromDb.size() == " + allDatasFromDb.size());
            Logger.logInfo("FeedsListFragment bindView printAllDatas begins");
            FeedsInfoUtils.printAllDatas(allDatasFromDb);
            Logger.logInfo("FeedsListFragment bindView printAllDatas ends");
            List<FeedsInfo> feeds = new ArrayList<>();
            List<FeedsInfo> others = new ArrayList<>();
            List<FeedsInfo> lives = new ArrayList<>();
            ReleaseFeedsInfoModel releaseFeedsInfo;
            for (int index = 0; index < allDatasFromDb.size(); index++) {
                FeedsInfo tmp = allDatasFromDb.get(index);
                if (tmp != null) {
                    // Unfinished release rows go into feedsList with their status forced to 0, so
                    // after a restart they show as failed instead of releasing.
                    if (tmp instanceof ReleaseFeedsInfoModel) {
                        feeds.add(tmp);
                        releaseFeedsInfo = (ReleaseFeedsInfoModel) tmp;
                        if (releaseFeedsInfo.getReleaseInfo() != null) {
                            releaseFeedsInfo.getReleaseInfo().status = 0;
                        }
                    } else if (tmp instanceof ReleasedFeedsInfoModel) {
                        // 已发布的feeds 分别添加到不同的列表
                        if (tmp.getFeedsContentType() == 0) {
                            // Stored live rows are dropped in restricted mode; released rows of
                            // any other type go to otherFeeds.
                            if (!ServiceLocator.getDataUtils().isRestrictedMode()) {
                                lives.add(tmp);
                            }
                        } else {
                            others.add(tmp);
                        }
                    } else {
                        Logger.logVerbose("FeedsListFragment onNext tmp " + tmp);
                    }
                }
            }
            // Whether the adapter is new or existing, all three lists are replaced as a whole; an
            // existing adapter redraws through refreshItems.
            if (adapter == null) {
                adapter = new FeedsListRecyclerAdapter(this, recyclerView);
                adapter.setNeedShowUnread(false);
                adapter.setShowFornoticeBanner(true);
                adapter.feedsList = feeds;
                adapter.otherFeeds = others;
                adapter.liveFeeds = lives;
                recyclerView.setAdapter(adapter);
                adapter.setViewHolderListener(itemListener);
            } else {
                adapter.feedsList = feeds;
                adapter.otherFeeds = others;
                adapter.liveFeeds = lives;
                adapter.refreshItems();
            }
        }
        else {
            // 拉取网络数据
            refreshFeeds();
        }
    }

    @Override
    public void onFeedsListLoaded(List<FeedsInfo> feeds, boolean hasMoreNew) {
        Logger.logVerbose("FeedsListFragment onFeedsInfoListLoadSuccess");
        if (refreshLayout != null) {
            // The header closes, and a false then true IntBooleanEvent for this channel is posted:
            // the first stops the playing item, the second updates visible items when the fragment
            // is not hidden.
            refreshLayout.closeHeaderOrFooter();
            EventBus.getDefault().post(new EventClass.IntBooleanEvent(channel, false));
            EventBus.getDefault().post(new EventClass.IntBooleanEvent(channel, true));
        }
        // A null result returns before tryFetchRecommend and the trace call, unlike an empty
        // result.
        if (feeds == null) {
            Logger.logVerbose("FeedsListFragment onFeedsInfoListLoadSuccess feeds is null");
            return;
        }
        if (adapter == null) {
            adapter = new FeedsListRecyclerAdapter(this, recyclerView);
            adapter.setNeedShowUnread(false);
            adapter.setShowFornoticeBanner(true);
            recyclerView.setAdapter(adapter);
            adapter.setViewHolderListener(itemListener);
        }
        if (feeds.size() > 0) {
            List<FeedsInfo> filterFeeds = new ArrayList<>();
            List<FeedsInfo> otherFeeds = new ArrayList<>();
            // Type 0 goes to the live list, type 6 is dropped and every other type goes to
            // otherFeeds. For types 0, 0 and 6 otherFeeds stays empty, so recommendations are
            // shown and the live rows are not set.
            for (int index = 0; index < feeds.size(); index++) {
                FeedsInfo tmp = feeds.get(index);
                if (tmp != null) {
                    int contentType = tmp.getFeedsContentType();
                    Logger.logInfo("FeedsListFragment the " + index + " contentType is " + contentType);
                    if (contentType == 0) {
                        filterFeeds.add(tmp);
                    } else if (contentType != 6) {
                        otherFeeds.add(tmp);
                    }
                }
            }
            // 如果是空，显示推荐帖子
            if (otherFeeds.size() == 0) {
                showRecommendFeeds();
            } else {
                adapter.setOtherFeeds(otherFeeds);
                // In restricted mode the adapter keeps its previous live list and the listener's
                // list is not updated.
                if (!ServiceLocator.getDataUtils().isRestrictedMode()) {
                    adapter.setLiveFeeds(filterFeeds);
                    itemListener.setFeedsList(filterFeeds);
                }
                adapter.refreshItems();
            }
        } else {
            showRecommendFeeds();
        }
        // Runs for both empty and non-empty results, with the presenter's hasMoreNew flag.
        adapter.tryFetchRecommend(hasMoreNew);
        CallFactorLogger.traceCall("feeds_list_pull_newest", 0);
    }

    /**
     * Callers must make sure an adapter exists. When recommendations are not yet shown, the live
     * list, the listener's list and otherFeeds are emptied and the following list is requested;
     * feedsList is left as it is.
     */
    protected void showRecommendFeeds() {
        Logger.logDebugTagged("FeedsListFragment", "mFeedsRecyclerAdapter.isShownRecom():" + adapter.isShownRecom());
        if (!adapter.isShownRecom()) {
            adapter.liveFeeds = new ArrayList<>();
            itemListener.setFeedsList(new ArrayList<>());
            adapter.setOtherFeeds(new ArrayList<>());
            loadFollowFeeds();
        }
    }

    @Override
    public void showListError(int err, String errMsg, Throwable exception, boolean hasMoreNew) {
        // The header is closed and the adapter may still fetch recommendations, so a failed pull
        // does not leave the refresh state open.
        if (refreshLayout != null) {
            refreshLayout.closeHeaderOrFooter();
        }
        Logger.logVerbose("FeedsListFragment onFeedsInfoListLoadFailed errorCode == " + err + " error == " + errMsg);
        Logger.logWarnThrowable("FeedsListFragment", exception);
        if (adapter != null) {
            adapter.tryFetchRecommend(hasMoreNew);
        }
        CallFactorLogger.traceCall("feeds_list_pull_newest", 1);
    }

    @Override
    public void onOlderDataLoaded(List<FeedsInfo> feeds) {
        // The spinner started by showLoading is hidden before any other check.
        loadingLayout.setVisibility(View.GONE);
        loadingImage.clearAnimation();
        if (feeds == null) {
            Logger.logVerbose("FeedsListFragment onFeedsInfoPullOlderSuccess feeds == null");
            return;
        }
        // A null adapter with data also lands here, and setLoadFinished is then skipped. An empty
        // page marks the end of the list.
        if (feeds.size() <= 0 || adapter == null) {
            noMoreData = true;
            if (adapter != null) {
                adapter.setLoadFinished(true);
            }
        } else {
            int newFeedsSize = 0;

            List<FeedsInfo> filterFeeds = new ArrayList<>();
            // 这部分是补充网络拉取的数据
            List<FeedsInfo> addFeeds = new ArrayList<>();
            for (FeedsInfo tmp : feeds) {
                if (tmp != null) {
                    int contentType = tmp.getFeedsContentType();
                    // Type 0 rows are added only outside restricted mode, types 3 and 5 are
                    // dropped, and all others are added. For a page of types 0, 3 and 1,
                    // restricted mode adds only the type 1 row.
                    if (contentType == 0) {
                        filterFeeds.add(tmp);
                    } else if (contentType != 3
                            && contentType != 5) {
                        addFeeds.add(tmp);
                    }
                }
            }

            // addFeeds returns how many rows it added; the list redraws only when the total is
            // above zero.
            newFeedsSize += adapter.addFeeds(addFeeds);
            if (!ServiceLocator.getDataUtils().isRestrictedMode()) {
                newFeedsSize += adapter.addFeeds(filterFeeds);
            }
            if (newFeedsSize > 0) {
                adapter.refreshItems();
            }
        }
        CallFactorLogger.traceCall("feeds_list_pull_older", 0);
    }

    @Override
    public void showOlderError(int errCode, String error, Throwable exception) {
        // Only logs and traces; noMoreData and the spinner state are not touched here.
        Logger.logVerbose("FeedsListFragment onFeedsInfoPullOlderFailed errorCode == " + errCode + " error == " + error);
        Logger.logWarnThrowable("FeedsListFragment", exception);
        CallFactorLogger.traceCall("feeds_list_pull_older", 1);
    }

    @Override
    public void showDeleteError(int errCode, String errMsg, FeedsInfo feedsInfo, FeedsCommentModel.CommentInfo commentInfo) {
        // Shows a toast from a resource string and traces the failure with result 1.
        ServiceLocator.getToastUtil().showResourceToast(ServiceLocator.getApplication(), R.string.feeds_comment_delete_failed);
        CallFactorLogger.traceCall("feeds_comment_delete", 1);
    }

    @Override
    public void onDeleteSuccess(FeedsInfo feeds, FeedsCommentModel.CommentInfo commentInfo) {
        if (feeds == null || commentInfo == null) {
            Logger.logVerbose("FeedsListFragment onFeedsCommentDeleteSuccess feedsInfo == null || commentInfo == null");
            return;
        }
        // Broadcasts the deletion so every subscriber, including this fragment's FeedCommentPair
        // handler, updates its comment count.
        EventBus.getDefault().post(new FeedsNotifyMsgBiz.FeedCommentPair(feeds, commentInfo));
        CallFactorLogger.traceCall("feeds_comment_delete", 0);
    }


    @Override
    public void onDeleteError(int err, String errMsg, FeedsInfo feeds) {
        // Shows a toast and traces the failure with result 1.
        ServiceLocator.getToastUtil().showContextToast(getActivity(), getString(R.string.feeds_delete_failed));
        CallFactorLogger.traceCall("feeds_delete", 1);
    }

    @Override
    public void onDeleteSuccess(FeedsInfo feedsInfo) {
        // The row is not touched here; a StringPair of feed id and client id is posted for
        // subscribers to act on.
        if (feedsInfo != null) {
            EventBus.getDefault().post(new FeedsNotifyMsgBiz.StringPair(feedsInfo.getFeedsInfoId(), feedsInfo.getFeedsClientId()));
        }
        CallFactorLogger.traceCall("feeds_delete", 0);
    }


    @Override
    public void showLikeError(int err, String errMsg, Throwable exception, FeedsInfo feeds, boolean isLikeOrNot) {
        // Only the failure trace is recorded.
        CallFactorLogger.traceCall("feeds_like", 1);
    }

    @Override
    public void onLikeSuccess(FeedsInfo feeds, boolean isLikeOrNot) {
        // A feed without an id cannot be matched by subscribers, so neither the event nor the
        // stats are sent.
        if (feeds == null || TextUtils.isEmpty(feeds.getFeedsInfoId())) {
            Logger.logVerbose("FeedsListFragment onFeedsLikeOrUnLikeSuccess feedsInfo == null || TextUtils.isEmpty(feedsInfo.getFeedsInfoId()");
            return;
        }
        EventBus.getDefault().post(new FeedsNotifyMsgBiz.UnreadStateEvent(feeds.getFeedsInfoId(), isLikeOrNot));
        CallFactorLogger.traceCall("feeds_like", 0);
        // Only likes are counted, with a key such as "feeds-<type>-praise-<id>"; unlikes post the
        // event but add no count.
        if (isLikeOrNot) {
            StatisticsManager2.getInstance().addCount("ml_app", String.format("feeds-%s-praise-%s", EventFormatter.getFeedsTypeName(feeds), feeds.getFeedsInfoId()), 1);
        }
    }


    @Override
    public void showSendError(int err, String errMsg, Throwable exception, FeedsInfo feeds) {
        // The server's error message is shown as is in a toast.
        ServiceLocator.getToastUtil().showContextToast(ServiceLocator.getApplication(), errMsg);
        CallFactorLogger.traceCall("feeds_comment_send", 1);
    }

    @Override
    public void showSendResult(FeedsInfo feeds, int returnValue, FeedsCommentModel.CommentInfo newCommentInfo) {
        if (feeds == null) {
            Logger.logVerbose("FeedsListFragment onFeedsCommentSendSuccess feedsInfo == null");
            return;
        }
        // Return value 0 is success and broadcasts the reply with flag true. 17506 shows the
        // comment_send_failed_black_user toast when an activity exists and traces with 17506 as
        // its result; any other value is only logged.
        if (returnValue == 0) {
            if (newCommentInfo == null) {
                Logger.logVerbose("FeedsListFragment onFeedsCommentSendSuccess commentInfo == null");
                return;
            }
            EventBus.getDefault().post(new FeedsNotifyMsgBiz.FeedCommentReply(feeds, newCommentInfo, true, "FeedsListFragment"));
            CallFactorLogger.traceCall("feeds_comment_send", 0);
            StatisticsManager2.getInstance().addCount("ml_app", String.format("feeds-%s-comment-%s", EventFormatter.getFeedsTypeName(feeds), feeds.getFeedsInfoId()), 1);
        } else if (returnValue == 17506) {
            if (getActivity() != null) {
                ServiceLocator.getToastUtil().showResourceToast(getActivity(), R.string.comment_send_failed_black_user);
            }
            CallFactorLogger.traceCall("feeds_comment_send", 17506);
        } else {
            Logger.logVerbose("FeedsListFragment onFeedsCommentSendSuccess unknown returnCode : " + returnValue);
        }
    }

    @Override
    public void setFornoticeList(List<FornoticeItem> data) {
        // Banners are ignored until an adapter exists.
        if (adapter != null) {
            adapter.setFornoticeBanners(data);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.OpenUserPageEvent event) {
        if (event == null) {
            return;
        }
        long uid = event.id;
        // Opens the user page for the id carried by the event.
        PersonInfoActivity.openUserPage(getActivity(), uid);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMilinkStatusConnected(MiLinkEvent.StatusConnected event) {
        Logger.logVerboseTagged("FeedsListFragment", "onEventMilinkStatusConnected");
        if (event == null) {
            Logger.logVerboseTagged("FeedsListFragment", "onEventMainThread MiLinkEvent.StatusConnected");
            return;
        }
        // Every connected event triggers a full network refresh.
        refreshFeeds();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.FornoticeAddEvent event) {
        if (event == null || event.notice == null || adapter == null) {
            return;
        }
        // Works on a copy of the adapter's banners and installs it with setFornoticeBanners.
        List<FornoticeItem> fornoticeItems = new ArrayList<>(adapter.getFornoticeBanners());
        int i = 0;
        for (FornoticeItem item : fornoticeItems) {
            // The new notice goes before the first banner whose begin time is equal or later. For
            // begin times 10, 20, 30, 40 and a new 25, the list becomes 10, 20, 25, 30, 40 and is
            // then trimmed.
            if (event.notice.getBeginTime() <= item.getBeginTime()) {
                break;
            }
            i++;
        }
        fornoticeItems.add(i, event.notice);
        // Trimming happens only when the new size is exactly five, dropping the fifth entry; in
        // the example the result is 10, 20, 25, 30.
        if (fornoticeItems.size() == 5) {
            fornoticeItems.remove(4);
        }

        adapter.setFornoticeBanners(fornoticeItems);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.FornoticeDeleteEvent event) {
        if (event == null || event.notice == null || adapter == null) {
            return;
        }
        List<FornoticeItem> fornoticeItems = new ArrayList<>(adapter.getFornoticeBanners());

        boolean removeItem = false;
        for (FornoticeItem item : fornoticeItems) {
            // Matches only banners with a non-empty id equal to the event's id, and removes only
            // the first match.
            if (!TextUtils.isEmpty(item.getFornoticeId()) && item.getFornoticeId().equals(event.notice.getFornoticeId())) {
                // The loop breaks right after removing, so the iterator is never advanced over the
                // changed list.
                fornoticeItems.remove(item);
                removeItem = true;
                break;
            }
        }

        // Banners are reset only when something was removed.
        if (removeItem) {
            adapter.setFornoticeBanners(fornoticeItems);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventSwitchAccountEvent(SyncEvent event) {
        if (event == null) {
            Logger.logVerbose("FeedsListFragment onEventSwitchAccountEvent event == null");
            return;
        }
        // The stored feeds and the adapter rows are cleared at once; FeedsReleaseManager is
        // cleared on an io thread, with completion going to FeedsVoidObserverTwo.
        cleanFeedsDb();
        if (adapter != null) {
            adapter.clearFeeds();
        }
        io.reactivex.Observable.create(emitter -> {
            FeedsReleaseManager.getInstance().clearAll();
            emitter.onComplete();
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .compose(bindUntilEvent())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new FeedsVoidObserverTwo(this));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.FornoticeRemoveEvent event) {
        if (event == null || event.notice == null || adapter == null) {
            return;
        }
        List<FornoticeItem> fornoticeItems = new ArrayList<>(adapter.getFornoticeBanners());

        boolean removeItem = false;
        for (FornoticeItem item : fornoticeItems) {
            // Same matching as the delete event: a non-empty id equal to the event's id, first
            // match only.
            if (!TextUtils.isEmpty(item.getFornoticeId()) && item.getFornoticeId().equals(event.notice.getFornoticeId())) {
                fornoticeItems.remove(item);
                removeItem = true;
                break;
            }
        }

        if (removeItem) {
            adapter.setFornoticeBanners(fornoticeItems);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ClearEvent event) {
        if (event == null || adapter == null) {
            return;
        }
        // Only forces a redraw of the existing rows.
        adapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.FeedsReloadCountEvent event) {
        // Values accumulate across events. From 0, a -1 gives -1 and reloads only if the list
        // holds one item or none; a later +1 brings the sum back to 0 and reloads regardless.
        pendingUpdates += event.value;
        if (pendingUpdates == 0) {
            loadFeeds(AccountManager2.getInstance().getUuidAsLong(), false);
        } else {
            if (adapter != null && adapter.getItemCount() <= 1) {
                loadFeeds(AccountManager2.getInstance().getUuidAsLong(), false);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.RecommendRefreshEvent event) {
        if (event != null) {
            // Recommendations are marked loaded; a shown recommendation block clears the comment
            // holder, otherwise the whole list redraws.
            RecommendManager.getInstance().setLoaded(true);
            if (adapter != null) {
                if (adapter.isShownRecom()) {
                    adapter.clearCommentHolder();
                } else {
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.ShowPicEvent event) {
        if (event == null) {
            return;
        }
        // Pictures open only while resumed, and the activity must be a BaseActivity for the cast.
        if (!paused) {
            PicViewFragment.openBySinglePic((BaseActivity) getActivity(), event.text);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.IntBooleanEvent event) {
        Logger.logVerboseTagged("FeedsListFragment", "receive notify feeds player view event");
        if (event == null) {
            return;
        }
        // Events for other channels are ignored; true updates visible items when this fragment is
        // not hidden, and false stops the playing item.
        if (event.value != channel) {
            return;
        }
        if (adapter == null) {
            Logger.logVerboseTagged("FeedsListFragment", " NotifyFeedsPlayerViewEvent adapter is null");
            return;
        }
        if (event.flag) {
            if (!isHidden()) {
                adapter.updateVisibleItems();
            }
        } else {
            adapter.stopPlayingItem();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventStopPlayVideo(EventClass.StopPlayVideoEvent event) {
        if (event == null) {
            Logger.logVerbose("FeedsListFragment onEventStopPlayVideo event == null");
            return;
        }
        if (adapter != null) {
            // Resets the adapter's video state when an adapter exists.
            adapter.resetVideoState();
        }
    }

    public void stopScroll() {
        if (recyclerView != null) {
            int state = recyclerView.getScrollState();
            // Only while dragging or settling, a synthetic ACTION_CANCEL at (0, 0) is dispatched
            // to the RecyclerView to end the drag or fling.
            if (state == RecyclerView.SCROLL_STATE_SETTLING || state == RecyclerView.SCROLL_STATE_DRAGGING) {
                MotionEvent motionEvent = MotionEvent.obtain(SystemClock.uptimeMillis(),
                        SystemClock.uptimeMillis(),
                        MotionEvent.ACTION_CANCEL, 0, 0, 0);
                recyclerView.dispatchTouchEvent(motionEvent);
            }
        }
    }

    /**
     * feeds列表点击动作集合
     */
    public static final class FeedsItemClickListener extends DefaultFeedsInfoClickListener {
        /**
         * Holds the fragment only weakly, so the listener does not keep it reachable; each method
         * that uses the fragment checks this reference first. It stays null when the constructor
         * receives no fragment.
         */
        private WeakReference<FeedsListFragment> fragmentRef = null;

        public FeedsItemClickListener(Context context, FeedsListFragment fragment) {
            super(context);
            if (fragment != null) {
                fragmentRef = new WeakReference<>(fragment);
            }
        }

        @Override
        public void onFeedsClick(FeedsInfo feedsInfo) {
            // The click is counted before the null check, so null feeds are counted too.
            StatisticsManager2.getInstance().addCount("ml_app", "feeds_click_picture_main", 1);
            if (feedsInfo == null) {
                Logger.logVerbose("FeedsListFragment onClickPic feedsInfo == null");
                return;
            }
            if (contextReference == null || contextReference.get() == null) {
                return;
            }
            Context context = contextReference.get();
            // 查看帖子大图
            String coverUrl = feedsInfo.getCoverUrl();
            // Adapter listeners are cleared before the cover picture opens; the viewer opens only
            // when the stored context is a BaseActivity.
            if (fragmentRef != null && fragmentRef.get() != null) {
                FeedsListFragment fragment = fragmentRef.get();
                if (fragment.adapter != null) {
                    fragment.adapter.clearListeners();
                }
            }
            if (context instanceof BaseActivity) {
                PicViewFragment.openBySinglePic((BaseActivity) contextReference.get(), coverUrl);
            }

        }

        @Override
        public void onFeedsAvatarClick(FeedsInfo feedsInfo) {
            // The event is posted before the checks and again after they pass. While a live id is
            // current, a toast is shown and no video plays.
            EventBus.getDefault().post(new EventClass.StringLongIntEvent(feedsInfo.getFeedsInfoId(), feedsInfo.getOwnerUserId(), 2));
            if (fragmentRef == null || fragmentRef.get() == null) {
                return;
            }
            FeedsListFragment fragment = fragmentRef.get();
            if (!TextUtils.isEmpty(CurrentLiveManager.getInstance().getCurrentLiveId())) {
                ServiceLocator.getToastUtil().showResourceToast(fragment.getActivity(), R.string.no_limit_to_watch_feeds);
                return;
            }
            StatisticsManager2.getInstance().addCount("ml_app", "feeds_click_video_main", 1);
            EventBus.getDefault().post(new EventClass.StringLongIntEvent(feedsInfo.getFeedsInfoId(), feedsInfo.getOwnerUserId(), 2));
            if (fragment.adapter != null) {
                fragment.adapter.playVideo(feedsInfo, true);
            }
        }

        @Override
        public void onFeedsReport(FeedsInfo feedsInfo) {
            // The base report runs first; the click statistic needs both the feed and a live
            // fragment for its channel.
            super.onFeedsReport(feedsInfo);
            if(feedsInfo == null || fragmentRef == null || fragmentRef.get() == null){
                return;
            }
            FeedsStatistics.reportFeedClick(fragmentRef.get().channel, feedsInfo.getOwnerUserId(), feedsInfo.getFeedsInfoId());
        }

        @Override
        public void onRefresh() {
            if (fragmentRef == null || fragmentRef.get() == null) {
                return;
            }
            FeedsListFragment fragment = fragmentRef.get();
            if (fragment.adapter != null) {
                // Toggles play or pause of the adapter's video when the fragment and adapter
                // exist.
                fragment.adapter.toggleVideoPlay();
            }
        }

        @Override
        public void onFeedsMoreClick(FeedsInfo feedsInfo, View v) {
            super.onFeedsMoreClick(feedsInfo, v);
            if (feedsInfo == null) {
                return;
            }
            // After the base handling, type 3 feeds also add a "feeds_click_backshow_main" count.
            if (feedsInfo.getFeedsContentType() == 3) {
                StatisticsManager2.getInstance().addCount("ml_app", "feeds_click_backshow_main", 1);
            }
        }

        @Override
        public ChannelParam getChannelParam() {
            // Each call builds a new ChannelParam(0, 0) with from set to 1.
            ChannelParam param = new ChannelParam(0, 0);
            param.setFrom(1);
            return param;
        }
    }
}
