/*
 * Sends any click to togglePopup on the stored button, passing that button rather than the clicked
 * view.
 */
package com.evteria.live.barrage.view;

import android.view.View;

class SelectButtonClickListener implements View.OnClickListener {
    final BarrageSelectButton button;

    SelectButtonClickListener(BarrageSelectButton button) {
        this.button = button;
    }

    @Override
    public void onClick(View v) {
        button.togglePopup(button);
    }
}
