/*
 * Runs the caller side of a paid one-to-one video call. start() stores the order in the static
 * sSession and launches the activity, which rings, sends the invite and reacts to LineEvent codes
 * posted on the EventBus. Once a call connects, startTalk starts the presenter heartbeat, shows
 * the in-call controls and ticks a one-second countdown against the presenter's remaining time;
 * the countdown prompts renewal at 60 and 30 seconds left and closes the order at zero. Hang-ups
 * and cancellations close the order through DatingChatPresenter with a CloseType, then either blur
 * the screen or finish after a short waiting message. destroy leaves any active call and clears
 * the shared static state.
 */
package com.evteria.live.videochat.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.log.Logger;
import com.common.thread.MainThreadHandler;
import com.common.utils.PreferenceUtils;
import com.common.utils.ServiceLocator;
import com.common.utils.rx.RetryWithDelay;
import com.common.utils.rx.RxUtils;
import com.common.view.dialog.CommonAlertDialog;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.account.UserRepository;
import com.mi.live.data.user.User;
import com.mi.live.engine.talker.GalileoTalker;
import com.mi.live.engine.talker.CallStateManager;
import com.evteria.live.call.CallManager;
import com.evteria.live.communication.chat.common.utils.GameCountDownUtils;
import com.evteria.live.communication.chatthread.common.event.ChatThreadEvents;
import com.evteria.live.common.listener.LoadMoreListener;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.fragment.NewReportFragment;
import com.evteria.live.line.event.LineEvent;
import com.evteria.live.line.util.LineDataUtil;
import com.evteria.live.main.R;
import com.evteria.live.proto.Gift.BuyGiftSource;
import com.evteria.live.proto.VideoChat.CloseType;
import com.evteria.live.task.LiveTasks;
import com.evteria.live.task.TaskCallback;
import com.evteria.live.utils.AvatarLoader;
import com.evteria.live.utils.FragmentUtils;
import com.evteria.live.video.BaseLiveActivity;
import com.evteria.live.videochat.api.FastChatOrderModel;
import com.evteria.live.videochat.presenter.DatingChatPresenter;
import com.evteria.live.videochat.util.BlurredImageLoader;
import com.evteria.live.videochat.util.DialogHelper;
import com.evteria.live.videochat.util.RingingPlayer;
import com.evteria.live.videochat.fragment.VideoChatOrderEvaluationFragment;
import com.evteria.live.videochat.view.DatingChatGuideView;
import com.evteria.live.videochat.view.DatingChatMoreView;
import com.evteria.live.videochat.view.DatingChatRenewViewGroup;
import com.evteria.live.videochat.view.DatingChatTopView;
import com.evteria.live.videochat.view.InviteView;
import com.evteria.live.videochat.view.PTPLineView;
import com.evteria.live.videochat.view.VideoChatController;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class GuestChatActivity extends BaseLiveActivity implements TaskCallback
        , DatingChatMoreView.MoreActionListener, InviteView.GuestActionListener
        , VideoChatController, DatingChatTopView.TopViewCallback {

    /**
     * Intent extra carrying the anchor uid; initIntentData does nothing unless it holds a positive
     * value.
     */
    private static final String KEY_ANCHOR_ID = "key_anchor_id";

    /**
     * Set true once onCreate has finished setting up, and cleared again when a connected call ends
     * or in destroy.
     */
    public static boolean sIsRunning = false;

    /**
     * Set at the very start of onCreate and cleared in destroy, so it spans the whole activity
     * lifetime.
     */
    public static boolean sIsAlive = false;

    /**
     * Order session shared between start() and the activity instance; it is replaced by matching
     * NoDisturbTarget events and set to null in destroy.
     */
    static FastChatOrderModel sSession;

    /**
     * Set by the first onProgress call; while it is non-null, later onProgress calls only stop the
     * ringing.
     */
    Disposable mWaitingDisposable;

    /**
     * The running one-second countdown; while it is not disposed, onOrderUpdated leaves it alone.
     */
    Disposable mCountDownDisposable;

    // 邀请信息视图
    InviteView mInviteView;
    // 底部按钮容器
    View mGuestActionContainer;

    /**
     * Inflated lazily from a ViewStub by initLineView on the first call-state event, so it stays
     * null until then.
     */
    PTPLineView mLineView;

    /**
     * Insufficient-balance dialog, built once by disableOrientationListener and reused on later
     * calls.
     */
    CommonAlertDialog mNotEnoughDialog;

    ImageView mGiftIcon;
    TextView mDatingRenewText;
    ImageView mMoreIcon;
    ImageView mRenewIcon;
    TextView mRemainTimeText;
    View mRenewContainer;
    TextView mChatTimeText;
    TextView mRenewPriceText;

    /**
     * Shows a blurred copy of the user's own avatar once a connected call has ended.
     */
    ImageView mEndChatBlurBg;

    /**
     * Full-screen renew guide, added to mMainContainer by showRenewGuide and removed by
     * removeRenewGuide.
     */
    DatingChatGuideView mGuideView;
    DatingChatTopView mTopView;

    RelativeLayout mMainContainer;

    /**
     * Starts as a placeholder holding only the uid, then is replaced by the full profile from
     * loadAnchorUser.
     */
    User mAnchorUser;
    /**
     * Seconds counted by the countdown since talking began; remaining time shown is the
     * presenter's remaining time minus this value.
     */
    long mLinkedTime;

    /**
     * Volatile because onEvent(LineEvent) uses the POSTING thread mode and may run on whichever
     * thread posted the event.
     */
    volatile boolean mCallConnected = false;
    /**
     * Set by the LineEvent case that also calls onProgress(5).
     */
    private boolean mCalledCancelled = false;
    /**
     * Last mute state from the more menu; each newly created more view is shown with it.
     */
    private boolean mMuted = false;
    /**
     * Wall-clock millis when startTalk ran; getElapsedSeconds measures from here.
     */
    private long mCallStartTime;

    // presenters
    DatingChatPresenter mPresenter;

    /**
     * Disposed by showRenewView when still active.
     */
    private Disposable mRenewGuideDisposable;
    /**
     * Created anew on each click of the more icon; handleQuit and showEndChatBlur check it.
     */
    DatingChatMoreView mMoreView;

    /**
     * Stores the order before launching because onCreate, initViews and initIntentData read
     * sSession directly, so the activity must be opened through this method. NEW_TASK is required
     * when starting an activity from the application context, and REORDER_TO_FRONT brings an
     * existing instance forward.
     */
    public static void start(FastChatOrderModel orderSession) {
        Intent intent = new Intent(ServiceLocator.getApplication(), GuestChatActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra(KEY_ANCHOR_ID, orderSession.getToId());
        sSession = orderSession;
        ServiceLocator.getApplication().startActivity(intent);
    }

    /**
     * Restarts the countdown only when none is running and the order's duration2 is still ahead of
     * the elapsed count; for example, duration2 600 with mLinkedTime 300 restarts it, while 300
     * with 300 does not.
     */
    public void onOrderUpdated(FastChatOrderModel orderSession) {
        if (mCountDownDisposable != null && !mCountDownDisposable.isDisposed()) {
            return;
        }
        if (orderSession.getDuration2() > mLinkedTime) {
            startCountDown();
        }
    }

    @Override
    public boolean isAutoRotateAllowed() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        sIsAlive = true;
        // Both window flags are added before super.onCreate so the call screen can show over the
        // lock screen and stay awake while ringing.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        super.onCreate(savedInstanceState);
        GameCountDownUtils.stopCountDown();

        setContentView(R.layout.guest_chat_layout);

        // The order matters: initViews binds mInviteView and the renew group, which initIntentData
        // then fills.
        resetState();
        initViews();
        initIntentData();

        sIsRunning = true;
        setStatusColor(this, false);

        RingingPlayer.playRinging(this);
        // mAnchorUser is dereferenced here, so the intent must carry a positive anchor uid or
        // initIntentData leaves it null.
        Logger.logVerboseTagged("GuestChatActivity", "onCreate, anchor Id is " + mAnchorUser.getUid());
        // The presenter is created after the invite has been sent; the click handlers and
        // LineEvent handlers reach it only later.
        mPresenter = new DatingChatPresenter(this, this, sSession, false);
        addPresent(mPresenter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the anchor profile on every resume, so the invite and top views pick up fresh
        // user data.
        loadAnchorUser();
        mLineView.resumeFromBackground();
    }

    /**
     * Clears the call flags so a new call starts unconnected, not cancelled and not muted.
     */
    private void resetState() {
        mCallConnected = false;
        mCalledCancelled = false;
        mMuted = false;
        mLinkedTime = 0;
        mCallStartTime = 0;
    }

    /**
     * Builds the placeholder user, reports the session to the voice layer, sends the invite and
     * prepares the room data for the gift panel.
     */
    private void initIntentData() {
        mCalledCancelled = false;
        // 创建邀请时传递的 ANCHOR ID，这个 ID 是用于创建邀请的基本资料
        long uid = getIntent().getLongExtra(KEY_ANCHOR_ID, -1);
        if (uid > 0L) {
            mAnchorUser = new User(uid, "", 0, 0L, 0);
            mInviteView.setUser(mAnchorUser);

            LineDataUtil.sendInfoToVoip(3,
                    new LineDataUtil.KeyValue("notifyLiveId", sSession.getRoomId()),
                    new LineDataUtil.KeyValue("sessionkey", sSession.getOrderId()),
                    new LineDataUtil.KeyValue("anchorid", (Long) uid));

            CallManager.startInvite(mAnchorUser.getUid(), true, 7);

            // 用于礼物面板初始化设置
            roomData.setUid(uid);
            // The order id needs at least three '_'-separated parts; the room id keeps the first
            // and third, so "a_b_c_d" becomes "a_c".
            String[] array = sSession.getOrderId().split("_");
            roomData.setRoomId(array[0] + "_" + array[2]);
            roomData.setGiftType(BuyGiftSource.ZHIBO_PPL_ROOM);
            EventBus.getDefault().post(new EventClass.GuestChatStartEvent());

            DatingChatRenewViewGroup datingRenewViewGroup = (DatingChatRenewViewGroup) findViewById(R.id.dating_chat_renew_view_group);
            datingRenewViewGroup.setAnchorId(mAnchorUser.getUid());
        }
    }

    @Override
    public void setChatting(boolean isChatting) {
        if (isChatting) {
            mTopView.hideFollowButton();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.LoginEvent event) {
        Logger.logVerboseTagged("GuestChatActivity", "onEventMainThread EventClass.LoginEvent = " + event + "LoginFloatFragment:" + toString());
        // Any login event ends this call screen.
        finish();
    }

    @Override
    public FastChatOrderModel showEmpty() {
        return sSession;
    }

    private void loadAnchorUser() {
        // Fetches the user synchronously on an io thread and turns a null result into an error, so
        // RetryWithDelay(3, "") can retry it; the final error is only logged.
        Observable.create((ObservableOnSubscribe<User>) e -> {
            User user = UserRepository.getUserSync(mAnchorUser.getUid());
            if (user == null) {
                e.onError(new Throwable("user is null"));
                return;
            }

            e.onNext(user);
            e.onComplete();
        })
                .retryWhen(new RetryWithDelay(3, ""))
                .compose(this.bindUntilEvent())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        user -> {
                            // On the main thread, pushes the loaded profile into the invite view,
                            // top view and line view; the line view call needs mLineView to exist
                            // by this point.
                            if (user != null) {
                                mAnchorUser = user;
                                mInviteView.setUser(mAnchorUser);
                                mTopView.bind(mAnchorUser, false);
                                mLineView.setTarget(mAnchorUser);
                            }
                        },
                        throwable -> Logger.logVerboseTagged("GuestChatActivity", throwable.getMessage()));
    }

    private void initViews() {
        mGuestActionContainer = findViewById(R.id.guest_action_container);
        mGiftIcon = (ImageView) findViewById(R.id.iv_gift);
        mDatingRenewText = (TextView) findViewById(R.id.tv_dating_renew);
        mRenewContainer = findViewById(R.id.renew_container);
        mChatTimeText = (TextView) findViewById(R.id.tv_chat_time);
        mRenewPriceText = (TextView) findViewById(R.id.tv_renew_price);
        mMoreIcon = (ImageView) findViewById(R.id.iv_more);
        mRenewIcon = (ImageView) findViewById(R.id.iv_renew);
        mRemainTimeText = (TextView) findViewById(R.id.tv_remian_time);
        mInviteView = (InviteView) findViewById(R.id.invite_view);
        mMainContainer = (RelativeLayout) findViewById(R.id.main_act_container);
        mTopView = (DatingChatTopView) findViewById(R.id.top_view);

        mInviteView.setOnGuestActionCallBack(this);
        mTopView.setDatingChatTopViewCallBack(this);

        mEndChatBlurBg = (ImageView) findViewById(R.id.iv_end_chat_blur_bg);

        DatingChatRenewViewGroup datingRenewViewGroup = (DatingChatRenewViewGroup) findViewById(R.id.dating_chat_renew_view_group);
        datingRenewViewGroup.setUser(MyUserInfoManager.getInstance().getUser());

        mChatTimeText.setText(ServiceLocator.getApplication().getString(R.string.chat_more_five_minute));
        mRenewPriceText.setText("x" + sSession.getConsumeGemCnt());

        // A tap on the main container is handled by GuestChatCloseListener with a reference to
        // this activity.
        mMainContainer.setOnClickListener(new GuestChatCloseListener(this));

        // Each button is throttled to one click per 300 ms so a double tap does not open a panel
        // or send a renewal twice.
        RxUtils.clicks(mGiftIcon)
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe(unused -> showPanel("GIFT_KEY"));

        RxUtils.clicks(mMoreIcon)
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe(
                        unused -> {
                            mMoreView = new DatingChatMoreView(GuestChatActivity.this);
                            mMoreView.show((RelativeLayout) findViewById(R.id.main_act_container), mMuted);
                            mMoreView.setDatingMoreActionListener(GuestChatActivity.this);
                            // The first argument reflects whether the line view currently shows
                            // the audio type.
                            mMoreView.updateEnabled(mLineView.isAudioTypeVisible(), false);
                        });

        RxUtils.clicks(mRenewIcon)
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe(unused -> showRenewView());

        RxUtils.clicks(mDatingRenewText)
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe(unused -> {
                    // Renewal is requested only while the call state is speaking; the request asks
                    // for duration2 plus 300 seconds, for example 600 becomes 900, and the panel
                    // then collapses back to the icon.
                    if (CallStateManager.getInstance().isSpeaking()) {
                        mPresenter.renewOrder(mAnchorUser.getUid(),
                                sSession.getFeedId(),
                                sSession.getConsumeGemCnt(),
                                sSession.getDuration2() + 300, // 一次只续5分钟
                                sSession.getOrderId());
                        showRenewIcon();
                    }
                });
    }

    /**
     * Builds the insufficient-balance dialog on first use: recharge goes to
     * GuestChatConfirmListener and cancel to DialogDismissListener. The dialog is not cancelable,
     * so it can only be dismissed through those buttons.
     */
    public void disableOrientationListener() {
        if (mNotEnoughDialog == null) {
            mNotEnoughDialog = new CommonAlertDialog.Builder(this).create();
            mNotEnoughDialog.setTitle(R.string.account_withdraw_pay_user_account_not_enough);
            mNotEnoughDialog.setMessage(getString(R.string.account_withdraw_pay_video_chat_invite_not_enough_tip));
            mNotEnoughDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.recharge),
                    new GuestChatConfirmListener(this));
            mNotEnoughDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.cancel),
                    new DialogDismissListener(this));
        }
        mNotEnoughDialog.setCancelable(false);
        mNotEnoughDialog.show();
    }

    @Override
    public void close() {
        handleQuit();
    }

    @Override
    public void onAttentionClick() {
        NewReportFragment.openReport(this, mAnchorUser.getUid(), "", "", "yuewan", "anchor");
    }

    @Override
    public void onFollowClick() {
        mPresenter.followUser(mAnchorUser.getUid());
    }

    /**
     * Swaps the renew icon for the expanded renew panel and removes any guide overlay; the
     * countdown calls this at 30 seconds left, and the renew icon calls it on click.
     */
    private void showRenewView() {
        if (mRenewGuideDisposable != null && !mRenewGuideDisposable.isDisposed()) {
            mRenewGuideDisposable.dispose();
        }

        mRenewIcon.setVisibility(View.GONE);
        mRenewContainer.setVisibility(View.VISIBLE);
        removeRenewGuide();
    }

    /**
     * The reverse of showRenewView; the renewal click handler calls it after sending a renewal.
     */
    public void showRenewIcon() {
        mRenewIcon.setVisibility(View.VISIBLE);
        mRenewContainer.setVisibility(View.GONE);
    }

    @Override
    public void onResult(String task, int result, Object... objects) {
        Logger.logErrorTagged("GuestChatActivity", "action " + task + ", errCode " + result + ", objects " + objects);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CallStateManager.CallStateEvent event) {
        if (event != null && event.state != null) {
            // The first event with a state inflates the line view before forwarding, so mLineView
            // is non-null from here on.
            initLineView();
            mLineView.onCallStateEvent(event);
        }
    }

    @Subscribe
    public void onEventMainThread(ChatThreadEvents.NoDisturbTarget event) {
        Logger.logWarnTagged("GuestChatActivity", "onEventMainThread event.model=" + event.target);
        if (sSession.getOrderId().equals(event.target.getOrderId())) {
            Logger.logVerboseTagged("GuestChatActivity", "onEventMainThread Session is equals ");
            if (event.target.getStatus() == 4 &&
                    (event.target.getCloseReason() == CloseType.AUTOREFUND.getValue() ||
                            event.target.getCloseReason() == CloseType.CALLEDUNACCEPTED.getValue() ||
                            event.target.getCloseReason() == CloseType.CALLERUNTEL.getValue())) {
                finish();
                return;
            }
            sSession = event.target;
            onOrderUpdated(sSession);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.OrderEvaluationEvent event) {
        if (event != null) {
            // Opens the evaluation screen for the current order, passing the order id twice, the
            // session details and a fixed label string.
            VideoChatOrderEvaluationFragment.start(this,
                    sSession.getOrderId(),
                    sSession.getToId(), //主播ID
                    sSession.getOrderId(),
                    sSession.getStartTime(),
                    sSession.getToNickName(),
                    sSession.getConsumeGemCnt(),
                    sSession.getRoomId(),
                    "[1\u5bf91\u89c6\u9891\u804a\u5929]1x5\u5206\u949f",
                    "ChatActivity",
                    VideoChatOrderEvaluationFragment.TYPE_GOOD);

        }
    }

    @Override
    public GalileoTalker getTalker() {
        // Needs the line view, so this only works after the first call-state event has inflated
        // it.
        return mLineView.getGalileoTalker();
    }

    @Override
    public void getInviteeIds() {
        disableOrientationListener();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mLineView.pauseInBackground();
    }

    // 初始化Line 的View
    private void initLineView() {
        if (mLineView == null) {
            // The stub can only be inflated once, which is why the null check guards it. startLine
            // runs while the float info container is the parent; the parent is then switched to a
            // GuestChatEmptyLayout.
            mLineView = (PTPLineView) ((ViewStub) findViewById(R.id.st_line)).inflate();
            mLineView.setParentViewGroup((RelativeLayout) findViewById(R.id.float_info_view_container));
            mLineView.startLine(false, null);
            mLineView.setParentViewGroup(new GuestChatEmptyLayout(this, this));
            mLineView.setTarget(mAnchorUser);
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(LineEvent event) {
        Logger.logWarnTagged("GuestChatActivity", "event:" + event);
        switch (event.type) {
            case 2:
                mCallConnected = true;
                startTalk();
                break;

            case 3:
                onLeavingPassive();
                break;

            case 4:
                onProgress(4);
                break;

            case 5:
                mCalledCancelled = true;
                onProgress(5);
                break;

            case 6:
                ServiceLocator.getToastUtil().showToast(ServiceLocator.getApplication().getString(R.string.dating_chat_anchor_busy));
                onProgress(6);
                break;

            case 7:
                onLeavingActive();
                break;

            default:
                break;
        }
    }

    @Override
    public boolean onBackIntercepted() {
        if (handleBackStackFragment()) {
            return true;
        }

        if (hidePanel()) {
            return true;
        }

        if (handleQuit()) {
            return true;
        }

        return super.onBackIntercepted();
    }

    protected void requestUserInfo(long uuid, String roomId) {
        // Skipped once finishing; otherwise announces room entry and runs the enter-room task on
        // the main thread, holding this callback only through a weak reference.
        if (isFinishing()) {
            return;
        }
        EventBus.getDefault().post(new EventClass.EnterRoomEvent());
        MainThreadHandler.execute(LiveTasks.createEnterRoomTask(uuid, 0L, roomId, 0, new WeakReference<>(this)));
    }

    /**
     * An open more menu swallows the press with no dialog. While speaking, a confirm dialog goes
     * to GuestChatStateListener. In all cases the press is consumed, so back never closes the
     * screen directly.
     */
    public boolean handleQuit() {
        if (mMoreView != null && mMoreView.isShowing()) {
            return true;
        }

        if (CallStateManager.getInstance().isSpeaking()) {
            DialogHelper.showConfirmDialog(this,
                    ServiceLocator.getApplication().getString(R.string.guest_chat_quit_comfirm),
                    ServiceLocator.getApplication().getString(R.string.confirm),
                    new GuestChatStateListener(this));
        }
        return true;
    }

    private boolean handleBackStackFragment() {
        // Returns true without popping when the top named fragment is a LoadMoreListener that can
        // still load more. Otherwise it pops the stack but still returns false, so the caller goes
        // on to hidePanel and handleQuit.
        FragmentManager fm = getSupportFragmentManager();
        if (fm.getBackStackEntryCount() > 0) {
            String name = fm.getBackStackEntryAt(fm.getBackStackEntryCount() - 1).getName();
            if (!TextUtils.isEmpty(name)) {
                Fragment fragment = fm.findFragmentByTag(name);
                if (fragment != null && fragment instanceof LoadMoreListener && ((LoadMoreListener) fragment).canLoadMore()) {
                    return true;
                }

                try {
                    FragmentUtils.popBackStack2(this);
                } catch (Exception e) {
                    Logger.logMiLiveThrowable(e);
                }
            }
        }

        return false;
    }

    /**
     * Closes the more view, then blurs the user's own avatar with strength 3 on an io thread and
     * shows it on the main thread. Load errors are dropped, so the background simply stays hidden.
     */
    private void showEndChatBlur() {
        if (mMoreView != null) {
            mMoreView.hide2();
        }

        Observable
                .create((ObservableOnSubscribe<Bitmap>) e -> {
                    Bitmap bitmap = AvatarLoader.loadAvatarBitmap(MyUserInfoManager.getInstance().getUid(),
                            MyUserInfoManager.getInstance().getAvatarId());
                    bitmap = BlurredImageLoader.loadBlurredBitmap(bitmap, 3);
                    e.onNext(bitmap);
                    e.onComplete();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bitmap -> {
                    mEndChatBlurBg.setVisibility(View.VISIBLE);
                    mEndChatBlurBg.setImageBitmap(bitmap);
                }, throwable -> {

                });
    }

    final void cancelCall4() {
        // Leaves the call only when the call state is not idle, after first reporting the current
        // room id to the voice layer.
        if (!CallStateManager.getInstance().isIdle()) {
            Logger.logVerboseTagged("GuestChatActivity", "cancelCall(int mode) mode is ");
            LineDataUtil.sendInfoToVoip(3,
                    new LineDataUtil.KeyValue("notifyLiveId",
                            CallStateManager.getInstance().getRoomId()));
            CallManager.leaveCall(true);
        }
    }

    /**
     * Runs on the LineEvent posting thread once the call connects. It stops ringing, records the
     * start time for billing, starts the heartbeat, swaps the invite view for the call controls,
     * starts the countdown and enters the room; the talker is told last, after the room request.
     */
    private void startTalk() {
        RingingPlayer.stopRinging();
        Logger.logVerboseTagged("GuestChatActivity", "guest start talk with achorId " + mAnchorUser.getUid());
        CallManager.sendEvent(CallStateManager.getInstance().getStartTime(), false, "");
        mCallStartTime = System.currentTimeMillis();

        mPresenter.startHeartBeat();

        mInviteView.setVisibility(View.GONE);
        mGuestActionContainer.setVisibility(View.VISIBLE);
        mTopView.setVisibility(View.VISIBLE);
        startCountDown();
        Observable.timer(5, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> onDelayedStart());
        EventBus.getDefault().post(new EventClass.BooleanStateEvent(false));
        Logger.logWarnTagged("GuestChatActivity", "mMyRoomData.getRoomId() " + roomData.getRoomId());
        requestUserInfo(mAnchorUser.getUid(), roomData.getRoomId());

        mLineView.getGalileoTalker().onTalkStarted();
    }

    private void onDelayedStart() {
    }

    /**
     * Cancels any earlier countdown first so only one ticker runs. Each tick adds one second and
     * renders the remainder as mm:ss; for example, remaining time 300 with mLinkedTime 1 gives
     * 299, which becomes "04" and "59", shown as "04:59". Exact matches at 60, 30 and 0 trigger
     * the renew guide, the renew panel and the timeout.
     */
    private void startCountDown() {
        cancelCountDown();
        mCountDownDisposable = Observable.interval(1, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent())
                .subscribe(longNum -> {
                    mLinkedTime += 1;
                    if (mLinkedTime % 5 == 0) {
                        Logger.logVerboseTagged("GuestChatActivity", "startCountDown hasLinkedTime " + mLinkedTime + " Totol Time " + mPresenter.getRemainingTime() + ", anchor Id is " + mLinkedTime);
                    }

                    String minute = (mPresenter.getRemainingTime() - mLinkedTime) / 60 + "";
                    // Pads only single-digit values, so 4 becomes "04" while 12 stays "12".
                    minute = minute.length() == 1 ? "0" + minute : minute;
                    String second = (mPresenter.getRemainingTime() - mLinkedTime) % 60 + "";
                    second = second.length() == 1 ? "0" + second : second;
                    mRemainTimeText.setText(minute + ":" + second);

                    if (mPresenter.getRemainingTime() - mLinkedTime == 0) { // 结束聊天
                        Logger.logVerboseTagged("GuestChatActivity", "startCountDown datingChatPresenter.getTotolTime() - hasLinkedTime == 0");
                        cancelCountDown();
                        onTimeOut();
                    }

                    if (mPresenter.getRemainingTime() - mLinkedTime == 60) {  // 弹出提醒持续窗口
                        showRenewGuide();
                    }

                    if (mPresenter.getRemainingTime() - mLinkedTime == 30) {  // 弹出提醒持续窗口
                        showRenewView();
                    }
                });
    }

    public void removeRenewGuide() {
        // Removes the guide only while it is attached, so calling this repeatedly or before any
        // guide exists is harmless.
        if (mGuideView != null && mGuideView.getParent() != null)
            mMainContainer.removeView(mGuideView);
    }

    private void showRenewGuide() {
        // The guide is added only while speaking, so no overlay appears once the call has left
        // that state.
        if (!CallStateManager.getInstance().isSpeaking()) {
            Logger.logVerboseTagged("GuestChatActivity", "showRenewGuide is not speaking ");
            return;
        }
        mGuideView = new DatingChatGuideView(this);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        mGuideView.setLayoutParams(params);
        mMainContainer.addView(mGuideView);
        ArrayList<DatingChatGuideView.GuideTip> guideTips = new ArrayList<>(1);
        DatingChatGuideView.GuideTip tip = new DatingChatGuideView.GuideTip();
        String sessionKey = PreferenceUtils.getString(ServiceLocator.getApplication(),
                "order_use_card_session_key", null);
        Logger.logWarnTagged("GuestChatActivity", " usercard sessionKey " + sessionKey);
        // Uses the card wording when the stored preference key matches the current order id, and
        // the normal wording otherwise, including when no key is stored.
        if (sSession.getOrderId().equals(sessionKey)) {
            tip.text = ServiceLocator.getApplication().getString(R.string.continue_chat_card);
        } else {
            tip.text = ServiceLocator.getApplication().getString(R.string.continue_chat);
        }
        tip.anchorView = mRenewIcon;
        guideTips.add(tip);
        mGuideView.showGuides(guideTips);
    }

    private void onTimeOut() {
        Logger.logVerboseTagged("GuestChatActivity", "guest timeOut achorId " + mAnchorUser.getUid());
        if (!mPresenter.isRenewing()) { // 没有在续费，直接销毁页面
            Logger.logVerboseTagged("GuestChatActivity", "guest closeOrder order, anchor id " + mAnchorUser.getUid());
            mPresenter.closeOrder(CloseType.TIMEOUT.getValue(), getElapsedSeconds(), true);
            cancelCall4();
        } else { // 正在续费，5秒后再处理
            Logger.logVerboseTagged("GuestChatActivity", "!!!!!guest is renewint , anchor id " + mAnchorUser.getUid());
            // While a renewal is in progress, the decision is handed to GuestChatTimeoutConsumer
            // five seconds later instead of closing now.
            Observable.timer(5, TimeUnit.SECONDS).compose(this.bindUntilEvent()).subscribe(new GuestChatTimeoutConsumer(this));
        }
    }

    /**
     * Whole seconds since startTalk, rounded down: 61500 ms gives 61. A non-positive difference
     * gives 0.
     */
    final int getElapsedSeconds() {
        long diff = System.currentTimeMillis() - mCallStartTime;
        return diff > 0 ? (int) (diff / 1000) : 0;
    }

    private void cancelCountDown() {
        if (mCountDownDisposable != null && !mCountDownDisposable.isDisposed()) {
            mCountDownDisposable.dispose();
        }
    }

    /**
     * For a caller hang-up after connecting, the order is closed with the elapsed time and the
     * blurred end screen stays up. Before connecting, the order is closed as a caller cancel and
     * the screen finishes through onProgress.
     */
    private void onLeavingActive() {
        Logger.logVerboseTagged("GuestChatActivity", "guest onLeavingActive achorId " + mAnchorUser.getUid());
        if (mCallConnected) {
            mPresenter.stopHeartBeat();
            mPresenter.closeOrder(CloseType.CALLERHUNGUP.getValue(), getElapsedSeconds(), true);
            cancelCountDown();
            showEndChatBlur();
            sIsRunning = false;
        } else {
            mPresenter.closeOrder(CloseType.CALLERCANCEL.getValue(), getElapsedSeconds(), false);
            onProgress(7);
        }
    }

    /**
     * Same flow as onLeavingActive, with the called-side close types; before connecting, both
     * branches report zero seconds and then finish through onProgress(3).
     */
    private void onLeavingPassive() {
        Logger.logVerboseTagged("GuestChatActivity", "guest onLeavingPisitive achorId " + mAnchorUser.getUid());
        if (mCallConnected) {
            mPresenter.stopHeartBeat();
            mPresenter.closeOrder(CloseType.CALLEDHUNGUP.getValue(), getElapsedSeconds(), true);
            cancelCountDown();
            showEndChatBlur();
            sIsRunning = false;
        } else {
            if (mCalledCancelled) {
                mPresenter.closeOrder(CloseType.CALLEDCANCEL.getValue(), 0, false);
            } else {
                mPresenter.closeOrder(CloseType.CALLEDCANCEL.getValue(), 0, false);
            }

            onProgress(3);
        }
    }

    /**
     * Synchronized because it is reached from the LineEvent handler on the posting thread. Only
     * the first call sets the waiting text, which is subscribed on the main thread because it
     * touches a view, and schedules finish two seconds later.
     */
    private synchronized void onProgress(final int resId) {
        RingingPlayer.stopRinging();
        if (mWaitingDisposable != null) {
            return;
        }

        mWaitingDisposable = Observable.create((ObservableOnSubscribe<Object>) e -> mInviteView.setWaitingText(resId))
                .compose(this.bindUntilEvent())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe();

        Observable.timer(2, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> finish());
    }

    @Override
    public void onCancelInvite() {
        RingingPlayer.stopRinging();
        // Leaves the call while still ringing; the resulting leave event is then handled by
        // onEvent.
        CallManager.leaveCall(true);
    }

    @Override
    public void onMuteToggled(boolean isMuted) {
        // Sends the mute flag as JSON {"signal_mute": true/false} with the call start time, then
        // passes the same flag to setVideoEnabled.
        mMuted = isMuted;
        try {
            JSONObject extra = new JSONObject();
            extra.put("signal_mute", isMuted);
            CallManager.sendEvent(CallStateManager.getInstance().getStartTime(), !mLineView.isAudioTypeVisible(), extra.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mLineView.setVideoEnabled(isMuted);
    }

    @Override
    public void onSwitchCamera() {
        // The switch-camera action is handled by resuming the talker.
        mLineView.resumeTalker();
    }

    @Override
    public void onBeautyClicked() {
        showPanel("MAGIC_KEY");
    }

    @Override
    public void destroy() {
        super.destroy();
        sIsAlive = false;
        Logger.logVerboseTagged("GuestChatActivity", "destroy, anchor Id is " + mAnchorUser.getUid());
        // Leaves the call only if it is still in the speaking state.
        if (CallStateManager.getInstance().isSpeaking()) {
            cancelCall4();
        }

        if (mLineView != null) {
            mLineView.release();
        }

        EventBus.getDefault().post(new EventClass.GuestChatDestroyEvent());

        sIsRunning = false;
        sSession = null;

        RingingPlayer.stopRinging();
        // call closeLive
        MainThreadHandler.execute(LiveTasks.createCloseLiveTask(mAnchorUser.getUid(), roomData.getRoomId(), new WeakReference<>(this)));
    }

}
