/*
 * Click handler that calls ensureTitleInputArea on the owning anchor radio user view and then
 * shows the input of its mTitleInputArea.
 */
package com.evteria.live.view;

import android.view.View;

class AnchorRadioClickListener implements View.OnClickListener {
    final AnchorRadioUserView userView;

    AnchorRadioClickListener(AnchorRadioUserView view) {
        userView = view;
    }

    @Override
    public void onClick(View v) {
        userView.ensureTitleInputArea();
        userView.mTitleInputArea.showInput();
    }
}
