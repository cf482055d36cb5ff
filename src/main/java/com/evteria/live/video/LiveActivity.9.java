package com.evteria.live.video;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.common.log.MyLog;
import com.common.thread.ThreadPool;
import com.common.utils.PreferenceUtils;
import com.common.utils.ServiceLocator;
import com.common.view.dialog.DialogUtils;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account.event.AccountEvent;
import com.mi.live.data.milink.PacketSender;
import com.mi.live.data.user.User;
import com.mi.live.engine.base.EngineEvents;
import com.mi.live.engine.streamer.StreamEngine;
import com.mi.live.engine.talker.CallStateManager;
import com.mi.live.presentation.view.LiveView2;
import com.mi.milink.sdk.base.CustomHandlerThread;
import com.evteria.live.activity.JumpActivity;
import com.evteria.live.activity.LookupBigAvatarActivity;
import com.evteria.live.call.CallManager;
import com.evteria.live.call.CallStatusChecker;
import com.evteria.live.callback.PlaybackCallback;
import com.evteria.live.editor.poster.video.PostVideoPresenter;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.feeds.smallvideo.FeedsNotifyMsgBiz;
import com.evteria.live.fragment.MyRxFragment;
import com.evteria.live.incentive.operation.presenter.OperationPresenter;
import com.evteria.live.infomation.fragment.FloatPersonInfoFragment;
import com.evteria.live.infomation.fragment.PersonInformationFragment;
import com.evteria.live.line.event.LineEvent;
import com.evteria.live.line.fragment.LiveLineSelectFriendsFragment;
import com.evteria.live.line.listener.LineListener;
import com.evteria.live.line.util.LineDataUtil;
import com.evteria.live.line.view.LiveLineControlViewGroup;
import com.evteria.live.listener.ResultCallback;
import com.evteria.live.main.R;
import com.evteria.live.main.view.LiveDisplayView;
import com.evteria.live.presenter.LiveRoomPresenter;
import com.evteria.live.proto.LivePk.GradingInfo;
import com.evteria.live.proto.LivePk.NewPKInfo;
import com.evteria.live.proto.Share.TagTail;
import com.evteria.live.radio.control.RadioMusicManager;
import com.evteria.live.statistics.StatisticsManager2;
import com.evteria.live.statistics.TraceStatisticManager;
import com.evteria.live.statistics.event.params.TrackParams;
import com.evteria.live.task.LiveTasks;
import com.evteria.live.task.TaskCallback;
import com.evteria.live.token_live.InviteeAdapter;
import com.evteria.live.video.event.ScreenStateEvent;
import com.evteria.live.video.presenter.AnchorMicPresenter;
import com.evteria.live.video.presenter.DialogController;
import com.evteria.live.video.presenter.DialogPresenter;
import com.evteria.live.video.presenter.ExtraPictureController;
import com.evteria.live.video.presenter.ExtraVideoPresenter;
import com.evteria.live.video.presenter.LiveStatusListener;
import com.evteria.live.video.presenter.ScreenRecordPresenter;
import com.evteria.live.video.scene_control.ScenePresenter;
import com.evteria.live.video.view.AnnouncementInputArea;
import com.evteria.live.video.view.BaseBarrageArea;
import com.evteria.live.video.view.BaseInputArea;
import com.evteria.live.video.view.TouchDelegateView;
import com.evteria.live.video.view.WatchTopInfoView;
import com.evteria.live.video.view.bottom.LiveBottomOperator;
import com.evteria.live.video.view.bottom.ShareHelper;
import com.evteria.live.video.view.bottom.button.ControlContracts;
import com.evteria.live.video.view.bottom.model.PanelItem;
import com.evteria.live.view.LiveViewStub;
import com.xiaomi.businesslib.statistic.TrackController;
import com.xiaomi.rendermanager.videoRender.VideoStreamsView;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveActivity extends BaseComponentActivity implements
        View.OnClickListener,
        View.OnTouchListener,
        LiveView2,
        OperationPresenter.OperationCallback,
        FloatPersonInfoFragment.UserActionListener,
        PersonInformationFragment.PersonInfoActionListener,
        LineListener,
        ResultCallback,
        LiveRoomPresenter.LiveRoomListener,
        TaskCallback,
        InviteeAdapter.InviteeCallback,
        LiveStatusListener,
        PlaybackCallback,
        CallStatusChecker {

    public static boolean isLiveActive;

    public static int liveType;

    DialogController linkMicController;
    DialogPresenter dataController;
    ScenePresenter sceneController;
    PanelItem bottomAreaListener;
    MyRxFragment rxFragment;

    ControlContracts.PlusControl bottomButtonView;

    private LiveDisplayView displayView;
    private RelativeLayout notifyLayout;
    private TextView notifyText;

    private ExtraVideoPresenter bgController;
    VideoStreamsView streamsView;

    StreamEngine liveStreamer;

    private TextView headsetTipsView;

    WatchTopInfoView watchTopInfoView;

    LiveLineControlViewGroup lineControlView;
    private int initialStarCount;

    private BaseBarrageArea barrageArea;
    BaseInputArea inputArea;
    AnnouncementInputArea announcementArea;
    AnchorMicPresenter bottomInfoController;
    private ExtraPictureController deviceOrientationController;
    private ScreenRecordPresenter gestureController;
    @NonNull
    LiveBottomOperator barController;

    @NonNull
    private ShareHelper bottomAreaController;

    private TouchDelegateView touchDelegateView;

    io.reactivex.b.b connectionDisposable;
    boolean isPkStarted;
    long lastBeatTime;

    /**
     * The hash code keeps log lines from several instances apart.
     */
    final String logTag = "LiveActivity@" + hashCode();

    final LiveActivityHandler mainHandler2 = new LiveActivityHandler(this);

    public boolean tipsEnabled = true;


    /**
     * 当前的旋转角度(android设备进入该界面前的初始角度为竖屏)
     */
    protected int currentOrientation = 0;

    /**
     * currentMode starts at 1.
     */
    int currentMode = 1;

    //后台线程
    private CustomHandlerThread handlerThread = new LiveActivityMessageThread(this, "LiveActivity");


    private boolean isFirstEnter = true;

    private boolean errorShownFlag = false;

    /**
     * idList starts with room for 10 entries.
     */
    List<Long> idList = new ArrayList<>(10);

    boolean isLinkMicActive = false;

    private int defaultQuality = 2;

    /**
     * Read once when the object is built; the quality event reloads it later.
     */
    private int prepareQuality = PreferenceUtils.getInt("pref_key_prepare_live_quality_v5", 2);

    private boolean isCallEndPending = false;

    private boolean isLinkMicSpeaking = false;

    private long linkMicStartTime = 0L;

    private long connectionStartTime = 0L;

    @Override
    public void onUserLoaded(User user) {
        // A null user is logged and ignored, so no avatar screen opens.
        if (user == null) {
            MyLog.e(logTag + " onClickMyIcon mMyUser is null");
            return;
        }
        Intent intent = new Intent(this, LookupBigAvatarActivity.class);
        intent.putExtra("uuid", user.getUid());
        startActivity(intent);
    }

    @Override
    public void onSixinClicked(User user) {
        if (user == null) {
            return;
        }
        closeCurrentFragment();
        openSingleChat(user.getUid(),
                user.getNickname(),
                user.getFocusStatue(),
                user.isBlock(),
                user.getCertificationType(),
                false,
                R.anim.slide_in_from_bottom,
                R.anim.slide_out_to_bottom,
                "personal");
    }

    @Override
    public void onEditClicked(User user) {
        // Editing is refused while a live stream is active.
        if (LiveActivity.isLiveActive) {
            ServiceLocator.getToastUtils().showToast(getString(R.string.edit_deny));
            return;
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventReleaseFeedsResult(EventClass.ReleaseFeedsResult releaseEvent) {
        MyLog.v(logTag + " devTest onEventReleaseFeedsResult ReleaseFeedsResult ");
        if (releaseEvent != null && releaseEvent.feed != null) {
            // Feeds marked for immediate deletion, or owned by another user, are ignored.
            if (!releaseEvent.feed.needDeletedImmediately) {
                if (releaseEvent.feed.ownerId == AccountManager2.getInstance().getUuidAsLong()) {
                    // Status 2 clears a recorded failure and may start sharing, but only for
                    // type-6 feeds with a non-empty per-user share preference. Status 0 records a
                    // failure for all types except 6.
                    if (releaseEvent.feed.status == 2) {
                        FeedsNotifyMsgBiz.removeCreateFailedFeed(releaseEvent.feed.feedId);
                        String shareSnsPref = PreferenceUtils.getString(ServiceLocator.getApplication(), String.format("pref_key_editor_share_sns_%s", ServiceLocator.getDataUtils().getUserId()), "");
                        if (!TextUtils.isEmpty(shareSnsPref) && releaseEvent.feed.type == 6) {
                            PostVideoPresenter postPresenter = new PostVideoPresenter();
                            this.addPresent(postPresenter);
                            // Builds the share panel item for this feed, owned by the current
                            // user.
                            PanelItem shareItem = new PanelItem(AccountManager2.getInstance().getUuid(), "-1", 3, 4, 3, releaseEvent.feed.feedId);
                            postPresenter.initShare(this, shareSnsPref, releaseEvent.feed, shareItem);
                        }
                    } else if (releaseEvent.feed.status == 0 && releaseEvent.feed.type != 6) {
                        FeedsNotifyMsgBiz.addCreateFailedFeed(releaseEvent.feed.feedId);
                    }
                }
            } else {
                MyLog.v(logTag + " onEventMainThread ReleaseFeedsResult event event.release.mNeedDeletedImmediately");
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EngineEvents.StopEvent stopEvent) {
        if (stopEvent == null) {
            return;
        }
        // Resumes the current radio track whenever the engine reports a stop.
        RadioMusicManager.getInstance().playCurrent();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ScreenStateEvent stateEvent) {
        if (stateEvent != null) {
            MyLog.w(logTag, "onEvent ScreenStateEvent state=" + stateEvent.state);
            switch (stateEvent.state) {
                case 1:
                    // Screen-off (1) pauses and screen-on (2) resumes, but only when this activity
                    // is on top; a background instance leaves the stream as it is.
                    if (ServiceLocator.getIntentUtils().isTopActivity(this, getClass().getName())) {
                        pauseStreaming();
                        return;
                    }
                    return;
                case 2:
                    if (ServiceLocator.getIntentUtils().isTopActivity(this, getClass().getName())) {
                        resumeStreaming();
                        return;
                    }
                    return;
                default:
                    return;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.IntentEvent intentEvent) {
        MyLog.w(logTag, "onEventMainThread WatchFromLiveEvent");
        if (intentEvent != null && intentEvent.intent != null) {
            // While live, leaving to watch another room needs confirmation; otherwise it leaves
            // straight away.
            if (isLiveActive) {
                DialogUtils.showDialog(this, R.string.warm_prompt,  R.string.watch_from_live_tips, R.string.watch_from_live_confirm, R.string.watch_from_live_cancel, (dialog, which) -> {
                    // While screen recording is on, a stop event is posted and the stop is delayed
                    // 500 ms; otherwise recording stops at once. Either way this activity finishes
                    // before jumping to the other room.
                    if (gestureController != null && gestureController.isRecording()) {
                        EventBus.getDefault().post(new EventClass.StopRecordEvent());
                        stopRecordDelayed(500, "WatchFromLiveEvent");
                    } else {
                        stopRecord("WatchFromLiveEvent");
                    }
                    finish();
                    JumpActivity.jumpToLiveRoom(intentEvent.intent, this);
                }, null);
            } else {
                finish();
                JumpActivity.jumpToLiveRoom(intentEvent.intent, this);
            }
        }
    }

    /**
     * 画质设置修改后重新读取并应用
     * @param viewStubEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LiveViewStub viewStubEvent) {
        // Both the prepare and the default quality are reloaded from the preference, default 2,
        // before the resolution is applied again.
        this.prepareQuality = PreferenceUtils.getInt("pref_key_prepare_live_quality_v5", 2);
        this.defaultQuality = this.prepareQuality;
        ServiceLocator.getToastUtils().showToast("修改成功");
        applyResolution();
    }

    private void cancelCall(int mode) {
        // Only does anything while a call is in progress: it tells the voip side this room id with
        // the given mode, then leaves the call.
        if (!CallStateManager.getInstance().isIdle()) {
            MyLog.w(logTag, "cancelCall(int mode) mode is " + mode);
            LineDataUtil.sendInfoToVoip(mode, new LineDataUtil.KeyValue("notifyLiveId", roomData.getRoomId()));
            CallManager.leaveCall(true);
        }
    }

    private void onLinkMicButtonClick() {
        // When not active, opens friend selection; otherwise ends the link with mode 0 and clears
        // the flag whether or not a call existed.
        if (!isLinkMicActive) {
            LiveLineSelectFriendsFragment.openFragment(this, R.id.main_act_container, 0, roomData.getRoomId());
        } else {
            ServiceLocator.getToastUtils().showToast(this, "结束pk");
            if (!CallStateManager.getInstance().isIdle()) {
                LineDataUtil.sendInfoToVoip(0, new LineDataUtil.KeyValue("notifyLiveId", roomData.getRoomId()));
                CallManager.leaveCall(true);
            }
            this.isLinkMicActive = false;
        }
    }


    public class LineSwitchTask implements Runnable {
        int messageWhat;
        String messageText;

        public LineSwitchTask(String text, int what) {
            this.messageWhat = what;
            if (!TextUtils.isEmpty(text)) {
                // messageText stays null when text is empty, so the handler then gets message.obj
                // as null.
                this.messageText = String.format(ServiceLocator.getApplication().getResources().getString(R.string.live_line_switch_to_anchor), new Object[]{text});
            }
        }

        @Override
        public void run() {
            // Every run posts a new Message to mainHandler2 on the thread the handler is bound to,
            // whichever thread calls run.
            Message message = new Message();
            message.what = this.messageWhat;
            message.obj = this.messageText;
            mainHandler2.sendMessage(message);
        }
    }


    @Override
    protected boolean allowRotate() {
        // Rotation is blocked only while a call is speaking in mode two.
        return !CallStateManager.getInstance().isSpeaking() || !LineDataUtil.isModeTwo();
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(LineEvent lineEvent) {

        // Line events are ignored completely while rxFragment is set.
        if (lineEvent != null && this.rxFragment == null) {
            MyLog.w(logTag, "event:" + lineEvent);
            // While linking, type 4 ends the link and may answer the invite with 2; every other
            // type goes to the mode dispatcher. When not linking, only types 1, 2 and 3 are
            // handled.
            if (linkMicController.isLinking()) {
                if (4 == lineEvent.type) {
                    linkMicController.setLinking(false);
                    isLinkMicActive = false;
                    if (LineDataUtil.getVoipFlag() && LineDataUtil.isModeTwo()) {
                        sceneController.respondInvite(2);
                    }
                    return;
                }
                dispatchLineEvent(lineEvent);
            } else {
            	int mode;
                switch (lineEvent.type) {
                    case 1:
                        // An incoming ring during screen recording is refused: the reply mode is 2
                        // for mode-6 (PK) calls and 1 otherwise, and the call is left. Without
                        // recording, the room is marked as a line and the join runs on the thread
                        // pool.
                        if (gestureController != null && gestureController.isRecording()) {
                            mode = 2;
                            if (6 != lineEvent.mode) {
                                mode = 1;
                            }
                            MyLog.w(logTag, "onEvent(LineEvent event):LineEvent.VOIP_RING mode is" + mode);
                            LineDataUtil.sendInfoToVoip(mode, new LineDataUtil.KeyValue("notifyLiveId", roomData.getRoomId()));
                            CallManager.leaveCall(true);
                            return;
                        } else {
                            roomData.setIsLine(true);
                            ThreadPool.execute(new JoinUserRunnable(this));
                            return;
                        }
                    case 2:
                        dispatchLineEvent(lineEvent);
                        return;
                    // Dispatch runs first so the leave handler still sees the linking flag before
                    // it is cleared here.
                    case 3:
                        dispatchLineEvent(lineEvent);
                        this.linkMicController.setLinking(false);
                        isLinkMicActive = false;
                        return;
                    default:
                        return;
                }
            }
        }
    }

    //对连麦消息进行分流处理: mode==5为连麦, mode为6或8时为PK
    private void dispatchLineEvent(LineEvent lineEvent) {

        // Mode 5 shows the waiting state before handling. Modes 6 and 8 go to the PK handler, and
        // any other mode is dropped.
        if (lineEvent.mode == 5) {
            isLinkMicActive = true;
            this.bottomButtonView.switchToLinkMicWaiting(true);
            handleLinkMicEvent(lineEvent);
            return;
        }
        if (lineEvent.mode == 6 || lineEvent.mode == 8) {
            handlePkEvent(lineEvent);
        }
    }

    //处理PK时的连麦事件
    private void handlePkEvent(LineEvent event) {
        MyLog.w(logTag, "onRecvPkEvent:" + event.toString());
        switch (event.type) {
            case 2:
                MyLog.w(logTag, "onRecvPkEvent: VOIP_SPEAKING");
                isLinkMicActive = true;
                isLinkMicSpeaking = true;
                this.bottomButtonView.switchToLinkMicSpeaking(true);
                this.lineControlView.updateExtraPosition();
                float scaleX = this.lineControlView.getScaleX();
                float scaleY = this.lineControlView.getScaleY();
                // Position for the PK window is only posted while an invite is pending, using
                // fixed 0.01 width and height and 1 as the last argument. The plain link-mic path
                // passes real sizes and 0.
                if (CallStateManager.getInstance().isInvitePending()) {
                    this.handlerThread.post(LiveTasks.createMicPositionTask(this.roomData.getUid(), this.roomData.getRoomId(), this.linkedRoomData.getUid(), scaleX, scaleY, 0.01F, 0.01F, 1));
                }
                EventBus.getDefault().post(new EventClass.RoomStateEvent(true, getRoomMode(), this.linkedRoomData.getUid()));
                enterLinkMicLayout();
                this.streamsView.setVisibility(8);
                this.bottomInfoController.cancelWaiting();
                return;
            case 3:
                MyLog.i(logTag, "VOIP_LEAVING START");
                this.bottomButtonView.switchToIdle();
                // The switch notice and render reset only run if the speaking phase was reached.
                // Otherwise, in mode two with the voip flag set, the invite is either resent or
                // its dialog dismissed.
                if (isLinkMicSpeaking) {
                    this.streamsView.setVisibility(0);
                    if (LineDataUtil.getInviteFlag()) {
                        // Each switch posts 501 at once and 502 three seconds later, with the same
                        // text both times.
                        this.mainHandler2.post(new LineSwitchTask(ServiceLocator.getApplication().getResources().getString(R.string.respect_you), 501));
                        this.mainHandler2.postDelayed(new LineSwitchTask(ServiceLocator.getApplication().getResources().getString(R.string.respect_you), 502), 3000L);
                    } else {
                        String who;
                        if (TextUtils.isEmpty(this.linkedRoomData.getNickName())) {
                            who = ServiceLocator.getApplication().getString(R.string.guast);
                        } else {
                            // The trailing space separates the nickname from the text that follows
                            // in the switch-to-anchor string.
                            who = this.linkedRoomData.getNickName() + " ";
                        }
                        this.mainHandler2.post(new LineSwitchTask(who, 501));
                        this.mainHandler2.postDelayed(new LineSwitchTask(who, 502), 3000L);
                    }
                    LineDataUtil.setInviteFlag(false);
                    this.mainHandler.post(new RenderSetupRunnable(this));
                } else if (LineDataUtil.isModeTwo() && LineDataUtil.getVoipFlag()) {
                    if (this.linkMicController.isLinking()) {
                        this.sceneController.resendInvite();
                    } else {
                        this.sceneController.dismissUserInviteDialog();
                        this.mainHandler2.removeMessages(503);
                    }
                }
                LineDataUtil.setVoipFlag(false);
                this.linkMicController.setLinking(false);
                isLinkMicSpeaking = false;
                isLinkMicActive = false;
                // A stop of recording deferred until the call ends runs now, and pending message
                // 205 is removed first so it cannot also fire.
                if (this.isCallEndPending) {
                    this.mainHandler2.removeMessages(205);
                    stopRecord("VOIP_LEAVING");
                }
                // The streamer is restarted after the link state is cleared so streaming resumes
                // with the link state already reset.
                this.liveStreamer.restart();
                MyLog.i(this.logTag, "VOIP_LEAVING END");
                sendGiftWithRetry(this.roomData.getRoomId(), this.roomData.getUid(), true, liveType);
                this.handlerThread.post(LiveTasks.createTimedTask(this.roomData.getUid(), this.roomData.getRoomId(), this.linkedRoomData.getUid(), 1));
                this.lineControlView.resetLinkMic();
                EventBus.getDefault().post(new EventClass.RoomStateEvent(false, getRoomMode()));
                exitLinkMicLayout();
                this.bottomInfoController.endOneLink();
                return;
            case 6:
                ServiceLocator.getToastUtils().showToast(R.string.anchor_link_mic_waiting);
                this.linkMicController.setLinking(false);
                isLinkMicActive = false;
                this.bottomButtonView.switchToIdle();
                this.bottomInfoController.endOneLink();
                return;
            default:
                return;
        }
    }

    //处理连麦事件
    private void handleLinkMicEvent(LineEvent event) {
        switch (event.type) {
            case 2:
                this.bottomButtonView.switchToLinkMicSpeaking(false);
                EventBus.getDefault().post(new EventClass.TripleEvent(1, "", 0));
                this.lineControlView.updateExtraPosition();
                float scaleX = this.lineControlView.getScaleX();
                float scaleY = this.lineControlView.getScaleY();
                float scaleW = this.lineControlView.getScaleW();
                float scaleH = this.lineControlView.getScaleH();
                if (CallStateManager.getInstance().isVideoMode()) {
                    this.watchTopInfoView.hideBottomAttachment();
                }
                // Disposing connectionDisposable once speaking starts cancels that pending
                // subscription.
                if (this.connectionDisposable != null) {
                    this.connectionDisposable.dispose();
                }
                isLinkMicSpeaking = true;
                this.handlerThread.post(LiveTasks.createMicPositionTask(this.roomData.getUid(), this.roomData.getRoomId(), this.linkedRoomData.getUid(), scaleX, scaleY, scaleW, scaleH, 0));
                this.linkMicStartTime = System.currentTimeMillis();
                StatisticsManager2.getInstance().recordCount("ml_app", "link_mic_speaking", 1L);
                trackConnectionSuccess();
                return;
            case 3:
                this.linkMicController.setLinking(false);
                isLinkMicActive = false;
                this.bottomButtonView.switchToIdle();
                this.streamsView.setVisibility(0);
                this.liveStreamer.restart();
                isLinkMicSpeaking = false;
                LineDataUtil.setVoipFlag(false);
                sendGiftWithRetry(this.roomData.getRoomId(), this.roomData.getUid(), true, liveType);
                if (this.isCallEndPending) {
                    this.mainHandler2.removeMessages(205);
                    stopRecord("VOIP_LEAVING");
                }
                this.handlerThread.post(LiveTasks.createTimedTask(this.roomData.getUid(), this.roomData.getRoomId(), this.linkedRoomData.getUid(), 0));
                this.lineControlView.resetLinkMic();
                MyLog.i(this.logTag, "onRecvLineEvent VOIP_LEAVING hideLinkMicSmallWindow");
                // A start time of zero means no speaking phase was recorded, so no duration is
                // logged; resetting it to zero afterwards keeps a second leave event from logging
                // the same call again.
                if (this.linkMicStartTime != 0L) {
                    // Duration is computed in whole seconds for the duration statistic, while the
                    // trace record below gets the raw millisecond difference. Example: a 65,400 ms
                    // call records 65 seconds and "65400".
                    long recordDuration = (System.currentTimeMillis() - this.linkMicStartTime) / 1000L;
                    TraceStatisticManager.INSTANCE.recordInfo(20005, "call_time", String.valueOf(System.currentTimeMillis() - this.linkMicStartTime));
                    StatisticsManager2.getInstance().recordDuration("ml_app", "link_mic_speaking_duration", recordDuration);
                    this.linkMicStartTime = 0L;
                }
                trackConnectionEnd();
                return;
            case 6:
                ServiceLocator.getToastUtils().showToast(R.string.anchor_link_mic_waiting);
                isLinkMicActive = false;
                this.bottomButtonView.switchToIdle();
                this.linkMicController.setLinking(false);
                return;
            default:
                return;
        }
    }

//跟踪用户连接成功-- customized event：ConnectionSuccess
    private void trackConnectionSuccess() {
        TrackController.INSTANCE.trackCustom("ConnectionSuccess", new TrackParams().put("anchor_id", roomData.getUid() + "").put("room_id", roomData.getRoomId()).put("live_type", roomData.getLiveTypeForTrack()));
        this.connectionStartTime = System.currentTimeMillis();
    }
//跟踪连接结束---customized event：ConnectionEnd
    private void trackConnectionEnd() {
        // The duration is measured from the last trackConnectionSuccess; if that never ran,
        // connectionStartTime is still 0 and the value is the full epoch time in milliseconds.
        TrackController.INSTANCE.trackCustom("ConnectionEnd", new TrackParams().put("anchor_id", roomData.getUid() + "").put("connection_duration", (System.currentTimeMillis() - this.connectionStartTime) + "").put("room_id", roomData.getRoomId()).put("live_type", roomData.getLiveTypeForTrack()));
    }

//跟踪PK开始--customized event：PKStart
    public void trackPkStart(GradingInfo info, boolean isInBoard) {
        // isPkStarted makes PKStart fire at most once, because this class never clears the flag.
        if (this.isPkStarted) {
            return;
        }

        // Tracks when not on the board, or when on the board with grading info; being on the board
        // with null info is skipped and the flag stays false, so a later call can still track.
        if (!isInBoard || info != null) {
            TrackController.INSTANCE.trackCustom("PKStart", new TrackParams().put("room_id", this.roomData.getRoomId()).put("anchor_id", this.roomData.getUid() + "").put("pk_level", info != null ? info.gradingName : "").put("live_type", this.roomData.getLiveTypeForTrack()));
            this.isPkStarted = true;
        }
    }

    //跟踪PK结束---customized event：PKEnd
    public void trackPkEnd(GradingInfo info, NewPKInfo pkInfo, boolean isFinished) {
        // PK duration is measured from lastBeatTime, which this class never sets; it yields a real
        // span only if something else stores a timestamp there first.
        TrackController.INSTANCE.trackCustom("PKEnd", new TrackParams().put("room_id", this.roomData.getRoomId()).put("anchor_id", this.roomData.getUid() + "").put("is_runaway", isFinished).put("pk_level", info != null ? info.gradingName : "").put("PK_duration", (System.currentTimeMillis() - this.lastBeatTime) + "").put("live_type", this.roomData.getLiveTypeForTrack()));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.SelfLargeEvent boolEvent) {
        if (boolEvent != null) {
            this.lineControlView.setSelfLarge(boolEvent.flag);
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AccountEvent.KickEvent kickEvent) {
        MyLog.w(this.logTag, "KickEvent");
        if (kickEvent != null) {
            // Types 1 and 3 stop recording and log off before finishing; type 2 only finishes.
            switch (kickEvent.getType()) {
                case 1:
                case 3:
                    stopRecord("EVENT_TYPE_ACCOUNT_FORBIDDEN");
                    PacketSender.getInstance().logoff();
                    finish();
                    return;
                case 2:
                    finish();
                    return;
                default:
                    return;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.OrientEvent orientEvent) {
        MyLog.w(this.logTag, "OrientEvent");
        // Nothing changes unless the streamer exists; the new orientation is stored before the
        // resolution is set.
        if (orientEvent != null && this.liveStreamer != null) {
            this.currentOrientation = orientEvent.value;
            // Stream resolution is left unchanged when liveType is 6; only the line-control layout
            // and display view follow the new orientation then.
            if (liveType != 6) {
                this.liveStreamer.setResolution(this.currentOrientation, 0);
            }
            resetLineControlLayout();
            if (this.displayView != null) {
                this.displayView.onOrientationChanged(orientEvent.value);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.DeviceOrientEvent deviceEvent) {
        MyLog.w(this.logTag, "DeviceOrientEvent");
        // Nothing changes unless the streamer exists. bgController and deviceOrientationController
        // are used without null checks.
        if (deviceEvent != null && this.liveStreamer != null) {
            if (liveType != 6) {
                // Passes the new device angle and how far it sits from the current screen
                // orientation, kept within 0..359. Example: currentOrientation 0 and device angle
                // 90 gives (0 - 90 + 360) % 360 = 270; adding 360 before the modulo keeps a
                // negative difference from producing a negative angle.
                this.liveStreamer.setResolution(deviceEvent.value, ((this.currentOrientation - deviceEvent.value) + 360) % 360);
            }
            resetLineControlLayout();
            this.bgController.setLandscape(isLandscape(deviceEvent.value));
            this.deviceOrientationController.updateAddExtra();
        }
    }

    private void resetLineControlLayout() {
        if (this.lineControlView != null) {
            this.lineControlView.updateExtraPosition();
        }
    }

    @Override
    public String getTAG() {
        return logTag;
    }

    @Override
    public void notifyShareControlPanel(List<TagTail> tags) {
        bottomAreaController.setTagTails(tags);
    }

    /**
     * A weak reference keeps the timer from holding the handler, and through it the activity,
     * alive; once that is gone, run does nothing.
     */
    private static class WatermarkRefreshTask extends TimerTask {
        WeakReference<Handler> handlerRef;

        private WatermarkRefreshTask(Handler handler) {
            this.handlerRef = new WeakReference<>(handler);
        }

        @Override
        public void run() {
            if (!(this.handlerRef == null || this.handlerRef.get() == null)) {
                ((Handler) this.handlerRef.get()).sendEmptyMessage(500);
                MyLog.w("WatchActivity", "send gotoRefresh watermark message");
            }
        }
    }

    /**
     * Forwards touches through a weak reference so the view does not keep the listener alive; once
     * it is gone, the touch is reported as not handled.
     */
    static class WeakTouchListener implements View.OnTouchListener {
        private WeakReference listenerRef;

        public WeakTouchListener(WeakReference<View.OnTouchListener> listenerRef) {
            this.listenerRef = listenerRef;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (this.listenerRef != null && this.listenerRef.get() != null) {
                return ((View.OnTouchListener) this.listenerRef.get()).onTouch(v, event);
            }
            return false;
        }
    }
}
