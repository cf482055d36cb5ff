/*
 * Click listener that ignores the clicked view and asks the owning FansGroupMemberView to handle
 * an all-members click.
 */
package com.evteria.live.sixingroup.view;

import android.view.View;

class FansGroupMemberClickListener implements View.OnClickListener {

    final FansGroupMemberView view;

    FansGroupMemberClickListener(FansGroupMemberView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.onAllMembersClick();
    }
}
