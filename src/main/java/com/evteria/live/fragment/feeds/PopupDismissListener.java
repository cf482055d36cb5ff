/*
 * When the picture-selection popup closes, this restores the title bar's side buttons and plays
 * the exit animation on the title button if one has been prepared.
 */
package com.evteria.live.fragment.feeds;

import android.view.View;
import android.widget.PopupWindow;

class PopupDismissListener implements PopupWindow.OnDismissListener {
    final SelectPictureFragment fragment;

    PopupDismissListener(SelectPictureFragment f) {
        fragment = f;
    }

    @Override
    public void onDismiss() {
        fragment.rightTextButton.setVisibility(View.VISIBLE);
        fragment.leftImageButton.setVisibility(View.VISIBLE);
        // The null check lets the popup close cleanly before the animation has been created.
        if (fragment.arrowExitAnim != null) {
            fragment.titleImageButton.startAnimation(fragment.arrowExitAnim);
        }
    }
}
