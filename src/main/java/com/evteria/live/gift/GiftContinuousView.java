/*
 * Shows one combo gift bar, laid out in code, and drives it through the STATUS values IDLE,
 * ENTERING, PLAYING, WAITING, DISMISSING and back to IDLE. When idle, checkNextGift asks the
 * GiftScheduler for a new gift; when waiting, it asks for a further combo of the current gift.
 * startShow slides the bar in, and playCombo flashes it and pops the combo count. Listeners and
 * runnables holding this view call back into its package-level hooks. All delayed work goes
 * through one main-looper Handler, so reset can cancel it in one call.
 */
package com.evteria.live.gift;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.gift.model.GiftModel;
import com.evteria.live.utils.AvatarLoader;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * 连送礼物条：送礼人头像、礼物名、礼物图和连击数。从左侧滑入，连击时数字跳动，
 * 没有新的连击时等待一会儿再上滑淡出，然后向调度器要下一个礼物。
 */
public class GiftContinuousView extends RelativeLayout implements IGiftContinueView {
    /**
     * Carries myId so log lines from several bars can be told apart.
     */
    final String TAG;
    /**
     * 没有新连击时停留的时长
     */
    private static final long WAITING_MS = 3000;
    private static final int HIGHLIGHT_COLOR = 0x33FFD700;

    private final int myId;
    /**
     * Bound to the main looper, so runnables posted here run on the UI thread whatever thread
     * posts them.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private GiftScheduler giftScheduler;
    private GiftModel model;
    /**
     * volatile because isShowing and isPlaying may read it from other threads while the UI thread
     * changes it.
     */
    private volatile STATUS status = STATUS.IDLE;

    /**
     * Some of these are aliases set in initViews: revealView and giftLayout are the gift image
     * view, and hideView is flashView.
     */
    View backgroundView;
    View giftLayout;
    View revealView;
    View hideView;
    View flashView;
    TextView comboView;
    private SimpleDraweeView avatarView;
    private TextView giftNameView;
    private SimpleDraweeView giftImageView;

    Animation enterAnimation;
    Animation flashAnimation;
    Animation comboAnimation;
    AnimatorSet dismissAnimator;

    /**
     * One shared instance, so removeCallbacks can withdraw a pending wait before a new show or
     * combo.
     */
    private final GiftWaitingRunnable waitingRunnable = new GiftWaitingRunnable(this);

    public GiftContinuousView(Context context, int myId) {
        this(context, null, myId);
    }

    public GiftContinuousView(Context context, AttributeSet attrs, int myId) {
        super(context, attrs);
        this.myId = myId;
        this.TAG = "GiftContinuousView" + myId;
        initViews(context);
    }

