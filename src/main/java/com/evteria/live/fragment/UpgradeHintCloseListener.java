/*
 * Click listener for the upgrade hint's close control; it only dismisses the hint and never calls
 * the fragment's click listener.
 */
package com.evteria.live.fragment;

import android.view.View;

class UpgradeHintCloseListener implements View.OnClickListener {
    final UpgradeHintFragment fragment;

    UpgradeHintCloseListener(UpgradeHintFragment upgradeHintFragment) {
        this.fragment = upgradeHintFragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.dismissHint();
    }
}
