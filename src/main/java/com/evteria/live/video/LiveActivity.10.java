package com.evteria.live.video;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.common.image.fresco.BaseImageView;
import com.common.log.Logger;
import com.common.utils.PreferenceUtils;
import com.common.utils.ServiceLocator;
import com.common.utils.rx.RetryWithDelay;
import com.common.view.dialog.CommonAlertDialog;
import com.common.view.dialog.DialogUtils;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.location.LocationData;
import com.mi.live.data.room.model.RoomBaseDataModel;
import com.mi.live.data.user.User;
import com.mi.live.engine.base.EngineEvents;
import com.mi.live.engine.streamer.StreamEngine;
import com.mi.live.engine.talker.CallStateManager;
import com.mi.live.presentation.presenters.SharePresenter;
import com.mi.live.presentation.view.LiveView2;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.evteria.live.call.CallStatusChecker;
import com.evteria.live.callback.PlaybackCallback;
import com.evteria.live.comment.view.LiveCommentView;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.expression.cache.ExpressionCacheManager;
import com.evteria.live.gift.play.GiftManager;
import com.evteria.live.gift.view.GiftContinueViewGroup;
import com.evteria.live.incentive.operation.presenter.OperationPresenter;
import com.evteria.live.infomation.fragment.FloatPersonInfoFragment;
import com.evteria.live.infomation.fragment.PersonInformationFragment;
import com.evteria.live.line.listener.LineListener;
import com.evteria.live.line.util.LineDataUtil;
import com.evteria.live.line.view.LiveLineControlViewGroup;
import com.evteria.live.listener.ResultCallback;
import com.evteria.live.lottery.view.LotteryViewGroup;
import com.evteria.live.main.R;
import com.evteria.live.presenter.BeautyGuidePresenter;
import com.evteria.live.presenter.LiveRoomPresenter;
import com.evteria.live.radio.presenter.AnchorSignalPresenter;
import com.evteria.live.receiver.HeadsetPlugReceiver;
import com.evteria.live.redpacket.RedPacketPresenter;
import com.evteria.live.task.TaskCallback;
import com.evteria.live.token_live.InviteeAdapter;
import com.evteria.live.vfans.VfansFragment;
import com.evteria.live.video.presenter.AttachHelper;
import com.evteria.live.video.presenter.ExtraPictureController;
import com.evteria.live.video.presenter.ExtraVideoPresenter;
import com.evteria.live.video.presenter.GamePresenter;
import com.evteria.live.video.presenter.InputStateEvents;
import com.evteria.live.video.presenter.LiveActionPresenter;
import com.evteria.live.video.presenter.LivePlayerController;
import com.evteria.live.video.presenter.LiveStatusListener;
import com.evteria.live.video.presenter.RoomMicStatePresenter;
import com.evteria.live.video.presenter.ScreenRecordPresenter;
import com.evteria.live.video.presenter.VideoLayoutPresenter;
import com.evteria.live.video.streamer.BarrageDisplay;
import com.evteria.live.video.view.AnnouncementInputArea;
import com.evteria.live.video.view.BaseBarrageArea;
import com.evteria.live.video.view.BaseInputArea;
import com.evteria.live.video.view.CountDownView;
import com.evteria.live.video.view.MusicPanelView;
import com.evteria.live.video.view.WatchTopInfoView;
import com.evteria.live.video.view.bottom.BottomArea;
import com.evteria.live.video.view.bottom.LiveBottomOperator;
import com.evteria.live.video.view.bottom.ShareHelper;
import com.evteria.live.video.view.bottom.button.ControlContracts;
import com.evteria.live.video.view.bottom.host.PresenterHost;
import com.evteria.live.video.view.bottom.model.PanelItem;
import com.evteria.live.videochat.util.DialogHelper;
import com.evteria.live.view.LinkPKView;
import com.evteria.live.view.RadioControlPanelView;
import com.xiaomi.rendermanager.videoRender.VideoStreamsView;

