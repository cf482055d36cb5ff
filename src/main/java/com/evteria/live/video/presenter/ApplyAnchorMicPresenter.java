/*
 * Drives the viewer's side of a mic link with the anchor. A floating apply button (micView) opens
 * an audio/video choice dialog, then permission and eligibility checks run and a qualification
 * request goes to the server. A successful start invites the host and shows a waiting card with a
 * one-second countdown. The apply button and waiting card are attached to and detached from
 * micLayout and the root container by hand, so most show and hide methods first check the view's
 * parent. EventBus events and barrage message 327 feed the same state; the constructor registers,
 * and onDestroy unregisters and stops the countdown.
 */
package com.evteria.live.video.presenter;

import com.common.mvp.PresenterEvent;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.util.Pair;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.common.base.BaseActivity;
import com.common.log.MyLog;
import com.common.mvp.BasePresenter;
import com.common.permission.PermissionUtils;
import com.common.utils.ServiceLocator;
import com.common.utils.rx.RetryWithDelay;
import com.common.utils.rx.RxUtils;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.account.UserRepository;
import com.mi.live.data.level.AccountInfo;
import com.mi.live.data.milink.PacketSender;
import com.mi.live.data.push.BarrageHandler;
import com.mi.live.data.push.model.BarrageMsg;
import com.mi.live.data.room.model.RoomBaseDataModel;
import com.mi.live.data.user.User;
import com.mi.live.engine.talker.CallStateManager;
import com.mi.milink.sdk.aidl.PacketData;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.call.CallManager;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.fragment.LoginFloatFragment;
import com.evteria.live.init.DynamicLoadManager;
import com.evteria.live.level.utils.LevelBadgeUtils;
import com.evteria.live.level.widget.LevelIconsLayout;
import com.evteria.live.line.util.ConnectionViewerStats;
import com.evteria.live.line.util.LineDataUtil;
import com.evteria.live.line.view.LinkMicAvatarView;
import com.evteria.live.main.R;
import com.evteria.live.presenter.AliVerifyHelper;
import com.evteria.live.proto.Live.CheckMicQualificationReq;
import com.evteria.live.proto.Live.CheckMicQualificationRsp;
import com.evteria.live.statistics.event.params.TrackParams;
import com.evteria.live.utils.AppCommonUtils;
import com.evteria.live.utils.AvatarLoader;
import com.evteria.live.utils.NobleLevelUtils;
import com.evteria.live.utils.UserLevelUtils;
import com.evteria.live.video.scene_control.SinceControlPresenter;
import com.xiaomi.businesslib.statistic.TrackController;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
 * 用户端连麦
 */
public class ApplyAnchorMicPresenter extends BasePresenter implements BarrageHandler {
    private static final String TAG = "ApplyAnchorMicPresenter";

    private BaseAppActivity activity;

    private RoomBaseDataModel roomData;

    private ViewStub micStub;
    FrameLayout micLayout;
    View micView;

    private ViewGroup container;
    private LayoutInflater inflater;

    View waitingView;
    TextView countdownView;
    LevelIconsLayout levelIcons;
    /**
     * Seconds on the waiting countdown; showWaiting resets it to 45 each time a wait starts.
     */
    int countdownSeconds = 45;

    /**
     * Current orientation. adjustMargin reads it to pick the portrait or landscape margin pair,
     * and LandscapeChangeEvent updates it.
     */
    private boolean landscape;

    /**
     * Ticker for the waiting countdown. cancelWaiting disposes and clears it, and onDestroy
     * disposes it if it is still live.
     */
    Disposable countdownSubscription;

    /**
     * Whether the apply button is allowed. Only showMicView sets it; showMicViewIfAllowed,
     * cancelWaiting and startLink read it, and startLink refuses to link while it is false.
     */
    private boolean micViewEnabled = true;
    DialogController controller;
    User user;

    SinceControlPresenter sceneControl;

