/*
 * Abstract base for Task implementations; adds no members.
 */
package com.evteria.live.michannel.adapter;

public abstract class BaseTask implements Task {
}
