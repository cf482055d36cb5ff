/*
 * Maps an incoming Long, which is ignored, to whether the advanced-gift guide should show, reading
 * a preference that GuideFlagConsumer clears.
 */
package com.evteria.live.fragment

import com.common.utils.PreferenceUtils
import com.evteria.live.eventbus.EventClass
import com.evteria.live.video.view.advanced.gift.TipsView

import io.reactivex.functions.Function

import org.greenrobot.eventbus.EventBus

object GiftGuideChecker : Function<Long, Boolean> {

    /**
     * 检查高级礼物等级引导标记
     * @return 是否显示礼物引导
     */
    override fun apply(it: Long): Boolean {
        return checkGiftGuide(it)
    }

    private fun checkGiftGuide(it: Long): Boolean {
        val showGuide = PreferenceUtils.getBoolean("key_show_guide_level_gift", true)

        if (showGuide) {
            // Blocks the calling thread, polling every 10 ms for up to 301 passes, about 3 s in
            // all.
            var i = 0
            do {
                // Once both a position and a clicked gift are known, the position is posted and
                // true returned.
                if (TipsView.getPosition() != -1 && TipsView.getLastClickGiftId() != -1) {
                    EventBus.getDefault().post(EventClass.IntEvent(TipsView.getPosition()))
                    return showGuide
                }

                val isdisplay = TipsView.getGiftMallViewShowing()

                if (isdisplay) {
                    return false
                }

                Thread.sleep(10)
            } while (++i <= 300)
            return false
        }
        return showGuide
    }
}
