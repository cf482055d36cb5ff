/*
 * Sends the player presenter's barrage when Enter goes down (action 0 is KeyEvent.ACTION_DOWN, key
 * code 66 is KEYCODE_ENTER); only that key-down is consumed.
 */
package com.evteria.live.longvideo.presenter;

import android.view.KeyEvent;
import android.view.View;

class EnterKeyListener implements View.OnKeyListener {
    final LongVideoPlayerPresenter presenter;

    EnterKeyListener(LongVideoPlayerPresenter longVideoPlayerPresenter) {
        this.presenter = longVideoPlayerPresenter;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        if (keyEvent.getAction() == 0 && keyCode == 66) {
            this.presenter.sendBarrage();
            return true;
        }
        return false;
    }
}
