/*
 * Each watch-page event is reported by building a TrackParams and passing it to
 * TrackController.trackCustom under a fixed event name. Gift-related reports share putGift, which
 * adds the gift's id and name to params that are already built. reportGiftSend and reportGift both
 * use the event name "gift_send", so their reports land under one event and differ only in whether
 * gift fields are present.
 */
package com.evteria.live.utils

import com.evteria.live.dao.Gift
import com.evteria.live.statistics.event.params.TrackParams
import com.xiaomi.businesslib.statistic.TrackController

/**
 * 直播间观看页的打点：礼物点击、送礼结果、高级礼物等级选择与引导弹层。
 * Every report goes out as a custom event through TrackController.
 */
object WatchActStatsManager {
    /** The manager itself, under the name Java callers use. */
    @JvmField
    val instance: WatchActStatsManager = this

    /** 点击礼物面板里的礼物 */
    fun reportGiftClick(gift: Gift?) {
        val params = TrackParams()
        // A null gift still sends the event, just without gift_id and gift_name.
        gift?.let { putGift(params, it) }
        TrackController.trackCustom("gift_click", params)
    }

    /** 送礼结果（含使用礼物券） */
    fun reportGiftSend(result: Int, type: Int, count: Int) {
        val params = TrackParams()
                .putNumber("result", result)
                .putNumber("type", type)
                .putNumber("count", count)
        TrackController.trackCustom("gift_send", params)
    }

    /** 送出礼物 */
    fun reportGift(gift: Gift?, result: Int, type: Int, count: Int) {
        val params = TrackParams()
                .putNumber("result", result)
                .putNumber("type", type)
                .putNumber("count", count)
        // Same event name as reportGiftSend, so the gift fields are the only thing that tells
        // these reports apart.
        gift?.let { putGift(params, it) }
        TrackController.trackCustom("gift_send", params)
    }

    /** 高级礼物选择等级 */
    fun reportLevelChoice(gift: Gift, curLevel: Int, level: Int) {
        val params = TrackParams()
                .putNumber("cur_level", curLevel)
                .putNumber("level", level)
        putGift(params, gift)
        TrackController.trackCustom("advanced_gift_level_choice", params)
    }

    /** 高级礼物引导弹层 */
    fun reportAdvancedGiftGuide() {
        // Exposure only, so an empty TrackParams is sent.
        TrackController.trackCustom("advanced_gift_guide_expose", TrackParams())
    }

    /**
     * Writes into the caller's params instead of returning new ones, so callers can chain
     * putNumber first and add the gift fields afterward.
     */
    private fun putGift(params: TrackParams, gift: Gift) {
        params.putNumber("gift_id", gift.giftId)
        params.putString("gift_name", gift.name)
    }
}
