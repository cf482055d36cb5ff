package com.evteria.live.video.view.bottom.beauty.menu;

import android.view.View;

/**
 * The back button of the makeup sub-panel returns to the category list.
 */
class MenuClickListener implements View.OnClickListener {
    final MakeupMenu menu;

    MenuClickListener(MakeupMenu menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View v) {
        menu.setSubPanelVisible(false);
        menu.setSeekBarState(0);
        menu.adapter.notifyDataSetChanged();
    }
}
