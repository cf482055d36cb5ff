/*
 * Long-click listener that does nothing and returns false, so the long press is not consumed.
 */
package com.evteria.live.view;

import android.view.View;

class MultiImageLongClickListener implements View.OnLongClickListener {
    final MultiImageView imageView;

    MultiImageLongClickListener(MultiImageView view) {
        imageView = view;
    }

    @Override
    public boolean onLongClick(View v) {
        return false;
    }
}
