/*
 * Closing the entry hides it and sets the class-wide hasShownEntry flag, which every
 * FirstRechargeEntryView instance shares.
 */
package com.evteria.live.video.view;

import android.view.View;

class FirstRechargeEntryDismissListener implements View.OnClickListener {
    final FirstRechargeEntryView entryView;

    FirstRechargeEntryDismissListener(FirstRechargeEntryView view) {
        entryView = view;
    }

    @Override
    public void onClick(View view) {
        FirstRechargeEntryView.hasShownEntry = true;
        entryView.setVisibility(View.GONE);
    }
}
