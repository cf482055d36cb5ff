/*
 * Base for bottom-bar panels that have a triangle anchor view and separate portrait and landscape
 * layouts. Subclasses supply the layout id and the content sizes through the getter methods.
 * orientSelf reshapes the triangle, then builds or reuses a PanelLayoutHelper for the orientation
 * and applies it to the root view. show attaches the views on first use and reorients when needed.
 * Showing, hiding and the state queries all go through the PanelAnimator made in the constructor,
 * and updateLayout later re-reads the size getters to resize a layout that is already built.
 */
package com.evteria.live.video.view.bottom.panel;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;
import com.evteria.live.video.view.BottomPanelContainer;
import com.evteria.live.video.view.bottom.BottomPanel;
import com.evteria.live.video.view.bottom.PanelAnimator;
import com.evteria.live.video.view.bottom.PanelLayoutHelper;

public abstract class ExpandablePanel<T extends ExpandablePanel.ExpandablePanelListener>
        extends BottomPanel<T> {

    /**
     * Sizes are converted from dp once, when the class loads, through the display info from
     * ServiceLocator; widthFor and heightFor swap the two triangle sizes between orientations.
     */
    private static final int PORTRAIT_WIDTH = ServiceLocator.getDisplayInfo().dpToPx(16.67F);
    private static final int LANDSCAPE_WIDTH = ServiceLocator.getDisplayInfo().dpToPx(9.0F);
    private static final int LEFT_MARGIN = ServiceLocator.getDisplayInfo().dpToPx(10.0F);
    /**
     * Screen height read at class load; it is the landscape content width unless a subclass
     * overrides getLandscapeContentWidth.
     */
    private static final int DEFAULT_LANDSCAPE_WIDTH = ServiceLocator.getDisplayInfo().getScreenHeight();
    static final int FULL_WIDTH = ServiceLocator.getDisplayInfo().getScreenWidth();

    /**
     * Assigned in a field initializer, so resolveTag runs during construction; an override must
     * not read subclass fields, which are still unassigned then.
     */
    protected final String tag = resolveTag();

    private final int target;
    private final int index;

    View triangleView;
    protected static final int MARGIN_SMALL = ServiceLocator.getDisplayInfo().dpToPx(6.67F);
    static final int MARGIN_TINY = ServiceLocator.getDisplayInfo().dpToPx(3.33F);

    /**
     * Each one is built on the first orientSelf for its orientation and reused after that;
     * updateLayout only changes the content size of one that already exists.
     */
    private PanelLayoutHelper portraitLayout;
    private PanelLayoutHelper landscapeLayout;
    private BottomPanelContainer.PanelActionListener listener;

    public ExpandablePanel(@NonNull ViewGroup container, @Nullable BottomPanelContainer.PanelActionListener listener, int target, int index, boolean initLandscape) {
        super(container, initLandscape);
        this.listener = listener;
        this.target = target;
        this.index = index;
        // createAnimatorOperator is called here, before any subclass constructor body runs, so an
        // override sees subclass fields at their default values.
        this.panelAnimator = new PanelAnimator(createAnimatorOperator(), getTarget(), listener);
    }

    protected final int getTarget() {
        return target;
    }

    protected int getLandscapeContentWidth() {
        return DEFAULT_LANDSCAPE_WIDTH;
    }

    /**
     * In landscape the triangle is 9dp wide and 16.67dp tall, and in portrait it is the reverse.
     */
    private int widthFor(boolean landscape) {
        return (landscape ? LANDSCAPE_WIDTH : PORTRAIT_WIDTH);
    }

    private int heightFor(boolean landscape) {
        return (landscape ? PORTRAIT_WIDTH : LANDSCAPE_WIDTH);
    }

    protected String resolveTag() {
        return getClass().getSimpleName();
    }

    @Override
    protected PanelLayoutHelper createPortraitLayout() {
        PanelLayoutHelper portraitLayout = new PanelLayoutHelper();
        // Portrait fills the parent and takes its content size from the portrait getters; the
        // bottom and horizontal margins come from final getters that return 0.
        portraitLayout.setCommonSize(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)
                .setCommonMargin(0, 0, 0, getCommonBottomMargin())
                .setContentSize(getPortraitContentWidth(),
                        getPortraitContentHeight())
                .setContentMargin(getContentHorizontalMargin(), 0,
                        getContentHorizontalMargin(), 0);
        return portraitLayout;
    }

    @Override
    protected PanelLayoutHelper createLandscapeLayout() {
        PanelLayoutHelper landscapeLayout = new PanelLayoutHelper();
        // Landscape takes its content size from the landscape getters and its content bottom
        // margin from getBottomMargin, which subclasses may override.
        landscapeLayout.setCommonSize(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)
                .setCommonMargin(0, 0, getLandscapeLeftMargin(), 0)
                .setContentSize(getLandscapeContentWidth(),
                        getLandscapeContentHeight())
                .setContentMargin(0, 0, 0, getBottomMargin());
        return landscapeLayout;
    }

    protected int getBottomMargin() {
        return 0;
    }

    final int getContentHorizontalMargin() {
        return 0;
    }

    final int getCommonBottomMargin() {
        return 0;
    }

    protected int getLandscapeLeftMargin() {
        return 0;
    }

    protected int getPortraitContentWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    protected int getPortraitContentHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    protected int getLandscapeContentHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected void bindViews() {
        super.bindViews();
        // panel_content is optional; when it is present, its clicks go to this panel's onClick
        // with the click sound off. triangle_anchor is used without a null check, so the layout
        // must contain it, and it starts hidden.
        View panelContent = rootView.findViewById(R.id.panel_content);
        triangleView = rootView.findViewById(R.id.triangle_anchor);
        if (null != panelContent) {
            panelContent.setOnClickListener(this);
            panelContent.setSoundEffectsEnabled(false);
        }
        triangleView.setVisibility(View.GONE);
    }

    @Override
    protected void attachViews() {
        super.attachViews();
        // Raised above its sibling views so the panel draws over them.
        rootView.bringToFront();
    }

    @SuppressLint("RtlHardcoded")
    protected void updateTriangle(boolean orientation) {
        // rootView must be a LinearLayout and the triangle's params must be
        // LinearLayout.LayoutParams, or these casts throw ClassCastException.
        LinearLayout.LayoutParams triangleParas = (LinearLayout.LayoutParams) triangleView
                .getLayoutParams();
        triangleParas.width = widthFor(orientation);
        triangleParas.height = heightFor(orientation);
        // Landscape places the triangle in a horizontal row, aligned to the bottom; portrait
        // stacks it vertically with a 10dp left margin.
        if (orientation) {
            ((LinearLayout) rootView).setOrientation(LinearLayout.HORIZONTAL);
            ((LinearLayout) rootView).setGravity(Gravity.BOTTOM | Gravity.LEFT);
            triangleParas.gravity = Gravity.BOTTOM;
            triangleView.setBackgroundResource(R.drawable.live_anchor_list_triangle_right);
        } else {
            ((LinearLayout) rootView).setOrientation(LinearLayout.VERTICAL);
            ((LinearLayout) rootView).setGravity(Gravity.BOTTOM | Gravity.LEFT);
            triangleParas.leftMargin = LEFT_MARGIN;
            triangleParas.topMargin = 0;
            triangleParas.gravity = Gravity.LEFT;
            triangleView.setBackgroundResource(R.drawable.live_anchor_list_triangle);
        }
        // Setting the params back makes the new size, gravity and margins take effect.
        triangleView.setLayoutParams(triangleParas);
    }

    @Override
    protected void orientSelf(boolean landscape) {
        Logger.logWarnTagged(tag, "orientSelf isLandscape=" + landscape);
        // The triangle is updated first, so applyAnchorAndPivot below receives it in its new
        // shape.
        updateTriangle(landscape);

        // Picks the cached layout for this orientation, creating and caching it on first use.
        PanelLayoutHelper layout = landscape
                ? (this.landscapeLayout != null ? this.landscapeLayout : (this.landscapeLayout = createLandscapeLayout()))
                : (this.portraitLayout != null ? this.portraitLayout : (this.portraitLayout = createPortraitLayout()));
        // apply layout please.
        layout.applyLayout(rootView);
        layout.applyAnchorAndPivot(rootView, triangleView);
    }

    @Override
    protected PanelAnimator.IPanelAnimatorOperator createAnimatorOperator() {
        return new SoundSettingAnimator(this);
    }

    /**
     * Takes the orientation and applies its content size; before the content exists only the
     * orientation is kept. The layout is applied at once, with or without animate.
     */
    public void updateLayout(boolean animate, boolean isLandscape) {
        // The orientation is stored first because updateLayout reads the landscape field to choose
        // the layout.
        this.landscape = isLandscape;
        updateLayout();
    }

    final void updateLayout() {
        // Does nothing before the views exist or before orientSelf has built this orientation's
        // layout; sizes are re-read from the getters, so a subclass whose size depends on its
        // state gets resized.
        if (rootView != null) {
            PanelLayoutHelper layout = landscape ? this.landscapeLayout : this.portraitLayout;
            if (layout != null) {
                layout.setContentSize(landscape
                                ? getLandscapeContentWidth()
                                : getPortraitContentWidth(),
                        landscape ? getLandscapeContentHeight() : getPortraitContentHeight());
                layout.applyContentLayout(rootView);
            }
        }
    }

    @Override
    public final boolean isHidden() {
        return panelAnimator.isHidden();
    }

    @Override
    public boolean isShowingOrShown() {
        return panelAnimator.isShowingOrShown();
    }

    @Override
    public void show(boolean confirm, boolean isLandscape) {
        // The first show attaches the views and applies the orientation; later shows reorient only
        // when the orientation differs. The animator then shows the panel either way.
        if(!isAttached()) {
            attachViews();
            setLandscape(isLandscape);
        } else if(landscape != isLandscape) {
            setLandscape(isLandscape);
        }

        panelAnimator.showPanel(confirm);
    }

    @Override
    public void hide(boolean confirm) {
        panelAnimator.hidePanel(confirm);
    }

    @Override
    public final void cancelAnimations() {
        panelAnimator.cancelAnimations();
    }

    @Override
    protected void onViewDestroyed() {}

    @Override
    public void setCallback(T callback) {

    }

    public interface ExpandablePanelListener extends BottomPanelCallback {

    }
}
