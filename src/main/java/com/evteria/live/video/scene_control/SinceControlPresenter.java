/*
 * Drives the host side of a PK mic invite: it sends invites and cancellations, reacts to pushed
 * accept, decline, cancel and busy messages, and shows a countdown in a view inflated on first
 * use. Pushes arrive through onBarrageMessage, are decoded by PkMicMessageWrapper and handled on
 * the main thread, while room-state, orientation and reset events come in through EventBus
 * subscriber methods. Each path records its outcome in the static SinceStateManager, which
 * rebroadcasts changes as SinceStateEvent. The dialog listeners and countdown callbacks are small
 * package classes that read this presenter's fields, so countDownView, roomData, activity,
 * inviteUser and anchorId are shared with them. The constructor registers with EventBus, and
 * onDestroy3 unregisters it and stops the countdown.
 */
package com.evteria.live.video.scene_control;

import android.content.res.Configuration;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.base.BaseActivity;
import com.common.log.Logger;
import com.common.thread.MainThreadHandler;
import com.common.utils.ServiceLocator;
import com.common.utils.rx.RxUtils;
import com.common.view.dialog.CommonAlertDialog;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.push.BarrageHandler;
import com.mi.live.data.push.model.BarrageMsg;
import com.mi.live.data.room.model.RoomBaseDataModel;
import com.mi.live.data.user.User;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.main.R;
import com.evteria.live.proto.Live.PkAdminInfo;
import com.evteria.live.proto.LivePk.PKMicAcceptMsg;
import com.evteria.live.proto.LivePk.PKMicBusy;
import com.evteria.live.proto.LivePk.PKMicCancelInviteMsg;
import com.evteria.live.proto.LivePk.PKMicDeclineMsg;
import com.evteria.live.video.scene_control.request.SceneLineRequest;
import com.evteria.live.video.smallvideo.utils.CountdownUtils;
import com.evteria.live.view.LinkPKView;

import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 管理Pk连麦邀请、连麦状态及邀请倒计时
 */
public class SinceControlPresenter implements BarrageHandler {

    /**
     * The four margins are converted from dp to pixels once, when the class loads; the SMALL pair
     * is used in portrait and the LARGE pair in any other orientation.
     */
    public static final int SMALL_RIGHT_MARGIN = ServiceLocator.getDisplayInfo().dpToPx(6.67f);
    public static final int SMALL_BOTTOM_MARGIN = ServiceLocator.getDisplayInfo().dpToPx(125f);
    public static final int LARGE_RIGHT_MARGIN = ServiceLocator.getDisplayInfo().dpToPx(53.33f);
    public static final int LARGE_BOTTOM_MARGIN = ServiceLocator.getDisplayInfo().dpToPx(77.33f);
    ViewGroup container;
    RoomBaseDataModel roomData;
    BaseActivity activity;
    /**
     * Taken from the last non-null PkAdminInfo passed to onAdminInfo; a null info keeps the
     * previous value.
     */
    private long adminUuid;
    /**
     * Null until the first startCountDown inflates the stub; hideCountDown and
     * updateCountDownMargin check for null because they can run before that.
     */
    TextView countDownView;
    /**
     * Set by inviteAnchor and read by reinviteAnchor, so reinviteAnchor requires an earlier
     * inviteAnchor call to have set it.
     */
    User inviteUser;
    /**
     * Only one countdown subscription is kept; starting a new one disposes the previous one, and
     * hideCountDown disposes it too.
     */
    Disposable countDownDisposable;
    LinkPKView linkPkView;
    /**
     * Filled only when a RoomStateEvent reports first as true; FinishLineConfirmListener sends it
     * with the finish request.
     */
    long anchorId;

    public SinceControlPresenter(BaseActivity activity, RoomBaseDataModel roomData, ViewGroup container, LinkPKView linkPkView) {
        this.activity = activity;
        this.container = container;
        this.roomData = roomData;
        this.linkPkView = linkPkView;
        // The check avoids a second registration of the same object, which greenrobot EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public void onAdminInfo(PkAdminInfo adminInfo) {
        Logger.logWarnTagged("SinceControlPresenter", "setEnterRoomAnchorState adminInfo is " + adminInfo);
        if (adminInfo != null) {
            adminUuid = adminInfo.getAdminUuid();
        }
    }

