package com.mi.live.engine.base;

import android.content.Context;

import com.common.log.Logger;
import com.xiaomi.rendermanager.RenderManager;

/**
 * The one render manager that ties streams to views, shared like GalileoDeviceManager: built on
 * the first init and torn down when the last user calls destroy.
 */
public class GalileoRenderManager {
    static final String TAG = "GalileoRenderManager";
    public static final GalileoRenderManager INSTANCE = new GalileoRenderManager();

    private RenderManager renderManager;
    private int users;

    private GalileoRenderManager() {
    }

    public synchronized void init(Context context) {
        users++;
        if (renderManager == null) {
            Logger.logVerboseTagged(TAG, "init");
            renderManager = new RenderManager(context.getApplicationContext());
        }
    }

    public synchronized RenderManager getRenderManager() {
        return renderManager;
    }

    public synchronized void destroy() {
        if (users > 0) {
            users--;
        }
        if (users == 0 && renderManager != null) {
            Logger.logVerboseTagged(TAG, "destroy");
            renderManager.destroy();
            renderManager = null;
        }
    }
}
