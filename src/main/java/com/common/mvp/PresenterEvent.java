package com.common.mvp;

/**
 * Lifecycle events of a presenter, used to end streams bound with bindUntilEvent.
 */
public enum PresenterEvent {
    CREATE,
    START,
    RESUME,
    PAUSE,
    STOP,
    DESTROY
}
