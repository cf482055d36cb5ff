/*
 * Hosts one full-screen short video and the user actions on it: play control, likes, comments,
 * sharing, deleting, reporting and swiping to the next video. The constructor only inflates the
 * layout, and bindRoomData must run next, with the room data and player controller, before
 * anything else is used. Swipes on the pager call switchToShow, which rewrites the same roomData
 * in place, restarts the player and reloads the feed detail. Presenter callbacks and main-thread
 * EventBus events then update the operate view from the shared roomData and feedsInfo fields.
 * release undoes the EventBus registration made in bindViews.
 */
package com.evteria.live.video.smallvideo.view;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.common.base.BaseActivity;
import com.common.log.Logger;
import com.common.permission.PermissionUtils;
import com.common.utils.PreferenceUtils;
import com.common.utils.ServiceLocator;
import com.common.utils.network.NetworkUtils2;
import com.common.view.dialog.CommonAlertDialog;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.event2.NotifyInfo;
import com.mi.live.data.location.LocationData;
import com.mi.live.data.user.User;
import com.evteria.live.common.keyboard.KeyboardUtils;
import com.evteria.live.data.LiveShow;
import com.evteria.live.dialog.BindPhoneNumberDialog;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.feeds.model.BaseFeedsInfoModel;
import com.evteria.live.feeds.model.FeedsCommentModel;
import com.evteria.live.feeds.model.FeedsInfo;
import com.evteria.live.feeds.presenter.FeedsCommentPresenter;
import com.evteria.live.feeds.presenter.FeedsInfoDeletePresenter;
import com.evteria.live.feeds.presenter.FeedsInfoDetailPresenter;
import com.evteria.live.feeds.presenter.FeedsLikePresenter;
import com.evteria.live.feeds.repository.FeedsInfoDeleteRepository;
import com.evteria.live.feeds.repository.FeedsInfoGetDetailRepository;
import com.evteria.live.feeds.repository.FeedsLikeRepository;
import com.evteria.live.feeds.repository.FeedsPublishRepository;
import com.evteria.live.feeds.smallvideo.FeedsNotifyMsgBiz;
import com.evteria.live.fragment.NewReportFragment;
import com.evteria.live.infomation.activity.PersonInfoActivity;
import com.evteria.live.longvideo.ArticleInfoStore;
import com.evteria.live.longvideo.LongVideoStatistics;
import com.evteria.live.main.R;
import com.evteria.live.proto.User.BindPhoneInfo;
import com.evteria.live.statistics.LiveStatistics;
import com.evteria.live.statistics.cloudstatistics.CloudTracker;
import com.evteria.live.utils.AppCommonUtils;
import com.evteria.live.utils.LocationHelper;
import com.evteria.live.utils.MethodCallCache;
import com.evteria.live.utils.StringStore;
import com.evteria.live.video.touch.TouchDelegateHelper;
import com.evteria.live.video.smallvideo.PopCommentFragment;
import com.evteria.live.video.smallvideo.VideoShareHelper;
import com.evteria.live.video.smallvideo.activity.SmallVideoActivity;
import com.evteria.live.video.smallvideo.data.SmallVideoRoomData;
import com.evteria.live.video.smallvideo.player.BaseVideoPlayerView;
import com.evteria.live.video.smallvideo.player.FeedsSeekBar;
import com.evteria.live.video.smallvideo.presenter.SmallVideoPresenter2;
import com.evteria.live.video.smallvideo.presenter.VideoInputPresenter;
import com.evteria.live.video.smallvideo.utils.PlayerStatistics;
import com.evteria.live.video.view.TouchDelegateView;
import com.evteria.live.video.view.WatchSwitchViewPager;
import com.evteria.live.video.view.bottom.ShareHelper;
import com.evteria.live.video.view.bottom.model.PanelItem;
import com.evteria.live.video.view.bottom.panel.SharePanel;
import com.evteria.live.video.view.videobottom.VideoOperateView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 短视频容器view
 * <p>
 * 对用户信息，点赞/评论/删除等feeds用户操作，以及feeds信息加载逻辑
 */
