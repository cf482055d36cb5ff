package com.mi.live.engine.base;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.xiaomi.devicemanager.DeviceCallback;
import com.xiaomi.devicemanager.DeviceManager;

/**
 * The one device manager (camera, microphone, effects) that the streamer, talkers, recorder and
 * players share. Each user calls init before use and destroy when done; the device is built on the
 * first init and torn down when the last user is gone.
 */
public class GalileoDeviceManager {
    public static final String TAG = "GalileoDeviceManager";
    public static final GalileoDeviceManager INSTANCE = new GalileoDeviceManager();

    private DeviceManager deviceManager;
    private int users;
    private String license;

    private GalileoDeviceManager() {
    }

    public synchronized void init() {
        users++;
        if (deviceManager == null) {
            Logger.logVerboseTagged(TAG, "init");
            deviceManager = new DeviceManager(ServiceLocator.getApplication());
            if (license != null) {
                deviceManager.authenticateSense(license);
            }
        }
    }

    public synchronized DeviceManager getDeviceManger() {
        return deviceManager;
    }

    /**
     * The latest user's callback gets the device events; the licence result goes out as an event
     * instead.
     */
    public synchronized void setTalkerConferenceCallback(DeviceCallback callback) {
        if (deviceManager == null) {
            return;
        }
        if (callback == null) {
            deviceManager.disattachCallback();
        } else {
            deviceManager.attachCallback(new DeviceCallbackAdapter(this, callback));
        }
    }

    /**
     * Keeps the downloaded effect licence and checks it again on the running device.
     */
    public synchronized void reAuthenticateSense(String license) {
        this.license = license;
        if (deviceManager != null) {
            deviceManager.authenticateSense(license);
        }
    }

    public synchronized void destroy() {
        if (users > 0) {
            users--;
        }
        if (users == 0 && deviceManager != null) {
            Logger.logVerboseTagged(TAG, "destroy");
            deviceManager.destroy();
            deviceManager = null;
        }
    }
}
