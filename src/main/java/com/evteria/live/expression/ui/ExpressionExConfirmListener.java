/*
 * Confirmation action that keeps the ExpressionEx captured when the dialog was built. Confirming
 * downloads that same item with the flag set to true, through the presenter's data source.
 */
package com.evteria.live.expression.ui;

import android.content.DialogInterface;

import com.common.view.dialog.DialogUtils;
import com.evteria.live.expression.model.ExpressionEx;

class ExpressionExConfirmListener implements DialogUtils.DialogClickAction {
    final ExpressionExCallback parent;
    final ExpressionEx expression;

    ExpressionExConfirmListener(ExpressionExCallback parent, ExpressionEx expression) {
        this.parent = parent;
        this.expression = expression;
    }

    @Override
    public void process(DialogInterface dialog, int which) {
        parent.presenter.dataSource.downloadExpression(expression, true);
    }
}
