package com.evteria.live.video;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.image.fresco.BaseImageView;
import com.common.image.fresco.FrescoImageLoader;
import com.common.image.fresco.postprocess.BlurPostprocessor;
import com.common.image.request.RequestFactory;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account.UserRepository;
import com.mi.live.data.push.barrage.BarrageBatches;
import com.mi.live.data.push.model.BarrageMsg;
import com.mi.live.data.query.model.ViewerInfo;
import com.mi.live.data.user.User;
import com.mi.live.engine.streamer.StreamEngine;
import com.mi.live.engine.talker.CallStateManager;
import com.mi.live.presentation.view.LiveView2;
import com.evteria.live.barrage.view.FlyBarrageViewGroup;
import com.evteria.live.call.CallManager;
import com.evteria.live.call.CallStatusChecker;
import com.evteria.live.callback.PlaybackCallback;
import com.evteria.live.common.keyboard.KeyboardUtils;
import com.evteria.live.communication.chat.common.ui.fragment.SingleChatMessageHalfFragment;
import com.evteria.live.communication.chatthread.common.event.ChatThreadEvents;
import com.evteria.live.communication.chatthread.common.ui.fragment.AllTypeChatThreadHalfFragment;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.fragment.MyRxFragment;
import com.evteria.live.fragment.RankingFragment;
import com.evteria.live.gift.view.GiftAnimationView;
import com.evteria.live.gift.view.TreasureBoxAnimationView;
import com.evteria.live.incentive.operation.presenter.OperationPresenter;
import com.evteria.live.infomation.fragment.FloatPersonInfoFragment;
import com.evteria.live.infomation.fragment.PersonInformationFragment;
import com.evteria.live.init.KickManager;
import com.evteria.live.line.listener.LineListener;
import com.evteria.live.line.util.LineDataUtil;
import com.evteria.live.line.view.LiveLineControlViewGroup;
import com.evteria.live.listener.ResultCallback;
import com.evteria.live.main.R;
import com.evteria.live.message.MessageManager;
import com.evteria.live.presenter.LiveRoomPresenter;
import com.evteria.live.proto.Live.MyRoomRsp;
import com.evteria.live.proto.LiveMessage.SyncSysMsgRequest;
import com.evteria.live.receiver.HeadsetPlugReceiver;
import com.evteria.live.receiver.ScreenStateReceiver;
import com.evteria.live.statistics.StatisticsManager2;
import com.evteria.live.statistics.event.params.TrackParams;
import com.evteria.live.task.TaskCallback;
import com.evteria.live.token_live.InviteeAdapter;
import com.evteria.live.utils.AsyncTaskUtils;
import com.evteria.live.utils.FragmentUtils;
import com.evteria.live.vfans.VfansFragment;
import com.evteria.live.video.endlive.AnchorEndLiveFragment;
import com.evteria.live.video.presenter.DialogController;
import com.evteria.live.video.presenter.DialogPresenter;
import com.evteria.live.video.presenter.LiveStatusListener;
import com.evteria.live.video.presenter.WatchEvents;
import com.evteria.live.video.view.BaseInputArea;
import com.evteria.live.video.view.bottom.BottomArea;
import com.evteria.live.video.view.bottom.LiveBottomOperator;
import com.evteria.live.video.view.bottom.ShareHelper;
import com.evteria.live.video.view.bottom.button.ControlContracts;
import com.evteria.live.view.RadioControlPanelView;
import com.evteria.live.view.webview.BottomWebViewFragment;
import com.xiaomi.businesslib.statistic.TrackController;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveActivity extends BaseComponentActivity implements View.OnClickListener, View.OnTouchListener
        , LiveView2, OperationPresenter.OperationCallback, FloatPersonInfoFragment.UserActionListener
        , PersonInformationFragment.PersonInfoActionListener, LineListener
        , ResultCallback, LiveRoomPresenter.LiveRoomListener
        , TaskCallback, InviteeAdapter.InviteeCallback, LiveStatusListener, PlaybackCallback
        , CallStatusChecker {

    /**
     * This runs on a background thread, not the main thread. The pending barrage is looked up by
     * the event's start id and removed before the room is checked. So a response for another room
     * still drains its entry, and later steps see nothing.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(BarrageBatches.RoomPageInfo event) {
        if (event == null) {
            return;
        }
        Logger.logInfo(logTag + " SendBarrageResponseEvent");
        // A null result means no barrage is waiting for this start id, for example a duplicate
        // response. The event is then ignored.
        BarrageMsg barrageMsg = MessageManager.pendingMessages.get(event.getStartId());
        if (barrageMsg == null) {
            return;
        }
        // The key is boxed to Long so the map removes by key. It is not treated as a list-style
        // index.
        MessageManager.pendingMessages.remove(Long.valueOf(event.getStartId()));
        if (!barrageMsg.getRoomId().equals(this.roomData.getRoomId())) {
            return;
        }
        // The timestamp moves only when the end id is more than 180000 past it. For example,
        // timestamp 1000 and end id 190000 differ by 189000, so the timestamp becomes 190000. A
        // difference of 180000 exactly leaves it unchanged.
        if ((event.getEndId() - barrageMsg.getTimestamp()) > 180000L) {
            barrageMsg.setTimestamp(event.getEndId());
        }
        // This is reached only when the barrage belonged to the current room.
        updateHorn(event.getPriority(), event.getLimit());
    }

    /**
     * A priority of -1 means there is no horn update. Both counters and the input area stay
     * unchanged.
     */
    private void updateHorn(int priority, int limit) {
        if (priority == -1) {
            return;
        }
        // The pending flag is computed from the old hornCurrent, before it is overwritten below.
        // Swapping these steps would compare against the new priority instead. For example,
        // giftCounter 5 and hornCurrent 3 set the flag. A new priority of 5 then gives a
        // difference of 0, and the hint shows once.
        if (this.giftCounter - this.hornCurrent > 0) {
            hornPending = true;
        }
        this.hornCurrent = priority;
        this.barrageCounter = limit;
        // The hint needs all three conditions: the counters match, a horn was pending, and the
        // input area is in state 2. Clearing the flag keeps it from showing again on the next
        // equal update.
        if (this.giftCounter - this.hornCurrent == 0 && this.hornPending &&
                this.inputArea.getCurrentState() == 2) {
            this.hornPending = false;
            ServiceLocator.getToastHelper().show(getString(R.string.horn_coast_hint));
        }
        this.inputArea.setHornCounts(priority, limit);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.HeadsetPlugEvent event) {
        // A missing streamer drops the event. No mute or loopback state is touched, so isLocked
        // stays as it was.
        if (event == null || this.liveStreamer == null) {
            return;
        }
        switch (event.value) {
            case 0: {
                Logger.logVerboseTagged(logTag, "EVENT_TYPE_HEADSET_PLUGGED isSupportLoopback()=" + supportLoopback);
                // isLocked records that this handler muted the audio. Unplugging then unmutes only
                // what plugging muted, and loopback is toggled either way.
                if (supportLoopback) {
                    this.liveStreamer.setAudioMute(true);
                    this.isLocked = true;
                }
                this.liveStreamer.setLoopback(true);
                if (this.showHeadsetTips) {
                    headsetTipsView.setVisibility(View.GONE);
                }
                break;
            }
            case 1: {
                Logger.logVerboseTagged(logTag, "EVENT_TYPE_HEADSET_UNPLUGGED isSupportLoopback()=" + supportLoopback);
                // The audio is unmuted only if the plug branch locked it. A mute set anywhere else
                // is left alone.
                if (supportLoopback && this.isLocked) {
                    this.liveStreamer.setAudioMute(false);
                    this.isLocked = false;
                }
                this.liveStreamer.setLoopback(false);
                if (this.showHeadsetTips) {
                    showHint();
                }
                break;
            }
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventClass.CoverImageEvent event) {
        if (event == null) {
            return;
        }
        String uri = event.text;
        // Because && binds tighter than ||, the tag comparison applies only when a tag exists. The
        // load is skipped when the cover is hidden, the uri is empty, or the uri is already shown.
        if (this.coverImage.getVisibility() != View.VISIBLE || TextUtils.isEmpty(uri)
                || this.coverImage.getTag() != null && uri.equals(String.valueOf(this.coverImage.getTag()))) {
            return;
        }
        // The request is sized to the view's current width and height and blurred. If the view is
        // not laid out yet, these may be 0.
        FrescoImageLoader.load(this.coverImage,
                RequestFactory.fromUrl(uri).width(this.coverImage.getWidth()).height(this.coverImage.getHeight())
                        .postprocessor(new BlurPostprocessor()).build());
        // The tag holds the last loaded uri. It is the key for the duplicate check above.
        this.coverImage.setTag(uri);
    }

    private void showFloatPersonInfo(WatchEvents.UserTicketEvent userTicketEvent) {
        // An owner uid of 0 or below is treated as no user, and nothing opens.
        if (userTicketEvent.getOwnerUid() <= 0L) {
            return;
        }
        KeyboardUtils.hideKeyboard(this);
        StatisticsManager2.getInstance().track("ml_app", "C-sard", 1L);
        // The bottom panel is closed and back handling reset before the floating card opens over
        // it.
        resetBottomState();
        FloatPersonInfoFragment.open(this, userTicketEvent.getOwnerUid(), this.roomData.getUid(), this.roomData.getRoomId(),
                this.roomData.getVideoUrl(), this,
                liveType, -1L, userTicketEvent.isLiveRoom(), userTicketEvent.getRoomId(), userTicketEvent.getAvatarUrl());
    }

    private void registerHeadsetReceiver() {
        // The receiver is told whether liveType is 8.
        this.headsetPlugReceiver = new HeadsetPlugReceiver(liveType == 8);
    }

    private void registerScreenReceiver() {
        this.screenStateReceiver = new ScreenStateReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_SCREEN_ON);
        intentFilter.addAction(Intent.ACTION_SCREEN_OFF);
        // The same instance must later be passed to unregisterReceiver. Calling this twice
        // replaces the field and leaves the first receiver registered.
        registerReceiver(screenStateReceiver, intentFilter);
    }

    private void syncSysMessage() {
        // Without a room id no sync is sent.
        if (!TextUtils.isEmpty(this.roomData.getRoomId())) {
            long mUuid = AccountManager2.getInstance().getUuidAsLong();
            SyncSysMsgRequest request = new SyncSysMsgRequest.Builder()
                    .setCid(System.currentTimeMillis())
                    .setFromUser(mUuid)
                    .setRoomId(this.roomData.getRoomId())
                    .build();
            MessageManager.getInstance().sendSyncRequest(request);
        }
    }

    public void scheduleUiUpdate() {
        // The runnable is given this activity and runs on a pool thread.
        AsyncTaskUtils.executeOnFallbackPool(new UiUpdateRunnable(this));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.ActivityResultEvent event) {
        // Results delivered by event take exactly the same path as real activity results.
        onActivityResult(event.requestCode, event.resultCode, event.intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.logVerboseTagged(logTag, "onActivityResult " + requestCode + " resultCode=" + resultCode + "data =" + data);
        // The end-live fragment sees every result, whatever the code or result. For code 64207 it
        // may receive the same result a second time below.
        if (this.endLiveFragment != null) {
            this.endLiveFragment.onActivityResult(requestCode, resultCode, data);
        }
        // The web fragment gets results only while its view is visible.
        if (this.bottomWebFragment != null && this.bottomWebView != null && this.bottomWebView.getVisibility() == View.VISIBLE) {
            this.bottomWebFragment.onActivityResult(requestCode, resultCode, data);
        }
        // Only RESULT_OK results enter this switch. A non-OK result for 2000 is handled in the
        // else branch.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 107: {
                    if (this.personFragment != null && (this.personFragment instanceof PersonInformationFragment)) {
                        this.personFragment.onActivityResult(requestCode, resultCode, data);
                    }
                    FragmentManager fragmentManager = getSupportFragmentManager();
                    // The vfans fragment is looked up only when the back stack is not empty.
                    if (fragmentManager.getBackStackEntryCount() > 0) {
                        Fragment vfansFragment = fragmentManager.findFragmentByTag(VfansFragment.class.getName());
                        if (vfansFragment != null && vfansFragment instanceof VfansFragment) {
                            vfansFragment.onActivityResult(requestCode, resultCode, data);
                        }
                    }
                    break;
                }
                case 64207:
                    // The end-live fragment is the fallback when the share controller does not
                    // consume the result.
                    if (!this.bottomAreaController.onFacebookActivityResult(requestCode, resultCode, data)) {
                        if (this.endLiveFragment != null) {
                            this.endLiveFragment.onActivityResult(requestCode, resultCode, data);
                        }
                    }
                    break;
                case 1006: {
                    User resultUser = (User) data.getSerializableExtra("RESULT_SINGLE_USER");
                    if (resultUser != null) {
                        Logger.logVerboseTagged(logTag, "REQUEST_CODE_PICK_LINE_VIEWER user:" + resultUser);
                        // This is called before the line control view and the linked room data are
                        // used below.
                        initLiveLineControl();
                        this.linkedRoomData.setUid(resultUser.getUid());
                        this.linkedRoomData.setNickname(resultUser.getNickname());
                        // The picker invite uses 2 for the voip info and 4 for startInvite.
                        LineDataUtil.sendInfoToVoip(2
                                , new LineDataUtil.KeyValue("notifyLiveId", this.roomData.getRoomId()));

                        LineDataUtil.setVoipFlag(false);
                        resultUser.setRoomId(this.roomData.getRoomId());
                        this.lineControlView.setTarget(resultUser);
                        this.linkMicController.setInviteActive(true);
                        CallManager.startInvite(resultUser.getUid(), true, 4);
                        this.isLinkMicActive = true;
                        this.bottomButtonView.switchToLinkMicWaiting(true);
                        StatisticsManager2.getInstance().track("ml_app", "link_mic_invite", 1L);
                    }
                    break;
                }
                case 2000:
                    // The 50 ms timer defers the work to a later main-thread turn.
                    Observable.timer(50L, TimeUnit.MILLISECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(aLong -> {
                                // A ViewStub can be inflated only once. The null check on the
                                // button keeps both stubs from being inflated again on a second
                                // result.
                                if (this.gameHomeButton == null) {
                                    this.gameHomeButton = (TextView) ((ViewStub) findViewById(R.id.game_live_home_btn)).inflate();
                                    this.gameHomeButton.setTranslationY(ServiceLocator.getDisplayHelper().dp2px(22.0F));
                                    this.gameHomeButton.setOnClickListener((v) -> goHome());

                                    ((ViewStub) $(R.id.game_live_home_tv)).inflate()
                                            .setTranslationY(ServiceLocator.getDisplayHelper().dp2px(-22.0F));
                                }

                                this.gameLiveIntent = data;
                                // Streaming starts here only if the room response has arrived and
                                // liveType is 6. Otherwise a capture-granted event is posted, and
                                // the captured intent is kept for later.
                                if (this.myRoomRsp != null && this.liveType == 6) {
                                    Logger.logInfo("testGameLive aaa");
                                    initLivePresenters2();
                                    startPushStream();
                                } else {
                                    Logger.logInfo("testGameLive bb");
                                    EventBus.a().d(new EventClass.GameCaptureEvent(true));
                                }
                            }, error -> {
                                Logger.logVerboseTagged(logTag, error);
                            });
                    break;
                case 1001: {
                    User resultUser = (User) data.getSerializableExtra("RESULT_SINGLE_USER");
                    if (resultUser != null) {
                        Logger.logDebugTagged(logTag,
                                "onActivityResult " + resultUser.getUid() + " " + resultUser.getNickname());
                        // A missing room id is passed on as an empty string.
                        String roomId = TextUtils.isEmpty(this.roomData.getRoomId()) ? "" : this.roomData.getRoomId();
                        Logger.logDebugTagged(logTag, "onActivityResult  setTask");
                        // There can be at most 5 tasks, and at most one per uid. Anything beyond
                        // that is dropped without notice.
                        if (KickManager.getInstance().getTaskCount() < 5
                                && !KickManager.getInstance().hasTask(resultUser.getUid())) {
                            KickManager.addTask(this, resultUser, roomId, this.roomData.getUid(), true);
                        }
                    }
                    break;
                }
                case 1002: {
                    User user = (User) data.getSerializableExtra("RESULT_SINGLE_USER");
                    // This returns instead of breaking. A null user here also skips the rxFragment
                    // forwarding and the share switch below.
                    if (user == null) {
                        return;
                    }
                    // User info loads on the io scheduler. bindToLifecycle stops delivery once the
                    // activity is torn down.
                    Observable.create(emitter -> {
                        emitter.onNext(UserRepository.loadUserInfo(user.getUid()));
                        emitter.onComplete();
                    })
                            .subscribeOn(Schedulers.io())
                            .compose(bindToLifecycle())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new UserInfoObserver(this, user));
                    break;
                }
                default:
                    break;
            }
        } else if (requestCode == 2000) {
            ServiceLocator.getToastHelper().show(R.string.forbid_capture);
            EventBus.a().d(new EventClass.GameCaptureEvent(false));
        }
        // When rxFragment exists it takes the result, and the share handlers below never run.
        if (this.rxFragment != null) {
            this.rxFragment.onActivityResult(requestCode, resultCode, data);
            return;
        }
        switch (requestCode) {
            case 1:
                this.bottomAreaController.onWeiboActivityResult(data);
                break;
            case 201:
                this.bottomAreaController.onTwitterActivityResult(requestCode, resultCode, data);
                break;
            case 2001:
                this.bottomAreaController.handleShareActivityResult(requestCode, resultCode, data);
                break;
            case 3001:
                this.bottomAreaController.handleMiTalkActivityResult(requestCode, resultCode, data);
                break;
            case 10103:
                this.bottomAreaController.onQqActivityResult(requestCode, resultCode, data);
                break;
            default:
                break;
        }
    }

    final void trackConnectionRequest() {
        TrackController.INSTANCE.trackCustom("ConnectionRequest"
                , new TrackParams()
                        .put("anchor_id", "" + roomData.getUid())
                        .put("room_id", roomData.getRoomId())
                        .put("live_type", roomData.getLiveTypeForTrack()));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.VideoViewEvent pm) {
        if (!pm.flag) {
            // Showing the video view waits 100 ms. Hiding it happens at once.
            mainHandler2.postDelayed(new VideoViewRunnable(this), 100L);
        } else {
            hideVideoView();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CallStateManager.CallStateEvent callStateEvent) {
        if (callStateEvent != null && callStateEvent.state != null) {
            initLiveLineControl();
            this.lineControlView.onCallStateChanged(callStateEvent);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.ListFlagsEvent listFlagsEvent) {
        if (listFlagsEvent != null && listFlagsEvent.flag) {
            List<KickManager.MemberInfo2> list = listFlagsEvent.list;
            List<ViewerInfo> managers = this.roomData.getManagerList();
            if (list != null && list.size() > 0) {
                ViewerInfo manager;
                if (listFlagsEvent.enabled) {
                    // Duplicates are checked with ViewerInfo equality, not by uid. The list held
                    // by roomData is refilled in place so existing holders of it see the change,
                    // and then listeners are notified.
                    List<ViewerInfo> newManagers = new ArrayList<>(this.roomData.getManagerList());
                    for (KickManager.MemberInfo2 memberInfo : list) {
                        manager = new ViewerInfo(memberInfo.zuid, memberInfo.level, memberInfo.avatar, memberInfo.certType, memberInfo.isRedname);
                        if (!newManagers.contains(manager)) {
                            newManagers.add(manager);
                        }
                    }
                    managers.clear();
                    managers.addAll(newManagers);
                    this.roomData.notifyManagersChange();
                    if (listFlagsEvent.visible) {
                        ServiceLocator.getToastHelper().show(this, R.string.setting_success);
                    }
                } else {
                    // For each member, only the first manager with a matching uid is removed.
                    // Iterating over the original list while removing from the copy avoids a
                    // concurrent modification error.
                    List<ViewerInfo> newManagers = new ArrayList<>(managers);
                    for (KickManager.MemberInfo2 vistor : list) {
                        for (ViewerInfo manager2 : managers) {
                            if (manager2.getUid() == vistor.zuid) {
                                newManagers.remove(manager2);
                                break;
                            }
                        }
                    }
                    managers.clear();
                    managers.addAll(newManagers);
                    this.roomData.notifyManagersChange();
                    if (listFlagsEvent.visible) {
                        ServiceLocator.getToastHelper().show(this, R.string.cancel_success);
                    }
                }
            }
        }
    }

    public void inviteLineFromScene(long zuid, String adminName, long uid, String nickName) {
        User user = new User();
        user.setUid(uid);
        user.setNickname(nickName);
        // user was just constructed, so this check always passes.
        if (user != null) {
            Logger.logVerboseTagged(logTag, "inviteLineFromSceneController user id is:" + uid + " nickname is " + nickName);
            initLiveLineControl();
            this.linkedRoomData.setUid(uid);
            this.linkedRoomData.setNickname(nickName);
            // These keys mark the invite as coming from the scene controller and carry the admin
            // id and name.
            LineDataUtil.sendInfoToVoip(2, new LineDataUtil.KeyValue("notifyLiveId", this.roomData.getRoomId())
                    , new LineDataUtil.KeyValue("key_invite_origin", "from_scene_controller")
                    , new LineDataUtil.KeyValue("key_admin_id", Long.valueOf(zuid))
                    , new LineDataUtil.KeyValue("key_admin_name", adminName));
            user.setRoomId(this.roomData.getRoomId());
            this.lineControlView.setTarget(user);
            this.linkMicController.setInviteActive(true);
            CallManager.startInvite(uid, true, 4);
            this.isLinkMicActive = true;
            this.bottomButtonView.switchToLinkMicWaiting(true);
            StatisticsManager2.getInstance().track("ml_app", "link_mic_invite", 1L);
        }
    }

    private void openChatThreadList() {
        resetBottomState();
        if (this.bottomArea != null) {
            AllTypeChatThreadHalfFragment.openFragment(this, 1);
        }
    }

    final void pauseBottomArea() {
        if (this.bottomArea != null) {
            this.bottomArea.hideBottomView();
        }
    }

    final void resumeBottomArea() {
        // Showing the bottom view waits 100 ms, so it happens after the pending UI work.
        this.mainHandler2.postDelayed(() -> {
            if (this.bottomArea != null) {
                this.bottomArea.showBottomView();
            }
        }, 100L);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ChatThreadEvents.CountsEvent countsEvent) {
        if (countsEvent != null) {
            // bottomArea is not checked here and must already be set when this event arrives.
            this.bottomArea.onUnreadCountLoaded((long) countsEvent.normalCount);
        }
    }

    private void closeCurrentFragment() {
        if (this.personFragment != null) {
            FragmentUtils.removeFragment(this.personFragment);
            this.personFragment = null;
        }
    }

    public void openSingleChat(long uid, String nick, int followingType, boolean blocked, int certificationType
            , boolean fromTalkList, int activityEnter, int activityName, String fromTag) {
        if (uid <= 0L) {
            return;
        }
        // Only the uid, the nick and the certification type are passed on. The other parameters do
        // not affect the fragment.
        SingleChatMessageHalfFragment.openFragmentSimple(this, uid, 1, nick, certificationType);
    }

    private void resetBottomState() {
        if (this.bottomArea != null) {
            this.bottomArea.hidePanel();
        }
        handleBack(false);
    }

    @Override
    public void onHomePageClick(User user) {
        if (user == null) {
            return;
        }

        KeyboardUtils.hideKeyboard(this);
        long uuid = user.getUid();
        Bundle bundle = new Bundle();
        bundle.putLong("extra_user_uuid", uuid);
        bundle.putInt("extra_user_certification_type", user.getCertificationType());
        bundle.putBoolean("forcePortrait", true);
        resetBottomState();
        // An existing person fragment is reused. The listener is set again on every call.
        if (this.personFragment == null) {
            this.personFragment = FragmentUtils.addFragmentWithRightAnim(this, R.id.main_act_container, PersonInformationFragment.class, bundle, true
                    , true, true);
        }
        if (this.personFragment != null && this.personFragment instanceof PersonInformationFragment) {
            ((PersonInformationFragment) this.personFragment).setActionListener(this);
        }
    }

    @Override
    public void onTopOneClick(User topUser) {
        if (topUser == null) {
            return;
        }
        // The last flag is true only when the top user is the room owner.
        if (topUser.getUid() == this.roomData.getUid()) {
            RankingFragment.open(this, topUser.getLiveTicketNum(), this.roomData.getInitTicket(), topUser.getUid(), this.roomData.getRoomId(),
                    "total", true, isLandscape(), true);
        } else {
            RankingFragment.open(this, topUser.getLiveTicketNum(), this.roomData.getInitTicket(), topUser.getUid(), this.roomData.getRoomId(),
                    "total", true, isLandscape(), false);
        }
    }

    @Override
    public void onAvatarClick(User user) {
        this.onHomePageClick(user);
    }

    @Override
    public void onMessageClick(User user) {
        if (user != null) {
            openSingleChat(user.getUid(), user.getNickname(), user.getFocusStatue(), user.isBlock(), user.getCertificationType(), false,
                    R.anim.slide_in_from_bottom, R.anim.slide_out_to_bottom, "personal");
        }
    }

    @Override
    public void onLineInvite(User user) {
        if (user != null) {
            Logger.logVerboseTagged(logTag, "REQUEST_CODE_PICK_LINE_VIEWER user:" + user);
            initLiveLineControl();
            this.linkedRoomData.setUid(user.getUid());
            this.linkedRoomData.setNickname(user.getNickname());
            // This path uses 8 for both the voip info and startInvite. It does not switch the
            // bottom button to waiting.
            LineDataUtil.sendInfoToVoip(8
                    , new LineDataUtil.KeyValue("notifyLiveId", this.roomData.getRoomId()));
            LineDataUtil.setVoipFlag(false);
            user.setRoomId(this.roomData.getRoomId());
            this.lineControlView.setTarget(user);
            this.linkMicController.setInviteActive(true);
            CallManager.startInvite(user.getUid(), true, 8);
            this.isLinkMicActive = true;
            StatisticsManager2.getInstance().track("ml_app", "link_mic_invite", 1L);
        }
    }

    @Override
    public void onLineCancel() {
        Logger.logWarnTagged(logTag, "cancelLadderPKCall");
        // 8 matches the type used by onLineInvite.
        cancelCall2(8);
    }

    @Override
    public void onClose() {
        if (this.personFragment != null) {
            FragmentUtils.removeFragment(this.personFragment);
            this.personFragment = null;
        }
    }

    /**
     * The listener is held weakly so that the touch hook does not keep it alive. Once the listener
     * is collected, touches return false.
     */
    static class MyTouch implements View.OnTouchListener {

        private WeakReference<View.OnTouchListener> mWr;

        public MyTouch(WeakReference<View.OnTouchListener> wr) {
            this.mWr = wr;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (mWr != null && mWr.get() != null) {
                return mWr.get().onTouch(v, event);
            }
            return false;
        }
    }

    /**
     * The hash code tells apart the log lines of instances that are alive at the same time.
     */
    final String logTag = "LiveActivity@" + hashCode();
    final LiveActivityHandler mainHandler2 = new LiveActivityHandler(this);
    boolean hornPending = false, isLinkMicActive = false;
    private View bottomWebView;
    private LinearLayout bottomContainer;
    int displayMode = 1;
    /**
     * updateHorn compares giftCounter with hornCurrent. Only their difference matters.
     */
    int hornCurrent = 0, barrageCounter = 0, giftCounter = 0;
    private BaseImageView coverImage;
    private boolean isStopped = false, isStarted = false, isFirstResume = true, supportLoopback = false,
            isFloatFragmentShown = false, isLocked = false;
    boolean showHeadsetTips = false;

    BottomArea bottomArea;
    private GiftAnimationView giftAnimationView;
    private TreasureBoxAnimationView treasureBoxView;
    private TextView headsetTipsView;
    private FlyBarrageViewGroup barrageGroup;
    LiveLineControlViewGroup lineControlView;
    ControlContracts.PlusControl bottomButtonView;
    DialogController linkMicController;
    private BottomWebViewFragment bottomWebFragment;
    private ScreenStateReceiver screenStateReceiver;
    private HeadsetPlugReceiver headsetPlugReceiver;
    DialogPresenter dataController;
    StreamEngine liveStreamer;

    private Fragment floatFragment = null;
    private Fragment personFragment = null;
    private AnchorEndLiveFragment endLiveFragment;

    /**
     * This is static, so it is shared by every instance and outlives any one activity.
     */
    public static int liveType;
    private MyRoomRsp myRoomRsp = null;
    private TextView gameHomeButton;
    private Intent gameLiveIntent;
    private String anchorTitle;
    @NonNull
    private ShareHelper bottomAreaController;
    RadioControlPanelView radioControlPanel;
    BaseInputArea inputArea;
    @NonNull
    LiveBottomOperator barController;
    MyRxFragment rxFragment;
    private boolean endLiveShown;
    private long lastEnterTime;
    private int mSignalState;

}
