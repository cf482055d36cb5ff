package com.evteria.live.video.view.bottom.factory;

import com.evteria.live.video.view.bottom.BottomPanel;
import com.evteria.live.video.view.bottom.panel.GameSettingPanel;

/**
 * The panels of a game live: the game settings replace the sound settings.
 */
public class SpecialPanelFactory extends DefaultPanelFactory {

    @Override
    public BottomPanel createMessagePanel(boolean landscape) {
        return bind(new GameSettingPanel(container, panelProvider, TARGET_SETTING, 2, landscape), 2);
    }
}
