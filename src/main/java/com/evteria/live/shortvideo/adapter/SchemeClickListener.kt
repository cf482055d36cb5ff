/*
 * Click handler for the owner's avatar or live guide. After the network and owner checks it logs a
 * tracking event that depends on whether the owner is live, then opens the bean's scheme through
 * SchemeActivity and shows UserEndLiveFragment.
 */
package com.evteria.live.shortvideo.adapter

import android.net.Uri
import android.view.View

import com.blankj.utilcode.util.StringUtils
import com.common.utils.ServiceLocator
import com.common.utils.network.NetworkUtils2
import com.evteria.live.main.R
import com.evteria.live.scheme.SchemeActivity
import com.evteria.live.shortvideo.model.ShortVideoListVM
import com.evteria.live.shortvideo.model.VideoPagerItemBean
import com.evteria.live.statistics.event.params.TrackParams
import com.evteria.live.video.endlive.UserEndLiveFragment
import com.xiaomi.businesslib.statistic.TrackController

class SchemeClickListener(private val holder: ShortVideoVH,
                          private val bean: VideoPagerItemBean) : View.OnClickListener {
    override fun onClick(v: View) {
        if (!NetworkUtils2.isConnected(v.context)) {
            ServiceLocator.getToastUtil().showToast("网络异常，请检查网络后重试")
            return
        }
        if (bean.ownerUserInfo == null) {
            // Without owner info, nothing is tracked or opened.
            return
        }
        if (bean.ownerUserInfo!!.isLiving) {
            TrackController.trackCustom("shortvideo_living_guide_click", TrackParams()
                    .putString("anchor_id", "${bean.ownerUserInfo!!.zuid}"))
        } else {
            TrackController.trackCustom("shortvideo_avatar_click", TrackParams()
                    .putString("anchor_id", "${bean.ownerUserInfo?.zuid}"))
        }

        // A null or empty schema ends the click after tracking only.
        if (bean.schema != null && !StringUtils.isEmpty(bean.schema)) {
            if (bean.ownerUserInfo?.isLiving == true) {
                // The flag is set only when jumping to an owner who is live.
                ShortVideoListVM.startActivityFormFlag = true
            }

            var uri = Uri.parse(bean.schema)
            // An existing from parameter is kept as it is; a scheme without one gains from=233.
            if (uri.getQueryParameter("from") == null) {
                uri = uri.buildUpon().appendQueryParameter("from", "233").build()
            }
            // Opened with the application context rather than the view's context.
            SchemeActivity.openScheme(ServiceLocator.getApplication(), uri)
            UserEndLiveFragment.show(R.string.continue_to_watch)
        }
    }
}
