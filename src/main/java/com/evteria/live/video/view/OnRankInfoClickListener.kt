package com.evteria.live.video.view

import android.view.View
import com.evteria.live.proto.LivePk.UserRankInfo

/**
 * Callback for taps on a rank list row.
 */
interface OnRankInfoClickListener {
    
    /**
     * 点击排行榜中的一项
     *
     * @param rankInfo 被点击那一项对应的数据
     * @param view     被点击那一项的Item
     */
    fun onClick(rankInfo: UserRankInfo, view: View)
}
