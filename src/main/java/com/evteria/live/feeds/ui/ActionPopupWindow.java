/*
 * A popup window that shows or hides its two child views together. showAt works as a toggle: when
 * the popup is already showing, or the anchor cannot host a popup, it dismisses instead of
 * opening.
 */
package com.evteria.live.feeds.ui;

import android.view.View;
import android.widget.PopupWindow;

import com.common.utils.ServiceLocator;

public class ActionPopupWindow extends PopupWindow {

    private View primaryView;
    private View secondaryView;

    public void setViewsVisible(boolean visible) {
        primaryView.setVisibility(visible ? View.VISIBLE : View.GONE);
        secondaryView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void showAt(View anchor) {
        // A popup can only attach to an anchor that has a window token, so a missing anchor or
        // token closes the popup rather than showing it.
        if (isShowing() || anchor == null || anchor.getWindowToken() == null) {
            dismiss();
        } else {
            showAsDropDown(anchor,
                    -ServiceLocator.getDisplayInfo().dpToPx(83.0F),
                    ServiceLocator.getDisplayInfo().dpToPx(16.33f));
        }
    }
}
