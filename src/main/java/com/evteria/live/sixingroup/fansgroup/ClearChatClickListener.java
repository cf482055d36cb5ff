/*
 * Forwards clicks on the clear-history row to the owning menu's package-private onClearChatClick,
 * which calls showEmpty.
 */
package com.evteria.live.sixingroup.fansgroup;

import android.view.View;

class ClearChatClickListener implements View.OnClickListener {

    final BottomMenuView owner;

    ClearChatClickListener(BottomMenuView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        this.owner.onClearChatClick();
    }
}
