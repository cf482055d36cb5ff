package com.evteria.live.shortvideo.model

/**
 * A request to close the gift mall; handled is set once it has been acted on.
 */
class GiftMallHideWrapper {
    var handled = false
}
