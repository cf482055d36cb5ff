/*
 * Drives the on-screen side of a link call. A caller feeds call-state transitions into
 * onCallStateChanged. On SPEAKING it creates render containers, starts the talker engine and joins
 * the room; on leave or error it removes the containers, overlays and headset receiver. EventBus
 * subscriptions handle engine payload errors, JSON messages from the remote peer (background,
 * music, render swap) and headset plug changes. Fractions computed by updateScaleByMode are kept
 * in shared fields, passed to the small-window overlay and pushed to the StreamEngine by
 * updateExtraPosition, while container and cover placement is delegated to an InfoLayoutHelper
 * chosen by role. Window-mode changes go out as LinkMicLayoutEvent, and initialize must register
 * this view for events before release unregisters it.
 */
package com.evteria.live.line.view;

import com.evteria.live.video.presenter.DialogPresenter;
import android.content.Context;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.common.log.MyLog;
import com.common.utils.PreferenceUtils;
import com.common.utils.ServiceLocator;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.milink.PacketSender;
import com.mi.live.data.user.User;
import com.mi.live.engine.base.EngineEvents;
import com.mi.live.engine.base.GalileoDeviceManager;
import com.mi.live.engine.streamer.StreamEngine;
import com.mi.live.engine.talker.CallState;
import com.mi.live.engine.talker.CallStateManager;
import com.mi.live.engine.talker.GalileoTalker;
import com.mi.milink.sdk.aidl.PacketData;
import com.evteria.live.call.CallEventPoster;
import com.evteria.live.call.CallManager;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.line.HeadsetAudioRouter;
import com.evteria.live.line.event.LineEvent;
import com.evteria.live.line.util.LineDataUtil;
import com.evteria.live.main.R;
import com.evteria.live.main.display.DisplayLayoutHelper;
import com.evteria.live.proto.Live.MicuidActiveReq;
import com.evteria.live.proto.Live.MicuidSleepReq;
import com.evteria.live.receiver.HeadsetPlugReceiver;
import com.evteria.live.statistics.StatisticsManager2;
import com.evteria.live.video.BaseRotateActivity;
import com.evteria.live.video.LiveActivity;
import com.xiaomi.conferencemanager.ConferenceManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * RelativeLayout that holds the video render containers; the cover and voice overlays are not
 * added here but to the view group given by setParentViewGroup.
 */
public class LiveLineControlViewGroup extends RelativeLayout {
    private static final String TAG = "LiveLineControlViewGroup";

    /**
     * Obtained from CallStateManager when SPEAKING is applied and null before that, so every
     * handler outside the SPEAKING branch checks it before touching the engine.
     */
    private GalileoTalker mGalileoTalker;

    /**
     * Both overlays live in mParentViewGroup; while either is non-null, showLinkMicSmallWindow
     * returns early, so only resetLinkMic, which nulls them, lets a new overlay be built.
     */
    private LiveLineCoverView mCoverView;
    private LiveLineVoiceView mVoiceView;
    /**
     * Left and right containers serve modes two and eight, big and small serve mode one; each is
     * created lazily by its enter method and removed and nulled by resetSmallWindows.
     */
    private RelativeLayout mLeftLayout;
    private RelativeLayout mRightLayout;
    private RelativeLayout mBigLayout;
    private RelativeLayout mSmallLayout;

    private boolean mIsAnchor;
    private boolean mRunInBackground = false;
    /**
     * Last applied call state; onCallStateChanged ignores an event whose state equals this, so
     * each branch's side effects run once per transition.
     */
    private CallState mCallState = CallState.IDLE;
    /**
     * Initial sizes come from display info; updateScreenSize later replaces them with the parent's
     * size, keeping the smaller side here and the larger one in mScreenLongSide regardless of
     * orientation.
     */
    private int mScreenShortSide = ServiceLocator.getDisplayInfo().getScreenWidth();
    private int mScreenLongSide = ServiceLocator.getDisplayInfo().getScreenHeight();

    /**
     * Fractions of the output frame (x, y, width, height) for the linked stream's region, filled
     * by computeViewerLayout or computeVoiceLayout and read by showLinkMicSmallWindow and the
     * StreamEngine region calls.
     */
    private float mScaleX = 0;
    private float mScaleY = 0;
    private float mScaleW = 0;
    private float mScaleH = 0;

    /**
     * True when AudioManager reports a wired headset or Bluetooth A2DP; the engine receives the
     * inverse through onResult, so the speaker is enabled only without a headset.
     */
    private boolean mHeadsetPlugged = false;
    /**
     * Tracks which render currently occupies the large slot, so swapRenders is called only when
     * the requested value differs from this one.
     */
    private boolean mIsSelfLarge = true;
    private HeadsetPlugReceiver mHeadsetReceiver;
    private User mTargetUser;
    /**
     * Receives region fractions in updateExtraPosition; while it is null, both push methods do
     * nothing.
     */
    private StreamEngine mExtraPositionCallback;
    private boolean mIsLinker = false;
    /**
     * Built during field initialization with the context handed to the super constructor; it is
     * told the headset state, link start and end, and local or remote music start.
     */
    private HeadsetAudioRouter lineVoiceManager = new HeadsetAudioRouter(getContext());
    /**
     * Stamped only when an anchor enters SPEAKING in a voice-only mode-one call, and returned by
     * getExtraContentId as the content id whenever the call is not in video mode.
     */
    private long mLastSpeakingTime;

    /**
     * Both flags change only through setLandscape and setLargeMode, which return early when the
     * value is unchanged, and both are carried in every LinkMicLayoutEvent.
     */
    private boolean mIsLandscape = false;
    private boolean mIsLargeMode = false;

    /**
     * Stored by setOrientation on every call but forwarded to the engine only while a call is
     * speaking.
     */
    private int mOrientationFlip = 0;
    private int mOrientationDegree = 0;
    private AudioManager mAudioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
    /**
     * Required by showLinkMicSmallWindow; when it is null that method logs and returns, and
     * resetLinkMic skips overlay removal and the hide notification.
     */
    private ViewGroup mParentViewGroup;
    private StatusObserver mStatusObserver;
    /**
     * Reused by createInfoLayoutHelper when its key matches the requested role, and nulled by
     * resetLinkMic so adjustLayoutForOrientation then does nothing.
     */
    private InfoLayoutHelper mInfoLayoutHelper;
    /**
     * Pixel width of the voice-only region in computeVoiceLayout; in portrait mScaleW is 256 /
     * 1080, about 0.237, and in landscape 256 / 1920, about 0.133.
     */
    private int mSpaceHeight = 256;
    /**
     * Set in showLinkMicSmallWindow when the overlay is shown for a viewer; it enlarges the
     * vertical offsets in computeVoiceLayout and the voice view's bottom margin and is carried in
     * layout events.
     */
    private boolean mIsViewerWindow = false;
    /**
     * Public statics shared by every instance: smallWindowTopRatio sets the top margin of the left
     * and right containers, and defaultScaleY is the portrait y fraction in computeViewerLayout;
     * with equal values the computed region lines up with the right container.
     */
    public static float smallWindowTopRatio = 0.1615f;
    public static float defaultScaleY = 0.1615f;
    /**
     * Created on first use by showViewerLeaveHint and hidden again by the handler's delayed
     * message.
     */
    TextView viewerLeaveHint;

    /**
     * Runs on the main looper, matching the view's thread; its one handled message hides the leave
     * hint, and release clears anything still pending.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_VIEWER_LEAVE_HINT_OFF: {
                    viewerLeaveHint.setVisibility(GONE);
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * What code of the auto-hide message; it only needs to differ from other codes sent to this
     * handler.
     */
    private static final int MSG_VIEWER_LEAVE_HINT_OFF = 0X2711;
    private float scaleX2;
    private float scaleY2;
    private float scaleW2;
    private float scaleH2;

