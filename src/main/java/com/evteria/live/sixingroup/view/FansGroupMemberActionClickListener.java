/*
 * Click listener that ignores which view was clicked and calls the confirm action on the callback
 * held by the given FansGroupMemberView.
 */
package com.evteria.live.sixingroup.view;

import android.view.View;

class FansGroupMemberActionClickListener implements View.OnClickListener {

    final FansGroupMemberView view;

    FansGroupMemberActionClickListener(FansGroupMemberView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.callback.onConfirm();
    }
}
