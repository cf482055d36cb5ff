/*
 * Gathers actions per instance and runs them through one process-wide remote service proxy. The
 * proxy is created lazily the first time any instance is built or initProxy is called. Callers add
 * actions and may set a result listener, then call runActions, which hands the current list and
 * listener to the proxy.
 */
package com.miui.msa.api.landingPage;

import android.content.Context;

import com.miui.systemAdSolution.landingPageV2.listener.IActionTaskResultListener;
import com.miui.systemAdSolution.landingPageV2.task.action.Action;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects actions and hands them to the shared remote service proxy.
 */
public class LandingPageTaskManager {

    private List<Action> actions = new ArrayList<>();
    private IActionTaskResultListener resultListener;
    /**
     * All instances share this field; volatile lets the double-checked null test in initProxy see
     * a fully published proxy.
     */
    private static volatile RemoteServiceProxy proxy;

    public static void initProxy(Context context) {
        if (proxy == null) {
            synchronized (LandingPageTaskManager.class) {
                if (proxy == null) {
                    // Only the first context passed in is used; later calls keep the existing
                    // proxy.
                    proxy = new RemoteServiceProxy(context);
                }
            }
        }
    }

    public void addAction(Action action) throws Exception {
        actions.add(action);
    }

    public void setResultListener(IActionTaskResultListener resultListener) {
        this.resultListener = resultListener;
    }

    public LandingPageTaskManager(Context context) {
        initProxy(context);
    }

    public int queryStatus() {
        return proxy.queryStatus();
    }

    public void runActions() {
        // The list is not cleared afterwards, so a second call includes every earlier action
        // again; the listener is null if never set.
        proxy.runActions(actions, resultListener);
    }
}