    public void showFinishLineDialog() {
        final CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(activity);
        // The message text depends on whether linkPkView reports an ongoing PK.
        builder.setMessage(linkPkView.isPking() ? ServiceLocator.getApplication().getString(R.string.sence_controller_confrim_finish_line_2) : ServiceLocator.getApplication().getString(R.string.sence_controller_confrim_finish_line));
        builder.setPositiveButton(ServiceLocator.getApplication().getString(R.string.ok), new FinishLineConfirmListener(this));
        builder.setNegativeButton(ServiceLocator.getApplication().getString(R.string.cancel), new DismissFinishListener(this));
        // Confirming sends the finish request through FinishLineConfirmListener; cancelling does
        // nothing.
        builder.show2();
    }

    /**
     * Decoding runs on the calling thread, and only the toast, countdown and state work is posted
     * to the main thread. The ext is cast to PkMicExt without a check, so this relies on receiving
     * only the type from getMessageTypes. Types 5 and 10, and unknown types, fall to default and
     * are ignored.
     */
    @Override
    public void onBarrageMessage(BarrageMsg msg, RoomBaseDataModel roomDataModel) {
        final PkMicMessageWrapper pkMicMessage = PkMicMessageWrapper.parse((BarrageMsg.PkMicExt) msg.getMsgExt());
        Logger.logVerboseTagged("SinceControlPresenter", "process pkMicMsg is " + pkMicMessage.getType());
        MainThreadHandler.getHandler().post(() -> {
            String toast = null;
            switch (pkMicMessage.getType()) {
                case 6: {
                    PKMicAcceptMsg acceptMessage = (PKMicAcceptMsg) pkMicMessage.getMessage();
                    // Only an accept of type 1 builds a toast and restarts the countdown from the
                    // beginning: hideCountDown disposes the old one and startCountDown posts a
                    // fresh one. Every accept sets the state to LINE.
                    if (acceptMessage.getType().intValue() == 1) {
                        toast = String.format(ServiceLocator.getApplication().getString(R.string.anchor_accept_wait_another), roomData.getNickName(), acceptMessage.getMicNickname());
                        hideCountDown();
                        startCountDown();
                    }
                    ServiceLocator.getToastUtil().showToast(toast);
                    SinceStateManager.setState(SinceState.LINE);
                    break;

                }
                case 7:
                    PKMicDeclineMsg acceptMessage = (PKMicDeclineMsg) pkMicMessage.getMessage();
                    // Type 1 names the room owner and type 2 names the mic user, both in the same
                    // decline string; other type values leave the toast null.
                    if (acceptMessage.getType().intValue() == 1) {
                        toast = String.format(ServiceLocator.getApplication().getString(R.string.decline_min), roomData.getNickName());
                    } else if (acceptMessage.getType().intValue() == 2) {
                        toast = String.format(ServiceLocator.getApplication().getString(R.string.decline_min), acceptMessage.getMicNickname());
                    }
                    ServiceLocator.getToastUtil().showToast(toast);
                    hideCountDown();
                    SinceStateManager.setState(SinceState.IDLE);
                    break;
                // A cancel, like a decline or a busy reply, ends with the countdown hidden and the
                // state back at IDLE.
                case 8: {
                    PKMicCancelInviteMsg cancelInviteMessage = (PKMicCancelInviteMsg) pkMicMessage.getMessage();
                    toast = String.format(ServiceLocator.getApplication().getString(R.string.anchor1_cancel_line), roomData.getNickName());
                    ServiceLocator.getToastUtil().showToast(toast);
                    hideCountDown();
                    SinceStateManager.setState(SinceState.IDLE);
                    break;
                }
                case 9:
                    PKMicBusy busyMessage = (PKMicBusy) pkMicMessage.getMessage();
                    toast = String.format(ServiceLocator.getApplication().getString(R.string.scene_anchor_isbusy), busyMessage.getNickname());
                    ServiceLocator.getToastUtil().showToast(toast);
                    hideCountDown();
                    SinceStateManager.setState(SinceState.IDLE);
                    break;
                default:
                    break;
            }
        });

    }

