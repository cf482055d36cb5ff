/*
 * Cancel-button click handler that calls onCancel on the content view's listener, if one is set at
 * click time.
 */
package com.evteria.live.view;

import android.view.View;

class RecommendCardCancelListener implements View.OnClickListener {
    final RecommendCardDialogContentView contentView;

    RecommendCardCancelListener(RecommendCardDialogContentView view) {
        contentView = view;
    }

    @Override
    public void onClick(View v) {
        if (contentView.listener != null) {
            contentView.listener.onCancel();
        }
    }
}
