/*
 * Confirmation action for the whole-set download dialog shown by ExpressionDaoCallback. When run,
 * it calls startSync(true) on the presenter's data source; the wifi path uses false.
 */
package com.evteria.live.expression.ui;

import android.content.DialogInterface;

import com.common.view.dialog.DialogUtils;

class DownloadConfirmListener implements DialogUtils.DialogClickAction {
    final ExpressionDaoCallback daoCallback;

    DownloadConfirmListener(ExpressionDaoCallback parent) {
        this.daoCallback = parent;
    }

    @Override
    public void process(DialogInterface dialog, int which) {
        daoCallback.presenter.dataSource.startSync(true);
    }
}
