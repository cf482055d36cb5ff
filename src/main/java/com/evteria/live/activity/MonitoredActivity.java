/*
 * Activity base that forwards its create, start, stop and destroy events to registered listeners,
 * in registration order. Each callback runs after the matching superclass call. Destruction is
 * reported from destroy() rather than onDestroy. EmptyLifecycleListener gives no-op versions of
 * all four callbacks, so a subclass overrides only those it needs.
 */
package com.evteria.live.activity;

import android.os.Bundle;

import com.evteria.live.base.BaseAppActivity;

import java.util.ArrayList;

public class MonitoredActivity extends BaseAppActivity {
    /**
     * Order of registration is the order of notification.
     */
    private final ArrayList<LifecycleListener> listeners = new ArrayList<LifecycleListener>();

    public static class EmptyLifecycleListener implements LifecycleListener {

        @Override
        public void onActivityCreated(MonitoredActivity activity) {
        }

        @Override
        public void onActivityDestroyed(MonitoredActivity activity) {
        }

        @Override
        public void onActivityStarted(MonitoredActivity activity) {
        }

        @Override
        public void onActivityStopped(MonitoredActivity activity) {
        }
    }

    /**
     * Activity生命周期监听器接口
     */
    public interface LifecycleListener {

        public void onActivityCreated(MonitoredActivity activity);

        public void onActivityDestroyed(MonitoredActivity activity);

        public void onActivityStarted(MonitoredActivity activity);

        public void onActivityStopped(MonitoredActivity activity);
    }

    /**
     * 添加Activity生命周期监听器
     */
    public void addListener(final MonitoredActivity.LifecycleListener listener) {
        // contains uses equals, so a listener equal to one already registered is not added twice.
        if (listeners.contains(listener)) {
            return;
        }

        listeners.add(listener);
    }

    /** 删除Activity生命周期监听器 */
    public void removeListener(final MonitoredActivity.LifecycleListener listener) {
        // Removing a listener that was never added has no effect.
        listeners.remove(listener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A listener must not add or remove listeners inside a callback; the for-each over the
        // ArrayList would throw ConcurrentModificationException.
        for (final MonitoredActivity.LifecycleListener listener : listeners) {
            listener.onActivityCreated(this);
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        for (final MonitoredActivity.LifecycleListener listener : listeners) {
            listener.onActivityDestroyed(this);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        for (final MonitoredActivity.LifecycleListener listener : listeners) {
            listener.onActivityStarted(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        for (final MonitoredActivity.LifecycleListener listener : listeners) {
            listener.onActivityStopped(this);
        }
    }
}
