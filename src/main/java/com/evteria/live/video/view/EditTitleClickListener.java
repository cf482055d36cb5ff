/*
 * Hands each click, together with the clicked view, straight to the owning EditTitleInputArea's
 * onClick.
 */
package com.evteria.live.video.view;

import android.view.View;

class EditTitleClickListener implements View.OnClickListener {
    final EditTitleInputArea area;

    EditTitleClickListener(EditTitleInputArea area) {
        this.area = area;
    }

    @Override
    public void onClick(View view) {
        area.onClick(view);
    }
}
