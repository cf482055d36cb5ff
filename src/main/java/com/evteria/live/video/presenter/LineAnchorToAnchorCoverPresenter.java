/*
 * Builds and drives the overlay shown while this room is linked with another anchor, plus its PK
 * controls. A RoomStateEvent that starts the link inflates the cover into a container taken from a
 * ViewStub. It wires the enter-room, follow, name and rank taps, then loads the other anchor's
 * profile and PK grading off the main thread. Whether the start-PK button shows depends on the
 * page type, mPKEnable set from outside, mPKStatus (PK running) and isLinking. EventBus events for
 * PK start, PK end, invites, keyboard changes and button show/hide keep these in step. Helper
 * classes in the package read and write this presenter's package-private views, which are null
 * until addCoverView runs.
 */
package com.evteria.live.video.presenter;

import android.app.Dialog;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.base.BaseActivity;
import com.common.log.Logger;
import com.common.mvp.PresenterLifecycle;
import com.common.utils.KeyboardEvent;
import com.common.utils.ServiceLocator;
import com.common.utils.rx.RxUtils;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.account.UserRepository;
import com.mi.live.data.milink.PacketSender;
import com.mi.live.data.user.User;
import com.mi.live.engine.talker.CallStateManager;
import com.evteria.live.animation.PkUtils;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.data.LiveShow;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.fragment.LoginFloatFragment;
import com.evteria.live.incentive.data.IncentiveStore;
import com.evteria.live.line.util.LineDataUtil;
import com.evteria.live.line.view.LiveLineControlViewGroup;
import com.evteria.live.main.R;
import com.evteria.live.michannel.ChannelParam;
import com.evteria.live.proto.LivePk.GetAnchorGradingRsp;
import com.evteria.live.proto.LivePk.GradingInfo;
import com.evteria.live.relation.RelationManager;
import com.evteria.live.scheme.SchemeActivity;
import com.evteria.live.utils.AppCommonUtils;
import com.evteria.live.utils.PasswordVerifier;
import com.evteria.live.video.LiveActivity;
import com.evteria.live.video.WatchActivity;
import com.evteria.live.view.LinkPKView;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主播与主播连麦时显示的覆盖视图及PK控件
 */
public class LineAnchorToAnchorCoverPresenter implements PresenterLifecycle {
    String TAG = "LineAnchorToAnchorCoverPresenter";
    BaseActivity mActivity;
    /**
     * Non-null exactly while a cover is attached. isCoverShowing and the orientation handler test
     * it.
     */
    RelativeLayout mCoverView;
    TextView mMyZoneText;//我的主场
    TextView mFollowText;//关注
    TextView mIntoText;//进入房间
    ImageView mRankImage;//排行榜
    TextView mGuestNameText;//对方主播昵称
    ImageView mStartPkButton;//申请PK
    TextView mCancelPkText;//取消PK
    /**
     * The layout inflated from the ViewStub. The cover is added to and removed from it.
     */
    ViewGroup mContainer;

    long mAnchorUid;//对方主播id
    String mLinkRoomId;//对方主播的房间id
    /**
     * The rank page URL opened by RankClickListener. updateGrading sets it.
     */
    String mRankUrl;
    /**
     * Optional; every caller null-checks it before notifying.
     */
    GradingListener mGradingListener;

    public interface GradingListener {
        public void onGradingLoaded(GradingInfo gradingInfo);

        public void onGradingFailed();
    }

    /**
     * Consulted only for audience pages (WatchActivity).
     */
    boolean mPKEnable = false;
    /**
     * True while a PK is running. hideStartPk sets it and showStartPk clears it.
     */
    boolean mPKStatus = false;

    public void setListener(GradingListener listener) {
        mGradingListener = listener;
    }

    /**
     * Registering here means every instance must later get onDestroy, or EventBus keeps a
     * reference to it. The isRegistered guard avoids EventBus's exception on a second register.
     */
    public LineAnchorToAnchorCoverPresenter(BaseActivity activity, ViewGroup container) {
        mActivity = activity;
        ViewStub viewStubEmptyCoverView = (ViewStub) container.findViewById(R.id.viewStubEmptyCoverView);
        mContainer = (RelativeLayout) viewStubEmptyCoverView.inflate();

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Cached only on audience pages. addCoverView uses it to move the top rank widget.
        if(mActivity instanceof WatchActivity){
            mWatchActivity=(WatchActivity)mActivity;
        }
    }

