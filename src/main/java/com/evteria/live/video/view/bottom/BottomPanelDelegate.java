/*
 * Gives the bottom bar a reduced set of panel listeners. Most panel getters return null, and the
 * live-only setters do nothing, so only the plus panel and the record control carry behaviour. The
 * plus-panel listener is built on first request and then reused. Its shopping and lottery clicks
 * run the base handling first and then forward to the presenter callback given at construction.
 * The more-panel getter returns a new default panel on each call instead of caching one.
 */
package com.evteria.live.video.view.bottom;

import android.support.annotation.NonNull;

import com.evteria.live.video.view.RecordScreenControlPanel;
import com.evteria.live.video.view.bottom.panel.BeautyPanel;
import com.evteria.live.video.view.bottom.panel.GameSettingPanel;
import com.evteria.live.video.view.bottom.panel.MorePanel;
import com.evteria.live.video.view.bottom.panel.PlusPanel;
import com.evteria.live.video.view.bottom.panel.SoundSettingPanel;

public class BottomPanelDelegate extends BasePresenter implements BottomPanelListeners.BottomLiveData {
    private PlusPanel.PlusPanelListener contentPanel;
    /**
     * This is the same callback passed to the base constructor. The inner PanelStateCallback uses
     * it to open the shopping panel and show the lottery.
     */
    private final PresenterContract.PresenterCallback host;

    public BottomPanelDelegate(@NonNull PresenterContract.PresenterCallback callback) {
        super(callback);
        this.host = callback;
    }

    /**
     * This getter returns null, as do the music and game-setting getters below, so whatever reads
     * these listeners here must cope with a missing one.
     */
    @Override
    public BeautyPanel.BeautyPanelCallback getRoomInfoProvider() {
        return null;
    }

    @Override
    public SoundSettingPanel.SoundSettingListener getMusicPanelCallback() {
        return null;
    }

    @Override
    public MorePanel.MorePanelListener getVideoPanel() {
        // No field holds this panel, so two calls give two separate instances with no shared
        // state.
        return new BaseOperator.DefaultCameraPanel();
    }

    @Override
    public GameSettingPanel.GameSettingListener getVideoState() {
        return null;
    }

    @Override
    public PlusPanel.PlusPanelListener getCameraPanel() {
        if (this.contentPanel == null) {
            // It is created once and kept, so every later getCameraPanel call returns the same
            // listener.
            this.contentPanel = new PanelStateCallback();
        }
        return this.contentPanel;
    }

    @Override
    public RecordScreenControlPanel.RecordControlCallback getAudioControl() {
        // The record control comes from the base class's getPanelListener rather than from a
        // listener of this class.
        return getPanelListener();
    }

    @Override
    public void clearVideoPanel() {

    }

    @Override
    public void setAudioEnabled(boolean enabled) {

    }

    @Override
    public void setFlashLightEnabled(boolean enabled) {

    }

    @Override
    public void hideMusicPanel() {

    }

    /**
     * Like the other live-only actions above, this small delegate has no chat input of its own.
     */
    @Override
    public void openChatInput() {

    }

    @Override
    public void setCommentVisible(boolean visible) {

    }

    @Override
    public void setGiftVisible(boolean visible) {

    }

    protected final class PanelStateCallback extends BaseOperator.BaseCameraCallback {
        protected PanelStateCallback() {
            super();
        }

        @Override
        public void onShoppingClicked() {
            // The super call runs before the host is told, so the base click handling always comes
            // first.
            super.onShoppingClicked();
            host.openShoppingPanel();
        }

        @Override
        public void onLotteryClicked() {
            super.onLotteryClicked();
            host.onLotteryShow(true);
        }
    }
}
