/*
 * Reports call outcomes to MiLinkMonitor as "call_factor" traces, tagged with the account uuid as
 * a decimal string, and echoes each one to the info log. Each entry point first checks isEnabled
 * and sends only while the network is available. traceCallTiming passes real start and end times,
 * while the message variant passes zeros.
 */
package com.evteria.live.statistics;

import android.app.Application;

import com.common.log.Logger;
import com.common.utils.BuildConfigInfo;
import com.common.utils.ServiceLocator;
import com.common.utils.network.NetworkUtils2;
import com.mi.live.data.account.AccountManager2;
import com.mi.milink.sdk.debug.MiLinkMonitor;

public class CallFactorLogger {
    public static final String TAG = "q";
    private static boolean debugEnabled = true;

    /**
     * True in any non-debug build; in a debug build, true only while the account is valid.
     */
    public static final boolean isEnabled() {
        return AccountManager2.getInstance().isAccountValid() || !BuildConfigInfo.isDebugBuild();
    }

    public static void traceCallTiming(String cmdName, int errCode, long startTime, long endTime) {
        // Exceptions inside are logged and swallowed rather than thrown to the caller, unlike
        // traceCallWithMessage.
        try {
            if (!isEnabled()) {
                return;
            }

            Application application = ServiceLocator.getApplication();
            if (NetworkUtils2.isNetworkAvailable(application)) {
                MiLinkMonitor.getInstance().trace("call_factor", "", 0, cmdName, errCode, startTime, endTime, 0, 0, 0, "" + AccountManager2.getInstance().getUuidAsLong());
            }

            if (debugEnabled) {
                // Logs the command name and the elapsed time, e.g. start 1000 and end 1250 give
                // 250.
                Logger.logInfo(TAG + " " + cmdName + " " + (endTime - startTime));
            }
        } catch (Exception e) {
            Logger.logMiLiveThrowable(e);
        }
    }

    public static void traceCall(String cmdName, int errCode) {
        traceCallWithMessage(cmdName, errCode, "");
    }

    public static void traceCallWithMessage(String cmdName, int errCode, String message) {
        if (!isEnabled()) {
            return;
        }
        Application application = ServiceLocator.getApplication();
        if (NetworkUtils2.isNetworkAvailable(application)) {
            MiLinkMonitor.getInstance().trace("call_factor", message, 0, cmdName, errCode, 0L, 0L, 0, 0, 0, "" + AccountManager2.getInstance().getUuidAsLong());
        }

        if (debugEnabled) {
            Logger.logInfo(TAG + " " + cmdName);
        }
    }
}
