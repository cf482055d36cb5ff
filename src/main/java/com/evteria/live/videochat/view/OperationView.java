/*
 * Overlay for a video chat with another user: avatar, follow button, comments button with count,
 * countdown area and invite button. Callers set the target with setUuid, setName and setFeeInfo,
 * and onClick then routes taps to the comments sheet, a follow request, the invite flow or the
 * profile page, each using that uuid. The view registers with the default EventBus when built and,
 * on the main thread, switches the follow button on NotifyInfo events and re-enables invite on
 * BooleanStateEvent. Several paths cast the context to BaseActivity or Activity, so the view must
 * be hosted by such an activity.
 */
package com.evteria.live.videochat.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.base.BaseActivity;
import com.common.image.fresco.BaseImageView;
import com.common.permission.PermissionUtils;
import com.common.utils.ServiceLocator;
import com.common.utils.rx.RxUtils;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.event2.NotifyInfo;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.evteria.live.common.stat.StatisticsManager;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.infomation.activity.PersonInfoActivity;
import com.evteria.live.main.R;
import com.evteria.live.proto.VideoChat.FeeInfo;
import com.evteria.live.relation.RelationManager;
import com.evteria.live.videochat.fragment.VideoChatCommentsFragment;
import com.evteria.live.videochat.util.DialogHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OperationView extends RelativeLayout implements View.OnClickListener {
    private Context mContext;
    BaseImageView avatarImage;
    ImageView focusButton;
    FrameLayout avatarArea;
    ImageView messageButton;
    TextView messageCountText;
    CountDownCircle countDownTimer;
    TextView countDownText;
    TextView inviteButton;
    FrameLayout timerZone;
    /**
     * Target user for every click action; stays 0 until setUuid is called.
     */
    long userUuid;
    String userName;
    /**
     * Price data for the invite dialog; while it is null, invite shows nothing.
     */
    FeeInfo feeInfo;

    public OperationView(Context context) {
        super(context);
        mContext = context;
        initViews();
    }

    public OperationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initViews();
    }

    public OperationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initViews();
    }

    public void setFeeInfo(FeeInfo feeInfo) {
        this.feeInfo = feeInfo;
    }

    private void initViews() {
        // Inflated without a parent and then added, so the XML root's layout params are dropped
        // and addView gives it default ones.
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.p2p_operation_layout, null);
        avatarImage = (BaseImageView) rootView.findViewById(R.id.operation_layout_imgAvatar);
        focusButton = (ImageView) rootView.findViewById(R.id.operation_layout_imgFocus);
        avatarArea = (FrameLayout) rootView.findViewById(R.id.operation_layout_flytAvatarArea);
        messageButton = (ImageView) rootView.findViewById(R.id.operation_layout_imgMessage);
        messageCountText = (TextView) rootView.findViewById(R.id.operation_layout_txtMessageCount);
        countDownTimer = (CountDownCircle) rootView.findViewById(R.id.operation_layout_timer);
        countDownText = (TextView) rootView.findViewById(R.id.operation_layout_txtCountDown);
        inviteButton = (TextView) rootView.findViewById(R.id.operation_layout_imgInvite);
        timerZone = (FrameLayout) rootView.findViewById(R.id.operation_layout_flytTimerZone);
        inviteButton.setOnClickListener(this);
        messageButton.setOnClickListener(this);
        focusButton.setOnClickListener(this);
        avatarImage.setOnClickListener(this);
        this.addView(rootView);
        // Registering here is what lets the @Subscribe methods below receive events.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.operation_layout_imgMessage) {
            VideoChatCommentsFragment.show((BaseActivity) mContext, false, userUuid);
        } else if (viewId == R.id.operation_layout_imgFocus) {
            checkFollowStatus(userUuid);
        } else if (viewId == R.id.operation_layout_imgInvite) {
            invite();
        } else if (viewId == R.id.operation_layout_imgAvatar) {
            PersonInfoActivity.openUserPage((BaseActivity) mContext, userUuid);
        }
    }

    public void setUuid(long uuid) {
        userUuid = uuid;
    }

    public void setName(String anchorName) {
        userName = anchorName;
    }

    /**
     * Camera is checked before audio; a missing permission opens its request dialog and stops
     * there, so both must be granted before the price confirmation appears. The dialog title is
     * formatted with the fee's gem count, and OperationViewCallback receives the dialog result.
     */
    private void invite() {
        //要音视频权限
        if (PermissionUtils.checkCamera(getContext())) {
            if (PermissionUtils.checkRecordAudio(getContext())) {
                if (null != feeInfo) {
                    String title = ServiceLocator.getApplication().getString(R.string.fast_chat_invite_title, feeInfo.getGemCnt());
                    String content = ServiceLocator.getApplication().getString(R.string.fast_chat_invite_with_content);
                    DialogHelper.showConfirmDialog(getContext(), title, content, "", new OperationViewCallback(this));
                }
            } else {
                PermissionUtils.requestPermissionDialog((Activity) mContext, PermissionUtils.PermissionType.RECORD_AUDIO, null);
            }
        } else {
            PermissionUtils.requestPermissionDialog((Activity) mContext, PermissionUtils.PermissionType.CAMERA, null);
        }
    }

    /**
     * Reads the fee id, gem count, card count and duration from feeInfo and hands them to a
     * FeeDeductionTask run through RxUtils; feeInfo must be non-null here.
     */
    final void submitFeeInfo() {
        String callId = String.valueOf(System.currentTimeMillis());
        int feeId = feeInfo.getFeeId();
        int gemCnt = feeInfo.getGemCnt();
        int cardCnt = feeInfo.getCardCnt();
        int duration = feeInfo.getDuration();
        RxUtils.execute(new FeeDeductionTask(this, feeId, gemCnt, cardCnt, duration));
    }

    /**
     * The follow call and the statistics report run on an io thread, the result is delivered on
     * the main thread, and the chain is bound to the activity's DESTROY event so it stops with the
     * activity. A follow result of zero or more counts as success and is the only case reported.
     */
    private void checkFollowStatus(long target) {
        io.reactivex.Observable.<Boolean>create(emitter -> {
            boolean isFollowed = RelationManager.follow(AccountManager2.getInstance().getUuidAsLong(), target) >= 0;
            if (isFollowed) {
                StatisticsManager.getInstance().reportEvent("ml_app", new String[]{"key", "personinfo_follow_button_" + target});
            }
            emitter.onNext(isFollowed);
            emitter.onComplete();
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(((BaseActivity) mContext).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BlacklistFollowObserver(this));
    }

    /**
     * Shows the count as a plain decimal string.
     */
    public void setCommentCnt(int count) {
        messageCountText.setText(count + "");
    }

    /**
     * kind 1 sets the followed look and kind 2 the unfollowed look; null and any other kind are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NotifyInfo notifyInfo) {
        if (notifyInfo != null) {
            if (notifyInfo.kind == 1) {
                setFollowed(true);
            } else if (notifyInfo.kind == 2){
                setFollowed(false);
            }
        }
    }

    /**
     * Any non-null event re-enables the invite button, whatever it carries.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.BooleanStateEvent event) {
        if (event != null) {
            inviteButton.setEnabled(true);
        }
    }

    /**
     * The followed state also disables the button, so it cannot send a second follow.
     */
    public void setFollowed(boolean followed) {
        if (followed) {
            focusButton.setImageResource(R.drawable.aboutplay_video_head_button_attentioned_normal);
            focusButton.setEnabled(false);
        } else {
            focusButton.setImageResource(R.drawable.video_chat_focus);
            focusButton.setEnabled(true);
        }
    }
}
