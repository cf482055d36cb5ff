/*
 * Decides how to start a download of the expression set when the adapter reports a selection. With
 * no network it shows a toast and stops. On wifi it calls startSync(false) at once. On other
 * networks it shows a warning dialog whose confirm action calls startSync(true).
 */
package com.evteria.live.expression.ui;

import com.common.utils.ServiceLocator;
import com.common.utils.network.NetworkUtils2;
import com.common.view.dialog.DialogUtils;
import com.evteria.live.common.listener.ResultCallback;
import com.evteria.live.dao.Expression;
import com.evteria.live.main.R;

/**
 * 点击下载的回调
 */
class ExpressionDaoCallback implements ResultCallback<Expression> {

    final ExpressionListPresenter presenter;

    ExpressionDaoCallback(ExpressionListPresenter parent) {
        this.presenter = parent;
    }

    @Override
    public void onResult(Expression expression) {
        if (!NetworkUtils2.isNetworkAvailable(ServiceLocator.getApplication())) {
            ServiceLocator.getToastUtil().showResourceToast(ServiceLocator.getApplication(), R.string.network_unavailable);
            return;
        }
        if (NetworkUtils2.isWifi(ServiceLocator.getApplication())) {
            presenter.dataSource.startSync(false);
        } else if (presenter.activity != null) {
            DialogUtils.showDialog(presenter.activity, R.string.warm_prompt, R.string.expression_dowload_tips, R.string.cancel, R.string.ok, null, new DownloadConfirmListener(this));
        }
    }
}