import io.reactivex.z;
import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveActivity extends BaseComponentActivity implements View.OnClickListener,
        View.OnTouchListener, LiveView2, OperationPresenter.OperationCallback,
        FloatPersonInfoFragment.UserActionListener, PersonInformationFragment.PersonInfoActionListener,
        LineListener, ResultCallback, LiveRoomPresenter.LiveRoomListener, TaskCallback,
        InviteeAdapter.InviteeCallback, LiveStatusListener, PlaybackCallback, CallStatusChecker {

    public static boolean isLiveActive;
    public static int liveType;
    private static String currentLiveTag;

    AttachHelper mAttachHelper;
    LiveActionPresenter liveActionPresenter;
    ExpressionCacheManager chatManager;
    PanelItem bottomAreaListener;
    CommonAlertDialog networkChangeDialog;
    BottomArea.BottomButtonView bottomButtonView;
    ControlContracts.PlusControl mSpeedyGiftPanel;
    //当前Activity的内容容器viewGroup
    ViewGroup containerView;
    RelativeLayout contentContainer;
    private BaseImageView coverImage;
    LinkPKView linkPKView;
    private SharePresenter liveRoomController;
    private ExtraVideoPresenter bgController;
    VideoLayoutPresenter videoLayoutPresenter;
    private int lastLiveMode;
    private int extraMode;
    VideoStreamsView streamsView;
    StreamEngine liveStreamer;
    LiveCommentView commentView;
    BottomArea bottomArea;
    private CountDownView countDownView;
    GiftContinueViewGroup giftContinueView;
    MusicPanelView musicPanel;
    WatchTopInfoView watchTopInfoView;
    private FrameLayout extraContainer;
    LiveLineControlViewGroup lineControlView;
    RadioControlPanelView radioControlPanel;
    private long mOpenTime;
    private String anchorTitle;
    private BaseBarrageArea barrageArea;
    BaseInputArea inputArea;
    AnnouncementInputArea announcementArea;
    private ExtraPictureController deviceOrientationController;
    private LivePlayerController audioPresenter;
    private GamePresenter gamePresenter;
    private ScreenRecordPresenter gestureController;
    private RoomMicStatePresenter gameLiveManager;
    private BeautyGuidePresenter beautyGuidePresenter;
    private AnchorSignalPresenter radioController;
    OperationPresenter incentiveController;
    boolean isFlagSet;
    @NonNull
    LiveBottomOperator barController;
    @NonNull
    private ShareHelper bottomAreaController;
    LotteryViewGroup lotteryGroup;
    private RedPacketPresenter mRedPacketView;
    private HeadsetPlugReceiver headsetPlugReceiver;
    private String coverUrl;
    private View[] hideableViews;
    private float[] mOriginalAlphas;
    private LiveRoomPresenter liveRoomPresenter;
    io.reactivex.b.b giftTimerDisposable;
    final String logTag = "LiveActivity@" + hashCode();
    final LiveActivityHandler mainHandler2 = new LiveActivityHandler(this);
    boolean isKeyboardShown = false;
    int displayMode = 1;
    private AlphaAnimation mFadeAnimation = null;
    private Timer timer = new Timer();
    //1为竖屏，2为横屏
    private int mActivityState = 1;
    private boolean firstRunFlag = true;
    boolean isAudioOn = false;
    boolean isMusicPlaying = false;
    private boolean useBackgroundVideo = false;
    private boolean isLocked = false;
    LocationData locationInfo = null;
    boolean isLinkMicActive = false;
    private boolean initialized = false;
    private boolean isRequesting = false;
    private long lastEventTime = 0L;
    Runnable delayTask = new DelayTask(this);
    private boolean ignoreShareClose = false;

    /**
     * Message text is built once, at construction. An empty name leaves message null, so the
     * handler gets a null obj.
     */
    public class LineSwitchTask implements Runnable {
        int what;
        String message;

        public LineSwitchTask(String str, int what) {
            this.what = what;
            if (!TextUtils.isEmpty(str)) {
                this.message = String.format(ServiceLocator.getApplication().getResources()
                        .getString(R.string.live_line_switch_to_anchor), str);
            }
        }

        @Override
        public void run() {
            // Posts to the handler rather than touching views directly, so the work happens on the
            // handler's thread.
            Message m = new Message();
            m.what = this.what;
            m.obj = this.message;
            LiveActivity.this.mainHandler2.sendMessage(m);
        }
    }

    /**
     * Holds the handler weakly so the Timer thread does not keep the activity alive. Once the
     * handler is collected, each run does nothing.
     */
    private static class WatermarkRefreshTask extends TimerTask {
        WeakReference<Handler> handlerRef;

        private WatermarkRefreshTask(Handler handler) {
            this.handlerRef = new WeakReference<>(handler);
        }

        @Override
        public void run() {
            if (this.handlerRef != null && this.handlerRef.get() != null) {
                this.handlerRef.get().sendEmptyMessage(500);
                Logger.logVerboseTagged("WatchActivity", "send gotoRefresh watermark message");
            }
        }
    }

    /**
     * Forwards touches through a weak reference. After the target is collected the event is
     * reported as not consumed.
     */
    static class WeakTouchListener implements View.OnTouchListener {
        private WeakReference listenerRef;

        public WeakTouchListener(WeakReference<View.OnTouchListener> listenerRef) {
            this.listenerRef = listenerRef;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (this.listenerRef == null || this.listenerRef.get() == null) {
                return false;
            }
            return ((View.OnTouchListener) this.listenerRef.get()).onTouch(v, event);
        }
    }

    @Override
    protected void onLandscape() {
        super.onLandscape();
        // The delay task is restarted, not stacked. Any pending run is removed before a new one is
        // posted 10 seconds out, so rotating repeatedly keeps pushing it back. onPortrait removes
        // it without reposting.
        if (this.delayTask != null) {
            this.mainHandler.removeCallbacks(this.delayTask);
            this.mainHandler.postDelayed(this.delayTask, 10000L);
        }
        this.mActivityState = 2;
        // The same flag produces different PlaybackStateEvent arguments in landscape and portrait;
        // the two calls must stay paired so receivers see matching state for each orientation.
        if (this.ignoreShareClose) {
            EventBus.a().d(new EventClass.PlaybackStateEvent(3, true, true, true, false));
        }
        // These views exist only after setup, so they are touched only once initialized is true.
        // The nullable views below check for null individually instead.
        if (this.initialized) {
            this.bottomArea.setBottomHidden(true);
            this.watchTopInfoView.onScreenOrientationChanged(isLandscape(), this);
            this.giftContinueView.setOrient(true);
            this.commentView.setExpanded(true);
            this.inputArea.setLandscape(true);
        }
        this.barController.setLandscapeMode(true);
        if (this.lineControlView != null) {
            this.lineControlView.setLandscape(true);
        }
        if (this.mRedPacketView != null) {
            this.mRedPacketView.setLandscape(true);
        }
        if (this.musicPanel != null) {
            this.musicPanel.setFullScreen(true);
        }
        // In linked video mode the bottom attachment is hidden on both orientation changes, not
        // only when turning landscape.
        if (this.isLinkMicActive && CallStateManager.getInstance().isVideoMode()) {
            this.watchTopInfoView.hideBottomAttachment();
        }
        // The game presenter only tracks orientation when liveType is 6.
        if (liveType == 6 && this.gamePresenter != null) {
            this.gamePresenter.setLandscape(true);
        }
        if (this.beautyGuidePresenter != null) {
            this.beautyGuidePresenter.cancelAnimation();
        }
        if (this.incentiveController != null) {
            this.incentiveController.showLandscape();
        }
    }

    @Override
    protected void onPortrait() {
        super.onPortrait();
        if (this.delayTask != null) {
            this.mainHandler.removeCallbacks(this.delayTask);
        }
        this.mActivityState = 1;
        if (this.ignoreShareClose) {
            EventBus.a().d(new EventClass.PlaybackStateEvent(3, false, false, true, false));
        }
        if (this.initialized) {
            this.bottomArea.setBottomHidden(false);
            this.watchTopInfoView.onScreenOrientationChanged(isLandscape(), this);
            this.giftContinueView.setOrient(false);
            this.commentView.setExpanded(false);
            this.inputArea.setLandscape(false);
        }
        this.barController.setLandscapeMode(false);
        if (this.lineControlView != null) {
            this.lineControlView.setLandscape(false);
        }
        if (this.musicPanel != null) {
            this.musicPanel.setFullScreen(false);
        }
        if (this.isLinkMicActive && CallStateManager.getInstance().isVideoMode()) {
            this.watchTopInfoView.hideBottomAttachment();
        }
        if (this.mRedPacketView != null) {
            this.mRedPacketView.setLandscape(false);
        }
        if (liveType == 6 && this.gamePresenter != null) {
            this.gamePresenter.setLandscape(false);
        }
        if (this.incentiveController != null) {
            this.incentiveController.showPortrait();
        }
    }

    @Override
    public LiveRoomPresenter getLiveRoomPresenter() {
        // Created lazily on first request and registered once, so later calls return the same
        // presenter.
        if (this.liveRoomPresenter == null) {
            this.liveRoomPresenter = new LiveRoomPresenter(this);
            addPresent(this.liveRoomPresenter);
        }
        return this.liveRoomPresenter;
    }

    @Override
    @Subscribe(a = ThreadMode.POSTING)
    public void onEvent(EventClass.StopLiveEvent event) {
        // While live, ending goes through the bar controller so the broadcast is shut down first.
        // Otherwise the activity just closes.
        if (isLiveActive) {
            this.barController.endLive();
        } else {
            finish();
        }
    }

    @Subscribe(a = ThreadMode.POSTING)
    public void onEvent(EventClass.FinishLiveActivityEvent event) {
        Logger.logVerboseTagged(this.logTag, "EventClass.FinishLiveActivityEvent");
        // Recording is stopped before finish so it does not outlive the activity.
        stopRecord("FinishLiveActivityEvent");
        finish();
    }

    @Override
    protected void showTrafficDialog(boolean on) {
        // on shows a fresh dialog and keeps its reference; off dismisses only the last one kept,
        // and only if it is still showing.
        if (on) {
            this.networkChangeDialog = DialogUtils.showMessageDialog(this, getResources().getString(R.string.warm_prompt),
                    getResources().getString(R.string.network_change_tip), getResources().getString(R.string.i_know));
        } else if (this.networkChangeDialog != null && this.networkChangeDialog.isShowing()) {
            this.networkChangeDialog.dismiss();
        }
    }

    @Override
    protected void showNetworkChangeDialog() {
        CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(this);
        builder.setTitle(R.string.warm_prompt)
                .setMessage(R.string.network_change_tip)
                .setPositiveButton(R.string.i_know, new NetworkTipClickListener(this));
        runOrShowDialog(null, builder.create());
    }

    private void sendGiftWithRetry(final String sendUuId, final long targetId, final boolean isBackpack, final int num) {
        // Results are delivered on the scheduler set by observeOn. A failed send is retried
        // through RetryWithDelay(3, 5, true) before the observer sees the error.
        GiftManager.sendGift(sendUuId, targetId, isBackpack, num, true).observeOn(io.reactivex.a.b.a_2.a())
                .retryWhen(new RetryWithDelay(3, 5, true))
                .subscribe(new RoomInfoObserver(this, targetId, sendUuId, num));
    }

    private void sendGiftAfterDelay(int delaySeconds, final String sendUuId, final long targetId, final int num) {
        // The disposable is kept in a field and the timer is bound to DESTROY, so a pending resend
        // is dropped when the activity is destroyed. A second call replaces the stored disposable
        // without disposing the earlier one.
        this.giftTimerDisposable = z.timer(delaySeconds, TimeUnit.SECONDS).compose(bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(io.reactivex.a.b.a_2.a())
                .subscribe(tick -> GiftManager.resendGift(sendUuId, targetId, num).observeOn(io.reactivex.a.b.a_2.a())
                        .subscribe(new PullIntervalConsumer(this, targetId, sendUuId, num)));
    }

    private void hideVideoView() {
        streamsView.setVisibility(View.GONE);
        if (isMusicPlaying) {
            musicPanel.setLyricVisible(false);
        }
    }

    final void showVideoView() {
        streamsView.setVisibility(View.VISIBLE);
        if (isMusicPlaying) {
            musicPanel.setLyricVisible(true);
        }
    }

    public LocationData getRoomExtra() {
        return this.locationInfo;
    }

    @Override
    public void showInputArea() {
        inputArea.showInputView(liveType != 8);
    }

    @Override
    public void onScreenRecordResult(int resultCode, Intent intent) {
        // A result code of 0 or a null intent is treated as cancelled: nothing is recorded and the
        // bottom panel is closed.
        if (resultCode != 0 && intent != null) {
            this.gestureController.handleActivityResult(resultCode, intent);
        } else if (this.bottomArea != null) {
            this.bottomArea.hidePanel();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        getDelegate().onSaveInstanceState(bundle);
    }

    @Override
    public void onKeyboardShow(int height) {
        this.isKeyboardShown = true;
        hideViewsForKeyboard();
        if (isLandscape()) {
            // Only landscape gets the keyboard height as right margin. Hiding the keyboard always
            // resets the margin to 20.
            updateRightMargin(height);
        }
    }

    @Override
    public void onKeyboardHide() {
        this.isKeyboardShown = false;
        restoreViewsForKeyboard();
        updateRightMargin(20);
    }

    @Override
    public void hideOtherViews() {
        for (View view : this.hideableViews) {
            // bottomArea stays visible even when listed as hideable, and null slots in the array
            // are skipped.
            if (view != null && !view.equals(this.bottomArea)) {
                view.setVisibility(View.GONE);
            }
        }
        // isAudioOn is set here and cleared in showOtherViews, so it tracks whether the other
        // views are hidden.
        this.isAudioOn = true;
    }

    @Override
    public void showOtherViews() {
        for (View view : this.hideableViews) {
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }
        }
        // Showing everything again would undo the keyboard layout, so the keyboard hiding is
        // reapplied while it is open.
        if (this.isKeyboardShown) {
            hideViewsForKeyboard();
        }
        this.isAudioOn = false;
    }

    @Subscribe(a = ThreadMode.MAIN)
    public void onEvent(EventClass.LiveSourceTypeSelectEvent event) {
        if (event != null) {
            Logger.logWarnTagged(this.logTag, "LiveSourceTypeSelectEvent : " + event.sourceType);
            this.lastLiveMode = event.sourceType;
            // Sources 0 and 2 show the live content; 1 shows the cover image and announces a
            // background source. Other values are recorded in lastLiveMode but change no views.
            switch (event.sourceType) {
                case 0:
                case 2:
                    this.contentContainer.setVisibility(View.VISIBLE);
                    this.coverImage.setVisibility(View.GONE);
                    EventBus.a().d(new EventClass.BackgroundSourceEvent(false));
                    break;
                case 1:
                    this.contentContainer.setVisibility(View.GONE);
                    this.coverImage.setVisibility(View.VISIBLE);
                    EventBus.a().d(new EventClass.BackgroundSourceEvent(true));
                    break;
                default:
                    break;
            }
        }
    }

    @Subscribe(a = ThreadMode.MAIN)
    public void onEvent(EventClass.LinkMicSettingEvent event) {
        if (event != null && event.changed) {
            // Item index 2 of the bottom panel is the link-mic entry. It is marked selected when
            // link mic is disabled.
            this.bottomArea.getBottomPanelContainer().setItemText(2,
                    event.enabled ? R.string.user_link_mic_enable : R.string.user_link_mic_disable);
            this.bottomArea.getBottomPanelContainer().setItemSelected(2, !event.enabled);
        }
    }

    public boolean isHeadsetOn() {
        if (this.headsetPlugReceiver != null) {
            return this.headsetPlugReceiver.isPlugged();
        }
        return false;
    }

    @Subscribe(a = ThreadMode.MAIN)
    public void onEvent(EventClass.ChangeAudioModeEvent changeAudioModeEvent) {
        if (changeAudioModeEvent != null && this.audioPresenter != null) {
            this.audioPresenter.changeAudioMode();
        }
    }

    @Subscribe(a = ThreadMode.MAIN)
    public void showInputWithAt(BaseComponentActivity.LabeledTimestamp labeledTimestamp) {
        // An @-mention input opens only for a non-empty label and a positive id that is neither
        // the current account nor the room owner.
        if (labeledTimestamp != null && !TextUtils.isEmpty(labeledTimestamp.label)
                && labeledTimestamp.timestamp > 0L
                && labeledTimestamp.timestamp != AccountManager2.getInstance().getUuidAsLong()
                && labeledTimestamp.timestamp != this.roomData.getUid()) {
            showInputArea();
            this.inputArea.showInputWithAt(labeledTimestamp.label, labeledTimestamp.timestamp);
            return;
        }
    }

    @Subscribe(a = ThreadMode.MAIN)
    public void onEvent(InputStateEvents.InputModeEvent linkMemCountEvent) {
        if (linkMemCountEvent != null && this.roomData != null) {
            // The fragment height is 434dp, converted to pixels for the current display.
            VfansFragment.startVfansFragment(this, this.roomData.getNickName(), this.roomData.getUid(),
                    this.roomData.getRoomId(), 5, -1, ServiceLocator.getDisplayInfo().dpToPx(434.0F),
                    false, linkMemCountEvent.isVisible, this.roomData.getLiveType());
        }
    }

    @Subscribe(a = ThreadMode.MAIN, b = true)
    public void onEventMainThread(EventClass.BooleanStateEvent event) {
        if (event != null) {
            event.isFlag();
        }
    }

    @Override
    public void dimBottomButtons() {
        // Alpha 25 dims the bottom buttons; nothing in this method restores them.
        this.bottomArea.getBaseBottomButtonView().setButtonAlpha(25);
    }

    private void resetGiftBar() {
        this.bottomArea.setSpeedyGiftStatus(0);
        this.bottomArea.updateFastSendWidget(null, null, -1, null);
        this.bottomButtonView.getFastSendBtn().setVisibility(View.GONE);
    }

    @Subscribe(a = ThreadMode.MAIN)
    public void onEventMainThread(EngineEvents.PayloadEvent onBcPlayFailEvent) {
        if (onBcPlayFailEvent != null) {
            int code = onBcPlayFailEvent.code;
            // Only code 23 triggers a stream restart; the "code != 1" test adds nothing, since 23
            // already differs from 1. After restarting, message 203 is queued to the handler 10
            // seconds later.
            if (code != 1 && code == 23) {
                this.radioController.resetStream();
                doStartStream();
                this.mainHandler2.sendEmptyMessageDelayed(203, 10000L);
            }
        }
    }

    @Subscribe(a = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.ShowOperationEvent event) {
        if (this.incentiveController != null && this.bottomArea != null) {
            this.bottomArea.hideBottomView();
            this.incentiveController.show();
        }
    }

    @Subscribe(a = ThreadMode.MAIN, b = true)
    public void onEvent(EngineEvents.CodePayloadEvent event) {
        Logger.logWarnTagged("DeviceManager", "-----LiveActivity----onFirstFrame: " + event.code);
        // Only code 10 is handled. The event is sticky, so it is removed from the bus before
        // beauty setup runs; this stops a later registration from receiving it and running
        // initBeauty again.
        if (event.code == 10) {
            EventBus.a().f(event);
            initBeauty();
        }
    }

    @Subscribe(a = ThreadMode.MAIN)
    public void onEvent(InputStateEvents.LockEvent showChatInputViewEvent) {
        if (showChatInputViewEvent == null) {
            return;
        }
        // PK mode can be chosen only when no call is in progress, the viewer line is idle, and the
        // plus control is idle. Each failed check shows a toast and stops.
        if (!CallStateManager.getInstance().isIdle()) {
            ServiceLocator.getToastUtil().showToast(ServiceLocator.getApplication().getString(R.string.in_linking));
            return;
        }
        if (!LineDataUtil.isViewerIdle()) {
            ServiceLocator.getToastUtil().showToast(ServiceLocator.getApplication().getString(R.string.in_linking));
            return;
        }
        if (!LineDataUtil.isPlusControlIdle()) {
            ServiceLocator.getToastUtil().showToast(ServiceLocator.getApplication().getString(R.string.close_pic_video_first));
            return;
        }
        DialogHelper.showSelectPkModeDialog(this, new PkModeSelectListener(this));
    }

    @Subscribe(a = ThreadMode.MAIN)
    public void onEvent(EventClass.HideOperationEvent event) {
        if (event != null && this.incentiveController != null && this.bottomArea != null) {
            this.incentiveController.hide();
            this.bottomArea.showBottomView();
        }
    }

    @Subscribe(a = ThreadMode.MAIN)
    public void onEvent(EventClass.PkModeEvent event) {
        if (event == null) {
            return;
        }
        // Only turning PK off is handled here; an on event changes nothing.
        if (!event.isOn && this.linkPKView != null) {
            this.linkPKView.a(false, -1);
        }
    }

    @Deprecated
    private void legacySetup() {}

    @Deprecated
    private void legacyTeardown() {}

    @Deprecated
    private void legacyReset() {}

    // 0 -> 468, 2 -> 720, 其余 -> 540
    private int getVideoHeightForMode(int mode) {
        // Maps a mode to a video height: 0 gives 468, 2 gives 720, and every other value
        // (including 1) gives 540.
        return mode != 0 ? mode != 2 ? 540 : 720 : 468;
    }

    @Override
    public void onRefresh() {}

    @Override
    public void onUserUpdated(User user) {}

    @Override
    public void onUserRemoved(User user) {}

    @Override
    public boolean isKeyboardResize() {
        return false;
    }

    @Override
    public boolean isStatusBarDark() {
        return false;
    }

    @Subscribe(a = ThreadMode.POSTING)
    public void onEvent(EventClass.BooleanToggleEvent event) {}

    protected class BottomActionListener implements PresenterHost {
        @Override
        public void onStopLive() {
            if (LiveActivity.this.bottomArea != null) {
                LiveActivity.this.bottomArea.hidePanel();
            }
            LiveActivity.this.showStopLiveDialog();
        }

        @Override
        public void showInput(boolean isNormalEdit) {
            // Input is shown for every live type except 8, matching showInputArea.
            LiveActivity.this.inputArea.showInputView(LiveActivity.liveType != 8);
        }

        @Override
        public void openChat(boolean isVfans) {
            LiveActivity.this.openChatThreadList();
        }

        @Override
        public BaseLiveActivity getActivity() {
            return LiveActivity.this;
        }

        @Override
        public ResultCallback getResultCallback() {
            return LiveActivity.this;
        }

        @Override
        public User getLinkTarget() {
            return LiveActivity.this.lineControlView == null ? null : LiveActivity.this.lineControlView.getTarget();
        }

        @Override
        public boolean isLinkMicActive() {
            return LiveActivity.this.isLinkMicActive;
        }

        @Override
        public RoomBaseDataModel getRoomData() {
            return LiveActivity.this.roomData;
        }

        @Override
        public String getRoomId() {
            return LiveActivity.this.roomData.getRoomId();
        }

        @Override
        public String getAnchorTitle() {
            return LiveActivity.this.anchorTitle;
        }

        @Override
        public ShareHelper getShareHelper() {
            return LiveActivity.this.bottomAreaController;
        }

        @Override
        public SharePresenter getSharePresenter() {
            return LiveActivity.this.liveRoomController;
        }

        @Override
        public PanelItem getPanelItem() {
            return LiveActivity.this.bottomAreaListener;
        }

        @Override
        public BottomArea.BottomButtonView getBottomButtonView() {
            // The null test is on barrageArea, yet the value comes from bottomArea. A null
            // barrageArea yields null even when bottomArea exists, and a non-null barrageArea with
            // a null bottomArea would throw.
            if (LiveActivity.this.barrageArea == null) {
                return null;
            }
            return LiveActivity.this.bottomArea.getBaseBottomButtonView();
        }

        @Override
        public BottomArea.BottomPanelView getBottomPanelView() {
            // Same gate as getBottomButtonView: barrageArea decides whether null is returned,
            // while bottomArea supplies the panel.
            if (LiveActivity.this.barrageArea == null) {
                return null;
            }
            return LiveActivity.this.bottomArea.getBottomPanelContainer();
        }

        @Override
        public boolean isLandscape() {
            return LiveActivity.this.isLandscape();
        }

        @Override
        public int getLiveType() {
            return LiveActivity.liveType;
        }

        @Override
        public StreamEngine getStreamEngine() {
            return LiveActivity.this.liveStreamer;
        }

        @Override
        public void stopExtraContent(boolean on) {
            LiveActivity.this.bgController.stopExtraVideo();
            LiveActivity.this.deviceOrientationController.stopExtraPicture();
            LiveActivity.this.resetLiveViews();
            LiveActivity.this.watchTopInfoView.showBottomAttachment();
        }

        @Override
        public void showLottery(boolean isNormalEdit) {
            if (LiveActivity.this.lotteryGroup == null) {
                LiveActivity.this.lotteryGroup = new LotteryViewGroup(LiveActivity.this);
                // These layout params are built but never attached; addView below uses the group's
                // default params.
                new RelativeLayout.LayoutParams(-2, -2).addRule(13);
                LiveActivity.this.containerView.addView(LiveActivity.this.lotteryGroup);
                LiveActivity.this.mAttachHelper.attach(LiveActivity.this.lotteryGroup);
                LiveActivity.this.addBindActivityLifeCycle(LiveActivity.this.lotteryGroup, true);
            }
            // A new listener is set on every call, including when the group is reused.
            LiveActivity.this.lotteryGroup.setOnLotteryListener(new LotteryListener(this));
            LiveActivity.this.lotteryGroup.show(LiveActivity.this.roomData.getUid(),
                    LiveActivity.this.roomData.getRoomId(), LiveActivity.this.coverUrl,
                    LiveActivity.this.roomData.getLiveTitle(), LiveActivity.this.roomData.getAvatarTs(),
                    isLandscape());
        }

        @Override
        public void showAnnouncement(boolean on) {
            LiveActivity.this.announcementArea.a();
        }

        @Override
        public void showAudioControl() {
            LiveActivity.this.audioPresenter.showControlPanel();
        }

        @Override
        public ExpressionCacheManager getExpressionCacheManager() {
            return LiveActivity.this.chatManager;
        }

        @Override
        public void setGrabRedPacketMode(boolean isGrabRedpackMode) {
            if (LiveActivity.this.barrageArea != null) {
                LiveActivity.this.barrageArea.setVisibility(isGrabRedpackMode ? View.GONE : View.VISIBLE);
            }
        }

        @Override
        public ViewGroup getBottomContainer() {
            return LiveActivity.this.bottomArea;
        }

        @Override
        public ScreenRecordPresenter getScreenRecordPresenter() {
            return LiveActivity.this.gestureController;
        }

        @Override
        public GamePresenter getGamePresenter() {
            return LiveActivity.this.gamePresenter;
        }

        @Override
        public BarrageDisplay getBarrageDisplay() {
            return LiveActivity.this.throttle;
        }

        @Override
        public void setAllowLinkMic(boolean isOpen) {
            // The preference stores 1 for allowed and 2 for not allowed.
            PreferenceUtils.saveInt("allow_client_link_Mic", isOpen ? 1 : 2);
            LiveActivity.this.gameLiveManager.setAllowLinkMic(isOpen);
        }

        @Override
        public void onExtraModeChanged(boolean on) {
        }
    }
}