    /**
     * These margins are converted from dp once, when the class loads, so ServiceLocator's display
     * info must be ready by then.
     */
    public static final int PORTRAIT_MARGIN_RIGHT = ServiceLocator.getDisplayInfo().dpToPx(6.67F);
    public static final int PORTRAIT_MARGIN_BOTTOM = ServiceLocator.getDisplayInfo().dpToPx(54.0F);
    public static final int LANDSCAPE_MARGIN_RIGHT = ServiceLocator.getDisplayInfo().dpToPx(53.33F);
    public static final int LANDSCAPE_MARGIN_BOTTOM = ServiceLocator.getDisplayInfo().dpToPx(7.33F);

    public ApplyAnchorMicPresenter(BaseAppActivity activity, RoomBaseDataModel data, View root, DialogController cc,
                                   SinceControlPresenter sceneControl, boolean isLandscape) {
        this.activity = activity;
        this.roomData = data;
        this.micStub = (ViewStub) root.findViewById(R.id.st_mic_apply);
        this.micLayout = (FrameLayout) root.findViewById(R.id.audience_link_mic_layout);
        this.container = (ViewGroup) root;
        // Inflating the stub right away gives micView a value before any other method runs.
        // landscape is set next because adjustMargin reads it.
        micView = micStub.inflate();
        landscape = isLandscape;
        adjustMargin();
        // Taps within 500 ms of the last accepted tap are dropped, so a quick double tap opens the
        // choice dialog only once.
        RxUtils.clicks(micView)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(o -> requestMic());
        // The button starts out detached from micLayout. Only showMicView(true) or
        // showMicViewIfAllowed puts it back.
        this.micLayout.removeView(micView);
        this.inflater = LayoutInflater.from(root.getContext());

        this.controller = cc;
        this.sceneControl = sceneControl;
        // This pairs with the guarded unregister in onDestroy; the @Subscribe methods receive
        // events only between the two.
        EventBus.getDefault().register(this);
    }

    public View getMicView()    {
        return micView;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.UserEvent userEvent) {
        // A UserEvent with no user is ignored; otherwise the user goes to the scene control as an
        // anchor invite.
        if (userEvent != null && userEvent.user != null) {
            sceneControl.inviteAnchor(userEvent.user);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (countdownSubscription != null && !countdownSubscription.isDisposed()) {
            countdownSubscription.dispose();
        }
    }

    /**********************
     * Barrage Message
     **********************/

    @Override
    public int[] getMessageTypes() {
        // Only type 327 is subscribed. onBarrageMessage checks the type again and does nothing for
        // any other type.
        return new int[]{
                327
        };
    }

    @Override
    public void onBarrageMessage(BarrageMsg msg, RoomBaseDataModel md) {
        MyLog.w(TAG, "process " + msg.getMsgType());
        if (msg.getMsgType() == 327) {
            // Precondition: a 327 message carries a LiveInfoChangeMsgExt, and any other ext type
            // would fail this cast.
            final BarrageMsg.LiveInfoChangeMsgExt liveChgMsgExt = (BarrageMsg.LiveInfoChangeMsgExt) msg.getMsgExt();
            MyLog.w(TAG, "process " + msg.getMsgType() + " LiveInfoChangeMsgExt " + liveChgMsgExt.liveId + " title: " + liveChgMsgExt.title + " room Id: " + roomData.getRoomId());

            // Changes for other rooms are dropped. A non-empty title is posted at once as a
            // StringPairEvent of live id and title, on the thread that delivered the barrage. The
            // rest moves to the main thread through LiveInfoChangeConsumer.
            if (roomData.getRoomId().equals(liveChgMsgExt.liveId)) {
                if (!TextUtils.isEmpty(liveChgMsgExt.title)) {
                    EventBus.getDefault().post(new EventClass.StringPairEvent(liveChgMsgExt.liveId, liveChgMsgExt.title));
                }
                Observable.just("").observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new LiveInfoChangeConsumer(this, liveChgMsgExt), new ErrorIgnoreConsumer(this));
            }
        }
    }

    /**
     * Takes the new title of the live into the room data; an empty title leaves the old one.
     */
    void onLiveInfoChanged(BarrageMsg.LiveInfoChangeMsgExt change) {
        if (!TextUtils.isEmpty(change.title)) {
            roomData.setLiveTitle(change.title);
        }
    }

