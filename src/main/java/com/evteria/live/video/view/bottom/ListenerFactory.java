/*
 * Provides two listeners that extend the bottom bar's button and panel status listeners. Each
 * first lets its base class handle the event, then forwards it to the host callback held by the
 * presenter. Button numbers lead to the gift, input, input-refresh and chat-thread callbacks; any
 * other number reaches only the base class.
 */
package com.evteria.live.video.view.bottom;

import android.support.annotation.NonNull;

/**
 * 观众端底部栏的按钮和面板监听, 把操作交给{@link BottomButtonPresenter}的页面回调
 */
public class ListenerFactory {

    public static class ButtonListener extends BottomArea.ButtonStatusListener {
        private final BottomButtonPresenter presenter;

        public ButtonListener(@NonNull BottomArea.BottomPanelView panelView, @NonNull BottomButtonPresenter presenter) {
            super(panelView, presenter);
            this.presenter = presenter;
        }

        @Override
        public void onButtonClicked(int btnNo) {
            // Base handling runs first for every button number, including those the switch
            // ignores.
            super.onButtonClicked(btnNo);
            BottomAreaHelper.Callback callback = presenter.getCallback();
            switch (btnNo) {
                case 3:
                    callback.onGiftClicked(false);
                    break;
                case 4:
                    callback.onInputClicked(false);
                    break;
                // 19 reaches the same input handler as 4, but with isRefresh true.
                case 19:
                    callback.onInputClicked(true);
                    break;
                case 2:
                    callback.onChatThreadClicked(false);
                    break;
                default:
                    break;
            }
        }
    }

    public static class PanelListener extends BottomArea.PanelStatusListener {
        private final BottomButtonPresenter presenter;

        public PanelListener(@NonNull BottomArea.BottomButtonView buttonView, @NonNull BottomButtonPresenter presenter) {
            super(buttonView, presenter);
            this.presenter = presenter;
        }

        @Override
        public void setPanelEnabled(int panelId, boolean isShowing) {
            super.setPanelEnabled(panelId, isShowing);
            // Passes on only whether a panel is showing; the panel id is not forwarded.
            presenter.getCallback().onPanelStateChanged(isShowing);
        }
    }
}
