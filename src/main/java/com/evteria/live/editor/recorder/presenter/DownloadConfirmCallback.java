/*
 * Dialog action used by ExpressionPresenter when not on Wi-Fi; clicking it downloads the
 * expression with flag true, where the Wi-Fi path passes false.
 */
package com.evteria.live.editor.recorder.presenter;

import android.content.DialogInterface;

import com.common.view.dialog.DialogUtils;
import com.evteria.live.expression.model.ExpressionEx;

class DownloadConfirmCallback implements DialogUtils.DialogClickAction {
    final ExpressionPresenter presenter;
    final ExpressionEx expression;

    DownloadConfirmCallback(ExpressionPresenter presenter, ExpressionEx expression) {
        this.presenter = presenter;
        this.expression = expression;
    }

    @Override
    public void process(DialogInterface dialog, int which) {
        // The model is nullable, so without one the click does nothing.
        if (presenter.expressionModel != null) {
            presenter.expressionModel.downloadExpression(expression, true);
        }
    }
}
