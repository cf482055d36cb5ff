package com.evteria.live.listener;

/**
 * A fragment that takes the result of a fragment it opened; the result comes through
 * {@link ResultCallback#onResult(int, int, android.os.Bundle)}.
 */
public interface FragmentResultListener extends ResultCallback {
}
