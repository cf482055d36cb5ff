/*
 * Forwards clicks to the game input view's onViewClicked; the clicked view is passed along, so one
 * handler tells the controls apart.
 */
package com.evteria.live.video.view.bottom;

import android.view.View;

class GameInputFirstClickListener implements android.view.View.OnClickListener {
    final BottomGameInputView gameInput;

    GameInputFirstClickListener(BottomGameInputView view) {
        this.gameInput = view;
    }

    @Override
    public void onClick(View view) {
        this.gameInput.onViewClicked(view);
    }
}
