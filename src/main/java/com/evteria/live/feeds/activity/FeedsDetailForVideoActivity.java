/*
 * Runs the detail page for a video feed or a replay: a 16:9 player area on top, a tab pager
 * underneath and a bottom bar for commenting, liking and sharing. onCreate reads the launch
 * extras, builds the presenters and requests the feed detail. onDetailLoaded stores feedsInfo,
 * binds the views, starts playback or ticket verification, and then asks for comments, the owner's
 * profile and the owner's other feeds. Presenter callbacks and EventBus events update shared
 * fields such as feedsInfo, ownerUser, pendingWatchTime, canAutoPlay and the padding values. Paid
 * replays (replayType 3) go through TicketVerifier, which calls back into the ticket methods near
 * the end. Dragging inside the tabs changes the bottom padding of movableArea.
 */
package com.evteria.live.feeds.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.image.fresco.BaseImageView;
import com.common.image.fresco.FrescoImageLoader;
import com.common.image.request.RequestFactory;
import com.common.log.Logger;
import com.common.utils.PreferenceUtils;
import com.common.utils.ServiceLocator;
import com.common.utils.network.NetworkUtils2;
import com.common.utils.rx.RxUtils;
import com.common.view.dialog.CommonAlertDialog;
import com.common.view.dialog.DialogUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.event.ClearEvent;
import com.mi.live.data.event2.NotifyInfo;
import com.mi.live.data.milink.PacketSender;
import com.mi.live.data.message.SignalMessages;
import com.mi.live.data.roomthrottle.CurrentLiveManager;
import com.mi.live.data.user.User;
import com.mi.live.engine.talker.CallStateManager;
import com.mi.milink.sdk.base.CustomHandlerThread;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.evteria.live.adapter.ViewListPagerAdapter;
import com.evteria.live.api.request2.HistoryRoomInfoRequest;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.common.listener.LoadMoreListener;
import com.evteria.live.common.stat.StatisticsManager;
import com.evteria.live.common.watchhistory.WatchHistoryPresenter;
import com.evteria.live.dao.Gift;
import com.evteria.live.dao.WatchHistoryInfo;
import com.evteria.live.data.HistoryLive;
import com.evteria.live.dialog.BindPhoneNumberDialog;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.feeds.adapter.ReplayZoneAdapter;
import com.evteria.live.feeds.broadcast.FeedVideoPlayer;
import com.evteria.live.feeds.smallvideo.FeedsNotifyMsgBiz.FeedCommentPair;
import com.evteria.live.feeds.smallvideo.FeedsNotifyMsgBiz.FeedCommentReply;
import com.evteria.live.feeds.smallvideo.FeedsNotifyMsgBiz.UnreadStateEvent;
import com.evteria.live.feeds.model.BaseFeedsInfoModel;
import com.evteria.live.feeds.model.FeedsCommentModel;
import com.evteria.live.feeds.model.FeedsInfo;
import com.evteria.live.feeds.presenter.FeedsCommentDeletePresenter;
import com.evteria.live.feeds.presenter.FeedsCommentPresenter;
import com.evteria.live.feeds.presenter.FeedsCommentSendPresenter;
import com.evteria.live.feeds.presenter.FeedsInfoDetailPresenter;
import com.evteria.live.feeds.presenter.FeedsLikePresenter;
import com.evteria.live.feeds.presenter.FeedsListPresenter;
import com.evteria.live.feeds.repository.FeedsCommentDeleteRepository;
import com.evteria.live.feeds.repository.FeedsCommentSendRepository;
import com.evteria.live.feeds.repository.FeedsInfoGetDetailRepository;
import com.evteria.live.feeds.repository.FeedsLikeRepository;
import com.evteria.live.feeds.repository.FeedsPublishRepository;
import com.evteria.live.feeds.ui.DefaultFeedsInfoClickListener;
import com.evteria.live.feeds.utils.FeedsCommentUtils;
import com.evteria.live.gift.exception.GiftException;
import com.evteria.live.gift.play.GiftManager;
import com.evteria.live.infomation.activity.PersonInfoActivity;
import com.evteria.live.line.util.LineDataUtil;
import com.evteria.live.main.R;
import com.evteria.live.main.view.FeedsDetailBaseView;
import com.evteria.live.main.view.FeedsDetailCommentView;
import com.evteria.live.main.view.FeedsDetailInfoView;
import com.evteria.live.main.view.FeedsDetailReplayListView;
import com.evteria.live.michannel.ChannelParam;
import com.evteria.live.pay.activity.RechargeActivity;
import com.evteria.live.proto.Gift.BuyGiftRsp;
import com.evteria.live.proto.User.BindPhoneInfo;
import com.evteria.live.receiver.NetworkReceiver;
import com.evteria.live.receiver.TelephoneStateReceiver;
import com.evteria.live.statistics.CallFactorLogger;
import com.evteria.live.statistics.EventFormatter;
import com.evteria.live.statistics.StatisticsManager2;
import com.evteria.live.ticket.PositiveBuyTicketFragment;
import com.evteria.live.ticket.TicketCallback;
import com.evteria.live.ticket.TicketPurchaseView;
import com.evteria.live.ticket.TicketVerifier;
import com.evteria.live.utils.AppCommonUtils;
import com.evteria.live.utils.AvatarLoader;
import com.evteria.live.utils.FragmentUtils;
import com.evteria.live.video.ReplayActivity;
import com.evteria.live.video.presenter.NotifyPermitPresenter;
import com.evteria.live.videodetail.activity.VideoDetailActivity;
import com.evteria.live.view.SlidingTabLayout;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FeedsDetailForVideoActivity extends BaseAppActivity implements View.OnClickListener,
        ReplayZoneAdapter.OnItemClickListener, FeedsCommentDeletePresenter.DeleteCommentView
        , FeedsLikePresenter.LikeView, FeedsCommentPresenter.FeedsCommentView, FeedsCommentSendPresenter.FeedsCommentSendView,
        FeedsListPresenter.FeedsListView, FeedsInfoDetailPresenter.FeedsInfoDetailView, TicketCallback, TicketPurchaseView {

    /**
     * Owner profile delivered by onUserLoaded. resetState clears it so that a newly selected
     * replay reloads its owner; follow events change its flags in place before a rebind.
     */
    private User ownerUser;
    /**
     * Static, so the animation is loaded once per process with the application context and then
     * shared by every instance.
     */
    private static Animation praiseAnimation = null;

    /**
     * Stays null until onDetailLoaded succeeds. Most handlers return early or skip work while it
     * is null.
     */
    FeedsInfo feedsInfo = null;
    /**
     * Starts as the "feeds_id" extra and is replaced by the server's id once the detail loads.
     * Stats keys and comment pulls read it.
     */
    String feedsId = "";
    private long ownerUserId = 0;
    /**
     * Layout selector read from "extra_type": 2 builds detail and comment tabs, 3 or 5 builds
     * comment and replay tabs. Stats branches also test 2 and 3.
     */
    private long extraType = 0;
    /**
     * elapsedRealtime taken in onStart; reportDetailDuration subtracts it from the current time.
     */
    private long startRealtime = -1;
    /**
     * -1 means no playback span is open. It is set on the first "playing" event and reset to -1
     * after reportWatchDuration reports, so each span is counted once.
     */
    private long watchStartRealtime = -1;
    /**
     * Wall-clock time taken in onCreate, used by destroy for the page stay statistics.
     */
    private long pageEnterTime = 0;
    /**
     * Cursor and has-more flag from the last comments page, kept from showComments for paging.
     */
    long commentCursor = 0;
    boolean hasMoreComments = false;
    private ChannelParam channelParam = null;
    private boolean onlyShowPlayer = false;
    private boolean replayStarted = false;

    private DetailFeedsPresenter presenter = null;

    /**
     * Posts only the delayed single-tap runnable used by the video container.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * uiHandler and handlerThread are handed to commentView.init and not used here otherwise;
     * destroy stops both.
     */
    private Handler uiHandler = new FeedsDetailVideoHandler(this);
    /**
     * Carries message 1001, which opens the notification-permit popup after a stored delay.
     * onPause clears it.
     */
    private DetailHandler permitHandler = new DetailHandler(this);
    private CustomHandlerThread handlerThread = new FeedsDetailVideoMessageThread(this, FeedsDetailForVideoActivity.class.getName());

    /**
     * Position in ms at which the next playVideo seeks. setBalance fills it from the free
     * countdown, and event 1001 fills it from a full-screen player. startPlayback consumes it, and
     * event 3 clears it.
     */
    private long pendingWatchTime = 0;

    FeedsCommentDeletePresenter detailPresenter = null;
    private FeedsCommentSendPresenter commentSender = null;
    private FeedsInfoDetailPresenter feedsDetailLoader = null;
    FeedsCommentPresenter commentListLoader = null;
    private FeedsLikePresenter likePresenter = null;
    private FeedsListPresenter ownerPresenter = null;
    private WatchHistoryPresenter watchHistoryPresenter = null;
    private String password;
    private String fromSource;
    private TelephoneStateReceiver telephoneReceiver = null;

    /**
     * Target comment id and nickname for a reply. handleCommentResult reads them once and resets
     * them, so the next comment is top-level unless a new reply is started.
     */
    long replyCommentId = 0;
    String replyTarget;
    /**
     * Set true in onCreate and false in onStop. While false, a NewDetailSignalEvent from a newer
     * detail page finishes this one.
     */
    private boolean isActive = false;

    /**
     * Y of the last touch, updated on DOWN and on every MOVE so each drag step measures only its
     * own increment.
     */
    protected float lastTouchY = -1;

    FeedVideoPlayer videoPlayer;

    /**
     * True only when the TripleObjectEvent handler paused playback, so value 3 resumes that pause
     * and not one the user made.
     */
    private boolean pausedByCall;

    /**
     * Measured video area height, copied in updateVideoLayout and reused by the drag limits.
     */
    private int videoHeight;

    /**
     * Set once the mobile-data warning has been shown, so it appears at most once per page. It is
     * also passed to ReplayActivity.
     */
    private boolean trafficTipShown = false;
    /**
     * Start of the paid-replay viewing span. setRoomId sets it, and onStop reports the time since
     * it and then restarts it.
     */
    private long watchStartTime;

    /**
     * False blocks tap-to-toggle and automatic control display. It is false for replayType 3 on
     * load and during the free window, and true again after setFree(false).
     */
    private boolean canAutoPlay = true;

    /**
     * Order matters here. Extras are read first because initTabs depends on extraType. Views are
     * found before the presenters are created, and the detail request goes last so callbacks find
     * everything built.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Logger.logVerboseTagged(TAG, "onCreate");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feeds_for_video_detail);
        pageEnterTime = System.currentTimeMillis();
        // get data
        Intent intent = getIntent();
        // Missing extras keep the defaults: empty id, owner 0, type 0. With type 0, initTabs adds
        // no pages.
        if (intent != null) {
            feedsId = intent.getStringExtra("feeds_id");
            ownerUserId = intent.getLongExtra("feeds_owner_id", 0);
            extraType = intent.getIntExtra("extra_type", 0);
            channelParam = (ChannelParam) intent.getSerializableExtra("extra_channel_param");
            fromSource = intent.getStringExtra("extra_from");
            onlyShowPlayer = intent.getBooleanExtra("extra_only_show_player", false);
            password = intent.getStringExtra("extra_password");
        }
        playButton = (ImageButton) findViewById(R.id.play_button);
        videoContainer = (RelativeLayout) findViewById(R.id.video_container);
        coverImage = (BaseImageView) findViewById(R.id.cover_iv);
        noticeTitle = (TextView) findViewById(R.id.fornotice_tittle_tv);
        noticeTime = (TextView) findViewById(R.id.fornotice_ts_tv);
        userAvatar = (BaseImageView) findViewById(R.id.user_avatar);
        userName = (TextView) findViewById(R.id.user_name);
        fansCount = (TextView) findViewById(R.id.fans_count_tv);
        watchNumber = (TextView) findViewById(R.id.watch_num_tv);
        loadingZone = findViewById(R.id.loading_zone);
        loadingImage = (ImageView) findViewById(R.id.loading_iv);
        followButton = (TextView) findViewById(R.id.foucs);

        bottomBar = (ViewGroup) findViewById(R.id.topic_detail_bottom_bar);
        praiseButton = (ImageView) findViewById(R.id.praise_button);
        shareButton = (ImageView) findViewById(R.id.share_button);
        textEditor = (TextView) findViewById(R.id.text_editor);

        tabLayout = (SlidingTabLayout) findViewById(R.id.detail_tab);
        detailPager = (ViewPager) findViewById(R.id.detail_pager);

        movableArea = (RelativeLayout) findViewById(R.id.movable_area);
        statusBarView = findViewById(R.id.status_bar);
        videoArea = (RelativeLayout) findViewById(R.id.video_area);
        playProgress = ((ProgressBar) findViewById(R.id.play_progress));

        findViewById(R.id.back_iv).setOnClickListener(this);
        findViewById(R.id.play_button).setOnClickListener(this);
        findViewById(R.id.text_editor).setOnClickListener(this);
        findViewById(R.id.praise_button).setOnClickListener(this);
        findViewById(R.id.share_button).setOnClickListener(this);
        findViewById(R.id.foucs).setOnClickListener(this);
        findViewById(R.id.user_avatar).setOnClickListener(this);
        findViewById(R.id.video_container).setOnClickListener(this);

        // Sizes the status bar placeholder to the real status bar height so the content starts
        // below it.
        ViewGroup.LayoutParams statusBarParams = statusBarView.getLayoutParams();
        statusBarParams.height = ServiceLocator.getDisplayInfo().getStatusBarHeight();
        statusBarView.setLayoutParams(statusBarParams);

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) videoArea.getLayoutParams();
        // Keeps a 16:9 video area using integer math, e.g. width 1080 gives 1080*9/16 = 607.
        params.height = ServiceLocator.getDisplayInfo().getScreenWidth() * 9 / 16;
        videoArea.setLayoutParams(params);
        // The bottom padding starts equal to the video height. updateVideoLayout copies that value
        // into currentPadding, and the touch listener later changes it.
        movableArea.setPadding(0, 0, 0, params.height);

        followButton.setVisibility(View.GONE);

        // Each presenter receives this activity as its view, so their results return through the
        // callback methods further down.
        feedsDetailLoader = new FeedsInfoDetailPresenter(this, new FeedsInfoGetDetailRepository());
        commentListLoader = new FeedsCommentPresenter(this, new FeedsPublishRepository());
        commentSender = new FeedsCommentSendPresenter(this, new FeedsCommentSendRepository());
        likePresenter = new FeedsLikePresenter(this, new FeedsLikeRepository());
        ownerPresenter = new FeedsListPresenter(this);
        detailPresenter = new FeedsCommentDeletePresenter(this, new FeedsCommentDeleteRepository());
        watchHistoryPresenter = new WatchHistoryPresenter();
        // Only these two presenters go through addPresent; the rest are released by hand in
        // destroy.
        addPresent(watchHistoryPresenter);
        replayHelper = new NotifyPermitPresenter(this);
        addPresent(replayHelper);

        presenter = new DetailFeedsPresenter(this, this);
        // Init
        initTabs();

        // isActive is set before posting, so this page survives its own NewDetailSignalEvent while
        // older inactive detail pages finish.
        isActive = true;
        EventBus.getDefault().post(new EventClass.NewDetailSignalEvent());

        // The loader was just created, so the loading zone is always shown and the detail is
        // requested with the caller's uid, the feed id and the owner id.
        if (feedsDetailLoader != null) {
            showLoading();
            feedsDetailLoader.loadFeedsDetail(AccountManager2.getInstance().getUuidAsLong(), feedsId, false, ownerUserId);
        }

        if (praiseAnimation == null) {
            praiseAnimation = AnimationUtils.loadAnimation(
                    ServiceLocator.getApplication().getApplicationContext(), R.anim.anime_main_tab_text_view);
        }

        // Registered here and unregistered in destroy with the same receiver object.
        telephoneReceiver = TelephoneStateReceiver.register(this);

        reportEntryStats();
    }

    /**
     * Clears state tied to the current feed before another replay loads. Without
     * paddingInitialized the drag does nothing until updateVideoLayout runs again; without
     * ownerUser onDetailLoaded fetches the new owner.
     */
    private void resetState() {
        paddingInitialized = false;
        ownerUser = null;
    }

    /**
     * Derives the drag limits from the on-screen tab position. Example: videoHeight 607,
     * currentPadding 607, tab top 700 and status bar 60 give tabOffset 700, minPadding 1214-700+60
     * = 574 and maxPadding 607.
     */
    protected void updateVideoLayout() {
        videoHeight = videoArea.getHeight();

        if (currentPadding == -1) {
            currentPadding = videoHeight;
        }

        int[] location = new int[2];
        findViewById(R.id.detail_tab).getLocationOnScreen(location);
        // Adding videoHeight and subtracting currentPadding removes the current drag offset from
        // the tab position, so calls made after a drag give the same base value.
        tabOffset = location[1] + videoHeight - currentPadding;
        minPadding = videoHeight * 2 - tabOffset + ServiceLocator.getDisplayInfo().getStatusBarHeight();
        maxPadding = videoHeight;

        paddingInitialized = true;
    }

    /**
     * Clamps the new padding to the drag limits, then scrolls the page to its top. Example: 600
     * plus 20 gives 620, clamped to maxPadding 607. The minimum check runs second, so it wins if
     * the limits cross.
     */
    void adjustVideoPadding(float delta, FeedsDetailBaseView view) {
        currentPadding += delta;
        if (currentPadding > maxPadding) {
            currentPadding = maxPadding;
        }
        if (currentPadding < minPadding) {
            currentPadding = minPadding;
        }
        movableArea.setPadding(0, 0, 0, currentPadding);
        view.scrollToTop();
    }

    /**
     * Marks the start of the detail view span that reportDetailDuration measures on stop.
     */
    @Override
    protected void onStart() {
        Logger.logVerboseTagged(TAG, "onStart");
        super.onStart();
        startRealtime = SystemClock.elapsedRealtime();
    }

    /**
     * Drops a pending permit popup so it never appears over another screen. It is scheduled again
     * only on the next detail load.
     */
    @Override
    protected void onPause() {
        super.onPause();
        permitHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Pauses only a playing player, marks the page inactive, and reports the paid-replay viewing
     * time and the detail view time.
     */
    @Override
    protected void onStop() {
        Logger.logVerboseTagged(TAG, "onStop");
        super.onStop();
        isActive = false;
        if (videoPlayer != null && videoPlayer.isPlaying()) {
            videoPlayer.pause();
        }

        // Records the ms since watchStartTime under a key built from owner and feed id. The line
        // after resets the start, so a later stop counts only the new span.
        StatisticsManager2.getInstance().recordEvent("ml_app", String.format("ticketlive-replay-seetimes-%d-%s", ownerUserId, feedsId), System.currentTimeMillis() - watchStartTime);
        watchStartTime = System.currentTimeMillis();

        reportDetailDuration();
    }

    /**
     * Teardown: handlers and the receiver go first, then the player is released, then stay
     * statistics, then every presenter is destroyed and nulled. The null checks in callbacks then
     * skip late results.
     */
    @Override
    public void destroy() {
        Logger.logVerboseTagged(TAG, "destroy");
        super.destroy();
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
            mainHandler = null;
        }
        TelephoneStateReceiver.unregister(this, telephoneReceiver);

        // Releases the player and reports any open watch span.
        pauseAndShowPlayButton();

        // Stay time in ms. The generic stat gets whole seconds (125000 ms becomes 125); the
        // per-feed stat gets raw ms and only when a detail was loaded.
        long duration = System.currentTimeMillis() - pageEnterTime;
        if (duration > 0) {
            StatisticsManager2.getInstance().recordValue("ml_app", "feeds_page_stay_seconds", duration / 1000);
            if (feedsInfo != null) {
                StatisticsManager2.getInstance().recordValue("ml_app", String.format("feeds-%s-%s-times-%s", fromSource,
                        EventFormatter.getFeedsTypeName(feedsInfo), feedsInfo.getFeedsInfoId()), duration);
            }
        }

        handlerThread.destroy();
        uiHandler.removeCallbacksAndMessages(null);
        permitHandler.removeCallbacksAndMessages(null);

        if (detailPresenter != null) {
            detailPresenter.destroy();
            detailPresenter = null;
        }
        if (commentSender != null) {
            commentSender.destroy();
            commentSender = null;
        }
        if (feedsDetailLoader != null) {
            feedsDetailLoader.destroy();
            feedsDetailLoader = null;
        }
        if (commentListLoader != null) {
            commentListLoader.destroy();
            commentListLoader = null;
        }

        if (likePresenter != null) {
            likePresenter.destroy();
            likePresenter = null;
        }

        if (ownerPresenter != null) {
            ownerPresenter.destroy();
            ownerPresenter = null;
        }

        if (presenter != null) {
            presenter.release();
            presenter = null;
        }
    }

    /**
     * Routes the page's clickable views. Comment, like and follow first send tourists to login
     * with different codes (4, 3, 1) and stop there.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back_iv) {
            finish();
        } else if (id == R.id.play_button) {
            showEmpty();
        } else if (id == R.id.text_editor) {
            if (AppCommonUtils.startLoginIfTourist(FeedsDetailForVideoActivity.this, 4)) {
                return;
            }
            // isBind 0 opens the bind-phone dialog and 2 shows a block toast; both stop the
            // comment. No phone info, or any other value, lets the input open.
            BindPhoneInfo info = MyUserInfoManager.getInstance().getUser().getPhoneInfo();
            if (null != info) {
                if (info.hasIsBind() && info.isBind.intValue() == 0) {
                    BindPhoneNumberDialog.showDialog(getSupportFragmentManager());
                    return;
                } else if (info.hasIsBind() && info.isBind.intValue() == 2) {
                    ServiceLocator.getToastUtil().showToast(R.string.real_name_block_phone);
                    return;
                }
            }
            if (feedsInfo != null) {
                openCommentInput("", feedsInfo.getOwnerUserId());
            }
        } else if (id == R.id.praise_button) {
            if (AppCommonUtils.startLoginIfTourist(FeedsDetailForVideoActivity.this, 3)) {
                return;
            }
            // The animation starts before the request goes out. The icon itself changes only when
            // the UnreadStateEvent round trip arrives.
            v.startAnimation(praiseAnimation);
            toggleLike();
        } else if (id == R.id.share_button) {
            onItemClick(feedsInfo);
        } else if (id == R.id.foucs) {
            if (AppCommonUtils.startLoginIfTourist(FeedsDetailForVideoActivity.this, 1)) {
                return;
            }
            if (likePresenter != null && ownerUser != null) {
                likePresenter.followOrUnfollowUser(ownerUser.getUid(), true);
            }
        } else if (id == R.id.user_avatar) {
            // Uses the loaded User when present, otherwise opens the profile by the numeric owner
            // id.
            if (ownerUser != null) {
                PersonInfoActivity.startForUser(FeedsDetailForVideoActivity.this, ownerUser);
            } else {
                PersonInfoActivity.openUserPage(FeedsDetailForVideoActivity.this, ownerUserId);
            }
        } else if (id == R.id.video_container) {
            if (videoPlayer != null) {
                // Every tap first cancels the pending single-tap runnable, so each tap starts a
                // new 500 ms window.
                mainHandler.removeCallbacks(run);
                // Without auto play, as during the free window or before ticket verification, a
                // tap only calls showControls(false) and never toggles playback.
                if (!canAutoPlay) {
                    videoPlayer.showControls(false);
                } else {
                    // A single tap shows the controls; a second tap within 500 ms toggles playback
                    if (videoPlayer.isPlaying()) {
                        if (!tapPendingFlag) {
                            tapPendingFlag = true;
                            mainHandler.postDelayed(run, 500);
                        } else {
                            tapPendingFlag = false;
                            videoPlayer.togglePlay();
                            videoPlayer.showControls(true);
                        }
                    }
                }
            }
        }
    }

    /**
     * Drag limits and the current bottom padding of movableArea. currentPadding -1 means it has
     * not been measured yet.
     */
    private int tabOffset;
    int minPadding;
    private int maxPadding;
    int currentPadding = -1;
    /**
     * isDetailLoaded and paddingInitialized must both be true before drags change the padding.
     */
    boolean isDetailLoaded = false;
    boolean paddingInitialized = false;

    ImageButton playButton;
    RelativeLayout videoContainer;
    BaseImageView coverImage;
    TextView noticeTitle;
    TextView noticeTime;
    BaseImageView userAvatar;
    TextView userName;
    TextView fansCount;
    TextView watchNumber;
    View loadingZone;
    ImageView loadingImage;
    TextView followButton;
    ViewGroup bottomBar;
    ImageView praiseButton;
    ImageView shareButton;
    TextView textEditor;
    SlidingTabLayout tabLayout;
    ViewPager detailPager;

    RelativeLayout movableArea;
    View statusBarView;
    RelativeLayout videoArea;
    ProgressBar playProgress;

    /**
     * Holds the tab pages in the order initTabs adds them. Page titles are rewritten by index when
     * comment counts change.
     */
    ViewListPagerAdapter pagerAdapter;

    private FeedsDetailInfoView detailInfoView;
    FeedsDetailCommentView commentView;
    private FeedsDetailReplayListView replayListView;

    private NotifyPermitPresenter replayHelper;
    /**
     * The comment last built from the input result, kept after sendComment is called.
     */
    private FeedsCommentUtils.FeedsComment pendingComment;

    /**
     * Fills the header, owner row, follow button, counters and like icon from feedsInfo and
     * ownerUser. It is rerun whenever either changes and does nothing before the detail loads.
     */
    protected void bindFeedsInfo() {
        if (feedsInfo == null) {
            return;
        }
        // With no cover URL the owner's avatar stands in. URLs starting with "http" load remotely,
        // and any other value is loaded as a local file with the loading drawable as both
        // placeholder and error image.
        String url = feedsInfo.getCoverUrl();
        if (TextUtils.isEmpty(url)) {
            AvatarLoader.loadAvatarByUid(coverImage, ownerUserId, false);
        } else {
            if (url.startsWith("http") || url.startsWith("https")) {
                AvatarLoader.loadAvatarByUrl(coverImage, url, false);
            } else {
                FrescoImageLoader.load(this.coverImage, RequestFactory.fromFile(url).withErrorDrawable(ServiceLocator.getApplication().getResources().getDrawable(R.drawable.live_feeds_show_avatar_loading)).withPlaceholder(ServiceLocator.getApplication().getResources().getDrawable(R.drawable.live_feeds_show_avatar_loading)).build());
            }
        }

        // The title shows only for extraType 2 or 3 with a non-empty title; every other case hides
        // it.
        if (!TextUtils.isEmpty(feedsInfo.getFeedsTitle()) && extraType == 2) {
            noticeTitle.setVisibility(View.VISIBLE);
            noticeTitle.setText(feedsInfo.getFeedsTitle());
        } else if (!TextUtils.isEmpty(feedsInfo.getFeedsTitle()) && extraType == 3) {
            noticeTitle.setVisibility(View.VISIBLE);
            noticeTitle.setText(feedsInfo.getFeedsTitle());
        } else {
            noticeTitle.setVisibility(View.GONE);
        }

        // Formats the creation timestamp in the device time zone, e.g. "2020-01-31 18:05".
        noticeTime.setText(DateFormat.format("yyyy-MM-dd HH:mm", feedsInfo.getCreateTimestamp()).toString());

        AvatarLoader.loadAvatarByUid(userAvatar, ownerUserId, true);

        if (!TextUtils.isEmpty(feedsInfo.getOwnerUserNickName())) {
            userName.setText(feedsInfo.getOwnerUserNickName());
        } else {
            userName.setText(String.valueOf(feedsInfo.getOwnerUserId()));
        }

        // Shows 0 fans until onUserLoaded supplies the owner.
        int fansNum = 0;
        if (ownerUser != null) {
            fansNum = ownerUser.getFansNum();
        }

        // The follow button appears only for a loaded owner who is not the current user. Bothway
        // or already-followed states show disabled labels, so only the plain follow state is
        // clickable.
        if (ownerUser != null && ownerUser.getUid() != AccountManager2.getInstance().getUuidAsLong()) {
            followButton.setVisibility(View.VISIBLE);
            if (ownerUser.isBothwayFollowing()) {
                followButton.setEnabled(false);
                followButton.setText(R.string.follow_both);
            } else if (ownerUser.isFocused()) {
                followButton.setEnabled(false);
                followButton.setText(R.string.already_followed);
            } else {
                followButton.setEnabled(true);
                followButton.setText(R.string.follow);
            }
            followButton.requestLayout();
        } else {
            followButton.setVisibility(View.GONE);
        }

        fansCount.setText(context().getResources().getQuantityString(R.plurals.feeds_fans_count_formatter, fansNum, fansNum));

        // Uses the feed viewer count and falls back to the UGC count when it is 0.
        int watchNum = feedsInfo.getFeedsViewerCount() == 0 ? feedsInfo.getUGCFeedViwerCount() : feedsInfo.getFeedsViewerCount();
        watchNumber.setText(getResources().getQuantityString(R.plurals.live_end_viewer_cnt, watchNum, watchNum));

        // The like icon reflects isSelfLike, which UnreadStateEvent updates after a like request.
        if (feedsInfo.isSelfLike()) {
            praiseButton.setImageResource(R.drawable.feeds_card_icon_praise_selected);
        } else {
            praiseButton.setImageResource(R.drawable.feeds_praise);
        }
    }

    /**
     * Opens the comment input screen with request code 107, which onActivityResult handles. It
     * repeats the phone-binding gate because reply callbacks reach it without going through
     * onClick.
     */
    void openCommentInput(String nickName, long uid) {
        if (feedsInfo == null)
            return;
        BindPhoneInfo info = MyUserInfoManager.getInstance().getUser().getPhoneInfo();
        if (null != info) {
            if (info.hasIsBind() && info.isBind.intValue() == 0) {
                BindPhoneNumberDialog.showDialog(getSupportFragmentManager());
                return;
            } else if (info.hasIsBind() && info.isBind.intValue() == 2) {
                ServiceLocator.getToastUtil().showToast(R.string.real_name_block_phone);
                return;
            }
        }
        // Marks the keyboard as shown on the replay list; onActivityResult clears the mark when
        // the input returns.
        if (null != replayListView) {
            replayListView.setKeyBordShow(true);
        }
        Intent it = new Intent(FeedsDetailForVideoActivity.this, CommentInputActivity.class);
        // A hint is passed only when the owner has a nickname. A reply shows the reply label plus
        // the target name; otherwise it shows the write-comment text.
        if (!TextUtils.isEmpty(feedsInfo.getOwnerUserNickName())) {
            String showhintStr;
            if (!TextUtils.isEmpty(nickName)) {
                showhintStr = getResources().getString(R.string.recomment_text) + nickName;
            } else {
                showhintStr = getResources().getString(R.string.write_comment);
            }
            it.putExtra("extra_show_hint",
                    showhintStr);
        }
        it.putExtra("extra_is_statusbar_dark", false);
        startActivityForResult(it, 107);
        overridePendingTransition(0, 0);
    }

    /**
     * Requests the opposite of the current like state; the UI updates later from the success
     * event.
     */
    public void toggleLike() {
        if (feedsInfo == null)
            return;
        if (likePresenter != null) {
            likePresenter.feedsLikeOrUnLike(feedsInfo, !feedsInfo.isSelfLike());
        }
    }

    /**
     * The share count is recorded even when no feed is loaded, before the null check; sharing
     * itself goes through the inherited listener's startShare.
     */
    public void onItemClick(FeedsInfo feedsInfo) {
        StatisticsManager2.getInstance().recordEvent("ml_app", "feeds_share_times", 1);

        if (feedsInfo == null) {
            return;
        }

        presenter.startShare(feedsInfo);
    }

    public void showLoading() {
        if (loadingZone != null) {
            loadingZone.setVisibility(View.VISIBLE);
        }
    }

    public void hideLoading() {
        if (loadingZone != null) {
            loadingZone.setVisibility(View.GONE);
        }
    }

    /**
     * Styles the tabs and builds pages by extraType. The comment tab is index 1 for type 2 and
     * index 0 for types 3 and 5, which is why title updates pick the index by type.
     */
    protected void initTabs() {
        tabLayout.setTabLayoutIds(R.layout.feeds_detail_slide_tab_view, R.id.tab_tv);
        tabLayout.setCustomTabColorizer(position -> getResources().getColor(R.color.white));

        tabLayout.setSelectedIndicatorColors(ServiceLocator.getApplication().getResources().getColor(R.color.color_red_ff2966));
        tabLayout.setSelectedTitleColor(ServiceLocator.getApplication().getResources().getColorStateList(R.color.color_feeds_detail_tab));
        tabLayout.setIndicatorWidth(ServiceLocator.getDisplayInfo().dpToPx(12.0F));
        tabLayout.setIndicatorBottomMargin(ServiceLocator.getDisplayInfo().dpToPx(4.0F));

        pagerAdapter = new ViewListPagerAdapter();
        // The same touch listener goes on the tabs and on every page, so a drag anywhere in the
        // lower area moves the panel.
        tabLayout.setOnTouchListener(feedsTouchListener);

        if (extraType == 2) {
            detailInfoView = new FeedsDetailInfoView(this);
            detailInfoView.setFeedsTouchListener(feedsTouchListener);

            commentView = new FeedsDetailCommentView(this);
            commentView.setFeedsTouchListener(feedsTouchListener);

            pagerAdapter.addPage(getString(R.string.feeds_detail_label_detail), detailInfoView);
            pagerAdapter.addPage(String.format(getString(R.string.feeds_detail_label_comment), "0"), commentView);
        } else if (extraType == 3 || extraType == 5) {
            commentView = new FeedsDetailCommentView(this);
            commentView.setFeedsTouchListener(feedsTouchListener);
            replayListView = new FeedsDetailReplayListView(this);
            replayListView.setListener(this);
            replayListView.setFeedsTouchListener(feedsTouchListener);

            pagerAdapter.addPage(String.format(getString(R.string.feeds_detail_label_comment), "0"), commentView);
            pagerAdapter.addPage(getString(R.string.feeds_detail_label_replay), replayListView);
        }

        // Only types 2, 3 and 5 create commentView; the other tabs need no handler or thread
        // setup.
        if (commentView != null) {
            commentView.init(uiHandler, handlerThread, this, new FeedsDetailVideoCommentListener(this));
        }
        detailPager.setAdapter(pagerAdapter);
        tabLayout.setViewPager(detailPager);
    }

    /**
     * Returns true when a confirmation dialog has just been shown, so the caller must stop and let
     * the dialog continue. No network, or a network that is not 2G, 3G or 4G, returns false and
     * playback goes on.
     */
    protected boolean showTrafficWarning() {
        if (!trafficTipShown) {
            NetworkReceiver.NetState netState = NetworkReceiver.getCurrentNetState(this);
            if (netState == NetworkReceiver.NetState.NET_NO) {
                return false;
            }
            Logger.logDebugTagged(TAG, "onNetStateChanged netCode = " + netState);
            // Checked before trafficTipShown is set, so the dialog shows at most once.
            if (!isFinishing() && (netState == NetworkReceiver.NetState.NET_2G || netState == NetworkReceiver.NetState.NET_3G || netState == NetworkReceiver.NetState.NET_4G)) {
                trafficTipShown = true;
                CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(this);
                builder.setMessage(R.string.live_traffic_tip).setPositiveButton(R.string.live_traffic_positive, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // startPlayback runs again. trafficTipShown is already true, so the check
                        // passes straight through instead of reopening the dialog.
                        startPlayback();
                    }
                }).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Declining closes the page, and the dialog is not cancelable, so the user
                        // must pick one of the two buttons.
                        finish();
                    }
                });
                builder.setCancelable(false);
                builder.create().show();
                return true;
            }
        }
        return false;
    }

    /**
     * Shared start entry for the play button and onDetailLoaded. replayType 3 hands control to the
     * ticket verifier; any other type clears the free state and plays at once.
     */
    public void showEmpty() {
        if (feedsInfo != null) {
            if (feedsInfo.getReplayType() == 3) {
                ticketManager.verifyTicket();
            } else {
                setFree(false);
                startPlayback();
            }
        }
    }

    /**
     * Needs a non-null feedsInfo, which every caller makes sure of first.
     */
    private void startPlayback() {
        if (showTrafficWarning()) {
            return;
        }

        // replayType 5 never plays inline. It posts event type 4, and the handler below opens the
        // full-screen player.
        if (feedsInfo.getReplayType() == 5) {
            EventBus.getDefault().post(new EventClass.MultiValueEvent(false, 4));
            return;
        }

        // The player is created lazily on first use and reused while the page lives.
        ensurePlayer();
        // A fresh play starts at pendingWatchTime and then clears it, so later plays start from 0.
        // An already playing player is only toggled.
        if (!videoPlayer.isPlaying()) {
            videoPlayer.playVideo(feedsInfo, videoContainer, false, 1, true, true);
            videoPlayer.setSeekTarget(pendingWatchTime);
            playButton.setVisibility(View.GONE);
            videoPlayer.setFullScreenVisible(true);
            pendingWatchTime = 0;
        } else {
            videoPlayer.togglePlay();
        }
    }

    /**
     * Room id for the ticket flow: the feed's back-show id, or an empty string when there is none
     * or no detail has loaded.
     */
    @Override
    public String getRoomId() {
        if (feedsInfo != null && !TextUtils.isEmpty(feedsInfo.getBackShowId())) {
            return feedsInfo.getBackShowId();
        } else {
            return "";
        }
    }

    /**
     * Wraps a blocking HistoryRoomInfoRequest in an Observable that emits one result and
     * completes. It reads feedsInfo when subscribed, not when created.
     */
    @Override
    public io.reactivex.Observable getPurchaseObservable() {
        return io.reactivex.Observable.create(emitter -> {
            emitter.onNext(new HistoryRoomInfoRequest(feedsInfo.getOwnerUserId(), feedsInfo.getBackShowId(), null).execute());
            emitter.onComplete();
        });
    }

    /**
     * Called with a playable value once the ticket check allows it. A non-empty value becomes the
     * video URL, starts the viewing timer, records a click stat and starts playback; empty values
     * change nothing.
     */
    @Override
    public void setRoomId(@Nullable String roomId) {
        if (!TextUtils.isEmpty(roomId) && feedsInfo instanceof BaseFeedsInfoModel) {
            ((BaseFeedsInfoModel) feedsInfo).setVideoUrl(roomId);
            watchStartTime = System.currentTimeMillis();
            StatisticsManager2.getInstance().recordEvent("ml_app", String.format("ticketlive-replay-click-%d-%s", feedsInfo.getOwnerUserId(), feedsInfo.getBackShowId()), 1);
            startPlayback();
        }
    }

    /**
     * Holds the activity weakly and ignores messages after it is gone or finishing.
     */
    private static class DetailHandler extends Handler {
        private final WeakReference<FeedsDetailForVideoActivity> activityRef;

        public DetailHandler(FeedsDetailForVideoActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            final FeedsDetailForVideoActivity activity = activityRef.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }

            // Message 1001 opens the permit popup only while the feed has a back-show id; all
            // other messages are ignored.
            if (msg.what == 1001 && activity.feedsInfo != null && !TextUtils.isEmpty(activity.feedsInfo.getBackShowId())) {
                activity.replayHelper.checkAndShowPopup(activity.feedsInfo.getOwnerUserId(), activity.feedsInfo.getBackShowId(), 1);
            }
        }
    }

    /**
     * Stores the reply target before opening the input, so handleCommentResult can attach it to
     * the comment that is sent.
     */
    private class CommentListener implements FeedsDetailCommentView.OnReplyListener {
        @Override
        public void onReply(long commentId, String nickName, long uid) {
            replyCommentId = commentId;
            replyTarget = nickName;
            openCommentInput(nickName, uid);
        }
    }

    /**
     * Values 1 and 2 pause a player that is not stopped and remember that this handler paused it.
     * Value 3 resumes only that pause. Other values do nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.TripleObjectEvent event) {
        if (videoPlayer == null) {
            return;
        }
        switch (event.value) {
            case 1:
                if (!videoPlayer.isStopped()) {
                    videoPlayer.pause();
                    pausedByCall = true;
                }
                break;
            case 2:
                if (!videoPlayer.isStopped()) {
                    videoPlayer.pause();
                    pausedByCall = true;
                }
                break;
            case 3:
                if (pausedByCall) {
                    videoPlayer.resume();
                    pausedByCall = false;
                }
                break;
        }
    }

    /**
     * Player and page signals keyed by type. Events whose flag is true, or null events, are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.MultiValueEvent event) {
        if (event == null || event.flag) {
            return;
        }

        switch (event.type) {
            // Type 1: playing. The play button hides and the watch span starts, but only if none
            // is open, so repeated signals keep the first start time.
            case 1:
                playButton.setVisibility(View.GONE);
                if (watchStartRealtime == -1) {
                    watchStartRealtime = SystemClock.elapsedRealtime();
                }
                break;
            // Type 2: stopped. The play button shows and the open watch span is reported.
            case 2:
                playButton.setVisibility(View.VISIBLE);
                reportWatchDuration();
                break;
            case 6:
                Logger.logErrorTagged(TAG, "player error code:" + event.value);
                break;
            // Type 5 hides the play button and shows the controls unless they are visible already
            // or auto play is off.
            case 5:
                playButton.setVisibility(View.GONE);
                if (!videoPlayer.isControlsVisible() && canAutoPlay) {
                    videoPlayer.showControls(true);
                }
                break;
            // Type 3 drops the pending seek position and releases the player.
            case 3:
                pendingWatchTime = 0;
                pauseAndShowPlayButton();
                break;
            // Type 4 moves playback to a full-screen screen. While a live id is current it only
            // shows a toast and stays here.
            case 4:
                if (!TextUtils.isEmpty(CurrentLiveManager.getInstance().getCurrentLiveId())) {
                    ServiceLocator.getToastUtil().showResourceToast(this, R.string.no_limit_to_watch_feeds);
                    break;
                }

                // The position is read before release so the full-screen player can start where
                // the inline one stopped; with no player it is 0.
                long position = videoPlayer == null ? 0 : videoPlayer.getCurrentPosition();
                pauseAndShowPlayButton();
                // Content type 2 opens FeedsPlayActivity with the channel data. If that throws, it
                // retries without channel data. Content type 3 opens ReplayActivity; other types
                // open nothing.
                if (feedsInfo.getFeedsContentType() == 2) {
                    try {
                        FeedsPlayActivity.startFeedsPlayWithChannel(this, feedsInfo, position, -1.0F, channelParam, feedsId);
                    } catch (Exception e1) {
                        e1.printStackTrace();
                        FeedsPlayActivity.startFeedsPlay(this, feedsInfo, position, -1.0F);
                    }
                } else if (feedsInfo.getFeedsContentType() == 3) {
                    // While the user info manager reports syncing, a confirmation dialog must be
                    // accepted before the replay opens; otherwise it opens directly.
                    if (MyUserInfoManager.getInstance().isSyncing()) {
                        DialogUtils.showDialog(this, R.string.warm_prompt, R.string.watch_from_live_tips, R.string.watch_from_live_confirm, R.string.watch_from_live_cancel,
                                (dialog, which) -> {
                                    EventBus.getDefault().post(new EventClass.ReplaySignalEvent());
                                    ReplayActivity.openFromFeeds(this, feedsInfo, videoArea,
                                            channelParam != null ? channelParam.getFrom() : 1, trafficTipShown, position,
                                            onlyShowPlayer, channelParam, true, password);
                                    replayStarted = true;
                                }, null);
                    } else {
                        ReplayActivity.openFromFeeds(this, feedsInfo, videoArea,
                                channelParam != null ? channelParam.getFrom() : 1, trafficTipShown, position,
                                onlyShowPlayer, channelParam, true, password);
                        replayStarted = true;
                    }
                }
                break;
            // Type 1003 names the screen that just closed. Inline play resumes only when that
            // screen left a position behind, and not for replayType 5, because startPlayback would
            // send it straight back to full screen.
            case 1003:
                if (FeedsPlayActivity.class.getSimpleName().equals(event.text) || ReplayActivity.class.getSimpleName().equals(event.text)) {
                    if (pendingWatchTime > 0 && feedsInfo.getReplayType() != 5) {
                        startPlayback();
                    }
                }
                break;
            // Type 1001 carries the position reached in the full-screen screen, stored so the next
            // inline play seeks there.
            case 1001:
                if (FeedsPlayActivity.class.getSimpleName().equals(event.text) || ReplayActivity.class.getSimpleName().equals(event.text)) {
                    pendingWatchTime = event.time;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Any StringEvent closes the page; the event content is not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.StringEvent event) {
        finish();
    }

    /**
     * Retries the detail request when login completes and no detail has loaded yet, e.g. after a
     * first request that ran before login.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SignalMessages.ActionTag event) {
        if (event != null && PacketSender.getInstance().isLoggedIn() && !isFinishing() && feedsInfo == null && feedsDetailLoader != null) {
            showLoading();
            feedsDetailLoader.loadFeedsDetail(AccountManager2.getInstance().getUuidAsLong(), feedsId, false, ownerUserId);
        }
    }

    /**
     * Applies a like change for this feed, posted by onLikeSuccess here or by other screens. The
     * model's like state is updated first, and the icon follows isSelfLike.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UnreadStateEvent event) {
        if (event != null && event.text != null) {
            if (feedsInfo != null && event.text.equals(feedsInfo.getFeedsInfoId())) {
                if (feedsInfo instanceof BaseFeedsInfoModel) {
                    if (event.flag) {
                        ((BaseFeedsInfoModel)feedsInfo).confirmSelfLike(MyUserInfoManager.getInstance().getUser(), System.currentTimeMillis());
                    } else {
                        ((BaseFeedsInfoModel)feedsInfo).cancelSelfLike(MyUserInfoManager.getInstance().getUid());
                    }
                    if (feedsInfo.isSelfLike()) {
                        praiseButton.setImageResource(R.drawable.feeds_card_icon_praise_selected);
                    } else {
                        praiseButton.setImageResource(R.drawable.feeds_praise);
                    }
                }
            }
        }
    }

    /**
     * Together with isActive in onCreate and onStop, this keeps at most one stopped detail page
     * behind a newer one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.NewDetailSignalEvent event) {
        if (!isActive) {
            // 有新的Feeds详情打开时，关闭不在前台的旧页面
            finish();
        }
    }

    /**
     * 关注他人
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NotifyInfo event) {
        // Matches the event's timestamp field against the owner uid. kind 1 means followed and
        // read means bothway; the header is rebound afterwards.
        if (event != null) {
            if (ownerUser != null && ownerUser.getUid() == event.timestamp) {
                ownerUser.setIsFocused(event.kind == 1);
                ownerUser.setIsBothwayFollowing(event.read);
                bindFeedsInfo();
            }
        }
    }

    /**
     * Any IntLongEvent clears both follow flags of a loaded owner without reading the event, then
     * rebinds.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.IntLongEvent event) {
        if (ownerUser == null) {
            return;
        }
        ownerUser.setIsFocused(false);
        ownerUser.setIsBothwayFollowing(false);
        bindFeedsInfo();
    }

    /**
     * Only warns: a toast appears when the network becomes 2G, 3G or 4G while a video plays.
     * Unlike showTrafficWarning, it neither pauses nor asks.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.NetStateEvent event) {
        if (event != null) {
            NetworkReceiver.NetState netState = event.getNetState();
            if (netState == NetworkReceiver.NetState.NET_NO) {
                return;
            }
            if (!isFinishing() && (netState == NetworkReceiver.NetState.NET_2G || netState == NetworkReceiver.NetState.NET_3G || netState == NetworkReceiver.NetState.NET_4G)) {
                if (videoPlayer != null && videoPlayer.isPlaying()) {
                    ServiceLocator.getToastUtil().showToast(R.string.feeds_detail_wifi_2_4g_hint);
                }
            }
        }
    }

    /**
     * 关闭视频
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventStopPlayVideo(EventClass.BooleanHolderEvent event) {
        // A null event is logged and ignored; any other pauses an existing player.
        if (event == null) {
            Logger.logVerbose(TAG + " onEventStopPlayVideo event == null");
            return;
        }
        if (videoPlayer != null) {
            videoPlayer.pause();
        }
    }

    /**
     * Refreshes the balance labels, which has an effect only once the buy-ticket bar exists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserBalanceChanged(ClearEvent event) {
        if (event == null) {
            return;
        }

        refreshBalance();
    }

    /**
     * Only request 107, the comment input, is handled. The replay list keyboard mark is cleared
     * before the result is used.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 107:
                if (null != replayListView) {
                    replayListView.setKeyBordShow(false);
                }
                handleCommentResult(resultCode, data);
                break;
            default:
                Logger.logVerbose(TAG + " onActivityResult unknown requestCode : " + requestCode);
                break;
        }
    }

    /**
     * Only RESULT_OK with finish mode "finish_mode_send" sends a comment. Cancel and hide-keyboard
     * modes do nothing, and empty or unknown modes are only logged.
     */
    private void handleCommentResult(int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (data == null) {
                Logger.logVerbose(TAG + " handleResuestCodeReply data == null");
                ServiceLocator.getToastUtil().showResourceToast(this, R.string.feeds_comment_can_not_empty);
                return;
            }

            // The text is trimmed before use, so a comment padded with spaces is sent without
            // them.
            String result = data.getStringExtra("result_text").trim();
            String finishMode = data.getStringExtra("extra_finish_mode_out");
            if (TextUtils.isEmpty(finishMode)) {
                Logger.logVerbose(TAG + " handleRequesetCodeComment finishMode is empty");
            } else if (finishMode.equals("finish_mode_cancel") || finishMode.equals("finish_mode_unshow_keyboard")) {
                // nothing todo
            } else if (finishMode.equals("finish_mode_send")) {
                // Builds the outgoing comment: the sender falls back from nickname to uid text,
                // the reply fields are consumed, and feed id and owner come from the loaded
                // detail.
                pendingComment = new FeedsCommentUtils.FeedsComment();
                pendingComment.fromUid = MyUserInfoManager.getInstance().getUid();
                pendingComment.fromNickname = !TextUtils.isEmpty(MyUserInfoManager.getInstance().getNickname())
                        ? MyUserInfoManager.getInstance().getNickname() : String.valueOf(MyUserInfoManager.getInstance().getUid());
                // commentId 0 marks a top-level comment. A positive id marks a reply, and the
                // stored id is cleared so it applies once.
                if (replyCommentId > 0) {
                    pendingComment.commentId = replyCommentId;
                    replyCommentId = 0;
                } else {
                    pendingComment.commentId = 0;
                }
                if (!TextUtils.isEmpty(replyTarget)) {
                    pendingComment.toNickname = replyTarget;
                    replyTarget = "";
                } else {
                    pendingComment.toNickname = "";
                }
                pendingComment.feedId = feedsInfo.getFeedsInfoId();
                pendingComment.feedOwnerId = feedsInfo.getOwnerUserId();
                pendingComment.content = result;

                Logger.logInfo(TAG + " onClickSendCommentButton feedComment.toString() : " + pendingComment.toString());

                if (commentSender != null) {
                    commentSender.sendComment(feedsInfo, pendingComment);
                }
            } else {
                Logger.logVerbose(TAG + " handleRequesetCodeComment unknown finishMode == " + finishMode);
            }
        } else {
            Logger.logVerbose(TAG + " handleResuestCodeReply resultCode == " + resultCode);
        }
    }

    //////////////////// View Callbacks /////////////////////////////////////////////

    @Override
    public void onDetailLoaded(FeedsInfo feedsInfo) {
        // Runs after each detail request, including one started by picking another replay. A null
        // result shows a failure toast and leaves the previous state unchanged.
        hideLoading();
        if (feedsInfo == null) {
            Logger.logVerbose(TAG + " onFeedsInfoGetDetailSuccess but feedsInfo is null");
            ServiceLocator.getToastUtil().showResourceToast(this, R.string.feeds_getinfo_failed);
            return;
        }
        this.feedsInfo = feedsInfo;
        isDetailLoaded = true;
        // A paid replay starts with auto play off until the ticket verifier allows it.
        canAutoPlay = feedsInfo.getReplayType() != 3;

        // An "extra_video_url" from the launch intent overrides the feed's own URL; with neither,
        // the URL is left as it is.
        if (getIntent() != null) {
            String videoUrl = getIntent().getStringExtra("extra_video_url");
            if (TextUtils.isEmpty(videoUrl)) {
                videoUrl = feedsInfo.getVideoUrl();
            }
            if (!TextUtils.isEmpty(videoUrl)) {
                ((BaseFeedsInfoModel) feedsInfo).setVideoUrl(videoUrl);
            }
        }
        // The server's id and owner replace the launch values, so later stats, comment pulls and
        // reloads use the loaded feed.
        feedsId = feedsInfo.getFeedsInfoId();
        ownerUserId = feedsInfo.getOwnerUserId();
        // Releases any player from an earlier feed before the new one binds and starts.
        pauseAndShowPlayButton();
        bindFeedsInfo();
        updateVideoLayout();
        EventBus.getDefault().post(new EventClass.StringLongIntEvent(feedsInfo.getFeedsInfoId(), feedsInfo.getOwnerUserId(), 3));

        // Starts playback or ticket verification for the new feed before the comments and profile
        // requests go out.
        showEmpty();
        if (commentView != null) {
            commentView.clearComments();
            commentView.setmOwnerFeedsInfo(feedsInfo);
        }
        if (commentListLoader != null) {
            // Clears old comments and requests the first page: cursor 0, page size 30.
            commentListLoader.pullCommentsPage(feedsId, 0, 30, false, true, 0);
        }
        if (detailInfoView != null) {
            detailInfoView.setData(feedsInfo);
        }
        // The owner profile is fetched only when none is held, i.e. on first load or after
        // resetState.
        if (feedsDetailLoader != null && ownerUser == null) {
            feedsDetailLoader.loadUserInfo(feedsInfo.getOwnerUserId());
        }
        if (ownerPresenter != null && feedsInfo != null) {
            ownerPresenter.loadFeedsList(feedsInfo.getOwnerUserId(), feedsInfo.getOwnerUserNickName());
        }
        if (!TextUtils.isEmpty(fromSource) && feedsInfo != null) {
            StatisticsManager2.getInstance().recordValue("ml_app", String.format("feeds-%s-%s-click-%s", fromSource,
                    EventFormatter.getFeedsTypeName(feedsInfo), feedsInfo.getFeedsInfoId()), 1);
        }
        // For replays with permits available, reads a delay in seconds from preferences on the io
        // thread and schedules popup message 1001. 0 or less schedules nothing; 30 gives 30000 ms.
        // The subscription ends on destroy.
        if (feedsInfo.getFeedsContentType() == 3 && NotifyPermitPresenter.isNotifyPermitAvailable()) {
            io.reactivex.Observable.just(0).map(e -> PreferenceUtils.getLong("pre_key_permit_popup_long_backlive", 0L))
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(time -> {
                        if (time > 0) {
                            permitHandler.sendEmptyMessageDelayed(1001, time * 1000L);
                        }
                    }, e -> Logger.logInfoTaggedThrowable(TAG, "show permit notice error", e));
        }
    }

    /**
     * The error message is used as a server code. Empty means a generic failure, "17601" means the
     * feed no longer exists, and any other message shows the generic failure toast.
     */
    @Override
    public void onDetailError(int type, String error, Throwable tr) {
        hideLoading();
        String errorCode = tr.getMessage();
        Logger.logError(TAG + " onFeedsInfoGetDetailFailed " + tr.getMessage());
        // With an empty code, the toast shows only when logged in or offline; a logged-out,
        // connected user gets none.
        if (TextUtils.isEmpty(errorCode)) {
            if (PacketSender.getInstance().isLoggedIn() || !NetworkUtils2.isNetworkConnected(ServiceLocator.getApplication())) {
                ServiceLocator.getToastUtil().showResourceToast(this, R.string.feeds_getinfo_failed);
            }
            return;
        } else if (errorCode.equals("17601")) {
            ServiceLocator.getToastUtil().showResourceToast(this, R.string.feeds_not_exist);
            return;
        } else {
            ServiceLocator.getToastUtil().showResourceToast(this, R.string.feeds_getinfo_failed);
        }
    }

    /**
     * Stores the owner, rebinds the header and remeasures the layout. For replays it adds the
     * owner to the watch history.
     */
    @Override
    public void onUserLoaded(User user) {
        if (user == null) {
            return;
        }
        this.ownerUser = user;
        bindFeedsInfo();
        updateVideoLayout();
        if (feedsInfo != null && feedsInfo.getFeedsContentType() == 3) {
            recordWatchHistory(feedsInfo, ownerUser);
        }
    }

    /**
     * A null list means the pull failed and shows a toast. Otherwise the total, the appended list,
     * the paging state and the tab title are updated.
     */
    @Override
    public void showComments(List<FeedsCommentModel.CommentInfo> comments, long lastTimestamp, long nextCursor,
                                 int totalCount, boolean hasMore) {
        if (comments == null) {
            Logger.logVerbose(TAG + " comments == null");
            ServiceLocator.getToastUtil().showResourceToast(this, R.string.feeds_comment_pull_failed);
            return;
        }
        if (commentView != null) {
            commentView.setmCommentTotalCount(totalCount);
        }
        if (commentView != null) {
            commentView.updateComments(comments);
        }
        commentCursor = nextCursor;
        hasMoreComments = hasMore;
        // The comment tab index depends on the layout built in initTabs: 1 for type 2, 0 for types
        // 3 and 5.
        if (pagerAdapter != null) {
            if (extraType == 2) {
                pagerAdapter.setPageTitle(1, String.format(ServiceLocator.getApplication().getResources().getString(R.string.feeds_detail_label_comment),
                        "" + totalCount));
                tabLayout.refreshTabs();
            } else if (extraType == 3 | extraType == 5) {
                pagerAdapter.setPageTitle(0, String.format(ServiceLocator.getApplication().getResources().getString(R.string.feeds_detail_label_comment),
                        "" + totalCount));
                tabLayout.refreshTabs();
            }
        }
    }

    /**
     * Results of sending a comment. Code 0 adds the new comment locally, 17506 shows a blacklist
     * toast, and other codes are only logged.
     */
    @Override
    public void showSendResult(FeedsInfo paramFeedsInfo, int code, FeedsCommentModel.CommentInfo commentInfo) {
        if (feedsInfo == null) {
            Logger.logVerbose(TAG + " onFeedsCommentSendSuccess feedsInfo == null");
            return;
        }

        if (code == 0) {
            if (commentInfo == null) {
                Logger.logVerbose(TAG + " onFeedsCommentSendSuccess commentInfo == null");
                return;
            }
            // The single new comment is wrapped in a list because updateComments takes lists, and
            // the count is raised by one so the title matches without a refetch.
            List<FeedsCommentModel.CommentInfo> commentInfos = new ArrayList<>(1);
            commentInfos.add(commentInfo);
            if (commentView != null) {
                commentView.addCommentCount(1);
                commentView.updateComments(commentInfos);
                if (pagerAdapter != null) {
                    if (extraType == 2) {
                        pagerAdapter.setPageTitle(1, String.format(ServiceLocator.getApplication().getResources().getString(R.string.feeds_detail_label_comment),
                                "" + commentView.getCommentTotalCount()));
                        tabLayout.refreshTabs();
                    } else if (extraType == 3 | extraType == 5) {
                        pagerAdapter.setPageTitle(0, String.format(ServiceLocator.getApplication().getResources().getString(R.string.feeds_detail_label_comment),
                                "" + commentView.getCommentTotalCount()));
                        tabLayout.refreshTabs();
                    }
                }
            }
            // Broadcasts the new comment with this page as the source, so other screens can update
            // their comment data.
            EventBus.getDefault().post(new FeedCommentReply(feedsInfo, commentInfo, true, "FeedsDetailForVideoActivity"));
            CallFactorLogger.traceCall("feeds_comment_send", 0);

            StatisticsManager2.getInstance().recordValue("ml_app", String.format("feeds-%s-comment-%s",
                    EventFormatter.getFeedsTypeName(feedsInfo), feedsInfo.getFeedsInfoId()), 1);
            ServiceLocator.getToastUtil().showResourceToast(ServiceLocator.getApplication(), R.string.feeds_comment_success);
        } else if (code == 17506) {
            ServiceLocator.getToastUtil().showResourceToast(this, R.string.comment_send_failed_black_user);
            CallFactorLogger.traceCall("feeds_comment_send", 17506);
        } else {
            Logger.logVerbose(TAG + " onFeedsCommentSendSuccess unknown returnCode : " + code);
        }
    }

    @Override
    public void showError(int type, String error, Throwable tr) {

    }

    /**
     * Shows the presenter's error text directly and traces code 1 for the failed send.
     */
    @Override
    public void showSendError(int type, String error, Throwable tr, FeedsInfo paramFeedsInfo) {
        Logger.logVerbose(TAG + " onFeedsCommentSendFailed ");
        ServiceLocator.getToastUtil().showContextToast(this, error);
        CallFactorLogger.traceCall("feeds_comment_send", 1);
    }

    /**
     * Posts the result as an UnreadStateEvent for this page's feed, using this.feedsInfo and not
     * the parameter. The icon is updated by that event's handler, not here.
     */
    @Override
    public void onLikeSuccess(FeedsInfo feedsInfo, boolean add) {
        if (feedsInfo == null) {
            Logger.logVerbose(TAG + " onFeedsLikeOrUnLikeSuccess feedsInfo == null");
            return;
        }

        EventBus.getDefault().post(new UnreadStateEvent(this.feedsInfo.getFeedsInfoId(), add));
        CallFactorLogger.traceCall("feeds_like", 0);
        if (add) {
            StatisticsManager2.getInstance().recordValue("ml_app", String.format("feeds-%s-praise-%s",
                    EventFormatter.getFeedsTypeName(this.feedsInfo), this.feedsInfo.getFeedsInfoId()), 1);
        }
    }

    @Override
    public void showLikeError(int type, String error, Throwable tr, FeedsInfo feedsInfo, boolean add) {
        CallFactorLogger.traceCall("feeds_like", 1);
    }

    /**
     * Feeds the replay tab with the owner's other feeds; layouts without that tab ignore the
     * result.
     */
    @Override
    public void onFeedsListLoaded(List<Object> models) {
        if (replayListView != null) {
            replayListView.setData(models);
        }
    }

    /**
     * Picking a replay from the list reloads this page in place. Picking the feed already shown
     * only shows a toast.
     */
    @Override
    public void onItemClick(HistoryLive live) {
        if (feedsDetailLoader != null && live != null) {
            if (feedsInfo.getFeedsInfoId().equals(live.liveId)) {
                ServiceLocator.getToastUtil().showToast(R.string.fornotice_open_same_video_hint);
                return;
            }
            showLoading();
            // Per-feed state and the ticket verifier are reset before the new request, so the next
            // feed starts without old owner or ticket state.
            resetState();
            ticketManager.reset();
            feedsDetailLoader.loadFeedsDetail(AccountManager2.getInstance().getUuidAsLong(), live.liveId, false, live.userId);
        }

    }

    /**
     * Saves one watch-history record for the owner. It returns early and only logs when either
     * argument is null.
     */
    protected void recordWatchHistory(FeedsInfo feedsInfo, User user) {
        if (user == null || feedsInfo == null) {
            Logger.logVerboseTagged(TAG, "user == null || feedsInfo == null");
            return;
        }
        Logger.logVerboseTagged(TAG, "user=" + user.toString());

        WatchHistoryInfo info = new WatchHistoryInfo();
        long now = System.currentTimeMillis();
        // The id combines the uid with a date suffix, so watching the same owner again on one day
        // produces the same id.
        SimpleDateFormat ft = new SimpleDateFormat("_yyyyyyyyMMdd");
        String dateString = ft.format(new Date(now));
        info.setId(user.getUid() + dateString);
        info.setUserId(user.getUid());
        info.setSignature(user.getSign());
        info.setUserNickname(user.getNickname());
        info.setAvatar(user.getAvatar());
        info.setCertificationType(user.getCertificationType());
        info.setGender(user.getGender());
        info.setLevel(feedsInfo.getOwnerUserLevel());
        info.setIsFollowing(user.isFocused());
        info.setIsBothway(user.isBothwayFollowing());
        info.setWatchTime(now);
        info.setIsWatch(false);
        info.setFromType(0);
        watchHistoryPresenter.recordWatchHistory(info);
    }

    /**
     * A successful delete reloads the first comment page instead of removing one item locally,
     * then broadcasts the deleted pair.
     */
    @Override
    public void onDeleteSuccess(FeedsInfo paramFeedsInfo, FeedsCommentModel.CommentInfo commentInfo) {
        if (this.commentView != null) {
            commentView.clearComments();
            commentView.setmOwnerFeedsInfo(feedsInfo);
            if (commentListLoader != null) {
                commentListLoader.pullCommentsPage(feedsId, 0, 30, false, true, 0);
            }
        }
        EventBus.getDefault().post(new FeedCommentPair(paramFeedsInfo, commentInfo));
        CallFactorLogger.traceCall("feeds_comment_delete", 0);
    }

    @Override
    public void showDeleteError(int type, String error, FeedsInfo feedsInfo, FeedsCommentModel.CommentInfo commentInfo) {
        ServiceLocator.getToastUtil().showResourceToast(ServiceLocator.getApplication(), R.string.feeds_comment_delete_failed);
        CallFactorLogger.traceCall("feeds_comment_delete", 1);
    }

    /**
     * 启动活动页面
     */
    public static void launch(Context context, long userId, ChannelParam channelParam, String feedsId, int type, String fromSource) {
        // Starts the detail screen with the player-only flag off.
        launchPlayerOnly(context, userId, channelParam, feedsId, type, fromSource, false);
    }

    /**
     * 启动活动页面
     */
    public static void launchPlayerOnly(Context context, long userId, ChannelParam channelParam, String feedsId, int type, String fromSource, boolean onlyShowPlayer) {
        // A null context returns without starting anything. While CallStateManager reports
        // speaking in the line mode that isModeThree checks, a toast is shown and nothing opens.
        if (null == context) {
            return;
        }
        if (LineDataUtil.isModeThree() && CallStateManager.getInstance().isSpeaking()) {
            ServiceLocator.getToastUtil().showToast(R.string.close_dating_chat_first);
            return;
        }
        // The intent targets VideoDetailActivity, and the type is stored as an int to match
        // getIntExtra in onCreate.
        Intent intent = new Intent(context, VideoDetailActivity.class);
        intent.putExtra("feeds_id", feedsId);
        intent.putExtra("feeds_owner_id", userId);
        intent.putExtra("extra_type", type);
        if (null != channelParam) {
            intent.putExtra("extra_channel_param", channelParam);
        }
        intent.putExtra("extra_from", fromSource);
        intent.putExtra("extra_only_show_player", onlyShowPlayer);
        context.startActivity(intent);
    }

    /**
     * Same launch as above plus a video URL override and a password, without the speaking check
     * and without the player-only flag; the channel extra is stored even when null.
     */
    public static void launchWithVideoUrl(Context context, long userId, ChannelParam channelParam, String feedsId,
                                          int type, String fromSource, String videoUrl, String password) {
        if (null == context) {
            return;
        }
        Intent intent = new Intent(context, VideoDetailActivity.class);
        intent.putExtra("feeds_id", feedsId);
        intent.putExtra("feeds_owner_id", userId);
        intent.putExtra("extra_type", type);
        intent.putExtra("extra_channel_param", channelParam);
        intent.putExtra("extra_from", fromSource);
        intent.putExtra("extra_video_url", videoUrl);
        intent.putExtra("extra_password", password);
        context.startActivity(intent);
    }

    /**
     * Records entry clicks once from onCreate. Channel keys need a non-zero channel id, and type 2
     * records two keys where type 3 records one.
     */
    private void reportEntryStats() {
        if (channelParam != null && channelParam.getChannelId() != 0) {
            if (extraType == 2) {
                StatisticsManager.getInstance().recordEvent("ml_app", "key",
                        String.format("channel_feeds_detail_click_%s-%s-%s-%s", channelParam.getChannelId(), channelParam.getSubListId(), channelParam.getSectionId(), feedsId),
                        "times", "1");
                StatisticsManager.getInstance().recordEvent("ml_app", "key",
                        String.format("channel_feeds_video_click_%s-%s-%s-%s", channelParam.getChannelId(), channelParam.getSubListId(), channelParam.getSectionId(), feedsId),
                        "times", "1");
            } else if (extraType == 3) {
                StatisticsManager.getInstance().recordEvent("ml_app", "key",
                        String.format("channel_playback_click_%s-%s-%s-%s", channelParam.getChannelId(), channelParam.getSubListId(), channelParam.getSectionId(), feedsId),
                        "times", "1");
            }
        }
        // For type 3, the from value picks a source key: 2 profile, 1 feeds, 5 topic, 4 search
        // recommend, 6 search result. Any other value leaves the key empty and nothing is
        // recorded.
        if (channelParam != null && extraType == 3) {
            String key = "";
            if (channelParam.getFrom() == 2) {
                key = String.format("profile_playback_click_%s", feedsId);
            } else if (channelParam.getFrom() == 1) {
                key = String.format("feeds_playback_click_%s", feedsId);
            } else if (channelParam.getFrom() == 5) {
                key = String.format("topic_playback_click_%s", feedsId);
            } else if (channelParam != null && channelParam.getFrom() == 4) {
                key = String.format("search_recommend_playback_click_%s-%s", String.valueOf(channelParam.getChannelId()),
                        feedsId);
            } else if (channelParam != null && channelParam.getFrom() == 6) {
                key = String.format("search_result_playback_click_%s", feedsId);
            }
            if (!TextUtils.isEmpty(key)) {
                StatisticsManager.getInstance().recordEvent("ml_app", "key",
                        key,
                        "times", "1");
            }
        }
    }

    /**
     * Reports the open watch span in ms under the same channel and source keys as
     * reportEntryStats, e.g. start 10000 and now 25000 report "15000". Nothing is sent when no
     * span is open.
     */
    private void reportWatchDuration() {
        if (watchStartRealtime != -1) {
            if (channelParam != null && channelParam.getChannelId() != 0) {
                if (extraType == 2) {
                    StatisticsManager.getInstance().recordEvent("ml_app", "key",
                            String.format("channel_feeds_video_looking_%s-%s-%s-%s", channelParam.getChannelId(), channelParam.getSubListId(), channelParam.getSectionId(), feedsId),
                            "times", String.valueOf((SystemClock.elapsedRealtime() - watchStartRealtime)));
                } else if (extraType == 3) {
                    StatisticsManager.getInstance().recordEvent("ml_app", "key",
                            String.format("channel_playback_looking_%s-%s-%s-%s", channelParam.getChannelId(), channelParam.getSubListId(), channelParam.getSectionId(), feedsId),
                            "times", String.valueOf((SystemClock.elapsedRealtime() - watchStartRealtime)));
                }
            }
            if (channelParam != null && extraType == 3) {
                String key = "";
                if (channelParam.getFrom() == 2) {
                    key = String.format("profile_playback_looking_%s", feedsId);
                } else if (channelParam.getFrom() == 1) {
                    key = String.format("feeds_playback_looking_%s", feedsId);
                } else if (channelParam.getFrom() == 5) {
                    key = String.format("topic_playback_looking_%s", feedsId);
                } else if (channelParam != null && channelParam.getFrom() == 4) {
                    key = String.format("search_recommend_playback_looking_%s-%s", String.valueOf(channelParam.getChannelId()),
                            feedsId);
                } else if (channelParam != null && channelParam.getFrom() == 6) {
                    key = String.format("search_result_playback_looking_%s", feedsId);
                }
                if (!TextUtils.isEmpty(key)) {
                    StatisticsManager.getInstance().recordEvent("ml_app", "key",
                            key,
                            "times", String.valueOf((SystemClock.elapsedRealtime() - watchStartRealtime)));
                }
            }
            // Closing the span here means a later stop or release reports nothing until playback
            // signals start again.
            watchStartRealtime = -1;
        }
    }

    /**
     * Reports ms since onStart for type 2 pages with a channel id; other types record no detail
     * duration.
     */
    private void reportDetailDuration() {
        if (channelParam != null && channelParam.getChannelId() != 0) {
            if (extraType == 2) {
                StatisticsManager.getInstance().recordEvent("ml_app", "key",
                        String.format("channel_feeds_detail_looking_%s-%s-%s-%s", channelParam.getChannelId(), channelParam.getSubListId(), channelParam.getSectionId(), feedsId),
                        "times", String.valueOf((SystemClock.elapsedRealtime() - startRealtime)));
            }
        }
    }

    /**
     * Share and feed-click listener. It keeps the activity weakly so it does not hold it alive,
     * and it gives the channel data to the inherited share logic; the click callbacks are empty.
     */
    public static class DetailFeedsPresenter extends DefaultFeedsInfoClickListener {
        private WeakReference<FeedsDetailForVideoActivity> activityRef = null;

        public DetailFeedsPresenter(Context context, FeedsDetailForVideoActivity activity) {
            super(context);
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onFeedsClick(FeedsInfo feedsInfo) {

        }

        @Override
        public void onFeedsAvatarClick(FeedsInfo feedsInfo) {

        }

        @Override
        public void onRefresh() {

        }

        @Override
        public void release() {
            super.release();
            activityRef = null;
        }

        /**
         * Returns null once the activity has been collected.
         */
        @Override
        public ChannelParam getChannelParam() {
            FeedsDetailForVideoActivity activity = activityRef.get();
            return activity != null ? activity.channelParam : null;
        }
    }

    //************ for free time ***************
    private View freeTimeStatusBar;
    /**
     * Buy-ticket bar and its holder. They are inflated from a ViewStub on first need and reused
     * after that.
     */
    private View buyTicketBar;
    private TicketBuyHolder buyTicketHolder;

    private int ticketPrice;
    //***********************************

    @Override
    public void onLoadStart() {
        // A new ticket load hides a buy bar left from an earlier feed.
        if (buyTicketBar != null) {
            buyTicketBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLoadError(int errorCode, String errorMsg, Throwable cause) {

    }

    /**
     * Releases the player when the ticket load ends.
     */
    @Override
    public void onLoadEnd() {
        if (videoPlayer != null) {
            videoPlayer.release();
        }
    }

    @Override
    public void onPurchaseStart() {

    }

    /**
     * Shows the buy bar once the free window is over, inflating and wiring it only on the first
     * call, because a ViewStub can be inflated only once.
     */
    @Override
    public void onPurchaseFinish() {
        if (freeTimeStatusBar != null) {
            freeTimeStatusBar.setVisibility(View.GONE);
        }

        if (buyTicketBar == null) {
            buyTicketBar = ((ViewStub) $(R.id.ticket_reply_buy_ticket)).inflate();
            buyTicketHolder = new TicketBuyHolder(buyTicketBar);
            AvatarLoader.loadAvatar(buyTicketHolder.avatarView, feedsInfo.getOwnerUserId(), feedsInfo.getAvatarWater(), 2, false, true);
            buyTicketHolder.tipView.setText(getResources().getQuantityString(R.plurals.ticket_buy_replay_ticket_tip, ticketPrice, ticketPrice));
            refreshBalance();

            // Records the time spent watching the free part, measured from watchStartTime.
            StatisticsManager2.getInstance().recordEvent("ml_app", String.format("ticketlive-replay-seetimes-%d-%s", feedsInfo.getOwnerUserId(), feedsInfo.getBackShowId()), System.currentTimeMillis() - watchStartTime);
            // Taps are throttled to one per 5 seconds. If gold plus silver is below the price,
            // recharge opens; otherwise the ticket gift is bought.
            RxUtils.clicks(buyTicketHolder.buyButton)
                    .throttleFirst(5, TimeUnit.SECONDS)
                    .subscribe(e -> {
                        if (MyUserInfoManager.getInstance().getDiamondNum() + MyUserInfoManager.getInstance().getVirtualDiamondNum() < ticketPrice) {
                            StatisticsManager2.getInstance().recordEvent("ml_app", String.format("ticketlive-replay-freeover-recharge-click-%d-%s", feedsInfo.getOwnerUserId(), feedsInfo.getBackShowId()), 1);
                            RechargeActivity.open(this, null);
                        } else {
                            StatisticsManager2.getInstance().recordEvent("ml_app", String.format("ticketlive-replay-freeover-tobuy-click-%d-%s", feedsInfo.getOwnerUserId(), feedsInfo.getBackShowId()), 1);
                            // The purchase runs on the io thread: look up the gift, fail if it is
                            // missing, buy one for the owner and room, then turn a null response
                            // or a non-zero code into a GiftException. The subscription ends on
                            // destroy.
                            io.reactivex.Observable.just(GiftManager.findGiftById(ticketId))
                                    .flatMap(gift -> {
                                        if (gift == null) {
                                            return io.reactivex.Observable.error(new GiftException(getString(R.string.no_gift_selected)));
                                        }
                                        return io.reactivex.Observable.just(gift);
                                    })
                                    .flatMap(gift -> io.reactivex.Observable.just(GiftManager.buyGift(gift, feedsInfo.getOwnerUserId(), feedsInfo.getBackShowId(), 1,
                                            System.currentTimeMillis(), ticketId, null, 0, false, false)))
                                    .flatMap((BuyGiftRsp rsp) -> {
                                        if (rsp == null) {
                                            return io.reactivex.Observable.error(new GiftException(getString(R.string.send_gift_failed)));
                                        } else {
                                            final int RET_CODE = rsp.getRetCode();
                                            if (RET_CODE != 0) {
                                                Logger.logErrorTagged(TAG, String.format("buy ticket fail, code: %d, roomId: %s", RET_CODE, feedsInfo.getBackShowId()));
                                                switch (RET_CODE) {
                                                    // Code 6601 also refreshes the gift list before
                                                    // failing; 11013 and any other code fail with their
                                                    // own messages.
                                                    case 6601:
                                                        GiftManager.refreshGiftList();
                                                        return io.reactivex.Observable.error(new GiftException(RET_CODE, getString(R.string.gift_out_date)));
                                                    case 11013:
                                                        return io.reactivex.Observable.error(new GiftException(RET_CODE, getString(R.string.gift_card_insufficient)));
                                                    default:
                                                        return io.reactivex.Observable.error(new GiftException(RET_CODE, "unexpected error"));
                                                }
                                            }
                                        }
                                        return io.reactivex.Observable.just(rsp);
                                    })
                                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                                    .subscribe(
                                            rsp -> {
                                                ServiceLocator.getToastUtil().showToast(R.string.ticket_buy_ticket_success_tip);
                                                // Success runs the same path as a purchase completed
                                                // elsewhere: verified, timers cleared, playback
                                                // resumed.
                                                onPurchaseSuccess();
                                            },
                                            e1 -> {
                                                Logger.logInfoTaggedThrowable(TAG, "passive buy replay ticket fail", e1);
                                                ServiceLocator.getToastUtil().showToast(R.string.ticket_buy_ticket_error_tip);
                                            },
                                            () -> {
                                            }
                                    );
                        }
                    });
        }
        buyTicketBar.setVisibility(View.VISIBLE);
    }

    /**
     * Stores the ticket id and its gift price. An unknown id throws IllegalStateException, so the
     * gift list must contain it when the verifier calls this.
     */
    @Override
    public void setTicketId(int ticketId) {
        this.ticketId = ticketId;
        Gift gift = GiftManager.findGiftById(this.ticketId);
        if (gift == null) {
            Logger.logErrorTagged(TAG, "can't get gift price for id:" + ticketId);
            throw new IllegalStateException("can't get Gift by id:" + ticketId);
        }
        ticketPrice = gift.getPrice();
    }

    /**
     * Receives the free countdown in seconds and turns the part already used out of 60 into the
     * seek position, e.g. 45 left gives (60-45)*1000 = 15000 ms. The label updates only once the
     * bar exists.
     */
    @Override
    public void setBalance(int countdown) {
        pendingWatchTime = (60 - countdown) * 1000;

        if (freeTimeStatusBar == null) {
            return;
        }

        TextView count = (TextView) freeTimeStatusBar.findViewById(R.id.ticket_count_down);
        count.setText(buildTicketCountdownText(countdown, R.string.ticket_glance_replay_tip));
    }

    /**
     * free true turns auto play off, hides the controls and shows the free-time bar; false turns
     * auto play on and hides the bar. The bar is inflated only when first needed for free mode.
     */
    @Override
    public void setFree(boolean free) {
        canAutoPlay = !free;
        if (free && videoPlayer != null) {
            videoPlayer.showControls(false);
        }
        int statusBarVis = free ? View.VISIBLE : View.GONE;
        if (freeTimeStatusBar != null) {
            freeTimeStatusBar.setVisibility(statusBarVis);
        } else if (free) {
            freeTimeStatusBar = ((ViewStub) $(R.id.ticket_reply_free_time_status_bar)).inflate();
            freeTimeStatusBar.setVisibility(statusBarVis);
            // A tap, throttled to one per 5 seconds, pauses the ticket verifier and opens the
            // buy-ticket fragment with room, price, owner and ticket id; this activity listens for
            // the result.
            RxUtils.clicks(freeTimeStatusBar)
                    .throttleFirst(5, TimeUnit.SECONDS)
                    .subscribe((e) -> {
                        StatisticsManager2.getInstance().recordEvent("ml_app", String.format("ticketlive-replay-free-tobuy-%d-%s", feedsInfo.getOwnerUserId(), feedsInfo.getBackShowId()), 1);
                        ticketManager.setPaused(true);
                        Gift gift = GiftManager.findGiftById(ticketId);
                        if (gift == null) {
                            Logger.logErrorTagged(TAG, "get ticket info error for id:" + ticketId);
                            ServiceLocator.getToastUtil().showToast(R.string.ticket_get_ticket_info_error);
                            // If the ticket gift is unknown, the verifier is unpaused again so the
                            // countdown is not left stopped.
                            ticketManager.setPaused(false);
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("extra_roomid", feedsInfo.getBackShowId());
                        bundle.putInt("extra_price", gift.getPrice());
                        bundle.putLong("extra_owner_id", feedsInfo.getOwnerUserId());
                        bundle.putInt("extra_ticket_id", ticketId);
                        bundle.putBoolean("extra_is_live", false);
                        FragmentUtils.addFragment(this,
                                R.id.main_act_container,
                                PositiveBuyTicketFragment.class,
                                bundle,
                                true,
                                false,
                                true).setListener(this);
                    });

            if (ServiceLocator.getIntentUtils().isEnabled()) {
                freeTimeStatusBar.findViewById(R.id.arrow).setVisibility(View.VISIBLE);
            }
            TextView count = (TextView) freeTimeStatusBar.findViewById(R.id.ticket_count_down);
            // The first label shows the full 60 seconds, before setBalance sends the first
            // countdown.
            count.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12.666667F);
            count.setText(buildTicketCountdownText(60, R.string.ticket_glance_replay_tip));
        }
    }

    /**
     * Builds the countdown label and colors the time text and the buy text. Both must appear in
     * the formatted resource, because a missing one gives indexOf -1 and an invalid span range.
     */
    private CharSequence buildTicketCountdownText(int countdown, @StringRes int format) {
        SpannableStringBuilder spanTxt = new SpannableStringBuilder();
        String tip = getResources().getQuantityString(R.plurals.ticket_glance_left_time, countdown, countdown);
        String buy = getString(R.string.ticket_buy_ticket_2);
        String content = getString(format, tip, buy);
        spanTxt.append(content);
        // indexOf finds the first occurrence, so if both pieces share text the color lands on the
        // earliest match.
        int tipStart = content.indexOf(tip);
        int tipEnd = tipStart + tip.length();
        spanTxt.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_ff2966)),
                tipStart, tipEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        int buyStart = content.indexOf(buy);
        int buyEnd = buyStart + buy.length();
        spanTxt.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_ff2966)),
                buyStart, buyEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanTxt;
    }

    /**
     * Finds the buy bar's views once so the balance refresh and the purchase logic can reuse them.
     */
    private static class TicketBuyHolder {
        final SimpleDraweeView avatarView;
        final TextView tipView;
        final TextView goldView;
        final TextView silverView;
        final TextView buyButton;

        public TicketBuyHolder(@NonNull View root) {
            avatarView = (SimpleDraweeView) root.findViewById(R.id.avatar_bg_dv);
            tipView = (TextView) root.findViewById(R.id.buy_ticket_tip);
            goldView = (TextView) root.findViewById(R.id.gold_gem);
            silverView = (TextView) root.findViewById(R.id.silver_gem);
            buyButton = (TextView) root.findViewById(R.id.buy_ticket_btn);

            // The top margin of the tip is 210 minus the status bar height, which offsets the
            // status bar placeholder above it.
            AppCommonUtils.setMargins(tipView, 0, 210 - ServiceLocator.getDisplayInfo().getStatusBarHeight(), 0, 0);
        }
    }

    /**
     * Shows gold and silver balances and picks the button label from their sum, e.g. 30 gold + 20
     * silver = 50 against price 60 shows the insufficient-balance label.
     */
    private void refreshBalance() {
        if (buyTicketHolder == null) {
            return;
        }
        int gold = MyUserInfoManager.getInstance().getDiamondNum();
        buyTicketHolder.goldView.setText(getResources().getQuantityString(R.plurals.recharge_gold_diamond, gold, gold));
        int silver = MyUserInfoManager.getInstance().getVirtualDiamondNum();
        buyTicketHolder.silverView.setText(getResources().getQuantityString(R.plurals.recharge_silver_diamond, silver, silver));
        if (gold + silver >= ticketPrice) {
            buyTicketHolder.buyButton.setText(R.string.ticket_buy_ticket_1);
        } else {
            buyTicketHolder.buyButton.setText(R.string.ticket_insufficient_balance_1);
        }
    }

    /**
     * -1 until the verifier calls setTicketId.
     */
    private int ticketId = -1;

    /**
     * Marks the ticket verified, stops the countdown, hides the buy bar, and leaves free mode
     * before resuming playback.
     */
    @Override
    public void onPurchaseSuccess() {
        ticketManager.cancelCountDown();
        ticketManager.setVerified(true);
        ticketManager.setPaused(false);
        if (buyTicketBar != null) {
            buyTicketBar.setVisibility(View.GONE);
        }
        setFree(false);
        resumeAfterTicket();
    }

    /**
     * Cancelling the buy fragment unpauses the verifier. If the free time has already run out, the
     * buy bar comes back so the user cannot keep watching.
     */
    @Override
    public void onPurchaseCancelled() {
        ticketManager.setPaused(false);
        if (ticketManager.isCountDownFinished()) {
            setFree(false);
            onPurchaseFinish();
        }
    }

    /**
     * Restarts the player only after the countdown has finished; otherwise it returns without
     * touching the player. The new play seeks to the position saved by setBalance.
     */
    private void resumeAfterTicket() {
        if (!ticketManager.isCountDownFinished()) {
            return;
        }
        if (feedsInfo instanceof BaseFeedsInfoModel) {
            ensurePlayer();
            videoPlayer.playVideo(feedsInfo, videoContainer, false, 1, true, true);
            videoPlayer.setSeekTarget(pendingWatchTime);
        }
    }

    /**
     * Releases the player, not only pausing it, and shows the play button, closing any open watch
     * span. It does nothing before a player exists.
     */
    public void pauseAndShowPlayButton() {
        if (videoPlayer != null) {
            videoPlayer.release();
            if (playButton != null) {
                playButton.setVisibility(View.VISIBLE);
                reportWatchDuration();
            }
        }
    }

    @Override
    public boolean isStatusBarDark() {
        return false;
    }

    /**
     * Created with this activity as its callback target, so verifier results arrive through
     * setRoomId, setFree, setBalance, setTicketId and the load and purchase methods.
     */
    private TicketVerifier ticketManager = TicketVerifier.create(false, this);

    /**
     * Creates the player once with its video view, the shared progress bar and a 4000 ms control
     * hide delay.
     */
    private void ensurePlayer() {
        if (videoPlayer == null) {
            videoPlayer = new FeedVideoPlayer();
            videoPlayer.createVideoView();
            videoPlayer.setProgressBar(playProgress);
            videoPlayer.setHideDelay(4000);
        }
    }

    /**
     * super.onBackPressed runs only when the fragment back stack is empty. With entries, the top
     * fragment found by its tag can consume Back through canLoadMore().
     */
    @Override
    public void onBackPressed() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager != null && fragmentManager.getBackStackEntryCount() > 0) {
            String tag = fragmentManager.getBackStackEntryAt(fragmentManager.getBackStackEntryCount() - 1).getName();
            if (!TextUtils.isEmpty(tag)) {
                Fragment fragment = fragmentManager.findFragmentByTag(tag);
                if (fragment != null && fragment instanceof LoadMoreListener) {
                    boolean handled = ((LoadMoreListener) fragment).canLoadMore();
                    if (handled) {
                        return;
                    }
                }
            }
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Fires 500 ms after a first tap with no second tap: it ends the pending state and shows the
     * controls.
     */
    Runnable run = new Runnable() {
        @Override
        public void run() {
            tapPendingFlag = false;
            videoPlayer.showControls(true);
        }
    };

    boolean tapPendingFlag = false;

    // Dragging inside the tab pages moves the tab area over the video by changing its bottom padding
    View.OnTouchListener feedsTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Only DOWN and MOVE are tracked; MOVE returns true and consumes the event, while
            // every other action returns false.
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    lastTouchY = event.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // The listener sits on a page's list or scroll view (and on the tabs), so the
                    // drag acts on the page the pager shows.
                    v = pagerAdapter.getView(detailPager.getCurrentItem());
                    if (v instanceof FeedsDetailBaseView
                            && isDetailLoaded
                            && paddingInitialized) {
                        float y = event.getY();
                        float dy = y - lastTouchY;

                        // Uses the same formula as minPadding, recomputed with the current status
                        // bar height.
                        int scrollToBottom = videoHeight * 2 - tabOffset + ServiceLocator.getDisplayInfo().getStatusBarHeight();
                        // Outside the range from this value to videoHeight, the parent is told not
                        // to intercept, so the pager does not turn the drag into a page swipe.
                        if (currentPadding > videoHeight || currentPadding < scrollToBottom) {
                            ViewParent parent;
                            if (v != null && ((FeedsDetailBaseView) v).getParent() != null) {
                                parent = ((FeedsDetailBaseView) v).getParent();
                                parent.requestDisallowInterceptTouchEvent(true);
                            }
                        }
                        lastTouchY = y;
                        // Moves under 6 pixels are ignored, but lastTouchY has already advanced,
                        // so small jitter does not add up.
                        if (Math.abs(dy) < 6) {
                            break;
                        }
                        // A downward drag opens the panel at 0.7 of the finger distance, e.g. 10
                        // becomes 7, until the padding reaches videoHeight.
                        if (dy > 0) {
                            if (currentPadding != videoHeight) {
                                adjustVideoPadding(dy * 0.7f, (FeedsDetailBaseView) v);
                            }
                        } else {
                            // Upward drags move the panel only when the page is scrolled to its
                            // top, so the list scrolls first.
                            if (!((FeedsDetailBaseView) v).isAtTop()) {
                                break;
                            }
                            if (currentPadding != minPadding) {
                                dy = dy * 0.7f;
                                // Upward steps are scaled by 0.7 and then made at least 8 pixels:
                                // -10 becomes -7 and is raised to -8, while -20 becomes -14.
                                dy = dy < -8 ? dy : -8;
                                adjustVideoPadding(dy, (FeedsDetailBaseView) v);
                            }
                        }
                    }
                    return true;
            }
            return false;
        }
    };
}
