package com.evteria.live.video;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import com.common.log.Logger;
import com.common.utils.ClickChecker;
import com.common.view.dialog.DialogUtils;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.location.LocationData;
import com.mi.live.data.push.model.BarrageMsg;
import com.mi.live.data.query.model.MessageRule;
import com.mi.live.data.report.keyflow.KeyFlowReportWrapper;
import com.mi.live.data.room.model.RoomBaseDataModel;
import com.mi.live.data.user.User;
import com.mi.live.engine.streamer.StreamEngine;
import com.mi.live.presentation.view.LiveView2;
import com.mi.milink.sdk.base.CustomHandlerThread;
import com.evteria.live.activity.HalfWebViewActivity;
import com.evteria.live.activity.WebViewActivity;
import com.evteria.live.barrage.view.SpecialLevelAnimPlayView;
import com.evteria.live.call.CallManager;
import com.evteria.live.call.CallStatusChecker;
import com.evteria.live.callback.PlaybackCallback;
import com.evteria.live.comment.view.LiveCommentView;
import com.evteria.live.dao.Gift;
import com.evteria.live.dao.Song;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.fragment.RankingFragment;
import com.evteria.live.fragment.RoomAdminFragment;
import com.evteria.live.gift.manager.GiftManager;
import com.evteria.live.gift.view.GiftAnimationView;
import com.evteria.live.gift.view.GiftContinueViewGroup;
import com.evteria.live.incentive.operation.presenter.OperationPresenter;
import com.evteria.live.infomation.fragment.FloatPersonInfoFragment;
import com.evteria.live.infomation.fragment.PersonInformationFragment;
import com.evteria.live.line.listener.LineListener;
import com.evteria.live.line.util.LineDataUtil;
import com.evteria.live.line.view.LiveLineControlViewGroup;
import com.evteria.live.listener.ResultCallback;
import com.evteria.live.lottery.fragment.LotteryListFragment;
import com.evteria.live.main.R;
import com.evteria.live.main.display.DisplayLayoutHelper;
import com.evteria.live.main.view.LiveDisplayView;
import com.evteria.live.message.BarrageMessageManager;
import com.evteria.live.presenter.LiveRoomPresenter;
import com.evteria.live.statistics.StatisticsManager2;
import com.evteria.live.statistics.event.params.TrackParams;
import com.evteria.live.task.LiveTasks;
import com.evteria.live.task.TaskCallback;
import com.evteria.live.token_live.InviteeAdapter;
import com.evteria.live.utils.FragmentUtils;
import com.evteria.live.video.endlive.AnchorEndLiveFragment;
import com.evteria.live.video.presenter.DialogPresenter;
import com.evteria.live.video.presenter.ExtraPictureController;
import com.evteria.live.video.presenter.ExtraVideoPresenter;
import com.evteria.live.video.presenter.LiveFeaturePresenter;
import com.evteria.live.video.presenter.LiveStatusListener;
import com.evteria.live.video.presenter.RoomMicStatePresenter;
import com.evteria.live.video.presenter.ScreenRecordPresenter;
import com.evteria.live.video.presenter.WatchEvents;
import com.evteria.live.video.view.BaseBarrageArea;
import com.evteria.live.video.view.CountDownView;
import com.evteria.live.video.view.TouchDelegateView;
import com.evteria.live.video.view.WatchTopInfoView;
import com.evteria.live.video.view.bottom.BottomArea;
import com.evteria.live.video.view.bottom.LiveBottomOperator;
import com.evteria.live.video.view.bottom.button.ControlContracts;
import com.evteria.live.video.viewmodel.RoomTag;
import com.evteria.live.view.CameraFocusImageView;
import com.xiaomi.businesslib.statistic.TrackController;
import io.reactivex.Observable;
import java.lang.ref.WeakReference;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveActivity extends BaseComponentActivity implements View.OnClickListener
        , View.OnTouchListener
        , LiveView2
        , OperationPresenter.OperationCallback
        , FloatPersonInfoFragment.UserActionListener
        , PersonInformationFragment.PersonInfoActionListener
        , LineListener
        , ResultCallback
        , LiveRoomPresenter.LiveRoomListener, TaskCallback
        , InviteeAdapter.InviteeCallback, LiveStatusListener,
        PlaybackCallback, CallStatusChecker {

    final String TAG = "LiveActivity@" + hashCode();

    public static int liveType;
    private int mAppType;

    private LiveDisplayView displayView;
    RelativeLayout leftContainer;
    BottomArea bottomArea;
    private LinearLayout bottomContainer;

    private GiftAnimationView giftAnimationView;
    private CountDownView countDownView;
    private CameraFocusImageView cameraFocusView;
    private ExtraPictureController deviceOrientationController;
    private RoomMicStatePresenter gameLiveManager;
    private ScreenRecordPresenter gestureController;
    private ExtraVideoPresenter bgController;

    private boolean endLiveShown;
    private AnchorEndLiveFragment endLiveFragment;
    LiveCommentView commentView;
    WatchTopInfoView watchTopInfoView;
    RelativeLayout infoTipsLayout;
    GiftContinueViewGroup giftContinueView;

    //连麦控件
    LiveLineControlViewGroup lineControlView;
    ControlContracts.PlusControl bottomButtonView;

    LiveFeaturePresenter liveFeaturePresenter;

    DialogPresenter dataController;

    @NonNull
    LiveBottomOperator barController;

    @NonNull
    private KeyFlowReportWrapper keyFlowReporter;

    //是否初始化完毕
    private boolean alreadyPrepared;
    private RoomTag roomTag;
    public boolean addHistory = true;
    private long lastStopTime = 0L;

    private BaseBarrageArea barrageArea;
    private TouchDelegateView touchDelegateView;
    private View[] hideableViews;
    private float[] mOriginalAlphas;
    private View rankContainerView;

    private SpecialLevelAnimPlayView specialLevelAnimView;

    //下播时直播参数
    private String anchorTitle;
    private int initialStarCount;
    private long endLiveValueA;
    private long endLiveValueB;
    private long endLiveValueC;
    private boolean endLiveFlag;
    private String endLiveMessage;

    private String liveTitle;
    private String coverUrl;
    private int liveCategory;

    private EventClass.ArgsEvent pendingSchemeData;

    int displayMode = 1;

    int barrageCounter = 0;
    int giftCounter = 0;
    int likeCounter = 0;

    private LotteryListFragment.Callback lotteryListListener = new LiveLotteryListListener(this);

    private boolean muteEnabled = false;
    private boolean isLocked = false;

    private CustomHandlerThread handlerThread = new LiveActivityMessageThread(this, "LiveActivity");

    StreamEngine liveStreamer;

    /**
     * 连麦使用
     */
    boolean isLinkMicActive = false;

    private List<Long> inviteeIds = new ArrayList<>();

    /**
     * This holds its listener through a WeakReference, so a view that keeps this listener does not
     * keep the activity alive. Once the activity is collected, touches return false and are not
     * consumed.
     */
    static class WeakTouchListener implements View.OnTouchListener {
        private WeakReference listenerRef;

        public WeakTouchListener(WeakReference<View.OnTouchListener> ref) {
            listenerRef = ref;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (listenerRef != null && listenerRef.get() != null) {
                return ((View.OnTouchListener) listenerRef.get()).onTouch(v, event);
            }
            return false;
        }
    }

    private boolean clickBlocked = false;

    /**
     * This wraps this activity weakly. Pass it to views instead of "this" so they never hold a
     * strong reference.
     */
    WeakTouchListener touchListener = new WeakTouchListener(new WeakReference<>(this));

    AudioManager audioManager;

    LocationData locationInfo = null;

    // 是否点击过附件链接
    boolean attachmentClicked = false;

    private void collectOverlayTranslations() {
        hideableViews = new View[]{
                watchTopInfoView,
                giftContinueView,
                commentView,
                giftAnimationView,
                bottomArea,
                bottomContainer,
                barrageArea.getSuperLevelUserBarrageAnimView(),
                specialLevelAnimView,
                rankContainerView,
        };

        // The array is parallel to hideableViews, so index i in both refers to the same view.
        // Despite the field name, it stores each view's translationX. A null view keeps the
        // default 0f.
        mOriginalAlphas = new float[hideableViews.length];
        for (int i = 0; i < hideableViews.length; ++i) {
            if (hideableViews[i] != null) {
                mOriginalAlphas[i] = hideableViews[i].getTranslationX();
            }
        }
        // The activity's display view is registered so that touches through the delegate view
        // still reach it.
        touchDelegateView = (TouchDelegateView) findViewById(R.id.touch_delegate_view);
        touchDelegateView.addDispatchView(displayView);
    }

    private void startLiveRequest() {
        keyFlowReporter.startReport();
        long anchorId = roomData.getUid();

        keyFlowReporter.recordBeginTime(anchorId);

        long createTime = System.currentTimeMillis();
        // The current time is what gets recorded here, under the name of the room id.
        keyFlowReporter.recordRoomId(createTime);

        startCountDown();

        // An mAppType of 0 means none was set, and 0 is passed on unchanged.
        int appType = 0;
        if (mAppType != 0)
            appType = mAppType;
        // Each room type uses its own enter task. Type 2 passes the room password, and type 3
        // passes the ticket id and glance flag. Type 6 also announces that the live has started,
        // and stopLiveRequest announces the matching stop for the same type.
        switch (liveType) {
            case 2:
                handlerThread.post(LiveTasks.createEnterLiveTaskWithExtra(locationInfo, liveType, inviteeIds, addHistory, liveTitle, coverUrl, roomData.getRoomId(), roomData.getPassword(), roomTag, appType, true, new WeakReference<TaskCallback>(this), liveCategory, locationInfo));
                break;
            case 3:
                handlerThread.post(LiveTasks.createEnterLiveWithTicketTask(locationInfo, liveType, inviteeIds, addHistory, liveTitle, coverUrl, roomData.getRoomId(), roomData.getTicketId(), roomData.isGlanceEnable(), roomTag, appType, true, new WeakReference<TaskCallback>(this), liveCategory, locationInfo));
                break;
            case 6:
                handlerThread.post(LiveTasks.createEnterLiveTask(locationInfo, liveType, inviteeIds, addHistory, liveTitle, coverUrl, roomData.getRoomId(), roomTag, appType, true, new WeakReference<TaskCallback>(this), liveCategory, locationInfo));
                EventBus.getDefault().post(new EventClass.LiveStateEvent(true));
                break;
            default:
                handlerThread.post(LiveTasks.createEnterLiveTask(locationInfo, liveType, inviteeIds, addHistory, liveTitle, coverUrl, roomData.getRoomId(), roomTag, appType, true, new WeakReference<TaskCallback>(this), liveCategory, locationInfo));
                break;
        }

        // The record state is checked 3 seconds after the start request. bindToLifecycle ties the
        // timer to the activity lifecycle. An error is only logged.
        Observable.timer(3L, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(ret -> gestureController.checkRecordState(), throwable -> {
                    Logger.logVerboseTagged(TAG, throwable.getMessage());
                });
    }

    private void stopLiveRequest() {
        keyFlowReporter.recordEngineInit(System.currentTimeMillis());
        handlerThread.post(LiveTasks.createLiveIdTask(roomData.getRoomId(), new WeakReference<TaskCallback>(this)));

        if (liveType == 6) {
            EventBus.getDefault().post(new EventClass.LiveStateEvent(false));
        }
    }

    private void postRoomModel(RoomBaseDataModel roomInfo) {
        handlerThread.post(LiveTasks.createRoomStatusTask(roomInfo, new WeakReference<TaskCallback>(this)));
    }

    private void postRoomModelUpdate(RoomBaseDataModel roomInfo) {
        handlerThread.post(LiveTasks.createRoomRefreshTask(roomInfo, new WeakReference<TaskCallback>(this)));
    }

    private void postRoomModelRemove(RoomBaseDataModel roomInfo) {
        handlerThread.post(LiveTasks.createIsInRoomTask(roomInfo, new WeakReference<TaskCallback>(this)));
    }

    private void showEndLive() {
        // This guard makes the end-live screen open, and the EndLive event get tracked, at most
        // once per activity.
        if (endLiveShown)
            return;

        endLiveShown = true;

        // 如果是锁屏状态，则需要取消 setAudioMute(true)
        if (muteEnabled && isLocked && liveStreamer != null) {
            liveStreamer.setAudioMute(false);
        }

        endLiveFragment = AnchorEndLiveFragment.openFragment(this, roomData.getUser(), R.id.main_act_container,
                anchorTitle,
                roomData.getLiveTitle(),
                roomData.getViewerCnt(),
                endLiveValueB,
                endLiveValueC,
                roomData.getTicket() - initialStarCount,
                roomData.getRoomId(),
                liveType,
                endLiveFlag, endLiveMessage, addHistory, (int) endLiveValueA);

        trackEndLive();
    }

    // 下播统计
    private void trackEndLive() {
        TrackController.INSTANCE.trackCustom(
                "EndLive",
                new TrackParams()
                        .putString("anchor_id", "" + roomData.getUid())
                        .putString("room_id", roomData.getRoomId())
                        .putString("live_duration", "" + endLiveValueB)
                        .putString("star_num", "" + (roomData.getTicket() - initialStarCount))
                        .putString("viewer_num", "" + roomData.getViewerCnt())
                        .putString("room_type", roomData.getRoomTypeForTrack())
                        .putString("live_type", roomData.getLiveTypeForTrack())
        );
    }

    /**
     * 显示个人卡片
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final WatchEvents.UserTicketEvent event) {
        // Events with no owner, or with an owner uid of zero or less, are ignored.
        if (event == null || event.getOwnerUid() <= 0) {
            return;
        }
        showFloatPersonInfo(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.MultiObjectEvent event) {
        Logger.logErrorTagged(TAG, "EventClass.UserActionEvent");
        // Events that arrive while the activity is not in the foreground are dropped, not queued.
        if (!mIsForeground) {
            return;
        }
        switch (event.value) {
            case 1:
                showFloatPersonInfo(new WatchEvents.UserTicketEvent(((Long) event.first).longValue()));
                break;
            case 2:
                resetBottomState();
                long ownerId = (long) event.first;
                int action = (int) event.second;
                String liveStatus = (String) event.third;
                RankingFragment.open(this, action, roomData.getInitTicket(),
                        ownerId, liveStatus, roomData.isTicketing() ? "current" : "total", true, isLandscape(), true);
                break;
            case 3:
                resetBottomState();
                long uuid = (long) event.first;
                int type = (int) event.second;
                String status = (String) event.third;
                RankingFragment.open(this, type, roomData.getInitTicket(),
                        uuid, status, roomData.isTicketing() ? "current" : "total", true, isLandscape(), true);
                break;
            case 5:
                resetBottomState();
                postRoomModel((RoomBaseDataModel) event.first);
                break;
            case 6:
                Bundle roomBundle = new Bundle();
                roomBundle.putString("INTENT_LIVE_ROOM_ID", roomData.getRoomId());
                // A room without a message rule gets a default MessageRule, so the fragment always
                // receives one.
                roomBundle.putSerializable("key_room_send_msg_config", roomData.getmMsgRule() == null ? new MessageRule() : roomData.getmMsgRule());
                roomBundle.putLong("key_room_anchor_id", roomData == null ? 0L : roomData.getUid());
                roomBundle.putBoolean("key_room_is_private_live", liveType == 1);
                FragmentUtils.addFragmentWithRightAnim(this, R.id.main_act_container, RoomAdminFragment.class, roomBundle, true, true, true);
                bottomArea.hidePanel();
                break;
            case 10:
                LineDataUtil.sendInfoToVoip(0, new LineDataUtil.KeyValue[0]);
                User target1 = (User) event.first;
                linkedRoomData.setUid(target1.getUid());
                initLiveLineControl();
                lineControlView.setTarget((User) event.first);
                // The link-mic target's uid is stored in linkedRoomData before the invite, because
                // the invite reads it back from there.
                CallManager.startInvite(linkedRoomData.getUid(), true, 3);
                isLinkMicActive = true;

                break;
            case 12:
                long inviteId = (long) event.first;
                int mode = (int) event.second;
                boolean isAccepted = (boolean) event.third;

                // The positions and scale are refreshed before they are read, so the values sent
                // to the server match the current layout.
                lineControlView.updateExtraPosition();
                lineControlView.updateScaleByMode();

                float scaleX = lineControlView.getScaleX();
                float scaleY = lineControlView.getScaleY();
                float scaleW = lineControlView.getScaleW();
                float scaleH = lineControlView.getScaleH();

                LineDataUtil.sendInfoToVoip(mode, new LineDataUtil.KeyValue("notifyLiveId", roomData.getRoomId()));

                // The position task only runs in mode one. Its last argument is 1 for mode 2 and 0
                // otherwise.
                if (LineDataUtil.isModeOne()) {
                    handlerThread.post(LiveTasks.createMicPositionTask(roomData.getUid(), roomData.getRoomId(), inviteId, scaleX, scaleY, scaleW, scaleH, mode == 2 ? 1 : 0));
                }
                bottomArea.hidePanel();
                Logger.logVerboseTagged(TAG, "EventClass.UserActionEvent.EVENT_TYPE_REQUEST_LINE_ACCEPT mode is" + mode);
                CallManager.acceptCall(isAccepted);
                break;
            case 13:
                LiveActivity.this.cancelCall2((int) event.second);
                break;
            // A non-null first asks for confirmation before ending the link. A null first ends it
            // right away.
            case 14: {
            /* 用户确认中断连麦与访客 */
                if (event.first != null) {
                    DialogUtils.showDialog(LiveActivity.this,
                            R.string.live_line_end,
                            R.string.live_line_end_query,
                            R.string.ok,
                            R.string.cancel, (dialog, which) -> {
                                LiveActivity.this.cancelCall2((int) event.second);
                            }, null);
                } else {
                /* 直接中断连麦与访客 */
                    LiveActivity.this.cancelCall2((int) event.second);
                }
            }
            break;
            case 15: {
                String schemeUrl = (String) event.first;
                // 链接是否需要添加额外参数
                boolean needAddArgument = (boolean) event.second;

                // A null or empty link is only logged, and attachmentClicked stays false.
                if (schemeUrl == null || schemeUrl.equals("")) {
                    Log.e(TAG, "EVENT_TYPE_CLICK_ATTACHMENT scheme is null");
                    break;
                }

                attachmentClicked = true;
                if (schemeUrl.startsWith("walilive:")) {
                    Uri uri = Uri.parse(schemeUrl);
                    // getScheme() is not null here, because the string was checked above to start
                    // with "walilive:".
                    if (uri.getScheme().equals("walilive")) {
                        String schemeType = uri.getQueryParameter("type");
                        String showType = uri.getQueryParameter("showtype");
                        String id = uri.getQueryParameter("id");
                        String linkUrl = uri.getQueryParameter("url");
                        String pid = uri.getQueryParameter("pid");

                        // A walilive link that has both "type" and "showtype" stops here and opens
                        // nothing.
                        if (schemeType != null && showType != null) {
                            break;
                        }

                        try {
                            // A half-screen link asked for while in landscape first switches to
                            // portrait, the same as the web-view path further down.
                            if (uri.getBooleanQueryParameter("ishalf", false) && isLandscape()) {
                                switchToPortrait();
                            }
                            Intent schemeIntent = Intent.parseUri(schemeUrl, Intent.URI_INTENT_SCHEME);
                            // Clearing the component, selector and package pin the parsed intent
                            // to this app, so a link in an attachment can only open one of this
                            // app's own screens, never another app's.
                            schemeIntent.setComponent(null);
                            schemeIntent.setSelector(null);
                            schemeIntent.setPackage(getPackageName());
                            // Any URI-grant flags carried in the link are stripped, so starting
                            // the activity passes no read, write, persistable or prefix URI
                            // permission along with it.
                            schemeIntent.setFlags(schemeIntent.getFlags()
                                    & ~(Intent.FLAG_GRANT_READ_URI_PERMISSION
                                    | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                                    | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                                    | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION));
                            startActivity(schemeIntent);
                        } catch (URISyntaxException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                }

                String url = schemeUrl;
                if (needAddArgument) {
                    // Extra parameters go after "&" when the link already has a query and after
                    // "?" when it has none. For example "a?x=1" becomes "a?x=1&zuid=...", while
                    // "a" becomes "a?zuid=...".
                    if (url.indexOf("?") != -1) {
                        url = url + "&zuid=" +
                                roomData.getUid() +
                                "&uuid=" +
                                AccountManager2.getInstance().getUuidAsLong() +
                                "&lid=" +
                                roomData.getRoomId();
                    } else {
                        url = url + "?zuid=" +
                                roomData.getUid() + "&uuid="
                                + AccountManager2.getInstance().getUuidAsLong() +
                                "&lid=" +
                                roomData.getRoomId();
                    }
                }
                // event.third is cast to int, so this event must carry an Integer there. A value
                // of 1 opens a half-screen web view and any other value opens a full-screen one.
                int showType = (int) event.third;
                Intent intent;
                if (showType == 1) {  //1代表半屏
                    if (isLandscape()) {
                        switchToPortrait();
                    }
                    intent = new Intent(LiveActivity.this, HalfWebViewActivity.class);
                    intent.putExtra("extra_display_type", true);
                } else {
                    intent = new Intent(LiveActivity.this, WebViewActivity.class);
                    intent.putExtra("extra_display_type", false);
                }
                intent.putExtra("extra_url", url);
                intent.putExtra("extra_zuid", (Long) event.fourth);
                startActivity(intent);
            }
            break;
            case 22: {
                // An unknown gift id is silently ignored. A known one pushes a single local gift
                // barrage for this room.
                Gift giftModel = GiftManager.findGiftById((int) event.first);
                if (giftModel != null) {
                    BarrageMsg msg = GiftManager.createGiftBarrage(giftModel.getGiftId(), giftModel.getName(), giftModel.getCategory().intValue(), giftModel.getLocalizedName(),
                            1, 0, System.currentTimeMillis(), -1L, roomData.getRoomId(), String.valueOf(roomData.getUid()), "", "", 0L, false, 1, "", 0, 0L, 0);
                    BarrageMessageManager.getInstance().pushMessage(msg);
                }
            }
            break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // The click is ignored during a fast double click or while clicks are blocked. The view
        // tag must parse as an integer. A missing tag maps to key 0, and a non-numeric tag is
        // logged and dropped.
        if (!ClickChecker.getInstance().isFastDoubleClick() && !clickBlocked) {
            int key = 0;
            try {
                if (v.getTag() != null) {
                    key = Integer.valueOf(String.valueOf(v.getTag()));
                }
            } catch (NumberFormatException e) {
                Logger.logWarnThrowable(TAG, e);
                return;
            }

            switch (key) {
                case 1326:
                    onLinkMicButtonClick();
                    break;
                default:
                    Logger.logVerboseTagged(TAG, "there is no this action = " + key);
                    break;
            }
        }
    }

    @Override
    protected void onStop() {
        Logger.logVerboseTagged(TAG, "onStop");
        lastStopTime = System.currentTimeMillis();
        super.onStop();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Logger.logVerboseTagged(TAG, "onConfigurationChanged");
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        Logger.logVerboseTagged(TAG, "onPostCreate");
    }

    @Override
    public void onResult(int callbackCode, int resultCode, Bundle data) {
        // Any result other than RESULT_OK is ignored for every callback code.
        if (resultCode != Activity.RESULT_OK) {
            Logger.logVerboseTagged(TAG, "resultCode != Activity.RESULT_OK");
            return;
        }
        switch (callbackCode) {
            // 选择图片分享
            case 100:
                if (data != null) {
                    HashMap objInfoDataList = (HashMap) data.getSerializable("extra_select_set");
                    if (objInfoDataList != null && objInfoDataList.size() > 0) {
                        // Only the first key of the selected set is used. HashMap has no fixed
                        // order, so with several entries the chosen one is arbitrary.
                        String tp_Share_id = (String) new ArrayList<>(objInfoDataList.keySet()).get(0);
                        if (!TextUtils.isEmpty(tp_Share_id)) {
                            applyRightMargin(true);
                            StatisticsManager2.getInstance().recordCount("ml_app", "plus_image_share", 1L);
                            deviceOrientationController.show(tp_Share_id);
                            watchTopInfoView.hideBottomAttachment();

                            EventBus.getDefault().post(new EventClass.TripleEvent(4, "", 0));
                            EventBus.getDefault().post(new EventClass.ShareViewEvent(true));
                        }
                    }
                }
                break;
            // 准备完成
            case 1000:
                // The prepare step runs only once, so a repeated 1000 result is ignored.
                if (alreadyPrepared) {
                    Logger.logVerboseTagged(TAG, "onFragmentResult postPrepare mAlreadyPrepared return");
                    break;
                }
                Logger.logVerboseTagged(TAG, "onFragmentResult postPrepare ");
                alreadyPrepared = true;
                initPrepareViews();
                handlePrepareBundle(data);
                initAfterPrepare();
                // When a pending scheme targets this same room, its arguments are handled instead
                // of startLiveFlow and then cleared. The args array must hold String, String, List
                // and String in that order.
                if (roomData != null && !TextUtils.isEmpty(roomData.getRoomId()) && pendingSchemeData != null
                        && roomData.getRoomId().equals(pendingSchemeData.roomId)) {
                    Object[] args = pendingSchemeData.args;
                    handlePendingArgs((String) args[0], (String) args[1], (List) args[2], (String) args[3]);
                    pendingSchemeData = null;
                    break;
                }
                startLiveFlow();
                break;
            // 选歌返回
            case 1001:
                if (data != null) {
                    Song song = (Song) data.get("EXTRA_DATA_SONG");
                    if (song != null) {
                        Logger.logDebugTagged(TAG, "songUrl = " + song.getSongUrl() + " lyricUrl = " + song.getLyricUrl());
                        playSong(song);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.MuteEvent event) {
        if (event == null) {
            Logger.logWarnTagged("muteTest", "\u63a5\u6536\u5230event\uff1a\u7a7a\u7684");
            return;
        }
        Logger.logWarnTagged("muteTest", "\u63a5\u6536\u5230event\uff1a\u975e\u7a7a");
        // A true flag starts the preview and a false one stops it. This assumes liveStreamer is
        // not null.
        if (event.flag) {
            Logger.logWarnTagged("muteTest", "mute()");
            liveStreamer.startPreview();
        } else {
            Logger.logWarnTagged("muteTest", "unmute()");
            liveStreamer.stopPreview();
        }
    }

    private boolean isHeadsetConnected(AudioManager audioManager) {
        // A wired headset or Bluetooth A2DP counts as connected. A null AudioManager counts as not
        // connected.
        return audioManager != null && (audioManager.isWiredHeadsetOn() || audioManager.isBluetoothA2dpOn());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.BooleanStringEvent event) {
        if (event == null) {
            return;
        }

        Logger.logVerboseTagged(TAG, "VideoCompressEvent mIsSuccess " + event.flag + "videoPath=" + event.text);
        // The extra video only starts on success with a non-empty path.
        if (event.flag && !TextUtils.isEmpty(event.text)) {
            bgController.startExtraVideo(event.text);
            applyRightMargin(false);
            bgController.showHeadsetWarning(this, isHeadsetConnected(audioManager));
            setStatusColor(this, isStatusBarDark());
        }
    }

    private void applyRightMargin(boolean isSharing) {
        if (bottomButtonView != null) {
            bottomButtonView.switchToSharing(isSharing);
        }
        if (commentView != null) {
            // Only the sharing layout adds the right margin. resetLiveViews sets it back to 0.
            commentView.setExtraRightMargin(DisplayLayoutHelper.rightMargin);
        }
    }

    private void resetLiveViews() {
        if (bottomButtonView != null) {
            bottomButtonView.switchToIdle();
        }

        showUiElements();

        if (commentView != null) {
            commentView.setExtraRightMargin(0);
        }

        if (watchTopInfoView != null) {
            watchTopInfoView.showBottomAttachment();
        }
    }
}
