package com.evteria.live.video.view.advanced.gift

/**
 * What the upgrade tip (UpgradeView) shows when a gift reaches a new level.
 */
interface AdvancedGiftUpgradeViewContent {
    /** The tip text, which may carry HTML markup. */
    fun getTitle(): String

    fun getGiftImg(): String

    fun getBgGiftImg(): String
}
