/*
 * Runs an anchor's wait for a link or PK peer. Inviting a user adds a waiting panel to the
 * container with the peer's name, level icons and avatar, a per-second countdown, stop and close
 * buttons and a 6-second timeout, and posts EventBus events so other UI can react. The fields
 * isWaiting, waitingUser and the disposables hold the state of the current wait, and cancelWaiting
 * tears all of it down. PK callbacks toggle isMicAvailable, which gates inviteAnchor.
 * startLinkTimer fetches a PK match list, and tryLinkNextAnchor takes candidates from waitingQueue
 * and passes each one through real-name verification before inviting it. Orientation and flag
 * events move the panel's margins.
 */
package com.evteria.live.video.presenter;

import com.common.mvp.PresenterEvent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v4.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.log.Logger;
import com.common.mvp.BasePresenter;
import com.common.mvp.PresenterLifecycle;
import com.common.utils.ServiceLocator;
import com.common.utils.rx.RetryWithDelay;
import com.common.utils.rx.RxUtils;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.account.UserRepository;
import com.mi.live.data.level.AccountInfo;
import com.mi.live.data.room.model.RoomBaseDataModel;
import com.mi.live.data.user.User;
import com.mi.live.engine.talker.CallStateManager;
import com.evteria.live.animation.PkUtils;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.call.CallStatusChecker;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.level.utils.LevelBadgeUtils;
import com.evteria.live.level.widget.LevelIconsLayout;
import com.evteria.live.line.listener.LineListener;
import com.evteria.live.line.util.LineDataUtil;
import com.evteria.live.line.view.LinkMicAvatarView;
import com.evteria.live.main.R;
import com.evteria.live.presenter.AliVerifyHelper;
import com.evteria.live.utils.AvatarLoader;
import com.evteria.live.utils.NobleLevelUtils;
import com.evteria.live.utils.UserLevelUtils;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AnchorMicPresenter extends BasePresenter implements PresenterLifecycle, CallStatusChecker {

    //等待操作倒计时
    private static final int MAX_WAITING_SECONDS = 60;

    /**
     * Right and bottom margins of the waiting panel for each orientation. They are converted from
     * dp to px once, when the class loads.
     */
    public static final int MARGIN_RIGHT_PORTRAIT = ServiceLocator.getDisplayInfo().dpToPx(6.67f);
    public static final int MARGIN_BOTTOM_PORTRAIT = ServiceLocator.getDisplayInfo().dpToPx(54.0f);
    public static final int MARGIN_RIGHT_LANDSCAPE = ServiceLocator.getDisplayInfo().dpToPx(53.33f);
    public static final int MARGIN_BOTTOM_LANDSCAPE = ServiceLocator.getDisplayInfo().dpToPx(7.33f);

    /**
     * Supplies the context for level icons, the lifecycle binding of the match-list request and
     * the host for real-name verification.
     */
    private BaseAppActivity activity;

    //等待视图
    View waitingView;

    //启动连麦请求需要的几个数据
    private RoomBaseDataModel roomData;

    private ViewGroup container;
    /**
     * Receives onLineInvite for each invited user whose uid is positive.
     */
    LineListener lineController;

    private LayoutInflater inflater;

    //表示是否正在等待连麦
    boolean isWaiting = false;

    /**
     * The peer currently waited on. A repeat invite for the same uid is ignored while it is set,
     * and cancelWaiting clears it to null.
     */
    User waitingUser;

    //匹配队列
    Queue<User> waitingQueue;

    //倒计时秒数
    int countDownSeconds = MAX_WAITING_SECONDS;

    //等待连麦倒计时
    Disposable countDownDisposable;

    TextView countDownView;

    /**
     * The pending 6-second timeout started by startCountDown for each real invite.
     */
    Disposable timeoutDisposable;

    LevelIconsLayout levelIconsLayout;

    /**
     * The pending match-list fetch. Starting a new fetch disposes the previous one first.
     */
    private Disposable linkTimerDisposable;

    /**
     * False between onPkInviteSent and onPkStart or onPkInviteClosed. While it is false,
     * inviteAnchor refuses with a toast.
     */
    private boolean isMicAvailable = true;

    /**
     * The container must be a ViewGroup, and because updateMargins casts the panel's params, it
     * must lay its children out with RelativeLayout.LayoutParams.
     */
    public AnchorMicPresenter(BaseAppActivity activity, RoomBaseDataModel roomData, View container, LineListener lineController) {
        this.activity = activity;
        this.roomData = roomData;
        this.container = (ViewGroup) container;
        this.lineController = lineController;
        updateMargins(ServiceLocator.getApplication().getResources().getConfiguration().orientation);
        this.inflater = LayoutInflater.from(container.getContext());
        // Registered through a WeakReference, so the registry does not keep the presenter
        // reachable on its own.
        LineDataUtil.addLineState(new WeakReference<CallStatusChecker>(this));
        EventBus.getDefault().register(this);
    }

    @Override
    public boolean isCallActive() {
        // Reports active whenever no wait is in progress. It returns false only while the waiting
        // panel is up.
        return !isWaiting;
    }

    @Override
    public void onDestroy() {
        // Stops the wait state, the timeout, the match-list timer and the panel ticker. The panel
        // itself is not removed from the container.
        super.onDestroy();
        isWaiting = false;
        cancelCountDown();
        cancelLinkTimer();
        // Checked first so that unregister only runs while this object is actually registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (countDownDisposable != null && !countDownDisposable.isDisposed()) {
            countDownDisposable.dispose();
        }
    }

    /**
     * Only a panel that is visible is moved. Portrait uses 6.67dp right and 54dp bottom, while
     * landscape uses 53.33dp right and 7.33dp bottom. Left and top margins are always zeroed.
     */
    public void updateMargins(int orientation) {
        if (waitingView != null && waitingView.getVisibility() == View.VISIBLE) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) waitingView.getLayoutParams();
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                params.setMargins(0, 0, MARGIN_RIGHT_PORTRAIT, MARGIN_BOTTOM_PORTRAIT);
            } else {
                params.setMargins(0, 0, MARGIN_RIGHT_LANDSCAPE, MARGIN_BOTTOM_LANDSCAPE);
            }
            waitingView.setLayoutParams(params);
        }
    }

    /**
     * Loads the user on the io scheduler and turns a null result into an error so that
     * RetryWithDelay retries it. The result is delivered on the main thread to fill the name,
     * level icons and avatar. The stream is dropped at PresenterEvent.DESTROY, and a final failure
     * is only logged.
     */
    private void loadUserAvatar(long uuid) {
        Observable.create(new ObservableOnSubscribe<User>() {
            @Override
            public void subscribe(ObservableEmitter<User> em) throws Exception {
                User user = UserRepository.getUserInfoByUid(uuid);
                if (user == null) {
                    em.onError(new Throwable("user is null"));
                    return;
                }

                em.onNext(user);
                em.onComplete();
            }
        }).retryWhen(new RetryWithDelay(3, ""))
                .compose(this.<User>bindUntilEvent(PresenterEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<User>() {
                    @Override
                    public void accept(User user) throws Exception {
                        if (user != null) {
                            TextView nameTV = (TextView) waitingView.findViewById(R.id.name_tv);
                            nameTV.setText(user.getNickname());
                            showUserLevels(user);
                            // A positive avatar value loads the remote avatar. Otherwise the
                            // avatar view shows a local drawable through an android.resource URI.
                            if (user.getAvatar() > 0) {
                                AvatarLoader.loadAvatar(((LinkMicAvatarView) waitingView.findViewById(R.id.link_mic_avatar)).getAvatarView(), user.getUid(), user.getAvatar(), true);
                            } else {
                                ((LinkMicAvatarView) waitingView.findViewById(R.id.link_mic_avatar)).getAvatarView().setImageURI(getResourceUri(waitingView.getContext(), R.drawable.live_button_pk_normal));
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.logVerboseTagged("ApplyLadderPkPresenter", throwable.getMessage());
                    }
                });
    }

    public Uri getResourceUri(Context context, int resId) {
        Resources r = context.getResources();

        return Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE +
                "://" + r.getResourcePackageName(resId)
                + '/' + r.getResourceTypeName(resId)
                + '/' + r.getResourceEntryName(resId));
    }

    /**
     * Sizes an icon at 80% of its intrinsic size, truncated. For example, a 50x21 px drawable
     * gives 40x16.
     */
    private android.widget.LinearLayout.LayoutParams createIconLayoutParams(int iconRes) {
        Drawable drawable = ServiceLocator.getApplication().getResources().getDrawable(iconRes);
        LinearLayout.LayoutParams layoutParams = new android.widget.LinearLayout.LayoutParams((int) (drawable.getIntrinsicWidth() * 0.8),
                (int) (drawable.getIntrinsicHeight() * 0.8));
        return layoutParams;
    }

    private android.widget.LinearLayout.LayoutParams createDrawableLayoutParams(Drawable drawable) {
        LinearLayout.LayoutParams layoutParams = new android.widget.LinearLayout.LayoutParams((int) (drawable.getIntrinsicWidth() * 0.8),
                (int) (drawable.getIntrinsicHeight() * 0.8));
        return layoutParams;
    }

    /**
     * Builds the icons in a fixed order: the noble icon if the user is noble, then the VIP badge
     * if LevelBadgeUtils says to show it, then the numeric level badge, which is always added. The
     * result replaces whatever levelIconsLayout held. A user with uid 0 or below only clears the
     * layout. levelIconsLayout must already be set, which showWaitWindow does before it loads the
     * avatar.
     */
    private void showUserLevels(User user) {
        if (user != null && user.getUid() <= 0) {
            if (this.levelIconsLayout != null) {
                this.levelIconsLayout.removeAllViews();
            }
            return;
        }
        List<View> levelIconViews = new ArrayList<>();
        if (user.isNoble()) {
            TextView levelIcon = LevelIconsLayout.createIconView(ServiceLocator.getApplication());
            int iconRes = NobleLevelUtils.getNobleIconRes(user.getNobleLevel());
            levelIcon.setBackgroundResource(iconRes);
            levelIcon.setLayoutParams(createIconLayoutParams(iconRes));
            levelIconViews.add(levelIcon);
        }

        Pair<Boolean, Integer> vipPair = LevelBadgeUtils.getVipLevelIcon(user.getVipLevel(), user.isVipFrozen(), false);
        Context context = this.activity;
        // first says whether the VIP badge is shown and second is its drawable resource. The 3dp
        // left margin separates it from the noble icon.
        if (true == vipPair.first) {
            if (context == null) {
                context = ServiceLocator.getApplication();
            }
            TextView levelIcon = LevelIconsLayout.createIconView(context);
            levelIcon.setBackgroundResource(vipPair.second);
            LinearLayout.LayoutParams layoutParams = createIconLayoutParams(vipPair.second);
            layoutParams.setMargins(ServiceLocator.getDisplayInfo().dpToPx(3.0f), 0, 0, 0);
            levelIcon.setLayoutParams(layoutParams);
            levelIconViews.add(levelIcon);
        }

        AccountInfo.LevelInfo levelInfo = UserLevelUtils.getLevelInfo(user.getLevel());
        if (context == null) {
            context = ServiceLocator.getApplication();
        }
        TextView levelIcon = LevelIconsLayout.createIconView(context);
        levelIcon.setText(String.valueOf(user.getLevel()));
        levelIcon.setBackgroundDrawable(levelInfo.levelDrawable);
        // Only VIP levels above 4 that are not frozen get scaled params with a 3dp left and 2dp
        // top margin. Other users keep the params that createIconView gave the badge.
        if (user.getVipLevel() > 4 && !user.isVipFrozen()) {
            LinearLayout.LayoutParams layoutParams = createDrawableLayoutParams(levelInfo.levelDrawable);
            layoutParams.setMargins(ServiceLocator.getDisplayInfo().dpToPx(3.0f), ServiceLocator.getDisplayInfo().dpToPx(2.0f), 0, 0);
            levelIcon.setLayoutParams(layoutParams);
        }
        levelIconViews.add(levelIcon);
        this.levelIconsLayout.setIconViews(levelIconViews);
    }

    /**
     * 显示等待视图
     */
    public void showWaitWindow(User user) {
        // A new wait is only opened while the call state is idle.
        if (!CallStateManager.getInstance().isIdle()) {
            Logger.logVerboseTagged("ApplyLadderPkPresenter", "showWaitWindow is in line");
            return;
        }

        // Re-inviting the uid already waited on is a no-op, so the countdown and timeout are not
        // restarted.
        if (this.waitingUser != null) {
            if (user != null) {
                if (this.waitingUser.getUid() == user.getUid()) {
                    Logger.logWarnTagged("ApplyLadderPkPresenter", "mUser.getUid() == user.getUid()");
                    return;
                }
            }
        }

        // Only real users, with uid above 0, notify lineController and start the 6-second timeout.
        // The uid-0 placeholder from tryLinkNextAnchor skips both steps.
        if (this.lineController != null && user.getUid() > 0) {
            this.lineController.onLineInvite(user);
            startCountDown();
        }

        this.waitingUser = user;

        // If a panel is already up, only the peer info is refreshed. No second view, ticker or
        // button subscription is created.
        if (this.isWaiting) {
            loadUserAvatar(user.getUid());
            Logger.logWarnTagged("ApplyLadderPkPresenter", "showWaitWindow mWaitingView.getParent() != null");
            return;
        }

        // Inflated once and reused across waits. attachToRoot is false because the view is added
        // explicitly and removed again in cancelWaiting.
        if (this.waitingView == null) {
            this.waitingView = this.inflater.inflate(R.layout.user_mic_waiting, this.container, false);
        }
        this.container.addView(this.waitingView);

        this.isWaiting = true;
        TextView linkReqHintTv = (TextView) this.waitingView.findViewById(R.id.link_req_hint_tv);
        linkReqHintTv.setText(ServiceLocator.getApplication().getString(R.string.live_ladder_pk_line_waiting_hint));

        updateMargins(ServiceLocator.getApplication().getResources().getConfiguration().orientation);

        // Restarts the visible countdown from 60 and disposes any earlier ticker, so only one
        // ticker drives the panel.
        countDownSeconds = MAX_WAITING_SECONDS;
        if (countDownDisposable != null && !countDownDisposable.isDisposed()) {
            countDownDisposable.dispose();
        }

        // Must be looked up before loadUserAvatar, because its callback calls showUserLevels.
        levelIconsLayout = (LevelIconsLayout) waitingView.findViewById(R.id.levelIconsContainer);
        loadUserAvatar(user.getUid());

        countDownView = (TextView) waitingView.findViewById(R.id.count_down_tv);
        // Taps on the countdown text are throttled to one per 300 ms.
        RxUtils.clicks(countDownView)
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe(new ApplyLadderStopConsumer(this));

        // Ticks start immediately and then come once a second on the main thread.
        // onBackpressureDrop discards ticks if the consumer falls behind.
        countDownDisposable = Flowable.interval(0, 1, TimeUnit.SECONDS)
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CountDownConsumer(this),
                        new ApplyLadderErrorConsumer(this));

        // Taps on the close icon are throttled to one per 500 ms.
        RxUtils.clicks(waitingView.findViewById(R.id.close_iv))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new ApplyLadderEndConsumer(this));

        // BooleanEvent(false) marks the start of a wait, and cancelWaiting posts the matching
        // BooleanEvent(true).
        EventBus.getDefault().post(new EventClass.BooleanEvent(false));
        EventBus.getDefault().post(new EventClass.SignalEvent());
    }

    /**
     * 取消等待视图
     */
    public void cancelWaiting() {
        // The flag is cleared first, then both timers are stopped. waitingUser is cleared so that
        // the same uid can be invited again. The view is detached but kept for reuse.
        this.isWaiting = false;
        cancelCountDown();
        cancelLinkTimer();
        this.waitingUser = null;
        if (this.waitingView != null) {
            this.container.removeView(this.waitingView);
        }
        if (this.countDownDisposable != null && !this.countDownDisposable.isDisposed()) {
            this.countDownDisposable.dispose();
            this.countDownDisposable = null;
        }
        EventBus.getDefault().post(new EventClass.BooleanEvent(true));
    }

    /**
     * A PK started: its invite is over and the wait for a link ends.
     */
    public void onPkStart() {
        this.isMicAvailable = true;
        if (this.isWaiting) {
            cancelWaiting();
        }
    }

    /**
     * A PK invite went out: no anchor can be invited to link while it is open.
     */
    public void onPkInviteSent() {
        this.isMicAvailable = false;
    }

    /**
     * The PK invite was rejected or cancelled: linking is open again and any wait ends.
     */
    public void onPkInviteClosed() {
        this.isMicAvailable = true;
        if (this.isWaiting) {
            cancelWaiting();
        }
    }

    /**
     * Invite Anchor
     */
    public void inviteAnchor(boolean isAnchor, User user) {
        Logger.logWarnTagged("ApplyLadderPkPresenter", "inviteAnchor " + user.getUid());

        // Refused with a toast while a PK invite is outstanding. Otherwise the call goes to
        // showWaitWindow, which may still return early.
        if (!this.isMicAvailable) {
            ServiceLocator.getToastUtil().showToast(R.string.anchor_mic_not_available);
            return;
        }
        Logger.logWarnTagged("ApplyLadderPkPresenter", "inviteAnchor 2");
        showWaitWindow(user);
        Logger.logWarnTagged("ApplyLadderPkPresenter", "inviteAnchor 3");
    }

    /**
     * Handles only the 6-second timeout, not the visible countdown. Any earlier timeout is
     * disposed, so at most one is pending.
     */
    public void startCountDown() {
        cancelCountDown();

        timeoutDisposable = Observable.timer(6L, TimeUnit.SECONDS)
                .subscribe(new ApplyLadderTimeoutConsumer(this), new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.logVerboseTagged("ApplyLadderPkPresenter", throwable.getMessage());
                    }
                });
    }

    /**
     * Disposes only timeoutDisposable. The visible ticker is countDownDisposable and is stopped
     * separately.
     */
    public void cancelCountDown() {
        if (timeoutDisposable != null && !timeoutDisposable.isDisposed()) {
            timeoutDisposable.dispose();
        }
    }

    /**
     * Re-applies the margins for the current configuration orientation, on the thread that posted
     * the event.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(EventClass.FlagEvent event) {
        if (event == null) {
            return;
        }
        updateMargins(ServiceLocator.getApplication().getResources().getConfiguration().orientation);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventClass.OrientationEvent event) {
        if (event != null) {
            // A true flag means landscape and a false flag means portrait.
            updateMargins(event.flag ? Configuration.ORIENTATION_LANDSCAPE : Configuration.ORIENTATION_PORTRAIT);
        }
    }

    private void cancelLinkTimer() {
        if (this.linkTimerDisposable != null && !this.linkTimerDisposable.isDisposed()) {
            this.linkTimerDisposable.dispose();
        }
    }

    /**
     * Starts a new empty queue, then fetches the match list for the own uid on the io scheduler.
     * With i equal to 0 the fetch runs at once; any other i waits 3 s first. The result reaches
     * PkMatchListConsumer on the main thread along with isAnchor and i, and the stream ends with
     * the activity's lifecycle.
     */
    public void startLinkTimer(boolean isAnchor, int i) {
        this.waitingQueue = new LinkedList<>();
        cancelLinkTimer();
        long timerDelay = 0;
        if (i != 0) {
            timerDelay = 3;
        }
        this.linkTimerDisposable = Observable.timer(timerDelay, TimeUnit.SECONDS)
                .map(new Function<Long, com.evteria.live.proto.LivePk.GetPkMatchListRsp>() {
                    @Override
                    public com.evteria.live.proto.LivePk.GetPkMatchListRsp apply(Long aLong) throws Exception {
                        return PkUtils.getPkMatchList(MyUserInfoManager
                                .getInstance().getUid());
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.activity.bindToLifecycle())
                .subscribe(new PkMatchListConsumer(this, isAnchor, i),
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                Logger.logVerboseTagged("ApplyLadderPkPresenter", throwable.getMessage());
                            }
                        });
    }

    /**
     * Acts only during a wait. After 2 s, PkMatchRetryConsumer runs on the main thread.
     */
    public void endOneLink() {
        Logger.logWarnTagged("ApplyLadderPkPresenter", "endOneLinkProcess 1");
        if (isWaiting) {
            Logger.logWarnTagged("ApplyLadderPkPresenter", "endOneLinkProcess 2");
            Observable.timer(2, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new PkMatchRetryConsumer(this));
        }
    }

    /**
     * Takes the next candidate. When the queue is empty, a refetch is scheduled 3 s later and a
     * placeholder with uid 0 is invited, which shows the panel but sends no line invite. For
     * example, an empty queue gives startLinkTimer(false, 1) and then the uid-0 panel.
     */
    public void tryLinkNextAnchor() {
        User user = this.waitingQueue.poll();
        if (user == null) {
            startLinkTimer(false, 1);
            user = new User(0L, "", 0, 0L, 0);
        }
        Logger.logVerboseTagged("ApplyLadderPkPresenter", "tryLinkAnchor");
        linkAnchor(AccountManager2.getInstance().getUuidAsLong(),
                user.getUid(), this.roomData.getRoomId(), true, user);
    }

    private void linkAnchor(long myUid, long peerUid, String roomId, boolean isAnchor, User user) {
        // The invite goes ahead only when the real-name check passes. Only isAnchor and user are
        // passed on.
        if (AliVerifyHelper.ensureRealNameVerified(this.activity, "")) {
            inviteAnchor(isAnchor, user);
        }
    }
}
