/*
 * Builds the upgrade toast's HTML title and its image URLs from a level number and that level's
 * item; with a null item, both URLs fall back to empty strings.
 */
package com.evteria.live.video.view.advanced.gift

import com.evteria.live.dao.Gift.GiftLevelItem

class UpgradeContent(private val level: Int?, private val levelItem: GiftLevelItem?) : AdvancedGiftUpgradeViewContent {

    override fun getTitle(): String {
        return " 礼物升至<font color='#FFE972', size='30'>Lv" + level + " " + levelItem?.promotionToastGiftName + "</font>"
    }

    override fun getGiftImg(): String {
        return levelItem?.picUrl ?: ""
    }

    override fun getBgGiftImg(): String {
        return levelItem?.promotionToastBgPic ?: ""
    }
}
