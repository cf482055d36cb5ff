/*
 * Empty abstract base that holds no state and adds no behaviour.
 */
package com.evteria.live.changenetwork;

public abstract class NetworkViewBase {

    public NetworkViewBase() {
    }

}
