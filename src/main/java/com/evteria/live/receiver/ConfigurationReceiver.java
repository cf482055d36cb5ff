/*
 * Responds to a locale change broadcast by posting a finish event for the watch screen, killing
 * the app's ":remote" process and then killing its own process. Any other intent is ignored.
 */
package com.evteria.live.receiver;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.mi.milink.sdk.base.Global;
import com.evteria.live.video.BaseWatchActivity;

import java.util.List;

public class ConfigurationReceiver extends BroadcastReceiver {
    private static final String TAG = ConfigurationReceiver.class.getSimpleName();

    public ConfigurationReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null && intent.getAction().equals(Intent.ACTION_LOCALE_CHANGED)) {
            Logger.logVerboseTagged(TAG, "receive language changed");
            // The event is posted before the kills, because killSelf ends this process and nothing
            // after it runs.
            BaseWatchActivity.postFinishWatchEvent(0);

            killRemoteProcess();

            killSelf();
        }
    }

    /**
     * 根据进程名获取进程id
     */
    public static int getProcessPid(String packageName) {
        // Scans the running app processes for an exact name match and returns its pid. Returns -1
        // when ActivityManager is unavailable or no process matches.
        ActivityManager am = (ActivityManager) Global.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return -1;
        }
        List<ActivityManager.RunningAppProcessInfo> infos = am.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo info : infos) {
            if (info.processName.equals(packageName)) {
                return info.pid;
            }
        }
        return -1;
    }


    /**
     * 杀死远程进程
     */
    public static void killRemoteProcess() {
        // Targets the process whose name is the package name plus ":remote", matched exactly by
        // getProcessPid.
        int pid = getProcessPid(ServiceLocator.getApplication().getPackageName() + ":remote");
        android.os.Process.killProcess(pid);
    }


    /**
     * 杀死本身进程
     */
    public static void killSelf() {
        int pid = android.os.Process.myPid();
        android.os.Process.killProcess(pid);
    }
}
