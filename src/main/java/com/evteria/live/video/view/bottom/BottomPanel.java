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
    /**
     * The same view as contentView, set once the content is inflated; the panels of the bottom
     * area read it under this name.
     */
    protected View rootView;

    protected final String TAG = getClass().getSimpleName();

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
            rootView = contentView;
            findViews();
            bindViews();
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

    /**
     * Hands the callback to the panel through setListener, which subclasses override to keep it.
     */
    public void setData(T data) {
        setListener(data);
    }

    public void setListener(T listener) {
        setCallback(listener);
    }

    public void setCallback(T callback) {
    }

    /**
     * The same as setCallback, under the name some panels use.
     */
    public void setPanel(T panel) {
        setCallback(panel);
    }

    @Override
    public void onPanelHidden(boolean isByFinish) {
        hide(isByFinish);
    }

    @Override
    public void onPanelShown(boolean isAnim,boolean isLand) {
        show(isAnim, isLand);
    }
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

    /**
     * Applies a new orientation, the same as setPortrait.
     */
    protected void setLandscape(boolean isLandscape) {
        onPanelHiding(isLandscape);
    }

    /**
     * Shows the panel with animation in the given orientation.
     */
    public void showSelf(boolean isLandscape, boolean hasChatInput) {
        onPanelShown(true, isLandscape);
    }

    public void hideSelf(boolean isLandscape) {
        onPanelHidden(true);
    }

    protected final boolean isAttached() {
        return isContentAdded();
    }

    /**
     * Inflates the content on first use and adds it to parent.
     */
    protected void attachViews() {
        addSelfToParent();
    }

    /**
     * True while the panel is shown or on its way in, the same as isShowing.
     */
    protected final boolean isShow() {
        return isShowing();
    }

    public boolean isHidden() {
        return panelAnimator == null || panelAnimator.isHidden();
    }

    public boolean isShowingOrShown() {
        return panelAnimator != null && panelAnimator.isShowingOrShown();
    }

    public void cancelAnimations() {
        if (panelAnimator != null) {
            panelAnimator.cancelAnimations();
        }
    }

    public Context getContext() {
        return getContentContext();
    }

    protected Resources getResources() {
        return getContentResources();
    }

    /**
     * Releases the content's bindings; the content itself stays for the next show.
     */
    public void onDestroyView() {
        unbindViews();
        onViewDestroyed();
    }

    public boolean canShow() {
        return isHidden();
    }

    public boolean canHide() {
        return isShowingOrShown();
    }

    public void onShow() {
    }

    public void onHide() {
    }

    /**
     * Runs orientSelf and then onLayoutChanged with the new orientation.
     */
    protected void onLandscapeChanged(boolean isLandscape) {
        orientSelf(isLandscape);
        onLayoutChanged(isLandscape);
    }

    protected PanelLayoutHelper createShowAnimator() {
        return createPortraitLayout();
    }

    protected PanelLayoutHelper createHideAnimator() {
        return createLandscapeLayout();
    }

    protected PanelLayoutHelper createPortraitLayout() {
        return createContentLayout();
    }

    protected PanelLayoutHelper createLandscapeLayout() {
        return createCommonLayout();
    }

    protected PanelLayoutHelper createContentLayout() {
        return null;
    }

    protected PanelLayoutHelper createCommonLayout() {
        return null;
    }

    protected void onInit() {
        onPanelReady();
    }

    protected void onPanelReady() {
    }

    /**
     * Called once after the content is inflated, before bindViews.
     */
    protected void findViews() {
    }

    /**
     * Called once after the content is inflated, to look up and set up its views.
     */
    protected void bindViews() {
    }

    protected void unbindViews() {
    }

    protected void onViewDestroyed() {
    }

    protected void orientSelf(boolean isLandscape) {
    }

    protected void onLayoutChanged(boolean isLandscape) {
    }

    /**
     * Called when the animator makes the content visible or gone.
     */
    protected void onVisibilityChanged(boolean visible) {
    }

    protected int getPanelWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    protected int getPanelHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    protected int getPanelTopMargin() {
        return 0;
    }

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
                onVisibilityChanged(visibility == View.VISIBLE);
            }
        }

        @Override
        public final void onHideEnd() {
            removeSelfFromParent();
        }
    }
}
