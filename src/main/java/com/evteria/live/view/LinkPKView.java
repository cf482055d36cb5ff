/*
 * Renders the overlay for a timed score battle between two linked anchors: a pre-start countdown,
 * a match timer, a score bar, five supporter avatars per side, a victory-box progress panel and
 * win, lose or draw animations. A caller sets the presenter and the countdown image, then initPk
 * either runs startCountDown, whose last tick calls startPk, or goes straight into startPk with
 * the remaining time. updateScore feeds scores and contributors, and showResult picks the winner
 * and posts a handler message that calls stopPk five seconds later. The Rx disposables, the
 * isPking flag, the scores and totalSeconds are the state these methods share and reset. The view
 * registers with EventBus on creation and unregisters on detach, and stopPk(true, ...) reaches
 * PkUtils.endPk through this view's own stop-event handler.
 */
package com.evteria.live.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Matrix;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.text.Html;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.base.BaseActivity;
import com.common.image.fresco.BaseImageView;
import com.common.image.fresco.FrescoImageLoader;
import com.common.image.request.ImageRequest2;
import com.common.image.request.RequestFactory;
import com.common.log.MyLog;
import com.common.utils.ServiceLocator;
import com.mi.milink.sdk.base.Global;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.fragment.LinkPKSettingFragment;
import com.evteria.live.main.R;
import com.evteria.live.animation.PkUtils;
import com.evteria.live.proto.LivePk.ContributorInfo;
import com.evteria.live.utils.AvatarLoader;
import com.evteria.live.utils.FragmentUtils;
import com.evteria.live.utils.StringUtils;
import com.evteria.live.video.WatchActivity;
import com.evteria.live.video.presenter.LineAnchorToAnchorCoverPresenter;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LinkPKView extends LinearLayout {

    /**
     * Computed once at class load as a fixed fraction of the screen height; for example, a 1920 px
     * screen gives (int)(1920 * 0.3385) = 649.
     */
    public static final int VIEW_HEIGHT = (int) (ServiceLocator.getDisplayInfo().getScreenHeight() * 0.3385);
    LineAnchorToAnchorCoverPresenter pkPresenter;
    Context context;
    Animation scaleIn;

    /**
     * countDownDisposable drives the match timer in startPk and countDownTimerDisposable drives
     * the pre-start countdown; each is disposed before a new one is created, and both are disposed
     * in stopPk.
     */
    Disposable countDownDisposable;
    Disposable countDownTimerDisposable;
    Disposable punishDisposable;
    /**
     * hintDisposable holds the 8-second auto-hide timer started by showHint.
     */
    Disposable hintDisposable;
    RelativeLayout mainLayout;
    RelativeLayout scoreLayout;
    LinearLayout pkLayout;

    PKSupporterView orangeSupporter1;
    PKSupporterView orangeSupporter2;
    PKSupporterView orangeSupporter3;
    PKSupporterView orangeSupporter4;
    PKSupporterView orangeSupporter5;
    PKSupporterView blueSupporter1;
    PKSupporterView blueSupporter2;
    PKSupporterView blueSupporter3;
    PKSupporterView blueSupporter4;
    PKSupporterView blueSupporter5;
    /**
     * Both arrays hold the five slots of a side in display order. Index 0 is the slot that
     * showResult marks as first MVP and that updateScore fills from the first list entry.
     */
    PKSupporterView[] orangeSupporters;
    PKSupporterView[] blueSupporters;

    PKBoxView pkBoxView;

    private WatchActivity watchActivity;

    LinearLayout myMvpContainer;
    LinearLayout enemyMvpContainer;
    /**
     * Set by setAnchors. These ids decide which side each MVP container asks about, and whether
     * the current user may end the PK in onEventMainThread.
     */
    long myUid;
    long enemyUid;
    String pkInfo;

    ImageView resultLeftBg;
    ImageView resultRightBg;
    ImageView resultCenterBg;
    ImageView resultLeft;
    ImageView resultRight;
    ImageView resultCenter;

    FrameLayout leftFlyt;
    FrameLayout centerFlyt;
    FrameLayout rightFlyt;

    TextView hintText;
    BaseImageView hintBg;
    BaseImageView anchorLeft;
    BaseImageView anchorRight;
    ImageView leftFailImg;
    ImageView rightFailImg;
    TextView timeText;
    LinkPKProgress pkProgress;
    long pkRoomId;
    long pkRoomIdOther;
    String pkType;
    String punishHint;

    RelativeLayout victoryBoxContainer;
    private TextView victoryTip1;
    private TextView victoryTip2;
    private TextView progressText;
    private PkVictoryBoxProgressView victoryBoxProgress;
    private ImageView victoryBoxClose;
    /**
     * Used only as the denominator of the initial box progress and as the total printed in the
     * progress text; updateScore scales the ratio itself by LinkPKSettingFragment.sRequestTimeout.
     */
    private final int maxProgress = 10000;
    /**
     * Kept in the range 0..1 once updateScore clamps it, and reapplied to the victory box progress
     * each time the panel is opened.
     */
    private float progressRatio = 0;
    /**
     * Field initializers run after the super constructor, so getContext() already returns the
     * context passed to the constructor.
     */
    private Animation fadeIn = AnimationUtils.loadAnimation(getContext(), R.anim.slide_alpha_in);
    Animation fadeOut = AnimationUtils.loadAnimation(getContext(), R.anim.slide_alpha_out);
    private MvpListView mvpListFragment;
    private ImageView rankImg;

    /**
     * totalSeconds is the length the match timer counts down from. initPk shortens it when
     * resuming a PK that has already started, and startPk compares it with durationMinutes * 60 to
     * tell a fresh start from a resume. remainSeconds is decremented once per timer tick.
     */
    int totalSeconds;
    int durationMinutes;
    int remainSeconds;

    //-----Animation-----
    Animation slideLeftIn;
    Animation slideLeftOut;
    Animation rotateAnimation;
    //-----Animation-----

    boolean isPking = false;
    /**
     * isPking is set by initPk once the link check passes. It is cleared by a non-sync stopPk or
     * by the stop-event handler, and showResult and the MVP loader do nothing while it is false.
     */
    boolean isResultShown = false;
    long leftScore;
    long rightScore;
    long allTicket;

    private String logTag = "PKLog";
    /**
     * startPk resets this to 0, and showResult writes 1, 2 or 3 into it.
     */
    int resultState = 0;

    /**
     * This is the external ImageView handed in by setCountDownTime. startCountDown and stopPk use
     * it without a null check, so it must be set before a PK starts.
     */
    ImageView countDownView;

    public LinkPKView(Context context) {
        super(context);
        initView(context);
    }

    public LinkPKView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LinkPKView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Message codes: 1 clears the result artwork and is sent by stopPk with the result state in
     * arg1; 2 hides the victory box panel and is posted 5 s after the panel opens; 3 stops the PK
     * without sync and is posted 5 s after showResult.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 2) {
                if (victoryBoxContainer.getVisibility() == VISIBLE) {
                    victoryBoxContainer.startAnimation(fadeOut);
                    victoryBoxContainer.setVisibility(GONE);
                }
            } else if (msg.what == 3) {
                stopPk(false, -1, -1L);
            } else if (msg.what == 1) {
                int result = msg.arg1;
                // For a draw (arg1 of 3) the images, backgrounds and frames are left as they are;
                // any other value clears them.
                if (result != 3) {
                    resultRightBg.clearAnimation();
                    resultLeftBg.clearAnimation();
                    resultCenterBg.clearAnimation();
                    resultLeft.setImageDrawable(null);
                    resultRight.setImageDrawable(null);
                    resultCenter.setImageDrawable(null);
                    resultLeftBg.setBackground(null);
                    resultRightBg.setBackground(null);
                    resultCenterBg.setBackground(null);
                    leftFlyt.setVisibility(GONE);
                    rightFlyt.setVisibility(GONE);
                    centerFlyt.setVisibility(GONE);
                }
            }
            return true;
        }
    });

    /**
     * Every constructor ends here. It inflates the layout, binds the children, wires the click
     * handlers, sizes the supporter slots, registers with EventBus and loads the animations, then
     * attaches the tree with a fixed height of 272.33 dp. Each instance therefore registers once
     * and has to be detached to unregister.
     */
    private void initView(Context context) {
        this.context = context;
        // Inflating with a null parent ignores the root layout params from the XML; the params
        // built before addView supply the size instead.
        View v = LayoutInflater.from(context).inflate(R.layout.link_pk_layout, null);
        resultLeft = (ImageView) v.findViewById(R.id.link_pk_layout_imgResultLeft);
        resultRight = (ImageView) v.findViewById(R.id.link_pk_layout_imgResultRight);
        resultCenter = (ImageView) v.findViewById(R.id.link_pk_layout_imgResultCenter);
        resultLeftBg = (ImageView) v.findViewById(R.id.link_pk_layout_imgResultLeftBg);
        resultRightBg = (ImageView) v.findViewById(R.id.link_pk_layout_imgResultRightBg);
        resultCenterBg = (ImageView) v.findViewById(R.id.link_pk_layout_imgResultCenterBg);

        leftFlyt = (FrameLayout) v.findViewById(R.id.link_pk_layout_flytLeft);
        centerFlyt = (FrameLayout) v.findViewById(R.id.link_pk_layout_flytCenter);
        rightFlyt = (FrameLayout) v.findViewById(R.id.link_pk_layout_flytRight);

        timeText = (TextView) v.findViewById(R.id.link_pk_layout_txtTime);
        timeText.addOnLayoutChangeListener(layoutChangeListener);

        anchorLeft = (BaseImageView) v.findViewById(R.id.link_pk_layout_imgAnchorLeft);
        anchorRight = (BaseImageView) v.findViewById(R.id.link_pk_layout_imgAnchorRight);
        pkProgress = (LinkPKProgress) v.findViewById(R.id.link_pk_layout_pkProgress);

        rankImg = (ImageView) v.findViewById(R.id.rank_iv);

        hintText = (TextView) v.findViewById(R.id.link_pk_layout_txtHint);
        hintBg = (BaseImageView) v.findViewById(R.id.link_pk_layout_imgHintBg);

        mainLayout = (RelativeLayout) v.findViewById(R.id.link_pk_layout_flytMain);
        scoreLayout = (RelativeLayout) v.findViewById(R.id.link_pk_layout_rlytScore);
        pkLayout = (LinearLayout) v.findViewById(R.id.link_pk_layout_llytPk);

        //-----PKSupportHeader-----
        orangeSupporter1 = (PKSupporterView) v.findViewById(R.id.link_pk_layout_supportOrange1);
        orangeSupporter2 = (PKSupporterView) v.findViewById(R.id.link_pk_layout_supportOrange2);
        orangeSupporter3 = (PKSupporterView) v.findViewById(R.id.link_pk_layout_supportOrange3);
        orangeSupporter4 = (PKSupporterView) v.findViewById(R.id.link_pk_layout_supportOrange4);
        orangeSupporter5 = (PKSupporterView) v.findViewById(R.id.link_pk_layout_supportOrange5);
        blueSupporter1 = (PKSupporterView) v.findViewById(R.id.link_pk_layout_supportBlue1);
        blueSupporter2 = (PKSupporterView) v.findViewById(R.id.link_pk_layout_supportBlue2);
        blueSupporter3 = (PKSupporterView) v.findViewById(R.id.link_pk_layout_supportBlue3);
        blueSupporter4 = (PKSupporterView) v.findViewById(R.id.link_pk_layout_supportBlue4);
        blueSupporter5 = (PKSupporterView) v.findViewById(R.id.link_pk_layout_supportBlue5);
        pkBoxView = (PKBoxView) v.findViewById(R.id.pk_box_view);
        myMvpContainer = (LinearLayout) v.findViewById(R.id.my_mvp_container);
        enemyMvpContainer = (LinearLayout) v.findViewById(R.id.enemy_mvp_container);
        // Both containers use the same double-click guard. This side asks with (myUid, enemyUid,
        // false), and the enemy side swaps the ids and sets showEnemy.
        myMvpContainer.setOnClickListener(v1 -> {
            if (ServiceLocator.getIntentUtils().isFastDoubleClick())
                return;
            loadMvpList(myUid, enemyUid, false);
        });

        enemyMvpContainer.setOnClickListener(v1 -> {
            if (ServiceLocator.getIntentUtils().isFastDoubleClick())
                return;
            loadMvpList(enemyUid, myUid, true);
        });

        victoryTip1 = (TextView) v.findViewById(R.id.view_victory_tip_1);
        victoryTip2 = (TextView) v.findViewById(R.id.view_victory_tip_2);
        victoryBoxContainer = (RelativeLayout) v.findViewById(R.id.victory_box_container);
        victoryBoxProgress = (PkVictoryBoxProgressView) v.findViewById(R.id.pk_box_progress);
        progressText = (TextView) v.findViewById(R.id.progress_tv);
        victoryBoxClose = (ImageView) v.findViewById(R.id.victory_box_close_iv);
        // The tip embeds the sRequestTimeout value read at inflation, and later changes to that
        // value do not refresh this text.
        victoryTip1.setText(StringUtils.getString4(R.string.victory_box_tip_1, String.valueOf(LinkPKSettingFragment.sRequestTimeout)));
        victoryTip2.setText(getResources().getString(R.string.victory_box_tip_2));
        progressText.setText(getResources().getString(R.string.victory_box_progress, "0", String.valueOf(maxProgress)));
        // Removing the pending auto-hide stops it from firing later against a panel that a new tap
        // has reopened.
        victoryBoxClose.setOnClickListener(v1113 -> {
            handler.removeMessages(2);
            victoryBoxContainer.startAnimation(fadeOut);
            victoryBoxContainer.setVisibility(GONE);
        });
        victoryBoxProgress.setProgress(0);
        // A tap toggles the panel. Opening it refreshes the progress from progressRatio and
        // schedules message 2 to hide it after 5 s; any earlier pending hide is dropped first, so
        // the 5 s always starts from the latest tap.
        pkBoxView.setOnClickListener(v114 -> {
            handler.removeMessages(2);
            if (victoryBoxContainer.getVisibility() == VISIBLE) {
                victoryBoxContainer.startAnimation(fadeOut);
                victoryBoxContainer.setVisibility(GONE);
            } else {
                victoryBoxContainer.setVisibility(VISIBLE);
                victoryBoxProgress.setProgress(progressRatio);
                victoryBoxContainer.startAnimation(fadeIn);
                handler.sendEmptyMessageDelayed(2, 5000);
            }
        });
        //win fail
        leftFailImg = (ImageView) v.findViewById(R.id.link_pk_layout_imgLeftFail);
        rightFailImg = (ImageView) v.findViewById(R.id.link_pk_layout_imgRightFail);

        orangeSupporters = new PKSupporterView[]{orangeSupporter1, orangeSupporter2, orangeSupporter3,
                orangeSupporter4, orangeSupporter5};
        blueSupporters = new PKSupporterView[]{blueSupporter1, blueSupporter2, blueSupporter3,
                blueSupporter4, blueSupporter5};
        // Spreads the spare screen width over 18 gaps after subtracting fixed dp widths: two 31 dp
        // edges, eight 27.67 dp avatars and three 6.67 dp gaps. For example, on a 1080 px screen
        // where dpToPx gives 93, 83 and 20 px, (1080 - 186 - 664 - 60) / 18 = 9 px.
        int margin = (ServiceLocator.getDisplayInfo().getScreenWidth() - 2 * ServiceLocator.getDisplayInfo().dpToPx(31) - ServiceLocator.getDisplayInfo().dpToPx(27.67f) * 8 - ServiceLocator.getDisplayInfo().dpToPx(6.67f) * 2 - ServiceLocator.getDisplayInfo().dpToPx(6.67f)) / 18;
        // Caps the gap at 12 px on wide screens.
        margin = margin > 12 ? 12 : margin;
        // Slot 0 gets a margin on one side only (left for orange, right for blue), while every
        // other slot gets both.
        for (int i = 0; i < orangeSupporters.length; i++) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) orangeSupporters[i].getLayoutParams();
            if (i > 0) {
                lp.leftMargin = margin;
                lp.rightMargin = margin;
            } else {
                lp.leftMargin = margin;
            }
        }
        for (int i = 0; i < blueSupporters.length; i++) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) blueSupporters[i].getLayoutParams();
            if (i > 0) {
                lp.leftMargin = margin;
                lp.rightMargin = margin;
            } else {
                lp.rightMargin = margin;
            }
        }
        //-----PKSupportHeader-----
        EventBus.getDefault()
                .register(this);

        slideLeftIn = AnimationUtils.loadAnimation(context, R.anim.slide_left_in);
        slideLeftOut = AnimationUtils.loadAnimation(context, R.anim.slide_left_out);
        scaleIn = AnimationUtils.loadAnimation(context, R.anim.scale_aplha_0_to_1);

        slideLeftOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, ServiceLocator.getDisplayInfo().dpToPx(272.33f));
        addView(v, lp);

        // progressRatio is still 0 here, so the box always starts at (0 / 10000 * 100) + 1 = 1.
        // The +1 matches updateScore, which keeps the box progress at 1 or more.
        int progress = (int) (progressRatio * 1.0f / maxProgress * 100) + 1;
        pkBoxView.setProgress(progress);
    }

    /**
     * Must be called before any PK starts, because the countdown and stopPk use this view
     * directly.
     */
    public void setCountDownTime(ImageView imageView) {
        this.countDownView = imageView;
    }

    /**
     * Resets the board, then decides how to begin, but only if the presenter reports an active
     * link. Worked cases: a startTime 5000 ms after currentTime runs a 5 s countdown; a startTime
     * 120000 ms before it, with 5 minutes of duration, resumes with 300 - 120 = 180 s; a startTime
     * of 0 or less falls back to a 10 s countdown.
     */
    public void initPk(String pkType, int durationMinutes, long startTime, long currentTime, String punishPunishHint) {
        MyLog.v("c", "pk type = " + pkType + " startTime = " + startTime + " currentTime = " + currentTime);
        // A pending message 3 means an earlier result is still on screen, waiting for its 5 s
        // auto-stop. Running that stop now lets the new PK start from a cleared state.
        if (handler.hasMessages(3)) {
            handler.removeMessages(3);
            stopPk(false, -1, -1L);
        }
        handler.removeMessages(1);
        // Zeroes the stored scores and the bar while reusing the last allTicket, so the victory
        // box progress carries over. Like every updateScore call, it does nothing when not
        // linking.
        updateScore(0, 0, null, null, allTicket);
        pkProgress.reset();
        myMvpContainer.setBackgroundResource(R.drawable.pk_mvp_left_bg);
        enemyMvpContainer.setBackgroundResource(R.drawable.pk_mvp_right_bg);
        for (PKSupporterView item : orangeSupporters) {
            item.resetAvatarUid();
        }
        for (PKSupporterView item : blueSupporters) {
            item.resetAvatarUid();
        }
        MvpListView.sessionId = 0;
        // The resets above still run when there is no link; only the start logic is gated.
        if (!isUnderLine()) {
            MyLog.v(logTag, "is not UnderLine");
            return;
        }
        // Stays hidden until startCountDown makes it INVISIBLE or startPk makes it VISIBLE.
        setVisibility(GONE);
        isPking = true;
        this.pkType = pkType;
        isResultShown = false;
        this.durationMinutes = durationMinutes;
        punishHint = punishPunishHint;
        totalSeconds = durationMinutes * 60;
        EventBus.getDefault().post(new EventClass.SignalEventHk());
        if (startTime > 0) {
            if (currentTime <= 0) {
                // When no current time is given, the device clock is used in its place for both
                // branches below.
                currentTime = System.currentTimeMillis();
            }
            // A start less than one second ahead counts as already started, since dividing by 1000
            // would give a zero-length countdown.
            if (startTime - currentTime >= 1000) {
                int leftSeconds = (int) ((startTime - currentTime) / 1000);
                remainSeconds = totalSeconds;
                startCountDown(leftSeconds);
            } else {
                int elapsedSeconds = (int) ((currentTime - startTime) / 1000);
                // Both fields take the shortened value. As a result, startPk skips the start
                // animation of the bar, because totalSeconds no longer equals durationMinutes *
                // 60.
                remainSeconds = totalSeconds = totalSeconds - elapsedSeconds;
                startPk();
            }
        } else {
            remainSeconds = totalSeconds;
            int readySeconds = 10;
            startCountDown(readySeconds);
        }
    }

    /**
     * Does nothing unless the presenter is linking. Otherwise it stores the ids used by MVP
     * lookups and the stop event, loads both avatars and asks the presenter for myUid's grading.
     */
    public void setAnchors(long myUid, long enemyUid, String pkInfo) {
        if (!isUnderLine()) {
            return;
        }
        this.myUid = myUid;
        this.enemyUid = enemyUid;
        this.pkInfo = pkInfo;
        AvatarLoader.loadAvatarByUid(anchorLeft, myUid, 0, true);
        AvatarLoader.loadAvatarByUid(anchorRight, enemyUid, 0, true);
        pkPresenter.requestGrading(myUid);
    }

    public void setPkRoomIds(long pkRoomId, long pkRoomIdOther) {
        this.pkRoomId = pkRoomId;
        this.pkRoomIdOther = pkRoomIdOther;
    }

    /**
     * Shows a pre-start countdown of items seconds using drawables named pk_daojishi_<n>, then
     * starts the match. With items = 10: the image for 10 shows at once, ticks 0 to 5 change
     * nothing, ticks 6, 7 and 8 show 3, 2 and 1, and tick 9 hides the image and calls startPk.
     */
    private void startCountDown(int items) {
        MyLog.v(logTag, "startCountDown = " + items);
        // INVISIBLE keeps the view's layout space while the countdown image is shown.
        setVisibility(INVISIBLE);
        if (countDownDisposable != null) {
            countDownDisposable.dispose();
        }
        if (countDownTimerDisposable != null) {
            countDownTimerDisposable.dispose();
        }
        if (countDownView.getVisibility() == GONE) {
            countDownView.setVisibility(VISIBLE);
        }
        // Drawables are looked up by name at runtime, so a pk_daojishi_ resource must exist for
        // every number shown.
        int countdownJpg = getResources().getIdentifier("pk_daojishi_" + items, "drawable", Global.getPackageName());
        countDownView.setImageResource(countdownJpg);
        countDownView.startAnimation(scaleIn);
        countDownTimerDisposable = Flowable.interval(1, TimeUnit.SECONDS)
                .onBackpressureDrop()
                .take(items)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((BaseActivity) ServiceLocator.getIntentUtils().getActivity(this)).bindUntilEventFlow())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) {
                        // take(items) emits 0 to items - 1, so this branch runs on the last tick.
                        if (aLong == items - 1) {
                            countDownView.setVisibility(GONE);
                            startPk();
                        } else if (aLong >= items - 4) {
                            int digit = (int) (items - aLong - 1);
                            countDownView.setImageResource(getResources().getIdentifier("pk_daojishi_" + digit, "drawable", Global.getPackageName()));
                            countDownView.startAnimation(scaleIn);
                        }
                    }
                });
    }


    /**
     * Begins the running phase: shows the board and timer, resets supporter styles and fail marks,
     * shows or hides the box according to LinkPKSettingFragment.sPkInProgress, posts the punish
     * hint if there is one, and starts the per-second timer. It is called directly on a resume, or
     * by the countdown's last tick.
     */
    final void startPk() {
        MyLog.v(logTag, "startPK ");

        resultState = 0;
        setVisibility(VISIBLE);
        timeText.setVisibility(VISIBLE);
        // Shows the full time at once. The first tick of the interval arrives one second later and
        // still shows totalSeconds - 0.
        timeText.setText(Html.fromHtml("倒计时" + formatTime(totalSeconds)));
        if (countDownDisposable != null) {
            countDownDisposable.dispose();
        }
        if (totalSeconds == durationMinutes * 60) {//除去恢复PK的场景，PK初始化
            pkProgress.startAnimations();
        }
        if (LinkPKSettingFragment.sPkInProgress) {
            pkBoxView.setVisibility(VISIBLE);
            ImageRequest2 imageRequest = RequestFactory.fromResource(R.drawable.pk_victory_box_static)
                    .withHeight(80)
                    .withMaxDimension(70)
                    .build();
            pkBoxView.setBoxImage(imageRequest);
        } else {
            pkBoxView.setVisibility(GONE);
        }

        //pk start
        for (PKSupporterView item : blueSupporters) {
            item.setNormalStyle();
        }
        for (PKSupporterView item : orangeSupporters) {
            item.setNormalStyle();
        }
        leftFailImg.setVisibility(INVISIBLE);
        rightFailImg.setVisibility(INVISIBLE);

        if (punishHint != null && !punishHint.equals("")) {
            String string = String.format(context.getString(R.string.pk_punish_hint), punishHint);
            EventBus.getDefault().post(new EventClass.StringEventHh(string));
        }

        // take(totalSeconds + 1) emits 0 to totalSeconds, so the display runs from the full time
        // down to 00:00; for example, 180 s gives 181 ticks, the last one showing 0 seconds.
        countDownDisposable = Flowable.interval(1, TimeUnit.SECONDS)
                .onBackpressureDrop()
                .take(totalSeconds + 1)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((BaseActivity) ServiceLocator.getIntentUtils().getActivity(this)).bindUntilEventFlow())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) {
                        String temp = formatTime((int) (totalSeconds - aLong));
                        timeText.setText(Html.fromHtml("倒计时" + temp));
                        // remainSeconds follows the display, dropping by one on each tick.
                        remainSeconds--;
                        if (aLong >= totalSeconds) {
                            countDownDisposable.dispose();
                        }
                    }
                });
        pkProgress.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
            }
        });
        EventBus.getDefault().post(new EventClass.SignalEventHe());
    }


    /**
     * Runs stopPk 200 ms later with a showProgressTime of 0. The clean-up message is therefore
     * sent with no further delay, and no IntEventHf is posted.
     */
    public void stopPkDelayed(boolean shouldSync, int resultState) {
        postDelayed(() -> stopPk(shouldSync, resultState, 0L), 200);
    }

    /**
     * Tears down every timer and result visual. shouldSync decides who clears isPking: true posts
     * IntEventHl(0), which this view's handler turns into PkUtils.endPk, clearing isPking only if
     * the current user is one of the two anchors; false clears it directly. For showProgressTime,
     * any non-zero value posts IntEventHf(-1), a value of 0 or more schedules message 1 after that
     * many ms and cancels a pending auto-stop, and -1 schedules neither.
     */
    public void stopPk(boolean shouldSync, int resultState, long showProgressTime) {
        MyLog.v(logTag, "stopPK,delay Hide Progress " + showProgressTime);
        if (countDownDisposable != null) {
            countDownDisposable.dispose();
        }
        if (countDownTimerDisposable != null) {
            countDownTimerDisposable.dispose();
        }
        if (punishDisposable != null) {
            punishDisposable.dispose();
        }
        if (hintDisposable != null) {
            hintDisposable.dispose();
        }
        if (rotateAnimation != null) {
            rotateAnimation.cancel();
        }
        // Nulling the rotation makes showResult build a fresh one for the next result.
        rotateAnimation = null;
        if (shouldSync) {
            EventBus.getDefault().post(new EventClass.IntEventHl(0));
        } else {
            isPking = false;
        }
        handler.removeMessages(1);
        if (showProgressTime != 0) {
            EventBus.getDefault().post(new EventClass.IntEventHf(-1));
        }
        if (showProgressTime >= 0) {
            handler.removeMessages(3);
            Message msg = Message.obtain();
            msg.what = 1;
            msg.arg1 = resultState;
            // After the delay, message 1 clears the result images and hides all three frames,
            // including centerFlyt, which this method leaves alone; for a draw (arg1 of 3) it
            // keeps them.
            handler.sendMessageDelayed(msg, showProgressTime);
        }
        hintText.setVisibility(GONE);
        hintBg.setVisibility(GONE);
        countDownView.setVisibility(GONE);
        countDownView.clearAnimation();
        timeText.setVisibility(GONE);

        leftFlyt.setVisibility(GONE);
        rightFlyt.setVisibility(GONE);
        resultCenterBg.setVisibility(GONE);
        resultCenter.setVisibility(GONE);

        resultLeft.setImageDrawable(null);
        resultRight.setImageDrawable(null);
        resultCenter.setImageDrawable(null);
        resultLeftBg.clearAnimation();
        resultRightBg.clearAnimation();
        resultCenterBg.clearAnimation();
        victoryBoxContainer.clearAnimation();

        resultLeftBg.setBackground(null);
        resultRightBg.setBackground(null);
        resultCenterBg.setBackground(null);
    }

    /**
     * Lifts the main layout and the box by the amount the bar's bottom on screen passes the height
     * reported by the gift mall; for example, a bar bottom at 900 px with a height of 800 shifts
     * both up by 100 px. When the mall hides, or the main layout is not visible, both go back to
     * 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventClass.GiftMallViewVisibilityEvent event) {
        if (mainLayout.getVisibility() == VISIBLE) {
            MyLog.v(logTag, "GiftMallViewVisibilityEvent:" + event.toString());
            if (event.visible) {
                int[] location = new int[2];
                pkProgress.getLocationOnScreen(location);
                int height = location[1] + pkProgress.getHeight();
                MyLog.v(logTag, "height" + height);
                // Without overlap nothing moves, and an earlier shift stays until the mall hides.
                if (height > event.getHeight()) {
                    int translate = height - event.getHeight();
                    pkBoxView.setTranslationY(-translate);
                    mainLayout.setTranslationY(-translate);
                }
            } else {
                mainLayout.setTranslationY(0);
                pkBoxView.setTranslationY(0);
            }
        } else {
            mainLayout.setTranslationY(0);
            pkBoxView.setTranslationY(0);
        }
    }

    public boolean isPking() {
        return isPking;
    }

    public boolean isResultShown() {
        return isResultShown;
    }

    /**
     * Swaps the box image only when sPkInProgress is set; the static box drawable serves as the
     * error fallback while the progressive image loads.
     */
    public void showWinBox() {
        if (LinkPKSettingFragment.sPkInProgress) {
            ImageRequest2 winBoxRequest = RequestFactory.fromResource(R.drawable.pk_win_box)
                    .withErrorDrawable(ServiceLocator.getApplication().getDrawable(R.drawable.pk_victory_box_static))
                    .withProgressiveEnabled(true)
                    .build();
            pkBoxView.setBoxImage(winBoxRequest);
        }
    }

    /**
     * Decides the winner from the last scores given to updateScore, schedules message 3 to stop
     * the PK 5 s later and plays the matching animations. It does nothing unless isPking is true.
     */
    public void showResult() {
        MyLog.v(logTag, "pk result left " + leftScore + " right " + rightScore);
        if (!isPking) {
            Log.e("LinkPKView", "is not pk,show result return");
            return;
        }
        isResultShown = true;
        // 1: left wins, 2: right wins, 3: draw
        resultState = leftScore <= rightScore ? leftScore == rightScore ? 3 : 2 : 1;
        if (mvpListFragment != null) {
            mvpListFragment.setWinner(resultState);
        }
        // The rotation is created once per result and shared by the backgrounds; when it starts,
        // it resets each background's image matrix.
        if (rotateAnimation == null) {
            rotateAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.rotate);
            rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    resultLeftBg.setImageMatrix(new Matrix());
                    resultRightBg.setImageMatrix(new Matrix());
                    resultCenterBg.setImageMatrix(new Matrix());
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }
        // Removing the old message first keeps a single auto-stop pending, even if showResult runs
        // again.
        handler.removeMessages(3);
        handler.sendEmptyMessageDelayed(3, 5000);
        if (leftScore > rightScore) {
            leftFlyt.setVisibility(VISIBLE);
            rightFlyt.setVisibility(VISIBLE);
            resultLeft.setImageResource(R.drawable.pk_victory);
            resultRight.setImageResource(R.drawable.pk_fail);
            // The cast to AnimationDrawable needs the victory and fail drawables to be
            // animation-list resources.
            AnimationDrawable winDrawable = (AnimationDrawable) resultLeft.getDrawable();
            winDrawable.start();
            AnimationDrawable loseDrawable = (AnimationDrawable) resultRight.getDrawable();
            loseDrawable.start();
            enemyMvpContainer.setBackgroundResource(R.drawable.pk_mvp_fail_right_bg);
            resultLeftBg.setBackgroundResource(R.drawable.pk_shengliguang);
            resultRightBg.setBackgroundResource(R.drawable.pk_shibaiguang);
            resultLeftBg.startAnimation(rotateAnimation);
            resultRightBg.startAnimation(rotateAnimation);

            // The losing side's supporters turn gray and the winning side's first slot is marked
            // first MVP; a draw does neither.
            for (PKSupporterView item : blueSupporters) {
                item.setGrayStyle();
            }
            orangeSupporters[0].setFirstMvp();
            rightFailImg.setVisibility(VISIBLE);
        } else if (leftScore == rightScore) {
            resultCenterBg.setVisibility(VISIBLE);
            resultCenter.setVisibility(VISIBLE);
            resultCenter.setImageResource(R.drawable.pk_withdraw);
            AnimationDrawable drawable = (AnimationDrawable) resultCenter.getDrawable();
            drawable.start();


            resultCenterBg.setBackgroundResource(R.drawable.pk_shengliguang);
            resultCenterBg.startAnimation(rotateAnimation);
        } else {
            leftFlyt.setVisibility(VISIBLE);
            rightFlyt.setVisibility(VISIBLE);
            resultLeft.setImageResource(R.drawable.pk_fail);
            AnimationDrawable loseDrawable = (AnimationDrawable) resultLeft.getDrawable();
            loseDrawable.start();
            resultRight.setImageResource(R.drawable.pk_victory);
            AnimationDrawable winDrawable = (AnimationDrawable) resultRight.getDrawable();
            winDrawable.start();

            myMvpContainer.setBackgroundResource(R.drawable.pk_mvp_fail_left_bg);
            resultRightBg.setBackgroundResource(R.drawable.pk_shengliguang);
            resultLeftBg.setBackgroundResource(R.drawable.pk_shibaiguang);
            resultRightBg.startAnimation(rotateAnimation);
            resultLeftBg.startAnimation(rotateAnimation);

            for (PKSupporterView item : orangeSupporters) {
                item.setGrayStyle();
            }
            leftFailImg.setVisibility(VISIBLE);
            blueSupporters[0].setFirstMvp();
        }
    }

    /**
     * Does nothing unless linking. Otherwise it maps allTicket to progressRatio, clamped to 0..1
     * against sRequestTimeout, updates the box views and text, stores the scores for showResult
     * and fills up to five avatars per side. For example, with an sRequestTimeout of 2000: 500
     * tickets give a ratio of 0.25 and box progress 26, 2500 give 1 and 101, and -5 give 0 and 1.
     */
    public void updateScore(final long leftScore,
                            final long rightScore,
                            final List<ContributorInfo> leftInfoList,
                            final List<ContributorInfo> rightInfoList,
                            final long allTicket) {
        if (!isUnderLine()) {
            return;
        }
        progressRatio = allTicket < 0 ? 0 : allTicket >= LinkPKSettingFragment.sRequestTimeout ? 1 : allTicket / (float) LinkPKSettingFragment.sRequestTimeout;
        int progress = (int) (progressRatio * 100) + 1;
        pkBoxView.setProgress(progress);
        MyLog.w(logTag, "pk test updateScore: " + progressRatio);
        MyLog.w(logTag, "pk test allticket " + allTicket);
        victoryBoxProgress.setProgress(progressRatio);
        // The text shows the raw ticket count over maxProgress, not the ratio.
        progressText.setText(getResources().getString(R.string.victory_box_progress, String.valueOf(allTicket), String.valueOf(maxProgress)));
        this.leftScore = leftScore;
        this.rightScore = rightScore;
        this.allTicket = allTicket;
        pkProgress.setScores(leftScore, rightScore);
        Log.e("test", "left score = " + leftScore);
        Log.e("test", "rightScore = " + rightScore);
        // Entries after the fifth are ignored, and a null list leaves that side's avatars as they
        // were.
        if (leftInfoList != null) {
            Log.e("test", "leftInfoList = " + leftInfoList.size());
            for (int i = 0; i < leftInfoList.size(); i++) {
                if (i < orangeSupporters.length) {
                    orangeSupporters[i].setAvatar(leftInfoList.get(i).uuid);
                }
            }
        }
        if (rightInfoList != null) {
            Log.e("test", "rightInfoList = " + rightInfoList.size());
            for (int i = 0; i < rightInfoList.size(); i++) {
                if (i < blueSupporters.length) {
                    blueSupporters[i].setAvatar(rightInfoList.get(i).uuid);
                }
            }
        }
    }

    /**
     * Shows the hint with a slide-in and hides it after 8 s. Any earlier timer is disposed first,
     * so a new hint always gets its full 8 s instead of being hidden by the old timer.
     */
    public void showHint(String punishHint) {
        hintText.setVisibility(VISIBLE);
        hintBg.setVisibility(VISIBLE);
        hintText.startAnimation(slideLeftIn);
        hintBg.startAnimation(slideLeftIn);
        hintText.setText(punishHint);
        FrescoImageLoader.loadImage(hintBg, R.raw.pk_diban, ServiceLocator.getDisplayInfo().dpToPx(93.3f), ServiceLocator.getDisplayInfo().dpToPx(33.3f));
        if (hintDisposable != null) {
            hintDisposable.dispose();
            hintDisposable = null;
        }
        hintDisposable = io.reactivex.Observable.timer(8, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) {
                        hintText.setVisibility(GONE);
                        hintBg.setVisibility(GONE);
                    }
                });
    }

    /**
     * Gives mm:ss below an hour and hh:mm:ss from one hour up, "00:00" for zero or negative input,
     * and "99:59:59" once hours exceed 99. For example: 75 gives "01:15", 3725 gives "01:02:05",
     * and 360000 gives "99:59:59".
     */
    static public String formatTime(int seconds) {
        if (seconds <= 0) {
            return "00:00";
        } else {
            int minutes = seconds / 60;
            if (minutes < 60) {
                seconds = seconds % 60;
                return formatTwoDigits(minutes) + ":" + formatTwoDigits(seconds);
            } else {
                int hour = minutes / 60;
                if (hour > 99) {
                    return "99:59:59";
                }
                minutes = minutes % 60;
                // Seconds left after removing hours and minutes; for 3725 that is 3725 - 3600 -
                // 120 = 5.
                seconds = seconds - hour * 3600 - minutes * 60;
                return formatTwoDigits(hour) + ":" + formatTwoDigits(minutes) + ":" + formatTwoDigits(seconds);
            }
        }
    }

    /**
     * Pads 0 to 9 with a leading zero, and returns negatives and values of 10 or more as they are;
     * for example, 7 gives "07" and 42 gives "42".
     */
    static public String formatTwoDigits(int i) {
        if (i >= 0 && i < 10) {
            return "0" + Integer.toString(i);
        } else {
            return "" + i;
        }
    }

    /**
     * Handles the stop event, including the one posted by stopPk(true, ...). It acts only for an
     * anchor of this PK while isPking is still true: endPk runs on an io thread with the event's
     * value, and isPking is cleared at once, so repeated events send endPk only once.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.IntEventHl event) {
        if (com.mi.live.data.account.MyUserInfoManager.getInstance().getUid() == myUid
                || com.mi.live.data.account.MyUserInfoManager.getInstance().getUid() == enemyUid) {
            if (isPking) {
                io.reactivex.Observable.just(0)
                        .observeOn(Schedulers.io())
                        .subscribe(integer -> {
                            PkUtils.endPk(pkRoomId, pkInfo, pkRoomIdOther, event.value, "PKStopEvent");
                        });
                isPking = false;
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Undoes the setup: pops the MVP list if it is shown, unregisters from EventBus, and drops
        // all handler messages so that no delayed stop or hide fires after detach.
        if (mvpListFragment != null) {
            // The pop uses the top activity, which must be a FragmentActivity for the cast to
            // succeed.
            FragmentUtils.popBackStackSafe((FragmentActivity) com.blankj.utilcode.util.ActivityUtils.getTopActivity());
            mvpListFragment = null;
        }
        EventBus.getDefault()
                .unregister(this);
        handler.removeCallbacksAndMessages(null);
        MvpListView.sessionId = 0;
    }

    /**
     * Has to be set before initPk, setAnchors or updateScore can do anything, since each of them
     * checks isUnderLine.
     */
    public void setPresenter(LineAnchorToAnchorCoverPresenter presenter) {
        this.pkPresenter = presenter;
    }

    public void setWatchActivity(WatchActivity watchActivity) {
        this.watchActivity = watchActivity;
    }

    /**
     * True only when a presenter is set and reports that it is linking.
     */
    private boolean isUnderLine() {
        if (pkPresenter == null || !pkPresenter.isLinking()) {
            return false;
        }
        return true;
    }

    /**
     * Loads the contributor list for pkId off the main thread and maps it relative to uid. It
     * opens the MVP list on the main thread only while isPking is true and retCode is 0; errors
     * are just logged.
     */
    private void loadMvpList(final long pkId, final long uid, final boolean showEnemy) {
        MvpListView.getPkContributors(pkId)
                .map(rsp -> PKMvpResult.from(rsp, uid))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<PKMvpResult>() {

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        MyLog.e(throwable);
                    }

                    @Override
                    public void onNext(PKMvpResult pkMvpListResponse) {
                        if (isPking && pkMvpListResponse != null && pkMvpListResponse.retCode == 0) {
                            ContributorInfo selfContributor = null;
                            boolean isEnemy = false;
                            int winner = 0;
                            if (pkMvpListResponse.isLeft) {
                                // == binds tighter than ^, so isEnemy is (uid equals the reported
                                // side's uid) XOR showEnemy. For example, a matching uid gives
                                // true with showEnemy false and false with showEnemy true.
                                isEnemy = uid == pkMvpListResponse.leftUid ^ showEnemy;
                                // winner records the side that isLeft reports, 1 for left and 2
                                // for right, using the same codes as showResult.
                                winner = 1;
                                if (pkMvpListResponse.leftUid == uid) {
                                    selfContributor = pkMvpListResponse.leftInfo;
                                }
                            } else {
                                isEnemy = uid == pkMvpListResponse.rightUid ^ showEnemy;
                                winner = 2;
                                if (pkMvpListResponse.rightUid == uid) {
                                    selfContributor = pkMvpListResponse.rightInfo;
                                }
                            }
                            showMvpList(pkId, pkMvpListResponse.contributors, isEnemy, winner);
                            if (selfContributor != null) {
                                // The box count shows twice the contributor's winCount, and is set
                                // only when uid matches the reported side.
                                pkBoxView.setCount(String.valueOf(selfContributor.winCount * 2));
                            }
                            if (mvpListFragment.isAdded()) {
                                mvpListFragment.setEnemyPkTotal(pkMvpListResponse.leftUid == uid);
                            }
                        }
                    }
                });
    }

    /**
     * Removes any list that is already added, then adds a fresh MvpListView into
     * main_act_container of the top activity, which must be a BaseAppActivity. It fills only the
     * chosen side's contributor list and does not touch the other side's list.
     */
    final void showMvpList(final long pkId, List<ContributorInfo> list, boolean showEnemy, final int winner) {
        if (mvpListFragment != null && mvpListFragment.isAdded()) {
            FragmentUtils.removeFragment(mvpListFragment);
        }
        this.mvpListFragment = FragmentUtils.addFragmentWithAnimations((BaseAppActivity) com.blankj.utilcode.util.ActivityUtils.getTopActivity(),
                R.id.main_act_container, MvpListView.class, null, true, false, null, true);
        mvpListFragment.pkId = pkId;
        mvpListFragment.showEnemy = showEnemy;
        if (showEnemy) {
            mvpListFragment.enemyContributors.clear();
            mvpListFragment.enemyContributors.addAll(list);
        } else {
            mvpListFragment.myContributors.clear();
            mvpListFragment.myContributors.addAll(list);
        }
        mvpListFragment.myMvpShown = !showEnemy;
        mvpListFragment.winner = winner;
    }

    /**
     * Registered on timeText, but each layout change of timeText caps victoryTip1's layout width
     * at 250 dp when the tip is wider.
     */
    private View.OnLayoutChangeListener layoutChangeListener = new View.OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            if (victoryTip1.getWidth() > ServiceLocator.getDisplayInfo().dpToPx(250)) {
                victoryTip1.getLayoutParams().width = ServiceLocator.getDisplayInfo().dpToPx(250);
            }
        }
    };
}
