/*
 * Forwards clicks on the manage-group button to MemberBottomView.onManageClick, which calls
 * onDismiss.
 */
package com.evteria.live.sixingroup.fansgroup;

import android.view.View;

class ManageClickListener implements View.OnClickListener {

    final MemberBottomView owner;

    ManageClickListener(MemberBottomView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        this.owner.onManageClick();
    }
}
