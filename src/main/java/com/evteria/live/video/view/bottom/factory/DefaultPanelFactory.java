package com.evteria.live.video.view.bottom.factory;

import com.evteria.live.video.view.bottom.BottomPanel;
import com.evteria.live.video.view.bottom.panel.BeautyPanel;
import com.evteria.live.video.view.bottom.panel.MorePanel;
import com.evteria.live.video.view.bottom.panel.PlusPanel;
import com.evteria.live.video.view.bottom.panel.SharePanel;
import com.evteria.live.video.view.bottom.panel.SoundSettingPanel;

/**
 * The panels of a live room: full share panel, sound settings, beauty, plus and more.
 */
public class DefaultPanelFactory extends PanelFactory {

    @Override
    public BottomPanel createSidePanel(boolean landscape) {
        return bind(new SharePanel(container, panelProvider, TARGET_SHARE, 1, landscape, false), 1);
    }

    @Override
    public BottomPanel createMessagePanel(boolean landscape) {
        return bind(new SoundSettingPanel(container, panelProvider, TARGET_SETTING, 2, landscape), 2);
    }

    @Override
    public BottomPanel createEffectPanel(boolean landscape) {
        return bind(new BeautyPanel(container, panelProvider, TARGET_EFFECT, 3, landscape), 3);
    }

    @Override
    public BottomPanel createOptionPanel(boolean landscape, boolean hasTurnTable, boolean canLottery,
                                         boolean canSoundEffect) {
        // The container's listener keeps the plus panel's callback under 2 (createPanel).
        PlusPanel panel = bind(new PlusPanel(container, panelProvider, TARGET_PLUS, 4, landscape), 2);
        panel.setLotteryVisible(canLottery);
        panel.setSoundEffectVisible(canSoundEffect);
        return panel;
    }

    @Override
    public BottomPanel createAudiencePanel(boolean landscape) {
        return bind(new MorePanel(container, panelProvider, TARGET_MORE, 5, landscape), 5);
    }
}
