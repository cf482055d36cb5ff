/*
 * Keeps a voice radio room's on-mic list, apply list and anchor state in step with the server, and
 * drives a GalileoRadioTalker to match. Server pushes (message types 801 and 130) and a periodic
 * loop both call syncAllUser. Its accepted reply flows through updateLocalUsers and
 * updateAnchorState into joinRoom, destroyEngine, mute calls and the RadioView. Engine payload
 * events mark speaking start and stop, which run a 5 second speaking-state report and a 2 second
 * delayed stop, and network events rejoin after the engine has left. Flags such as joined,
 * speaking, inBackground and leftRoom are shared across these paths, and onDestroy unregisters
 * from EventBus and disposes every timer.
 */
package com.evteria.live.radio.presenter;

import com.common.base.BaseActivity;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.common.utils.rx.RetryWithDelay;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.push.BarrageHandler;
import com.mi.live.data.push.model.BarrageMsg;
import com.mi.live.data.room.model.RoomBaseDataModel;
import com.mi.live.data.room.model.RoomConfig;
import com.mi.live.engine.base.EngineEvents;
import com.mi.live.engine.talker.CallStateManager;
import com.mi.live.engine.talker.GalileoRadioTalker;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.main.R;
import com.evteria.live.proto.RadioSignal;
import com.evteria.live.radio.control.RadioSpeakingManager;
import com.evteria.live.radio.control.RadioUtils;
import com.evteria.live.radio.entity.RadioAnchor;
import com.evteria.live.radio.entity.RadioUser;
import com.evteria.live.radio.view.RadioView;
import com.evteria.live.receiver.HeadsetPlugReceiver;
import com.evteria.live.receiver.NetworkReceiver;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RadioSignalPresenter implements BarrageHandler {
    protected HashMap<Long, CallStateManager.ConnectConfig> userMap = new HashMap<>();
    /**
     * Members currently on the mic, replaced with a new list by every accepted sync; whether the
     * current user appears here decides whether the engine joins or is torn down.
     */
    protected List<RadioUser> radioUsers = new ArrayList<>();
    /**
     * Users waiting to be accepted; fetchApplyList refills this same list object in place rather
     * than replacing it.
     */
    protected List<RadioUser> applyUsers = new ArrayList<>();
    /**
     * Set by joinRoom and cleared by leaveRoom and destroyEngine; it keeps joinRoom from joining
     * twice when repeated syncs keep finding the current user.
     */
    protected boolean joined = false;

    boolean currentUserFound;
    RadioUser currentUser;
    private int retryCount = 0;

    BaseActivity activity;

    Disposable speakDisposable;   //说话期间每5s发送一次 playing 状态
    Disposable stopSpeakDisposable;  //停止说话后延迟2s执行
    Disposable syncDisposable;
    Disposable loopDisposable;
    Disposable heartBeatDisposable;

    /**
     * Interval of the running sync loop in seconds; -1 means no loop has started, and
     * startSyncLoop ignores a request for the interval already running.
     */
    int loopSecond = -1;
    private ExecutorService executor;

    /**
     * True from a speaking-start payload (code 24) until destroyEngine clears it; a second start
     * while true only cancels a pending delayed stop.
     */
    volatile boolean speaking = false;

    /**
     * Millisecond server timestamp of the last applied sync reply; replies not newer than this are
     * dropped, so a slow reply cannot overwrite fresher member data.
     */
    private volatile long lastSyncTsMs = 0;
    /**
     * Wall-clock seconds of the last syncAllUser call, used by the loop to skip a tick when a sync
     * went out within the last 5 seconds.
     */
    private long lastSyncTime = 0;

    private boolean headsetPlugged = false; //是否插了耳机.
    boolean isAnchor;
    GalileoRadioTalker talker;
    RoomBaseDataModel roomData;
    RadioAnchor anchor;
    HeadsetPlugReceiver headsetReceiver;

    private RadioView radioView;

    /**
     * While true, enableTalker and disableTalker do nothing, so sync-driven changes cannot unmute
     * audio that onBackground muted.
     */
    private volatile boolean inBackground = false;
    /**
     * Set when the engine reports leaving the room (payload code 26) and cleared once the network
     * listener has rejoined.
     */
    private volatile boolean leftRoom = false;

    /**
     * correctTime 是否获取同步信令
     */
    public RadioSignalPresenter(BaseActivity activity, GalileoRadioTalker talker, boolean correctTime, RoomBaseDataModel roomData, boolean isAnchor, RadioView radioView) {
        this.activity = activity;
        this.roomData = roomData;
        this.isAnchor = isAnchor;
        this.talker = talker;
        this.radioView = radioView;
        // Passing correctTime starts a 15 second sync loop at once; a later sync reply may swap it
        // for the server's interval. The EventBus registration below serves the @Subscribe methods
        // and is undone in onDestroy.
        if (correctTime) {
            startSyncLoop(15);
        }
        EventBus.getDefault().register(this);
    }

    public void setRadioView(RadioView radioView) {
        this.radioView = radioView;
    }

    @Override
    public void onBarrageMessage(BarrageMsg msg, RoomBaseDataModel roomData) {
        Logger.logVerboseTagged("RadioSingalPresenter", "process user status change msg");
        // Both message types carry a room id, an action and a uid; pushes for another room are
        // ignored so they cannot trigger a sync here.
        if (msg.getMsgType() == 801) {
            BarrageMsg.UserStatusExt msgExt = (BarrageMsg.UserStatusExt) msg.getMsgExt();
            if (roomData.getRoomId().equals(msgExt.getRoomId())) {
                Logger.logVerboseTagged("RadioSingalPresenter", "process msgExt action " + msgExt.getAction() + msgExt.getUid());
                handleStatusAction(msgExt.getAction(), msgExt.getUid());
            }
        } else if (msg.getMsgType() == 130) {
            BarrageMsg.RadioSignalExt msgExt = (BarrageMsg.RadioSignalExt) msg.getMsgExt();
            if (roomData.getRoomId().equals(msgExt.getRoomId())) {
                Logger.logVerboseTagged("RadioSingalPresenter", "process RadioSignalPush action " + msgExt.getAction() + msgExt.getUid());
                handleStatusAction(msgExt.getAction(), msgExt.getUid());
                // Only type 130 pushes can show the muted-by-anchor toast.
                showMuteToast(msgExt.getAction(), msgExt.getUid());
            }
        }
    }

    private void handleStatusAction(int action, long uid) {
        // 除 1 和 10 之外的状态都需要重新同步用户列表
        if (1 != action && 10 != action) {
            syncAllUser();
        }
        // The apply list is refetched for every action, including 1 and 10, which skip the member
        // sync.
        fetchApplyList();
    }

    private void showMuteToast(int action, long uid) {
        // Shown only on a non-anchor client, when the push names the current user with action 8.
        if (!isAnchor && getCurrentUserId() == uid) {
            if (action == 8) {
                ServiceLocator.getToastUtil().showToast(R.string.mute_by_anchor);
            }
        }
    }

    public boolean isInRadioList() {
        return findRadioUser(radioUsers, getCurrentUserId()) != null;
    }

    public void onForeground() {
        Logger.logWarnTagged("RadioSingalPresenter", "runInForeground ");
        inBackground = false;
        if (talker == null) {
            Logger.logVerboseTagged("RadioSingalPresenter", "galileoRadioTalker == null");
            return;
        }
        // An anchor returns here without consulting radioUsers; audio is restored only when
        // anchor.isLive() is false, while the speaker and routing are always restored. onResult
        // gets true when no headset is plugged.
        if (isAnchor && anchor != null) {
            if (!anchor.isLive()) {
                talker.unmuteAudio();
            }
            talker.unmuteSpeaker();
            talker.onResult(!headsetPlugged);
            return;
        }

        // Only an audience member found on the mic list is touched; status 1 is treated like mute,
        // matching onUserJoined.
        RadioUser radioUser = findRadioUser(radioUsers, MyUserInfoManager.getInstance().getUid());
        if (!isAnchor && radioUser != null) {
            if (talker != null) {
                if (!radioUser.isMute() && radioUser.getStatus() != 1) {   //观众若是之前静音了，前台不恢复语音
                    talker.unmuteAudio();
                }
                talker.unmuteSpeaker();
                talker.onResult(!headsetPlugged);
            }
        }
    }

    public void onBackground() {
        inBackground = true;
        RadioUser radioUser = findRadioUser(radioUsers, MyUserInfoManager.getInstance().getUid());
        // The anchor is always muted; audience members only when on the mic. inBackground is set
        // first so sync-driven mute changes stay no-ops until onForeground.
        if (!isAnchor && radioUser == null) {
            //不是主播且不在连麦列表时不处理
        } else {
            Logger.logWarnTagged("RadioSingalPresenter", "runInBackground 1");
            if (talker != null) {
                talker.muteAudio();
                talker.muteSpeaker();
            }
        }
    }

    /**
     * Lazily builds a single-thread pool so speaking-state reports from sendUpdateRequestAsync run
     * one at a time in submission order; onDestroy shuts it down.
     */
    protected ExecutorService getExecutor() {
        if (null == executor) {
            executor = Executors.newFixedThreadPool(1);
        }
        return executor;
    }

    private void updateLocalUsers(List<RadioUser> userList) {
        Logger.logVerboseTagged("RadioSingalPresenter", "updateLocalUserState");
        // The current user's entry is read from the old list before it is replaced, so the method
        // can tell a user who just left the mic from one who was never on it.
        RadioUser radioUser1 = findRadioUser(radioUsers, MyUserInfoManager.getInstance().getUid());
        radioUsers.clear();
        radioUsers = new ArrayList<>(userList);

        RadioUser radioUser = findRadioUser(radioUsers, MyUserInfoManager.getInstance().getUid());
        if (radioUser != null) {
            // Runs on every sync that still finds the user; the joined guard in joinRoom means
            // repeats only reapply the mute state.
            onUserJoined(radioUser);
            currentUserFound = true;
        } else {
            currentUserFound = false;
        }

        if (radioUser1 != null && radioUser == null) {  //直播列表有自己，说明在连麦，既然在线麦上没自己了，那就停引擎
            destroyEngine();
        }

        setCurrentUser(radioUser);

        if (radioView != null) {
            Logger.logVerboseTagged("RadioSingalPresenter", "updateLocalUserState mRadioSignalView is null");
            radioView.showApplyList(radioUsers);
        }
        // Posts the member count and headset state after each sync, for example (3, false) for
        // three members and no headset.
        EventBus.getDefault().post(new EventClass.IntBooleanStateEvent(radioUsers.size(), headsetPlugged));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.HeadsetPlugEvent event) {
        Logger.logVerboseTagged("RadioSingalPresenter", "onEventMainThread EventClass.HeadsetPlugEvent");
        if (event != null) {
            Logger.logVerboseTagged("RadioSingalPresenter", "event.eventType" + event.value);
            // Value 0 means plugged and 1 unplugged; any other value leaves headsetPlugged
            // unchanged but still reposts the state event below. Routing gets !headsetPlugged, so
            // plugging in passes false.
            switch (event.value) {
                case 0:
                    headsetPlugged = true;
                    if (talker != null) {
                        talker.onResult(!headsetPlugged);
                    } else {
                        Logger.logVerboseTagged("RadioSingalPresenter", "galileoRadioTalker == null");
                    }
                    break;
                case 1:
                    headsetPlugged = false;
                    if (talker != null) {
                        talker.onResult(!headsetPlugged);
                    } else {
                        Logger.logVerboseTagged("RadioSingalPresenter", "galileoRadioTalker = null");
                    }
                    break;
            }
            EventBus.getDefault().post(new EventClass.IntBooleanStateEvent(radioUsers.size(), headsetPlugged));
        }
    }


    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(EngineEvents.PayloadEvent event) {
        Logger.logVerboseTagged("RadioSingalPresenterRadioSingalPresenter", "onEvent EngineEventClass.ConferenceCallBackEvent " + event.code);
        if (event != null) {
            // Code 24 starts speaking, 25 stops it, 26 means the engine left the room. A start
            // arriving while speaking only cancels the pending delayed stop, so a pause shorter
            // than 2 seconds does not end the 5 second reports.
            if (event.code == 24) {
                if (speaking) {
                    cancelStopSpeak();
                    return;
                }
                speaking = true;
                startSpeakTimer();
            } else if (event.code == 25) {
                onStopSpeak();
            } else if (event.code == 26 && talker != null) {
                Logger.logVerboseTagged("RadioSingalPresenterRadioSingalPresenter", "leave from room, my god");
                // leftRoom lets the network listener rejoin once connectivity returns.
                leftRoom = true;
                talker.stopSpeakingMonitor();
                talker.leaveRoom();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.NetStateEvent event) {
        // Any state other than NET_NO counts as connected. A rejoin happens only while joined and
        // after the engine reported leaving, using the current roomData config; clearing leftRoom
        // afterwards makes later network events do nothing.
        if (event != null && event.getNetState() != NetworkReceiver.NetState.NET_NO) {
            if (!isJoined()) {
                return;
            }
            if (leftRoom) {
                RoomConfig conf = roomData.getConf();   //重试
                talker.joinRoomWithServer(isAnchor, roomData.getSignalId(), conf.getHost(), conf.getPort(), conf.getToken());
                talker.startSpeakingMonitor();
                talker.onResult(!headsetPlugged);
                leftRoom = false;
            }
        }
    }

    protected void startHeartBeat() {
        // Stopping first keeps a single heartbeat. The first beat fires at once, then every 15
        // seconds on the io scheduler, until the activity is destroyed or stopHeartBeat runs.
        stopHeartBeat();
        heartBeatDisposable = Observable.interval(0, 15, TimeUnit.SECONDS)
                .observeOn(Schedulers.io())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(aLong -> {
                            Logger.logVerboseTagged("RadioSingalPresenter", "heart beat pongpongpong");
                            RadioUtils.sendDiantaiHeartbeat((int) roomData.getSignalId(),
                                    roomData.getRoomId(), getCurrentUserId());
                        }
                        , throwable -> Logger.logVerboseTagged("RadioSingalPresenter", "startHeartBeat" + throwable.getMessage())
                );
    }


    protected void stopHeartBeat() {
        if (null != heartBeatDisposable && !heartBeatDisposable.isDisposed()) {
            heartBeatDisposable.dispose();
        }
    }

    protected void startSpeakTimer() {
        // Both the old report timer and any pending delayed stop are cancelled, so a restart
        // cannot leave two timers or let an earlier stop fire. Status 1 is reported at once and
        // then every 5 seconds, and each successful report triggers syncAllUser.
        cancelSpeakTimer();
        cancelStopSpeak();
        speakDisposable = Observable.interval(0, 5, TimeUnit.SECONDS)
                .observeOn(Schedulers.io())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(aLong -> {
                            Logger.logWarnTagged("RadioSingalPresenter", "onStartSpeak2");
                            sendUpdateRequestAsync(1);
                        }
                        , throwable -> Logger.logWarnTagged("RadioSingalPresenter", "startHeartBeat" + throwable.getMessage())
                );

    }

    protected void onStopSpeak() {
        Logger.logWarnTagged("RadioSingalPresenter", "onStopSpeak1");
        // Cancelling first means only the latest stop request can fire, and a new start within 2
        // seconds cancels it through cancelStopSpeak.
        cancelStopSpeak();
        stopSpeakDisposable = Observable.timer(2, TimeUnit.SECONDS).subscribe(new StopSpeakAction(this),
                new ErrorAction(this));
    }

    protected void cancelStopSpeak() {
        if (null != stopSpeakDisposable && !stopSpeakDisposable.isDisposed()) {
            stopSpeakDisposable.dispose();
        }
    }

    protected void cancelSpeakTimer() {
        if (speakDisposable != null && !speakDisposable.isDisposed()) {
            speakDisposable.dispose();
        }
    }

    protected void registerHeadsetReceiver() {
        Logger.logVerboseTagged("RadioSingalPresenter", "registerHeadsetReceiver()");

        // Releasing first keeps at most one HeadsetPlugReceiver; because unregisterHeadsetReceiver
        // nulls the field, a new receiver is built on every call.
        unregisterHeadsetReceiver();
        if (headsetReceiver == null) {
            headsetReceiver = new HeadsetPlugReceiver(true);
        }
    }

    private void unregisterHeadsetReceiver() {
        Logger.logVerboseTagged("RadioSingalPresenter", "unRegisterHeadsetReceiver");
        if (headsetReceiver != null) {
            headsetReceiver.release();
            headsetReceiver = null;
        }
    }

    public boolean isJoined() {
        return this.joined;
    }

    public void setRoomData(RoomBaseDataModel room) {
        roomData = room;
    }

    private void startSyncLoop(int second) {
        Logger.logWarnTagged("RadioSingalPresenter", "loop loopSecond is " + second);
        // A sync reply with interval 15 while the loop already runs at 15 returns here and keeps
        // the running timer; an interval of 0 or less also leaves the old loop running.
        if (loopSecond == second) {
            return;
        }
        if (second <= 0) {
            return;
        }
        loopSecond = second;
        stopLoopTask();
        // The first tick comes after one full interval, on the main thread. A tick skips the sync
        // when one was issued in the last 5 seconds: with lastSyncTime at 100 s, a tick at 104 s
        // is skipped and one at 106 s syncs.
        loopDisposable = Observable.interval(second, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    if ((System.currentTimeMillis() / 1000) - lastSyncTime > 5) {
                        Logger.logWarnTagged("RadioSingalPresenter", "loop syncAllUser");
                        syncAllUser();
                    }
                }, throwable -> Logger.logWarnTagged("RadioSingalPresenter", "loop" + throwable.getMessage()));
    }

    private void stopLoopTask() {
        if (loopDisposable != null && !loopDisposable.isDisposed()) {
            Logger.logWarnTagged("RadioSingalPresenter", "unsubscribeLoopTask");
            loopDisposable.dispose();
        }
    }

    public void syncAllUser() {
        // Stamped before the request goes out, so the loop's 5 second check counts requests sent,
        // not successful replies.
        lastSyncTime = (System.currentTimeMillis() / 1000);
        syncDisposable = Observable
                .<RadioSignal.DiantaiSyncRsp>create(emitter -> {
                    // A logged-out client syncs with uid 0.
                    long currentUid = 0;
                    if (AccountManager2.getInstance().isAccountValid()) {
                        currentUid = MyUserInfoManager.getInstance().getUid();
                    }

                    RadioSignal.DiantaiSyncRsp res = RadioUtils.syncUserState(currentUid,
                            (int) roomData.getSignalId(), roomData.getRoomId());
                    if (null == res) {
                        emitter.onError(new Throwable("syncAllUser rsp is null"));
                        return;
                    }
                    // A null reply or a nonzero ret both become errors that RetryWithDelay handles
                    // before the final handler just logs.
                    if (res.getRet() != 0) {
                        emitter.onError(new Throwable("syncAllUser rsp ret is " + res.getRet()));
                        return;
                    }
                    emitter.onNext(res);
                    emitter.onComplete();
                })
                .subscribeOn(Schedulers.io())
                .compose(activity.bindToLifecycle())
                .retryWhen(new RetryWithDelay(5, 3, true))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    Logger.logWarnTagged("RadioSingalPresenter", "syncAllUser ts is " + res.getSyncTs() + ", ts_ms is " + res.getSyncTsMs());
                    //get sync_ts, update radios
                    if (res.getSyncTsMs() > lastSyncTsMs) {
                        lastSyncTsMs = res.getSyncTsMs();
                        startSyncLoop(res.getSyncInterval());
                        updateLocalUsers(RadioUser.fromProtoList(res.getMembersList()));
                        updateAnchorState(RadioAnchor.fromProto(res.getAnchor()));
                    }
                }, throwable -> Logger.logVerboseTagged("RadioSingalPresenter", throwable.getMessage()));

    }

    public void updateAnchorState(RadioAnchor anchor) {
        if (anchor == null) {
            return;
        }
        Logger.logVerboseTagged("RadioSingalPresenter", "updateAnchorState");
        this.anchor = anchor;
        // Only the anchor's own client acts on anchor status: status 1 calls enableTalker, which
        // mutes audio, and any other status calls disableTalker, which unmutes it.
        if (isAnchor && anchor.getZuid() == getCurrentUserId()) {
            if (anchor.getStatus() == 1) {
                enableTalker();
            } else {
                disableTalker();
            }
        }
        if (radioView != null) {
            // The room info view is refreshed on every client, anchor or not.
            radioView.showRoomInfo(anchor);
        }
    }

    public void raiseHand() {
        // Mic state 1 raises the hand and 0 lowers it; this goes through updateMicState, not the
        // speaking-state call used by the timer.
        sendUpdateRequest(1);
    }

    public void lowerHand() {
        sendUpdateRequest(0);
    }

    private void cancelSyncTask() {
        // syncDisposable holds only the most recent sync subscription.
        if (syncDisposable != null && !syncDisposable.isDisposed()) {
            syncDisposable.dispose();
        }
    }

    protected void sendUpdateRequest(int status) {
        Observable
                .<RadioSignal.DiantaiUpdateRsp>create(emitter -> {
                    RadioSignal.DiantaiUpdateRsp res = RadioUtils.updateMicState(getCurrentUserId(),
                            (int) roomData.getSignalId(), roomData.getRoomId(), status);
                    if (null == res) {
                        emitter.onError(new Throwable("res为null"));
                        return;
                    }
                    if (res.getRet() != 0) {
                        emitter.onError(new Throwable("res ret 为 " + res.getRet()));
                    }
                    emitter.onNext(res);
                    emitter.onComplete();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindToLifecycle())
                .subscribe(res -> syncAllUser(),
                        throwable -> Logger.logVerboseTagged("RadioSingalPresenter", throwable.getMessage()));
    }

    protected void sendUpdateRequestAsync(int status) {
        Observable
                .<RadioSignal.DiantaiUpdateRsp>create(emitter -> {
                    RadioSignal.DiantaiUpdateRsp res = RadioUtils.updateSpeakingState(getCurrentUserId(),
                            (int) roomData.getSignalId(), roomData.getRoomId(), status);
                    if (null == res) {
                        emitter.onError(new Throwable("res为null"));
                        return;
                    }
                    if (res.getRet() != 0) {
                        emitter.onError(new Throwable("res ret 为 " + res.getRet()));
                    }
                    emitter.onNext(res);
                    emitter.onComplete();
                })
                .subscribeOn(Schedulers.from(getExecutor()))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindToLifecycle())
                .subscribe(res -> syncAllUser(),
                        throwable -> Logger.logVerboseTagged("RadioSingalPresenter", throwable.getMessage()));
    }

    public void fetchApplyList() {
        Observable.<RadioSignal.DiantaiApplyListRsp>create(emitter -> {
            RadioSignal.DiantaiApplyListRsp res = RadioUtils.fetchDiantaiApplyList((int) roomData.getSignalId(), roomData.getRoomId());
            if (null == res) {
                emitter.onError(new Throwable("getRadioApplyList rsp is null"));
                return;
            }
            if (res.getRet() != 0) {
                emitter.onError(new Throwable("getRadioApplyList rsp ret is " + res.getRet()));
                return;
            }
            emitter.onNext(res);
            emitter.onComplete();
        })
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(5, 3, true))
                .compose(activity.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(diantaiApplyListRsp -> {
                    List<RadioUser> applyUsers = RadioUser.fromProtoList(diantaiApplyListRsp.getApplyUsersList());

                    // The field list is cleared and refilled in place while the view gets the
                    // freshly built list; an empty reply clears the field and shows an empty
                    // audience list.
                    RadioSignalPresenter.this.applyUsers.clear();
                    RadioSignalPresenter.this.applyUsers.addAll(applyUsers);
                    if (radioView != null) {
                        radioView.showAudienceList(applyUsers);
                    }
                }, throwable -> Logger.logVerboseTagged("RadioSingalPresenter", throwable.getMessage()));
    }

    @Override
    public int[] getMessageTypes() {
        // The same two types that onBarrageMessage handles.
        int[] types = {801, 130};
        return types;
    }


    protected void onUserJoined(RadioUser radioUser) {
        Logger.logWarnTagged("RadioSingalPresenter", "joinRoom radioUser " + radioUser);
        // joinRoom uses the presenter's own anchor flag. Mute or status 1 calls enableTalker,
        // which mutes audio; otherwise disableTalker unmutes it, so each sync reapplies the user's
        // current state.
        joinRoom(isAnchor);
        if (radioUser.isMute() || radioUser.getStatus() == 1) {
            enableTalker();
        } else {
            disableTalker();
        }
    }

    protected void enableTalker() {      //mute it
        // Skipped while in background so the mute from onBackground holds until onForeground
        // reapplies state.
        if (talker != null && !inBackground) {
            talker.muteAudio();
        }
    }

    protected void disableTalker() {    //unmute it
        if (talker != null && !inBackground) {
            talker.unmuteAudio();
        }
    }


    public void joinRoom(boolean isAnchor) {
        Logger.logWarnTagged("RadioSingalPresenter", "joinRoom()");
        // Only a non-null talker that has not joined yet performs the join, but joined is set true
        // in every case, so a call made while talker is null also blocks later joins until
        // leaveRoom or destroyEngine clears it.
        if (talker != null && !joined) {
            if (!isAnchor) {
                // Only audience clients watch the headset and announce the join with a sticky
                // event, which removeStickyEvent clears on leave or destroy.
                registerHeadsetReceiver();
                EventBus.getDefault().postSticky(new EventClass.RadioJoinedEvent());
            }
            RoomConfig conf = roomData.getConf();
            talker.joinRoomWithServer(isAnchor, roomData.getSignalId(), conf.getHost(), conf.getPort(), conf.getToken());
            talker.startSpeakingMonitor();
            talker.onResult(!headsetPlugged);
            startHeartBeat();
            radioView.onSpeakerStop();
        }
        this.joined = true;
    }

    public void leaveRoom() {
        // Mirrors joinRoom; the sticky event and the joined flag are cleared even when nothing was
        // joined.
        if (talker != null && joined) {
            unregisterHeadsetReceiver();
            talker.stopSpeakingMonitor();
            talker.leaveRoom();
            radioView.onRoomJoined();
        }

        removeStickyEvent();
        this.joined = false;
    }

    public void pauseEngine() {
        if (talker != null) {
            talker.pause();
        }
    }

    private void removeStickyEvent() {
        // Clears the sticky RadioJoinedEvent so later subscribers do not see a join that has
        // ended.
        EventClass.RadioJoinedEvent event = EventBus.getDefault().getStickyEvent(EventClass.RadioJoinedEvent.class);
        if (event != null) {
            EventBus.getDefault().removeStickyEvent(event);
        }
    }

    protected void destroyEngine() {
        // Clearing joined first and nulling talker below make the teardown one-way for the engine:
        // joinRoom, the mute helpers, the headset handlers and pauseEngine all skip the engine
        // once talker is null.
        joined = false;

        if (talker != null) {
            Logger.logVerboseTagged("RadioSingalPresenter", "destroyEngine");
            unregisterHeadsetReceiver();
            talker.stopSpeakingMonitor();
            talker.leaveRoom();
            talker.disableFaceBeauty();
            talker = null;
            radioView.onRoomJoined();
            stopHeartBeat();
            // The report timer is stopped and speaking cleared, so a later code 24 starts fresh; a
            // pending delayed stop is disposed in onDestroy, not here.
            cancelSpeakTimer();
            speaking = false;
        }
        removeStickyEvent();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventClass.AnchorEvent.IdHolder event) {
        Logger.logWarnTagged("RadioSingalPresenter", "SwitchAnchor");
        // On an anchor switch the latest sync and the periodic loop are stopped before the
        // onReleased hook runs.
        cancelSyncTask();
        stopLoopTask();
        onReleased();
    }

    /**
     * Empty hook for subclasses, called after sync work is cancelled on an anchor switch.
     */
    protected void onReleased() {

    }

    public long getCurrentUserId() {
        // Returns 0 when the account is not valid, which findRadioUser treats as no user.
        long uuid = 0;
        if (AccountManager2.getInstance().isAccountValid()) {
            uuid = MyUserInfoManager.getInstance().getUid();
        }
        return uuid;
    }

    protected RadioUser findRadioUser(List<RadioUser> radioUsers, long uuid) {
        // Ids of zero or less return null. Otherwise each entry is compared with
        // MyUserInfoManager's uid, the uuid argument serving only the positive check, and the
        // first match is returned.
        if (uuid <= 0) {
            return null;
        }
        for (RadioUser s : radioUsers) {
            if (s.getUid() == MyUserInfoManager.getInstance().getUid()) {
                return s;
            }
        }
        return null;
    }

    public boolean hasCurrentUser() {
        return currentUserFound;
    }

    public RadioUser getCurrentUser() {
        return currentUser;
    }

    public void setCurrentUser(RadioUser currentUser) {
        this.currentUser = currentUser;
        if (currentUser != null) {
            Logger.logWarnTagged("RadioSingalPresenter", " setCurrentUser current is Speaking ");
        }
        // The shared speaking flag follows whether the current user is on the mic: true for any
        // non-null user.
        RadioSpeakingManager.getInstance().setSpeaking(currentUser != null);
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {
        // Unregistering from EventBus first stops events during teardown; destroyEngine then
        // leaves the room, and the remaining calls dispose every timer and subscription, including
        // the delayed stop and the sync loop.
        EventBus.getDefault().unregister(this);
        unregisterHeadsetReceiver();
        if (null != executor) {
            executor.shutdown();
        }
        destroyEngine();
        cancelSpeakTimer();
        stopLoopTask();
        cancelSyncTask();
        cancelStopSpeak();
        stopHeartBeat();
        removeStickyEvent();
    }

    @Override
    public void onStart() {

    }
}
