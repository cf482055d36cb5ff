/*
 * Click handler bound to one tag position that passes that position to the layout's
 * itemClickListener, which is read at click time.
 */
package com.evteria.live.michannel.view;

import android.view.View;

/**
 * MultiLineTagLayout中Tag的点击事件
 */
class TagPositionClickListener implements View.OnClickListener {
    final MultiLineTagLayout layout;
    final int position;

    TagPositionClickListener(MultiLineTagLayout layout, int position) {
        this.layout = layout;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // If no listener is set, the click does nothing.
        if (layout.itemClickListener != null) {
            layout.itemClickListener.onItemClick(position);
        }
    }
}
