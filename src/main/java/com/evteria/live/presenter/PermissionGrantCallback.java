/*
 * When PermissionUtils reports the permission granted, okProcess sets
 * LoginPresenter.readPhoneStatePermissionRequested back to false.
 */
package com.evteria.live.presenter;

import com.common.permission.PermissionUtils;

class PermissionGrantCallback implements PermissionUtils.IPermissionCallback {
    final LoginPresenter presenter;

    PermissionGrantCallback(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void okProcess() {
        presenter.readPhoneStatePermissionRequested = false;
    }
}
