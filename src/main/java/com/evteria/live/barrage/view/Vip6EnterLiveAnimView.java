/*
 * Plays a full-screen entry effect for one barrage message at a time. acceptBarrage both filters
 * messages and copies sender data (uid, nickName, level, effectId, effectInfo) into fields, and
 * onStart reruns it so those fields match the message about to play. playEnterAnim then picks one
 * of three paths: a team animation for type 1002, a bundled VIP 6 or 7 animation shown through
 * Fresco, or an operation animation loaded on an IO thread through AnimResManager. A TimeFlagEvent
 * from the bus sets isReady and isEventReceived, and these gate the level-only entries. reset
 * stops and hides everything, disposes loads and posts ResetViewTask to the host; release also
 * unregisters from the bus.
 */
package com.evteria.live.barrage.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Handler;
import android.support.annotation.AnimRes;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.LeadingMarginSpan;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.base.BaseActivity;
import com.common.image.fresco.BaseImageView;
import com.common.log.Logger;
import com.common.mvp.LifecycleListener;
import com.common.utils.ServiceLocator;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.push.model.BarrageMsg;
import com.mi.live.data.room.model.RoomBaseDataModel;
import com.evteria.live.anim.AnimResManager;
import com.evteria.live.anim.AnimationResData;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.main.R;
import com.evteria.live.proto.User.EffectInfo;
import com.evteria.live.proto.User.TianTuanEffectInfo;
import com.evteria.live.proto.User.TianTuanInfo;
import com.evteria.live.statistics.event.params.TrackParams;
import com.evteria.live.utils.AvatarLoader;
import com.xiaomi.businesslib.statistic.TrackController;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Vip6EnterLiveAnimView extends RelativeLayout implements LifecycleListener, BarrageAnimItem {

    final String TAG = Vip6EnterLiveAnimView.class.getSimpleName();

    SimpleDraweeView bigAnimView;
    BaseImageView avatarView;
    BaseImageView nobelImage;
    View containerView;
    TextView nickNameTv;
    TextView levelHitTv;
    ImageView levelIv;
    /**
     * Set only by onStart; playEnterAnim reads its team effect and trackTianTuan reads its anchor
     * and room ids.
     */
    BarrageMsg currentMsg;
    /**
     * The sender level taken from the last accepted message; with no effect id, it is passed to
     * playVipAnim.
     */
    int level;

    private RelativeLayout vipArea;
    TextView teamTopNameTv;
    TextView teamBottomNameTv;

    /**
     * uid and nickName are written only by acceptBarrage and read while rendering, so
     * acceptBarrage must run just before a play, which onStart ensures.
     */
    private long uid;
    private String nickName;
    /**
     * Set from the message's effect id, or from effectInfo when that is positive; zero or below
     * sends playEnterAnim to the level path.
     */
    private int effectId;


    /**
     * Host set through setFatherViewCallBack; reset posts ResetViewTask on its handler only when
     * it is non-null.
     */
    BarrageViewHost callback;
    /**
     * True by default, which rejects level-only entries. It becomes false only after a
     * TimeFlagEvent with flag true.
     */
    private volatile boolean isReady = true;
    /**
     * Holds the current user's own entry message when it arrives before any status event; the
     * event, setAnchorId and release all clear it.
     */
    private volatile BarrageMsg pendingMsg;
    /**
     * False until a TimeFlagEvent for this anchor arrives, and setAnchorId sets it back to false.
     */
    private volatile boolean isEventReceived = false;
    EffectInfo effectInfo;
    protected RoomBaseDataModel roomData;
    private volatile long anchorId;
    /**
     * Disposables of in-flight resource loads. reset disposes and empties them, so a load that
     * finishes after a reset cannot start an animation.
     */
    private Set<io.reactivex.disposables.Disposable> subscriptions
            = Collections.synchronizedSet(new HashSet<io.reactivex.disposables.Disposable>());

    /**
     * Used for the delayed hides in startAnimAndHide; reset removes everything it holds.
     */
    Handler handler = new Handler();

    public Vip6EnterLiveAnimView(Context context) {
        super(context);
        initView(context);
    }

    public Vip6EnterLiveAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public Vip6EnterLiveAnimView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        inflate(context, R.layout.vip6_enter_live_anim_view_layout, this);
        // Registers on construction; only release unregisters, and onAttach calls release.
        EventBus.getDefault().register(this);

        ((BaseActivity) getContext()).addBindActivityLifeCycle(this, true);

        bigAnimView = (SimpleDraweeView) findViewById(R.id.big_anim_view);
        avatarView = (BaseImageView) findViewById(R.id.vip_anim_avatar_iv);
        nobelImage = (BaseImageView) findViewById(R.id.nobel_image);
        containerView = findViewById(R.id.container_view);
        nickNameTv = (TextView) findViewById(R.id.nick_name_tv);
        levelHitTv = (TextView) findViewById(R.id.level_hit_tv);
        levelIv = findViewById(R.id.level_iv);
        vipArea = findViewById(R.id.vip_area);

        teamTopNameTv = findViewById(R.id.tv_team_top_name);

        teamBottomNameTv = findViewById(R.id.tv_team_bottom_name);

        // The noble image spans the full screen width and is centered horizontally.
        LayoutParams layoutParams = (LayoutParams) nobelImage.getLayoutParams();
        layoutParams.width = ServiceLocator.getDisplayInfo().getScreenWidth();
        layoutParams.addRule(CENTER_HORIZONTAL);

    }

    /**
     * Treats 0 and 180 degrees as portrait. The context must be an Activity for the cast.
     */
    private boolean isPortrait(Context context) {
        Activity activity = (Activity) context;
        return getRotationDegree(activity) == 0
                || getRotationDegree(activity) == 180;
    }

    /**
     * 获取activity旋转角度
     */
    private int getRotationDegree(Activity activity) {
        // A null activity counts as 0 degrees, which means portrait.
        if (activity == null) {
            return 0;
        }

        switch (activity.getWindowManager().getDefaultDisplay()
                .getRotation()) {
            case Surface.ROTATION_0:
                return 0;
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                return 270;
            default:
                return 0;
        }
    }

    /**
     * Disposes each subscription and then empties the set, so each disposable is disposed once per
     * reset.
     */
    private void clearAllSubscriptions() {
        Logger.logVerboseTagged(TAG, "clearAllSubscriptions");
        if (subscriptions != null && subscriptions.size() > 0) {
            for (io.reactivex.disposables.Disposable disposable : subscriptions) {
                disposable.dispose();
                Logger.logVerboseTagged(TAG, "clearAllSubscriptions subscription=" + disposable.hashCode());
            }
            subscriptions.clear();
        }
    }

    private void clearState() {
    }

    /**
     * Order of checks: in a radio room nothing plays; a type 1002 message with a positive team
     * effect plays the team animation; effectInfo id 1001 or 1002 maps to VIP level 6 or 7; any
     * other positive effectInfo id, or a positive effectId, plays that operation animation;
     * otherwise playVipAnim gets the sender level.
     */
    public void playEnterAnim() {
        if (roomData != null && roomData.isRadio()) {
            Logger.logWarnTagged(TAG, "play is in radio room");
            return;
        }
        setVisibility(VISIBLE);
        Logger.logWarnTagged(TAG, "play enter Anim");
        if (currentMsg != null) {
            TianTuanEffectInfo tianTuanEffectInfo = currentMsg.getTianTuanEffectInfo();
            // When team info is missing or has a zero effect, a type 1002 message falls through to
            // the effect checks below.
            if (currentMsg.getMsgType() == 1002
                    && tianTuanEffectInfo != null && tianTuanEffectInfo.effectId.intValue() > 0
                    ) {
                playTianTuanAnim(tianTuanEffectInfo);
                return;
            }
        }

        if (effectInfo != null && effectInfo.getEffectId().intValue() > 0) {
            if (effectInfo.getEffectId().intValue() == 1001
                    || effectInfo.getEffectId().intValue() == 1002) {
                if (effectInfo.getEffectId().intValue() == 1001) {
                    // Example: effectInfo id 1001 plays the level 6 VIP resource, and id 1002
                    // plays the level 7 one.
                    playVipAnim(6);
                } else if (effectInfo.getEffectId().intValue() == 1002) {
                    playVipAnim(7);
                }
            } else {
                playOperationAnim(effectInfo.getEffectId().intValue());
            }
        } else if (effectId > 0) {
            playOperationAnim(effectId);
        } else {
            // Any level other than 6, including 7, plays the level 7 resource in playVipAnim.
            playVipAnim(level);
        }
    }

    @Override
    public boolean acceptBarrage(BarrageMsg barrageMsg) {
        // barrageMsg must not be null, because toString is called before any check.
        Logger.logWarnTagged(TAG, "acceptBarrage barrageMsg=" + barrageMsg.toString());
        // Type 1002 is accepted at once, with no anchor check and no field update; its team data
        // comes from currentMsg when it plays.
        if (barrageMsg.getMsgType() == 1002) {
            return true;
        } else if (barrageMsg.getMsgType() != 320) {
            return false;
        }
        // The anchor filter applies only once a positive anchorId is set.
        if (anchorId > 0 && anchorId != barrageMsg.getAnchorId()) {
            return false;
        }

        // A message whose extra is an ExtraInfo with enabled set to false is always rejected.
        if (barrageMsg.getExtra() instanceof BarrageMsg.ExtraInfo
                && !((BarrageMsg.ExtraInfo) barrageMsg.getExtra()).enabled) {
            return false;
        }
        // These effect fields are overwritten by every type-320 message that gets this far, even
        // one rejected later.
        effectId = barrageMsg.getEffectId();
        effectInfo = barrageMsg.getEffectInfo();
        // A positive effectInfo id wins: all sender fields are copied and effectId is replaced by
        // the effectInfo id.
        if (effectInfo != null && effectInfo.getEffectId().intValue() > 0) {
            uid = barrageMsg.getSender();
            nickName = barrageMsg.getSenderName();
            level = barrageMsg.getSenderLevel();
            effectId = effectInfo.getEffectId();
            return true;
        }
        if (effectId > 0) {
            // A plain effect id is suppressed for rank 200 or above when silent, and effectId is
            // reset to 0.
            if (barrageMsg.getRank() >= 200 && barrageMsg.isSilent()) {
                effectId = 0;
                return false;
            }
            uid = barrageMsg.getSender();
            nickName = barrageMsg.getSenderName();
            return true;
        }
        // Before any status event, the current user's own entry is parked in pendingMsg and
        // rejected; other users go on to the checks below.
        if (!isEventReceived) {
            //尚未收到状态通知时，先保存自己的进场消息
            if (barrageMsg.getSender() == AccountManager2.getInstance().getUuidAsLong()) {
                pendingMsg = barrageMsg;
                return false;
            }
        }
        // Level-only gating: with isReady false (a flag-true event was received), a visible,
        // non-silent level 6 or 7 sender is accepted, and level 5 or a hidden sender is rejected.
        if (isReady) {
            return false;
        } else if (barrageMsg.isHidden() || barrageMsg.isSilent()) {
            return false;
        } else if (!isSpecialEffect(barrageMsg.getSenderLevel())) {
            return false;
        }

        uid = barrageMsg.getSender();
        nickName = barrageMsg.getSenderName();
        level = barrageMsg.getSenderLevel();
        return true;
    }

    /**
     * Rerunning acceptBarrage refreshes the sender fields for this very message and refuses it if
     * state has changed since queuing, for example after an anchor switch.
     */
    @Override
    public boolean onStart(BarrageMsg msg) {
        if (acceptBarrage(msg)) {
            Logger.logWarnTagged(TAG, "onStart");
            currentMsg = msg;
            clearState();
            playEnterAnim();
            return true;
        }
        return false;
    }

    /**
     * Only logs, and always reports false.
     */
    @Override
    public boolean onEnd(BarrageMsg barrageMsg) {
        Logger.logWarnTagged(TAG, "onEnd");
        return false;
    }

    /**
     * Moving to a new anchor restores default gating (isReady true, no status received) and stops
     * whatever is showing.
     */
    @Override
    public void setAnchorId(long anchorId) {
        this.anchorId = anchorId;
        isReady = true;
        isEventReceived = false;
        pendingMsg = null;
        reset();
    }

    /**
     * Releases, and so unregisters from the bus; onDetach does not register again.
     */
    @Override
    public void onAttach() {
        release();
    }

    @Override
    public void onDetach() {
    }

    public void setFatherViewCallBack(BarrageViewHost callback) {
        this.callback = callback;
    }

    /**
     * Only levels 6 and 7 qualify for the level-only entry.
     */
    private boolean isSpecialEffect(int level) {
        return level == 6 || level == 7;
    }

    /**
     * Stops any running Fresco animatable, hides the layers and this view, and posts ResetViewTask
     * to the host. It also disposes pending loads and removes delayed hides, so no stale callback
     * shows the view again.
     */
    final void reset() {
        com.facebook.drawee.interfaces.DraweeController controller = bigAnimView.getController();
        if (controller != null) {
            Animatable animatable = controller.getAnimatable();
            if (animatable != null) {
                animatable.stop();
            }
        }
        bigAnimView.setVisibility(GONE);
        nobelImage.setVisibility(View.GONE);
        teamTopNameTv.setVisibility(View.GONE);
        teamBottomNameTv.setVisibility(View.GONE);
        setVisibility(GONE);
        if (callback != null) {
            callback.getHandler().post(new ResetViewTask(this));
        }

        clearAllSubscriptions();
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Unregistering first stops new status events from changing gating while reset runs.
     */
    @Override
    public void release() {
        EventBus.getDefault().unregister(this);
        pendingMsg = null;
        handler.removeCallbacksAndMessages(null);
        reset();
    }

    /**
     * Applies the room status. Events whose time field differs from a nonzero anchorId are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(EventClass.TimeFlagEvent event) {
        if (event == null) {
            return;
        }
        if (anchorId != 0 && event.time != anchorId) {
            return;
        }
        // flag true sets isReady to false, which opens level-only entries; flag false closes them.
        // Any pending self-entry is discarded either way.
        isReady = !event.flag;
        isEventReceived = true;
        pendingMsg = null;
    }

    /**
     * isVip decides both the container (VISIBLE, or INVISIBLE so it keeps its space) and the
     * avatar visibility. Only at level 0 or below are the name and hint filled and shown, with the
     * avatar loaded rounded or with the VIP default.
     */
    void updateViewState(int level, boolean rounded, boolean isVip) {
        int state = isVip ? VISIBLE : GONE;
        if (isVip) {
            containerView.setVisibility(VISIBLE);
        } else {
            containerView.setVisibility(INVISIBLE);
        }
        if (level <= 0) {
            avatarView.setVisibility(state);
            nickNameTv.setVisibility(state);
            levelHitTv.setVisibility(state);
            levelIv.setVisibility(View.GONE);
            nickNameTv.setText(nickName);
            levelHitTv.setText(R.string.vip_enter_hit);
            if (rounded) {
                AvatarLoader.loadAvatar(avatarView, AvatarLoader.getAvatarUrl(uid, 1), true);
            } else {
                AvatarLoader.loadAvatarWithDefault(avatarView, AvatarLoader.getAvatarUrl(uid, 1), R.drawable.avatar_default_vip);
            }
            bigAnimView.setVisibility(View.VISIBLE);
        } else {
            avatarView.setVisibility(state);
            levelIv.setVisibility(View.GONE);
        }
    }


    /**
     * Only animType is passed to the listener.
     */
    ControllerListener createListener(int level, int animType) {
        return new VipAnimControllerListener(this, animType);
    }

    public void setRoomData(RoomBaseDataModel roomData) {
        this.roomData = roomData;
    }

    /**
     * level为6时播放6级vip进场动画，否则播放7级
     */
    public void playVipAnim(int level) {
        // Top margin is the status bar height in portrait, or 3 dp in landscape, plus 70.33 dp, so
        // the effect sits below the status bar in either orientation.
        LayoutParams layoutParams = (LayoutParams) vipArea.getLayoutParams();
        layoutParams.topMargin = (isPortrait(getContext()) ?
                ServiceLocator.getStatusBarUtil().getStatusBarHeight(getContext()) :
                ServiceLocator.getDisplayInfo().dpToPx(3.0f)) + ServiceLocator.getDisplayInfo().dpToPx(70.33f);
        vipArea.setLayoutParams(layoutParams);

        LayoutParams lp = (LayoutParams) avatarView.getLayoutParams();
        lp.height = (int) getResources().getDimension(R.dimen.view_dimen_132);
        lp.width = (int) getResources().getDimension(R.dimen.view_dimen_132);
        lp.addRule(CENTER_HORIZONTAL);
        lp.topMargin = (int) getResources().getDimension(R.dimen.view_dimen_86);
        avatarView.requestLayout();

        // Name, hint and avatar are filled here but left hidden; only the big animation view is
        // made visible.
        avatarView.setVisibility(GONE);
        containerView.setVisibility(INVISIBLE);
        nickNameTv.setVisibility(GONE);
        levelHitTv.setVisibility(GONE);
        levelIv.setVisibility(GONE);
        nickNameTv.setText(nickName);
        levelHitTv.setText(R.string.vip_enter_hit);
        AvatarLoader.loadAvatarWithDefault(avatarView, AvatarLoader.getAvatarUrl(uid, 1), R.drawable.avatar_default_vip);
        bigAnimView.setVisibility(View.VISIBLE);

        VipAnimImageListener listener = new VipAnimImageListener(this);

        Uri uri;
        // The res-scheme URI carries the raw resource id as its path, which is how Fresco
        // addresses a bundled resource.
        if (level == 6) {
            uri = new Uri.Builder().scheme("res")
                    .path(String.valueOf(R.raw.special_vip_come_in_6_new))
                    .build();
            levelIv.setImageResource(R.drawable.viplevel6);
        } else {
            levelIv.setVisibility(View.GONE);
            uri = new Uri.Builder().scheme("res")
                    .path(String.valueOf(R.raw.special_vip_come_in_7_new))
                    .build();
            levelIv.setImageResource(R.drawable.viplevel7);
        }

        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(uri)
                .build();
        // Passing the old controller lets Fresco reuse it instead of building a new drawee
        // hierarchy.
        com.facebook.drawee.controller.AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                .setOldController(bigAnimView.getController())
                .setImageRequest(request)
                .setControllerListener(listener)
                .build();
        bigAnimView.setController(controller);
    }

    /**
     * Colors the team name and the member text separately, indents the member part by 30 px, and
     * enlarges the avatar for the team layout.
     */
    private void setTeamNameSpan(String icon, String teamName, String memberText) {
        SpannableStringBuilder ssb = new SpannableStringBuilder(teamName + memberText);
        int teamNameTextColor = getResources().getColor(R.color.color_fff50f);
        int memberCountTextColor = getResources().getColor(R.color.color_ffffff);
        // Example: a team name of length 5 gets the first color over [0,5) and the second color
        // from 5 to the end.
        ssb.setSpan(new ForegroundColorSpan(teamNameTextColor)
                , 0, teamName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new ForegroundColorSpan(memberCountTextColor)
                , teamName.length(), ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new LeadingMarginSpan.Standard(30, 0),
                teamName.length(), ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        teamTopNameTv.setText(ssb);

        LayoutParams lp = (LayoutParams) avatarView.getLayoutParams();
        lp.height = (int) getResources().getDimension(R.dimen.view_dimen_143);
        lp.width = (int) getResources().getDimension(R.dimen.view_dimen_143);
        lp.topMargin = (int) getResources().getDimension(R.dimen.view_dimen_95);
        lp.addRule(CENTER_HORIZONTAL);
        requestLayout();
    }

    /**
     * 普通操作动效
     *
     * @param animId 动效资源id
     */
    public void playOperationAnim(int animId) {
        // Checked here as well, because this method is public and can be called without going
        // through playEnterAnim.
        if (roomData != null && roomData.isRadio()) {
            Logger.logWarnTagged(TAG, "the room is radio room");
            return;
        }

        LayoutParams layoutParams = (LayoutParams) vipArea.getLayoutParams();
        layoutParams.topMargin = (isPortrait(getContext()) ?
                ServiceLocator.getStatusBarUtil().getStatusBarHeight(getContext()) :
                ServiceLocator.getDisplayInfo().dpToPx(3.0f)) + ServiceLocator.getDisplayInfo().dpToPx(70.33f);
        vipArea.setLayoutParams(layoutParams);

        LayoutParams lp = (LayoutParams) avatarView.getLayoutParams();
        lp.height = (int) getResources().getDimension(R.dimen.view_dimen_180);
        lp.width = (int) getResources().getDimension(R.dimen.view_dimen_180);
        lp.topMargin = (int) getResources().getDimension(R.dimen.view_dimen_75);
        lp.addRule(CENTER_HORIZONTAL);
        requestLayout();

        // The view shows before the resource arrives; the load runs on an IO thread, and
        // OperationAnimOnNext or OperationAnimOnError runs on the main thread.
        setVisibility(VISIBLE);
        Logger.logWarnTagged(TAG, "playOperationAnim operation action enter Anim");
        io.reactivex.disposables.Disposable op = io.reactivex.Observable
                .<AnimationResData>create(emitter -> {
                    AnimationResData resource = AnimResManager.getAnimation(animId);
                    if (resource != null) {
                        emitter.onNext(resource);
                        emitter.onComplete();
                    } else {
                        // A missing resource reaches the error handler as a Throwable that carries
                        // the animId.
                        emitter.onError(new Throwable("animId：" + animId));
                    }
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new OperationAnimOnNext(this),
                        new OperationAnimOnError(this));
        // Stored so that reset can cancel the load if it has not finished.
        subscriptions.add(op);
    }

    /**
     * Needs currentMsg and roomData to be non-null; ids are turned into strings before tracking.
     */
    void trackTianTuan(TianTuanInfo tianTuanInfo, int effectCode) {
        TrackParams trackParams = new TrackParams()
                .put("anchor_id", "" + currentMsg.getAnchorId())
                .put("room_id", "" + currentMsg.getRoomId())
                .put("live_type", roomData.getLiveTypeForTrack())
                .put("efficacy_code", "" + effectCode)
                .put("tiantuan_name", tianTuanInfo.name)
                .put("tiantuan_id", "" + tianTuanInfo.gid);
        TrackController.INSTANCE.trackCustom("TianTuanSpecialEfficacy", trackParams);
    }

    /**
     * Has no radio-room check of its own; playEnterAnim makes that check before calling it.
     */
    public void playTianTuanAnim(TianTuanEffectInfo tianTuanEffectInfo) {
        LayoutParams layoutParams = (LayoutParams) vipArea.getLayoutParams();
        layoutParams.topMargin = (isPortrait(getContext()) ?
                ServiceLocator.getStatusBarUtil().getStatusBarHeight(getContext()) :
                ServiceLocator.getDisplayInfo().dpToPx(3.0f)) + ServiceLocator.getDisplayInfo().dpToPx(70.33f);
        vipArea.setLayoutParams(layoutParams);
        setVisibility(VISIBLE);

        containerView.setVisibility(INVISIBLE);
        levelIv.setVisibility(GONE);

        TianTuanInfo tianTuanInfo = tianTuanEffectInfo.tianTuanInfo;
        // With no team info, no name text is set, but the animation still loads.
        if (tianTuanInfo != null) {
            setTeamNameSpan(tianTuanInfo.icon,
                    tianTuanInfo.name + "  ",
                    String.format("在场%s人", tianTuanInfo.currentMemberCntInTheRoom));
        }

        int animId = tianTuanEffectInfo.effectId;
        io.reactivex.disposables.Disposable op = io.reactivex.Observable
                .<AnimationResData>create(emitter -> {
                    AnimationResData resource = AnimResManager.getAnimation(animId);
                    if (resource != null) {
                        emitter.onNext(resource);
                        emitter.onComplete();
                    } else {
                        emitter.onError(new Throwable("animId: " + animId));
                    }
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new TianTuanOnNext(this, tianTuanInfo, tianTuanEffectInfo),
                        new TianTuanOnError(this));
        // Added like the operation load, so reset disposes it as well.
        subscriptions.add(op);
    }

    /**
     * Starts the view animation at once and hides the view after the given delay in milliseconds.
     */
    void startAnimAndHide(final View view, @AnimRes int id, int delayed) {
        view.startAnimation(AnimationUtils.loadAnimation(ServiceLocator.getApplication(), id));
        // Posted on this view's handler, so a reset before the delay cancels the hide.
        handler.postDelayed(() -> view.setVisibility(GONE), delayed);
    }
}
