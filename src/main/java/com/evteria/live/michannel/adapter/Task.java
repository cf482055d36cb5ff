/*
 * Single-method unit of work that callers create and then run.
 */
package com.evteria.live.michannel.adapter;

public interface Task {
    void run();
}
