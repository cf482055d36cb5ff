/*
 * Routes bottom-bar input for the live video screen. BottomAreaEventListener lets its superclass
 * handle each button click or selection change first. It then turns known button ids into calls on
 * the BottomLiveData listener, changes on the inherited panelView, or EventBus posts. PanelParams
 * gets the callback object for each panel id from the same listener. Whenever a panel's visibility
 * changes, it sets the selected state of the matching button. Button ids and panel ids are
 * separate numberings, so the switches map one to the other instead of sharing values.
 */
package com.evteria.live.video.view.bottom;

import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.mi.live.engine.streamer.StreamEngine;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.expression.cache.ExpressionCacheManager;
import com.evteria.live.video.presenter.GamePresenter;
import com.evteria.live.video.presenter.InputStateEvents;
import com.evteria.live.video.presenter.ScreenRecordPresenter;
import com.evteria.live.video.streamer.BarrageDisplay;
import com.evteria.live.video.view.RecordScreenControlPanel;
import com.evteria.live.video.view.bottom.panel.BeautyPanel;
import com.evteria.live.video.view.bottom.panel.GameSettingPanel;
import com.evteria.live.video.view.bottom.panel.MorePanel;
import com.evteria.live.video.view.bottom.panel.PlusPanel;
import com.evteria.live.video.view.bottom.panel.SoundSettingPanel;

import org.greenrobot.eventbus.EventBus;

public class BottomPanelListeners {

    /**
     * Contract for the object that owns the bottom area: toggles for share, comment, gift, live
     * flag and mute, orientation queries, and accessors for the engine, the presenters and the
     * non-null container that panels are placed in.
     */
    public interface PresenterHost extends BottomArea.BottomAreaDataProvider {
        void setShareEnabled(boolean enabled);

        void setCommentEnabled(boolean enabled);

        void setGiftEnabled(boolean enabled);

        void setLiveFlag(boolean enabled);

        void setMuted(boolean mute);

        boolean isPortrait();

        int getOrientation();

        StreamEngine getLiveRoomData();

        void refreshPanels();

        ExpressionCacheManager getLiveController();

        @NonNull
        ViewGroup getPanelContainer();

        ScreenRecordPresenter getAudienceManager();

        GamePresenter getGiftManager();

        BarrageDisplay getStreamerInfo();
    }

    /**
     * Callback that both listener classes below call into; besides its own methods it inherits
     * BottomArea.BottomAreaCallback, which supplies the isPortrait and getRoomId used for button
     * 11.
     */
    public interface BottomLiveData extends BottomArea.BottomAreaCallback {

        void setCommentVisible(boolean visiable);

        void setGiftVisible(boolean visiable);

        SoundSettingPanel.SoundSettingListener getMusicPanelCallback();

        PlusPanel.PlusPanelListener getCameraPanel();

        BeautyPanel.BeautyPanelCallback getRoomInfoProvider();

        GameSettingPanel.GameSettingListener getVideoState();

        MorePanel.MorePanelListener getVideoPanel();

        void openChatInput();

        RecordScreenControlPanel.RecordControlCallback getAudioControl();

        void clearVideoPanel();

        void setAudioEnabled(boolean enabled);

        void setFlashLightEnabled(boolean enabled);

        void hideMusicPanel();
    }


    public static class BottomAreaEventListener extends BottomArea.ButtonStatusListener {

        /**
         * The same object handed to the superclass, held here as BottomLiveData so the cases below
         * can call its chat, comment and gift methods.
         */
        private BottomLiveData listener;

        public BottomAreaEventListener(@NonNull BottomArea.BottomPanelView panelContainer, @NonNull BottomLiveData listener) {
            super(panelContainer, listener);
            this.listener = listener;
        }

        @Override
        public void onButtonClicked(int buttonId) {
            // The superclass runs first for every id, so the cases below add to its handling
            // rather than replace it.
            super.onButtonClicked(buttonId);

            switch (buttonId) {
                case 14:
                    listener.openChatInput();
                    break;
                case 11: {
                    // Button 11 depends on orientation: in landscape it shows the room id in a
                    // toast on the application context, and in portrait it opens the gift panel.
                    if (!listener.isPortrait()) {
                        String roomId = listener.getRoomId();
                        // A null room id becomes an empty string, so the toast is never given
                        // null.
                        if (roomId == null) {
                            roomId = "";
                        }
                        ServiceLocator.getToastUtil().showContextToast(ServiceLocator.getApplication().getApplicationContext(), roomId);
                    } else {
                        panelView.setGiftPanelShown(true);
                    }
                }
                break;
                case 24: // the PK button: the live screen's PK mode choice
                    EventBus.getDefault().post(new InputStateEvents.LockEvent());
                    break;
                case 20:
                    // Posts a KeyboardToggleEvent carrying true; the bus delivers it to whatever
                    // subscribers are registered at that moment.
                    EventBus.getDefault().post(new InputStateEvents.KeyboardToggleEvent(true));
                    break;
                case 22: // the music button: the radio panel's music list
                    EventBus.getDefault().post(new InputStateEvents.GiftPanelEvent());
                    break;
                case 25:
                    EventBus.getDefault().post(new EventClass.SignalEvent());
                    break;
                // Any other id gets only the superclass handling done above.
                default:
            }
        }

