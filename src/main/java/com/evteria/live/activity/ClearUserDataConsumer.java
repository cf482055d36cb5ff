/*
 * For each emitted value, asks for a privilege refresh and an owner info sync. The emitted Integer
 * itself is never read.
 */
package com.evteria.live.activity;

import com.evteria.live.init.PrivilegeManager;
import com.evteria.live.init.SyncManager;

import io.reactivex.functions.Consumer;

class ClearUserDataConsumer implements Consumer {
    final MyPrivilegeActivity activity;

    ClearUserDataConsumer(MyPrivilegeActivity activity) {
        this.activity = activity;
    }

    public void accept(Object obj) throws Exception {
        // The raw Object is cast to Integer, so a value of any other type throws
        // ClassCastException.
        clearLoginData((Integer) obj);
    }

    public void clearLoginData(Integer value) {
        PrivilegeManager.getInstance().fetchPrivilege();
        SyncManager.getInstance().syncOwnerInfo();
    }
}