    public void showMicView(boolean visible) {
        // The flag is stored even when the view is already in the wanted state, so later
        // showMicViewIfAllowed calls follow it.
        micViewEnabled = visible;
        MyLog.w(TAG, "showMicView: " + visible);
        if (visible) {
            // ViewGroup.addView throws for a child that already has a parent, hence the parent
            // checks. Margins and background are re-applied after each attach, because orientation
            // may have changed while the view was detached.
            if (micView.getParent() == null) {
                micLayout.addView(micView);
                adjustMargin();
            }
        } else {
            if (micView.getParent() != null) {
                micLayout.removeView(micView);
            }
        }
    }

    public void showMicViewIfAllowed(boolean becauseOfEvent) {
        // Does nothing while showMicView(false) has turned the button off. When becauseOfEvent is
        // true the view is forced VISIBLE, whether or not it was already attached; otherwise its
        // current visibility is kept.
        if (micViewEnabled) {
            if (micView.getParent() == null) {
                micLayout.addView(micView);
                if (becauseOfEvent) {
                    micView.setVisibility(View.VISIBLE);
                }
                adjustMargin();
            } else {
                if (becauseOfEvent) {
                    micView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Detaches without touching micViewEnabled, so a later showMicViewIfAllowed can bring the
     * button back.
     */
    public void hideMicView() {
        if (micView.getParent() != null) {
            micLayout.removeView(micView);
        }
    }

    public void adjustMargin() {
        MyLog.w(TAG, "adjustMargin isLandscape " + landscape);
        // Both branches cast to RelativeLayout.LayoutParams, so the parents of waitingView and
        // micLayout must be RelativeLayouts. The waiting card moves only while it is visible.
        // micLayout moves while micView is not GONE, with an extra 20 px at the bottom in portrait
        // or on the right in landscape; for example, the portrait bottom becomes
        // PORTRAIT_MARGIN_BOTTOM + 20.
        if (waitingView != null && waitingView.getVisibility() == View.VISIBLE) {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) waitingView.getLayoutParams();
            if (!landscape) {
                lp.setMargins(0, 0, PORTRAIT_MARGIN_RIGHT, PORTRAIT_MARGIN_BOTTOM);
            } else {
                lp.setMargins(0, 0, LANDSCAPE_MARGIN_RIGHT, LANDSCAPE_MARGIN_BOTTOM);
            }
            waitingView.setLayoutParams(lp);
        }
        if (micView != null && micView.getVisibility() != View.GONE) {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) micLayout.getLayoutParams();
            if (!landscape) {
                lp.setMargins(0, 0, 0, PORTRAIT_MARGIN_BOTTOM + 20);
                // Portrait and landscape use different button backgrounds, swapped each time the
                // margins are re-applied.
                micView.setBackground(ServiceLocator.getApplication().getResources().getDrawable(R.drawable.link_anchor_bg_portrait));
            } else {
                lp.setMargins(0, 0, LANDSCAPE_MARGIN_RIGHT + 20, LANDSCAPE_MARGIN_BOTTOM);
                micView.setBackground(ServiceLocator.getApplication().getResources().getDrawable(R.drawable.link_anchor_bg));
            }
            micLayout.setLayoutParams(lp);
        }
    }

    private void loadUser(long uid) {
        // Fetches the user on the io thread. A null user becomes an error so that retryWhen can
        // try again through RetryWithDelay.
        Observable.<User>create(e -> {
            User user = UserRepository.getUser(uid);
            if (user == null) {
                e.onError(new Throwable("user is null"));
                return;
            }
            e.onNext(user);
            e.onComplete();
        }).retryWhen(new RetryWithDelay(3, "")).compose(this.<User>bindUntilEvent(PresenterEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(user -> {
                    if (user != null) {
                        ((TextView) waitingView.findViewById(R.id.name_tv)).setText(user.getNickname());
                        AvatarLoader.loadAvatar(((LinkMicAvatarView) waitingView.findViewById(R.id.link_mic_avatar))
                                .getAvatarView(), user.getUid(), user.getAvatar(), true);
                        fillLevelIcons(user);
                    }
                }, throwable -> MyLog.v(TAG, throwable.getMessage()));
    }

    /**
     * Builds the badge row in a fixed order: the noble badge if the user is noble, then the VIP
     * badge when getVipBadge's first value is true, then the numeric level icon, which is always
     * added last. Example: a noble user at VIP level 5 who is not frozen gets the noble badge, any
     * VIP badge, and a level icon with 3 dp left and 2 dp top margins. At VIP level 4 the level
     * icon keeps its default params.
     */
    private void fillLevelIcons(User user) {
        ArrayList<TextView> icons = new ArrayList<>();
        if (user.isNoble()) {
            TextView iv = LevelIconsLayout.createIconView(ServiceLocator.getApplication());
            iv.setBackgroundResource(NobleLevelUtils.getNobleBadgeRes(user.getNobleLevel()));
            icons.add(iv);
        }
        Pair<Boolean, Integer> vip = LevelBadgeUtils.getVipBadge(user.getVipLevel(), user.isVipFrozen(), false);
        // Falls back to the application context when the activity is null.
        Context context = activity;
        if (true == vip.first) {
            if (context == null) {
                context = ServiceLocator.getApplication();
            }
            TextView iv = LevelIconsLayout.createIconView(context);
            iv.setBackgroundResource(vip.second);
            icons.add(iv);
        }
        AccountInfo.LevelInfo levelInfo = UserLevelUtils.getLevelInfo(user.getLevel());

        context = activity;
        if (context == null) {
            context = ServiceLocator.getApplication();
        }
        TextView iv = LevelIconsLayout.createIconView(context);
        iv.setText(String.valueOf(user.getLevel()));
        iv.setBackgroundDrawable(levelInfo.levelDrawable);
        if (user.getVipLevel() > 4 && !user.isVipFrozen()) {
            LinearLayout.LayoutParams layoutParams =
                    new LinearLayout.LayoutParams(iv.getLayoutParams());
            layoutParams.setMargins(ServiceLocator.getDisplayInfo().dpToPx(3),
                    ServiceLocator.getDisplayInfo().dpToPx(2), 0, 0);
            iv.setLayoutParams(layoutParams);
        }
        icons.add(iv);

        // levelIcons must already have been set by showWaiting.
        levelIcons.setIconViews(icons);
    }

    public void showWaiting(User user) {
        countdownSeconds = 45;
        this.user = user;
        // The card is inflated once and reused, but it is added to container on every call.
        // cancelWaiting must therefore remove it before the next showWaiting, or addView throws
        // for an attached child.
        if (waitingView == null) {
            waitingView = inflater.inflate(R.layout.user_mic_waiting, container, false);
        }
        container.addView(waitingView);
        adjustMargin();
        // Shows a placeholder avatar from the uid, with the current time as the avatar value.
        // loadUser later replaces the avatar, name and badges once the user record arrives.
        AvatarLoader.loadAvatar(((LinkMicAvatarView) waitingView.findViewById(R.id.link_mic_avatar))
                .getAvatarView(), user.getUid(), System.currentTimeMillis(), true);
        loadUser(user.getUid());
        // levelIcons is assigned after loadUser starts. This works because loadUser delivers on
        // the main thread, so when this method runs there the result comes after it returns.
        levelIcons = (LevelIconsLayout) waitingView.findViewById(R.id.levelIconsContainer);
        countdownView = (TextView) waitingView.findViewById(R.id.count_down_tv);
        RxUtils.clicks(countdownView)
                .throttleFirst(300L, TimeUnit.MILLISECONDS)
                .subscribe(new LinkLineConsumer(this));
        // Ticks start at once (0, 1, 2, and so on, one per second). Ticks the main thread cannot
        // take in time are dropped rather than queued.
        countdownSubscription = Flowable.interval(0, 1, TimeUnit.SECONDS)
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CountDownConsumer2(this), new ErrorLogConsumer(this));
        RxUtils.clicks(waitingView.findViewById(R.id.close_iv))
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(new LinkLineRefreshConsumer(this));
        // The apply button is taken off while waiting. MicApplyStateEvent(false) here pairs with
        // the MicApplyStateEvent(true) that cancelWaiting posts.
        if (micView.getParent() != null) {
            micLayout.removeView(micView);
        }

        EventBus.getDefault().post(new EventClass.MicApplyStateEvent(false));
        EventBus.getDefault().post(new EventClass.MicWaitingStartEvent());
    }

    /**
     * Removes the card and stops the ticker, nulling it so that onDestroy and the next cancel see
     * no live subscription. The apply button is re-attached only when beca is false, the button is
     * detached, and micViewEnabled is false.
     */
    public void cancelWaiting(boolean beca) {
        if (waitingView != null) {
            container.removeView(waitingView);
        }
        if (countdownSubscription != null && !countdownSubscription.isDisposed()) {
            countdownSubscription.dispose();
            countdownSubscription = null;
        }
        if (micView != null && !beca && micView.getParent() == null && !micViewEnabled) {
            micLayout.addView(micView);
            adjustMargin();
        }

        EventBus.getDefault().post(new EventClass.MicApplyStateEvent(true));
    }

    public final void sendLinkRequest(int opt) {
        // Acts only while a call is not idle: it sends opt and the room id to the VoIP side,
        // leaves the call and reports the stop. When idle, nothing is sent.
        if (!CallStateManager.getInstance().isIdle()) {
            LineDataUtil.sendInfoToVoip(opt,
                    new LineDataUtil.KeyValue("notifyLiveId", roomData.getRoomId())
            );
            CallManager.leaveCall(true);
            ConnectionViewerStats.reportStop(roomData.getRoomId());
        }
    }

   public void requestMic() {
        applyForMic(0);
    }

    public void applyForMic(int req_time) {
        // A req_time above 2 returns at once; the value is handed to the permission callbacks
        // below.
        if (req_time > 2) {
            return;
        }

        // The checks run in order and each failure stops the flow. Mystery users get a toast and
        // tourists get the login sheet. Then come the camera and audio permission dialogs, then
        // the dynamic library load check.
        if (MyUserInfoManager.getInstance().isMystery()) {
            Toast.makeText(activity, R.string.mystery_live_link_tip, Toast.LENGTH_SHORT).show();
            return;
        } else if (AppCommonUtils.isTourist()) {
            LoginFloatFragment.openFragment(activity, null);
            return;
        }

        //判断权限
        if (!PermissionUtils.checkCamera(ServiceLocator.getApplication())) {
            PermissionUtils.requestPermissionDialog(activity, PermissionUtils.PermissionType.CAMERA
                    , new PermissionRetryCallback(this, req_time));
            return;
        }
        if (!PermissionUtils.checkRecordAudio(ServiceLocator.getApplication())) {
            PermissionUtils.requestPermissionDialog(activity, PermissionUtils.PermissionType.RECORD_AUDIO
                    , new PermissionRetryCallbackAlt(this, req_time));
            return;
        }

        if (!DynamicLoadManager.getInstance().isLoadSuccess()) {
            MyLog.v(TAG, "showSelectDialog when so is not prepared");
            ServiceLocator.getToastUtil().showToast(ServiceLocator.getApplication().getString(R.string.so_is_not_prepared));
            return;
        }

        // Both options dismiss the dialog and run checkMicQualification with the account uid, the
        // anchor uid and the room id. Only the audio choice also tracks a ConnectionRequest event.
        // Each button ignores taps within 500 ms of the last one.
        Dialog dialog = new Dialog(container.getContext());
        dialog.setContentView(R.layout.client_link_mic_choose);
        RxUtils.clicks(dialog.findViewById(R.id.audio_mode_tv))
                .throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(o -> {
            dialog.dismiss();
            checkMicQualification(AccountManager2.getInstance().getUuidAsLong(), roomData.getUid(), roomData.getRoomId(), false);
            trackConnectionRequest();
        });
        RxUtils.clicks(dialog.findViewById(R.id.video_mode_tv))
                .throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(o -> {
            dialog.dismiss();
            checkMicQualification(AccountManager2.getInstance().getUuidAsLong(), roomData.getUid(), roomData.getRoomId(), true);
        });
        dialog.show();
        // The window is set up after show(): a transparent background, pinned to the bottom at
        // full width, with the dim cleared by masking out FLAG_DIM_BEHIND.
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.flags = layoutParams.flags & ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
    }

    private void trackConnectionRequest() {
        TrackController.INSTANCE
                .trackCustom("ConnectionRequest",
                        new TrackParams()
                                .put("anchor_id", roomData.getUid() + "")
                                .put("room_id", roomData.getRoomId())
                                .put("live_type", roomData.getLiveTypeForTrack())
                );
    }

    public void startLink(boolean video) {
        // Refuses to start while the apply button is turned off. The stats tag is "1" for video
        // and "0" for audio.
        if (!micViewEnabled) {
            ServiceLocator.getToastUtil().showToast(R.string.anchor_mic_not_available);
            return;
        }
        ConnectionViewerStats.setTag(video ? "1" : "0");

        User hostUser = roomData.getUser();
        // The steps run in order. The controller is reset and given the local user, the VoIP side
        // gets code 1 with the room id, and the host is invited. Only then is the waiting card
        // shown and the send reported.
        controller.reset();
        controller.setUser(MyUserInfoManager.getInstance().getUser());
        LineDataUtil.sendInfoToVoip(1,
                new LineDataUtil.KeyValue("notifyLiveId", roomData.getRoomId())
        );
        CallManager.startInvite(hostUser.getUid(), video, 2);
        showWaiting(hostUser);
        ConnectionViewerStats.reportSend(roomData.getRoomId());
    }

    public void hideMicViewAnimated() {
        if (micView != null) {
            if (micView.getVisibility() != View.GONE) {
                // Slides the button up by its own height over 200 ms, with the listener running at
                // the end. A GONE button is left as it is.
                micView.animate().translationY(-micView.getHeight()).setDuration(200L).setListener(new RemoveViewOnAnimationEnd(this));
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(EventClass.FlagEvent event) {
        // Any non-null FlagEvent re-applies the margins; the event's contents are not read.
        if (event == null)
            return;
        adjustMargin();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventClass.LandscapeChangeEvent event) {
        // The orientation is stored before adjustMargin runs, so the new margins and background
        // match it.
        if (event != null) {
            landscape = event.flag;
            adjustMargin();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InputStateEvents.KeyboardToggleEvent event) {
        if (event != null) {
            // When isFlag is false, the apply flow starts as if the button had been tapped, with
            // req_time 0.
            if (!event.isFlag) {
                requestMic();
            }
        }
    }

    private void checkMicQualification(final long uuid, final long zuid, final String liveId, final boolean video) {
        // A frozen VIP, or a VIP level below 2, is refused unless the user is noble. For example,
        // a non-noble user at level 1 gets the level toast, while a noble user at level 0 passes.
        // Real-name verification and an idle call state are checked next.
        if (MyUserInfoManager.getInstance().isVipFrozen() && !MyUserInfoManager.getInstance().isNoble()) {
            ServiceLocator.getToastUtil().showToast(R.string.user_vip_frozen_and_not_noble);
            return;
        }
        if (MyUserInfoManager.getInstance().getVipLevel() < 2 && !MyUserInfoManager.getInstance().isNoble()) {
            ServiceLocator.getToastUtil().showToast(R.string.user_link_mic_level_insufficient);
            return;
        }
        if (!AliVerifyHelper.ensureRealNameVerified(activity, "")) {
            return;
        }
        if (!CallStateManager.getInstance().isIdle()) {
            ServiceLocator.getToastUtil().showToast(R.string.close_cur_link_first);
            return;
        }
        // The request is sent synchronously with a 10 * 1000 = 10000 ms timeout, which is why it
        // runs on a new thread. A null reply, or a body that fails to parse, becomes onError.
        Observable.create(e -> {
                CheckMicQualificationReq req = new CheckMicQualificationReq.Builder()
                        .setUuid(uuid)
                        .setZuid(zuid)
                        .setLiveId(liveId)
                        .build();
                PacketData data = new PacketData();
                data.setCommand("zhibo.live.checkmicqualification");
                data.setData(req.toByteArray());
                data.setNeedCached(false);
                PacketData rsp = PacketSender.getInstance().sendSync(data, 10 * 1000);
                if (rsp == null) {
                    e.onError(new Throwable("response is null"));
                    return;
                }
                try {
                    e.onNext(CheckMicQualificationRsp.parseFrom(rsp.getData()));
                    e.onComplete();
                } catch (IOException ex) {
                    ex.printStackTrace();
                    e.onError(ex);
                }
        })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((BaseActivity) (container.getContext())).bindToLifecycle())
                .subscribe(new ApplyMicCheckObserver(this, video));
    }
}
