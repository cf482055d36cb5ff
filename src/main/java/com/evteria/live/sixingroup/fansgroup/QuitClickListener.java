/*
 * Forwards clicks on MemberBottomView's quit button to its onQuitClick, which calls onDataChanged.
 */
package com.evteria.live.sixingroup.fansgroup;

import android.view.View;

class QuitClickListener implements View.OnClickListener {

    final MemberBottomView owner;

    QuitClickListener(MemberBottomView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        this.owner.onQuitClick();
    }
}
