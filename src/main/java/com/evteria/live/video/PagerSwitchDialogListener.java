/*
 * Dialog action that leaves the current room. With no adapter, or with one page or none, it
 * finishes the activity; otherwise it animates the pager to a neighbouring page.
 */
package com.evteria.live.video;

import android.content.DialogInterface;

import com.common.view.dialog.DialogUtils.DialogClickAction;

class PagerSwitchDialogListener implements DialogClickAction {
    final WatchActivity activity;

    PagerSwitchDialogListener(WatchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void process(DialogInterface dialogInterface, int i) {
        if (this.activity.pagerView.getAdapter() == null || this.activity.pagerView.getAdapter().getCount() <= 1) {
            this.activity.finish();
            return;
        }
        int count = this.activity.pagerView.getAdapter().getCount();
        int currentItem = this.activity.pagerView.getCurrentItem();
        // Looping pagers move forward unless on the last page; linear pagers move back unless on
        // the first page. For example, with count 3, item 2 in a looping pager goes to 1, and item
        // 0 in a linear pager goes to 1.
        if (this.activity.pagerView.isLoopEnabled()) {
            if (currentItem < count - 1) {
                this.activity.pagerView.setCurrentItem(currentItem + 1, true);
            } else {
                this.activity.pagerView.setCurrentItem(currentItem - 1, true);
            }
        } else if (currentItem > 0) {
            this.activity.pagerView.setCurrentItem(currentItem - 1, true);
        } else {
            this.activity.pagerView.setCurrentItem(currentItem + 1, true);
        }
    }
}
