/*
 * Receives the outcome of the phone-state permission request that DeviceUtils.getImei starts and
 * writes it into DeviceUtils' shared static device id. A grant reads the id from the telephony
 * service, while any denial, with or without a rationale to show, stores "N/A". The request handle
 * is then cleared so getImei sees that no request is pending.
 */
package com.common.utils;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.common.permission.rxpermission.Permission;

import io.reactivex.functions.Consumer;

class DeviceIdPermissionConsumer implements Consumer<Object> {
    final DeviceUtils owner;

    DeviceIdPermissionConsumer(DeviceUtils deviceUtils) {
        this.owner = deviceUtils;
    }

    @Override
    public void accept(Object obj) throws Exception {
        onPermissionResult((Permission) obj);
    }

    public void onPermissionResult(Permission permission) {
        if (permission.granted) {
            TelephonyManager tm =
                    (TelephonyManager) ServiceLocator.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
            DeviceUtils.deviceId = tm.getDeviceId();
        } else if (permission.shouldShowRequestPermissionRationale) {
            DeviceUtils.deviceId = "N/A";
        } else {
            DeviceUtils.deviceId = "N/A";
        }
        DeviceUtils.deviceIdRequest = null;
    }
}