    public LiveLineControlViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public LiveLineControlViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveLineControlViewGroup(Context context) {
        super(context);
    }

    /**
     * Overrides the View getter so it returns the link region's x fraction rather than the view's
     * transform scale; getScaleY below does the same for the y fraction.
     */
    @Override
    public float getScaleX() {
        return mScaleX;
    }

    @Override
    public float getScaleY() {
        return mScaleY;
    }

    public float getScaleW() {
        return mScaleW;
    }

    public float getScaleH() {
        return mScaleH;
    }

    /**
     * Records the role flags and the engine callback, samples the headset state once, and
     * registers for EventBus only if not already registered, because registering the same
     * subscriber twice throws in EventBus.
     */
    public void initialize(boolean isAnchor, boolean isLinker, StreamEngine extraPositionCallback) {
        this.mIsAnchor = isAnchor;
        this.mIsLinker = isLinker;
        // A null AudioManager counts as no headset, so the speaker path is chosen.
        mHeadsetPlugged = mAudioManager != null && (mAudioManager.isWiredHeadsetOn() || mAudioManager.isBluetoothA2dpOn());
        lineVoiceManager.setHeadsetPlugged(mHeadsetPlugged);
        MyLog.v(TAG, "onCrate " + " mHeadsetPlugged=" + mHeadsetPlugged);
        mExtraPositionCallback = extraPositionCallback;
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Unregisters from EventBus, resets the shared call state, drops a pending hint-hide message
     * and releases the headset receiver; containers and overlays are left for the leave and error
     * branches to remove.
     */
    public void release() {
        EventBus.getDefault().unregister(this);
        CallStateManager.getInstance().reset();
        handler.removeCallbacksAndMessages(null);
        unRegisterHeadsetReceiver();
    }

    /**
     * Both containers match the parent; because the small one is added after the big one, it is
     * drawn above it until an InfoLayoutHelper resizes it.
     */
    private void enterBigAndSmallMode() {
        MyLog.v(TAG, "enterWindowModeBigAndSmall");
        // The current speaking state is passed as the linker flag, so while speaking the helper
        // key is true_true for an anchor and false_true otherwise.
        mInfoLayoutHelper = createInfoLayoutHelper(mIsAnchor, CallStateManager.getInstance().isSpeaking());
        mInfoLayoutHelper.setSize(mScreenShortSide, mScreenLongSide);
        if (null == mBigLayout) {
            mBigLayout = new RelativeLayout(getContext());
            LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            addView(mBigLayout, layoutParams);

        }
        if (null == mSmallLayout) {
            mSmallLayout = new RelativeLayout(getContext());
            LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            addView(mSmallLayout, layoutParams);
        }
    }

    /**
     * Creates two side-by-side containers, each half the short side wide and half the long side
     * tall, pushed down by smallWindowTopRatio of the screen height; on a 1080 x 1920 screen each
     * is 540 x 960 with a top margin of (int)(1920 * 0.1615) = 310.
     */
    private void enterLeftAndRightMode() {
        MyLog.v(TAG, "enterWindowModeLeftAndRight");
        mInfoLayoutHelper = createInfoLayoutHelper(mIsAnchor, CallStateManager.getInstance().isSpeaking());
        mInfoLayoutHelper.setSize(mScreenShortSide, mScreenLongSide);
        if (null == mLeftLayout) {
            mLeftLayout = new RelativeLayout(getContext());
            LayoutParams layoutParams = new LayoutParams(mScreenShortSide / 2, mScreenLongSide / 2);
            layoutParams.setMargins(0, (int) (ServiceLocator.getDisplayInfo().getScreenHeight() * smallWindowTopRatio), 0, 0);
            addView(mLeftLayout, layoutParams);
        }

        if (null == mRightLayout) {
            mRightLayout = new RelativeLayout(getContext());
            LayoutParams layoutParams = new LayoutParams(mScreenShortSide / 2, mScreenLongSide / 2);
            layoutParams.setMargins(0, (int) (ServiceLocator.getDisplayInfo().getScreenHeight() * smallWindowTopRatio), 0, 0);
            layoutParams.addRule(ALIGN_PARENT_RIGHT);
            addView(mRightLayout, layoutParams);
        }
    }

    /**
     * Removes every container and nulls its field so the next enter method rebuilds it, then
     * resetLinkMic removes the overlays and clears the target.
     */
    private void resetSmallWindows() {
        removeLayout(mBigLayout);
        mBigLayout = null;
        removeLayout(mSmallLayout);
        mSmallLayout = null;
        removeLayout(mLeftLayout);
        mLeftLayout = null;
        removeLayout(mRightLayout);
        mRightLayout = null;
        resetLinkMic();
        MyLog.w(TAG, "reset hideLinkMicSmallWindow");
    }

    private void removeLayout(RelativeLayout layout) {
        if (layout != null) {
            removeView(layout);
        }
    }

    /**
     * Applies a call-state transition; a null event, a null state or a repeat of mCallState is
     * ignored, and states without a case only update mCallState.
     */
    public void onCallStateChanged(CallStateManager.CallStateEvent state) {
        if (state != null && state.state != null && mCallState != state.state) {
            MyLog.v(TAG, "onEventMainThread state=" + state.state);
            mCallState = state.state;
            switch (state.state) {
                // The headset receiver is created when a call starts being set up and released in
                // each ending branch below.
                case SEND_INVITE:
                    registerHeadsetReceiver2();
                    break;
                case SEND_INVITE_TIMEOUT:
                    unRegisterHeadsetReceiver();
                    break;
                case RINGING_CANCEL:
                    unRegisterHeadsetReceiver();
                    break;
                // Posts a ringing LineEvent whose first argument follows getLineMode (6 for mode
                // two, 5 for mode one, 8 for mode eight) together with the notifyLiveId from the
                // VOIP room info; no event is posted in other modes.
                case RINGING:
                    registerHeadsetReceiver2();
                    JSONObject joRoomInfo = LineDataUtil.getInfoFromVoip();
                    if (LineDataUtil.isModeTwo()) {
                        EventBus.getDefault().post(new LineEvent(6, 1, joRoomInfo.optString("notifyLiveId")));
                    } else if (LineDataUtil.isModeOne()) {
                        EventBus.getDefault().post(new LineEvent(5, 1, joRoomInfo.optString("notifyLiveId")));
                    } else if (LineDataUtil.isModeEight()) {
                        EventBus.getDefault().post(new LineEvent(8, 1, joRoomInfo.optString("notifyLiveId")));
                    }
                    break;
                // restoreSelfWindow must run before resetSmallWindows, because it reads
                // mTargetUser and resetSmallWindows clears the target through resetLinkMic.
                case LEAVING_POSITIVE:
                case LEAVING_ACTIVE:
                    unRegisterHeadsetReceiver();
                    restoreSelfWindow();
                    resetSmallWindows();
                    // Raw mode values are compared here, so mode 0 is reported like mode two,
                    // unlike the RINGING and END_ON_ERROR branches, which test isModeTwo.
                    if (LineDataUtil.getMode() == 2 || LineDataUtil.getMode() == 0) {
                        EventBus.getDefault().post(new LineEvent(6, 3, CallStateManager.getInstance().isInvitePending()));
                    } else if (LineDataUtil.getMode() == 1) {
                        EventBus.getDefault().post(new LineEvent(5, 3, CallStateManager.getInstance().isInvitePending()));
                    } else if (LineDataUtil.isModeEight()) {
                        EventBus.getDefault().post(new LineEvent(8, 3, CallStateManager.getInstance().isInvitePending()));
                    }
                    // The reset comes after the posts because each LineEvent reads isInvitePending
                    // from the state that the reset clears.
                    CallStateManager.getInstance().reset();
                    break;
                // Shows the stored error text as a toast when present, reports the end with the
                // same mode codes as the leaving branch, then removes the windows and resets the
                // call state.
                case END_ON_ERROR:
                    restoreSelfWindow();
                    String extra = CallStateManager.getInstance().getExtraInfo();
                    if (!TextUtils.isEmpty(extra)) {
                        ServiceLocator.getToastUtil().showContextToast(getContext(), extra);
                    }
                    if (LineDataUtil.isModeTwo()) {
                        EventBus.getDefault().post(new LineEvent(6, 3, CallStateManager.getInstance().isInvitePending()));
                    } else if (LineDataUtil.isModeOne()) {
                        EventBus.getDefault().post(new LineEvent(5, 3, CallStateManager.getInstance().isInvitePending()));
                    } else if (LineDataUtil.isModeEight()) {
                        EventBus.getDefault().post(new LineEvent(8, 3, CallStateManager.getInstance().isInvitePending()));
                    }

                    resetSmallWindows();
                    CallStateManager.getInstance().reset();
                    unRegisterHeadsetReceiver();
                    break;
                // An anchor clears its loading indicator; every role returns to window mode 1 and
                // broadcasts it.
                case IDLE:
                    if (mIsAnchor) {
                        EventBus.getDefault().post(new EventClass.LinkMicLoadingEvent(false));
                    }
                    mWindowMode = 1;
                    postLayoutEvent(mWindowMode);
                    break;
                // BUSY, INVITING_DENY and CALL_TIMEOUT each post getLineMode with result codes 6,
                // 4 and 5; getLineMode yields -1 when no known mode is active.
                case BUSY:
                    unRegisterHeadsetReceiver();
                    EventBus.getDefault().post(new LineEvent(getLineMode(), 6));
                    break;
                case INVITING_DENY:
                    ServiceLocator.getToastUtil().showResourceToast(getContext(), R.string.live_line_deny);
                    unRegisterHeadsetReceiver();
                    EventBus.getDefault().post(new LineEvent(getLineMode(), 4));
                    break;
                case CALL_TIMEOUT:
                    ServiceLocator.getToastUtil().showResourceToast(getContext(), R.string.live_line_no_response);
                    unRegisterHeadsetReceiver();
                    EventBus.getDefault().post(new LineEvent(getLineMode(), 5));
                    break;
                // Starts the engine for this account with the bitrate preference (600000 when
                // unset), then routes audio by headset state, enables video preprocessing and
                // opens the camera in video mode.
                case SPEAKING:
                    MyLog.v(TAG, "SPEAKING HeadSet mHeadsetPlugged=" + mHeadsetPlugged);
                    CallStateManager.getInstance().startEngine(AccountManager2.getInstance().getUuid(),
                            PreferenceUtils.getSettingInt("pref_key_line_bitrate", 600000), false);
                    mGalileoTalker = CallStateManager.getInstance().getEngine();
                    mGalileoTalker.onResult(!mHeadsetPlugged);
                    mGalileoTalker.enableVideoPreprocess(true);
                    if (CallStateManager.getInstance().isVideoMode()) {
                        mGalileoTalker.startCamera();
                    }
                    MyLog.v(TAG, "SPEAKING HeadSet mHeadsetPlugged=" + mHeadsetPlugged);
                    LineDataUtil.getInfoFromVoip();
                    // Modes two and eight put the local stream (empty uid) on the left and the
                    // remote stream, keyed by the call start time as a string, on the right, each
                    // rendered at half the short side by half the long side.
                    if (LineDataUtil.isModeTwo() || (LineDataUtil.isModeEight())) {
                        enterLeftAndRightMode();
                        mGalileoTalker.showVideoOfUid(mLeftLayout, "", mScreenShortSide / 2, mScreenLongSide / 2, true, false);
                        mGalileoTalker.showVideoOfUid(mRightLayout, String.valueOf(CallStateManager.getInstance().getStartTime()), mScreenShortSide / 2, mScreenLongSide / 2, true, false);
                        // Scales are computed before showLinkMicSmallWindow reads them; the
                        // overlay is shown as a viewer whenever this side is not the anchor.
                        updateScaleByMode();
                        showLinkMicSmallWindow(mTargetUser, !mIsAnchor, 5, mScaleX, mScaleY, mScaleW, mScaleH);
                        EventBus.getDefault().post(new LineEvent(6, 2));
                    } else if (LineDataUtil.isModeOne()) {
                        MyLog.v(TAG, "live line speaking");
                        // In mode one an anchor in video mode renders the remote stream in the
                        // small container at 30% of each side, for example 324 x 576 on 1080 x
                        // 1920, while a voice-only anchor just stamps the speaking time.
                        enterBigAndSmallMode();
                        if (mIsAnchor) {
                            if (CallStateManager.getInstance().isVideoMode()) {
                                mSmallLayout.setPadding(0, 0, 0, 0);
                                mGalileoTalker.showVideoOfUid(mSmallLayout, String.valueOf(CallStateManager.getInstance().getStartTime()), mScreenShortSide * 3 / 10, mScreenLongSide * 3 / 10, true, false);
                            } else {
                                mLastSpeakingTime = System.currentTimeMillis();
                            }
                        } else {
                            // A non-anchor renders the remote stream full size in the big
                            // container and, in video mode, its own camera in the small container,
                            // padded 53.33 dp from the bottom.
                            mGalileoTalker.showVideoOfUid(mBigLayout, String.valueOf(CallStateManager.getInstance().getStartTime()), mScreenShortSide, mScreenLongSide, false, false);
                            if (CallStateManager.getInstance().isVideoMode()) {
                                mGalileoTalker.startCamera();
                                mSmallLayout.setPadding(0, 0, 0, SizeUtils.dp2px(53.33f));
                                mGalileoTalker.showVideoOfUid(mSmallLayout, "", mScreenShortSide * 3 / 10, mScreenLongSide * 3 / 10, true, false);
                            }
                        }
                        updateScaleByMode();
                        showLinkMicSmallWindow(mTargetUser, !mIsAnchor, 5, mScaleX, mScaleY,
                                mScaleW, mScaleH);
                        EventBus.getDefault().post(new LineEvent(5, 2));
                    }


                    // Uses the activity's applied orientation when the context is a
                    // BaseRotateActivity, otherwise 0; mode two keeps only 0 or 180 and otherwise
                    // forces 0, and that corrected value also goes to the device manager.
                    int rotation = getContext() instanceof BaseRotateActivity
                            ? ((BaseRotateActivity) getContext()).getAppliedOrientation() : 0;
                    if (getContext() instanceof BaseRotateActivity) {

                        if (LineDataUtil.isModeTwo()) {
                            if (rotation == 0 || rotation == 180) {
                                setOrientation(rotation, 0);
                            } else {
                                setOrientation(0, 0);
                                rotation = 0;
                            }
                        } else {
                            setOrientation(rotation, 0);
                        }
                    }
                    // The room is joined after renders and orientation are set up, and the same
                    // rotation is then applied to the device manager.
                    mGalileoTalker.joinRoom(mIsAnchor);
                    GalileoDeviceManager.INSTANCE.getDeviceManger().SetOrientation(rotation, 0);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Maps the active line mode to the LineEvent code used elsewhere in this class: mode two 6,
     * mode one 5, mode eight 8, and -1 when none applies.
     */
    private int getLineMode() {
        if (LineDataUtil.isModeTwo()) {
            return 6;
        } else if (LineDataUtil.isModeOne()) {
            return 5;
        } else if (LineDataUtil.isModeEight()) {
            return 8;
        } else {
            return -1;
        }
    }

    /**
     * Only engine error code 3 has an effect; codes 8, 10 and 5 are only logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final EngineEvents.PayloadEvent event) {
        if (event != null) {
            switch (event.code) {
                case 8:
                case 10:
                    MyLog.v(TAG, "TYPE_ON_LOCAL_STREAM_ACTIVE");
                    break;
                case 3:
                    MyLog.v(TAG, "TYPE_ON_ERROR");
                    // A mic start failure shows a toast and returns without touching the call; any
                    // other error type, or error data of another type, sets the state to
                    // LEAVING_POSITIVE and then IDLE.
                    if (event.data != null && event.data instanceof ConferenceManager.EngineErrorTypeT) {
                        ConferenceManager.EngineErrorTypeT errorType = (ConferenceManager.EngineErrorTypeT) event.data;
                        switch (errorType) {
                            case ENGINE_START_MIC_FAILED:
                                ServiceLocator.getToastUtil().showToast(R.string.mic_occupy);
                                return;
                            default:
                                break;
                        }
                    }
                    CallStateManager.getInstance().setCallState(CallState.LEAVING_POSITIVE);
                    CallStateManager.getInstance().setCallState(CallState.IDLE);
                    break;
                case 5:
                    MyLog.v(TAG, "TYPE_ON_REMOTE_STREAM_CREATED");
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Creates the centered hint once, brings it to the front, sets its visibility, and restarts a
     * 3 s timer that hides it; a show at 0 s followed by another at 2 s hides it at 5 s.
     */
    public void showViewerLeaveHint(boolean visible) {
        MyLog.v(TAG, "onGuestRunInBackground " + visible);
        if (viewerLeaveHint == null) {
            viewerLeaveHint = new TextView(getContext());

            viewerLeaveHint.setText(R.string.live_line_viewer_leave);
            viewerLeaveHint.setTextSize(TypedValue.COMPLEX_UNIT_PX, ServiceLocator.getApplication().getResources().getDimension(R.dimen.text_size_40));
            viewerLeaveHint.setTextColor(Color.WHITE);
            viewerLeaveHint.setGravity(Gravity.CENTER);
            viewerLeaveHint.setBackground(ServiceLocator.getApplication().getDrawable(R.drawable.all_tishi_bg));

            LayoutParams layoutParams = new LayoutParams((int) ServiceLocator.getApplication().getResources().getDimension(R.dimen.view_dimen_740), (int) ServiceLocator.getApplication().getResources().getDimension(R.dimen.view_dimen_140));
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            addView(viewerLeaveHint, layoutParams);
            viewerLeaveHint.bringToFront();
        }
        viewerLeaveHint.setVisibility(visible ? VISIBLE : GONE);
        handler.removeMessages(MSG_VIEWER_LEAVE_HINT_OFF);
        handler.sendEmptyMessageDelayed(MSG_VIEWER_LEAVE_HINT_OFF, 3000);
    }


    /**
     * 处理远端发来的信息。
     */

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final CallEventPoster.CallEvent event) {
        // Messages are dropped unless a call is speaking, and only event type 100 with a non-empty
        // JSON payload is read; its keys are checked independently, so one payload can trigger
        // several actions.
        if (event != null) {
            if (!CallStateManager.getInstance().isSpeaking()) {
                return;
            }
            MyLog.v(TAG, "onEventMainThread" + " action=" + event.eventType);
            if (event.eventType == 100) {
                if (!TextUtils.isEmpty(event.extra)) {
                    try {
                        JSONObject jsonObject = new JSONObject(event.extra);
                        // Only the anchor acts on run_in_background; it relies on mTargetUser, set
                        // by showLinkMicSmallWindow, for the room id and the linked uid, with its
                        // own uid as zuid.
                        if (jsonObject.has("run_in_background")) {
                            if (mIsAnchor) {
                                if (jsonObject.getBoolean("run_in_background")) {
                                    MyLog.v(TAG, "remote RUN_IN_BACKGROUND true");
                                    MicuidSleepReq request = new MicuidSleepReq.Builder()
                                            .setLiveId(mTargetUser.getRoomId())
                                            .setMicuid(mTargetUser.getUid())
                                            .setZuid(AccountManager2.getInstance().getUuidAsLong())
                                            .build();
                                    PacketData packetData = new PacketData();
                                    packetData.setCommand("zhibo.live.micuidsleep");
                                    packetData.setData(request.toByteArray());
                                    MyLog.v(TAG, "MicuidSleepReq request : \n" + request.toString());

                                    // Sends the sleep request asynchronously with a 10000 ms
                                    // timeout and marks the guest as running in the background.
                                    PacketSender.getInstance().sendAsync(packetData, 10000);
                                    mRunInBackground = true;
                                    StatisticsManager2.getInstance().recordEvent("ml_app", "link_mic_recv_guest_leave", 1L);
                                } else {
                                    MicuidActiveReq request = new MicuidActiveReq.Builder()
                                            .setLiveId(mTargetUser.getRoomId())
                                            .setMicuid(mTargetUser.getUid())
                                            .setZuid(AccountManager2.getInstance().getUuidAsLong())
                                            .build();
                                    PacketData packetData = new PacketData();
                                    packetData.setCommand("zhibo.live.micuidactive");
                                    packetData.setData(request.toByteArray());
                                    MyLog.v(TAG, "MicuidActiveReq request : \n" + request.toString());
                                    // The active request mirrors the sleep request and clears the
                                    // background flag.
                                    PacketSender.getInstance().sendAsync(packetData, 10000);
                                    mRunInBackground = false;
                                    StatisticsManager2.getInstance().recordEvent("ml_app", "link_mic_recv_guest_rejoin", 1L);
                                }
                            }
                            // The hint is shown when the guest goes to the background and hidden
                            // when it returns; either call restarts the 3 s auto-hide timer.
                            if (mIsAnchor) {
                                showViewerLeaveHint(jsonObject.getBoolean("run_in_background"));
                            }
                        }
                        if (jsonObject.has("on_start_music") && jsonObject.getBoolean("on_start_music")) {
                            MyLog.v(TAG, "remote ON_START_MUSIC true");
                            lineVoiceManager.onRemoteStartMusic();
                        }
                        if (jsonObject.has("switch")) {
                            if (!mIsAnchor) {
                                MyLog.v(TAG, "remote SWITCH");
                                // Non-anchor only: renders are swapped just when the engine exists
                                // and the requested large side differs from mIsSelfLarge, so a
                                // repeated switch value changes nothing.
                                if (mGalileoTalker != null && jsonObject.getBoolean("switch") != mIsSelfLarge) {
                                    mIsSelfLarge = jsonObject.getBoolean("switch");
                                    mGalileoTalker.swapRenders("", String.valueOf(CallStateManager.getInstance().getStartTime()));
                                }

                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Event type 0 reports a plug and 1 an unplug; in both branches the preset value is replaced
     * at once by the AudioManager query, so the stored state follows the device rather than the
     * event type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.HeadsetPlugEvent event) {
        MyLog.v(TAG, "onEventMainThread EventClass.HeadsetPlugEvent");
        if (event != null) {
            MyLog.v(TAG, "event.eventType" + event.eventType);
            switch (event.eventType) {
                case 0:
                    mHeadsetPlugged = true;
                    mHeadsetPlugged = mAudioManager != null && (mAudioManager.isWiredHeadsetOn() || mAudioManager
                            .isBluetoothA2dpOn());
                    // Without an engine the new routing is only stored, and it reaches the engine
                    // at SPEAKING through onResult.
                    if (mGalileoTalker != null) {
                        mGalileoTalker.onResult(!mHeadsetPlugged);
                        MyLog.v(TAG, "EventClass.HeadsetPlugEvent.EVENT_TYPE_HEADSET_PLUGGED "
                                + " setSpeaker !mHeadsetPlugged =" + !mHeadsetPlugged);
                    } else {
                        MyLog.v(TAG, "mGalileoTalker == null");
                    }
                    lineVoiceManager.setHeadsetPlugged(mHeadsetPlugged);
                    break;
                case 1:
                    mHeadsetPlugged = false;
                    mHeadsetPlugged = mAudioManager != null && (mAudioManager.isWiredHeadsetOn() || mAudioManager
                            .isBluetoothA2dpOn());
                    if (mGalileoTalker != null) {
                        mGalileoTalker.onResult(!mHeadsetPlugged);
                        MyLog.v(TAG, "EventClass.HeadsetPlugEvent.EVENT_TYPE_HEADSET_UNPLUGGED " +
                                " setSpeaker !mHeadsetPlugged =" + !mHeadsetPlugged);
                    } else {
                        MyLog.v(TAG, "mGalileoTalker = null");
                    }
                    lineVoiceManager.setHeadsetPlugged(mHeadsetPlugged);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Anchor only: swaps the renders back so the anchor's own stream is large, using the target
     * uid as the remote key; an anchor's flag can only turn false through setSelfLarge, which
     * requires the engine, so the engine is present here.
     */
    private void restoreSelfWindow() {
        if (!mIsSelfLarge && mIsAnchor) {
            mIsSelfLarge = true;
            mGalileoTalker.swapRenders("", String.valueOf(mTargetUser.getUid()));
        }
    }

    /**
     * No-op without an engine or when the value is unchanged; otherwise the renders are swapped
     * and the new layout is pushed to the stream engine through updateExtraPosition.
     */
    public void setSelfLarge(boolean isSelfLocal) {
        if (mGalileoTalker != null && mIsSelfLarge != isSelfLocal) {
            mIsSelfLarge = isSelfLocal;
            mGalileoTalker.swapRenders("", String.valueOf(mTargetUser.getUid()));
            updateExtraPosition();
        }
    }

    public boolean getRunInBackground() {
        return mRunInBackground;
    }

    public User getTarget() {
        return mTargetUser;
    }

    public void setTarget(User target) {
        MyLog.w(TAG, "setTarget User:" + target);
        mTargetUser = target;
    }

    public void clearTarget() {
        MyLog.w(TAG, "clearTarget");
        mTargetUser = null;
    }

    /**
     * Falls back to the current sizes while the parent has not been laid out (width or height 0),
     * and normalizes to short and long sides; a 1920 x 1080 parent gives 1080 and 1920.
     */
    private void updateScreenSize() {
        if (null != mParentViewGroup) {
            int width = mParentViewGroup.getWidth() > 0 ? mParentViewGroup.getWidth() : mScreenShortSide;
            int height = mParentViewGroup.getHeight() > 0 ? mParentViewGroup.getHeight() : mScreenLongSide;
            mScreenShortSide = Math.min(width, height);
            mScreenLongSide = Math.max(width, height);
        }
    }

    /**
     * Modes two and eight use the split-screen region and mode one the small-window region; any
     * other mode leaves the previous fractions in place.
     */
    public void updateScaleByMode() {
        if (2 == LineDataUtil.getMode()
                || 8 == LineDataUtil.getMode()) {
            computeViewerLayout();
        } else if (1 == LineDataUtil.getMode()) {
            computeVoiceLayout();
        }
    }

    /**
     * In video mode the region is 30% of each side, anchored at 0.7 minus margins converted to
     * fractions; in portrait, if dpToPx(10) is 30 px on a 1080-wide frame, mScaleX is 0.7 - 30 /
     * 1080, about 0.672.
     */
    private void computeVoiceLayout() {
        if (CallStateManager.getInstance().isVideoMode()) {
            if (mIsLandscape) {
                mScaleX = 0.7f - (float) (int) ServiceLocator.getApplication().getResources().getDimension(R.dimen.view_dimen_190) / (float) mScreenLongSide;
                // The viewer offset is converted from pixels to a fraction of the frame's vertical
                // side before it is subtracted.
                mScaleY = 0.7f - ServiceLocator.getDisplayInfo().dpToPx(10) / (float) mScreenShortSide - (mIsViewerWindow ? ServiceLocator.getDisplayInfo().dpToPx(63.33f) / (float) mScreenShortSide : 0);
                mScaleW = 0.3f;
                mScaleH = 0.3f;
            } else {
                mScaleX = 0.7f - ServiceLocator.getDisplayInfo().dpToPx(10) / (float) mScreenShortSide;
                mScaleY = 0.7f - (float) (int) ServiceLocator.getApplication().getResources().getDimension(R.dimen.view_dimen_170) / (float) mScreenLongSide - (mIsViewerWindow ? ServiceLocator.getDisplayInfo().dpToPx(63.33f) / (float) mScreenLongSide : 0);
                mScaleW = 0.3f;
                mScaleH = 0.3f;
            }
        } else {
            if (mIsLandscape) {
                // Voice-only landscape: with mSpaceHeight 256, (1920 - 256) / 1920 is about 0.867
                // before the dimension offset is subtracted, and the width fraction is 256 / 1920,
                // about 0.133.
                mScaleX = (1920f - mSpaceHeight) / 1920f - (float) (int) ServiceLocator.getApplication().getResources().getDimension(R.dimen.view_dimen_210) / (float) mScreenLongSide;
                mScaleY = 0.9314815f - ServiceLocator.getDisplayInfo().dpToPx(6.67f) / (float) mScreenShortSide;
                mScaleW = (float) mSpaceHeight / 1920f;
                mScaleH = 0.06851852f;
            } else {
                // Voice-only portrait: (1080 - 256) / 1080 is about 0.763 before the 6.67 dp
                // offset is subtracted, and the width fraction is 256 / 1080, about 0.237.
                mScaleX = (1080f - mSpaceHeight) / 1080f - ServiceLocator.getDisplayInfo().dpToPx(6.67f) / (float) mScreenShortSide;
                mScaleY = 0.9614583f - (float) (int) ServiceLocator.getApplication().getResources().getDimension(R.dimen.view_dimen_190) / (float) mScreenLongSide;
                mScaleW = (float) mSpaceHeight / 1080f;
                mScaleH = 0.038541667f;
            }
        }
    }

    /**
     * Portrait describes the right half of the frame, starting defaultScaleY from the top and half
     * of each side in size, which is where enterLeftAndRightMode places the right container.
     */
    private void computeViewerLayout() {
        if (mIsLandscape) {
            mScaleX = 0.5F;
            mScaleY = 0.0F;
            mScaleW = 1;
            mScaleH = 1;
        } else {
            mScaleX = 0.5F;
            mScaleY = defaultScaleY;
            mScaleW = 0.5F;
            mScaleH = 0.5F;
        }
    }

    /**
     * Sizes are refreshed at once, so a caller that sets the parent before the first measure pass
     * still gets usable values whenever the parent already has a size.
     */
    public void setParentViewGroup(ViewGroup parentViewGroup) {
        this.mParentViewGroup = parentViewGroup;
        updateScreenSize();
    }

    /**
     * Re-derives the sizes on every measure pass so later layout math follows the parent's current
     * dimensions.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        updateScreenSize();
    }

    public void setStatusObserver(StatusObserver statusObserver) {
        mStatusObserver = statusObserver;
    }

    /**
     * The remote peer is told about the music start only while speaking, but the local voice
     * manager is told in every case and its result is returned.
     */
    public boolean sendOnStartMusic() {
        if (CallStateManager.getInstance().isSpeaking()) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("on_start_music", true);
                CallManager.sendEvent(CallStateManager.getInstance().getStartTime(), true, jsonObject.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return lineVoiceManager.onLocalStartMusic();
    }

    /**
     * The observer is skipped in mode two, while the voice manager hears about link start in every
     * mode.
     */
    private void notifySmallWindowShow(User targetUser) {
        if (mStatusObserver != null && !LineDataUtil.isModeTwo()) {
            MyLog.v(TAG, "notifySmallWindowShow");
            mStatusObserver.onSmallWindowShow(targetUser);
        }
        lineVoiceManager.onLinkStart();
    }

    /**
     * In a viewer window, hiding also returns to window mode 1 and broadcasts it, provided an
     * observer is set and the mode is not two.
     */
    private void notifySmallWindowHide() {
        if (mStatusObserver != null && !LineDataUtil.isModeTwo()) {
            MyLog.v(TAG, "notifySmallWindowHide");
            mStatusObserver.onSmallWindowHide();
            if (mIsViewerWindow) {
                mWindowMode = 1;
                postLayoutEvent(mWindowMode);
            }
        }
        lineVoiceManager.onLinkEnd();
    }

    /**
     * Builds the key "anchor_linker", for example true_true, and reuses the current helper when
     * its key matches; otherwise an anchor gets AnchorLayoutHelper whatever the linker flag, a
     * linker gets LinkerLayoutHelper and anyone else ViewerLayoutHelper. Visibility comes from the
     * field mIsLinker, not the parameter.
     */
    private InfoLayoutHelper createInfoLayoutHelper(boolean isAnchor, boolean isLinker) {
        MyLog.v(TAG, "createInfoLayoutHelper isAnchor=" + isAnchor + ", isLinker=" + isLinker);
        String key = isAnchor + "_" + isLinker;
        InfoLayoutHelper helper = (mInfoLayoutHelper != null && key.equals(mInfoLayoutHelper.getLayoutKey()))
                ? mInfoLayoutHelper
                : isAnchor
                ? new AnchorLayoutHelper()
                : isLinker
                ? new LinkerLayoutHelper()
                : new ViewerLayoutHelper();
        helper.setVisible(mIsLinker);
        return helper;
    }

    /**
     * Does nothing without a parent, without a target, or while an overlay exists; at SPEAKING it
     * receives mTargetUser, so setTarget must have been called beforehand or no overlay is shown.
     */
    public void showLinkMicSmallWindow(User targetUser, boolean isViewer, int lineMode, float scaleX, float scaleY, float scaleW, float scaleH) {
        if (null == mParentViewGroup || null == targetUser || null != mCoverView || null != mVoiceView) {
            MyLog.e(TAG, "showLinkMicSmallWindow, but input param is illegal, just ignore current call");
            return;
        }
        MyLog.v(TAG, "showLinkMicSmallWindow");
        setTarget(targetUser);
        notifySmallWindowShow(targetUser);
        // In mode one a viewer also announces its link and switches to window mode 3; an anchor
        // only announces the link.
        if (isViewer) {
            MyLog.v(TAG, "is viewer");
            mIsViewerWindow = true;
            if (LineDataUtil.isModeOne()) {
                EventBus.getDefault().post(new EventClass.ViewerLinkMicEvent());
                mWindowMode = 3;
                postLayoutEvent(mWindowMode);
            }
        } else {
            MyLog.v(TAG, "is not viewer");
            EventBus.getDefault().post(new EventClass.AnchorLinkMicEvent());
        }
        // Video in mode one adds a cover overlay to the parent, prepares a helper and lays it out,
        // then uses window mode 3; a speaking voice-only mode-one call instead adds the voice view
        // and uses mode 2.
        if (CallStateManager.getInstance().isVideoMode() && LineDataUtil.isModeOne()) {
            // The cover is added with layout params before layout runs, because the layout helpers
            // adjust those params in place.
            mCoverView = new LiveLineCoverView(getContext());
            mParentViewGroup.addView(mCoverView, new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            mInfoLayoutHelper = createInfoLayoutHelper(mIsAnchor, CallStateManager.getInstance().isSpeaking());
            mInfoLayoutHelper.setSize(mScreenShortSide, mScreenLongSide);
            adjustLayoutForOrientation();
            mCoverView.updateCoverState(isViewer, lineMode);

            mWindowMode = 3;
            postLayoutEvent(mWindowMode);
        } else if (CallStateManager.getInstance().isSpeaking() && LineDataUtil.isModeOne()) {
            mVoiceView = new LiveLineVoiceView(getContext());
            mParentViewGroup.addView(mVoiceView);
            // The big container is reset to fill the frame for the current orientation, e.g. 1920
            // x 1080 in landscape on a 1080 x 1920 screen.
            if (mBigLayout != null) {
                RelativeLayout.LayoutParams bigLp = (RelativeLayout.LayoutParams) mBigLayout.getLayoutParams();
                bigLp.setMargins(0, 0, 0, 0);
                bigLp.width = mIsLandscape ? mScreenLongSide : mScreenShortSide;
                bigLp.height = mIsLandscape ? mScreenShortSide : mScreenLongSide;
                mBigLayout.setLayoutParams(bigLp);
            }
            adjustVoiceViewForOrientation();
            mVoiceView.startVoiceAnim();

            mWindowMode = 2;
            postLayoutEvent(mWindowMode);
        }
    }

    /**
     * Posts loading false every time; overlay removal and the hide notification need the parent,
     * while the target, overlay and helper fields are cleared regardless.
     */
    public void resetLinkMic() {
        EventBus.getDefault().post(new EventClass.LinkMicLoadingEvent(false));
        if (null != mParentViewGroup) {
            if (null != mCoverView) {
                mParentViewGroup.removeView(mCoverView);
            }
            if (null != mVoiceView) {
                mVoiceView.stopVoiceAnim();
                mParentViewGroup.removeView(mVoiceView);
            }
            notifySmallWindowHide();
        }
        clearTarget();
        mCoverView = null;
        mVoiceView = null;
        mInfoLayoutHelper = null;
    }

    /**
     * Only acts while speaking with an engine; the anchor, or either side in video mode, restarts
     * the camera, audio and speaker are unmuted, routing is reapplied, and run_in_background false
     * is sent to the peer, whose CallEvent handler reads it.
     */
    public void notifyGuestRejoin() {
        if (CallStateManager.getInstance().isSpeaking() && null != mGalileoTalker) {
            if (mIsAnchor || CallStateManager.getInstance().isVideoMode()) {
                mGalileoTalker.startCamera();
            }
            mGalileoTalker.unMuteAudio();
            mGalileoTalker.unMuteSpeaker();
            mGalileoTalker.onResult(!mHeadsetPlugged);

            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("run_in_background", false);
                CallManager.sendEvent(CallStateManager.getInstance().getStartTime(), true, jsonObject.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            StatisticsManager2.getInstance().recordEvent("ml_app", "link_mic_send_guest_rejoin", 1L);
        }
    }

    /**
     * Counterpart of notifyGuestRejoin: stops the camera under the same condition, mutes mic and
     * speaker and tells the peer run_in_background true; routing is not touched here.
     */
    public void notifyGuestLeave() {
        if (CallStateManager.getInstance().isSpeaking() && null != mGalileoTalker) {
            if (mIsAnchor || CallStateManager.getInstance().isVideoMode()) {
                mGalileoTalker.stopCamera();
            }
            mGalileoTalker.muteAudio();
            mGalileoTalker.muteSpeaker();

            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("run_in_background", true);
                CallManager.sendEvent(CallStateManager.getInstance().getStartTime(), true, jsonObject.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            StatisticsManager2.getInstance().recordEvent("ml_app", "link_mic_send_guest_leave", 1L);
        }
    }

    /**
     * No-op when unchanged; otherwise recomputes the fractions, relays out containers, cover and
     * voice view, and rebroadcasts the current window mode, while the stream engine is only
     * updated by a separate updateExtraPosition call.
     */
    public void setLandscape(boolean isLandscape) {
        if (mIsLandscape == isLandscape) {
            return;
        }
        mIsLandscape = isLandscape;
        updateScaleByMode();
        adjustLayoutForOrientation();
        adjustVoiceViewForOrientation();
        postLayoutEvent(mWindowMode);
    }

    /**
     * Video calls use the target uid (0 without a target); voice calls use mLastSpeakingTime,
     * which is 0 until an anchor stamps it.
     */
    public long getExtraContentId() {
        if (CallStateManager.getInstance().isVideoMode()) {
            return mTargetUser != null ? mTargetUser.getUid() : 0;
        } else {
            return mLastSpeakingTime;
        }
    }

    /**
     * Mode one pushes the region with the large-side flag, modes two and eight with the landscape
     * flag; afterwards, if the host is a LiveActivity and the app is not in the foreground, the
     * guest-leave path runs.
     */
    public void updateExtraPosition() {
        if (1 == LineDataUtil.getMode()) {
            pushExtraPositionAnchor();
        } else if (2 == LineDataUtil.getMode() || 8 == LineDataUtil.getMode()) {
            pushExtraPositionViewer();
        }
        if (getContext() instanceof LiveActivity && !ServiceLocator.getIntentUtils().isAppForeground(getContext())) {
            notifyGuestLeave();
        }
    }

    /**
     * Pushed only while speaking and with a callback; the sixth argument is the landscape flag,
     * whereas pushExtraPositionAnchor passes mIsSelfLarge to setSourceRegion.
     */
    private void pushExtraPositionViewer() {
        if (mExtraPositionCallback != null && CallStateManager.getInstance().isSpeaking()) {
            MyLog.v(TAG, "updateExtraPosition isLandscape=" + mIsLandscape);
            MyLog.v(TAG, "updateExtraPosition getExtraContentId=" + getExtraContentId() + " mScaleX=" + mScaleX + " mScaleY=" + mScaleY + " mScaleW=" + mScaleW + " mScaleH=" + mScaleH + " mIsSelfLarge=" + mIsSelfLarge);
            mExtraPositionCallback.updateSourceRegion(getExtraContentId(), mScaleX, mScaleY, mScaleW, mScaleH, mIsLandscape);
        }
    }

    private void pushExtraPositionAnchor() {
        if (mExtraPositionCallback != null && CallStateManager.getInstance().isSpeaking()) {
            MyLog.v(TAG, "updateExtraPosition isLandscape=" + mIsLandscape);
            MyLog.v(TAG, "updateExtraPosition getExtraContentId=" + getExtraContentId() + " mScaleX=" + mScaleX + " mScaleY=" + mScaleY + " mScaleW=" + mScaleW + " mScaleH=" + mScaleH + " mIsSelfLarge=" + mIsSelfLarge);
            mExtraPositionCallback.setSourceRegion(getExtraContentId(), mScaleX, mScaleY, mScaleW, mScaleH, mIsSelfLarge);
        }
    }

    /**
     * Like setLandscape but without recomputing fractions, since large mode only changes container
     * and overlay placement.
     */
    public void setLargeMode(boolean isLargeMode) {
        if (mIsLargeMode == isLargeMode) {
            return;
        }
        mIsLargeMode = isLargeMode;
        adjustLayoutForOrientation();
        adjustVoiceViewForOrientation();
        postLayoutEvent(mWindowMode);
    }

    /**
     * SPEAKING calls this after the engine exists, so the stored angle reaches the engine then;
     * earlier calls only store it.
     */
    public void setOrientation(int degree, int flip) {
        mOrientationDegree = degree;
        mOrientationFlip = flip;
        if (CallStateManager.getInstance().isSpeaking() && mGalileoTalker != null) {
            mGalileoTalker.setAngle(mOrientationDegree, mOrientationFlip);
        }
    }

    /**
     * Requires a helper and does nothing without one; it passes the orientation and full-screen
     * flags, lays out the container pair for the mode, and lays out the cover last, and each
     * helper handles a null view itself.
     */
    private void adjustLayoutForOrientation() {
        MyLog.v(TAG, "adjustLayoutForOrientation isLandscape=" + mIsLandscape);
        if (mInfoLayoutHelper == null) {
            MyLog.e(TAG, "adjustLayoutForOrientation but mInfoLayoutHelper is null, just ignore current call");
            return;
        }
        mInfoLayoutHelper.setLandscape(mIsLandscape);
        mInfoLayoutHelper.setFullScreen(mIsLargeMode);
        if (LineDataUtil.getMode() == 2 || LineDataUtil.getMode() == 8) {
            mInfoLayoutHelper.layoutTopLeft(mLeftLayout);
            mInfoLayoutHelper.layoutTopRight(mRightLayout);
        } else {
            mInfoLayoutHelper.layoutSmallLayout(mSmallLayout);
            mInfoLayoutHelper.layoutBigLayout(mBigLayout);
        }
        mInfoLayoutHelper.layoutCoverView(mCoverView);
    }

    /**
     * Builds fresh params each time, 30 dp tall and pinned bottom-right; in portrait a viewer
     * window raises the view by an extra dimension on top of the base bottom margin.
     */
    private void adjustVoiceViewForOrientation() {
        MyLog.v(TAG, "adjustVoiceViewForOrientation isLandscape=" + mIsLandscape);
        if (null == mVoiceView) {
            return;
        }

        RelativeLayout.LayoutParams voiceLp = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, SizeUtils.dp2px(30));
        voiceLp.addRule(ALIGN_PARENT_RIGHT);
        voiceLp.addRule(ALIGN_PARENT_BOTTOM);
        if (mIsLandscape) {
            voiceLp.rightMargin = (int) ServiceLocator.getApplication().getResources().getDimension(R.dimen.view_dimen_190);
            voiceLp.bottomMargin = (int) ServiceLocator.getApplication().getResources().getDimension(R.dimen.view_dimen_454);
        } else {
            if (mIsViewerWindow){
                voiceLp.bottomMargin = (int) ServiceLocator.getApplication().getResources().getDimension(R.dimen.view_dimen_510) + (int) ServiceLocator.getApplication().getResources().getDimension(R.dimen.view_dimen_120);
            }else{
                voiceLp.bottomMargin = (int) ServiceLocator.getApplication().getResources().getDimension(R.dimen.view_dimen_510);
            }
            voiceLp.rightMargin = (int) ServiceLocator.getApplication().getResources().getDimension(R.dimen.view_dimen_30);
        }
        mVoiceView.setLayoutParams(voiceLp);
    }

    /**
     * Creates the receiver only when none exists, so repeated invite or ringing states keep one
     * instance.
     */
    private void registerHeadsetReceiver2() {
        MyLog.v(TAG, "registerHeadsetReceiver()");
        if (mHeadsetReceiver == null) {
            mHeadsetReceiver = new HeadsetPlugReceiver(true);
        }
    }

    /**
     * Releases and nulls the receiver; calls with no receiver do nothing, which the several ending
     * branches rely on.
     */
    private void unRegisterHeadsetReceiver() {
        MyLog.v(TAG, "unRegisterHeadsetReceiver");
        if (mHeadsetReceiver != null) {
            mHeadsetReceiver.release();
            mHeadsetReceiver = null;
        }
    }

    /**
     * Window mode is 1 after idle or a viewer hide, 2 with the voice overlay and 3 with the cover
     * or viewer overlay; the current orientation, size, role and viewer flags are sent with it.
     */
    private void postLayoutEvent(int windowMode) {
        EventBus.getDefault().post(new EventClass.LinkMicLayoutEvent(windowMode, mIsLandscape, mIsLargeMode, mIsAnchor, mIsViewerWindow));
    }

    /**
     * Adds a full-screen flag, cover layout and a role key to DisplayLayoutHelper; the key is
     * compared in createInfoLayoutHelper to decide whether a helper can be reused.
     */
    public abstract static class InfoLayoutHelper extends DisplayLayoutHelper {

        protected boolean fullScreen;

        public abstract void layoutCoverView(View coverView);

        public abstract String getLayoutKey();

        public void setFullScreen(boolean fullScreen) {
            this.fullScreen = fullScreen;
        }
    }

    /**
     * Leaves both containers as created and hides any cover overlay; its key matches the viewer
     * role that is neither anchor nor linker.
     */
    public static class ViewerLayoutHelper extends InfoLayoutHelper {
        @Override
        public void layoutBigLayout(ViewGroup bigLayout) {

        }

        @Override
        public void layoutSmallLayout(ViewGroup smallLayout) {

        }

        @Override
        public void layoutCoverView(View coverView) {
            if (null != coverView) {
                coverView.setVisibility(GONE);
            }
        }

        @Override
        public String getLayoutKey() {
            return "false_false";
        }
    }

    /**
     * Lays out the linked side: the big container holds the remote stream and the small container
     * and cover share one bottom-right box scaled to 30%.
     */
    public static class LinkerLayoutHelper extends InfoLayoutHelper {

        @Override
        public void layoutBigLayout(ViewGroup bigLayout) {
            MyLog.v("LinkerLayoutHelper", "layoutBigLayout isLandscape=" + landscape);
            if (null == bigLayout) {
                MyLog.e("LinkerLayoutHelper", "layoutBigLayout but layout is null, just ignore current call");
                return;
            }
            LayoutParams bigLayoutParams = (LayoutParams) bigLayout.getLayoutParams();
            // Landscape full screen swaps the portrait sides; otherwise the stream is shrunk to
            // portrait proportions and centered, for example with portraitWidth 1080 and
            // portraitHeight 1920: width 1080 * 1080 / 1920 = 607, height 1080, right margin (1920
            // - 607) / 2 = 656.
            if (landscape) {
                if (fullScreen) {
                    bigLayoutParams.setMargins(0, 0, 0, 0);
                    bigLayoutParams.width = portraitHeight;
                    bigLayoutParams.height = portraitWidth;
                } else {
                    bigLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    bigLayoutParams.rightMargin = (portraitHeight - portraitWidth * portraitWidth / portraitHeight) / 2;
                    bigLayoutParams.width = portraitWidth * portraitWidth / portraitHeight;
                    bigLayoutParams.height = portraitWidth;
                }
            } else {
                // Portrait full screen shows a letterboxed strip 140 dp from the top, 1080 x 607
                // in the same example; otherwise the container fills the portrait frame.
                if (fullScreen) {
                    bigLayoutParams.topMargin = ServiceLocator.getDisplayInfo().dpToPx(140);
                    bigLayoutParams.width = portraitWidth;
                    bigLayoutParams.height = portraitWidth * portraitWidth / portraitHeight;
                } else {
                    bigLayoutParams.setMargins(0, 0, 0, 0);
                    bigLayoutParams.width = portraitWidth;
                    bigLayoutParams.height = portraitHeight;
                }
            }
            bigLayout.setLayoutParams(bigLayoutParams);
        }

        @Override
        public void layoutSmallLayout(ViewGroup smallLayout) {
            // The small container gets the same params as the cover, so the local render and its
            // overlay coincide; a view without params is left unchanged.
            LayoutParams coverLp = buildCoverParams(smallLayout);
            if (null != coverLp) {
                smallLayout.setLayoutParams(coverLp);
            }
        }

        @Override
        public void layoutCoverView(View coverView) {
            MyLog.v("LinkerLayoutHelper", "layoutCoverView isLandscape=" + landscape);
            if (null == coverView) {
                MyLog.e("LinkerLayoutHelper", "layoutCoverView but coverView is null, just ignore current call");
                return;
            }
            LayoutParams coverLp = buildCoverParams(coverView);
            if (null != coverLp) {
                coverView.setLayoutParams(coverLp);
            }
        }

        /**
         * Mutates and returns the view's existing params, or null when the view or its params are
         * missing.
         */
        private LayoutParams buildCoverParams(View coverView) {
            if (null == coverView) {
                return null;
            }
            LayoutParams coverLp = (LayoutParams) coverView.getLayoutParams();
            if (coverLp != null) {
                coverLp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                coverLp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                if (landscape) {
                    if (fullScreen) {
                        coverLp.bottomMargin = bottomMarginBig;
                        coverLp.rightMargin = rightMarginBig;
                        coverLp.width = portraitHeight * 3 / 10;
                        coverLp.height = portraitWidth * 3 / 10;
                    } else {
                        coverLp.bottomMargin = DisplayLayoutHelper.defaultMargin;
                        coverLp.rightMargin = (portraitHeight - portraitWidth * portraitWidth / portraitHeight) / 2 + rightMarginValue * portraitWidth / portraitHeight;
                        coverLp.width = portraitWidth * 3 * portraitWidth / (portraitHeight * 10);
                        coverLp.height = portraitHeight * 3 * portraitWidth / (portraitHeight * 10);
                    }
                } else {
                    if (fullScreen) {
                        // The big container's bottom edge lies 140 dp plus w*w/h below the top, so
                        // this margin puts the cover inside that strip, with bottomMarginBig
                        // scaled by w/h like the strip.
                        coverLp.bottomMargin = portraitHeight - ServiceLocator.getDisplayInfo().dpToPx(140) - portraitWidth * portraitWidth / portraitHeight + bottomMarginBig * portraitWidth / portraitHeight;
                        coverLp.rightMargin = rightMarginBig;
                        coverLp.width = portraitHeight * 3 * portraitWidth / (portraitHeight * 10);
                        coverLp.height = portraitWidth * 3 * portraitWidth / (portraitHeight * 10);
                    } else {
                        coverLp.bottomMargin = bottomMarginValue;
                        coverLp.rightMargin = rightMarginValue;
                        coverLp.width = portraitWidth * 3 / 10;
                        coverLp.height = portraitHeight * 3 / 10;
                    }
                }
            }
            return coverLp;
        }

        @Override
        public String getLayoutKey() {
            return "false_true";
        }
    }

    /**
     * The anchor leaves the big container as created and places the cover bottom-right at 30%: 576
     * x 324 in landscape and 324 x 576 in portrait for a 1080 x 1920 frame.
     */
    public static class AnchorLayoutHelper extends InfoLayoutHelper {
        @Override
        public void layoutBigLayout(ViewGroup bigLayout) {
            //do nothing
        }

        @Override
        public void layoutCoverView(View coverView) {
            MyLog.v("AnchorLayoutHelper", "layoutCoverView isLandscape=" + landscape);
            if (null == coverView) {
                MyLog.e("AnchorLayoutHelper", "layoutCoverView but coverView is null, just ignore current call");
                return;
            }
            // The params are used without a null check, so the cover must already have params, as
            // the view added in showLinkMicSmallWindow does.
            LayoutParams coverLp = (LayoutParams) coverView.getLayoutParams();

            coverLp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            coverLp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            if (landscape) {
                coverLp.bottomMargin = bottomMarginBig;
                coverLp.rightMargin = rightMarginBig;
                coverLp.width = portraitHeight * 3 / 10;
                coverLp.height = portraitWidth * 3 / 10;
            } else {
                coverLp.bottomMargin = bottomMarginValue;
                coverLp.rightMargin = rightMarginValue;
                coverLp.width = portraitWidth * 3 / 10;
                coverLp.height = portraitHeight * 3 / 10;
            }
            coverView.setLayoutParams(coverLp);
        }

        @Override
        public String getLayoutKey() {
            return "true_true";
        }
    }

    /**
     * Receives show and hide calls from notifySmallWindowShow and notifySmallWindowHide, which
     * skip it in mode two.
     */
    public interface StatusObserver {
        void onSmallWindowShow(User user);

        void onSmallWindowHide();
    }

    /**
     * Starts at 1 and is rebroadcast unchanged by setLandscape and setLargeMode.
     */
    private int mWindowMode = 1;

    /** The room's PK push presenter, kept for the link and PK state this view shows. */
    private DialogPresenter dataSource;

    public void setDataSource(DialogPresenter dataSource) {
        this.dataSource = dataSource;
    }
}
