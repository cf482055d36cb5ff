/*
 * Groups the bottom area's callback contracts and two listener adapters. BottomAreaCallback adds
 * panel actions and the recording presenter to the data provider. OperatorCallback adds per-button
 * actions, which BasePresenter implements. ActionBottomArea lets the base button listener run
 * first and then maps button tags to OperatorCallback methods. PanelBottomArea supplies the
 * recording-control listener for panel tag 6 and leaves every other tag to the base factory.
 */
package com.evteria.live.video.view.bottom;

import android.support.annotation.NonNull;

import com.common.utils.ServiceLocator;
import com.mi.live.engine.talker.CallStateManager;
import com.evteria.live.main.R;
import com.evteria.live.video.presenter.ScreenRecordPresenter;
import com.evteria.live.video.view.RecordScreenControlPanel;

public class BottomAreaListeners {
    public interface BottomAreaCallback extends BottomArea.BottomAreaDataProvider {
        void openMusicPanel();

        void setMirrorEnabled(boolean enabled);

        void setFlashEnabled(boolean enabled);

        void openAnnouncement();

        void openShoppingPanel();

        ScreenRecordPresenter getLiveControl();
    }

    public interface OperatorCallback extends BottomArea.BottomAreaCallback {
        void showRoomAdmin();

        void openLinkMicPanel();

        void postPrimaryEvent();

        void postSecondaryEvent();

        void setCommentEnabled(boolean enabled);

        void setMessageEnabled(boolean b);

        RecordScreenControlPanel.RecordControlCallback getPanelListener();
    }

    public static class ActionBottomArea extends BottomArea.ButtonStatusListener {
        private OperatorCallback callback;

        public ActionBottomArea(@NonNull BottomArea.BottomPanelView panelView, @NonNull OperatorCallback callback) {
            super(panelView, callback);
            this.callback = callback;
        }

        @Override
        public void onButtonClicked(int tag) {
            // The base handling always runs first; tags not listed below get only that handling.
            super.onButtonClicked(tag);
            switch (tag) {
                case 17:
                    callback.showRoomAdmin();
                    break;
                case 10:
                    callback.openLinkMicPanel();
                    break;
                case 23:
                    callback.postPrimaryEvent();
                    break;
                case 25:
                    callback.postSecondaryEvent();
                    break;
                // While a call is not idle, a toast blocks this tag. Otherwise, if isPortrait is
                // false, the getRoomId text is shown as a toast, with null treated as empty. In
                // BasePresenter these two values are the setCommentState flag and hint. In the
                // remaining case the gift panel opens.
                case 11:
                    /** 屏幕录制屏蔽在线功能 **/
                    if (!CallStateManager.getInstance().isIdle()) {
                        ServiceLocator.getToastUtil().showResourceToast(ServiceLocator.getApplication().getApplicationContext(), R.string.online_cannot_record);
                    } else if (!callback.isPortrait()) {
                        String shareLabel = callback.getRoomId();
                        if (null == shareLabel) {
                            shareLabel = "";
                        }
                        ServiceLocator.getToastUtil().showContextToast(ServiceLocator.getApplication().getApplicationContext(), shareLabel);
                    } else {
                        panelView.setGiftPanelShown(true);
                    }
                    break;
                // Tags 3, 2 and 4 each pass true to their setter.
                case 3:
                    callback.setCommentEnabled(true);
                    break;
                case 2:
                    callback.setMessageEnabled(true);
                    break;
                case 4:
                    callback.setBottomTaskDone(true);
                    break;
            }
        }
    }

    public static class PanelBottomArea extends BottomArea.PanelStatusListener {
        private OperatorCallback callback;

        public PanelBottomArea(@NonNull BottomArea.BottomButtonView buttonView, @NonNull OperatorCallback callback) {
            super(buttonView, callback);
            this.callback = callback;
        }

        @Override
        public <T extends BottomPanel.BottomPanelCallback> T createPanel(int panelTag) {
            // Tag 6 returns the operator's cached record-control listener through an unchecked
            // cast to the caller's T, so a type mismatch surfaces at the caller.
            if (6 != panelTag) {
                return super.createPanel(panelTag);
            }
            return (T) callback.getPanelListener();
        }

        @Override
        public void setPanelEnabled(int panelTag, boolean display) {
            super.setPanelEnabled(panelTag, display);
        }
    }
}
