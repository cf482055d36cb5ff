/*
 * Click listener for the upgrade hint's confirm control.
 */
package com.evteria.live.fragment;

import android.view.View;

class UpgradeHintConfirmListener implements View.OnClickListener {
    final UpgradeHintFragment fragment;

    UpgradeHintConfirmListener(UpgradeHintFragment upgradeHintFragment) {
        this.fragment = upgradeHintFragment;
    }

    @Override
    public void onClick(View view) {
        // The fragment's optional click listener runs first when it is set, and the hint is
        // dismissed afterwards in either case.
        if (this.fragment.clickListener != null) {
            this.fragment.clickListener.onClick(view);
        }
        this.fragment.dismissHint();
    }
}
