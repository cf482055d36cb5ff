package com.evteria.live.app;

import android.app.Application;

import com.common.log.Logger;
import com.evteria.live.statistics.event.StatisticsHelper;
import com.evteria.live.tianteam.MyTeamManager;

/**
 * App-wide setup that runs once, after consent, before the event subscribers and the image
 * pipeline are set up (InitManager.initCore).
 */
public class AppInitializer {
    private static final String TAG = "AppInitializer";

    public static void initApp(Application application) {
        Logger.logVerboseTagged(TAG, "initApp");
        // Event statistics get their application, default config and executor.
        StatisticsHelper.init(application);
        // The user's team is kept on disk between starts.
        MyTeamManager.getInstance().init(application);
    }
}
