package com.evteria.live.video.scene_control;

import com.common.log.Logger;
import com.common.thread.MainThreadHandler;
import com.common.utils.ServiceLocator;
import com.common.view.dialog.CommonAlertDialog;
import com.mi.live.data.push.BarrageHandler;
import com.mi.live.data.push.model.BarrageMsg;
import com.mi.live.data.room.model.RoomBaseDataModel;
import com.mi.live.engine.talker.CallStateManager;
import com.evteria.live.call.CallManager;
import com.evteria.live.data.UserListData;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.line.util.LineDataUtil;
import com.evteria.live.main.R;
import com.evteria.live.proto.LivePk.PKMicCancelInviteMsg;
import com.evteria.live.proto.LivePk.PKMicInviteMsg;
import com.evteria.live.statistics.StatisticsManager2;
import com.evteria.live.video.LiveActivity;
import com.evteria.live.video.scene_control.request.SceneLineRequest;
import com.evteria.live.video.smallvideo.utils.CountdownUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Handles the scene-control link-mic barrage messages for one live room. It keeps the invite being
 * handled in pendingInvite, shows the accept/deny dialogs, and answers the server.
 */
public class ScenePresenter implements BarrageHandler {
    private CommonAlertDialog pkInviteDialog;
    public CommonAlertDialog userInviteDialog;
    /**
     * Holds the invite or cancel message being handled. The accept, decline, busy and cancel replies
     * all read their ids from here, and each reply is skipped while it is null.
     */
    InviteInfo pendingInvite = null;
    Disposable subscription;
    RoomBaseDataModel roomModel;
    LiveActivity liveActivity;

    LiveActivity.LiveActivityHandler uiHandler;

    private boolean isPkInviteShowing() {
        return this.pkInviteDialog != null && pkInviteDialog.isShowing();
    }

