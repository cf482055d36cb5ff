package com.evteria.live.shortvideo.model

import com.evteria.live.dao.Gift

/**
 * One entry of the short-video gift mall: the gift, how many of it one purchase sends (the
 * server's gear) and whether it is the selected entry.
 */
class ShortVideoGiftWrapper(val giftId: Int, val gift: Gift, val count: Int, var isSelected: Boolean)