    /**
     * Children are added in drawing order: the row of avatar, name and image first, then the
     * full-size backgroundView and flashView over it, and comboView on top.
     */
    private void initViews(Context context) {
        int dp4 = ServiceLocator.getDisplayInfo().dpToPx(4);
        int dp36 = ServiceLocator.getDisplayInfo().dpToPx(36);

        LinearLayout bg = new LinearLayout(context);
        bg.setOrientation(LinearLayout.HORIZONTAL);
        bg.setGravity(Gravity.CENTER_VERTICAL);
        bg.setPadding(dp4, dp4, dp4 * 3, dp4);
        bg.setBackgroundColor(0x66000000);

        avatarView = new SimpleDraweeView(context);
        bg.addView(avatarView, new LinearLayout.LayoutParams(dp36, dp36));
        giftNameView = new TextView(context);
        giftNameView.setTextColor(Color.WHITE);
        giftNameView.setTextSize(12);
        giftNameView.setPadding(dp4 * 2, 0, dp4 * 2, 0);
        bg.addView(giftNameView);
        giftImageView = new SimpleDraweeView(context);
        bg.addView(giftImageView, new LinearLayout.LayoutParams(dp36, dp36));
        revealView = giftImageView;
        giftLayout = giftImageView;
        addView(bg, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        // 展示期间的高亮底色，一次展示播完后清掉
        backgroundView = new View(context);
        addView(backgroundView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        flashView = new View(context);
        flashView.setBackgroundColor(0x55FFFFFF);
        flashView.setVisibility(GONE);
        LayoutParams flashLp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(flashView, flashLp);
        hideView = flashView;

        comboView = new TextView(context);
        comboView.setTextColor(0xFFFFD700);
        comboView.setTextSize(22);
        comboView.setVisibility(GONE);
        LayoutParams comboLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        comboLp.addRule(CENTER_VERTICAL);
        comboLp.addRule(ALIGN_PARENT_RIGHT);
        addView(comboView, comboLp);
        // comboView is aligned to the parent's right edge and RelativeLayout honours padding, so
        // it sits 48 dp in from this view's right border.
        setPadding(0, 0, ServiceLocator.getDisplayInfo().dpToPx(48), 0);

        // Starts two avatar widths (2 × 36 dp) to the left and moves into place in 200 ms.
        enterAnimation = new TranslateAnimation(-dp36 * 2, 0, 0, 0);
        enterAnimation.setDuration(200);
        enterAnimation.setAnimationListener(new ShowAnimationListener(this));
        flashAnimation = new AlphaAnimation(1f, 0f);
        flashAnimation.setDuration(300);
        // Scales from 1.8 times to normal size around the view's centre in 300 ms, so each new
        // count pops and settles.
        comboAnimation = new ScaleAnimation(1.8f, 1f, 1.8f, 1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        comboAnimation.setDuration(300);

        setVisibility(INVISIBLE);
    }

    public void setGiftScheduler(GiftScheduler giftScheduler) {
        this.giftScheduler = giftScheduler;
    }

    public int getMyId() {
        return myId;
    }

    public GiftModel getModel() {
        return model;
    }

    /**
     * 同一个人对同一礼物的同一次连送
     */
    public boolean isShowing(GiftModel gift) {
        // Reads model once, so all three id checks compare against the same object even if model
        // changes meanwhile; an idle bar never matches.
        GiftModel current = model;
        return gift != null && current != null && status != STATUS.IDLE
                && current.getSenderId() == gift.getSenderId()
                && current.getContinueId() == gift.getContinueId()
                && current.getGiftId() == gift.getGiftId();
    }

    public boolean isPlaying() {
        return status == STATUS.ENTERING || status == STATUS.PLAYING;
    }

    /**
     * 空闲时取下一个礼物；正在展示时看有没有它的新连击
     */
    public void checkNextGift() {
        if (giftScheduler == null) {
            return;
        }
        // In ENTERING, PLAYING or DISMISSING nothing happens here; a combo then waits for a later
        // call made in WAITING.
        if (status == STATUS.IDLE) {
            GiftModel next = giftScheduler.nextGiftFor(this);
            if (next != null) {
                startShow(next);
            }
        } else if (status == STATUS.WAITING && model != null) {
            GiftModel combo = giftScheduler.assignGift(model, this);
            if (combo != null) {
                playCombo(combo);
            }
        }
    }

    private void startShow(GiftModel gift) {
        Logger.logWarnTagged(TAG, "startShow " + gift.getGiftName());
        model = gift;
        status = STATUS.ENTERING;
        // Withdraws a wait left from an earlier gift so it cannot end this new show.
        handler.removeCallbacks(waitingRunnable);
        setAlpha(1f);
        setTranslationY(0);
        AvatarLoader.loadAvatar(avatarView, gift.getSenderId(), true);
        giftNameView.setText(gift.getGiftName());
        // Without a GIF URL the image keeps its current controller; setOldController lets Fresco
        // reuse the existing one.
        if (!TextUtils.isEmpty(gift.getGifUrl())) {
            giftImageView.setController(Fresco.newDraweeControllerBuilder()
                    .setUri(Uri.parse(gift.getGifUrl()))
                    .setControllerListener(new GiftImageListener(this))
                    .setOldController(giftImageView.getController())
                    .build());
        }
        comboView.setVisibility(GONE);
        backgroundView.setBackgroundColor(HIGHLIGHT_COLOR);
        giftLayout.setVisibility(INVISIBLE);
        // Animates from minus the slide width to 0 over 250 ms, e.g. -300 to 0 for a 300 px wide
        // bar.
        ValueAnimator slideIn = ValueAnimator.ofInt(-getWidthForSlide(), 0);
        slideIn.setDuration(250);
        slideIn.addUpdateListener(new GiftTranslationListener(this));
        slideIn.addListener(new GiftShowListener(this));
        slideIn.start();
    }

    private int getWidthForSlide() {
        // Before layout the width is 0, so half the screen width is used instead; on a 1080 px
        // screen the slide starts at -540.
        return getWidth() > 0 ? getWidth() : ServiceLocator.getDisplayInfo().getScreenWidth() / 2;
    }

    final void onShowAnimationEnd() {
        status = STATUS.PLAYING;
        // Posting defers the next step until the current animation callback has returned.
        handler.post(new StartAnimationRunnable(this));
    }

    private void playCombo(GiftModel gift) {
        model = gift;
        status = STATUS.PLAYING;
        handler.removeCallbacks(waitingRunnable);
        // A count below 1 still shows as x1; a count of 5 shows x5.
        comboView.setText("x" + Math.max(1, gift.getSentCount()));
        backgroundView.setBackgroundColor(HIGHLIGHT_COLOR);
        // A fresh listener is set on each combo because flashAnimation is one shared instance.
        flashAnimation.setAnimationListener(new HideAnimationListener(new ShowAnimationListener(this)));
        flashView.setVisibility(VISIBLE);
        flashView.startAnimation(flashAnimation);
        comboView.setVisibility(VISIBLE);
        comboView.startAnimation(comboAnimation);
    }

    /**
     * 一次展示（入场或连击）播完，等新的连击，没有就到时淡出
     */
    final void onAnimationFinished() {
        if (model != null) {
            comboView.setText("x" + Math.max(1, model.getSentCount()));
        }
        status = STATUS.WAITING;
        // If checkNextGift starts a combo, status is PLAYING again and no wait is posted; only a
        // bar still in WAITING schedules waitingRunnable after 3000 ms.
        checkNextGift();
        if (status == STATUS.WAITING) {
            handler.postDelayed(waitingRunnable, WAITING_MS);
        }
    }

    final void onHideAnimationEnd() {
        flashView.clearAnimation();
    }

    final void startDismissing() {
        // DISMISSING matches neither branch of checkNextGift, so no gift or combo is taken until
        // onDismissEnd.
        status = STATUS.DISMISSING;
        handler.post(new GiftDismissRunnable(this));
    }

    /**
     * Restores the view for reuse, then goes IDLE and at once asks for the next queued gift.
     */
    final void onDismissEnd() {
        setVisibility(INVISIBLE);
        setAlpha(1f);
        setTranslationY(0);
        model = null;
        status = STATUS.IDLE;
        checkNextGift();
    }

    /**
     * 清掉正在展示的礼物
     */
    public void reset() {
        // A null token removes every runnable and message on this view's own handler, including a
        // pending wait or dismiss.
        handler.removeCallbacksAndMessages(null);
        if (dismissAnimator != null) {
            dismissAnimator.cancel();
        }
        // Unlike onDismissEnd, reset does not call checkNextGift, so the bar stays empty until
        // something else calls it.
        clearAnimation();
        model = null;
        status = STATUS.IDLE;
        setVisibility(INVISIBLE);
    }
}
