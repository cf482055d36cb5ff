package com.evteria.live.video.view;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;

import com.evteria.live.video.view.bottom.BottomPanel;
import com.evteria.live.video.view.bottom.PanelAnimator;

/**
 * Bottom panel that opens and closes by scaling along its long axis only: a horizontal panel
 * grows in width, a vertical one in height (see ScaleForwardingView). Clicks on its views come to
 * onClick.
 */
public abstract class ScalablePanel extends BottomPanel<ScalablePanel.Listener> implements View.OnClickListener {
    /** The view that is scaled; the panel's content once it is inflated. */
    View scaleTarget;
    private final boolean horizontal;

    public ScalablePanel(@NonNull ViewGroup parent, boolean isLandscape, boolean horizontal, int panelIndex,
                         @Nullable BottomPanelContainer.PanelActionListener actionListener) {
        super(parent, isLandscape);
        this.horizontal = horizontal;
        this.panelAnimator = new PanelAnimator(createAnimatorOperator(), panelIndex, actionListener);
    }

    public boolean isHorizontal() {
        return horizontal;
    }

    @Override
    protected PanelAnimator.IPanelAnimatorOperator createAnimatorOperator() {
        return new ScaleForwardingView(this);
    }

    @Override
    protected void findViews() {
        super.findViews();
        scaleTarget = contentView;
    }

    public interface Listener extends BottomPanel.BottomPanelCallback {
    }
}
