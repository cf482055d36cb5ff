package com.evteria.live.video.view;

import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.evteria.live.video.view.bottom.BottomPanel;
import com.evteria.live.video.view.bottom.PanelAnimator;
import com.evteria.live.video.view.bottom.PanelLayoutHelper;

public abstract class AnimatedBottomPanel<T extends BottomPanel.BottomPanelCallback> extends BottomPanel<T> {
    protected PanelAnimator animator;

    public AnimatedBottomPanel(@NonNull ViewGroup viewGroup, boolean isLandscape) {
        super(viewGroup, isLandscape);
    }

    @Override
    protected PanelLayoutHelper createContentLayout() {
        return null;
    }

    @Override
    protected PanelLayoutHelper createCommonLayout() {
        return null;
    }

    @Override
    protected void onPanelReady() {
    }

    @Override
    public void onPanelShown(boolean animation, boolean isLandscape) {
        // On the first show the panel is initialized and the hiding step always runs; after that
        // it runs only when isLandscape differs from landscape.
        if (this.isAttached()) {
            if (this.landscape != isLandscape) {
                this.onPanelHiding(isLandscape);
            }
        } else {
            this.attachViews();
            this.onPanelHiding(isLandscape);
        }
        // The animator must be set before any show, hide, cancel or state query, or these calls
        // throw a NullPointerException.
        this.animator.showPanel(animation);
    }

    @Override
    public void onPanelHidden(boolean animation) {
        this.animator.hidePanel(animation);
    }

    /**
     * This panel runs its own animator: the container's show and hide are its showSelf and
     * hideSelf (which the record panel overrides), reaching onPanelShown and onPanelHidden.
     */
    @Override
    public void show(boolean animation, boolean isLandscape) {
        showSelf(isLandscape, false);
    }

    @Override
    public void hide(boolean animation) {
        hideSelf(getLandscape());
    }

    @Override
    public boolean isShowing() {
        return this.animator != null && this.animator.isShowingOrShown();
    }

    @Override
    public void cancelAnimations() {
        this.animator.cancelAnimations();
    }

    @Override
    public boolean isHidden() {
        return this.animator.isHidden();
    }

    @Override
    public boolean isShowingOrShown() {
        return this.animator.isShowingOrShown();
    }
}
