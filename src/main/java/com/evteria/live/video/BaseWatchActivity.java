/*
 * Shared base for the watch screens: it wires the bottom button area, the overlay views, the
 * player controls and the statistics that subclasses reuse, and leaves layout, player setup,
 * bottom configuration and stat keys to abstract methods. onCreate runs initLayout, then
 * initComponents, then posts a finish event tagged with its own intent hash, so every subscribed
 * instance holding a different hash closes itself. Resume and pause bracket a timing interval:
 * resume resets both timestamps and counts one usage, and pause reports the elapsed time. The
 * overlay views from onBeautyClicked are snapshotted with their starting X translations, and the
 * hide, show, translate and reset methods all walk that array by index. WatchActionListener
 * forwards bottom area callbacks into this activity.
 */
package com.evteria.live.video;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.common.view.dialog.CommonAlertDialog;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.milink.PacketSender;
import com.mi.live.data.report.keyflow.KeyFlowReportWrapper;
import com.mi.live.data.room.model.RoomBaseDataModel;
import com.mi.live.data.user.User;
import com.mi.live.engine.player.PlayerManager;
import com.mi.live.presentation.presenters.SharePresenter;
import com.evteria.live.comment.view.LiveCommentView;
import com.evteria.live.common.keyboard.KeyboardUtils;
import com.evteria.live.common.stat.StatisticsManager;
import com.evteria.live.common.watchhistory.WatchHistoryPresenter;
import com.evteria.live.communication.chatthread.common.ui.fragment.AllTypeChatThreadHalfFragment;
import com.evteria.live.dao.WatchHistoryInfo;
import com.evteria.live.data.LiveShow;
import com.evteria.live.dialog.BindPhoneNumberDialog;
import com.evteria.live.dns.DnsManager2;
import com.evteria.live.dns.DnsResolver;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.gift.view.TreasureBoxAnimationView;
import com.evteria.live.infomation.fragment.FloatPersonInfoFragment;
import com.evteria.live.infomation.fragment.PersonInformationFragment;
import com.evteria.live.init.DynamicLoadManager;
import com.evteria.live.listener.ResultCallback;
import com.evteria.live.main.R;
import com.evteria.live.michannel.ChannelParam;
import com.evteria.live.proto.LivePk.AnchorPkGradingInfo;
import com.evteria.live.proto.User.BindPhoneInfo;
import com.evteria.live.statistics.LiveStatistics;
import com.evteria.live.statistics.StatisticsManager2;
import com.evteria.live.utils.AppCommonUtils;
import com.evteria.live.utils.FragmentUtils;
import com.evteria.live.video.presenter.InputStateEvents;
import com.evteria.live.video.presenter.WatchInputPresenter;
import com.evteria.live.video.presenter.WatchPresenter;
import com.evteria.live.video.touch.TouchDelegateHelper;
import com.evteria.live.video.view.bottom.BottomArea;
import com.evteria.live.video.view.bottom.BottomAreaHelper;
import com.evteria.live.video.view.bottom.ShareHelper;
import com.evteria.live.video.view.bottom.button.BarrageBtnView;
import com.evteria.live.video.view.watermark.WatchWaterMarkView;
import com.evteria.live.video.widget.PlayerControls;
import com.evteria.live.video.widget.PlayerPresenter;
import com.evteria.live.view.LinkPKView;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 直播、视频播放基础类 存放通用的逻辑
 */
