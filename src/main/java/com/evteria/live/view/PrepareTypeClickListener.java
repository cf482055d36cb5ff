/*
 * Click handler that opens the owning type view's room type dialog, passing that view's context.
 */
package com.evteria.live.view;

import android.view.View;

class PrepareTypeClickListener implements View.OnClickListener {
    final LivePrepareTypeView typeView;

    PrepareTypeClickListener(LivePrepareTypeView view) {
        typeView = view;
    }

    @Override
    public void onClick(View v) {
        typeView.showRoomTypeDialog(typeView.getContext());
    }
}
