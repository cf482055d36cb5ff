/*
 * Receives a fragment's start, stop and destroy events as forwarded by V4ListenerFragment.
 */
package com.evteria.live.guide.lifecycle;

public interface LifecycleListener {

    void start();

    void stop();

    void destroyView();

    void destroy();

}
