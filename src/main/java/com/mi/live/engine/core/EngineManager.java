package com.mi.live.engine.core;

import com.common.log.Logger;
import com.common.thread.MainThreadHandler;
import com.common.utils.ServiceLocator;
import com.mi.live.engine.base.ModelFiles;

/**
 * Gets the media engine ready once the user is logged in: copies the effect model files from the
 * assets into the app's files directory, off the main thread, once per process.
 */
public class EngineManager {
    private static final String TAG = "EngineManager";
    private static final EngineManager sInstance = new EngineManager();

    private volatile boolean started;

    public static EngineManager getInstance() {
        return sInstance;
    }

    private EngineManager() {
    }

    public synchronized void start() {
        if (started) {
            return;
        }
        started = true;
        Logger.logVerboseTagged(TAG, "start");
        MainThreadHandler.runOnWorkThread(() -> ModelFiles.copyAllModels(ServiceLocator.getApplication()));
    }

    public boolean isStarted() {
        return started;
    }
}
