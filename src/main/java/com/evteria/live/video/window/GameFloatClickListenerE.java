/*
 * Sends each click on the view it is attached to into GameFloatView.onFloatClick, on the float
 * view it holds.
 */
package com.evteria.live.video.window;

import android.view.View;

class GameFloatClickListenerE implements View.OnClickListener {
    final GameFloatView floatView;

    GameFloatClickListenerE(GameFloatView gameFloatView) {
        this.floatView = gameFloatView;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.floatView.onFloatClick(view);
    }
}
