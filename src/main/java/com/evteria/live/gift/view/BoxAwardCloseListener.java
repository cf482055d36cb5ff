/*
 * Click handler that hides the BoxAwardResultView and then calls its onCloseClickListener, if one
 * is set, so the owner learns of the close.
 */
package com.evteria.live.gift.view;

import android.view.View;

class BoxAwardCloseListener implements View.OnClickListener {
    final BoxAwardResultView awardView;

    BoxAwardCloseListener(BoxAwardResultView awardView) {
        this.awardView = awardView;
    }

    @Override
    public void onClick(View v) {
        awardView.setVisibility(View.GONE);
        if (awardView.onCloseClickListener != null) {
            awardView.onCloseClickListener.onCloseClick();
        }
    }
}
