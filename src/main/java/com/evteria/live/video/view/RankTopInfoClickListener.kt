/*
 * Handles a tap on a rank entry. Guests get the login float, and a rotating activity returns to
 * portrait. Then a custom rank listener takes over if one is set; otherwise rankInfo's URL opens
 * as a scheme and the hour-list click is triggered.
 */
package com.evteria.live.video.view

import android.net.Uri
import android.view.View
import android.widget.LinearLayout
import com.mi.live.data.milink.PacketSender
import com.evteria.live.base.BaseAppActivity
import com.evteria.live.fragment.LoginFloatFragment
import com.evteria.live.proto.LivePk.UserRankInfo
import com.evteria.live.scheme.SchemeActivity
import com.evteria.live.video.BaseRotateActivity

class RankTopInfoClickListener(private val layout: LinearLayout, private val rankInfo: UserRankInfo,
                               private val targetRankInfo: UserRankInfo, private val rankTopInfoView: RankTopInfoView) : View.OnClickListener {
    override fun onClick(rankInfoView: View) {
        val sender = PacketSender.getInstance()
        if (sender.isGuestMode()) {
            LoginFloatFragment.openFragment(rankInfoView.context as BaseAppActivity?, null)
            return
        }

        if (layout.context is BaseRotateActivity) {
            (layout.context as BaseRotateActivity).resetToPortrait()
        }

        //设置排行榜点击事件，为空保持默认
        if (null != rankTopInfoView.onRankInfoClickListener) {
            // The custom listener receives targetRankInfo, while the default path uses rankInfo's
            // url, so the two paths can act on different rank records.
            rankTopInfoView.onRankInfoClickListener!!.onClick(targetRankInfo, rankInfoView)
        } else {
            SchemeActivity.openScheme(rankInfoView.context, Uri.parse(rankInfo.url))
            rankTopInfoView.triggerHourListClick()
        }

    }
}
