/*
 * Forwards every click unchanged to the game middle part view's own onClick handler, adding no
 * logic of its own.
 */
package com.evteria.live.view.preparelive;

import android.view.View;

class ChangeTitleClickListener implements View.OnClickListener {
    final PrepareGameMiddlePartView middlePartView;

    ChangeTitleClickListener(PrepareGameMiddlePartView view) {
        middlePartView = view;
    }

    @Override
    public void onClick(View v) {
        middlePartView.onClick(v);
    }
}
