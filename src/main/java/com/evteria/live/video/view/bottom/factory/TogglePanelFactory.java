package com.evteria.live.video.view.bottom.factory;

import com.evteria.live.video.view.bottom.BottomPanel;
import com.evteria.live.video.view.bottom.panel.MagicControlPanel;

/**
 * The panels of a director room: the magic panel toggles the effects in place of the beauty
 * panel.
 */
public class TogglePanelFactory extends DefaultPanelFactory {

    @Override
    public BottomPanel createEffectPanel(boolean landscape) {
        return bind(new MagicControlPanel(container, panelProvider, TARGET_EFFECT, 3, landscape), 3);
    }
}