    /**
     * Registers this presenter on the default EventBus only once, so it can be built again without
     * registering twice. onDestroy3 undoes the registration.
     */
    public ScenePresenter(LiveActivity liveActivity, RoomBaseDataModel roomModel, LiveActivity.LiveActivityHandler uiHandler) {
        this.liveActivity = liveActivity;
        this.roomModel = roomModel;
        this.uiHandler = uiHandler;
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onBarrageMessage(BarrageMsg msg, RoomBaseDataModel roomBaseDataModel) {
        // The cast assumes every message of type 354 (see getMessageTypes) carries a PkMicExt. Any
        // other extension would throw ClassCastException here.
        BarrageMsg.PkMicExt body = (BarrageMsg.PkMicExt) msg.getMsgExt();
        PkMicMessageWrapper wrapper = PkMicMessageWrapper.parse(body);
        Logger.logVerboseTagged("SincePresenter", "process " + wrapper.getType());
        switch (wrapper.getType()) {
            case 5: {
                PKMicInviteMsg inviteMsg = (PKMicInviteMsg) wrapper.getMessage();
                if (isPkInviteShowing()) {
                    final InviteInfo busyInvite = InviteInfo.fromInvite(inviteMsg);
                    SceneLineRequest.runWithRetry(() -> {
                        SceneLineRequest.sendBusyRequest(busyInvite.uuid, busyInvite.liveId, busyInvite.adminUuid, busyInvite.uuid);
                    });
                    break;
                }
                // pendingInvite has to be set before handleInvite runs, because sendBusy inside it
                // replies using pendingInvite's ids.
                pendingInvite = InviteInfo.fromInvite(inviteMsg);
                handleInvite((PKMicInviteMsg) wrapper.getMessage());
            }
                break;
            case 8: {
                PKMicCancelInviteMsg cancelMsg = (PKMicCancelInviteMsg) wrapper.getMessage();
                // The dialog is dismissed first. pendingInvite is then overwritten with the cancel
                // data, so a later reply carries the ids from the cancel message.
                dismissInviteDialog(cancelMsg);
                pendingInvite = InviteInfo.fromCancelInvite(cancelMsg);
            }
                break;
            case 10: {
                stopConnectingAnchor();
            }
                break;
            default:
                break;
        }
    }

    /**
     * Does nothing while the call state is idle. Otherwise it tells VoIP which room is stopping
     * and marks the call as stopped.
     */
    public final void cancelCall3(int mode) {
        if (!CallStateManager.getInstance().isIdle()) {
            Logger.logVerboseTagged("SincePresenter", "cancelCall(int mode) mode is " + mode);
            LineDataUtil.sendInfoToVoip(mode, new LineDataUtil.KeyValue("notifyLiveId", roomModel.getRoomId()));
            CallManager.leaveCall(true);
        }
    }

    /**
     * The dialog and timer appear only when no call is running and a line is allowed. In every
     * other case the inviter gets a busy reply.
     */
    private void handleInvite(PKMicInviteMsg msg) {
        if (CallStateManager.getInstance().isIdle()) {
            if (LineDataUtil.isLineIdle()) {
                showInviteDialog(msg);
                startInviteTimer();
            } else {
                sendBusy();
            }
        } else {
            sendBusy();
        }
    }

    private void startInviteTimer() {
        // Runs a 45-tick countdown on the main thread, and the dialog is driven by the timer
        // consumers. The Disposable is kept so cancelInviteTimer and onDestroy3 can stop it.
        subscription = CountdownUtils.countdown(45).observeOn(AndroidSchedulers.mainThread()).subscribe(new TimerTickConsumer(this), new TimerErrorConsumer(this), new TimerCompleteAction(this), new TimerStartConsumer(this));
    }

    public void resendInvite() {
        // Throws NullPointerException on the io thread if pendingInvite is null. It sends a
        // cancel-invite request with type 2.
        SceneLineRequest.runWithRetry(() -> {
            SceneLineRequest.sendCancelInvite(pendingInvite.adminUuid, pendingInvite.liveId, pendingInvite.micUuid, pendingInvite.uuid, 2);
        });
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause4() {

    }

    @Override
    public void onStop4() {

    }

    /**
     * Safe to call more than once. It skips a null or already disposed subscription.
     */
    final void cancelInviteTimer() {
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
    }

    private void showInviteDialog(PKMicInviteMsg msg) {
        // Only one PK invite dialog at a time; a second invite is ignored while one is showing.
        // An invite arriving while the dialog shows gets a busy reply before reaching here.
        if (pkInviteDialog != null && pkInviteDialog.isShowing()) {
            Logger.logVerboseTagged("SincePresenter", "receive a scenecontrol invite, but has another invite is has not handle");
            return;
        }
        // The VoIP flag is set before the dialog is shown.
        LineDataUtil.setVoipFlag(true);
        String content = String.format(ServiceLocator.getApplication().getString(R.string.scene_controller_invite_anchor1), msg.getAdminNickname(), msg.getMicNickname());
        //弹出对话框
        CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(liveActivity);
        builder.setMessage(content);
        builder.setPositiveButton(ServiceLocator.getApplication().getString(R.string.accept), new AcceptInviteListener(this, msg));
        builder.setNegativeButton(ServiceLocator.getApplication().getString(R.string.deny), new DenyInviteListener(this));
        builder.setCancelable(false);
        // Cancelable is false, so only the accept or deny button, or an explicit dismiss, closes
        // the dialog. The dismiss callback resets state on every path.
        pkInviteDialog = builder.show2();
        pkInviteDialog.setDismissCallback(new ResetDialogListener(this));
    }

    public void showUserInviteDialog(UserListData userListData) {
        if (userInviteDialog != null && userInviteDialog.isShowing()) {
            Logger.logVerboseTagged("SincePresenter", "主播2 receive a scenecontrol invite, but has another invite is has not handle");
            return;
        }

        // The inviter's id, name and live id come from the VoIP info JSON, and the opt* getters
        // return defaults for missing keys. Only inviterName is actually used.
        final JSONObject object = LineDataUtil.getInfoFromVoip();
        long inviterId = object.optLong("key_admin_id");
        String inviterName = object.optString("key_admin_name");
        String liveId = object.optString("notifyLiveId");
        String content = String.format(ServiceLocator.getApplication().getString(R.string.scene_controller_invite_anchor1), inviterName, userListData.userNickname);
        //弹出对话框
        CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(liveActivity);
        builder.setMessage(content);
        builder.setCancelable(false);
        builder.setPositiveButton(ServiceLocator.getApplication().getString(R.string.accept), new ConfirmAcceptListener(this, userListData));
        builder.setNegativeButton(ServiceLocator.getApplication().getString(R.string.deny), new RejectInviteListener(this, userListData));
        userInviteDialog = builder.show2();
        userInviteDialog.setDismissCallback(new MessageClearDialogListener(this));
        //开启计时器
        uiHandler.sendEmptyMessageDelayed(503, 45 * 1000);
    }

    public void dismissUserInviteDialog() {
        if (userInviteDialog != null && userInviteDialog.isShowing()) {
            userInviteDialog.dismiss();
        }
    }

    public void rejectLinkMic(RoomBaseDataModel roomBaseDataModel) {
        EventBus.getDefault().post(new EventClass.MultiObjectEvent(13,
                Long.valueOf(roomBaseDataModel.getUid()),
                LineDataUtil.getMode()));
        StatisticsManager2.getInstance().recordCount("ml_app", "link_mic_reject", 1L);
    }

    public boolean isIdle() {
        // Idle means neither the PK invite dialog nor the user invite dialog is showing.
        return !isPkInviteShowing() && (userInviteDialog == null || !userInviteDialog.isShowing());
    }

    /**
     * The cancel message is not checked against the invite on screen, so any cancel closes the
     * current dialog.
     */
    private void dismissInviteDialog(PKMicCancelInviteMsg msg) {
        if (isPkInviteShowing()) {
            this.pkInviteDialog.dismiss();
        }
    }

    /**
     * Unlike dismissInviteDialog, this also drops the reference. After that isPkInviteShowing is
     * false until a new dialog is built.
     */
    final void dismissPkInviteDialog() {
        if (pkInviteDialog != null && pkInviteDialog.isShowing()) {
            pkInviteDialog.dismiss();
            pkInviteDialog = null;
        }
    }

    public void acceptInvite() {
        if (pendingInvite != null) {
            // The network request runs on io with retries. The activity's line setup is posted to
            // the main thread separately, so it does not wait for the accept to succeed.
            SceneLineRequest.runWithRetry(() -> {
                // The accept is sent with an empty mic live id and type 1.
                SceneLineRequest.sendAcceptInvite(pendingInvite.adminUuid, pendingInvite.micUuid, "", pendingInvite.uuid, pendingInvite.liveId, 1);
            });
            MainThreadHandler.getInstance().post(() -> {
                liveActivity.inviteLineFromScene(pendingInvite.adminUuid, pendingInvite.adminNickname, pendingInvite.micUuid, pendingInvite.micAvatar);
            });
        }
    }

    public void respondInvite(int type) {
        if (pendingInvite != null) {
            SceneLineRequest.runWithRetry(() -> {
                SceneLineRequest.sendDeclineInvite(pendingInvite.adminUuid, pendingInvite.micUuid, "", pendingInvite.uuid, pendingInvite.liveId, type);
            });
        }
    }

    /**
     * Mode two additionally sets the invite flag. After the stop and status events, TimerObserver
     * cancels the call one second later.
     */
    private void stopConnectingAnchor() {
        if (LineDataUtil.isModeTwo()) {
            LineDataUtil.setInviteFlag(true);
        }
        EventBus.getDefault().post(new EventClass.StopLineEvent(1));
        EventBus.getDefault().post(new EventClass.LineStatusEvent(1));
        Observable.timer(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new TimerObserver(this));

        String eventKey = String.format("connection_anchor-stop-%s", roomModel.getRoomId());
        StatisticsManager2.getInstance().recordKeyCount("ml_app", eventKey, 1L);
    }

    public void sendBusy() {
        if (pendingInvite != null) {
            SceneLineRequest.runWithRetry(() -> {
                // pendingInvite.uuid is passed both as uuid and as zuid.
                SceneLineRequest.sendBusyRequest(pendingInvite.uuid, pendingInvite.liveId, pendingInvite.adminUuid, pendingInvite.uuid);
            });
        }
    }

    @Override
    public int[] getMessageTypes() {
        // 354 is the only barrage type routed to onBarrageMessage.
        return new int[]{354};
    }

    @Override
    public void onDestroy3() {
        // Unregisters the EventBus and stops the invite countdown. Dialogs are not dismissed here.
        EventBus.getDefault().unregister(this);
        cancelInviteTimer();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.PairIntEvent event) {
    }

    /**
     * Plain snapshot of an invite or cancel message. fromCancelInvite leaves micAvatar null, and
     * neither factory sets it.
     */
    public static class InviteInfo {
        public int type;
        public long uuid;
        public long adminUuid;
        public String adminNickname;
        public long micUuid;
        public String micAvatar;
        public String micNickname;
        public String liveId;

        public static InviteInfo fromInvite(PKMicInviteMsg in) {
            InviteInfo out = new InviteInfo();
            out.uuid = in.getUuid();
            out.liveId = in.getLiveid();
            out.micUuid = in.getMicUuid();
            out.type = in.getType();
            out.micNickname = in.getMicNickname();
            out.adminUuid = in.getAdminUuid();
            out.adminNickname = in.getAdminNickname();
            return out;
        }

        public static InviteInfo fromCancelInvite(PKMicCancelInviteMsg in) {
            InviteInfo out = new InviteInfo();
            out.uuid = in.getUuid();
            out.adminUuid = in.getAdminUuid();
            out.adminNickname = in.getAdminNickname();
            out.micUuid = in.getMicUuid();
            out.micNickname = in.getMicNickname();
            out.liveId = in.getLiveid();
            out.type = in.getType();
            return out;
        }
    }
}