    private WatchActivity mWatchActivity;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.RoomStateEvent event) {
        // event.first starts or ends the link. event.time carries the other anchor's uid,
        // event.text the room id, and event.second the landscape flag used for the cover layout.
        isLinking = event.first;
        if (event.first) {
            EventBus.getDefault().post(new EventClass.LinkStateEvent(true));
            mAnchorUid = event.time;
            mLinkRoomId = event.text;
            Logger.logVerboseTagged(TAG, "anchor link begin ,micuid is " + mAnchorUid);
            // Must run before the layout changes below, because addCoverView creates
            // mStartPkButton and mCancelPkText.
            addCoverView(event);
            EventBus.getDefault().post(new EventClass.LinkBeginEvent());
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    ServiceLocator.getDisplayInfo().dpToPx(43.0f),
                    ServiceLocator.getDisplayInfo().dpToPx(43.0f)
            );
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            // The button sits LinkPKView.VIEW_HEIGHT plus 76dp above the bottom edge and 10dp from
            // the right, so it stays clear of the PK view.
            layoutParams.bottomMargin = LinkPKView.VIEW_HEIGHT + ServiceLocator.getDisplayInfo().dpToPx(76.0f);
            layoutParams.rightMargin = ServiceLocator.getDisplayInfo().dpToPx(10.0f);
            mStartPkButton.setLayoutParams(layoutParams);

            RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) mCancelPkText.getLayoutParams();
            // Puts the cancel text 30dp above mid-screen. On a 1920px-tall screen with 30dp =
            // 90px, the top margin is 960 - 90 = 870px.
            rlp.topMargin = (int) (0.5 * ServiceLocator.getDisplayInfo().getScreenHeight()) - ServiceLocator.getDisplayInfo().dpToPx(30f);

            // The anchor side needs a pending invite and no VoIP flag. The audience side needs PK
            // enabled and no PK running.
            if ((CallStateManager.getInstance().isInvitePending() && (mActivity instanceof LiveActivity && !LineDataUtil.getVoipFlag()))
                    || (mPKEnable && !mPKStatus && (mActivity instanceof WatchActivity))) {
                mStartPkButton.setVisibility(View.VISIBLE);
            }

        } else {
            Logger.logWarnTagged(TAG, "event.state is false");
            EventBus.getDefault().post(new EventClass.LinkStateEvent(false));
            // isLinking is already false from the first line, so only the cover needs removing.
            removeCoverView();
        }
    }

    /**
     * Set by RoomStateEvent and cleared by endLink. It gates the audience re-show paths.
     */
    boolean isLinking = false;

    public boolean isLinking() {
        return isLinking;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.OrientEvent event) {
        Logger.logVerboseTagged(TAG, "OrientEvent");
        // updateCoverLayout dereferences mCoverView and mIntoText, so orientation changes without
        // a cover are ignored.
        if (mCoverView == null) {
            return;
        }
        updateCoverLayout(event.flag);
    }

    /**
     * Created lazily on the first PK end with value 0. Its two click listeners dismiss it and set
     * it to null, so the next time a fresh one is inflated.
     */
    Dialog mPKDialog;
    /**
     * The invite countdown subscription. It is disposed before a new countdown, in endPk, in
     * resetWaitState and in onDestroy.
     */
    Disposable mDisposable;

    /**
     * 请求PK排行榜等级
     */
    public void requestGrading(final long uid) {
        // Fetches the grading on an io thread and delivers the result on the main thread. Success
        // goes to GradingRspConsumer, errors to ErrorConsumer.
        Observable.fromCallable(new Callable<GetAnchorGradingRsp>() {
            @Override
            public GetAnchorGradingRsp call() throws Exception {
                GetAnchorGradingRsp rsp = IncentiveStore.getAnchorGrading(uid);
                return rsp;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GradingRspConsumer(this),new ErrorConsumer(this));
    }

    public void endLink() {
        // Removing the cover also posts RankVisibilityEvent(false).
        removeCoverView();
        isLinking = false;
    }

    /**
     * PK开始
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.PkStartEvent event) {
        if (event != null) {
            Log.w("PKLog", "PKStartEvent");
            // Stops any invite countdown, hides both PK controls and marks the PK as running.
            hideStartPk();
        }
    }

    /**
     * PK结束
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.PkEndEvent event) {
        if (event != null) {
            Log.w("PKLog", "PKEndEvent");
            // Runs first so the countdown is stopped and the cancel text reset before the
            // re-invite dialog is decided.
            endPk();

            mPKStatus = false;
            // Only a value of 0 offers the "again" dialog. Any other value just resets the
            // controls.
            if (event.value == 0) {
                //重新邀请
                if (CallStateManager.getInstance().isInvitePending() && (mActivity instanceof LiveActivity && !LineDataUtil.getVoipFlag())
                        || (mActivity instanceof WatchActivity && mPKEnable && isLinking)) {
                    if (mPKDialog == null) {
                        View view = LayoutInflater.from(mActivity).inflate(R.layout.link_pk_dialog, null);
                        TextView again = (TextView) view.findViewById(R.id.pk_dialog_again);
                        TextView cancel = (TextView) view.findViewById(R.id.pk_dialog_cancel);
                        again.setOnClickListener(new PkAgainClickListener(this));

                        cancel.setOnClickListener(new PkCancelClickListener(this));
                        mPKDialog = new Dialog(mActivity, R.style.PKDialog);
                        mPKDialog.setContentView(view);
                        mPKDialog.setCanceledOnTouchOutside(true);
                    }
                    mPKDialog.show();
                    if (mActivity instanceof WatchActivity && mPKEnable) {
                        // On the audience side the start button is shown right away as well.
                        // showStartPk resets the wait state first.
                        showStartPk();
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.HidePkButtonEvent event) {
        // Hides the button only when it is visible and no PK is running.
        if (event != null && mStartPkButton != null
                && mStartPkButton.getVisibility() == View.VISIBLE && !mPKStatus) {
            mStartPkButton.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.ShowPkButtonEvent event) {
        // Restores the button only when it is hidden, no PK is running and no invite countdown is
        // showing. The role test matches the one in the PkEndEvent handler.
        if (event != null && mStartPkButton != null
                && mStartPkButton.getVisibility() == View.GONE && !mPKStatus && mCancelPkText.getVisibility() == View.GONE) {
            if ((CallStateManager.getInstance().isInvitePending() && (mActivity instanceof LiveActivity && !LineDataUtil.getVoipFlag())
                    || (mActivity instanceof WatchActivity && mPKEnable && isLinking))) {
                mStartPkButton.setVisibility(View.VISIBLE);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(KeyboardEvent event) {
        Logger.logWarnTagged(TAG, "KeyboardEvent eventType = " + event.eventType);
        // Type 0 hides the start button. Type 1 restores it under the same rule as
        // ShowPkButtonEvent. Other types change nothing.
        switch (event.eventType) {
            case 0:
                if (mStartPkButton != null && mStartPkButton.getVisibility() == View.VISIBLE && !mPKStatus) {
                    mStartPkButton.setVisibility(View.GONE);
                }
                break;
            case 1:
                if (mStartPkButton != null && mStartPkButton.getVisibility() == View.GONE
                        && !mPKStatus && mCancelPkText.getVisibility() == View.GONE) {
                    if ((CallStateManager.getInstance().isInvitePending() && (mActivity instanceof LiveActivity && !LineDataUtil.getVoipFlag())
                            || (mActivity instanceof WatchActivity && mPKEnable && isLinking))) {
                        mStartPkButton.setVisibility(View.VISIBLE);
                    }
                }
                break;
        }
    }

    /**
     * 显示PK邀请等待倒计时
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.MultiFieldEvent event) {
        if (event != null) {
            Log.e("PKLog", "pkInviteEvent");
            final ForegroundColorSpan colorSpan = new ForegroundColorSpan(ServiceLocator.getApplication().getResources().getColor(R.color.color_ff2966));
            mStartPkButton.setVisibility(View.GONE);
            mCancelPkText.setVisibility(View.VISIBLE);
            // The countdown text starts at 45 seconds.
            String time = String.format(mActivity.getString(R.string.pk_waiting), String.valueOf(45));
            SpannableStringBuilder ssb = new SpannableStringBuilder(time);
            // The colour span starts at the first occurrence of "45" in the formatted text and
            // covers its two characters.
            ssb.setSpan(colorSpan, time.indexOf(String.valueOf(45)), time.indexOf(String.valueOf(45)) + String.valueOf(45).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mCancelPkText.setText(ssb);

            mCancelPkText.setOnClickListener(new InviteCancelClickListener(this, event));

            // Disposing the previous timer first keeps two countdowns from updating the same text.
            if (mDisposable != null) {
                mDisposable.dispose();
            }
            // Ticks once per second. take(46) emits 0 through 45, 46 ticks in all.
            // onBackpressureDrop discards ticks while the main thread is behind.
            mDisposable = Flowable.interval(1, TimeUnit.SECONDS).onBackpressureDrop().take(46).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new PkCountdownConsumer(this,colorSpan, event));
        }


    }

    public View getContainer() {
        return mContainer;
    }

    /**
     * PK结束
     */
    public void endPk() {
        // Stops the countdown and shows the start button again for the same roles. On the audience
        // side, only mPKEnable is checked here. The cancel text is hidden and reset to its plain
        // 45-second text, without the colour span.
        Log.e("PKLog", "endPK");
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        if ((CallStateManager.getInstance().isInvitePending() && (mActivity instanceof LiveActivity && !LineDataUtil.getVoipFlag()))
                || (mPKEnable && mActivity instanceof WatchActivity)) {
            if (mStartPkButton != null) {
                mStartPkButton.setVisibility(View.VISIBLE);
            }
        }
        if (mCancelPkText != null) {
            mCancelPkText.setVisibility(View.GONE);
            mCancelPkText.setText(String.format(mActivity.getString(R.string.pk_waiting), String.valueOf(45)));
        }
    }

    /**
     * Brings the PK controls back to a neutral state: countdown stopped, both controls hidden,
     * text reset. showStartPk and hideStartPk both start from here.
     */
    public void resetWaitState() {
        Log.e("PKLog", "endWait");
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        if (mStartPkButton != null) {
            mStartPkButton.setVisibility(View.GONE);
        }
        if (mCancelPkText != null) {
            mCancelPkText.setVisibility(View.GONE);
            mCancelPkText.setText(String.format(mActivity.getString(R.string.pk_waiting), String.valueOf(45)));
        }
    }

    public void showStartPk() {
        Log.e("PKLog", "showStartPKBtn");
        resetWaitState();
        if (mStartPkButton != null) {
            mStartPkButton.setVisibility(View.VISIBLE);
        }
        // After this the button is visible and no PK counts as running.
        mPKStatus = false;
    }

    public void hideStartPk() {
        Log.e("PKLog", "hideStartPKBtn");
        resetWaitState();
        // The start button stays hidden because resetWaitState hid it.
        mPKStatus = true;
    }

    public void setPkEnabled(boolean enabled) {
        mPKEnable = enabled;
    }

    /**
     * Both branches set mPKStatus to the same value again, so the assignment above is only the
     * first of two.
     */
    public void setPkStatus(boolean status) {
        Log.e("PKLog", "setPKStatus " + status);
        mPKStatus = status;
        if (status) {
            hideStartPk();
        } else {
            showStartPk();
        }
    }

    private void addCoverView(EventClass.RoomStateEvent event) {
        Logger.logWarnTagged(TAG, "addView");
        // Clears any existing cover first, so a repeated link event replaces the cover instead of
        // stacking a second one.
        removeCoverView();

        // The fields below are re-pointed at the new cover's views. After removeCoverView they
        // keep pointing at the views of the removed cover.
        mCoverView = (RelativeLayout) mActivity.getLayoutInflater().inflate(R.layout.line_anchor_2_anchor_cover, null);
        mMyZoneText = (TextView) mCoverView.findViewById(R.id.tv_my_zone);
        mFollowText = (TextView) mCoverView.findViewById(R.id.tv_follow);
        mIntoText = (TextView) mCoverView.findViewById(R.id.tv_into);
        mRankImage = (ImageView) mCoverView.findViewById(R.id.rank_iv);
        mGuestNameText = (TextView) mCoverView.findViewById(R.id.tv_guest_name);
        mStartPkButton = (ImageView) mCoverView.findViewById(R.id.imgStartPK);
        mCancelPkText = (TextView) mCoverView.findViewById(R.id.txtCancelPK);

        mStartPkButton.setOnClickListener(new PkInfoClickListener(this));

        // The layout params are set before the view is added to the container.
        updateCoverLayout(event.second);

        mContainer.addView(mCoverView);
        // Stays hidden until AnchorInfoObserver finds the anchor is not yet followed.
        mFollowText.setVisibility(View.GONE);

        if (mActivity instanceof LiveActivity) {
            mMyZoneText.setVisibility(View.GONE);
            mIntoText.setVisibility(View.GONE);

            // On the anchor side the start button needs a pending invite and no VoIP flag.
            if (!LineDataUtil.getVoipFlag() && CallStateManager.getInstance().isInvitePending()) {
                mStartPkButton.setVisibility(View.VISIBLE);
            } else {
                mStartPkButton.setVisibility(View.GONE);
            }
        }

        if (mActivity instanceof WatchActivity) {
            //观众
            if (event.second) {
                // event.second is the landscape flag, so audiences get no enter button in
                // landscape.
                mIntoText.setVisibility(View.GONE);
            } else {
                mIntoText.setVisibility(View.VISIBLE);
            }

            // When PK is disabled, the button keeps whatever visibility the inflated layout gave
            // it.
            if (mPKEnable) {
                if (mPKStatus) {
                    hideStartPk();
                } else {
                    showStartPk();
                }
            }
        }

        // throttleFirst ignores repeat taps within 500ms. Without a room id, the tap does nothing.
        RxUtils.clicks(mIntoText).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(
                obj -> {
                    if (!TextUtils.isEmpty(mLinkRoomId)) {
                        enterAnchorRoom();
                    }
                },
                throwable -> {
                }
        );

        RxUtils.clicks(mFollowText).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(
                obj -> {
                    // Following needs a valid account outside guest mode. Otherwise the login
                    // float is opened.
                    if (AccountManager2.getInstance().isAccountValid() && !PacketSender.getInstance().isGuestMode()) {
                        requestFollowStatus();
                    } else {
                        LoginFloatFragment.openFragment((BaseAppActivity) mActivity, null);
                    }
                },
                throwable -> {
                }
        );

        RxUtils.clicks(mGuestNameText).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(
                obj -> EventBus.getDefault().post(new EventClass.MultiObjectEvent(1, mAnchorUid, null)),
                throwable -> {
                }
        );

        //请求PK排行榜等级
        Observable.fromCallable(new Callable<GetAnchorGradingRsp>() {
            @Override
            public GetAnchorGradingRsp call() throws Exception {
                // event.time is the same uid the handler just stored in mAnchorUid.
                GetAnchorGradingRsp rsp = IncentiveStore.getAnchorGrading(event.time);
                return rsp;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AnchorGradingConsumer(this), new PkGradingErrorConsumer(this));
        // Relies on mAnchorUid having been set by the RoomStateEvent handler before addCoverView
        // ran.
        loadAnchorInfo();
        mRankImage.setOnClickListener(new RankClickListener(this));
        if(mWatchActivity!=null) {
            // Only on audience pages, where mWatchActivity was cached in the constructor.
            mWatchActivity.updateWidgetPos(R.id.watch_top_rank_view,mWatchActivity.getResources().getDimensionPixelOffset(R.dimen.view_dimen_160));
        }
    }

    /**
     * A null gradingInfo changes nothing and posts nothing. Otherwise the icon shows only when the
     * isLinking argument is true, and the same flag is posted as RankVisibilityEvent even when
     * there is no rank image.
     */
    public void updateGrading(GradingInfo gradingInfo, String rankUrl, boolean isLinking) {
        if (gradingInfo != null) {
            mRankUrl = rankUrl;
            if (mRankImage != null) {
                mRankImage.setBackgroundResource(PkUtils.getRankIconRes(gradingInfo.getGradingLevel()));
                mRankImage.setVisibility(isLinking ? View.VISIBLE : View.GONE);
            }
            EventBus.getDefault().post(new EventClass.RankVisibilityEvent(isLinking));
        }
    }

    private void requestFollowStatus() {
        // Calls RelationManager.follow with the current user's uid and the other anchor's uid on
        // an io thread. The returned code goes to FollowStatusObserver on the main thread.
        Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> e) throws Exception {
                int followType = RelationManager.follow(MyUserInfoManager.getInstance().getUid(), mAnchorUid);
                e.onNext(followType);
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FollowStatusObserver(this));
    }


    private void enterAnchorRoom() {
        // Looks up the other anchor with the second argument true, unlike loadAnchorInfo, which
        // passes false. The User goes to EnterRoomObserver on the main thread.
        Observable.create(new ObservableOnSubscribe<User>() {
            @Override
            public void subscribe(ObservableEmitter<User> e) throws Exception {
                User user = UserRepository.getUserInfo(mAnchorUid, true);
                e.onNext(user);
                e.onComplete();
            }
        }).filter(new Predicate<User>() {
            @Override
            public boolean test(User user) throws Exception {
                return user != null;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EnterRoomObserver(this));
    }

    void verifyAndEnter(final User user) {
        // While this device is live streaming, entering another room is refused with a toast.
        if (LiveActivity.sIsLiving) {
            ServiceLocator.getToastUtil().showResourceToast(ServiceLocator.getApplication(), R.string.no_limit_to_watch_feeds);
            return;
        }
        final BaseAppActivity activity = (BaseAppActivity) mActivity;
        // Builds a verifier for the target room and owner, hosting its token UI in
        // main_act_container. It then calls queryCachedToken; results arrive through
        // PasswordVerifyCallback.
        PasswordVerifier.VerifierBuilder.newBuilder().setActivity(activity).setVerifyType(PasswordVerifier.VerifyType.Live).setRoomId(user.getRoomId()).setOwnerUserId(user.getUid()).setTokenFragmentContainerId(R.id.main_act_container).setResultListener(new PasswordVerifyCallback(this, activity,user)).build().queryCachedToken();
    }

    public void openRoom(User user) {
        if (user == null) {
            return;
        }
        // Users with app type 4 go through the scheme route. For uid 1001 and room "r7", the refer
        // string is "personalpage-1001-r7".
        if (user.getmAppType() == 4) {
            String referStr = String.format("personalpage-%s-%s", user.getUid(), user.getRoomId());
            SchemeActivity.openLiveRoom(mActivity, user.getUid(), user.getRoomId(), referStr);
            return;
        }

        LiveShow liveShow = new LiveShow();
        liveShow.setLiveId(user.getRoomId());
        liveShow.setUid(user.getUid());
        liveShow.setUrl(user.getViewUrl());
        liveShow.setNickname(user.getNickname());
        liveShow.setLiveType(AppCommonUtils.toServerAccountType(user.getRoomType()));
        // All other users open in WatchActivity with a ChannelParam of (0, 0) and from set to 2.
        ChannelParam channelParam = new ChannelParam(0L, 0L);
        channelParam.setFrom(2);
        WatchActivity.openActivity(mActivity, liveShow, channelParam);
    }

    private void loadAnchorInfo() {
        Observable.create(new ObservableOnSubscribe<User>() {
            @Override
            public void subscribe(ObservableEmitter<User> e) throws Exception {
                User user = UserRepository.getUserInfo(mAnchorUid, false);
                e.onNext(user);
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .compose(mActivity.bindUntilEvent())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AnchorInfoObserver(this));
    }

    private void updateCoverLayout(boolean isLandScape) {
        if (isLandScape) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // In landscape the cover starts 50.33dp from the top, and the enter button is hidden.
            layoutParams.setMargins(0, ServiceLocator.getDisplayInfo().dpToPx(50.33f), 0, 0);
            mCoverView.setLayoutParams(layoutParams);
            mIntoText.setVisibility(View.GONE);
        } else {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // In portrait the top margin is a ratio of the screen width: defaultScaleY on audience
            // pages, smallWindowTopRatio otherwise. A ratio of 0.5 on a 1080px-wide screen gives
            // 540px.
            layoutParams.setMargins(0, (int) ((mActivity instanceof WatchActivity ? LiveLineControlViewGroup.defaultScaleY : LiveLineControlViewGroup.smallWindowTopRatio) * ServiceLocator.getDisplayInfo().getScreenWidth()), 0, 0);
            mCoverView.setLayoutParams(layoutParams);

            if (mActivity instanceof WatchActivity) {
                // On anchor pages the enter button's visibility is left as it was.
                mIntoText.setVisibility(View.VISIBLE);
            }
        }
    }

    private void removeCoverView() {
        // Does nothing when there is no cover. The RankVisibilityEvent(false) is posted only when
        // a cover was actually removed.
        if (mCoverView != null) {
            mContainer.removeView(mCoverView);
            mCoverView = null;
            EventBus.getDefault().post(new EventClass.RankVisibilityEvent(false));
        }
    }

    @Override
    public void onDestroy() {
        // Pairs with the register in the constructor. The countdown is also stopped so its
        // consumer no longer fires.
        EventBus.getDefault().unregister(this);
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }


    @Override
    public void onPause() {
    }

    @Override
    public void onStop() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {
    }

    public boolean isCoverShowing() {
        return mCoverView != null;
    }
}
