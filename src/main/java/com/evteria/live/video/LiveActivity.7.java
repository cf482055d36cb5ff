package com.evteria.live.video;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.image.fresco.BaseImageView;
import com.common.image.fresco.FrescoImageLoader;
import com.common.image.fresco.postprocess.BlurPostprocessor;
import com.common.image.request.RequestFactory;
import com.common.log.Logger;
import com.common.utils.PreferenceUtils;
import com.common.utils.network.NetworkUtils2;
import com.common.view.dialog.DialogUtils;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.push.model.BarrageMsg;
import com.mi.live.data.report.keyflow.KeyFlowReportWrapper;
import com.mi.live.data.room.model.RoomBaseDataModel;
import com.mi.live.engine.base.CodePayloadEvent;
import com.mi.live.engine.streamer.StreamEngine;
import com.mi.live.engine.talker.CallStateManager;
import com.mi.live.engine.talker.GalileoRadioTalker;
import com.mi.live.presentation.view.LiveView2;
import com.mi.milink.sdk.base.CustomHandlerThread;
import com.mi.milink.sdk.base.os.info.NetworkDash;
import com.evteria.live.barrage.view.SpecialLevelAnimPlayView;
import com.evteria.live.call.CallStatusChecker;
import com.evteria.live.comment.view.LiveCommentView;
import com.evteria.live.common.listener.BackPressedListener;
import com.evteria.live.common.smiley.FrescoEmoticonManager;
import com.evteria.live.common.stat.StatisticsManager;
import com.evteria.live.dns.DnsManager;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.fragment.MyRxFragment;
import com.evteria.live.gift.view.GiftContinueViewGroup;
import com.evteria.live.incentive.operation.presenter.OperationPresenter;
import com.evteria.live.infomation.fragment.FloatPersonInfoFragment;
import com.evteria.live.infomation.fragment.PersonInformationFragment;
import com.evteria.live.line.listener.LineListener;
import com.evteria.live.line.view.LiveLineControlViewGroup;
import com.evteria.live.listener.ResultCallback;
import com.evteria.live.lottery.view.LotteryViewGroup;
import com.evteria.live.main.R;
import com.evteria.live.main.display.DisplayLayoutHelper;
import com.evteria.live.message.BarrageMessageManager;
import com.evteria.live.callback.PlaybackCallback;
import com.evteria.live.presenter.LiveRoomPresenter;
import com.evteria.live.radio.entity.RadioUser;
import com.evteria.live.radio.presenter.AnchorSignalPresenter;
import com.evteria.live.statistics.event.params.TrackParams;
import com.evteria.live.task.TaskCallback;
import com.evteria.live.token_live.InviteeAdapter;
import com.evteria.live.utils.AvatarLoader;
import com.evteria.live.utils.FragmentUtils;
import com.evteria.live.vfans.moudle.vfaninfo.util.VfansInfoUtils;
import com.evteria.live.video.presenter.AnchorStreamPresenter;
import com.evteria.live.video.presenter.ExtraPictureController;
import com.evteria.live.video.presenter.GamePresenter;
import com.evteria.live.video.presenter.LiveFeaturePresenter;
import com.evteria.live.video.presenter.LiveStatusListener;
import com.evteria.live.video.presenter.UiVisibilityPresenter;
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
import com.evteria.live.video.view.bottom.model.PanelItem;
import com.evteria.live.video.viewmodel.RoomTag;
import com.evteria.live.view.RadioControlPanelView;
import com.evteria.live.view.webview.BottomWebViewFragment;
import com.xiaomi.broadcaster.dataStruct.ConnectedServerInfo;
import com.xiaomi.businesslib.statistic.TrackController;
import com.xiaomi.rendermanager.videoRender.VideoStreamsView;
import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveActivity extends BaseComponentActivity implements View.OnClickListener,
        View.OnTouchListener, LiveView2,
        OperationPresenter.OperationCallback, FloatPersonInfoFragment.UserActionListener,
        PersonInformationFragment.PersonInfoActionListener, LineListener, ResultCallback,
        LiveRoomPresenter.LiveRoomListener, TaskCallback, InviteeAdapter.InviteeCallback,
        LiveStatusListener, PlaybackCallback, CallStatusChecker {
    public static boolean sIsLiving;
    public static int liveType;
    PanelItem bottomAreaListener;
    MyRxFragment rxFragment;
    ControlContracts.ButtonView bottomButtonView;
    RelativeLayout contentContainer;
    private BaseImageView mCoverImage;
    private RelativeLayout rootContainer;
    private UiVisibilityPresenter uiVisibilityPresenter;
    VideoStreamsView streamsView;
    StreamEngine liveStreamer;
    LiveCommentView commentView;
    BottomArea bottomArea;
    private CountDownView countDownView;
    GiftContinueViewGroup giftContinueViewGroup;
    RelativeLayout extraContainer;
    MusicPanelView musicPanelView;
    private TextView hintTextView;
    WatchTopInfoView topInfoView;
    private FrameLayout overlayFrame;
    private SpecialLevelAnimPlayView specialLevelAnimView;
    LiveLineControlViewGroup barController;
    RadioControlPanelView radioControlPanel;
    private String anchorTitle;
    private BaseBarrageArea barrageArea;
    BaseInputArea inputArea;
    AnnouncementInputArea announcementArea;
    private ExtraPictureController deviceOrientationController;
    private AnchorStreamPresenter radioController;
    private GamePresenter gamePresenter;
    LiveFeaturePresenter liveFeaturePresenter;
    private AnchorSignalPresenter signalPresenter;
    OperationPresenter incentiveController;
    @NonNull
    private BottomActionListener bottomListener;
    @NonNull
    LiveBottomOperator bottomOperator;
    @NonNull
    private ShareHelper bottomAreaController;
    @NonNull
    private KeyFlowReportWrapper keyFlowReporter;
    @NonNull
    private DnsManager dnsManager;
    LotteryViewGroup lotteryGroup;
    private Intent gameLiveIntent;
    private long endLiveValueC;
    //sns
    private int netState;
    private String liveTitle;
    private String coverUrl;
    private RoomTag roomTag;
    private int liveCategory;
    private boolean isLandscape;
    private View[] hideableViews;
    private View contentView;
    private View bottomWebView;
    private BottomWebViewFragment bottomWebFragment;
    private boolean isPrepareDone;
    final String logTag = "LiveActivity@" + hashCode();
    final LiveActivityHandler mainHandler2 = new LiveActivityHandler(this);
    public boolean addHistory = true;
    int currentMode = 1;
    private long lastStreamTime = 0L;
    private boolean isFirstStart = true;
    private boolean needResetStream = false;
    private boolean isBackground = false;
    boolean isPaused = false;
    private boolean isRestarting = false;
    private CustomHandlerThread handlerThread = new LiveHandlerThread(this, "LiveActivity");
    private boolean hasQuestionMark = true;
    private int sendState = 1;
    private boolean isCountingDown = false;
    private Boolean isPanelHidden = false;
    private boolean isStreamStarted = false;
    private int defaultQuality = 2;
    private int prepareQuality = PreferenceUtils.getInt("pref_key_prepare_live_quality_v5", 2);
    private boolean isRequesting = false;

    /**
     * Forwards touches through a weak reference so that the view holding this listener does not
     * keep the real listener alive. Once that listener is collected, touches are reported as not
     * consumed.
     */
    static class WeakTouchListener implements View.OnTouchListener {
        private WeakReference listenerRef;

        public WeakTouchListener(WeakReference<View.OnTouchListener> listenerRef) {
            this.listenerRef = listenerRef;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (listenerRef != null && listenerRef.get() != null) {
                return ((View.OnTouchListener) listenerRef.get()).onTouch(v, event);
            }
            return false;
        }
    }

    /**
     * Toggles the UI on request. A non-null flag equal to the current isRequesting state is
     * treated as a repeat and ignored; a null flag always toggles. While the UI is shown, an open
     * bottom panel is closed first, and the UI is hidden only when no panel is open.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.BooleanObjectEvent event) {
        if (event.flag != null) {
            if (isRequesting == event.flag.booleanValue()) {
                return;
            }
        }
        if (!isRequesting) {
            if (barrageArea != null && !bottomArea.getBottomPanelContainer().isHidden()) {
                bottomArea.getBottomPanelContainer().hide();
            } else {
                hideUI();
                isPanelHidden = true;
            }
        } else {
            showUI();
            isPanelHidden = false;
        }

    }

    /**
     * Hides every non-null hideable view and tells the orientation and visibility presenters. Set
     * isRequesting before notifying them, because they read the new value.
     */
    private void hideUI() {
        for (View child : hideableViews) {
            if (child != null) {
                child.setVisibility(View.GONE);
            }
        }
        isRequesting = true;
        if (deviceOrientationController != null) {
            deviceOrientationController.setUiHidden(isRequesting);
        }
        if (uiVisibilityPresenter != null) {
            uiVisibilityPresenter.setUiVisible(!isRequesting);
        }
    }

    /**
     * Mirror of hideUI. A null view array is tolerated here, so it can run before the views are
     * collected.
     */
    private void showUI() {
        if (hideableViews != null) {
            for (View child : hideableViews) {
                if (child != null) {
                    child.setVisibility(View.VISIBLE);
                }
            }
        }
        isRequesting = false;
        if (deviceOrientationController != null) {
            deviceOrientationController.setUiHidden(isRequesting);
        }
        if (uiVisibilityPresenter != null) {
            uiVisibilityPresenter.setUiVisible(!isRequesting);
        }
    }

    /**
     * Copies launch extras into fields and roomData, then sets up the room for its live type. The
     * chosen quality is written to preferences so the next prepare starts from it. liveType is
     * static, so the last launched room's type is visible to every instance.
     */
    private void applyLiveArguments(Bundle data) {
        rxFragment = null;
        netState = data.getInt("extra_sns_type", 0);
        liveType = data.getInt("extra_live_type", 0);
        roomData.setLiveType(liveType);
        addHistory = data.getBoolean("extra_add_history", true);
        liveTitle = data.getString("extra_live_title");
        coverUrl = data.getString("extra_live_cover_url");
        roomTag = (RoomTag) data.getSerializable("extra_live_tag_info");
        liveCategory = data.getInt("extra_live_catergory");
        defaultQuality = data.getInt("extra_game_live_quality", 2);
        String roomId = data.getString("extra_room_id_key", "");
        PreferenceUtils.putInt("pref_key_prepare_live_quality_v5", defaultQuality);
        roomData.setCoverUrl(coverUrl);
        roomData.setLiveTitle(liveTitle);
        roomData.setRoomId(roomId);
        // Landscape is tied to live type 1 only.
        isLandscape = liveType == 1;
        roomData.setPassword(data.getString("extra_live_password"));
        roomData.setTicketId(data.getInt("extra_live_ticket_id", -1));
        roomData.setTicketPrice(data.getInt("extra_live_ticket_price"));
        roomData.setGlanceEnable(data.getBoolean("extra_live_glance_enable"));
        refreshLiveStatus();
        if (liveType == 6) {
            // The cover tag marks that the blurred avatar cover is already loaded, so a second
            // call does not reload it.
            if (mCoverImage.getTag() == null) {
                mCoverImage.setVisibility(View.VISIBLE);
                String coverUrl = AvatarLoader.getAvatarUrl(AccountManager2.getInstance().getUuidAsLong(), 0);
                FrescoImageLoader.loadImage(mCoverImage, RequestFactory.fromUrl(coverUrl)
                        .setWidth(mCoverImage.getWidth()).setHeight(mCoverImage.getHeight())
                        .setPostprocessor(new BlurPostprocessor()).build());
                mCoverImage.setTag(coverUrl);
            }
            // Toggling face beauty on and then off leaves it disabled for this live type.
            if (liveStreamer != null) {
                liveStreamer.enableFaceBeauty();
                liveStreamer.disableFaceBeauty();
            }
            boolean isGameMute = data.getBoolean("extra_game_live_mute", false);
            boolean isGiftMute = data.getBoolean("extra_game_live_mute_gift", false);
            boolean isSysMessageMute = data.getBoolean("extra_game_live_mute_sysmessage", false);
            boolean isNoteMute = data.getBoolean("extra_game_live_mute_chat", false);
            throttle.setChatMuted(isNoteMute);
            throttle.setGiftMuted(isGiftMute);
            throttle.setSysMessageMuted(isSysMessageMute);

            // The presenters must exist before the mute flags are applied, because gamePresenter
            // is created here.
            initLivePresenters2();
            if (gamePresenter != null)
                gamePresenter.setMuted(isGameMute);
            if (bottomArea != null && gamePresenter != null)
                bottomArea.getBaseBottomButtonView().setButtonState(13, gamePresenter.isMuted());
            // Clears the preview container and drops the view reference, so later code must not
            // assume streamsView is set for this live type.
            contentContainer.removeAllViews();
            streamsView = null;

        } else {
            // Other live types re-apply the video size only when the quality has actually changed
            // since the last prepare.
            if (defaultQuality != prepareQuality) {
                prepareQuality = defaultQuality;
                applyVideoSize(getVideoHeightForMode(defaultQuality), true);
            }
        }

        if (liveType == 8) {
            setupRadioPanel();
            // Clearing the flag lets reportStartLive send once for this room even if a start was
            // reported before.
            isPrepareDone = false;
            reportStartLive(roomData.getRoomId());
        }


        // Category 2 is handled as audio-only: the bottom bar shows the live state, and the
        // activity is marked as backgrounded for stream-reset purposes.
        if (liveCategory == 2) {
            if (bottomButtonView != null) {
                bottomButtonView.showLiveState();
            }
            if (radioController != null) {
                radioController.onAudioOnly();
            }
            isBackground = true;
        } else {
            isBackground = false;
        }
        CallStateManager.getInstance().setMyUid(AccountManager2.getInstance().getUuidAsLong());
        VfansInfoUtils.loadVfansInfo(MyUserInfoManager.getInstance().getUid());
        Logger.logDebugTagged(logTag, "prepare live, mSnsType ＝ " + netState + ", liveType:" + liveType);
    }

    /**
     * Reports the start at most once for each isPrepareDone cycle. An empty room id skips the
     * report without setting the flag, so a later call with a real id can still report.
     */
    private void reportStartLive(String roomId) {
        if (isPrepareDone) {
            return;
        }
        if (TextUtils.isEmpty(roomId)) {
            return;
        }
        isPrepareDone = true;
        TrackController.INSTANCE.trackCustom("StartLive", new TrackParams()
                .putString("anchor_id", "" + MyUserInfoManager.getInstance().getUid())
                .putString("room_id", roomId)
                .putString("room_type", RoomBaseDataModel.getRoomTypeForTrack(liveType))
                .putString("live_type", RoomBaseDataModel.getLiveTypeForTrack(liveType)));
    }

    /**
     * Inflates the radio panel stub only once; after inflation the stub is gone from the hierarchy
     * and findViewById returns null, which ends the method early. The signal presenter is created
     * and registered once, and it needs liveStreamer to be a GalileoRadioTalker.
     */
    private void setupRadioPanel() {
        ViewStub radioPanelStub = (ViewStub) findViewById(R.id.radio_panel_stub);
        if (radioPanelStub == null) {
            return;
        }
        if (radioControlPanel == null) {
            radioControlPanel = (RadioControlPanelView) radioPanelStub.inflate().findViewById(R.id.panel_view);
        }
        radioControlPanel.setAnchor(true);
        radioControlPanel.setMyRoomData(roomData);
        radioControlPanel.setCurrentUser(new RadioUser(MyUserInfoManager.getInstance().getUser()));
        radioControlPanel.setChangeTitleListener(new TitleChangeCallback(this));
        if (signalPresenter == null) {
            signalPresenter = new AnchorSignalPresenter(this, (GalileoRadioTalker) liveStreamer, true, roomData, radioControlPanel);
            registerPresenter(signalPresenter);
        }
        radioControlPanel.setSignalPresenter(signalPresenter);
        refreshRadioPanel();
    }

    /**
     * Maps prepareQuality to a frame size: 0 gives 468x832, 2 gives 720x1280, and anything else
     * gives 540x960. The streamer is stopped and then paused and resumed so the new mode takes
     * effect.
     */
    private void applyResolution() {
        int quality = this.prepareQuality;
        int videoHeight = 960;
        int videoWidth = 540;
        switch (quality) {
            case 0:
                videoWidth = 468;
                videoHeight = 832;
                break;
            case 2:
                videoWidth = 720;
                videoHeight = 1280;
                break;
            default:
                break;
        }
        liveStreamer.setAudioMode(videoWidth, videoHeight, true);
        liveStreamer.stopStreaming();
        liveStreamer.pause();
        liveStreamer.resume();
        applyVideoSize(videoWidth, true);
    }

    /**
     * Picks the stream width from defaultQuality: 0 gives 368, 1 gives 468, and 2 or unknown
     * values give 720. Height always comes from getStreamHeight(). The streamer is set up before
     * gamePresenter is built because the presenter takes liveStreamer.
     */
    private void initLivePresenters2() {
        switch (defaultQuality) {
            case 0:
                setupStreamer(368, getStreamHeight(), false);
                gamePresenter = new GamePresenter(liveStreamer, throttle, roomData, 368, getStreamHeight(), gameLiveIntent, bottomAreaController, throttle.toString(), bottomAreaListener);
                break;
            case 1:
                setupStreamer(468, getStreamHeight(), false);
                gamePresenter = new GamePresenter(liveStreamer, throttle, roomData, 468, getStreamHeight(), gameLiveIntent, bottomAreaController, throttle.toString(), bottomAreaListener);
                break;
            case 2:
                setupStreamer(720, getStreamHeight(), false);
                gamePresenter = new GamePresenter(liveStreamer, throttle, roomData, 720, getStreamHeight(), gameLiveIntent, bottomAreaController, throttle.toString(), bottomAreaListener);
                break;
            default:
                setupStreamer(720, getStreamHeight(), false);
                gamePresenter = new GamePresenter(liveStreamer, throttle, roomData, 720, getStreamHeight(), gameLiveIntent, bottomAreaController, throttle.toString(), bottomAreaListener);
                break;
        }
        addPresent(gamePresenter);
        // LiveFeaturePresenter wraps gamePresenter, so it has to be created after it.
        liveFeaturePresenter = new LiveFeaturePresenter(this, gamePresenter);
        addPresent(liveFeaturePresenter);
    }

    /**
     * Returns without sharing when the room has no owner uid or no channels were requested. The
     * zero check is also what keeps preLiveShareSns from looping forever on an empty mask.
     */
    private void preLiveShare() {
        Logger.logDebugTagged(logTag, "preLiveShare mSnsType =" + netState);
        if (roomData.getUid() == 0L || netState == 0) {
            return;
        }
        isCountingDown = true;
        bottomAreaController.updateShareState(1, false, null);
        preLiveShareSns();
    }


    /**
     * Shares to one channel per call, taking the lowest pending bit of netState at or above
     * sendState. Example: netState 6 with sendState 1 skips to 2 and shares that channel; netState
     * then becomes 4 and sendState 4, so the next call handles bit 4. The caller must make sure
     * netState still has a bit at or above sendState; if it has none, the loop below never ends.
     */
    private void preLiveShareSns() {
        Logger.logDebugTagged(logTag, "preLiveShareSNS ");
        // advance to the next channel bit that is still pending in the sns mask
        while ((netState & sendState) == 0) {
            Logger.logDebugTagged(logTag, "mSnsType = " + netState + " mSnsTypeFlag=" + sendState);
            sendState <<= 1;
        }
        // Reads anchorTitle directly, so it must already be set before the first share;
        // hasQuestionMark is refreshed on every channel.
        hasQuestionMark = anchorTitle.contains("?");

        switch (sendState) {
            case 1:
                if (bottomAreaListener != null) {
                    bottomAreaListener.selectChannel(0);
                }
                bottomAreaController.shareTo(8, anchorTitle, roomData, (barController == null ? null : barController.getTarget()), bottomAreaListener);
                break;
            case 2:
                if (bottomAreaListener != null) {
                    bottomAreaListener.selectChannel(6);
                }
                bottomAreaController.shareTo(5, anchorTitle, roomData, (barController == null ? null : barController.getTarget()), bottomAreaListener);
                break;
            case 4:
                if (bottomAreaListener != null) {
                    bottomAreaListener.selectChannel(8);
                }
                bottomAreaController.shareTo(6, anchorTitle, roomData, (barController == null ? null : barController.getTarget()), bottomAreaListener);
                break;
            case 8:
                if (bottomAreaListener != null) {
                    bottomAreaListener.selectChannel(0);
                }
                bottomAreaController.shareTo(7, anchorTitle, roomData, (barController == null ? null : barController.getTarget()), bottomAreaListener);
                break;
            case 16:
                if (bottomAreaListener != null) {
                    bottomAreaListener.selectChannel(1);
                }
                bottomAreaController.shareTo(0, anchorTitle, roomData, (barController == null ? null : barController.getTarget()), bottomAreaListener);
                break;
            case 32:
                if (bottomAreaListener != null) {
                    bottomAreaListener.selectChannel(2);
                }
                bottomAreaController.shareTo(1, anchorTitle, roomData, (barController == null ? null : barController.getTarget()), bottomAreaListener);
                break;
            case 64:
                if (bottomAreaListener != null) {
                    bottomAreaListener.selectChannel(3);
                }
                bottomAreaController.shareTo(2, anchorTitle, roomData, (barController == null ? null : barController.getTarget()), bottomAreaListener);
                break;
            case 128:
                if (bottomAreaListener != null) {
                    bottomAreaListener.selectChannel(4);
                }
                bottomAreaController.shareTo(3, anchorTitle, roomData, (barController == null ? null : barController.getTarget()), bottomAreaListener);
                break;
            case 256:
                if (bottomAreaListener != null) {
                    bottomAreaListener.selectChannel(5);
                }
                bottomAreaController.shareTo(4, anchorTitle, roomData, (barController == null ? null : barController.getTarget()), bottomAreaListener);
                break;
            case 512:
                if (bottomAreaListener != null) {
                    bottomAreaListener.selectChannel(7);
                }
                bottomAreaController.shareTo(9, anchorTitle, roomData, (barController == null ? null : barController.getTarget()), bottomAreaListener);
                break;
            case 1024:
                if (bottomAreaListener != null) {
                    bottomAreaListener.selectChannel(7);
                }
                break;
            default:
                break;
        }
        // Clears the bit just handled and moves sendState past it, so repeated calls walk the mask
        // from low to high and never share to the same channel twice.
        netState = netState & (~sendState);
        sendState = sendState << 1;
        Logger.logDebugTagged(logTag, "mCountDownView state" + countDownView.getVisibility());
    }




    /**
     * 被拦截的返回事件
     *
     * @return
     */
    @Override
    public boolean onBackIntercepted() {
        if (contentView != null && contentView.getVisibility() == View.VISIBLE) {
            contentView.setVisibility(View.GONE);
        }else if (bottomWebFragment != null && bottomWebView != null && bottomWebView.getVisibility() == View.VISIBLE) {
            bottomWebFragment.handleBackPressed();
        } else if(bottomArea!=null && !bottomArea.isPanelClosed()){
            bottomArea.closePanel();
        } else if (incentiveController != null && incentiveController.isPanelShowing()) {
            EventBus.getDefault().post(new EventClass.CloseIncentivePanelEvent());
        }
        else {
            handleBack(true);
        }
        return true;
    }

    /**
     * Gives the input area, the announcement area and the lottery a chance to consume back first,
     * then the top back-stack fragment. With an empty back stack, back goes to rxFragment, or else
     * asks whether to stop the live when goBack is true.
     */
    private void handleBack(boolean goBack) {
        if (inputArea != null && inputArea.handleBackPress()) {
            return;
        }

        if (announcementArea != null && announcementArea.dismissIfShowing()) {
            return;
        }

        if (goBack && lotteryGroup != null && lotteryGroup.getVisibility() == View.VISIBLE) {
            lotteryGroup.hideLottery();
            return;
        }
        FragmentManager fm = getSupportFragmentManager();
        int count = fm.getBackStackEntryCount();
        if (count > 0) {
            // The top entry is looked up by its back-stack name. An entry without a name is
            // neither offered the back press nor popped.
            String tag = fm.getBackStackEntryAt(count - 1).getName();
            if (!TextUtils.isEmpty(tag)) {
                Fragment topFragment = fm.findFragmentByTag(tag);
                if (topFragment != null && topFragment instanceof BackPressedListener && ((BackPressedListener) topFragment).handleBackPressed()) {
                    return;
                }
                // Popping can throw if state has already been saved; the exception is logged and
                // swallowed so back handling cannot crash the activity.
                try {
                    FragmentUtils.popBackStack2(this);
                } catch (Exception e) {
                    Logger.logMiLiveThrowable(e);
                }
            }
        } else {
            if (rxFragment != null) {
                rxFragment.handleBackPressed();
            } else if (goBack) {
                showStopLiveDialog();
            }
        }
    }

    private void showStopLiveDialog() {
        DialogUtils.showDialog(this, 0,
                R.string.stop_live_dialog_message,
                R.string.ok, R.string.cancel,
                new StopLiveDialogListener(this),
                null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CodePayloadEvent event) {
        Logger.logDebugTagged(logTag, "onEventMainThread");
        if (event == null) {
            return;
        }
        switch (event.code) {
            case 1:
                Logger.logDebugTagged(logTag, "EVENT_TYPE_OPEN_STREAM_SUCC ");
                // Stream-open success is ignored until the stream has been started.
                if (!isStreamStarted) {
                    break;
                }
                lastStreamTime = System.currentTimeMillis();
                // Pending messages are removed before they are re-sent so only one copy of each is
                // queued; message 202 is re-armed two minutes out on every successful open.
                mainHandler2.removeMessages(214);
                mainHandler2.removeMessages(203);
                mainHandler2.removeMessages(106);
                mainHandler2.sendEmptyMessage(106);
                mainHandler2.removeMessages(201);
                mainHandler2.sendEmptyMessage(201);
                mainHandler2.removeMessages(202);
                mainHandler2.sendEmptyMessageDelayed(202, 120000L);

                // A successful open ends the reconnect state, so the next error starts a new
                // reconnect cycle.
                dnsManager.resetTrackers();
                dnsManager.setReconnecting(false);
                if (gamePresenter != null) {
                    gamePresenter.setStreamError(false);
                }
                //通过这个流上报IP
                ConnectedServerInfo info = liveStreamer.getServerInfo();
                if (info != null) {
                    keyFlowReporter.recordIpWithLatency(info.ip, dnsManager.getDelay(info.ip), info.domain, System.currentTimeMillis());
                }
                break;
            case 2:
                Logger.logErrorTagged(logTag, "EVENT_TYPE_OPEN_CAMERA_FAILED");
                keyFlowReporter.recordErrno(-24100, "msg_open_camera_failed");
                mainHandler2.sendEmptyMessage(212);
                break;
            case 3:
                Logger.logErrorTagged(logTag, "EVENT_TYPE_OPEN_MIC_FAILED");
                keyFlowReporter.recordErrno(-24100, "msg_open_mic_failed");
                mainHandler2.sendEmptyMessage(213);
                break;
            case 4:
            case 5:
                Logger.logErrorTagged(logTag, event.code == 5 ? "EVENT_TYPE_ERROR" : "EVENT_TYPE_NEED_RECONNECT");
                onStreamError(event.code);
                break;
            case 6:
                String address = String.valueOf(event.data);
                Logger.logDebugTagged(logTag, "EVENT_TYPE_ON_STREAM_PUBLISHED, address is " + address);
                if (bottomButtonView != null) {
                    bottomButtonView.showLiveState();
                }
                StatisticsManager.getInstance().recordEvent("ml_app", "key", "dev_con_suc", "times", "1");
                StatisticsManager.getInstance().recordEvent("ml_app", "key", "dev_con_wifi_info", "wifi_state", "" + NetworkDash.getCurrState().getType());
                if (radioController != null) {
                    radioController.onStreamPublished(address);
                }
                if (commentView != null) {
                    commentView.setExtraRightMargin(DisplayLayoutHelper.rightMargin);
                }
                break;
            case 7:
                Logger.logDebugTagged(logTag, "EVENT_TYPE_ON_STREAM_CLOSED");
                // Disconnect UI is shown only while the network is up; losing the network entirely
                // is not shown as a stream close here.
                if (NetworkUtils2.isNetworkAvailable(this)) {
                    bottomButtonView.showDisconnectState();
                    radioController.onStreamClosed();
                }
                break;
            case 8:
                // A deferred reset is applied only while backgrounded, and the flag is cleared so
                // it runs once.
                if (needResetStream && isBackground) {
                    liveStreamer.reset();
                    needResetStream = false;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Message 105 is sent and 106 is cancelled only for the first error in a reconnect cycle.
     * Message 203 is re-armed ten seconds out on every error, so repeated errors keep pushing it
     * back.
     */
    private void onStreamError(int eventCode) {
        if (!dnsManager.isReconnecting()) {
            mainHandler2.sendEmptyMessage(105);
            mainHandler2.removeMessages(106);
        }
        mainHandler2.removeMessages(203);
        mainHandler2.sendEmptyMessageDelayed(203, 10000L);
        dnsManager.setReconnecting(true);
        if (gamePresenter != null) {
            gamePresenter.setStreamError(true);
        }
        mainHandler2.removeMessages(214);
        startReconnect(eventCode);
    }

    private void initInputAreas() {
        announcementArea = (AnnouncementInputArea) findViewById(R.id.announcement_area);
        inputArea = (BaseInputArea) findViewById(R.id.input_area);
        // The input area must be bound before it is registered for lifecycle callbacks.
        inputArea.bind(inputArea.getInputMode(), bottomListener, new LiveInputAreaListener(this));
        announcementArea.setup(bottomListener, new SetBoardInputListener(this));
        addBindActivityLifeCycle(inputArea, true);
    }

    /**
     * Smileys are converted first, and that same text is used both as the message body and as the
     * display text.
     */
    private void sendBarrageMessage(String content) {
        String emojiStr = FrescoEmoticonManager.getInstance().convertSmiley(content, 1).toString();
        BarrageMsg.TextMsgExt note = new BarrageMsg.TextMsgExt();
        note.text = emojiStr;
        BarrageMsg.SenderInfo userInfo = throttle.buildSenderInfo(501);
        BarrageMsg msg = throttle.createBarrageMsg(306,
                roomData.getRoomId(),
                roomData.getUid(),
                null,
                note,
                userInfo,
                emojiStr,
                MyUserInfoManager.getInstance().getVipLevel(),
                MyUserInfoManager.getInstance().isVipFrozen());
        BarrageMessageManager.getInstance().sendBarrage(msg);
    }


}
