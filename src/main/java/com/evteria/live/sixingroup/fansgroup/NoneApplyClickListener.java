/*
 * Forwards clicks on the bottom text to NoneApplyBottomView.onNoneApplyClick, which calls onExit
 * when a callback is set.
 */
package com.evteria.live.sixingroup.fansgroup;

import android.view.View;

class NoneApplyClickListener implements View.OnClickListener {

    final NoneApplyBottomView owner;

    NoneApplyClickListener(NoneApplyBottomView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        this.owner.onNoneApplyClick();
    }
}
