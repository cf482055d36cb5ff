package com.evteria.live.video.view.bottom.factory;

import android.view.ViewGroup;

import com.evteria.live.video.view.BottomPanelContainer;
import com.evteria.live.video.view.bottom.BottomPanel;

/**
 * Makes the bottom panels of a screen for {@link BottomPanelContainer}: share (1), settings (2),
 * effect (3), plus (4) and more (5). Each panel hangs under the button that opens it and gets its
 * callback from the container's panel listener. A panel a screen does not offer is null.
 */
public abstract class PanelFactory {
    /** Panel index to the button it opens from: share 0, settings 6, magic 7, plus 8, more 9. */
    protected static final int TARGET_SHARE = 0;
    protected static final int TARGET_SETTING = 6;
    protected static final int TARGET_EFFECT = 7;
    protected static final int TARGET_PLUS = 8;
    protected static final int TARGET_MORE = 9;

    protected ViewGroup container;
    protected BottomPanelContainer.PanelActionListener panelProvider;

    public void setContainer(ViewGroup container) {
        this.container = container;
    }

    public void setPanelProvider(BottomPanelContainer.PanelActionListener panelProvider) {
        this.panelProvider = panelProvider;
    }

    public abstract BottomPanel createSidePanel(boolean landscape);

    public abstract BottomPanel createMessagePanel(boolean landscape);

    public abstract BottomPanel createEffectPanel(boolean landscape);

    public abstract BottomPanel createOptionPanel(boolean landscape, boolean hasTurnTable, boolean canLottery,
                                                  boolean canSoundEffect);

    public abstract BottomPanel createAudiencePanel(boolean landscape);

    /**
     * Hands the panel the callback the container's listener keeps for its index.
     */
    @SuppressWarnings("unchecked")
    protected <P extends BottomPanel> P bind(P panel, int index) {
        if (panel != null && panelProvider != null) {
            panel.setData(panelProvider.createPanel(index));
        }
        return panel;
    }
}
