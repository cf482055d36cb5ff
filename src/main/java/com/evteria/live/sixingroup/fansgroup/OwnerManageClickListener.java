/*
 * Forwards clicks on the owner's manage-group button to OwnerBottomView.onOwnerManageClick, which
 * calls onRefresh.
 */
package com.evteria.live.sixingroup.fansgroup;

import android.view.View;

class OwnerManageClickListener implements View.OnClickListener {

    final OwnerBottomView owner;

    OwnerManageClickListener(OwnerBottomView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        this.owner.onOwnerManageClick();
    }
}
