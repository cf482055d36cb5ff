/*
 * Shows a one-to-one video call inside a RelativeLayout, with a full-size layer for one stream and
 * a floating 30% window for the other. Call-state changes from CallStateManager and events from
 * EventBus drive the layout. startLine registers this view on the bus and samples the headset
 * state; for an anchor with microphone and camera permission it also starts the local preview.
 * onCallStateEvent builds the windows on SPEAKING, tears them down on leave or error, and posts
 * LineEvent codes for other listeners. The talker, headset flag, background-pause snapshot and
 * which side is large are shared by all handlers, and release must run to unregister from the bus
 * and reset the call state.
 */
package com.evteria.live.videochat.view;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.base.BaseActivity;
import com.common.log.MyLog;
import com.common.permission.PermissionUtils;
import com.common.utils.PreferenceUtils;
import com.common.utils.ServiceLocator;
import com.common.utils.rx.RxUtils;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.user.User;
import com.mi.live.engine.base.EngineEvents;
import com.mi.live.engine.base.GalileoDeviceManager;
import com.mi.live.engine.streamer.ExtraPositionListener;
import com.mi.live.engine.talker.CallState;
import com.mi.live.engine.talker.CallStateManager;
import com.mi.live.engine.talker.GalileoTalker;
import com.evteria.live.call.CallEventPoster;
import com.evteria.live.call.CallManager;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.line.HeadsetAudioRouter;
import com.evteria.live.line.util.LineDataUtil;
import com.evteria.live.line.event.LineEvent;
import com.evteria.live.main.R;
import com.evteria.live.main.display.DisplayLayoutHelper;
import com.evteria.live.receiver.HeadsetPlugReceiver;
import com.evteria.live.receiver.NetworkReceiver;
import com.evteria.live.video.BaseRotateActivity;
import com.xiaomi.conferencemanager.ConferenceManager;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

// 视频电话 & video chat
public class PTPLineView extends RelativeLayout {

    public PTPLineView(Context context) {
        super(context);
    }

    public PTPLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PTPLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private static final String TAG = "PTPLineView";

    /**
     * Fractions of the screen reported as the small window's width and height; they match the
     * shortSide * 3 / 10 by longSide * 3 / 10 size the small stream is rendered at.
     */
    private static final float SCALE_WIDTH = 0.3f;
    private static final float SCALE_HEIGHT = 0.3f;
    public static float ratio = 0.1615F;

    /**
     * Receives the small window's position from updateExtraPosition; it is set in startLine, and
     * while it is null nothing is forwarded.
     */
    private ExtraPositionListener mListener;

    /**
     * Returned by getExtraContentId whenever the call is not in video mode.
     */
    private long lastContentId;

    /**
     * Position and size of the small window as fractions of the screen. Only computeScale fills
     * them, and only in video mode; otherwise they keep their last values, starting at 0.
     */
    private float relScaleX = 0;
    private float relScaleY = 0;
    private float relScaleW = 0;
    private float relScaleH = 0;


    private ViewGroup mParentViewGroup;

    /**
     * Despite its name this layer is MATCH_PARENT and carries the full-screen stream;
     * adjustLayoutForOrientation passes it to layoutBigLayout.
     */
    private RelativeLayout mSmallWindowLayout;
    private RelativeLayout mBgLayout;

    /**
     * Black-backed container for the 30%-size stream, wrapped by mWindowLayout, which also holds
     * the switch button; tapping it swaps the two renders.
     */
    private RelativeLayout mVideoLayout;
    private RelativeLayout mWindowLayout;
    TextView mSwitchTextView;
    ViewGroup mSwitchTextBg;
    TextView mBackgroundTipView;
    private HeadsetPlugReceiver mHeadsetReceiver;

    private GalileoTalker mGalileoTalker;
    /**
     * Decides which user goes in which window, what the switch button does, and which user the
     * audio-type panel shows.
     */
    private boolean mIsAnchor;
    private DatingLineAudioTypeView mAudioTypeView;

    private User mTarget;

    /**
     * Set when engine payload code 26 makes the talker leave the room; the next network event
     * other than NET_NO rejoins the room and clears it, but only while the call is still speaking.
     */
    boolean mLeftRoom = false;
    /**
     * True while the local stream is in the full-size layer. startLine seeds it from mIsAnchor,
     * and every later change goes together with a swapRenders call so the flag and the renders
     * stay in step.
     */
    private boolean mIsSelfLarge = true;
    private InfoLayoutHelper mInfoLayoutHelper;
    /**
     * Audience side only: true while the full-info audio panel replaces the small window, and
     * toggleAudienceVideo branches on it.
     */
    private boolean mAudienceHidden = false;
    private boolean mHaveSmallWindow = false;

    /**
     * Last state acted on; onCallStateEvent ignores an event that repeats this state.
     */
    private CallState callState = CallState.IDLE;

    /**
     * Seeded from the display and later recomputed from the parent's size by updateScreenSize,
     * which always stores the smaller side here and the larger in longSide, whatever the
     * orientation.
     */
    private int shortSide = ServiceLocator.getDisplayInfo().getScreenWidth();
    private int longSide = ServiceLocator.getDisplayInfo().getScreenHeight();

    private boolean mHeadsetPlugged = false;

    /**
     * getContext() works in a field initializer because Java runs initializers after the super
     * constructor has stored the context.
     */
    private HeadsetAudioRouter mAudioRouter = new HeadsetAudioRouter(getContext());

    private boolean mIsLandscape = false;
    private boolean mIsLandscape2 = false;
    private int mPendingWidth = 0;
    private int mPendingHeight = 0;