    /**
     * 连麦状态变化时隐藏倒计时并更新状态
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.RoomStateEvent event) {
        // A true first means the line is up: the anchor id is taken from the event's time field,
        // the countdown is hidden and the state becomes LINE. A false first only returns the state
        // to IDLE.
        Logger.logVerboseTagged("SinceControlPresenter", "onEventMainThread(EventClass.AnchorLinkEvent event) state is " + event.first);
        if (event != null) {
            if (event.first) {
                if (event.first) {
                    anchorId = event.time;
                }
                hideCountDown();
                SinceStateManager.setState(SinceState.LINE);
            } else {
                SinceStateManager.setState(SinceState.IDLE);
            }
        }
    }

    /**
     * POSTING delivers on the poster's thread; resetLineState works there because hideCountDown
     * posts its view changes to the main thread and disposes at once.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(EventClass.MultiObjectEvent.IdHolder holder) {
        resetLineState();
    }

    /**
     * Sets the state to IDLE and stops and hides the countdown.
     */
    public void resetLineState() {
        SinceStateManager.setState(SinceState.IDLE);
        hideCountDown();
    }

    @Override
    public int[] getMessageTypes() {
        // Registers this handler for barrage type 354 only; onBarrageMessage relies on this when
        // it casts the ext.
        return new int[]{354};
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.SinceStateEvent event) {
        switch (event.state.getState()) {
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventClass.OrientationChangeEvent event) {
        if (event != null) {
            // A true event.flag maps to landscape and a false one to portrait.
            updateCountDownMargin(event.flag ? Configuration.ORIENTATION_LANDSCAPE : Configuration.ORIENTATION_PORTRAIT);
        }
    }

    private void updateCountDownMargin(int orientation) {
        // Before the stub is inflated there is no view to move; initCountDownView applies the
        // current orientation when it inflates the view.
        if (countDownView == null)
            return;
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) countDownView.getLayoutParams();
        // Any orientation other than portrait, including undefined, gets the large margins.
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            layoutParams.setMargins(0, 0, SMALL_RIGHT_MARGIN, SMALL_BOTTOM_MARGIN);
        } else {
            layoutParams.setMargins(0, 0, LARGE_RIGHT_MARGIN, LARGE_BOTTOM_MARGIN);
        }
        countDownView.setLayoutParams(layoutParams);
    }

    public void inviteAnchor(User user) {
        inviteUser = user;
        // getInstance only creates the singleton; the static state checks do not need it.
        SinceStateManager.getInstance();
        // An invite is sent only from IDLE; in any other state the call only stores the user and
        // returns.
        if (SinceStateManager.isIdle()) {
            //更新状态
            SinceStateManager.setState(SinceState.LINE_INVITING);
            SceneLineRequest.runWithRetry(() -> {
                // Result 0 counts as success and leaves the countdown running. Code 5054 and any
                // other code show a toast, then the countdown is hidden and the state goes back to
                // IDLE; for example, a result of 7 shows the generic invite error with "7".
                int result = SceneLineRequest.sendInviteRequest(MyUserInfoManager.getInstance().getUid(),
                        roomData.getUid(), roomData.getRoomId(), inviteUser.getUid(), 1);
                if(result == 0){
                    return;
                } else if(result == 5054){
                    ServiceLocator.getToastUtil().showToast(ServiceLocator.getApplication().getString(R.string.scene_banben_cannot_supprot_pk));
                }else {
                    ServiceLocator.getToastUtil().showToast(ServiceLocator.getApplication().getString(R.string.scene_controller_invite_error,"" + result));
                }
                hideCountDown();
                SinceStateManager.getInstance();
                SinceStateManager.setState(SinceState.IDLE);
            });
            //开始倒计时
            startCountDown();
        }
    }

    /**
     * 开始倒计时
     */
    private void startCountDown() {
        // All view work is posted to the main thread, so inviteAnchor and onBarrageMessage can
        // call this from any thread.
        MainThreadHandler.getHandler().post(() -> {
            initCountDownView();
            // Disposing any running countdown first keeps two countdowns from writing ticks to the
            // same view.
            if (null != countDownDisposable && !countDownDisposable.isDisposed()) {
                countDownDisposable.dispose();
            }
            countDownView.setVisibility(View.VISIBLE);
            final ForegroundColorSpan span = new ForegroundColorSpan(ServiceLocator.getApplication().getResources().getColor(R.color.color_ff2966));
            // Ticks are observed on the main thread; 45 is passed to CountdownUtils, and the tick
            // consumer shows its toast when it sees 1.
            countDownDisposable = CountdownUtils.countdown(45).observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(new CountDownStartConsumer(this)).subscribe(new CountDownTickConsumer(this, span), new CountDownErrorConsumer(this), new CountDownCompleteAction(this));
        });

    }

    private void initCountDownView() {
        // The null check makes inflation happen only once; an inflated ViewStub is removed from
        // its parent and cannot be inflated again.
        if (countDownView == null) {
            ViewStub stub = container.findViewById(R.id.viewstab_scene_count_down);

            RelativeLayout countDownLayout = (RelativeLayout) stub.inflate();
            countDownView = countDownLayout.findViewById(R.id.tv_count_down);
            // throttleFirst passes the first tap in each 500 ms window and drops the rest, so a
            // double tap opens one cancel dialog.
            RxUtils.clicks(countDownView).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new CountDownClickConsumer(this), new CountDownClickErrorConsumer(this));
            // The margins use the resource configuration at inflate time; later changes come
            // through OrientationChangeEvent.
            updateCountDownMargin(ServiceLocator.getApplication().getResources().getConfiguration().orientation);
        }
    }

    private void hideCountDown() {
        // The view reset waits for the main loop, but the dispose below runs at once on the
        // caller's thread, so ticking stops before the text is cleared.
        MainThreadHandler.getHandler().post(() -> {
            if (countDownView != null) {
                countDownView.setText("");
                countDownView.setVisibility(View.GONE);
            }

        });
        if (countDownDisposable != null && !countDownDisposable.isDisposed()) {
            countDownDisposable.dispose();
        }
    }


    /**
     * Opened by a tap on the countdown; confirming calls reinviteAnchor, and cancelling does
     * nothing.
     */
    public void showCancelInviteDialog() {
        final CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(activity);
        builder.setMessage(ServiceLocator.getApplication().getString(R.string.scene_controller_confirm_cancel));
        builder.setPositiveButton(ServiceLocator.getApplication().getString(R.string.ok), new CancelInviteConfirmListener(this));
        builder.setNegativeButton(ServiceLocator.getApplication().getString(R.string.cancel), new DismissCancelListener(this));
        builder.show2();
    }

    /**
     * Sends a cancel-invite for inviteUser, not a new invite. Because LINE_INVITING is set first
     * and IDLE after, two SinceStateEvents are posted from any other state, but only the IDLE one
     * is posted when the state is already LINE_INVITING.
     */
    public void reinviteAnchor() {
        SinceStateManager.setState(SinceState.LINE_INVITING);
        SceneLineRequest.runWithRetry(() -> SceneLineRequest.sendCancelInvite(MyUserInfoManager.getInstance().getUid(),
                roomData.getRoomId(), inviteUser.getUid(), roomData.getUid(), 1));
        SinceStateManager.setState(SinceState.IDLE);
        hideCountDown();
    }


    /**
     * Stops the countdown and unregisters from EventBus; after this, room-state, orientation and
     * reset events no longer reach the presenter.
     */
    @Override
    public void onDestroy3() {
        hideCountDown();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The remaining BarrageHandler lifecycle hooks take no action here.
     */
    @Override
    public void onPause4() {

    }

    @Override
    public void onStop4() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {

    }
}
