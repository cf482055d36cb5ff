/*
 * Starts an UploadUserPropertiesTask through RxUtils.execute, passing key as the property name and
 * propType as its type.
 */
package com.evteria.live.task;

import com.common.utils.rx.RxUtils;

public class UserPropertiesUploader {
    private static final String TAG = "at";

    public static void uploadUserProperties(Long uuid, String key, String value, Integer propType, String extra, TaskListener listener) {
        RxUtils.execute(new UploadUserPropertiesTask(uuid, key, value, propType, extra, listener));
    }
}