    private AudioManager mAudioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);

    private int mLineFlag = 256;

    /**
     * Set when startLine has already rendered the anchor's own preview, so SPEAKING does not
     * render it a second time.
     */
    private boolean mTalkerStarted = false;
    /**
     * Guards pauseInBackground and resumeFromBackground so each acts once per transition, and so a
     * resume without an earlier pause does nothing.
     */
    private boolean mIsInBackground = false;

    /**
     * Main-looper handler; showBackgroundTip schedules message 10001 on it, and release drops
     * every pending message.
     */
    private Handler mUiHandler = new PTPLineHandler(this, Looper.getMainLooper());

    /**
     * Remembers that the anchor opened the audio-type panel, so closeSmallWindow reopens the panel
     * instead of restoring the small window.
     */
    private boolean mAudioTypeShown = false;

    private DatingLineAudioTypeView.DatingAudioViewListener mAudioTypeListener = new PTPLineAudioListener(this);

    /**
     * Overrides View's scale getter, so anything reading this view's horizontal scale gets the
     * relative x fraction instead, which is 0 until computeScale runs in video mode.
     */
    @Override
    public float getScaleX() {
        return relScaleX;
    }

    @Override
    public float getScaleY() {
        return relScaleY;
    }

    public float getScaleW() {
        return relScaleW;
    }

    public float getScaleH() {
        return relScaleH;
    }

    /**
     * Must run before call-state events arrive, since it sets the role, the listener and the first
     * headset state. The isRegistered check makes repeated calls safe, because EventBus throws
     * when the same subscriber registers twice.
     */
    public void startLine(boolean isAnchor, ExtraPositionListener listener) {
        MyLog.v(TAG, "create");
        mIsAnchor = isAnchor;
        mListener = listener;
        mIsSelfLarge = mIsAnchor;
        // Counts as plugged when a wired headset or Bluetooth A2DP output is active; a missing
        // AudioManager counts as unplugged.
        mHeadsetPlugged = (mAudioManager != null && (mAudioManager.isWiredHeadsetOn() || mAudioManager.isBluetoothA2dpOn()));
        mAudioRouter.onHeadsetChanged(mHeadsetPlugged);
        MyLog.v(TAG, "onCrate  mHeadsetPlugged=" + mHeadsetPlugged);

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Only an anchor holding both permissions starts the preview here; in every other case the
        // talker is first created on SPEAKING through getGalileoTalker.
        if (mIsAnchor && PermissionUtils.checkRecordAudio(getContext()) && PermissionUtils.checkCamera(getContext())) {
            if (mSmallWindowLayout == null) {
                mSmallWindowLayout = new RelativeLayout(getContext());
                LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                addView(mSmallWindowLayout, params);
            }
            mGalileoTalker = getGalileoTalker();
            MyLog.v(TAG, "live line speaking");
            mGalileoTalker.onSpeakingUnmute();
            // An empty uid renders the local stream, here at full screen size (shortSide by
            // longSide) into the full-size layer.
            mGalileoTalker.showVideoOfUid(mSmallWindowLayout, "", shortSide, longSide, false, false);
            mTalkerStarted = true;
        }
        registerHeadsetReceiver();
    }

    /**
     * Also resets the shared CallStateManager, so any other user of it sees the call reset, and
     * clears pending handler messages so the tip-hide message cannot run after release.
     */
    public void release() {
        EventBus.getDefault().unregister(this);
        CallStateManager.getInstance().reset();
        mUiHandler.removeCallbacksAndMessages(null);
        unregisterHeadsetReceiver();
    }


    /**
     * Builds the view tree once: each container is created only while its field is null, so
     * resetLayouts nulling them makes the next SPEAKING build new ones. Later calls only refresh
     * the layout helper.
     */
    private void enterBigAndSmallWindow() {
        MyLog.v(TAG, "enterWindowModeBigAndSmall");
        // Picks the helper by role and speaking state; createInfoLayoutHelper hands back the
        // current helper when its key already matches.
        mInfoLayoutHelper = createInfoLayoutHelper(mIsAnchor, CallStateManager.getInstance().isSpeaking());
        mInfoLayoutHelper.setSize(shortSide, longSide);

        if (mSmallWindowLayout == null) {
            mSmallWindowLayout = new RelativeLayout(getContext());
            LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            addView(mSmallWindowLayout, params);
        }

        if (mVideoLayout == null) {
            mVideoLayout = new RelativeLayout(getContext());
            mWindowLayout = new RelativeLayout(getContext());
            LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mWindowLayout.setLayoutParams(lp);
            mVideoLayout.setBackgroundColor(ServiceLocator.getApplication().getResources().getColor(R.color.black));
            LayoutParams params1 = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mWindowLayout.addView(mVideoLayout, params1);

            // Inflated without a parent, so its params are set by hand: 90dp by 26.67dp, pinned
            // bottom-centre inside the small window.
            mSwitchTextBg = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.dating_chat_switch_text_bg, null);
            LayoutParams layoutParams = new LayoutParams(ServiceLocator.getDisplayInfo().dpToPx(90), ServiceLocator.getDisplayInfo().dpToPx(26.67f));
            layoutParams.addRule(ALIGN_PARENT_BOTTOM);
            layoutParams.addRule(CENTER_HORIZONTAL);
            mSwitchTextBg.setLayoutParams(layoutParams);
            mSwitchTextView = (TextView) mSwitchTextBg.findViewById(R.id.tv_text);
            mWindowLayout.addView(mSwitchTextBg);

            // tapping the small window swaps the big and small video
            RxUtils.clicks(mVideoLayout).subscribe((Object o) -> setSelfLarge(!mIsSelfLarge));
            // Added after mSmallWindowLayout, so the small window draws above the full-size layer.
            addView(mWindowLayout);

            // The anchor's button closes video and opens the audio-type panel; the audience's
            // button switches to audio through toggleAudienceVideo.
            if (mIsAnchor) {
                mSwitchTextView.setText(ServiceLocator.getApplication().getString(R.string.close_dating_video));
                mSwitchTextView.setCompoundDrawablesWithIntrinsicBounds(ServiceLocator.getApplication().getResources().getDrawable(R.drawable.selecter_aboutchat_icon_pickup_bg), null, null, null);
            } else {
                mSwitchTextView.setText(ServiceLocator.getApplication().getString(R.string.to_audio));
                mSwitchTextView.setCompoundDrawablesWithIntrinsicBounds(ServiceLocator.getApplication().getResources().getDrawable(R.drawable.selecter_aboutchat_icon_change_bg), null, null, null);
            }

            RxUtils.clicks(mSwitchTextView).subscribe((Object o) -> {
                if (mIsAnchor) {
                    showAudioTypeView();
                } else {
                    toggleAudienceVideo();
                }
            });

        }
    }

    /**
     * Needs mInfoLayoutHelper to exist, which holds after enterBigAndSmallWindow or
     * showLinkMicSmallWindow in video mode three. The flag makes closeSmallWindow return to this
     * panel.
     */
    public void showAudioTypeView() {
        mAudioTypeShown = true;
        getDatingLineAudioTypeView().setVisibility(View.VISIBLE);
        getDatingLineAudioTypeView().onChatStarted();
        mInfoLayoutHelper.hideSmallLayout(mWindowLayout);
    }

    /**
     * Undoes showAudioTypeView: hides the panel, lays the two windows out again and restores the
     * close-video label.
     */
    public void hideAudioTypeView() {
        mAudioTypeShown = false;
        getDatingLineAudioTypeView().setVisibility(View.GONE);
        mInfoLayoutHelper.layoutSmallAndBig(mVideoLayout, mWindowLayout);
        this.mSwitchTextView.setText(ServiceLocator.getApplication().getString(R.string.close_dating_video));
    }

    /**
     * On the audience side it marks the small window hidden and puts the remote stream in the big
     * layer. On the anchor side it makes sure the local stream is big and refreshes the panel's
     * audio state. Both then hide the small window and show the panel. mInfoLayoutHelper must
     * already exist.
     */
    public void showFullInfo() {
        if (!mIsAnchor) {
            mAudienceHidden = true;
            if (mIsSelfLarge) {
                setSelfLarge(!mIsSelfLarge);
            }
        } else {
            if (!mIsSelfLarge) {
                setSelfLarge(!mIsSelfLarge);
            }
            getDatingLineAudioTypeView().refreshAudioState();
        }
        mInfoLayoutHelper.hideSmallLayout(mWindowLayout);
        getDatingLineAudioTypeView().setVisibility(View.VISIBLE);
    }

    /**
     * Created lazily at the top right, 88.33dp from the top and 10dp from the right. The anchor's
     * panel shows the target, which is null if setTarget has not run yet. The audience's panel
     * shows the own user and the talker's current audio mute, so the talker must exist before the
     * first audience call.
     */
    public DatingLineAudioTypeView getDatingLineAudioTypeView() {
        if (mAudioTypeView == null) {
            mAudioTypeView = new DatingLineAudioTypeView(getContext());

            LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.addRule(ALIGN_PARENT_RIGHT);
            params.addRule(ALIGN_PARENT_TOP);
            params.setMargins(0, ServiceLocator.getDisplayInfo().dpToPx(88.33f), ServiceLocator.getDisplayInfo().dpToPx(10), 0);
            mAudioTypeView.setLayoutParams(params);

            addView(mAudioTypeView);
            if (mIsAnchor) {
                mAudioTypeView.updateAudioState(false, true);
                mAudioTypeView.setUser(mTarget);
            } else {
                mAudioTypeView.updateAudioState(mGalileoTalker.isAudioMuted(), true);
                mAudioTypeView.setUser(MyUserInfoManager.getInstance().getUser());
            }
            mAudioTypeView.setIsAnchor(mIsAnchor);
            mAudioTypeView.setDatingAudioViewListener(mAudioTypeListener);
        }
        return mAudioTypeView;
    }

    /**
     * False until the panel exists; a visible panel that is already chatting also counts as not
     * visible.
     */
    public boolean isAudioTypeVisible() {
        if (mAudioTypeView == null) {
            return false;
        }
        return mAudioTypeView.getVisibility() == View.VISIBLE && !mAudioTypeView.isChatting();
    }

    /**
     * Resets the audience's hidden flag, then either returns to the anchor's audio panel or
     * restores the two-window layout and hides the panel if it exists.
     */
    public void closeSmallWindow() {
        if (!mIsAnchor) {
            mAudienceHidden = false;
        }
        if (mAudioTypeShown) {
            showAudioTypeView();
        } else {
            mInfoLayoutHelper.layoutSmallAndBig(mVideoLayout, mWindowLayout);
            if (mAudioTypeView != null) {
                mAudioTypeView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Does nothing before the talker exists. On the audience side it also passes the flag to the
     * panel, using the panel's current visibility as the second argument.
     */
    public void setVideoEnabled(boolean enabled) {
        if (mGalileoTalker != null) {
            if (enabled) {
                mGalileoTalker.muteAudio();
            } else {
                mGalileoTalker.unMuteAudio();
            }

            if (mAudioTypeView != null && !mIsAnchor) {
                mAudioTypeView.updateAudioState(enabled, isAudioTypeVisible());
            }
        }
    }

    /**
     * Does nothing before the talker exists. toggleAudienceVideo passes mAudienceHidden here, so
     * the video track is muted while the full-info panel shows and unmuted once the small window
     * returns.
     */
    public void setAudioEnabled(boolean enabled) {
        if (mGalileoTalker != null) {
            if (enabled) {
                mGalileoTalker.muteVideo();
            } else {
                mGalileoTalker.unMuteVideo();
            }

        }

    }

    /**
     * Each call flips mAudienceHidden through closeSmallWindow or showFullInfo. The event's
     * boolean is true when returning to video, and the dismiss task runs one second later only in
     * that branch. The final call reads the flag after the flip.
     */
    public void toggleAudienceVideo() {
        if (mAudienceHidden) {
            closeSmallWindow();
            RxUtils.runDelayed(new PTPLineDismissTask(this), 1000);
            CallManager.sendEvent(CallStateManager.getInstance().getStartTime(), true, "");
        } else {
            showFullInfo();
            CallManager.sendEvent(CallStateManager.getInstance().getStartTime(), false, "");
        }
        setAudioEnabled(mAudienceHidden);
    }

    /**
     * Only flips the camera; nothing happens before the talker exists.
     */
    public void resumeTalker() {
        if (mGalileoTalker != null) {
            mGalileoTalker.switchCamera();
        }
    }

    /**
     * Drops the container references so the next SPEAKING builds fresh ones, and through
     * resetLinkMicWindow also stops audio routing, clears the target and drops the helper.
     */
    private void resetLayouts() {
        mSmallWindowLayout = null;
        mVideoLayout = null;
        resetLinkMicWindow();
        MyLog.w(TAG, "reset hideLinkMicSmallWindow");
    }

    public void onCallStateEvent(CallStateManager.CallStateEvent event) {
        if (event != null && event.state != null && callState != event.state) {
            MyLog.v(TAG, "onEventMainThread state=" + event.state);
            callState = event.state;
            switch (event.state) {
                case SEND_INVITE:
                    registerHeadsetReceiver();
                    break;
                case SEND_INVITE_TIMEOUT:
                    unregisterHeadsetReceiver();
                    break;
                case CALL_TIMEOUT:
                    ServiceLocator.getToastUtil().showResourceToast(getContext(), R.string.live_line_no_response);
                    unregisterHeadsetReceiver();
                    EventBus.getDefault().post(new LineEvent(7, 5));
                    break;
                case INVITING_DENY:
                    unregisterHeadsetReceiver();
                    EventBus.getDefault().post(new LineEvent(getLineMode(), 4));
                    break;
                case RINGING_CANCEL:
                    unregisterHeadsetReceiver();
                    break;
                case BUSY:
                    unregisterHeadsetReceiver();
                    EventBus.getDefault().post(new LineEvent(7, 6));
                    break;
                case RINGING: {
                    registerHeadsetReceiver();
                    // optString yields an empty string when notifyLiveId is absent, so the event
                    // is still posted.
                    JSONObject object = LineDataUtil.getInfoFromVoip();
                    EventBus.getDefault().post(new LineEvent(7, 1, object.optString("notifyLiveId")));
                    break;
                }
                // Order matters here. The talker must exist before enterBigAndSmallWindow creates
                // the containers that showVideoOfUid draws into, updateScale fills the fractions
                // passed to showLinkMicSmallWindow, and showFullInfo creates mAudioTypeView, which
                // the next-but-one step dereferences.
                case SPEAKING: {
                    MyLog.v(TAG, "SPEAKING HeadSet mHeadsetPlugged=" + mHeadsetPlugged);
                    mGalileoTalker = getGalileoTalker();
                    mGalileoTalker.startCamera();
                    mGalileoTalker.onResult(!mHeadsetPlugged);
                    MyLog.v(TAG, "live line speaking");
                    enterBigAndSmallWindow();
                    if (mIsAnchor) {
                        if (!mTalkerStarted) {
                            mGalileoTalker.showVideoOfUid(mSmallWindowLayout, "", shortSide, longSide, false, false);
                        }
                        // The anchor shows the remote user, keyed by the start time as a string,
                        // in the small window; the audience does the reverse. On a 1080 by 1920
                        // screen the small render is 324 by 576.
                        mGalileoTalker.showVideoOfUid(mVideoLayout, String.valueOf(CallStateManager.getInstance().getStartTime()),
                                shortSide * 3 / 10, longSide * 3 / 10, true, false);
                    } else {
                        mGalileoTalker.showVideoOfUid(mSmallWindowLayout, String.valueOf(CallStateManager.getInstance().getStartTime()),
                                shortSide, longSide, false, false);
                        mGalileoTalker.showVideoOfUid(mVideoLayout, "", shortSide * 3 / 10, longSide * 3 / 10, true, false);
                    }
                    updateScale();
                    showLinkMicSmallWindow(mTarget, !mIsAnchor, 5, relScaleX, relScaleY, relScaleW, relScaleH);
                    if (mIsAnchor) {
                        EventBus.getDefault().post(new EventClass.VideoChatStateEvent(true));
                    }
                    // Assumes the hosting context is a BaseRotateActivity; any other host fails
                    // the cast.
                    int orientation = ((BaseRotateActivity) getContext()).getScreenOrientation();
                    if (!mIsAnchor) {
                        // Only the audience joins the room here, passing false as the role.
                        mGalileoTalker.joinRoomWithMode(mIsAnchor, true);
                    }
                    GalileoDeviceManager.INSTANCE.getDeviceManger().SetOrientation(orientation, 0);
                    showFullInfo();
                    mAudioTypeView.updateAudioState(false, true);
                    EventBus.getDefault().post(new LineEvent(7, 2));
                    break;
                }
                // restoreSelfLarge must run before resetLayouts because it reads mTarget, which
                // resetLayouts clears. The posted flag tells listeners whether this side started
                // the call.
                case LEAVING_ACTIVE:
                    unregisterHeadsetReceiver();
                    restoreSelfLarge();
                    resetLayouts();
                    EventBus.getDefault().post(new LineEvent(7, 7, Boolean.valueOf(CallStateManager.getInstance().isInitiator())));
                    mGalileoTalker.muteVideo();
                    mGalileoTalker.muteAudio();
                    break;
                // Same teardown as LEAVING_ACTIVE, but it posts outcome 3 instead of 7.
                case LEAVING_POSITIVE:
                    unregisterHeadsetReceiver();
                    restoreSelfLarge();
                    resetLayouts();
                    EventBus.getDefault().post(new LineEvent(7, 3, Boolean.valueOf(CallStateManager.getInstance().isInitiator())));
                    mGalileoTalker.muteVideo();
                    mGalileoTalker.muteAudio();
                    break;
                // Shows the stored extra info as a toast when it is non-empty, then reports an
                // ended call (3) and resets both the layouts and the call state.
                case END_ON_ERROR: {
                    restoreSelfLarge();
                    String errorMsg = CallStateManager.getInstance().getExtraInfo();
                    if (!TextUtils.isEmpty(errorMsg)) {
                        ServiceLocator.getToastUtil().showContextToast(getContext(), errorMsg);
                    }
                    EventBus.getDefault().post(new LineEvent(7, 3, Boolean.valueOf(CallStateManager.getInstance().isInitiator())));
                    resetLayouts();
                    CallStateManager.getInstance().reset();
                    unregisterHeadsetReceiver();
                    break;
                }
                // On the anchor side this mirrors the true VideoChatStateEvent posted on SPEAKING.
                case IDLE:
                    if (mIsAnchor) {
                        EventBus.getDefault().post(new EventClass.VideoChatStateEvent(false));
                    }
                    break;
                case CALLED_TIMEOUT:
                    EventBus.getDefault().post(new LineEvent(getLineMode(), 8, Boolean.valueOf(CallStateManager.getInstance().isInitiator())));
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Keys look like "true_false". An anchor always gets AnchorLayoutHelper, whose key is
     * "true_true", so an anchor that is not speaking (key "true_false") never matches it and gets
     * a new helper on each call.
     */
    private InfoLayoutHelper createInfoLayoutHelper(boolean isAnchor, boolean isLinker) {
        MyLog.v(TAG, "createInfoLayoutHelper isAnchor=" + isAnchor + ", isLinker=" + isLinker);
        String key = "" + isAnchor + "_" + isLinker;
        if (mInfoLayoutHelper != null
                && key.equals(mInfoLayoutHelper.getKey())) {
            return mInfoLayoutHelper;
        }

        if (isAnchor) {
            return new AnchorLayoutHelper();
        }
        if (isLinker) {
            return new LinkerLayoutHelper();
        }

        return new AudienceLayoutHelper();
    }

    /**
     * Passes mute in the first argument of joinRoomWithMode, the slot other callers fill with
     * mIsAnchor; the talker must already exist.
     */
    public void setLocalMute(boolean mute) {
        mGalileoTalker.joinRoomWithMode(mute, true);
    }

    /**
     * The first call starts the engine for the current account, with a bitrate read from
     * preferences that defaults to 600000. It then passes onResult true when no headset is
     * detected, as the headset handler does, enables preprocessing and starts the camera. Later
     * calls return the same talker.
     */
    public GalileoTalker getGalileoTalker() {
        if (mGalileoTalker == null) {
            CallStateManager.getInstance().startEngine(AccountManager2.getInstance().getUuid(), PreferenceUtils.getInt("pref_key_line_bitrate", 600000), false);
            mGalileoTalker = CallStateManager.getInstance().getEngine();
            mGalileoTalker.onResult(!mHeadsetPlugged);
            mGalileoTalker.enableVideoPreprocess(true);
            mGalileoTalker.startCamera();
            MyLog.v(TAG, "SPEAKING HeadSet mHeadsetPlugged=" + mHeadsetPlugged);
        }
        return mGalileoTalker;
    }

    /**
     * In video mode this is the target's uid, or 0 with no target; otherwise it is lastContentId.
     */
    public long getExtraContentId() {
        if (CallStateManager.getInstance().isVideoMode()) {
            return (mTarget != null) ? mTarget.getUid() : 0;
        } else {
            return lastContentId;
        }
    }

    /**
     * Codes 8, 10 and 5 are only logged. For code 3, a mic-start failure only shows a toast and
     * keeps the call; any other error sets LEAVING_POSITIVE and then IDLE, so listeners see the
     * leave before the reset.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EngineEvents.PayloadEvent event) {
        if (event != null) {
            switch (event.code) {
                case 8:
                case 10:
                    MyLog.v(TAG, "TYPE_ON_LOCAL_STREAM_ACTIVE");
                    break;
                case 5:
                    MyLog.v(TAG, "TYPE_ON_REMOTE_STREAM_CREATED");
                    break;
                case 3:
                    MyLog.v(TAG, "TYPE_ON_ERROR");
                    if (event.data != null && event.data instanceof ConferenceManager.EngineErrorTypeT) {
                        switch ((ConferenceManager.EngineErrorTypeT) event.data) {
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
                default:
                    break;
            }
        }
    }

    /**
     * POSTING mode runs on whichever thread posted the event. Code 26 leaves the room and sets
     * mLeftRoom so a later network event can rejoin.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(EngineEvents.PayloadEvent event) {
        MyLog.v(TAG + TAG, "onEvent EngineEventClass.ConferenceCallBackEvent " + event.code);
        if (event != null) {
            switch (event.code) {
                case 26:
                    MyLog.v(TAG + TAG, "leave from room, my god");
                    mLeftRoom = true;
                    mGalileoTalker.leaveRoom();
                    break;
            }
        }
    }

    /**
     * Rejoins only when this view left the room itself and the call is still speaking, then resets
     * the flag so one reconnect rejoins once.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.NetStateEvent event) {
        if (event != null) {
            if (event.getNetState() != NetworkReceiver.NetState.NET_NO) {
                if (mLeftRoom && CallStateManager.getInstance().isSpeaking()) {
                    mGalileoTalker.joinRoomWithMode(mIsAnchor, true);
                    mGalileoTalker.onResult(true);
                    mLeftRoom = false;
                }
            }
        }
    }

    /**
     * Type 2 pauses the call for the background and type 3 resumes it; any other type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.SystemEvent event) {
        MyLog.v(TAG, "onEventMainThread SystemEvent");
        if (event != null) {
            switch (event.type) {
                case 2:
                    pauseInBackground();
                    break;
                case 3:
                    resumeFromBackground();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }


    /**
     * The tip is created lazily, centred and brought to the front, with a message chosen by role.
     */
    public void showBackgroundTip(boolean show) {
        MyLog.v(TAG, "onGuestRunInBackground " + show);
        if (mBackgroundTipView == null) {
            mBackgroundTipView = new TextView(getContext());

            mBackgroundTipView.setText(mIsAnchor ? ServiceLocator.getApplication().getString(R.string.live_line_viewer_leave) :
                    ServiceLocator.getApplication().getString(R.string.dating_chat_anchor_leave));

            mBackgroundTipView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_40));
            mBackgroundTipView.setTextColor(Color.WHITE);
            mBackgroundTipView.setGravity(Gravity.CENTER);
            mBackgroundTipView.setBackground(getResources().getDrawable(R.drawable.all_tishi_bg));
            LayoutParams params = new LayoutParams((int) (getResources().getDimension(R.dimen.view_dimen_740)),
                    (int) (getResources().getDimension(R.dimen.view_dimen_140)));
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            addView(mBackgroundTipView, params);
            mBackgroundTipView.bringToFront();
        }
        mBackgroundTipView.setVisibility(show ? View.VISIBLE : View.GONE);
        // the tip is hidden again after three seconds
        mUiHandler.removeMessages(10001);
        mUiHandler.sendEmptyMessageDelayed(10001, 3000);
    }


    /**
     * Acts only while speaking, and only on type 100. The anchor first switches layout by isVideo,
     * then applies signal_mute and run_in_background from the JSON extra. Unparsable JSON is
     * logged and ignored, but any layout change already made stays.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CallEventPoster.CallEvent event) {
        if (event != null && CallStateManager.getInstance().isSpeaking()) {
            MyLog.v(TAG, "onEventMainThread action=" + event.eventType);
            int evenType = event.eventType;
            switch (evenType) {
                case 100:
                    if (mIsAnchor) {
                        if (event.isVideo) {
                            closeSmallWindow();
                        } else {
                            showFullInfo();
                        }
                        try {
                            JSONObject object = new JSONObject(event.extra);
                            if (object.has("signal_mute")) {
                                boolean mute = object.getBoolean("signal_mute");
                                if (mAudioTypeView != null) {
                                    mAudioTypeView.updateAudioState(mute, !event.isVideo);
                                }
                            }
                            if (object.has("run_in_background")) {
                                showBackgroundTip(object.getBoolean("run_in_background"));
                            }
                        } catch (Exception e) {
                            MyLog.v(TAG, e.getMessage());
                        }
                    } else {
                        try {
                            JSONObject object = new JSONObject(event.extra);
                            if (object.has("run_in_background")) {
                                showBackgroundTip(object.getBoolean("run_in_background"));
                            }
                        } catch (Exception e) {
                            MyLog.v(TAG, e.getMessage());
                        }
                    }

                    break;
            }
        }
    }

    /**
     * Type 0 means plugged and type 1 unplugged. In both, the first assignment is overwritten by a
     * fresh AudioManager query, so the device state decides: unplugging a wired headset while
     * Bluetooth A2DP is on still leaves the flag true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.HeadsetPlugEvent event) {
        MyLog.v(TAG, "onEventMainThread EventClass.HeadsetPlugEvent");
        if (event != null) {
            MyLog.v(TAG, "event.eventType" + event.eventType);
            switch (event.eventType) {
                case 0:
                    mHeadsetPlugged = true;
                    mHeadsetPlugged = (mAudioManager != null && (mAudioManager.isWiredHeadsetOn() || mAudioManager.isBluetoothA2dpOn()));
                    if (mGalileoTalker != null) {
                        mGalileoTalker.onResult(!mHeadsetPlugged);
                        MyLog.v(TAG, "EventClass.HeadsetPlugEvent.EVENT_TYPE_HEADSET_PLUGGED  setSpeaker !mHeadsetPlugged =" + !mHeadsetPlugged);
                    } else {
                        MyLog.v(TAG, "mGalileoTalker == null");
                    }
                    mAudioRouter.onHeadsetChanged(mHeadsetPlugged);
                    break;
                case 1:
                    mHeadsetPlugged = false;
                    mHeadsetPlugged = (mAudioManager != null && (mAudioManager.isWiredHeadsetOn() || mAudioManager.isBluetoothA2dpOn()));
                    if (mGalileoTalker != null) {
                        mGalileoTalker.onResult(!mHeadsetPlugged);
                        MyLog.v(TAG, "EventClass.HeadsetPlugEvent.EVENT_TYPE_HEADSET_UNPLUGGED  setSpeaker !mHeadsetPlugged =" + !mHeadsetPlugged);
                    } else {
                        MyLog.v(TAG, "mGalileoTalker = null");
                    }
                    mAudioRouter.onHeadsetChanged(mHeadsetPlugged);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Anchor only; swaps back when the remote stream is big. It needs the talker and mTarget to be
     * non-null.
     */
    private void restoreSelfLarge() {
        if (mIsSelfLarge == false && mIsAnchor) {
            mIsSelfLarge = true;
            mGalileoTalker.swapRenders("", String.valueOf(mTarget.getUid()));
        }
    }

    /**
     * No-op without a talker or when the value does not change. Afterwards the switch button shows
     * only while the anchor is big or the audience is small, which needs mSwitchTextBg and mTarget
     * to exist.
     */
    public void setSelfLarge(boolean selfLarge) {
        if (mGalileoTalker != null && mIsSelfLarge != selfLarge) {
            mIsSelfLarge = selfLarge;
            mGalileoTalker.swapRenders("", String.valueOf(mTarget.getUid()));
            if (mIsAnchor) {
                mSwitchTextBg.setVisibility(mIsSelfLarge ? View.VISIBLE : View.GONE);
            } else {
                mSwitchTextBg.setVisibility(mIsSelfLarge ? View.GONE : View.VISIBLE);
            }

        }
    }

    public User getTarget() {
        return mTarget;
    }

    /**
     * Keeps the panel in step with the target when the panel exists; the audience's panel always
     * shows the own user.
     */
    public void setTarget(User target) {
        MyLog.w(TAG, "setTarget User:" + target);
        this.mTarget = target;

        if (mAudioTypeView != null) {
            if (mIsAnchor) {
                mAudioTypeView.setUser(target);
            } else {
                mAudioTypeView.setUser(MyUserInfoManager.getInstance().getUser());
            }
        }
    }

    public void clearTarget() {
        MyLog.w(TAG, "clearTarget");
        this.mTarget = null;
    }

    /**
     * A parent not yet laid out reports 0, so the previous side is kept. A 1920 by 1080 landscape
     * parent gives shortSide 1080 and longSide 1920.
     */
    private void updateScreenSize() {
        if (mParentViewGroup != null) {
            int width = mParentViewGroup.getWidth() > 0 ? mParentViewGroup.getWidth() : this.shortSide;
            int height = mParentViewGroup.getHeight() > 0 ? mParentViewGroup.getHeight() : this.longSide;
            this.shortSide = Math.min(width, height);
            this.longSide = Math.max(width, height);
        }
    }

    public void updateScale() {
        computeScale();
    }

    /**
     * Places the small window 10dp from the right and top edges. With a 1080 by 1920 screen and
     * 10dp = 30px, x = 0.7 - 30/1080 = 0.672 and y = 30/1920 = 0.016; with width 0.3 the right
     * edge lands at 0.972, which is 10dp in from the right.
     */
    private void computeScale() {
        if (CallStateManager.getInstance().isVideoMode()) {
            relScaleX = 0.7F - (float) ServiceLocator.getDisplayInfo().dpToPx(10.0F) / shortSide;
            relScaleY = (float) ServiceLocator.getDisplayInfo().dpToPx(10.0F) / longSide;
            relScaleW = SCALE_WIDTH;
            relScaleH = SCALE_HEIGHT;
        }
    }

    /**
     * Recomputes the sides at once so the next layout uses the parent's size.
     */
    public void setParentViewGroup(ViewGroup viewGroup) {
        this.mParentViewGroup = viewGroup;
        updateScreenSize();
    }

    /**
     * The sides are refreshed on every measure, but the scale fractions are only refreshed when
     * updateScale runs.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        updateScreenSize();
    }

    private void startAudioRouting(User targetUser) {
        mAudioRouter.start();
    }

    private void stopAudioRouting() {
        mAudioRouter.stop();
    }

    /**
     * Sets the target and starts audio routing. The helper and the orientation layout run only in
     * video mode with line mode three.
     */
    public void showLinkMicSmallWindow(User targetUser, boolean hasLinkMic, int linkMicMode, float videoScaleX, float videoScaleY, float videoScaleW, float videoScaleH) {
        MyLog.v(TAG, "showLinkMicSmallWindow");
        setTarget(targetUser);
        startAudioRouting(targetUser);
        if (CallStateManager.getInstance().isVideoMode() && LineDataUtil.isModeThree()) {
            mInfoLayoutHelper = createInfoLayoutHelper(mIsAnchor, CallStateManager.getInstance().isSpeaking());
            mInfoLayoutHelper.setSize(shortSide, longSide);
            adjustLayoutForOrientation();
        }
    }

    /**
     * Stops routing and clears the target and helper, so showAudioTypeView or showFullInfo need a
     * new helper before they run again.
     */
    public void resetLinkMicWindow() {
        stopAudioRouting();
        clearTarget();
        mInfoLayoutHelper = null;
    }

    /**
     * Snapshots taken in pauseInBackground, so resuming unmutes only the tracks that were live
     * before the pause.
     */
    private boolean mWasAudioMuted;
    private boolean mWasVideoMuted;

    /**
     * Runs only while speaking, with a talker, after a matching pause. It restores the snapshot,
     * re-applies the speaker choice from the headset flag and retries Bluetooth SCO.
     */
    public void resumeFromBackground() {
        if (CallStateManager.getInstance().isSpeaking() && mGalileoTalker != null && mIsInBackground) {
            mIsInBackground = false;
            if (!mWasAudioMuted) {
                mGalileoTalker.unMuteAudio();
            }
            if (!mWasVideoMuted) {
                mGalileoTalker.unMuteVideo();
            }
            mGalileoTalker.unMuteSpeaker();
            mGalileoTalker.onResult(!mHeadsetPlugged);
            startBluetoothIfNeeded();
            try {
                JSONObject object = new JSONObject();
                object.put("run_in_background", false);
                // The event's boolean is true for the anchor, or for the audience while its audio
                // panel is not visible.
                CallManager.sendEvent(CallStateManager.getInstance().getStartTime(), mIsAnchor || !isAudioTypeVisible(), object.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Starts Bluetooth SCO now and again two seconds later, bound to the activity lifecycle
     * through bindUntilEvent. The context must be a BaseActivity and mAudioManager non-null.
     */
    public void startBluetoothIfNeeded() {
        if (mAudioManager.isBluetoothA2dpOn()) {
            MyLog.w(TAG, "mAudioManager.isBluetoothA2dpOn()");
            mAudioManager.startBluetoothSco();
        }
        // retry once after the audio route has settled
        Observable.timer(2, TimeUnit.SECONDS).compose(((BaseActivity) getContext()).<Long>bindUntilEvent()).subscribe(aLong -> {
            if (mAudioManager.isBluetoothA2dpOn()) {
                MyLog.w(TAG, "mAudioManager.isBluetoothA2dpOn()");
                mAudioManager.startBluetoothSco();
            }
        }, (throwable -> MyLog.v(TAG, throwable.getMessage())));
    }

    /**
     * Runs once per trip to the background: it snapshots the mute state, mutes audio, video and
     * speaker, and tells the peer through run_in_background.
     */
    public void pauseInBackground() {
        if (CallStateManager.getInstance().isSpeaking() && mGalileoTalker != null && !mIsInBackground) {
            mIsInBackground = true;
            mWasAudioMuted = mGalileoTalker.isAudioMuted();
            mWasVideoMuted = mGalileoTalker.isVideoMuted();
            mGalileoTalker.muteAudio();
            mGalileoTalker.muteVideo();
            mGalileoTalker.muteSpeaker();
            try {
                JSONObject object = new JSONObject();
                object.put("run_in_background", true);
                CallManager.sendEvent(CallStateManager.getInstance().getStartTime(), mIsAnchor || !isAudioTypeVisible(), object.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Forwards the current fractions and which side is large, but only while a listener is set and
     * the call is speaking.
     */
    public void updateExtraPosition(boolean isVideo, long targetId, String extra) {
        MyLog.v(TAG, "updateExtraPositionAnchorToUser isSelf = " + isVideo);
        if (mListener != null) {
            if (CallStateManager.getInstance().isSpeaking()) {
                MyLog.v(TAG, "updateExtraPositionAnchorToUser isLandscape=" + mIsLandscape);
                MyLog.v(TAG, "updateExtraPositionAnchorToUser getExtraContentId=" + getExtraContentId() + " mScaleX=" + relScaleX + " mScaleY=" + relScaleY + " mScaleW=" + relScaleW + " mScaleH=" + relScaleH + " mIsSelfLarge=" + mIsSelfLarge);
                mListener.updateExtraPosition(isVideo, targetId, relScaleX, relScaleY, relScaleW, relScaleH, mIsSelfLarge, extra);
            }
        }
    }

    /**
     * The orientation flags go to the helper before it lays out, because both layout methods read
     * them.
     */
    private void adjustLayoutForOrientation() {
        MyLog.v(TAG, "adjustLayoutForOrientation isLandscape=" + mIsLandscape);
        if (mInfoLayoutHelper == null) {
            MyLog.e(TAG, "adjustLayoutForOrientation but mInfoLayoutHelper is null, just ignore current call");
            return;
        }
        mInfoLayoutHelper.setLandscape(mIsLandscape);
        mInfoLayoutHelper.setLandscape2(mIsLandscape2);
        mInfoLayoutHelper.layoutSmallAndBig(mVideoLayout, mWindowLayout);
        mInfoLayoutHelper.layoutBigLayout(mSmallWindowLayout);
    }

    /**
     * Releases any existing receiver first and then creates a new one, so at most one instance is
     * held.
     */
    private void registerHeadsetReceiver() {
        MyLog.v(TAG, "registerHeadsetReceiver()");
        unregisterHeadsetReceiver();
        if (mHeadsetReceiver == null) {
            mHeadsetReceiver = new HeadsetPlugReceiver(true);
        }
    }

    private void unregisterHeadsetReceiver() {
        MyLog.v(TAG, "unRegisterHeadsetReceiver");
        if (mHeadsetReceiver != null) {
            mHeadsetReceiver.release();
            mHeadsetReceiver = null;
        }
    }

    /**
     * Always 7, the same mode the hard-coded LineEvent codes use.
     */
    private int getLineMode() {
        return 7;
    }

    /**
     * Its key "true_true" matches only an anchor that is speaking; it leaves the big layout as it
     * is.
     */
    public static class AnchorLayoutHelper extends InfoLayoutHelper {
        @Override
        public String getKey() {
            return "" + true + "_" + true;
        }

        @Override
        public void layoutBigLayout(ViewGroup bigLayout) {

        }
    }

    public static class LinkerLayoutHelper extends InfoLayoutHelper {

        /**
         * A null layout is ignored. In landscape without landscape2 the frame is centred: with
         * 1080 by 1920 sides, width = 1080*1080/1920 = 607, leftMargin = (1920-607)/2 = 656,
         * height = 1080. In portrait with landscape2 it sits 140dp from the top at 1080 by 607.
         */
        @Override
        public void layoutBigLayout(ViewGroup bigLayout) {
            MyLog.v("LinkerLayoutHelper", "layoutBigLayout isLandscape=" + landscape);
            if (bigLayout == null) {
                MyLog.e("LinkerLayoutHelper", "layoutBigLayout but layout is null, just ignore current call");
                return;
            }
            LayoutParams layoutParams = (LayoutParams) bigLayout.getLayoutParams();
            if (landscape) {
                if (landscape2) {
                    layoutParams.setMargins(0, 0, 0, 0);
                    layoutParams.width = portraitHeight;
                    layoutParams.height = portraitWidth;
                } else {
                    layoutParams.leftMargin = (portraitHeight - portraitWidth * portraitWidth / portraitHeight) / 2;
                    layoutParams.width = portraitWidth * portraitWidth / portraitHeight;
                    layoutParams.height = portraitWidth;
                }
            } else {
                if (landscape2) {
                    layoutParams.topMargin = ServiceLocator.getDisplayInfo().dpToPx(140);
                    layoutParams.width = portraitWidth;
                    layoutParams.height = portraitWidth * portraitWidth / (portraitHeight);
                } else {
                    layoutParams.setMargins(0, 0, 0, 0);
                    layoutParams.width = portraitWidth;
                    layoutParams.height = portraitHeight;
                }

            }
            bigLayout.setLayoutParams(layoutParams);
        }


        @Override
        public void layoutSmallLayout(ViewGroup smallLayout) {
            // The params are applied only when the view already has them.
            LayoutParams params = buildLayoutParams(smallLayout);
            if (params != null) {
                smallLayout.setLayoutParams(params);
            }
        }

        /**
         * Returns null when the view has no params; otherwise it pins the window bottom-right and
         * sizes it to 3/10. In portrait at 1080 by 1920 that gives 324 by 576 with the plain
         * margins. In landscape without landscape2 it gives 182 by 324, and rightMargin adds the
         * 656 side gap so the window stays inside the centred frame.
         */
        private LayoutParams buildLayoutParams(View view) {
            LayoutParams layoutParams = (LayoutParams) view.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.addRule(ALIGN_PARENT_RIGHT);
                layoutParams.addRule(ALIGN_PARENT_BOTTOM);
                if (landscape) {
                    if (landscape2) {
                        layoutParams.bottomMargin = bottomMarginBig;
                        layoutParams.rightMargin = rightMarginBig;
                        layoutParams.width = portraitHeight * 3 / 10;
                        layoutParams.height = portraitWidth * 3 / 10;
                    } else {
                        layoutParams.bottomMargin = bottomMarginValue * portraitWidth / portraitHeight;
                        layoutParams.rightMargin = (portraitHeight - portraitWidth * portraitWidth / portraitHeight) / 2 + rightMarginValue * portraitWidth / portraitHeight;
                        layoutParams.width = portraitWidth * 3 * portraitWidth / (portraitHeight * 10);
                        layoutParams.height = portraitHeight * 3 * portraitWidth / (portraitHeight * 10);
                    }
                } else {
                    if (landscape2) {
                        layoutParams.bottomMargin = portraitHeight - ServiceLocator.getDisplayInfo().dpToPx(140) - portraitWidth * portraitWidth / portraitHeight + bottomMarginBig * portraitWidth / portraitHeight;
                        layoutParams.rightMargin = rightMarginBig;
                        layoutParams.width = portraitHeight * 3 * portraitWidth / (portraitHeight * 10);
                        layoutParams.height = portraitWidth * 3 * portraitWidth / (portraitHeight * 10);
                    } else {
                        layoutParams.bottomMargin = bottomMarginValue;
                        layoutParams.rightMargin = rightMarginValue;
                        layoutParams.width = portraitWidth * 3 / 10;
                        layoutParams.height = portraitHeight * 3 / 10;
                    }
                }

            }
            return layoutParams;
        }

        @Override
        public String getKey() {
            return "" + false + "_" + true;
        }
    }

    /**
     * Key "false_false"; both layouts are left untouched for the audience.
     */
    public static class AudienceLayoutHelper extends InfoLayoutHelper {
        @Override
        public String getKey() {
            return "" + false + "_" + false;
        }

        @Override
        public void layoutBigLayout(ViewGroup bigLayout) {

        }

        @Override
        public void layoutSmallLayout(ViewGroup smallLayout) {

        }
    }

    /**
     * Adds a second landscape flag, read by the layout methods, and a key that lets
     * createInfoLayoutHelper reuse a matching helper.
     */
    public static abstract class InfoLayoutHelper extends DisplayLayoutHelper {
        protected boolean landscape2;

        public void setLandscape2(boolean landscape2) {
            this.landscape2 = landscape2;
        }

        public abstract String getKey();
    }

}
