/*
 * Confirm-button click handler that calls onConfirm on the content view's listener, if one is set
 * at click time.
 */
package com.evteria.live.view;

import android.view.View;

class RecommendCardConfirmListener implements View.OnClickListener {
    final RecommendCardDialogContentView contentView;

    RecommendCardConfirmListener(RecommendCardDialogContentView view) {
        contentView = view;
    }

    @Override
    public void onClick(View v) {
        if (contentView.listener != null) {
            contentView.listener.onConfirm();
        }
    }
}
