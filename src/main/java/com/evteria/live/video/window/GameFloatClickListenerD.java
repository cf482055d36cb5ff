/*
 * Sends each click on the view it is attached to into GameFloatView.onMenuClick, on the float view
 * it was given.
 */
package com.evteria.live.video.window;

import android.view.View;

class GameFloatClickListenerD implements View.OnClickListener {
    final GameFloatView floatView;

    GameFloatClickListenerD(GameFloatView gameFloatView) {
        this.floatView = gameFloatView;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.floatView.onMenuClick(view);
    }
}
