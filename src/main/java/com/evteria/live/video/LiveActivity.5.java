package com.evteria.live.video;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.common.log.Logger;
import com.common.permission.PermissionUtils;
import com.common.utils.ServiceLocator;
import com.common.utils.network.NetworkUtils2;
import com.common.utils.rx.RetryWithDelay;
import com.common.utils.rx.RxUtils;
import com.common.view.dialog.DialogUtils;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.location.LocationData;
import com.mi.live.data.query.model.MessageRule;
import com.mi.live.data.report.keyflow.KeyFlowReportWrapper;
import com.mi.live.data.room.model.EngineConf;
import com.mi.live.data.room.model.RoomBaseDataModel;
import com.mi.live.data.roomthrottle.CurrentLiveManager;
import com.mi.live.data.user.User;
import com.mi.live.presentation.view.LiveView2;
import com.mi.milink.sdk.base.CustomHandlerThread;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.evteria.live.api.request.live.EnterRoomRequest;
import com.evteria.live.barrage.view.FlyBarrageViewGroup;
import com.evteria.live.call.CallStatusChecker;
import com.evteria.live.callback.PlaybackCallback;
import com.evteria.live.dns.DnsManager;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.gift.play.GiftManager;
import com.evteria.live.incentive.operation.presenter.OperationPresenter;
import com.evteria.live.incentive.data.IncentiveStore;
import com.evteria.live.infomation.fragment.FloatPersonInfoFragment;
import com.evteria.live.infomation.fragment.PersonInformationFragment;
import com.evteria.live.init.KickManager;
import com.evteria.live.line.listener.LineListener;
import com.evteria.live.listener.ResultCallback;
import com.evteria.live.main.R;
import com.evteria.live.presenter.LiveRoomPresenter;
import com.evteria.live.proto.Live.MyRoomRsp;
import com.evteria.live.proto.LiveCommon.UpStreamUrl;
import com.evteria.live.radio.presenter.AnchorSignalPresenter;
import com.evteria.live.task.TaskCallback;
import com.evteria.live.task.TaskFactory;
import com.evteria.live.token_live.InviteeAdapter;
import com.evteria.live.utils.LocationHelper;
import com.evteria.live.utils.TimeUtils;
import com.evteria.live.video.fragment.BasePrepareLiveFragment;
import com.evteria.live.video.presenter.AnchorToAnchorCoverPresenter;
import com.evteria.live.video.presenter.ExtraVideoPresenter;
import com.evteria.live.video.presenter.LiveStatusListener;
import com.evteria.live.video.view.MusicPanelView;
import com.evteria.live.video.view.WatchTopInfoView;
import com.evteria.live.video.view.bottom.BottomArea;
import com.evteria.live.video.view.bottom.LiveBottomOperator;
import com.evteria.live.video.view.bottom.ShareHelper;
import com.evteria.live.video.view.bottom.model.PanelItem;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.z;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveActivity extends BaseComponentActivity implements View.OnClickListener, View.OnTouchListener, LiveView2, OperationPresenter.OperationCallback, FloatPersonInfoFragment.UserActionListener, PersonInformationFragment.PersonInfoActionListener, LineListener, ResultCallback, LiveRoomPresenter.LiveRoomListener, TaskCallback, InviteeAdapter.InviteeCallback, LiveStatusListener, PlaybackCallback, CallStatusChecker {

    public static int liveType;
    private static String currentLiveTag;
    private static int sCounter;
    private static int sFlags;

    final String logTag = "LiveActivity@" + this.hashCode();
    // 结束直播返回的数据
    private boolean endLiveFlag;
    private String endLiveMessage;
    private int endLiveCode;
    private long endLiveValueA;
    private long endLiveValueB;
    private long endLiveValueC;

    int displayMode = 1;

    final LiveActivityHandler mainHandler2 = new LiveActivityHandler(this);
    private Timer timer = new Timer();
    private boolean alreadyPrepared;
    private TextView dialogText;
    private ExtraVideoPresenter bgController;

    private String shareUrl;

    private int liveCategory;

    private AnchorSignalPresenter radioController;

    private View rankContainerView;

    private int shareType;

    @NonNull
    LiveBottomOperator barController;

    private boolean isPrivate;
    private FlyBarrageViewGroup barrageGroup;

    @NonNull
    private KeyFlowReportWrapper keyFlowReporter;
    @NonNull
    private DnsManager dnsManager;
    int barrageCounter = 0;
    int clickCount = 0;
    int touchCount = 0;

    AnchorToAnchorCoverPresenter gradingPresenter;
    private String gradingLinkUrl;

    private boolean firstRunFlag = true;

    private boolean errorShownFlag = false;

    @NonNull
    private ShareHelper bottomAreaController;

    PanelItem bottomAreaListener;
    RelativeLayout watermarkLayout;
    TextView idText;
    private RelativeLayout countdownLayout;
    private TextView cornerText;
    private RelativeLayout tokenPreLayout;
    private TextView countdownText;
    private RelativeLayout notifyLayout;
    private TextView notifyText;
    private int liveStatus;
    BottomArea bottomArea;
    MusicPanelView musicPanelView;
    WatchTopInfoView watchTopInfoView;
    private long lastEnterTime;
    Fragment currentFragment;
    private CustomHandlerThread handlerThread = new LiveHandlerThread(this, "LiveActivity");
    private List<Long> inviteeIds = new ArrayList<>();
    LocationData locationInfo = null;
    private MyRoomRsp myRoomRsp = null;

    public class LineSwitchTask implements Runnable {
        String messageText;
        int messageWhat;

        /**
         * messageText stays null when anchorId is empty. The message is still sent, with a null
         * obj.
         */
        public LineSwitchTask(String anchorId, int what) {
            messageWhat = what;
            if (!TextUtils.isEmpty(anchorId)) {
                messageText = String.format(ServiceLocator.getApplication().getResources().getString(R.string.live_line_switch_to_anchor), anchorId);
            }
        }

        /**
         * The task can run on any thread. It only builds a Message and hands it to mainHandler2,
         * so the work happens on the handler's looper.
         */
        @Override
        public void run() {
            Message message = new Message();
            message.what = messageWhat;
            message.obj = messageText;
            mainHandler2.sendMessage(message);
        }
    }

    /**
     * The handler is held weakly so the Timer thread does not keep the handler alive. Once the
     * handler has been collected, a tick does nothing.
     */
    private static class WatermarkRefreshTask extends TimerTask {
        WeakReference<Handler> handlerRef;

        private WatermarkRefreshTask(Handler handler) {
            this.handlerRef = new WeakReference<>(handler);
        }

        @Override
        public void run() {
            // get() is called twice, and the handler may be collected in between. The check
            // narrows this window but does not close it.
            if (handlerRef != null && handlerRef.get() != null) {
                handlerRef.get().sendEmptyMessage(500);
                Logger.logDebugTagged("WatchActivity", "send gotoRefresh watermark message");
            }
        }
    }

    /**
     * The real listener is held weakly. When it is gone, onTouch returns false, so the event is
     * left unconsumed for the view's default handling.
     */
    static class WeakTouchListener implements View.OnTouchListener {
        private WeakReference listenerRef;

        public WeakTouchListener(WeakReference<View.OnTouchListener> listener) {
            this.listenerRef = listener;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (listenerRef == null || listenerRef.get() == null) {
                return false;
            }
            View.OnTouchListener onTouchListener = (View.OnTouchListener) listenerRef.get();
            return onTouchListener.onTouch(v, event);
        }
    }

    private void startLiveFlow() {
        roomData.setmMsgRule(new MessageRule(myRoomRsp.getMsgRule()));
        initLiveViews();
        isPrivate = liveType == 1;
        if (liveType == 2) {
            roomData.setPassword(myRoomRsp.getPassword());
        }

        // The invitee list is only copied for liveType 1, and only when it is non-empty. Otherwise
        // the existing list is kept.
        if (liveType == 1 && myRoomRsp.getInviteeList() != null && !myRoomRsp.getInviteeList().isEmpty()) {
            inviteeIds = new ArrayList<>(myRoomRsp.getInviteeList());
        }
        if (liveType == 8) {
            roomData.setConf(new EngineConf(myRoomRsp.getEngineConf()));
        }
        roomData.setRoomId(myRoomRsp.getLiveId());
        if (barrageGroup != null) {
            barrageGroup.setRoomID(myRoomRsp.getLiveId());
        }
        // On Lollipop and later, a screen-capture live type asks for capture permission with
        // request code 2000 and returns early. In that case the delayed startPushStream below is
        // not posted from here.
        if (liveType == 6) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                MediaProjectionManager mediaProjectionManager = (MediaProjectionManager) getSystemService(MEDIA_PROJECTION_SERVICE);
                Intent captureIntent = mediaProjectionManager.createScreenCaptureIntent();
                startActivityForResult(captureIntent, 2000);
                return;
            }
        }

        // The push stream starts 3000 ms after the room data has been applied. This runs through
        // mainHandler2, so it is on that handler's thread.
        mainHandler2.postDelayed(() -> startPushStream(), 3000);
    }

    private void startPushStream() {
        List<UpStreamUrl> upstreamUrls = myRoomRsp.getNewUpStreamUrlList();
        // When the server sends no weighted URL list but does send a single upstream URL, that URL
        // is wrapped as a one-entry list with weight 100.
        if ((upstreamUrls == null || upstreamUrls.isEmpty()) && !TextUtils.isEmpty(myRoomRsp.getUpStreamUrl())) {
            upstreamUrls = new ArrayList<>();
            upstreamUrls.add(new UpStreamUrl.Builder()
                    .setUrl(myRoomRsp.getUpStreamUrl())
                    .setWeight(100)
                    .build());
        }

        // The radio panel is set up before onStartRecord, which calls
        // radioController.setLiveStarted for liveType 8.
        if (liveType == 8) {
            setupRadioPanel();
        }

        onStartRecord(myRoomRsp.getLiveId(), 0, myRoomRsp.getShareUrl(),
                upstreamUrls, myRoomRsp.getUdpUpstreamUrl(), roomData.getConf());

        // The room model is posted after recording starts, and the enter-room request is sent
        // last, using the room id set in onStartRecord.
        postRoomModelUpdate(roomData);

        new EnterRoomRequest(roomData.getRoomId(), liveType).send();
    }

    @Override
    public void onResult(String action, int errCode, Object... param) {
        Logger.logDebugTagged(logTag, "processAction : " + action + " , errCode : " + errCode);

        // Results that arrive while the activity is finishing are ignored, so no dialogs or views
        // are touched after finish().
        if (isFinishing()) {
            return;
        }

        switch (action) {
            case "zhibo.live.getroomid":
                handleGetRoomId(errCode, param);
                break;
            case "zhibo.live.begin":
                handleBeginLive(errCode, param);
                break;
            case "zhibo.live.end":
                handleEndLive(errCode, param);
                break;
            case "zhibo.live.viewertop":
                handleViewerTop(errCode, param);
                break;
            case "zhibo.live.viewerinfo":
                handleViewerInfo(errCode, param);
                // The room model is removed after each viewer-info result, whether it succeeded or
                // not.
                postRoomModelRemove(roomData);
                break;
            case "zhibo.user.getuserinfobyid":
                handleUserInfo(errCode, param);
                break;
            case "zhibo.live.isInRoom":
                handleInRoom(errCode, param);
                break;
            case "zhibo.live.roominfo":
                handleRoomInfo(errCode, param);
                break;
            default:
                break;
        }
    }

    private void handleGetRoomId(int errCode, Object... params) {
        switch (errCode) {
            case 0:
                // On success, params must hold, in order: room id, share url, upstream URL list
                // and UDP url.
                onRoomReady((String) params[0], (String) params[1], (List<UpStreamUrl>) params[2], (String) params[3]);
                break;
            case 5028:
            case 5029:
            case 5030:
                if (ServiceLocator.getIntentUtils().canShowDialog()) {
                    showForbiddenDialog(this, errCode);
                }
                break;
            case 5039:
                int needLevel = 0;
                // needLevel stays 0 unless the first param is an Integer. When it is 0, the
                // generic level-limit text is shown instead of the text with the level number.
                if (params != null && params.length > 0 && params[0] instanceof Integer) {
                    needLevel = (int) params[0];
                }

                DialogUtils.createDialog(this,
                        "",
                        needLevel == 0 ? getString(R.string.begin_level_limit_default) : getString(R.string.begin_level_limit, needLevel),
                        R.string.i_know,
                        0,
                        new FinishDialogListener(this),
                        (DialogUtils.DialogClickListener) null);
                break;

            default:
                // Only the first unrecognised error schedules the retry task. After that, each
                // failure goes straight to startLiveIfReady, which checks the network again.
                if (!errorShownFlag) {
                    errorShownFlag = true;
                    scheduleRetryTask();
                } else {
                    startLiveIfReady();
                }
                break;
        }
    }

    private void onRoomReady(String roomID, String shareUrl, List<UpStreamUrl> upStreamUrl, String udpUrl) {
        roomData.setRoomId(roomID);
        if (barrageGroup != null) {
            barrageGroup.setRoomID(roomID);
        }

        this.shareUrl = shareUrl;
        dnsManager.updateUpstreamUrls(upStreamUrl, udpUrl);

        // startLiveIfReady runs before the panel item is added and before the start is reported,
        // so both happen even if the network check fails.
        startLiveIfReady();
        bottomAreaListener = new PanelItem(String.valueOf(MyUserInfoManager.getInstance().getUid()),
                String.valueOf(MyUserInfoManager.getInstance().getUid()),
                1, 1, 2, roomID);
        presenter.addPanelItem(bottomAreaListener);
        reportStartLive(roomID);
    }

    private void handleBeginLive(int errCode, Object... params) {
        switch (errCode) {
            case 0:
                // On success, params[5] is skipped. params[6] must be an EngineConf.
                onStartRecord((String) params[0], (long) params[1], (String) params[2],
                        (List<UpStreamUrl>) params[3], (String) params[4], (EngineConf) params[6]);
                break;

            case 5028:
            case 5029:
            case 5030:
                if (ServiceLocator.getIntentUtils().canShowDialog()) {
                    showForbiddenDialog(this, errCode);
                }
                break;

            // This code finishes the activity after the toast. 5041 only shows a toast and leaves
            // the activity open.
            case 5040:
                ServiceLocator.getToastUtil().showToast(R.string.ticket_no_permission_start_ticket_live_toast);
                Logger.logDebugTagged(logTag, "no permission for start ticket live");
                finish();
                break;

            case 5041:
                ServiceLocator.getToastUtil().showToast(R.string.live_failure);
                Logger.logDebugTagged(logTag, "set ticket fail");
                break;

            default:
                ServiceLocator.getToastUtil().showToast(ServiceLocator.getApplication(), R.string.live_failure);
                break;
        }
    }

    private void handleRoomInfo(int errCode, Object... params) {
        switch (errCode) {
            case 0:
                break;
            case 5001:
                // For 5001, params[1] is the replay URL and params[2] replaces shareUrl. Replay
                // starts only when the URL is non-empty.
                String offlineUrl = (String) params[1];
                shareUrl = (String) params[2];
                if (!TextUtils.isEmpty(offlineUrl)) {
                    startReplay(offlineUrl);
                }
                break;

        }
    }

    private void startReplay(String offlineUrl) {
        Bundle bundle = new Bundle();
        bundle.putString("extra_video_url", offlineUrl);
        bundle.putLong("extra_owner_id", roomData.getUid());
        bundle.putString("extra_live_id", roomData.getRoomId());
        bundle.putBoolean("extra_is_live", false);
        bundle.putBoolean("extra_is_lauch_from_out", true);
        Intent intent = new Intent(this, ReplayActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
        // Finishing after starting ReplayActivity replaces the live screen rather than stacking on
        // top of it.
        finish();
    }

    private void onStartRecord(String liveId, long startAt, String shareUrl,
                               List<UpStreamUrl> upStreamUrl, String udpUrl, EngineConf conf) {
        Logger.logDebugTagged(this.logTag, "processStartRecord liveType=" + liveType + ", isPrivate = " + isPrivate);

        // The room id and conf are applied before any reporting or requests, because every call
        // below reads them from roomData.
        roomData.setRoomId(liveId);
        roomData.setConf(conf);
        if (liveType == 8) {
            radioController.setLiveStarted(true);
        }
        if (barrageGroup != null) {
            barrageGroup.setRoomID(liveId);
        }
        CurrentLiveManager.getInstance().onLiveStart(roomData.getRoomId());

        // 保存传回的开播时间
        lastEnterTime = startAt;
        this.shareUrl = shareUrl;

        // 更新推流地址
        dnsManager.updateUpstreamUrls(upStreamUrl, udpUrl);

        // 上报关键流程(开播+开播推流）
        keyFlowReporter.recordCreateRoom(roomData.getRoomId(), System.currentTimeMillis());
        keyFlowReporter.recordUrl(dnsManager.getUpstreamUrl());

        //靓号
        if (roomData.hasGoodNumber()) {
            idText.setText("\u9753\u53f7:" + roomData.getDisplayId());
            idText.setBackgroundResource(R.drawable.shape_goodid_bg_corner_100);
            idText.setCompoundDrawables(null, null, null, null);
        } else {
            idText.setText("ID:" + roomData.getUid());
        }
        // The watermark text is stored in a static field, so it is shared by all instances of this
        // activity.
        currentLiveTag = getString(R.string.watermark, String.valueOf(roomData.getUid()));
        idText.setVisibility(View.VISIBLE);
        countdownText.setVisibility(View.GONE);
        // 定时刷新水印
        timer.schedule(new WatermarkRefreshTask(mainHandler2), TimeUtils.getNextRefreshDelay(), 1000 * 60 * 60); // 1个小时执行一次
        // The token views are looked up only when the live type is 2, so they stay null for other
        // types.
        if (liveType == 2) {
            notifyText = (TextView) $(R.id.token);
            notifyLayout = (RelativeLayout) $(R.id.water_token_pro);
            cornerText = (TextView) $(R.id.token_show);
            tokenPreLayout = (RelativeLayout) $(R.id.water_token_pre);
            cornerText.setText(roomData.getPassword());
            notifyLayout.setVisibility(View.VISIBLE);
            tokenPreLayout.setVisibility(View.VISIBLE);
            // throttleFirst uses 4 seconds, the same as the animation length, so clicks during a
            // running animation are dropped instead of starting a second animator.
            RxUtils.clicks(notifyLayout).throttleFirst(4, TimeUnit.SECONDS).subscribe(o -> {

                // The widths are read when the click arrives, not when the view is set up, so they
                // reflect the laid-out sizes. sFlags adds a 3 dp margin to the pre-token layout's
                // width.
                sCounter = notifyLayout.getWidth();
                sFlags = tokenPreLayout.getWidth() + ServiceLocator.getDisplayInfo().dp2px(3.0F);

                ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 18);
                valueAnimator.setDuration(4000);
                valueAnimator.addUpdateListener(animation -> {
                    float value = (float) animation.getAnimatedValue();
                    // The animator runs from 0 to 18 over 4000 ms, so each unit lasts about 222
                    // ms. Below 1, the layout widens from sCounter to sFlags while both texts
                    // slide in from 46 dp to 0. For example, at value 0.5 the width is halfway
                    // between the two and the offset is 23 dp.
                    if (value < 1) {
                        notifyLayout.getLayoutParams().width = (int) (sCounter + (sFlags - sCounter) * value);
                        notifyText.setTranslationX(ServiceLocator.getDisplayInfo().dp2px(46.0F) - ServiceLocator.getDisplayInfo().dp2px(46.0F) * value);
                        cornerText.setTranslationX(ServiceLocator.getDisplayInfo().dp2px(46.0F) - ServiceLocator.getDisplayInfo().dp2px(46.0F) * value);
                        notifyLayout.requestLayout();
                    } else if (value > 17) {
                        notifyLayout.getLayoutParams().width = (int) (sCounter + (sFlags - sCounter) * (18 - value));
                        notifyText.setTranslationX(ServiceLocator.getDisplayInfo().dp2px(46.0F) - ServiceLocator.getDisplayInfo().dp2px(46.0F) * (18 - value));
                        cornerText.setTranslationX(ServiceLocator.getDisplayInfo().dp2px(46.0F) - ServiceLocator.getDisplayInfo().dp2px(46.0F) * (18 - value));
                        notifyLayout.requestLayout();
                    }
                });
                valueAnimator.start();
            });
        }

        // isPrivate is checked before liveType 3, so a private room never shows the ticket
        // watermark.
        if (isPrivate) {
            bottomArea.getBaseBottomButtonView().setButtonMode(0);
            dialogText.setText(R.string.private_water);

            dialogText.setVisibility(View.VISIBLE);
        } else if (liveType == 3) {
            dialogText.setText(R.string.ticket_watermark);
            dialogText.setVisibility(View.VISIBLE);
        } else {
            dialogText.setVisibility(View.GONE);
        }

        // Gift preloading runs on handlerThread, so it does not block the start sequence on this
        // thread.
        handlerThread.post(new GiftPreloadTask(this));
        startRecord();

        syncSysMessage();
        sendGift(roomData.getRoomId(), MyUserInfoManager.getInstance().getUid(), roomData.getUid(), null);
        enterLiveRoom(roomData.getRoomId(), roomData.getUid(), true, liveType);
        loadGradingInfo(roomData.getUid());
        loadRankInfo(roomData.getUid());
    }

    /**
     * 加载主播排名信息
     */
    private void loadRankInfo(long uid) {
        // Game and radio rooms skip the rank request. Radio rooms still adjust the rank view
        // margin.
        if (roomData.isGameMode() || roomData.isRadio()) {
            if (roomData.isRadio()) {
                updateRankViewMargin();
            }
            return;
        }
        z.fromCallable(() -> IncentiveStore.getAnchorRoomRank(uid))
                .subscribeOn(Schedulers.b())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(
                        queryRankRsp -> {
                            // Only a non-null response with code 0 shows the rank container.
                            // Errors are logged and leave it hidden.
                            if (queryRankRsp != null && queryRankRsp.getCode() == 0) {
                                watchTopInfoView.updateRankList(queryRankRsp.getRankInfosList());
                                rankContainerView.setVisibility(View.VISIBLE);
                                updateRankViewMargin();
                            }
                        }, Logger::logThrowable
                );
    }

    /**
     * 加载主播档位
     */
    private void loadGradingInfo(long uid) {
        if (roomData.isGameMode() || roomData.isRadio()) {
            //游戏直播和电台不拉档位
            return;
        }
        // Grading is cleared before the request, so a stale value is not shown while the fetch is
        // pending or after it fails.
        if (gradingPresenter != null) {
            gradingPresenter.updateGrading(null, null, false);
        }

        // These requests run on a background scheduler. Results are delivered on the main thread
        // and dropped after DESTROY.
        z.fromCallable(() -> IncentiveStore.getAnchorGrading(uid))
                .subscribeOn(Schedulers.b())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(
                        queryGradingRsp -> {
                            if (queryGradingRsp != null && queryGradingRsp.getRetCode() == 0) {
                                gradingLinkUrl = queryGradingRsp.getLinkUrl();
                                if (gradingPresenter != null) {
                                    gradingPresenter.updateGrading(queryGradingRsp.getGradingInfo(), gradingLinkUrl, true);
                                }
                            }
                        }, Logger::logThrowable
                );
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.GiftReloadEvent event) {
        sendGift(roomData.getRoomId(), MyUserInfoManager.getInstance().getUid(), roomData.getUid(), null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.GradingInfoEvent event) {
        if (gradingPresenter != null) {
            // The link stored by the last successful grading query is reused. It is null if no
            // query has succeeded yet.
            gradingPresenter.updateGrading(event.gradingInfo, gradingLinkUrl, true);
        }
    }

    protected void sendGift(String roomId, long myUid, long ownerUid, LocationData location) {
        GiftManager.loadGiftInfo(roomId, myUid, ownerUid, location)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .retryWhen(new RetryWithDelay(3, 5, true))
                .subscribe(new GiftResultObserver(this));
    }

    public void updateCountdownText() {
        // Nothing happens until countdownLayout is set.
        if (countdownLayout != null) {
            z.create(new WatermarkDateProvider(this))
                    .subscribeOn(Schedulers.a())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindUntilEvent())
                    .subscribe((s) -> countdownText.setText(s));
        }
    }

    private void handleEndLive(int errCode, Object... params) {
        switch (errCode) {
            // Any non-zero code also marks the live as ended and shows the end screen. This path
            // does not call onLiveEnd.
            default:
                Logger.logDebugTagged(logTag, "endLiveToServer errCode = " + errCode);
                endLiveFlag = true;
                mainHandler2.removeMessages(205);
                showEndLive();
                break;
            case 0:
                int tempNum = (int) params[0];
                // The viewer count is only overwritten by a positive value, so a 0 from the server
                // keeps the local count.
                if (0 < tempNum) {
                    roomData.setViewerCnt(tempNum);
                }
                // params must hold, in order: count (int), flag (boolean), message, code (int) and
                // three longs. A type mismatch throws ClassCastException.
                endLiveFlag = (boolean) params[1];
                endLiveMessage = (String) params[2];
                endLiveCode = (int) params[3];
                endLiveValueA = (long) params[4];
                endLiveValueB = (long) params[5];
                endLiveValueC = (long) params[6];

                CurrentLiveManager.getInstance().onLiveEnd(roomData.getRoomId());
                mainHandler2.removeMessages(205);
                showEndLive();
                break;
        }
    }

    private void handleViewerTop(int errCode, Object... params) {
        if (errCode == 0) {
            RoomBaseDataModel roomInfoModel = (RoomBaseDataModel) params[0];
            // The list is cleared and then refilled in place, so holders of the list reference see
            // the new viewers.
            roomInfoModel.getViewersList().clear();
            roomInfoModel.getViewersList().addAll((List<User>) params[1]);
            roomInfoModel.notifyViewersChange("processViewerTop");
        }
    }

    private void handleViewerInfo(int errCode, Object... params) {
        RoomBaseDataModel roomInfoModel = (RoomBaseDataModel) params[0];
        if (errCode == 0) {
            roomInfoModel.setViewerCnt((int) params[1]);
            roomInfoModel.getViewersList().clear();
            roomInfoModel.getViewersList().addAll((List<User>) params[2]);
            roomInfoModel.notifyViewersChange("processViewerInfo");
            locationInfo = (LocationData) params[3];
        }
    }

    private void handleUserInfo(int errCode, Object... params) {
        RoomBaseDataModel roomInfoModel = (RoomBaseDataModel) params[0];
        if (errCode == 0) {
            // The room id is captured before setUser, because the user data may replace it with an
            // empty value.
            String roomId = roomInfoModel.getRoomId();
            roomInfoModel.setUser((User) params[1]);
            // roomId 被清空时恢复原值
            if (TextUtils.isEmpty(roomInfoModel.getRoomId())) {
                roomInfoModel.setRoomId(roomId);
                if (barrageGroup != null) {
                    barrageGroup.setRoomID(roomId);
                }
            }
        }
    }

    private void handleInRoom(int errCode, Object... params) {
        if (errCode == 0) {
            List<Long> uidList = (List<Long>) params[0];
            // A null entry in uidList would throw during unboxing.
            for (long uid : uidList) {
                KickManager.getInstance().setAnchorEnabled(uid, true);
            }
            mainHandler2.sendEmptyMessage(107);
        }
    }

    public void checkLocation() {
        if (PermissionUtils.checkAccessLocation(this)) {
            // 用户关闭定位
            if (locationInfo != null && !TextUtils.isEmpty(locationInfo.getCity())) {
                locationInfo = null;
                roomData.setLocation("");
                roomData.setAnchorLocation(null);
                EventBus.a().d(new BasePrepareLiveFragment.PrepareEvent(true));
            } else {
                LocationHelper.getInstance().requestLocation(false, new LocationCallbackImpl(this));
            }
        } else {
            // Without permission, the prepare screen is told that location is off before the
            // permission dialog opens.
            EventBus.a().d(new BasePrepareLiveFragment.PrepareEvent(false));
            PermissionUtils.requestPermissionDialog(this, PermissionUtils.PermissionType.ACCESS_COARSE_LOCATION, null);
        }
    }

    public String getCity() {
        Logger.logDebugTagged(logTag, "getCity mLocation != null" + (locationInfo != null));
        if (locationInfo != null) {
            return locationInfo.getCity();
        } else {
            return "";
        }
    }

    /**
     * 判断网络
     */
    private boolean checkNetwork() {
        if (!NetworkUtils2.isNetworkConnected(this)) {
            ServiceLocator.getToastUtil().showToast(this, R.string.network_offline_warning);
            return false;
        }
        return true;
    }

    /**
     * 根据分享类型和分享地址选择开播流程
     */
    private void startLiveIfReady() {
        if (!checkNetwork()) {
            return;
        }
        // A pending share is only used when both a share type and a share URL are set. Otherwise
        // the start request is sent directly.
        if (shareType != 0 && !TextUtils.isEmpty(shareUrl)) {
            preLiveShare();
        } else {
            startLiveRequest();
        }
    }

    private void scheduleRetryTask() {
        // The callback is held weakly, so the task does not keep the activity alive while it waits
        // on handlerThread.
        handlerThread.post(TaskFactory.create(new WeakReference<TaskCallback>(this), liveCategory));
    }

}
