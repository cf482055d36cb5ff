/*
 * Success callback for NotifyPermitPresenter.checkPermitState's stream. accept casts each item to
 * Permission and hands it to onPermission, whose body is empty.
 */
package com.evteria.live.video.presenter;

import com.evteria.live.dao.Permission;

import io.reactivex.functions.Consumer;

class PermissionConsumer implements Consumer {
    final NotifyPermitPresenter presenter;

    PermissionConsumer(NotifyPermitPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        onPermission((Permission) o);
    }

    public void onPermission(Permission permission) throws Exception {

    }
}