        @Override
        public void onButtonSelected(int buttonId, boolean selected) {
            // Receives the button's new selected state; as with clicks, the superclass handles it
            // first.
            super.onButtonSelected(buttonId, selected);
            switch (buttonId) {
                case 6:
                    // Button 6 makes the panel view clickable only while the button is selected.
                    panelView.setClickableState(selected);
                    break;
                case 13:
                    listener.setCommentVisible(selected);
                    break;
                case 15:
                    listener.setGiftVisible(selected);
                    break;
                case 8:
                    // The plus button (8) opens the plus panel, the panel 4 whose visibility
                    // setPanelEnabled below mirrors back onto button 8.
                    panelView.setMusicPanelShown(selected);
                    break;
                case 7:
                    panelView.setInteractive(selected);
                    // setInteractive follows the selection, but the posted flag is always false
                    // whichever way the button moved.
                    EventBus.getDefault().post(new EventClass.BooleanStateEvent(false));
                    break;
                case 9:
                    // Panel 5 reports its visibility back onto button 9 through setPanelEnabled
                    // below.
                    panelView.setPanelEnabled(selected);
                    break;
                case 21:
                    // The flag is inverted: selecting button 21 posts false, and deselecting it
                    // posts true.
                    EventBus.getDefault().post(new EventClass.BooleanToggleEvent(!selected));
                    break;
                default:
            }
        }
    }

    /**
     * Panel-side counterpart of the event listener: it picks the callback behind each panel and
     * keeps the buttons in step with panel visibility.
     */
    public static class PanelParams extends BottomArea.PanelStatusListener {
        private BottomLiveData listener;

        public PanelParams(@NonNull BottomArea.BottomButtonView buttonContainer, @NonNull BottomLiveData listener) {
            super(buttonContainer, listener);
            this.listener = listener;
        }

        /**
         * Returns the callback for a panel id through an unchecked cast to whatever T the caller
         * expects. If the caller asks for the wrong type, the ClassCastException surfaces where
         * the caller uses the result, not here.
         */
        @Override
        public <T extends BottomPanel.BottomPanelCallback> T createPanel(int panelId) {
            Logger.logVerboseTagged("BottomPanelStatusListener", "queryStatusListener panelType=" + panelId);
            switch (panelId) {
                case 2:
                    return (T) listener.getCameraPanel();
                case 3:
                    return (T) listener.getRoomInfoProvider();
                case 4:
                    return (T) listener.getMusicPanelCallback();
                case 5:
                    return (T) listener.getVideoState();
                case 7:
                    return (T) listener.getVideoPanel();
                // Panel 6 has a callback but no button mirroring in setPanelEnabled.
                case 6:
                    return (T) listener.getAudioControl();
                default:
                    return super.createPanel(panelId);
            }
        }

        // Mirrors a panel's visibility onto the selected state of its bottom button.
        @Override
        public void setPanelEnabled(int panelId, boolean visible) {
            // The superclass updates first; the switch below only adds the button selection state.
            super.setPanelEnabled(panelId, visible);
            switch (panelId) {
                case 2:
                    // buttonView is the inherited button container; while it is null, visibility
                    // changes are not mirrored.
                    if (buttonView != null) {
                        buttonView.setButtonSelected(6, visible);
                    }
                    break;
                case 3:
                    if (buttonView != null) {
                        buttonView.setButtonSelected(7, visible);
                    }
                    break;
                case 4:
                    if (buttonView != null) {
                        buttonView.setButtonSelected(8, visible);
                    }
                    break;
                case 5:
                    if (buttonView != null) {
                        buttonView.setButtonSelected(9, visible);
                    }
                    break;
                // Panel 7 mirrors onto button 6, the same button as panel 2, so whichever of those
                // panels last changed visibility sets that button's state.
                case 7:
                    if (buttonView != null) {
                        buttonView.setButtonSelected(6, visible);
                    }
                    break;
                default:
            }
        }
    }


}
