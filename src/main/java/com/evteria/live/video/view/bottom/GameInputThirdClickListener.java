/*
 * Hands each click to the game input view's onViewClicked with the clicked view, so the single
 * handler there can branch on it.
 */
package com.evteria.live.video.view.bottom;

import android.view.View;

class GameInputThirdClickListener implements android.view.View.OnClickListener {
    final BottomGameInputView gameInput;

    GameInputThirdClickListener(BottomGameInputView view) {
        this.gameInput = view;
    }

    @Override
    public void onClick(View view) {
        this.gameInput.onViewClicked(view);
    }
}
