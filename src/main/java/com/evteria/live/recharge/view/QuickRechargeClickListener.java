/*
 * Forwards a click to the fragment's pay way icon view, so tapping here runs the same click
 * handling as that icon.
 */
package com.evteria.live.recharge.view;

import android.view.View;

class QuickRechargeClickListener implements View.OnClickListener {
    final QuickRechargeFragment fragment;

    QuickRechargeClickListener(QuickRechargeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.wayIconView.performClick();
    }
}
