/*
 * Handles a download request for one ExpressionEx item from the adapter. With no network it only
 * shows a toast. On wifi it calls downloadExpression(item, false) directly. Otherwise it asks
 * first in a dialog whose confirm action downloads the same item with true.
 */
package com.evteria.live.expression.ui;

import com.common.utils.ServiceLocator;
import com.common.utils.network.NetworkUtils2;
import com.common.view.dialog.DialogUtils;
import com.evteria.live.common.listener.ResultCallback;
import com.evteria.live.expression.model.ExpressionEx;
import com.evteria.live.main.R;

/**
 * 点击下载的回调
 */
class ExpressionExCallback implements ResultCallback<ExpressionEx> {

    final ExpressionListPresenter presenter;

    ExpressionExCallback(ExpressionListPresenter parent) {
        this.presenter = parent;
    }

    @Override
    public void onResult(ExpressionEx expressionEx) {
        if (!NetworkUtils2.isNetworkAvailable(ServiceLocator.getApplication())) {
            ServiceLocator.getToastUtil().showResourceToast(ServiceLocator.getApplication(), R.string.network_unavailable);
            return;
        }
        if (NetworkUtils2.isWifi(ServiceLocator.getApplication())) {
            presenter.dataSource.downloadExpression(expressionEx, false);
        } else if (presenter.activity != null) {
            DialogUtils.showDialog(presenter.activity, R.string.warm_prompt
                    , R.string.expression_dowload_tips, R.string.cancel, R.string.ok, null
                    , new ExpressionExConfirmListener(this, expressionEx));
        }
    }
}