public class SmallVideoContainer extends RelativeLayout
        implements FeedsLikePresenter.LikeView,
        FeedsCommentPresenter.FeedsCommentView,
        FeedsInfoDeletePresenter.FeedsInfoDeleteView,
        FeedsInfoDetailPresenter.FeedsInfoDetailView{

    /**
     * Java runs field initializers after the superclass constructor returns, so getContext()
     * already holds the constructor's context here; the same helper is handed out by
     * ShareActionListener.getShareHelper and used for every share.
     */
    public final ShareHelper snsShareHelper = new ShareHelper(getContext());
    final String mTag = SmallVideoContainer.class.getSimpleName();
    TouchDelegateView touchDelegateView;
    VideoInputPresenter interactionController;

    protected SmallVideoSwichViewPager switchPager;
    VideoOperateView operateView;

    public FeedsInfoDeletePresenter userPresenter = null;

    private SmallVideoWatchTopView watchTopView;

    boolean isAutoPlay = true;
    boolean isInitialized;

    CommonAlertDialog dialog;

    BaseActivity activity;
    SmallVideoRoomData roomData;

    /**
     * Guards opening a user page: when checkOncePerMethod reports the uuid as a repeat call, the
     * MultiObjectEvent handler returns without opening anything.
     */
    MethodCallCache clickGuard = new MethodCallCache();
    private SmallVideoPresenter2 playerController;

    io.reactivex.disposables.Disposable disposable;

    private BottomViewCallback typeListener;

    /**
     * Detail of the video on screen; switchToShow sets it to null and onDetailLoaded fills it, so
     * between a swipe and the next detail response it is null.
     */
    FeedsInfo feedsInfo = null;

    private FeedsInfoDetailPresenter feedsInfoPresenter = null;
    private FeedsCommentPresenter commentListPresenter = null;
    private FeedsLikePresenter feedsLikePresenter = null;

    /**
     * One draft object is given to every PopCommentFragment this container creates, so each
     * comment popup opened from here shares it.
     */
    private PopCommentFragment.CommentDraft popCommentListener = new PopCommentFragment.CommentDraft();

    FeedsSeekBar seekBar;

    PanelItem bottomStatData;

    /**
     * Start of the current watch period in milliseconds; reset on construction, on a restart event
     * and on each switch, and read by PlayerStatistics.reportTimes on switch and on release.
     */
    private long startTime = 0L;
    private TouchDelegateHelper gestureHelper;
    private User recordUser;
    /**
     * Set only when a type 6 feed carries a recording user whose uid differs from the owner;
     * onUserLoaded then binds recordUser (built from the owner's name and uid) as the first user.
     */
    private boolean hasRecordUser;

    /**
     * Pending action applied once by the next successful onDetailLoaded: 2 opens the bottom panel,
     * 1 posts IntStateEvent(4), and any value is then reset to 0.
     */
    int operation;
    /**
     * Last share channel picked in ShareActionListener; a ShareResultEvent with value 2 only
     * counts as a share when this equals 2.
     */
    private int shareType;

    public SmallVideoContainer(Context context) {
        this(context, null);
    }

    public SmallVideoContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The context is cast to BaseActivity, so the view can only be inflated inside such an
     * activity; initView only inflates, and the children are looked up later in bindViews.
     */
    public SmallVideoContainer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        activity = (BaseActivity) context;
        startTime = System.currentTimeMillis();
        initView();
    }

    /**
     * The order matters: the presenters must exist before loadFeedsState calls feedsInfoPresenter,
     * and bindViews must find operateView and hand views to the player before loadFeedsState and
     * the reply popup use them. bindViews registers with EventBus, and greenrobot EventBus throws
     * when the same subscriber registers twice, so this is meant to run once per container.
     */
    public void bindRoomData(SmallVideoRoomData data, SmallVideoPresenter2 player) {
        this.roomData = data;
        this.playerController = player;
        initPresenters();
        bindViews();
        loadFeedsState();
        showReplyCommentIfNeeded();
    }

    /**
     * 设置该视频是否是作者本人的视频，并加载feeds详情
     */
    private void loadFeedsState() {
        // Marks the video as the viewer's own when the feed owner id equals the logged-in
        // account's uuid.
        if (roomData.getFeedsOwnerId() == AccountManager2.getInstance().getUuidAsLong()) {
            operateView.setSelfType(true);
        } else {
            operateView.setSelfType(false);
        }
        LocationData data = null;
        // With location permission and a recent fix, the last location goes along with the detail
        // request, but it is dropped to null when its city is empty. Without a recent fix, the
        // detail loads with no location, and if permission is granted a fresh location request is
        // started through ContainerCallback.
        if(PermissionUtils.checkAccessLocation(getContext()) && LocationHelper.hasRecentLocation()){
            data = LocationHelper.getLastLocation();
            if(TextUtils.isEmpty(data.getCity())){
                data = null;
            }
            feedsInfoPresenter.loadFeedsDetailByMode(AccountManager2.getInstance().getUuidAsLong(),
                    roomData.getFeedsId(), false, roomData.getFeedsOwnerId(), 1, data);
        }else{
            feedsInfoPresenter.loadFeedsDetailByMode(AccountManager2.getInstance().getUuidAsLong(),
                    roomData.getFeedsId(), false, roomData.getFeedsOwnerId(), 1, null);
            if(PermissionUtils.checkAccessLocation(getContext())){
                LocationHelper.getInstance().requestLocation(new ContainerCallback(this));
            }
        }
        // Rebuilt on every detail load so the statistics passed to shareToPlatform always carry
        // the current user id and the feed now on screen.
        bottomStatData = new PanelItem(String.valueOf(MyUserInfoManager.getInstance().getUid())
                , "-1", 3
                , 4, 3, roomData.getFeedsId());
    }

    protected View initView() {
        setClipChildren(false);
        // With this container as the root, View.inflate attaches the layout's children to it and
        // returns the container itself.
        View root = inflate(activity, R.layout.small_video_view, this);
        return root;
    }

    protected void bindViews() {
        setSoundEffectsEnabled(false);
        // Paired with the unregister in release; the @Subscribe handlers below receive events only
        // between these two calls.
        EventBus.getDefault().register(this);
        switchPager = (SmallVideoSwichViewPager) findViewById(R.id.switch_pager);
        touchDelegateView = (TouchDelegateView) findViewById(R.id.touch_delegate_view);
        operateView = (VideoOperateView) findViewById(R.id.video_operate_view);

        watchTopView = (SmallVideoWatchTopView) findViewById(R.id.small_video_watch_top);
        watchTopView.setRecommend(roomData.getRecommend());

        RelativeLayout inputArea = (RelativeLayout) findViewById(R.id.input_area);
        inputArea.setVisibility(View.GONE);

        // The player places its views in fl_root and is told about the pager it must follow.
        playerController.setViews(((FrameLayout) findViewById(R.id.fl_root)), switchPager);
        switchPager.resetState();
        initPagerListeners();
        initGestureDetector();
        addSeekBar();
    }

    public void setOperation(int operation) {
        Logger.logWarnTagged(mTag, " setOperation " + operation);
        this.operation = operation;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.WatchRestartEvent event) {
        addSeekBar();
        if (!TextUtils.isEmpty(roomData.getRecommend())) {
            LiveStatistics.getInstance().recordVideoWatch(
                    System.currentTimeMillis(),
                    roomData.getRecommend(),
                    0L,
                    playerController.getPlayerView() != null
                            ? playerController.getPlayerView().getCurrentPosition()
                            : 0L);
            startTime = System.currentTimeMillis();
        }
    }

    /**
     * Removes any earlier seek bar before adding a new one, so repeated calls (bind, restart
     * event, every switch) never stack bars. The new bar sits above the view with id zhanwei, is
     * added at child index 4 in the container's child order, and replaces the bar the player
     * controller updates.
     */
    private void addSeekBar() {
        if (seekBar != null) {
            removeView(seekBar);
        }
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ABOVE, R.id.zhanwei);
        seekBar = new FeedsSeekBar(getContext());
        seekBar.initView();
        seekBar.setLayoutParams(layoutParams);
        addView(seekBar, 4);
        playerController.setSeekBar(seekBar);
    }

    /**
     * 初始化页面之间的跳转监听
     */
    protected void initPagerListeners() {
        // 上滑或者下滑浏览其他短视频
        EventClass.LiveShowListEvent event = EventBus.getDefault().getStickyEvent(EventClass.LiveShowListEvent.class);
        // The sticky list of shows is read and removed at once, so the list is consumed by the
        // first container that binds after it was posted.
        if (event != null) {
            List<LiveShow> shows = event.shows;
            EventBus.getDefault().removeStickyEvent(event);
            switchPager.setLiveShows(shows, shows.size(), activity.getIntent().getStringExtra("url"));
        }
        // Runs before switchToShow, while roomData still describes the video being left, so watch
        // time and the watch and postRecord statistics go to the old feed. After the switch the
        // operate panels are closed and the player's up guide is hidden.
        switchPager.setWatchSwitchListener(liveShow -> {
            PlayerStatistics.reportTimes(roomData.getFeedsId(), System.currentTimeMillis() - startTime);
            if (!TextUtils.isEmpty(roomData.getRecommend())) {
                LiveStatistics.getInstance().recordVideoWatch(
                        System.currentTimeMillis(),
                        roomData.getRecommend(),
                        0L,
                        playerController.getPlayerView() != null
                                ? playerController.getPlayerView().getCurrentPosition()
                                : 0L);
                LiveStatistics.getInstance().postRecord(
                        System.currentTimeMillis(),
                        11,
                        roomData.getRecommend(),
                        (byte[]) null);
            }
            switchToShow(liveShow);
            resetOperateView();
            playerController.hideUpGuide();
        });
        switchPager.setCanTouch(true);
        switchPager.setLandscape(false);
        switchPager.setWatchSwitchViewPagerScrollListener(new SmallVideoSwichViewPager.WatchSwitchViewPagerScrollListener() {
            @Override
            public void onPageSelected() {
                SmallVideoContainer.this.onPageSelected();
            }

            @Override
            public void onPageScrolled() {
                SmallVideoContainer.this.onPageScrolled();
            }
        });

        // Long presses and taps on the touch delegate go to helper classes that hold this
        // container.
        touchDelegateView.setOnLongClickListener(new ContainerLongClickListener(this));

        gestureHelper = new TouchDelegateHelper();
        gestureHelper.bindTouchView(touchDelegateView, new TapGestureListener(this));
    }

    public void startPlay() {
        if (playerController != null) {
            Logger.logVerboseTagged(mTag, "startPlayLogic");
            // Playback starts only when the network is available; otherwise the call does nothing
            // and onPrepared must be triggered again to start.
            if (NetworkUtils2.isNetworkAvailable(ServiceLocator.getApplication())) {
                playerController.play();
            }
        }
    }

    private void resetOperateView() {
        operateView.hidePanels();
    }

    /**
     * Reuses the one roomData object: its feed id, owner, URL, size and recommend id are
     * overwritten for the new show. feedsInfo is cleared first so actions taken before the new
     * detail arrives do not act on the previous video.
     */
    private void switchToShow(LiveShow show) {
        Logger.logVerboseTagged(mTag, show.toString());

        feedsInfo = null;
        startTime = System.currentTimeMillis();

        playerController.stopPlay();
        operateView.stopLoveAnim();

        roomData.setFeedsId(show.getFeedId());
        roomData.setFeedsOwnerId(show.getUid());
        roomData.setVideoUrl(show.getLiveId());
        // The show's expose tag becomes the recommend id when present; otherwise one is built from
        // the owner uid and feed id with a third argument of 0.
        if (!TextUtils.isEmpty(show.getExposeTag())) {
            roomData.setRecommend(show.getExposeTag());
        } else {
            roomData.setRecommend(SmallVideoActivity.buildRecommendId(show.getUid(), show.getFeedId(), 0));
        }
        roomData.setWidth(show.getWidth());
        roomData.setHeight(show.getHeight());

        operateView.setPlayState(false);
        // Plays the new URL, points player tracing at the new recommend id, then gives the player
        // a fresh seek bar and reloads ownership and detail for the new feed.
        playerController.playUrl(roomData.getVideoUrl(), false, true,
                roomData.getFeedsId(), roomData.getWidth(), roomData.getHeight());
        playerController.setTraceId(roomData.getRecommend());
        addSeekBar();
        loadFeedsState();

        dismissDialog();
        // Closes the cached feedback dialog and the soft keyboard so neither stays open over the
        // new video.
        KeyboardUtils.hideSoftInput((Activity) getContext());
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onDetailError(int code, String msg, Throwable e) {
        // The error message is compared to "17601", the same code onDetailLoaded checks in ret; in
        // both places the pager moves to the next video and the player shows its next-video guide
        // for the current owner.
        if ("17601".equals(e.getMessage())) {
            switchPager.switchToNext();
            playerController.showNextGuide(roomData.getFeedsOwnerId(), roomData.getNickName());
        }
    }

    @Override
    public void onUserLoaded(User user) {
        // When a recording user was found, the loaded user is bound as the second user after
        // recordUser; otherwise it is bound alone with null as the second argument.
        if (hasRecordUser && recordUser != null) {
            operateView.bindUser(recordUser, user, feedsInfo);
        } else {
            operateView.bindUser(user, null, feedsInfo);
        }
    }

    @Override
    public void onDetailLoaded(FeedsInfo feedsInfo) {
        // A null detail only shows a failure toast; feedsInfo keeps its previous value, which
        // after a switch is null.
        if (feedsInfo == null) {
            Logger.logVerbose(mTag + " onFeedsInfoGetDetailSuccess but feedsInfo is null");
            ServiceLocator.getToastUtil().showResourceToast(getContext(), R.string.feeds_getinfo_failed);
            return;
        }
        // Ret 17601 skips to the next video; ret 5318 shows the next-video guide with the feed's
        // own owner but stays on this video. Both return before feedsInfo is stored, so it stays
        // null.
        if (feedsInfo.getRet() == 17601) {
            switchPager.switchToNext();
            playerController.showNextGuide(roomData.getFeedsOwnerId(), roomData.getNickName());
            return;
        }
        if (feedsInfo.getRet() == 5318) {
            playerController.showNextGuide(feedsInfo.getOwnerUserId(), feedsInfo.getOwnerUserNickName());
            return;
        }
        // The owner's nickname from the detail only fills roomData when no nickname is set yet.
        if (TextUtils.isEmpty(roomData.getNickName())) {
            roomData.setNickName(feedsInfo.getOwnerUserNickName());
        }
        this.feedsInfo = feedsInfo;
        showCover(LiveShow.getCoverUrlOf480(this.feedsInfo.getCoverUrl()));
        operateView.initBottomPanel(new ShareActionListener());
        if (feedsInfo.isSelfLike()) {
            operateView.setLoveBtnSelected(true);
        } else {
            operateView.setLoveBtnSelected(false);
        }

        operateView.setTitle(this.feedsInfo.getFeedsTitle());

        // Reset before each decision so a previous video's recording user is not reused.
        hasRecordUser = false;
        // Decides the type passed to typeListener: content type 6 with recording user info gives
        // 1, type 6 without it gives 2, and any other feed gives 0. typeListener is dereferenced
        // without a check, so setSmallVideoTypeListener has to be called before a detail arrives.
        if (feedsInfo instanceof BaseFeedsInfoModel && feedsInfo.getFeedsContentType() == 6) {
            BaseFeedsInfoModel baseFeedsInfoModel = (BaseFeedsInfoModel) feedsInfo;
            if (baseFeedsInfoModel.getRecordUserInfo() != null) {
                typeListener.onTypeChanged(1);
                // For example, a type 6 feed owned by uid 100 with a recording user 200 sets
                // recordUser to uid 100, loads user 200, and then at the next branch also loads
                // user 100; with recording user 100 only the owner is loaded.
                long recodUid = baseFeedsInfoModel.getRecordUserInfo().uid;
                if (recodUid != feedsInfo.getOwnerUserId()) {
                    hasRecordUser = true;
                    recordUser = new User();
                    recordUser.setNickname(feedsInfo.getOwnerUserNickName());
                    recordUser.setUid(feedsInfo.getOwnerUserId());
                    feedsInfoPresenter.loadUserInfo(recodUid);
                }
            } else {
                typeListener.onTypeChanged(2);
            }
            feedsInfoPresenter.loadUserInfo(feedsInfo.getOwnerUserId());
        } else {
            typeListener.onTypeChanged(0);
        }

        operateView.setLoveNumHint(this.feedsInfo.getLikeCount());
        operateView.setShareNumHint(this.feedsInfo.getShareCount());
        // Only BaseFeedsInfoModel feeds carry a distance and a city, read from the content field
        // "field_location"; other feeds pass -1 and an empty city.
        if (feedsInfo instanceof BaseFeedsInfoModel) {
            double distance = ((BaseFeedsInfoModel) feedsInfo).getDistance();
            String city = (String) ((BaseFeedsInfoModel) feedsInfo).getFeedsContent()
                    .getField("field_location");
            watchTopView.setDistance(distance, city);
        } else {
            watchTopView.setDistance(-1, "");
        }

        EventBus.getDefault().post(new EventClass.StringLongIntEvent(feedsInfo.getFeedsInfoId(), feedsInfo.getOwnerUserId(), 2));
        if (commentListPresenter != null) {
            // Requests the first 30 comments starting from comment id 0; showComments only uses
            // the total count from the reply, to set the comment number on the operate view.
            commentListPresenter.pullCommentsOfFeed(roomData.getFeedsId(), 0L, 30, false, false, true, 1);
        }

        // Applies the pending operation for this detail only, then clears it so the next video's
        // detail does not repeat it.
        if (operation == 2) {
            operateView.showBottomPanel();
        } else if (operation == 1) {
            EventBus.getDefault().post(new EventClass.IntStateEvent(4));
        }
        operation = 0;
    }

    @Override
    public void showComments(List<FeedsCommentModel.CommentInfo> commentInfos, long reqFeedId,
                             long nextCommentId, int commentTotal, boolean hasMoreComment) {
        operateView.setCommentNumHint(commentTotal);
    }

    @Override
    public void showError(int code, String errMsg, Throwable exception) {

    }

    @Override
    public <T> io.reactivex.ObservableTransformer<T, T> bindUntilEvent() {
        // Presenter subscriptions end on the lifecycle event chosen by the hosting activity.
        return activity.bindUntilEvent();
    }


    /**
     * 滑动/按下手势检测逻辑
     */
    protected void initGestureDetector() {
        Logger.logErrorTagged(mTag, "initGestureDetector");
        // The touch delegate passes touches on to both the pager and the operate view.
        touchDelegateView.addTouchView(switchPager);
        touchDelegateView.addTouchView(operateView);
    }

    /**
     * 初始化各个P
     */
    protected void initPresenters() {
        // Each presenter gets this container as its view; the like, detail and delete presenters
        // are also handed to the activity through addPresent.
        feedsLikePresenter = new FeedsLikePresenter(this, new FeedsLikeRepository());
        activity.addPresent(feedsLikePresenter);
        feedsInfoPresenter = new FeedsInfoDetailPresenter(this, new FeedsInfoGetDetailRepository());
        activity.addPresent(feedsInfoPresenter);
        userPresenter = new FeedsInfoDeletePresenter(this, new FeedsInfoDeleteRepository());
        activity.addPresent(userPresenter);
        commentListPresenter = new FeedsCommentPresenter(this, new FeedsPublishRepository());
    }

    /**
     * 设置上下滑动的过程中，需要跟随移动的一些view
     */
    public void setContentTranslationY(int translationY) {
        // Moves the overlay views, the player's views and the seek bar by the same offset so they
        // follow the pager during a vertical drag.
        operateView.setTranslationY(translationY);
        operateView.setTranslationY(translationY);
        watchTopView.setTranslationY(translationY);
        playerController.translateViews(translationY);
        seekBar.setTranslationY(translationY);
    }

    public void onPageSelected() {
    }


    public void onPageScrolled() {
    }

    /**
     * Called when the player is ready: the pager's state is reset and playback starts, subject to
     * the network check in startPlay.
     */
    public void onPrepared() {
        Logger.logVerboseTagged(mTag, "onPrepared");
        switchPager.resetState();
        startPlay();
    }

    @Override
    public void onLikeSuccess(FeedsInfo feedsInfo, boolean isLike) {
        Logger.logDebugTagged(mTag, "onFeedsLikeOrUnLikeSuccess" + feedsInfo.getLikeCount());
        // Uses the liked feed passed in, which stays valid even if a switch cleared the shown
        // detail before the callback arrived.
        EventBus.getDefault().post(new FeedsNotifyMsgBiz.UnreadStateEvent(feedsInfo.getFeedsInfoId(), isLike));
        // The like state is written onto the feed object passed to the callback.
        feedsInfo.setSelfLike(isLike);

        // A like reports to PlayerStatistics and, only with a recommend id, records the praise
        // with the feed's like count plus cloud event 4; an unlike always records cloud event 21.
        // Both paths then change the displayed like count by one.
        if (isLike) {
            PlayerStatistics.reportZan(roomData.getFeedsId());
            if (!TextUtils.isEmpty(roomData.getRecommend())) {
                LiveStatistics.getInstance().recordVideoPraise(
                        System.currentTimeMillis(),
                        feedsInfo.getLikeCount(),
                        roomData.getRecommend());
                CloudTracker.getInstance().record(StringStore.get("key_channel_name"),
                        feedsInfo.getFeedsInfoId(),
                        4,
                        0L,
                        roomData.getTraceid());
            }
        } else {
            // 取消点赞
            CloudTracker.getInstance().record(StringStore.get("key_channel_name"),
                    feedsInfo.getFeedsInfoId(),
                    21,
                    0L, roomData.getTraceid());
        }
        operateView.changeLoveNum(isLike, 1);

    }

    @Override
    public void showLikeError(int code, String errMsg, Throwable exception, FeedsInfo feedsInfo, boolean isLike) {
        // On a failed like, the unread-state event is still posted with the requested isLike, but
        // only when a detail is loaded.
        if (this.feedsInfo != null) {
            EventBus.getDefault().post(new FeedsNotifyMsgBiz.UnreadStateEvent(this.feedsInfo.getFeedsInfoId(), isLike));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NotifyInfo event) {
        if (event != null) {
            operateView.setFollowState(event.kind);
        }
    }

    @Override
    public void onDeleteSuccess(FeedsInfo feedsInfo) {
        // A null feed only logs. Otherwise the loaded feed's id and client id are posted and the
        // activity closes.
        if (feedsInfo == null) {
            Logger.logVerbose(mTag + " onFeedsInfoDeleteSuccess feedsInfo == null");
            return;
        }
        EventBus.getDefault().post(new FeedsNotifyMsgBiz.StringPair(this.feedsInfo.getFeedsInfoId(), this.feedsInfo.getFeedsClientId()));
        activity.finish();
    }

    @Override
    public void onDeleteError(int code, String errMsg, FeedsInfo feedsInfo) {
        ServiceLocator.getToastUtil().showToast(getContext().getResources().getString(R.string.feeds_delete_failed));
    }


    public WatchSwitchViewPager getCoverView() {
        return switchPager;
    }

    public BaseVideoPlayerView getVideoView() {
        return playerController.getPlayerView();
    }


    /**
     * 弹出删除视频确认Dialog
     */
    final void showDeleteConfirmDialog() {
        // The positive button deletes only when the delete presenter exists and a detail is
        // loaded. Dismiss-on-click is turned off, so the negative button has to dismiss the dialog
        // itself.
        CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(getContext());
        builder.setMessage(R.string.feeds_small_video_delete_dialog);
        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (userPresenter != null
                        && feedsInfo != null) {
                    userPresenter.deleteFeedsInfo(feedsInfo);
                }
            }
        });
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setDismissOnClick(false).show2();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.MultiObjectEvent event) {
        Logger.logErrorTagged(mTag, "EventClass.UserActionEvent");
        // Any such event first closes the input and the panels; only value 1 goes on, reading
        // first as a Long uuid and opening that user's page on the works tab.
        if (interactionController != null && interactionController.isInputShowing()) {
            interactionController.hideInput();
        }
        operateView.hidePanels();
        if (event.value == 1) {
            long uuid = (Long) event.first;
            if (clickGuard.checkOncePerMethod(uuid)) {
                Log.e("test", "return");
                return;
            }
            PersonInfoActivity.openUserPageWithTab(this.activity, uuid, "works");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final FeedsNotifyMsgBiz.FeedCommentReply event) {
        // Only events with flag set are handled; comments of type 1 keep the count unchanged,
        // while every handled event shows the success toast.
        if (event != null && event.flag) {
            if (event.commentInfo.commentType != 1) {
                operateView.changeCommentNum(true, 1);
            }
            ServiceLocator.getToastUtil().showResourceToast(ServiceLocator.getApplication(), R.string.feeds_comment_success);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.ShareResultEvent event) {
        // Value 1 adds one share and posts the feed id. Value 2 counts only after a type 2 share
        // was picked; it then calls ArticleInfoStore.shareArticle on the io scheduler, logs the
        // result on the main thread, and is bound to the activity lifecycle. Other values are
        // ignored.
        switch (event.getValue()) {
            case 1: {
                operateView.changeShareNum(true, 1);
                EventBus.getDefault().post(new EventClass.StringEvent(roomData.getFeedsId()));
                break;
            }
            case 2:
                if (shareType == 2) {
                    operateView.changeShareNum(true, 1);
                    Observable.fromCallable(() -> ArticleInfoStore.shareArticle(roomData.getFeedsId(), roomData.getFeedsOwnerId()))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .compose(((BaseActivity) getContext()).bindToLifecycle())
                            .subscribe(success -> {
                                if (success) {
                                    Logger.logWarnTagged(mTag, "shareArticle success");
                                } else {
                                    Logger.logWarnTagged(mTag, "shareArticle failed");
                                }
                            }, throwable -> Logger.logErrorTagged(mTag, com.ksyun.ks3.util.ThrowableUtils.getStackTraceString(throwable)));
                    LongVideoStatistics.instance.recordShare();

                }
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.TogglePlayEvent event) {
        // An open input box takes priority: the tap only hides it. Otherwise playback flips
        // between paused and playing, and the play button follows.
        if (interactionController != null && interactionController.isInputShowing()) {
            interactionController.hideInput();
        } else if (playerController.isPausing()) {
            playerController.resume();
            operateView.setPlayState(true);
        } else {
            playerController.pause();
            operateView.setPlayState(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FeedsNotifyMsgBiz.FeedCommentPair event) {
        if (event == null) {
            Logger.logVerbose(mTag + " onEventMainThread FeedsCommentDeletetEvent event == null");
            return;
        }
        // The comment count drops by one only when the event carries both the feed and the
        // comment.
        if (event.feed == null || event.commentInfo == null) {
            Logger.logVerbose(mTag + " onEventMainThread FeedsCommentDeletetEvent event.feedsInfo == null" +
                    " || event.mCommentToDelete == null");
            return;
        }
        operateView.changeCommentNum(false, 1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.IntStateEvent event) {
        if (event == null) {
            return;
        }
        // Codes: 0 closes the activity after hiding the keyboard, 1 opens the delete menu, 2 the
        // feedback dialog, 3 the input box, 4 the comment popup, 5 like, 6 unlike, 8 the gift tip.
        // Other values do nothing.
        switch (event.getValue()) {
            case 0:
                KeyboardUtils.hideKeyboard(activity);
                ActivityCompat.finishAfterTransition(activity);
                break;

            case 1:
                //弹出删除确认界面
                CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(getContext());
                // Only the first item leads to the delete confirmation; any other choice just
                // closes the menu.
                builder.setItems(getContext().getResources().getStringArray(R.array.feeds_delete_cancel),
                        (dialog, which) -> {
                            switch (which) {
                                case 0:
                                    //弹出删除确认Dialog
                                    showDeleteConfirmDialog();
                                    break;
                            }
                        });
                builder.setCanceledOnTouchOutside(true);
                builder.create().show();
                break;

            case 2:
                // The feedback dialog opens only when startLoginIfTourist returns false.
                if (!AppCommonUtils.startLoginIfTourist((Activity) getContext(), 6)) {
                    showFeedbackDialog();
                }
                break;

            case 3:
                if (!AppCommonUtils.startLoginIfTourist((Activity) getContext(), 4)) {
                    // The break statements inside these checks leave the whole switch, so isBind 0
                    // opens the phone-binding dialog and isBind 2 shows a toast, and in both cases
                    // the input box does not open. A missing phone info or any other value opens
                    // the input.
                    BindPhoneInfo phoneInfo = MyUserInfoManager.getInstance().getUser().getPhoneInfo();
                    if (phoneInfo != null) {
                        if (phoneInfo.hasIsBind() && phoneInfo.isBind == 0 && getContext() != null) {
                            BindPhoneNumberDialog.showDialog(((FragmentActivity) getContext()).getSupportFragmentManager());
                            break;
                        } else if (phoneInfo.hasIsBind() && phoneInfo.isBind == 2) {
                            ServiceLocator.getToastUtil().showToast(R.string.real_name_block_phone);
                            break;
                        }
                    }
                    if (interactionController != null) {
                        interactionController.showInput();
                    }
                }
                break;

            case 4:
                // Same phone checks as code 3, with the same early breaks, but without the tourist
                // login check.
                BindPhoneInfo phoneInfo = MyUserInfoManager.getInstance().getUser().getPhoneInfo();
                if (phoneInfo != null) {
                    if (phoneInfo.hasIsBind() && phoneInfo.isBind == 0 && getContext() != null) {
                        BindPhoneNumberDialog.showDialog(((FragmentActivity) getContext()).getSupportFragmentManager());
                        break;
                    } else if (phoneInfo.hasIsBind() && phoneInfo.isBind == 2) {
                        ServiceLocator.getToastUtil().showToast(R.string.real_name_block_phone);
                        break;
                    }
                }
                // The popup gets the current feedsInfo, which is null if the detail has not
                // loaded, and the shared draft.
                PopCommentFragment popCommentFragment = (PopCommentFragment) PopCommentFragment.newInstance(
                        activity, roomData.getFeedsId(), roomData.getFeedsOwnerId(),
                        roomData.getRecommend(), roomData.getTraceid());
                popCommentFragment.setFeedsInfo(feedsInfo);
                popCommentFragment.setCommentDraft(popCommentListener);
                break;
            case 5:
                // Passes the current feedsInfo with true to like and false to unlike; the result
                // comes back through onLikeSuccess or showLikeError.
                if (feedsLikePresenter != null) {
                    feedsLikePresenter.feedsLikeOrUnLike(feedsInfo, true);
                }
                break;
            case 6:
                if (feedsLikePresenter != null) {
                    feedsLikePresenter.feedsLikeOrUnLike(feedsInfo, false);
                }
                break;

            case 8:
                // The gift tip shows only when startLoginIfTourist returns false.
                if (!AppCommonUtils.startLoginIfTourist((Activity) getContext(), 0)) {
                    ServiceLocator.getToastUtil().showToast(R.string.smallvideo_gift_feature_tip);
                }
                break;
            default:
                break;
        }
    }

    public void setPausedState() {
        operateView.setPlayState(false);
    }

    public void setPlayingState() {
        operateView.setPlayState(true);
    }


    public void release() {
        // After this the container gets no more events. Watch time for the current feed is
        // reported, location updates stop, and a released event is posted.
        EventBus.getDefault().unregister(this);
        if (watchTopView != null) {
            watchTopView.release();
        }
        if (operateView != null) {
            operateView.release();
        }
        PlayerStatistics.reportTimes(roomData.getFeedsId(), System.currentTimeMillis() - startTime);
        LocationHelper.getInstance().stopLocation();
        EventBus.getDefault().post(new EventClass.ContainerReleasedEvent());
    }

    /**
     * Back presses close the input box first and then any open panel; true means the press was
     * used here, and false leaves it to the caller.
     */
    public boolean handleBackPressed() {
        if (interactionController != null && interactionController.isInputShowing()) {
            interactionController.hideInput();
            return true;
        } else {
            if (operateView != null && operateView.hidePanels()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 若有待回复的评论，弹出PopCommentFragment并回复
     */
    private void showReplyCommentIfNeeded() {
        // The sticky FeedEvent is consumed once. The reply target comes from preferences,
        // defaulting to the viewer's own uuid and an empty name, and replyTo runs on the main
        // thread 500 ms later. The lifecycle binding ends the pending call with the activity.
        EventClass.FeedEvent feedEvent = EventBus.getDefault().getStickyEvent(EventClass.FeedEvent.class);
        if (feedEvent != null) {
            EventBus.getDefault().removeStickyEvent(feedEvent);
            PopCommentFragment fragment = (PopCommentFragment) PopCommentFragment.newInstance(activity, roomData.getFeedsId(),
                    roomData.getFeedsOwnerId(), roomData.getRecommend(), roomData.getTraceid());
            fragment.setFeedsInfo(feedEvent.feed);
            fragment.setCommentDraft(popCommentListener);
            long replyUid = PreferenceUtils.getLong("comment_from_uid", AccountManager2.getInstance().getUuidAsLong());
            String replyName = PreferenceUtils.getString(ServiceLocator.getApplication(), "comment_from_nickname", "");
            Observable.just(0).delay(500, TimeUnit.MILLISECONDS)
                    .compose(activity.bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(o -> fragment.replyTo(replyName, replyUid), throwable -> {
                        throwable.printStackTrace();
                        Logger.logErrorTagged(mTag, "error in ReplyCommentEvent");
                    });
        }

    }

    private void showCover(String url) {

    }

    /**
     * 反馈弹窗
     */
    final void showFeedbackDialog() {
        // The dialog is built once and reused for later calls. The pager stops taking touches
        // while it is open and takes them again when it is dismissed. Item 0 marks not interested,
        // item 1 reports, and the cancel item only closes it.
        if (dialog == null) {
            CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(getContext());
            String actionReport = ServiceLocator.getApplication().getResources().getString(R.string.report);
            builder.setItems(
                    new String[]{ServiceLocator.getApplication().getResources().getString(R.string.small_video_no_interesting),
                            actionReport,
                            ServiceLocator.getApplication().getResources().getString(R.string.cancel)},
                    (dialog, which) -> {
                        switch (which) {
                            case 0:
                                onNotInterested();
                                break;
                            case 1:
                                reportFeed();
                                break;
                        }
                    });
            dialog = builder.create();
        }
        switchPager.setCanTouch(false);
        dialog.show();
        dialog.setOnDismissListener(dialog -> {
            switchPager.setCanTouch(true);
        });
    }

    /**
     * Builds the same delete menu as IntStateEvent code 1, for callers outside the event bus.
     */
    public void showDeleteCancelDialog() {
        CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(getContext());
        builder.setItems(getContext().getResources().getStringArray(R.array.feeds_delete_cancel),
                (dialog, which) -> {
                    switch (which) {
                        case 0:
                            //弹出删除确认Dialog
                            showDeleteConfirmDialog();
                            break;
                    }
                });
        builder.setCanceledOnTouchOutside(true);
        builder.create().show();
    }

    /**
     * Affects only the cached feedback dialog; the delete dialogs are not kept in a field.
     */
    public void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Records the dislike locally and as cloud event 21, the same code used for an unlike, then
     * confirms with a toast.
     */
    private void onNotInterested() {
        LiveStatistics.getInstance().recordDislikeLiveFromSource(
                System.currentTimeMillis(),
                roomData.getFeedsOwnerId(),
                roomData.getFeedsId(),
                roomData.getRecommend());
        CloudTracker.getInstance().record(StringStore.get("key_channel_name"),
                roomData.getFeedsId(),
                21,
                0L,
                roomData.getTraceid());
        ServiceLocator.getToastUtil().showToast(R.string.dislike_feedback_success);
    }

    /**
     * Opens the report screen for the owner, feed and video URL held in roomData, tagged as a
     * small video report on the anchor.
     */
    private void reportFeed() {
        if (roomData != null) {
            NewReportFragment.openReport((BaseActivity) getContext(),
                    roomData.getFeedsOwnerId(),
                    roomData.getFeedsId(),
                    roomData.getVideoUrl(),
                    "smallVideo",
                    "anchor");
        } else {
            Logger.logVerboseTagged(mTag, "mMyRoomData==null");
        }
    }

    public void setSmallVideoTypeListener(BottomViewCallback listener) {
        this.typeListener = listener;
    }

    /**
     * Receives the feed type decided in onDetailLoaded: 0, 1 or 2.
     */
    public interface BottomViewCallback {
        void onTypeChanged(int type);
    }

    private void postShareEvent() {
        EventBus.getDefault().post(new EventClass.ShareActionEvent(false));
    }

    public class ShareActionListener implements SharePanel.ShareListener {

        @Override
        public void onShareSelected(int shareType) {
            // The chosen channel is stored so a later ShareResultEvent can check it, and a
            // ShareActionEvent(false) is posted before sharing.
            Logger.logVerboseTagged(mTag, "onShareAction action=" + shareType);
            SmallVideoContainer.this.shareType = shareType;
            postShareEvent();

            // The share content comes from the loaded feedsInfo; when buildShareInfo returns null
            // nothing is shared and no statistics are recorded.
            VideoShareHelper.ShareInfo shareInfo = VideoShareHelper.buildShareInfo(feedsInfo, shareType);

            if (snsShareHelper != null && shareInfo != null) {
                snsShareHelper.shareToPlatform(shareInfo.title,
                        shareInfo.description,
                        shareInfo.url,
                        shareInfo.imagePath,
                        shareType, 0,
                        bottomStatData);

                PlayerStatistics.reportShare(
                        PlayerStatistics.getShareChannelName(shareType),
                        feedsInfo.getFeedsInfoId());

                // The share statistics and cloud event 9 are recorded only when the video has a
                // recommend id.
                if (!TextUtils.isEmpty(roomData.getRecommend())) {
                    LiveStatistics.getInstance().recordVideoShare(
                            System.currentTimeMillis(),
                            roomData.getRecommend());
                    CloudTracker.getInstance().record(
                            StringStore.get("key_channel_name"),
                            roomData.getFeedsId(),
                            9,
                            0L,
                            roomData.getTraceid());
                }
            } else {
                Logger.logVerboseTagged(mTag, "onShareAction, but snsShareHelper is null");
            }
        }

        @Override
        public ShareHelper getShareHelper() {
            // Returns the helper created at field initialization, the same one used by
            // onShareSelected.
            Logger.logWarnTagged(mTag, "querySnsShareHelper");
            return snsShareHelper;
        }
    }

}
