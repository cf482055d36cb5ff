package com.evteria.live.shortvideo.model

import com.evteria.live.proto.Gift.BuyGiftRsp

/**
 * A completed gift purchase; handled is set by the observer that acted on it, so a value
 * delivered again is not applied twice.
 */
class BuyGiftWrapper(val rsp: BuyGiftRsp) {
    var handled = false
}
