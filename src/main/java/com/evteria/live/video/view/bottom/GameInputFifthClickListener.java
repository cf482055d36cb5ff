/*
 * Forwards clicks to the game input view's onViewClicked, which receives the clicked view and so
 * can tell which control fired.
 */
package com.evteria.live.video.view.bottom;

import android.view.View;

class GameInputFifthClickListener implements android.view.View.OnClickListener {
    final BottomGameInputView gameInput;

    GameInputFifthClickListener(BottomGameInputView view) {
        this.gameInput = view;
    }

    @Override
    public void onClick(View view) {
        this.gameInput.onViewClicked(view);
    }
}
