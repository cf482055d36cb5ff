/*
 * Forwards quit-button clicks to QuitBottomView.onQuitClick; kept apart from QuitClickListener
 * because its owner type differs.
 */
package com.evteria.live.sixingroup.fansgroup;

import android.view.View;

class QuitOnlyClickListener implements View.OnClickListener {

    final QuitBottomView owner ;

    QuitOnlyClickListener(QuitBottomView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        this.owner.onQuitClick();
    }
}
