/*
 * Positive-button listener of the quit dialog: it asks the detail activity's presenter to kick the
 * member for the activity's current group id.
 */
package com.evteria.live.sixingroup.activity;

import android.content.DialogInterface;

class QuitGroupConfirmListener implements DialogInterface.OnClickListener {
    final FansGroupBottomCallback parent;

    QuitGroupConfirmListener(FansGroupBottomCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.parent.activity.presenter.kickMember(this.parent.activity.groupId);
    }
}
