package com.evteria.live.editor.component.view;

import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.common.log.Logger;

/**
 * A panel of the editor or recorder that slides in at the bottom of its parent. Its layout is
 * inflated into the parent the first time it is shown (so listeners set after construction are in
 * place when {@link #initViews()} runs); a presenter shows one panel at a time through
 * {@link #showSelf} and {@link #hideSelf}.
 *
 * @param <VIEW>   the panel's root view
 * @param <PARENT> the view group the panel is added to
 */
public abstract class BasePanel<VIEW extends View, PARENT extends ViewGroup> {
    private static final long ANIMATION_DURATION = 300;

    public final PARENT parentView;
    public VIEW rootView;
    /** True while the panel is shown. */
    protected boolean shown;

    public BasePanel(@NonNull PARENT parentView) {
        this.parentView = parentView;
    }

    @LayoutRes
    protected abstract int getLayoutId();

    /**
     * Called once after the layout was inflated.
     */
    protected void initViews() {
    }

    /**
     * The name of the panel in the log.
     */
    protected String getPanelName() {
        return getClass().getSimpleName();
    }

    /**
     * Called when the panel starts to show (visible) or to hide.
     */
    public void onVisibilityChanged(boolean visible, boolean animation) {
    }

    /**
     * Called when the panel is fully shown.
     */
    protected void onShown() {
    }

    /**
     * Called when the panel is fully hidden.
     */
    protected void onHidden() {
    }

    /**
     * @return true when the panel handled the back key
     */
    public boolean onBackPressed() {
        return false;
    }

    public boolean isShowing() {
        return shown;
    }

    @SuppressWarnings("unchecked")
    private void inflateIfNeeded() {
        if (rootView != null) {
            return;
        }
        rootView = (VIEW) LayoutInflater.from(parentView.getContext()).inflate(getLayoutId(), parentView, false);
        parentView.addView(rootView);
        initViews();
    }

    /**
     * Shows the panel; it slides up from the bottom when both flags are set.
     */
    public void showSelf(boolean useAnimation, boolean animationEnabled) {
        Logger.logDebugTagged(getPanelName(), "showSelf useAnimation=" + useAnimation);
        inflateIfNeeded();
        shown = true;
        rootView.clearAnimation();
        rootView.setVisibility(View.VISIBLE);
        boolean animate = useAnimation && animationEnabled;
        onVisibilityChanged(true, animate);
        if (animate) {
            Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
            animation.setDuration(ANIMATION_DURATION);
            animation.setAnimationListener(new EndListener(true));
            rootView.startAnimation(animation);
        } else {
            onShown();
        }
    }

    /**
     * Hides the panel; it slides down out of view when asked to.
     */
    public void hideSelf(boolean useAnimation) {
        Logger.logDebugTagged(getPanelName(), "hideSelf useAnimation=" + useAnimation);
        if (rootView == null) {
            shown = false;
            return;
        }
        shown = false;
        rootView.clearAnimation();
        onVisibilityChanged(false, useAnimation);
        if (useAnimation) {
            Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1);
            animation.setDuration(ANIMATION_DURATION);
            animation.setAnimationListener(new EndListener(false));
            rootView.startAnimation(animation);
        } else {
            rootView.setVisibility(View.GONE);
            onHidden();
        }
    }

    /**
     * Takes the panel out of its parent.
     */
    public void destroy() {
        if (rootView != null) {
            rootView.clearAnimation();
            parentView.removeView(rootView);
            rootView = null;
        }
        shown = false;
    }

    @Nullable
    protected final <T extends View> T findViewById(@IdRes int id) {
        return rootView != null ? rootView.findViewById(id) : null;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    protected final <T extends View> T findView(@IdRes int id) {
        return (T) findViewById(id);
    }

    protected final void setClickListener(@Nullable View view, View.OnClickListener listener) {
        if (view != null) {
            view.setOnClickListener(listener);
        }
    }

    protected final void setClickListener(@IdRes int id, View.OnClickListener listener) {
        setClickListener(findViewById(id), listener);
    }

    protected final void bindClick(@Nullable View view, View.OnClickListener listener) {
        setClickListener(view, listener);
    }

    protected final void bindClick(@IdRes int id, View.OnClickListener listener) {
        setClickListener(findViewById(id), listener);
    }

    private class EndListener implements Animation.AnimationListener {
        private final boolean showing;

        EndListener(boolean showing) {
            this.showing = showing;
        }

        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            if (rootView == null || showing != shown) {
                return;
            }
            if (showing) {
                onShown();
            } else {
                rootView.setVisibility(View.GONE);
                onHidden();
            }
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    }
}
