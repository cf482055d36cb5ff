package com.evteria.live.shortvideo.model

/**
 * A failed request for the shared error callback; handled is set by the observer that showed it,
 * so a value delivered again is not shown twice.
 */
class ErrorWrapper(error: Throwable? = null, throwable: Throwable? = null) {
    val exception: Throwable? = error ?: throwable
    var handled = false
}
