package com.evteria.live.video.view

/**
 * One entry of the top notification queue: type 1 carries a GlobalGiftShowInfo, type 2 a
 * RankChangedInfo.
 */
class NotifyMessage2(val type: Int, val data: Any?) {
    override fun toString(): String {
        return "NotifyMessage2{type=$type, data=$data}"
    }
}
