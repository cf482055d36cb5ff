package com.evteria.live.video.view.advanced.gift

import com.evteria.live.dao.Gift

/**
 * What the advanced gift intro (IntroView) shows: per level a name, a gray and a colour image, and
 * a description; the level already reached; the gift itself.
 */
interface AdvancedGiftViewContent {
    /** The level names shown on the level items; none by default. */
    fun getColors(): List<String> = emptyList()

    /** Per level, the image shown while the level is not reached. */
    fun getGrays(): List<String>

    /** Per level, the image shown once the level is reached. */
    fun getTips(): List<String>

    /** The level already reached, one-based. */
    val currentLevel: Int

    fun getLevelName(level: Int): String

    fun getLevelDesc(level: Int): String

    fun getGift(): Gift?
}
