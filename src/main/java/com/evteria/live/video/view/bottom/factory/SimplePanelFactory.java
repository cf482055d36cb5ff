package com.evteria.live.video.view.bottom.factory;

import com.evteria.live.video.view.bottom.BottomPanel;
import com.evteria.live.video.view.bottom.panel.MorePanel;
import com.evteria.live.video.view.bottom.panel.SharePanel;

/**
 * The panels of a replay: a simple share panel and the more panel; nothing else.
 */
public class SimplePanelFactory extends PanelFactory {

    @Override
    public BottomPanel createSidePanel(boolean landscape) {
        return bind(new SharePanel(container, panelProvider, TARGET_SHARE, 1, landscape, true), 1);
    }

    @Override
    public BottomPanel createMessagePanel(boolean landscape) {
        return null;
    }

    @Override
    public BottomPanel createEffectPanel(boolean landscape) {
        return null;
    }

    @Override
    public BottomPanel createOptionPanel(boolean landscape, boolean hasTurnTable, boolean canLottery,
                                         boolean canSoundEffect) {
        return null;
    }

    @Override
    public BottomPanel createAudiencePanel(boolean landscape) {
        return bind(new MorePanel(container, panelProvider, TARGET_MORE, 5, landscape), 5);
    }
}
