package com.evteria.live.video.view.bottom;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.FloatRange;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.common.log.Logger;
import com.evteria.live.video.view.QuickRechargeCallback;

/**
 * Base for panels that inflate their content lazily into parent and attach and detach it there. T
 * is the type passed to setData.
 */
public abstract class BottomPanel<T extends BottomPanel.BottomPanelCallback>
        implements View.OnClickListener, QuickRechargeCallback {

    protected PanelAnimator panelAnimator;
    public View contentView;

    protected ViewGroup parent;

    protected boolean landscape;

    public final boolean getLandscape() {
        return landscape;
    }

    protected final boolean isContentAdded() {
        // Counts as added only while parent currently holds contentView. A panel that was inflated
        // but then removed returns false.
        return contentView != null && parent.indexOfChild(contentView) != -1;
    }

    protected Resources getContentResources() {
        return parent.getResources();
    }

    protected Context getContentContext() {
        return parent.getContext();
    }

    public BottomPanel(@NonNull ViewGroup parent, boolean isLandscape) {
        this.parent = parent;
        landscape = isLandscape;
    }

    protected PanelAnimator.IPanelAnimatorOperator createAnimatorOperator() {
        return new PanelAnimatorOperator();
    }

    protected void inflateContentView() {
        // Inflated without attaching, so it gets parent's layout params. ButterKnife binds fields
        // only after the view exists.
        contentView = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false);
        ButterKnife.bind(this, contentView);
    }

    protected void addSelfToParent() {
        Logger.logVerboseTagged("AbsFloatPanel", "addSelfToParent");
        // Inflates once, and later adds reuse the same view. Android's addView throws if the view
        // already has a parent, so call this only when isContentAdded() is false.
        if (contentView == null) {
            inflateContentView();
        }
        parent.addView(contentView);
    }

    protected void removeSelfFromParent() {
        if (isContentAdded()) {
            Logger.logVerboseTagged("AbsFloatPanel", "removeSelfFromParent");
            parent.removeView(contentView);
        } else {
            Logger.logVerboseTagged("AbsFloatPanel", "removeSelfFromParent, but contentView has not been added");
        }
    }

    @Override
    public String getKey(){
        // The key is the simple class name, so two instances of one subclass share a key.
        return getClass().getSimpleName();
    }

    public abstract void setData(T data);

    @Override
    public abstract void onPanelHidden(boolean isByFinish);

    @Override
    public abstract void onPanelShown(boolean isAnim,boolean isLand);
    @Override
    public void onPanelHiding(boolean isLand) {
        Logger.logVerboseTagged("AbsFloatPanel", "onOrientationChanged isLandscape=" + isLand);
        // Stores the new orientation and runs onInit before onLandscapeChanged, so subclasses see
        // both already updated.
        landscape = isLand;
        onInit();
        onLandscapeChanged(landscape);
    }

    /**
     * Attaches the content on first show, applies the orientation when it differs, then shows
     * through the panel's animator.
     */
    public void show(boolean animation, boolean isLandscape) {
        if (!isContentAdded()) {
            addSelfToParent();
        }
        if (landscape != isLandscape) {
            onPanelHiding(isLandscape);
        }
        panelAnimator.showPanel(animation);
    }

    public void hide(boolean animation) {
        panelAnimator.hidePanel(animation);
    }

    /**
     * True while the panel is shown or on its way in.
     */
    public boolean isShowing() {
        return panelAnimator != null && panelAnimator.isShowingOrShown();
    }

    /**
     * Takes the same orientation flag the container passes to the panel constructors and show.
     */
    public void setPortrait(boolean isLandscape) {
        onPanelHiding(isLandscape);
    }

    public abstract boolean canShow();

    public abstract boolean canHide();

    public abstract void onShow();

    public void onHide() {
    }

    protected abstract void onLandscapeChanged(boolean isLandscape);

    protected abstract PanelLayoutHelper createShowAnimator();

    protected abstract PanelLayoutHelper createHideAnimator();

    protected abstract void onInit();

    @LayoutRes
    protected abstract int getLayoutId();

    public interface BottomPanelCallback {

    }

    /**
     * Gives the activity that hosts a panel or a helper working for it.
     */
    public interface ActivityProvider {
        Activity getActivity();
    }

    /**
     * Passes animator property changes to contentView. Without content, getters return 0 and
     * setters do nothing.
     */
    public class PanelAnimatorOperator implements PanelAnimator.IPanelAnimatorOperator {

        protected PanelAnimatorOperator() {}

        @Override
        public float getScaleX() {
            return contentView != null ? contentView.getScaleX() : 0;
        }

        @Override
        public void setScaleX(float scaleX) {
            if(contentView != null) {
                contentView.setScaleX(scaleX);
            }
        }

        @Override
        public float getScaleY() {
            return contentView != null ? contentView.getScaleY() : 0;
        }

        @Override
        public void setScaleY(float scaleY) {
            if(contentView != null) {
                contentView.setScaleY(scaleY);
            }
        }

        @Override
        public float getAlpha() {
            return contentView != null ? contentView.getAlpha() : 0;
        }

        @Override
        public void setAlpha(@FloatRange(from = 0.0D, to = 1.0D) float alpha) {
            if(contentView != null) {
                contentView.setAlpha(alpha);
            }
        }

        @Override
        public void setVisibility(int visibility) {
            if(contentView != null) {
                contentView.setVisibility(visibility);
            }
        }

        @Override
        public final void onHideEnd() {
            removeSelfFromParent();
        }
    }
}
