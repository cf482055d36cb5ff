/*
 * Supplies level-intro content for an upgradable gift, built from its per-level items and an
 * optional accumulated-count record. The constructor copies fields from each level item into three
 * parallel lists, one entry per level, in order. getLevelDesc either builds an HTML progress line
 * toward a level or returns that level's stored description.
 */
package com.evteria.live.video.view.advanced.gift

import com.evteria.live.dao.Gift
import com.evteria.live.dao.Gift.GiftLevelItem
import com.evteria.live.proto.Effect.GiftAccumulativeCntItem

class LevelIntroContent(private val giftItem: GiftAccumulativeCntItem?,
                        private val levelItems: List<GiftLevelItem>,
                        private val currentItem: Gift) : AdvancedGiftViewContent
{
    private val colors = ArrayList<String>()
    private val grays = ArrayList<String>()
    private val tips = ArrayList<String>()

    init {
        for (item in levelItems) {
            colors.add(item.levelKeywords)
            grays.add(item.grayLevelIcon)
            tips.add(item.colorfulLevelIcon)
        }
    }

    override fun getColors(): List<String> {
        // An empty level list falls back to the interface's default colors; grays and tips have no
        // such fallback.
        return if (this.colors.isEmpty()) {
            super.getColors()
        } else this.colors
    }

    override fun getGrays(): List<String> {
        return this.grays
    }

    override fun getTips(): List<String> {
        return this.tips
    }

    override val currentLevel: Int
        get() = if (this.giftItem == null) 1 else this.giftItem.getLevel()

    override fun getLevelName(level: Int): String {
        return "Lv. $level"
    }

    override fun getLevelDesc(level: Int): String {
        val content: String
        // Levels at or above the current one get a progress line unless the gift is already at the
        // last level. For example, with 5 levels and current level 2, level 1 returns
        // levelItems[0].levelDesc, level 2 reads Lv3 with levelItems[2].neededCnt, and level 4
        // reads Lv4 with levelItems[3].neededCnt.
        if (this.currentLevel <= level && this.currentLevel != this.levelItems.size) {
            val cur = if (this.giftItem == null) 0 else this.giftItem.getAccumulativeCnt()
            val next = if (this.levelItems.size >= level) {
                // 选中当前等级时取下一等级的所需数量
                levelItems[if (this.currentLevel == level && this.currentLevel < this.levelItems.size) this.currentLevel else level - 1].neededCnt
            } else {
                // A level past the end of levelItems shows 0 as its target.
                0
            }
            val currentLevel = if (this.currentLevel == level && this.currentLevel < this.levelItems.size) {
                this.currentLevel + 1
            } else {
                level
            }

            content = " 升至Lv" + currentLevel + "需累计送<strong><font color='#5CE2FD', size='26'> " + cur + "</font>/" + next + "</strong>"
        } else {
            // Here the 1-based level indexes levelItems directly; a level past the end yields an
            // empty string.
            if (this.levelItems.size >= level) {
                content = this.levelItems[level - 1].levelDesc
            } else {
                content = ""
            }
        }

        return content
    }

    override fun getGift(): Gift? {
        return currentItem
    }
}
