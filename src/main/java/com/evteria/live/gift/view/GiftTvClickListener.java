package com.evteria.live.gift.view;

import android.view.View;

/**
 * Tap on the fixed gift tab at the right of the mall's top bar: it takes the selection from the
 * other tabs and tells the listener that their selection was reset.
 */
class GiftTvClickListener implements View.OnClickListener {
    final GiftMallTopTabViewGroup tabGroup;

    GiftTvClickListener(GiftMallTopTabViewGroup tabGroup) {
        this.tabGroup = tabGroup;
    }

    @Override
    public void onClick(View v) {
        tabGroup.highlightGiftTab();
        tabGroup.mTabSelectedListener.onTabReset();
    }
}
