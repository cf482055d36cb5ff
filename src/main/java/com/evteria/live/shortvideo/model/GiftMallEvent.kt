package com.evteria.live.shortvideo.model

/**
 * Posted on EventBus once the short-video gift list has arrived, with the gift mall button's icon
 * URL and the gift name to show on it.
 */
class GiftMallEvent(val giftMallIcon: String?, val giftName: String?)
