/*
 * Bridges the game input view's callbacks to the rest of the room. Sends are posted as
 * BarrageSendEvent, hiding posts BooleanEvent(false), and IME queries go to GameInputPresenter.
 */
package com.evteria.live.video.presenter;

import android.widget.EditText;

import com.common.utils.ServiceLocator;
import com.evteria.live.video.view.bottom.BottomGameInputView;

import org.greenrobot.eventbus.EventBus;

class GameInputListener implements BottomGameInputView.InputListener {

    final GameInputPresenter presenter;

    GameInputListener(GameInputPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSend(String content, int type) {
        // Drops the send when isFastDoubleClick reports a repeat within 500 ms.
        if (ServiceLocator.getIntentUtils().isFastDoubleClick(500L)) {
            return;
        }
        // The type lands in the event's count slot, since BarrageSendEvent takes the text first
        // and the count second.
        EventBus.getDefault().post(new WatchEvents.BarrageSendEvent(content, type));
    }

    @Override
    public boolean isInputActive(EditText barrageContent) {
        return presenter.isInputMethodActive(barrageContent);
    }

    @Override
    public void onHide() {
        EventBus.getDefault().post(new WatchEvents.BooleanEvent(false));
    }
}
