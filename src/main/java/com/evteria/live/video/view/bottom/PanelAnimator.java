/*
 * Drives showing and hiding of one bottom panel through a four-state status field. showPanel and
 * hidePanel return early when the panel is already in, or moving toward, the requested state.
 * Otherwise they set the new state, run or skip a 500 ms scale-and-fade animation, tell the
 * listener the panel index and shown flag, and post a show or hide event on the default EventBus.
 * Each AnimatorSet is built lazily on first use and then reused, with its one listener attached at
 * build time.
 */
package com.evteria.live.video.view.bottom;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.support.annotation.FloatRange;
import android.support.annotation.NonNull;
import android.view.View;

import com.common.log.Logger;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.video.view.BottomPanelContainer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PanelAnimator {

    private static final long DURATION = 500;

    /**
     * HIDDEN and SHOWN are resting states; HIDING and SHOWING are set just before the matching
     * animator starts.
     */
    private static final int STATUS_HIDDEN = 0;
    private static final int STATUS_HIDING = 1;
    private static final int STATUS_SHOWN = 2;
    private static final int STATUS_SHOWING = 3;

    protected final int panelIndex;
    /**
     * Animated by ObjectAnimator through property names, which reach the interface's setScaleX,
     * setScaleY and setAlpha.
     */
    protected IPanelAnimatorOperator target;
    protected BottomPanelContainer.PanelActionListener listener;
    protected AnimatorSet showAnimator;
    protected AnimatorSet hideAnimator;

    /**
     * Starts hidden, so the first showPanel call always proceeds.
     */
    protected int status = STATUS_HIDDEN;

    public PanelAnimator(@NonNull IPanelAnimatorOperator target, int panelIndex, BottomPanelContainer.PanelActionListener callback) {
        this.target = target;
        this.panelIndex = panelIndex;
        this.listener = callback;
    }

    public final boolean isHidden() {
        return status == STATUS_HIDDEN;
    }

    public final boolean isShowingOrShown() {
        return (status == STATUS_SHOWN) | (status == STATUS_SHOWING);
    }

    public void cancelAnimations() {
        cancelShowAnimation();
        cancelHideAnimation();
    }

    protected void cancelShowAnimation() {
        // Cancels only in the SHOWING state, which is set just before startShowAnimation builds
        // showAnimator.
        if (status == STATUS_SHOWING) {
            showAnimator.cancel();
        }
    }

    protected void cancelHideAnimation() {
        if (status == STATUS_HIDING) {
            hideAnimator.cancel();
        }
    }

    public void notifyStatusChanged(boolean isShown) {
        if (listener != null) {
            // The listener receives the panel index with the new shown flag; a null listener is
            // skipped.
            listener.setPanelEnabled(panelIndex, isShown);
        }
    }

    public void showPanel(boolean animation) {
        if (status == STATUS_SHOWN || status == STATUS_SHOWING) {
            return;
        }
        Logger.logDebugTagged("PanelAnimator", "showPanel mStatus=" + status);
        if (animation) {
            status = STATUS_SHOWING;
            // The animated path leaves the target INVISIBLE here and, unlike the instant path,
            // does not make it VISIBLE in this method.
            target.setVisibility(View.INVISIBLE);
            startShowAnimation();
        } else {
            status = STATUS_SHOWN;
            target.setVisibility(View.VISIBLE);
        }

        cancelHideAnimation();

        // The listener and EventBus hear about the change at once, before any animation has run.
        notifyStatusChanged(true);
        EventBus.getDefault().post(new EventClass.PanelShowEvent());
    }

    public void hidePanel(boolean animation) {
        if (status == STATUS_HIDDEN || status == STATUS_HIDING) {
            return;
        }
        Logger.logDebugTagged("PanelAnimator", "hidePanel mStatus=" + status);

        if (animation) {
            status = STATUS_HIDING;
            startHideAnimation();
        } else {
            status = STATUS_HIDDEN;
            // Without animation, the hide completes immediately through the target's onHideEnd.
            target.onHideEnd();
        }

        cancelShowAnimation();
        notifyStatusChanged(false);
        EventBus.getDefault().post(new EventClass.PanelHideEvent());
    }

    protected void startShowAnimation() {
        if (showAnimator == null) {
            buildShowAnimator();
            // The listener is attached only when the set is first built, so reusing the set never
            // stacks listeners.
            showAnimator.addListener(new PanelShowListener(this));
        }
        showAnimator.start();
    }

    protected void buildShowAnimator() {
        List<Animator> childList = new ArrayList<>();
        {
            AnimatorSet animatorSet = new AnimatorSet();

            // Scale and alpha run from 0 to 1 together for DURATION; the outer set plays childList
            // sequentially, so any further child added there would play after this one.
            ObjectAnimator scaleXObjectAnimatorShow = ObjectAnimator.ofFloat(target, "scaleX", 0.f, 1.f);
            ObjectAnimator scaleYObjectAnimatorShow = ObjectAnimator.ofFloat(target, "scaleY", 0.f, 1.f);
            ObjectAnimator alphaObjectAnimatorShow = ObjectAnimator.ofFloat(target, "alpha", 0.f, 1.f);

            animatorSet.play(scaleXObjectAnimatorShow).with(scaleYObjectAnimatorShow).with(alphaObjectAnimatorShow);

            animatorSet.setDuration(DURATION);

            childList.add(animatorSet);
        }

        showAnimator = new AnimatorSet();
        showAnimator.playSequentially(childList);
    }

    protected void startHideAnimation() {
        if (hideAnimator == null) {
            buildHideAnimator();
            hideAnimator.addListener(new PanelHideListener(this));
        }
        hideAnimator.start();
    }

    protected void buildHideAnimator() {
        List<Animator> childList = new ArrayList<>();
        {
            AnimatorSet animatorSet = new AnimatorSet();

            // Mirror of the show step: scale and alpha run from 1 to 0 together over DURATION.
            ObjectAnimator scaleXObjectAnimatorShow = ObjectAnimator.ofFloat(target, "scaleX", 1, 0);
            ObjectAnimator scaleYObjectAnimatorShow = ObjectAnimator.ofFloat(target, "scaleY", 1, 0);
            ObjectAnimator alphaObjectAnimatorShow = ObjectAnimator.ofFloat(target, "alpha", 1, 0);

            animatorSet.play(scaleXObjectAnimatorShow).with(scaleYObjectAnimatorShow).with(alphaObjectAnimatorShow);

            animatorSet.setDuration(DURATION);

            childList.add(animatorSet);
        }

        hideAnimator = new AnimatorSet();
        hideAnimator.playSequentially(childList);
    }

    /**
     * Method signatures match View's, so a View subclass satisfies them directly; the getters and
     * setters are what ObjectAnimator looks up for the scaleX, scaleY and alpha properties.
     */
    public interface IPanelAnimatorOperator {
        float getScaleX();

        void setScaleX(float target);

        float getScaleY();

        void setScaleY(float target);

        float getAlpha();

        void setAlpha(@FloatRange(from = 0.0, to = 1.0) float target);

        void onHideEnd();

        void setVisibility(int target);
    }
}
