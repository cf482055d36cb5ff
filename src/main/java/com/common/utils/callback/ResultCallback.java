package com.common.utils.callback;

/**
 * Receives the result of an operation. Implementations override the form they need; onSuccess
 * hands its result to onResult.
 */
public interface ResultCallback {
    default void onResult(Object result) {
    }

    default void onSuccess(Object result) {
        onResult(result);
    }
}
