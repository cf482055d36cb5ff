/*
 * Shows a bottom coin button with a close button and wiggles it using a one-second ValueAnimator.
 * setLoginedShow makes the view visible, attaches the click handlers, stores the callback and
 * starts the wiggle. hideView hides the view and stops the wiggle. The isAnimating flag guards
 * both start and stop, so repeated calls neither double-start nor double-stop. The listener
 * classes receive this view to act on it.
 */
package com.evteria.live.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.common.log.Logger;
import com.evteria.live.main.R;

/**
 * 直播界面底部金币引导按钮
 */
public class GoldCoinGuideBottomView extends RelativeLayout {
    public final String tag = getClass().getSimpleName();
    ValueAnimator rotateAnimator;
    private Animator.AnimatorListener animatorListener;
    private boolean isAnimating = false;
    /**
     * Removed from this view's message queue in stopAnimation.
     */
    Runnable pendingRunnable;

    private ImageView openCoinButton;
    private ImageView closeButton;

    CoinActionListener loginShownListener;

    public GoldCoinGuideBottomView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initView(context);
    }

    private void initView(Context ctx) {
        inflate(ctx, R.layout.coin_bottom_layout, this);
        openCoinButton = (ImageView) findViewById(R.id.open_coin_paceket_btn);
        closeButton = (ImageView) findViewById(R.id.close_btn);
    }

    public void setLoginedShow(CoinActionListener listener) {
        Logger.logWarnTagged(tag, "setLoginShow");
        setVisibility(VISIBLE);
        closeButton.setVisibility(VISIBLE);
        closeButton.setOnClickListener(new GoldCoinGuideClickListener(this));
        openCoinButton.setOnClickListener(new GoldTaskClickListener(this));
        loginShownListener = listener;
        startAnimation();
    }

    public void hideView() {
        setVisibility(GONE);
        stopAnimation();
    }

    private ValueAnimator getRotateAnimation() {
        Logger.logWarnTagged(tag, "create animation");
        // The values swing to ±35, then ±20, then ±10, returning to 0 between each swing. That is
        // 12 segments of about 83 ms each over 1000 ms, and each value is passed to
        // GoldCoinRotateListener.
        ValueAnimator rotateAnimator = ValueAnimator.ofFloat(0, -35, 0, 35, 0, -20, 0, 20, 0, -10, 0, 10, 0);
        rotateAnimator.addUpdateListener(new GoldCoinRotateListener(this));
        rotateAnimator.setRepeatCount(0);
        rotateAnimator.setDuration(1000);
        return rotateAnimator;
    }

    public void startAnimation() {
        // An INVISIBLE view still animates. Only GONE, or an animation already running, skips the
        // start.
        if (getVisibility() == GONE || isAnimating) {
            return;
        }
        Logger.logWarnTagged(tag, "showAnimation");
        if (rotateAnimator == null) {
            // Created once and reused on every later start.
            rotateAnimator = getRotateAnimation();
        }
        if (animatorListener == null) {
            animatorListener = new GoldCoinAnimatorListener(this);
        }
        // Attached on every start. stopAnimation clears the Animator listeners, so the next start
        // re-attaches a single copy.
        rotateAnimator.addListener(animatorListener);
        Logger.logWarnTagged(tag, "call animation start");
        rotateAnimator.start();
        isAnimating = true;
    }

    public void stopAnimation() {
        if (!isAnimating) {
            return;
        }
        Logger.logWarnTagged(tag, "shutDownAnimation");
        if (animatorListener != null) {
            // removeAllListeners drops only Animator listeners. The update listener stays on the
            // reused animator.
            rotateAnimator.removeAllListeners();
        }

        if (rotateAnimator != null && rotateAnimator.isStarted()) {
            // Cancelled only if it has started.
            rotateAnimator.cancel();
        }

        if (pendingRunnable != null) {
            this.removeCallbacks(pendingRunnable);
        }

        isAnimating = false;
    }

    public interface CoinActionListener {
        void onCoinAction();
    }
}
