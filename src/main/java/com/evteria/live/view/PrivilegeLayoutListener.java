/*
 * One-shot layout listener: after the first global layout it unregisters itself and stores the
 * recycler view's full vertical scroll range as the privilege item's collapsedHeight.
 */
package com.evteria.live.view;

import android.view.ViewTreeObserver;

class PrivilegeLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final MyPrivilegeItemView privilegeItemView;

    PrivilegeLayoutListener(MyPrivilegeItemView view) {
        privilegeItemView = view;
    }

    @Override
    public void onGlobalLayout() {
        // Removed first, so later layouts do not overwrite the measured height.
        this.privilegeItemView.recyclerView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        privilegeItemView.collapsedHeight = this.privilegeItemView.recyclerView.computeVerticalScrollRange();
    }
}