public abstract class BaseWatchActivity extends BaseComponentActivity
        implements FloatPersonInfoFragment.UserActionListener, PersonInformationFragment.PersonInfoActionListener {

    public static long sSessionId = 0;

    @NonNull
    protected DnsResolver dnsManager;

    protected TouchDelegateHelper viewTransitionHelper;
    /**
     * Overlay views returned by onBeautyClicked; null entries are allowed and are skipped by every
     * loop over this array.
     */
    protected View[] animatedViews;
    /**
     * Starting X translation of the view at the same index in animatedViews; both arrays are
     * always rebuilt together, so their lengths match.
     */
    protected float[] initialTranslations;

    protected ChannelParam channelParam;
    protected int liveType;
    protected boolean isLinkMode;
    protected boolean pkMode;
    protected long lastActiveTime;
    protected long lastResumeTime;
    protected long watchStartTime;

    protected FrameLayout backgroundView;
    protected BarrageBtnView barrageButton;
    protected BottomArea bottomArea;
    protected BottomArea.BottomButtonView bottomButtonView;
    protected String roomId;
    protected SharePresenter presenter2;
    protected WatchWaterMarkView watermarkView;

    @NonNull
    protected KeyFlowReportWrapper keyFlowReporter;

    LiveCommentView commentView;
    Fragment currentFragment = null;
    /**
     * Read once when the instance is built; nothing in this class updates these sizes afterwards.
     */
    protected float screenWidth = ServiceLocator.getDisplayInfo().getScreenWidth();
    protected float screenHeight = ServiceLocator.getDisplayInfo().getScreenHeight();
    WatchInputPresenter overlayManager;
    WatchPresenter liveInfoController;
    PlayerControls lifecycleController;
    PlayerPresenter playerController;
    /** 记录观看历史 **/
    WatchHistoryPresenter watchHistoryManager;

    CommonAlertDialog loadingDialog;

    /**
     * Hash of the launching intent, compared with incoming finish events so that the instance
     * which posted an event keeps running.
     */
    int activityHash = 0;
    boolean isEventPending = false;
    protected boolean isBottomHidden = false;
    protected boolean isWatchTimeTracking = true;
    /**
     * Written by hideWatchViews and showWatchViews and read through isOverlayHidden.
     */
    protected volatile boolean isViewsHidden = false;
    protected boolean isAudioMode = false;
    protected boolean isInBackground = false;

    protected final ShareHelper uiEventHandler = new ShareHelper(this);
    protected boolean isSwipeEnabled = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initLayout();
        initComponents();
        // Captured after layout and components are set up; the event posted next carries it to
        // onEvent.
        activityHash = getIntent().hashCode();
        postFinishWatchEvent(activityHash);
    }

    protected void setupBackgroundView() {
        // When the stub is missing, backgroundView keeps any earlier value, and the shadow
        // background is applied only when a view exists.
        ViewStub stub = (ViewStub) findViewById(R.id.live_background_view);
        if (stub != null) {
            backgroundView = (FrameLayout) stub.inflate();
        }
        if (backgroundView != null) {
            backgroundView.setBackgroundDrawable(getResources().getDrawable(R.drawable.live_top_shadow_bg));
        }
    }

    @Override
    public void onUserUpdated(User updatedUser) {
        super.onUserUpdated(updatedUser);
    }

    protected abstract void setChatVisible(boolean chatVisible);
    protected abstract View[] onBeautyClicked();

    /**
     * Records each overlay's current X translation at the same index, giving the baseline that
     * resetTranslations restores and translateViews clamps against; null entries keep 0. Unlike
     * saveViewTranslations, it also creates a fresh touch helper.
     */
    protected void initTranslationState() {
        animatedViews = onBeautyClicked();
        initialTranslations = new float[animatedViews.length];
        for (int i = 0; i < animatedViews.length; ++i) {
            View v = animatedViews[i];
            if (v != null) {
                initialTranslations[i] = v.getTranslationX();
            }
        }
        viewTransitionHelper = new TouchDelegateHelper();
    }

    /**
     * Retakes the same snapshot but keeps the existing touch helper; run it after the overlay set
     * or its offsets change, so that indexes stay paired.
     */
    protected void saveViewTranslations() {
        animatedViews = onBeautyClicked();
        initialTranslations = new float[animatedViews.length];
        for (int i = 0; i < animatedViews.length; ++i) {
            View v = animatedViews[i];
            if (v != null) {
                initialTranslations[i] = v.getTranslationX();
            }
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        // Posts the panel event and tells the player controls to stop, then closes the watch time
        // range if room data exists; reportLiveWatch zeroes watchStartTime, so a later call
        // records nothing.
        EventBus.getDefault().post(new InputStateEvents.ShowPanelEvent());
        lifecycleController.onActivityStop();
        if (roomData != null) {
            reportLiveWatch(roomData.getRecommendTag());
        }
    }

    /**
     * ==========================================================================
     *                     msg/event handle methods
     * ==========================================================================
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(EventClass.IntStateEventCb event) {
        if (event != null) {
            Logger.logDebugTagged(TAG, "onEvent FinishWatchActivityEvent");
            isEventPending = false;
            if (activityHash != event.getValue()) {
                finish();
            }
        }
    }

    protected void saveWatchHistory(User user) {
        // The presenter is created and registered on first use only, so later calls reuse it.
        if (watchHistoryManager == null) {
            watchHistoryManager = new WatchHistoryPresenter();
            addPresent(watchHistoryManager);
        }
        // A null user falls back to the room's anchor, which needs roomData to be set.
        if (user == null) {
            user = roomData.getUser();
        }

        WatchHistoryInfo watchHistoryInfo = new WatchHistoryInfo();

        long watchTime = System.currentTimeMillis();
        // The id joins the uid with a date-formatted suffix of the current time, so rows for one
        // user on one calendar day get the same id.
        SimpleDateFormat dateFormat = new SimpleDateFormat("_yyyyyyyyMMdd");
        String curDate = dateFormat.format(new Date(watchTime));
        Logger.logWarnTagged(TAG, "watch history primarykey =" + user.getUid() + curDate);
        watchHistoryInfo.setId(user.getUid() + curDate);

        watchHistoryInfo.setUserId(user.getUid());
        watchHistoryInfo.setSignature(user.getSign());
        watchHistoryInfo.setUserNickname(user.getNickname());
        watchHistoryInfo.setAvatar(user.getAvatar());
        watchHistoryInfo.setCertificationType(user.getCertificationType());
        watchHistoryInfo.setGender(user.getGender());
        watchHistoryInfo.setLevel(user.getLevel());
        watchHistoryInfo.setIsFollowing(user.isFocused());
        watchHistoryInfo.setIsBothway(user.isBothwayFollowing());
        watchHistoryInfo.setWatchTime(watchTime);
        watchHistoryInfo.setFromType(0);

        // isWatch is true only when this object is a WatchActivity.
        if (this instanceof WatchActivity) {
            watchHistoryInfo.setIsWatch(true);
        } else {
            watchHistoryInfo.setIsWatch(false);
        }
        watchHistoryManager.recordWatchHistory(watchHistoryInfo);
    }

    protected abstract String getAppUsageKey();
    protected abstract String getForegroundUsageKey();
    protected abstract String getLaunchKey();
    protected abstract String getDurationKey();

    /**
     * Closes the interval that starts at watchStartTime for the given recommend tag. Nothing is
     * recorded when no start is set (0 or less) or the tag is empty. Example: a start of 1000 and
     * a current time of 61000 give the key livewatch_<tag> with the range 1000 to 61000. The
     * current time is read separately for each call, so the ends may differ slightly.
     */
    protected void reportLiveWatch(String recommendTag) {
        if (watchStartTime > 0 && !TextUtils.isEmpty(recommendTag)) {
            String key = String.format("livewatch_%s", recommendTag);
            String startTime = String.valueOf(watchStartTime);
            String stopTime = String.valueOf(System.currentTimeMillis());

            StatisticsManager.getInstance().recordTimeRange(key, recommendTag, startTime, stopTime);
            LiveStatistics.getInstance().recordLiveWatch(System.currentTimeMillis(), recommendTag, watchStartTime, System.currentTimeMillis());
        }
        // Cleared in every case, so repeated calls record at most one range per start.
        watchStartTime = 0L;
    }

    @Override
    public final void onLiveClicked(User user) {
        if (user != null && user.getUid() != roomData.getUid()) {
            LiveShow liveShow = new LiveShow();
            liveShow.setLiveId(user.getRoomId());
            liveShow.setUid(user.getUid());
            liveShow.setUrl(user.getViewUrl());
            liveShow.setNickname(user.getNickname());
            WatchActivity.openActivity(this, liveShow);
        } else {
            dismissCurrentFragment();
        }
    }

    protected void dismissCurrentFragment() {
        if (currentFragment != null) {
            FragmentUtils.removeFragment(currentFragment);
            // Clearing the field after removal makes a second call do nothing.
            currentFragment = null;
        }
    }

    @Override
    protected void onLandscape() {
        super.onLandscape();
        playerController.setLooping(true);
        isBottomHidden = true;
        if (bottomArea != null) {
            bottomArea.setBottomHidden(true);
        }
        if (watermarkView != null) {
            watermarkView.setLandscape(true);
        }
    }

    @Override
    protected void onPortrait() {
        super.onPortrait();
        playerController.setLooping(false);
        isBottomHidden = false;
        if (bottomArea != null) {
            bottomArea.setBottomHidden(false);
        }
        if (watermarkView != null) {
            watermarkView.setLandscape(false);
        }
    }

    @Override
    public void finish() {
        // Without a controller the activity just finishes; otherwise the controller is started,
        // its data source is logged when present, and the controller is released before the
        // activity closes.
        if (playerController != null) {
            playerController.start();
            String url = playerController.getDataSource();
            if (!TextUtils.isEmpty(url)) {
                Logger.logVerboseTagged(TAG, url);
            }
            playerController.release();
        }
        super.finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The controller hook runs only while the activity is not flagged as in the background;
        // after it, a new timing interval opens, one app usage is counted and the boolean holder
        // event is posted.
        if (!isInBackground) {
            lifecycleController.onActivityPause();
        }
        // Must run before the next recordWatchDuration, so that the next pause measures from this
        // resume.
        resetWatchTimestamps();
        reportAppUsage();
        EventBus.getDefault().post(new EventClass.BooleanHolderEventKr());
    }

    protected void resetWatchTimestamps() {
        // Both stamps take the same instant.
        lastResumeTime = System.currentTimeMillis();
        lastActiveTime = lastResumeTime;
    }

    @Override
    protected void onPause() {
        super.onPause();
        lifecycleController.onActivityResume();
        recordWatchDuration();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        lifecycleController.onActivityDestroy();
    }

    /**
     * Example: both stamps are 10000 and the pause comes at 70000, so 60000 goes to both the
     * foreground reporter and the duration reporter; both stamps then move to 70000, so a second
     * call without a resume reports only the time since the first. When isWatchTimeTracking is
     * false, nothing is reported and the stamps stay unchanged.
     */
    protected void recordWatchDuration() {
        if (isWatchTimeTracking) {
            long now = System.currentTimeMillis();
            reportForegroundDuration(now - lastActiveTime);
            reportDuration(now - lastResumeTime);
            lastResumeTime = now;
            lastActiveTime = now;
        }
    }

    protected void reportLaunchCount() {
        // In this and the three reporters below, a null or empty subclass key skips reporting
        // entirely.
        String key = getLaunchKey();
        if (!TextUtils.isEmpty(key)) {
            StatisticsManager.getInstance().recordValue(key, 1L);
        }
    }

    /**
     * Counted once per onResume under the ml_app group.
     */
    private void reportAppUsage() {
        String key = getAppUsageKey();
        if (!TextUtils.isEmpty(key)) {
            StatisticsManager2.getInstance().recordValue("ml_app", key, 1L);
        }
    }

    protected void reportForegroundDuration(long value) {
        String key = getForegroundUsageKey();
        if (!TextUtils.isEmpty(key)) {
            StatisticsManager2.getInstance().recordValue("ml_app", key, value);
        }
    }

    protected void reportDuration(long value) {
        String key = getDurationKey();
        if (!TextUtils.isEmpty(key)) {
            StatisticsManager.getInstance().recordValue(key, value);
        }
    }

    /**
     * 发送结束观看活动的事件
     *
     * @param hashcode
     */
    public static void postFinishWatchEvent(int hashcode) {
        EventClass.IntStateEventCb event = new EventClass.IntStateEventCb(hashcode);
        EventBus.getDefault().post(event);
    }

    /**
     * 切换是否隐藏底部栏
     */
    public void toggleBottomVisibility() {
        // The flag flips first, then the matching orientation is requested: hidden goes with
        // landscape and shown goes with portrait.
        isBottomHidden ^= true;
        if (isBottomHidden) {
            rotateToLandscape();
        } else {
            rotateToPortrait();
        }
    }

    /**
     * 关闭评论和底部栏
     */
    protected void collapseBottomPanel() {
        // Needs bottomArea to be set; the chat is hidden after the panel.
        bottomArea.hidePanel();
        setChatVisible(false);
    }

    private void openChatThread() {
        // The panel and chat are closed first, so the half-screen chat thread fragment opens over
        // a cleared bottom area.
        collapseBottomPanel();

        AllTypeChatThreadHalfFragment.openFragment(this, 1);
    }

    /**
     * 初始化底部view
     */
    protected void initBottomArea() {
        // Must run after the layout holds R.id.bottom_area and after roomData is set, because the
        // model is handed over here. The bottom starts hidden in full screen, the button view and
        // the panel container are both bound to the activity lifecycle, and the gift panel starts
        // closed.
        bottomArea = (BottomArea) $(R.id.bottom_area);
        bottomArea.setupBottomArea(createBottomAreaConfig());
        bottomArea.setBottomHidden(isFullScreen());
        bottomArea.setRoomBaseDataModel(this.roomData);
        bottomButtonView = bottomArea.getBaseBottomButtonView();
        addBindActivityLifeCycle(bottomButtonView, true);
        addBindActivityLifeCycle(bottomArea.getBottomPanelContainer(), true);
        setGiftPanelVisible(false);
        bottomButtonView.setMsgUnreadState(12);
        bottomButtonView.setMsgUnreadState(10);
    }

    @Override
    protected boolean onBackIntercepted() {
        if (bottomArea != null && !bottomArea.isPanelShowing()) {
            bottomArea.hidePanel();
        } else {
            setChatVisible(true);
        }
        return true;
    }

    /**
     * ==========================================================================
     *                     View transition methods
     * ==========================================================================
     */

    /**
     * 隐藏所有表层view
     */
    protected void hideWatchViews() {
        // Requires animatedViews from initTranslationState or saveViewTranslations, and a non-null
        // watermark. The flag is set before the FlagEvent is posted, so subscribers that read
        // isOverlayHidden see true.
        for (View v : animatedViews) {
            if (v != null) {
                v.setVisibility(View.GONE);
            }
        }
        isViewsHidden = true;
        watermarkView.setShiftUp(true);

        EventBus.getDefault().post(EventClass.FlagEvent.create(isViewsHidden));
    }

    /**
     * 显示所有表层view
     */
    protected void showWatchViews() {
        // Treasure box views and null entries are left as they are. The comment view stays hidden
        // in game mode on full screen. A PK view is shown only while isPking is true and otherwise
        // keeps its current visibility. Every other view becomes visible.
        for (View v : animatedViews) {
            if (v instanceof TreasureBoxAnimationView || v == null) {
                continue;
            }

            if (v instanceof LiveCommentView) {
                if (roomData.isGameMode() && isFullScreen()) {
                    v.setVisibility(View.GONE);
                } else {
                    v.setVisibility(View.VISIBLE);
                }
            } else if (v instanceof LinkPKView) {
                LinkPKView pkView = (LinkPKView) v;
                if (pkView.isPking()) {
                    v.setVisibility(View.VISIBLE);
                }
            } else {
                v.setVisibility(View.VISIBLE);
            }
        }
        isViewsHidden = false;
        watermarkView.setShiftUp(false);
        EventBus.getDefault().post(EventClass.FlagEvent.create(isViewsHidden));
    }

    /**
     * 恢复所有画面
     */
    protected void resetTranslations() {
        Logger.logWarnTagged("TouchEvent", "resetAll");
        // cnt also advances for null entries, which keeps each view paired with the offset saved
        // at the same index.
        int cnt = 0;
        for (View v : animatedViews) {
            if (v != null) {
                v.setTranslationX(initialTranslations[cnt]);
            }
            cnt++;
        }
    }

    /**
     * @param deltaX 用于表层view的联动
     */
    protected void translateViews(float deltaX) {
        // Moves each non-null overlay by deltaX but stops at the first view whose target is not
        // above its saved offset; earlier views keep their move and later ones are untouched.
        // Example: saved 0, current 10 and delta -15 give a target of -5, which is not above 0, so
        // the method returns there. A target equal to the saved offset also stops it.
        int cnt = 0;
        for (View v : animatedViews) {
            if (v != null) {
                float dest = v.getTranslationX() + deltaX;
                if (!(dest > initialTranslations[cnt])) {
                    return;
                } else {
                    v.setTranslationX(dest);
                }
            }
            cnt++;
        }
    }

    /**
     * The video fills the screen (landscape).
     */
    public boolean isFullScreen() {
        return isLandscape();
    }

    /**
     * 隐藏bottom部分
     */
    protected void hideBottomAreaAndButton() {
        // Keeps the space reserved while hiding; unlike hideBottomViews, it needs bottomArea to be
        // set.
        bottomArea.hideBottomViewKeepSpace(true);
        if (barrageButton != null) {
            barrageButton.setVisibility(View.GONE);
        }
    }

    protected void showBottomArea() {
        // The bottom returns only while the overlays are not hidden, but the barrage button is
        // shown either way unless the room is in game mode on full screen.
        if (!isViewsHidden) { // 没有被隐藏
            bottomArea.showBottomView();
        }
        if (barrageButton != null && (!roomData.isGameMode() || !isFullScreen())) {
            barrageButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 隐藏底部栏
     */
    protected void hideBottomViews() {
        Logger.logWarnTagged(TAG, "hideBottomView");
        // Each part is null-checked, so this can run before initBottomArea; it also hides the
        // barrage views held by the input presenter.
        if (bottomArea != null) {
            bottomArea.hideBottomViewKeepSpace(true);
        }
        if (overlayManager != null) {
            overlayManager.hideBarrageViews();
        }
        if (barrageButton != null) {
            barrageButton.setVisibility(View.GONE);
        }
    }

    protected void showBottomViews() {
        Logger.logWarnTagged(TAG, "showBottomView");
        // Expects bottomArea to be set. The comment view returns unless the room is in game mode
        // in landscape, which is the same test isFullScreen makes.
        bottomArea.showBottomView();
        if (commentView != null && (!roomData.isGameMode() || !isLandscape())) {
            commentView.setVisibility(View.VISIBLE);
        }
        if (barrageButton != null && (!roomData.isGameMode() || !isFullScreen())) {
            barrageButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * These three queries treat a missing input presenter as off and return false; this one
     * reports the presenter's fly barrage flag.
     */
    protected boolean isSideDrawerShown() {
        return overlayManager != null && overlayManager.getFlyBarrageEnabled();
    }

    protected boolean isEffectPanelShown() {
        return overlayManager != null && overlayManager.getSmileyShown();
    }

    /**
     * 直播真爱礼物判断
     */
    protected boolean isGiftPanelShown() {
        return overlayManager != null && overlayManager.getHasVfansPrivilege();
    }

    protected void setOverlayEnabled(boolean enabled) {
        // Does nothing while the input presenter is missing.
        if (overlayManager != null) {
            overlayManager.setFlyBarrageEnabled(enabled);
        }
    }

    public boolean isOverlayHidden() {
        return this.isViewsHidden;
    }

    public boolean isPkMode() {
        return pkMode;
    }

    static void startRadioPlayback(Intent intent) {
        // 没有加载到so
        if (!DynamicLoadManager.getInstance().isLoadSuccess()) {
            Logger.logVerboseTagged("BaseWatchActivity", "onClick Radio when so is not prepared");
            return;
        }
        String url = intent.getStringExtra("extra_video_url");

        // The shared DNS manager must resolve the URL before the stream URL, host and IP lists are
        // read; these, with the account uuid and service token, go to PlayerManager.preStart with
        // the last flag set to true.
        DnsManager2 dnsManager = DnsManager2.getInstance();
        dnsManager.setOriginalUrl(url);
        dnsManager.resolve();
        PlayerManager.preStart(
                AccountManager2.getInstance().getUuid(),
                PacketSender.getInstance().getServiceToken(),
                dnsManager.getStreamUrl(),
                dnsManager.getHost(),
                dnsManager.getIpList(),
                dnsManager.getLocalIpList(),
                true);
    }

    /**
     * ==========================================================================
     *                     abstract methods
     * ==========================================================================
     */
    protected abstract void setupPlayer();
    protected abstract BottomArea.BottomViewFactory createBottomAreaConfig();
    protected abstract void setGiftPanelVisible(boolean giftVisible);
    public boolean isAudioOnlyMode() {
        return isAudioMode;
    }

    /**
     * Does nothing here; subclasses may override it to react to grading info.
     */
    public void onPkGradingInfo(final AnchorPkGradingInfo info) {
    }

    protected abstract void initLayout();

    /**
     * Called after initLayout when the activity is created: subclasses set up the parts they
     * need before their views; the base has none of its own.
     */
    protected void initComponents() {
    }

    /**
     * Abstract callback through which the bottom area helpers reach this activity: it hands out
     * the room model, ids, share helper, share presenter and bottom views, and maps button clicks
     * to activity actions.
     */
    protected abstract class WatchActionListener implements BottomAreaHelper.Callback {

        @Override
        public BaseLiveActivity getActivity() {
            return BaseWatchActivity.this;
        }

        @Override
        public void onGiftClicked(boolean attention) {
            Logger.logWarnTagged(TAG, "post EVENT_TYPE_GIFT_SHOW_MALL_LIST");
            // The gift event is posted only when startLoginIfTourist returns false.
            if (!AppCommonUtils.startLoginIfTourist(BaseWatchActivity.this, 0)) {
                EventBus.getDefault().post(new EventClass.TripleObjectEvent(3));
            }
        }

        @Override
        public RoomBaseDataModel getRoomBaseDataModel() {
            return roomData;
        }

        @Override
        public void onToggleBottomClicked() {
            toggleBottomVisibility();
        }

        @Override
        public void onCloseClicked() {
            KeyboardUtils.hideKeyboard(BaseWatchActivity.this);
            finish();
        }

        @Override
        public void postSignalEventBr() {
            EventBus.getDefault().post(new EventClass.SignalEventBr());
        }

        @Override
        public void postSignalEventKd() {
            EventBus.getDefault().post(new EventClass.SignalEventKd());
        }

        @Override
        public void onInputClicked(boolean isRefresh) {
            // A true return from startLoginIfTourist ends the click. The phone binding state then
            // decides: a value of 0 shows the bind dialog, a value of 2 shows the toast, and
            // missing phone info, a missing field or any other value goes on to refreshUi.
            if (AppCommonUtils.startLoginIfTourist(BaseWatchActivity.this, 4)) {
                return;
            }

            BindPhoneInfo phoneInfo = MyUserInfoManager.getInstance().getUser().getPhoneInfo();
            if (phoneInfo != null) {
                if (phoneInfo.hasIsBind() && phoneInfo.isBind == 0) {
                    BindPhoneNumberDialog.show(getSupportFragmentManager());
                    return;
                } else if (phoneInfo.hasIsBind() && phoneInfo.isBind == 2) {
                    ServiceLocator.getToastUtil().showToast(R.string.real_name_block_phone);
                    return;
                }
            }

            BaseWatchActivity.this.refreshUi();
        }

        @Override
        public void onChatThreadClicked(boolean isRefresh) {
            // Acts only when the flag is true; a false flag ignores the click.
            if (isRefresh) {
                openChatThread();
            }
        }

        @Override
        public ResultCallback getResultCallback() {
            // No result callback is offered; callers get null.
            return null;
        }

        @Override
        public String getRoomId() {
            // Reads the room model, while getWatchRoomId below returns the roomId field.
            return roomData.getRoomId();
        }

        @Override
        public String getWatchRoomId() {
            return roomId;
        }

        @Override
        public ShareHelper getShareHelper() {
            return uiEventHandler;
        }

        @Override
        public SharePresenter getSharePresenter() {
            return presenter2;
        }

        @Override
        public BottomArea.BottomButtonView getBottomButtonView() {
            // Read from bottomArea on each call, rather than from the cached bottomButtonView
            // field.
            return bottomArea.getBaseBottomButtonView();
        }

        @Override
        public BottomArea.BottomPanelView getBottomPanelView() {
            return bottomArea.getBottomPanelContainer();
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
        }
    }
}
