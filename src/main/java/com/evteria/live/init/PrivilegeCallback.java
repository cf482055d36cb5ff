/*
 * Fills PrivilegeManager's package-private fields from a successful privilege response: the full
 * response, its bullet screen list and the selected bullet. Errors leave the previous values
 * untouched.
 */
package com.evteria.live.init;

import com.evteria.live.presenter.UserPrivilegePresenter;
import com.evteria.live.proto.User.BulletScreen;
import com.evteria.live.proto.User.GetPrivilegeRsp;

class PrivilegeCallback implements UserPrivilegePresenter.PrivilegeCallback {
    final PrivilegeManager owner;

    PrivilegeCallback(PrivilegeManager owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(GetPrivilegeRsp getPrivilegeRsp) {
        owner.privilege = getPrivilegeRsp;
        owner.bulletScreens = getPrivilegeRsp.getBulletInfosList();
        // Scans the whole list, so if several entries have isUse equal to 1 the last one wins.
        // With none, selectedBullet is reset to null.
        boolean hasBulletSelected = false;
        for (int i = 0; i < owner.bulletScreens.size(); i++) {
            if (owner.bulletScreens.get(i).getIsUse().intValue() == 1) {
                owner.selectedBullet = owner.bulletScreens.get(i);
                hasBulletSelected = true;
            }
        }
        if (!hasBulletSelected) {
            owner.selectedBullet = null;
        }
    }

    @Override
    public void onError(Throwable throwable) {

    }
}
