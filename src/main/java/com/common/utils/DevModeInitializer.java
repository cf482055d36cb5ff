package com.common.utils;

import android.app.Application;
import android.os.StrictMode;

import com.common.log.Logger;

/**
 * Developer settings for debuggable builds: StrictMode reports disk and network work on the main
 * thread and leaked resources to the log.
 */
public class DevModeInitializer {

    public static void init(Application application) {
        Logger.logInfoTagged("DevModeInitializer", "dev mode on for " + application.getPackageName());
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectAll().penaltyLog().build());
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().detectAll().penaltyLog().build());
    }
}
