/*
 * Callback through which LevelAdapter reports the zero-based position of a tapped level tile.
 */
package com.evteria.live.video.view.advanced.gift

//升级礼物等级选择，监听
interface LevelChoiceListener {
    fun onLevelChoiced(choiceLevelPos: Int)
}
