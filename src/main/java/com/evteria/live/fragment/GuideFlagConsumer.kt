/*
 * Acts on a guide flag: true posts the guide event and clears the preference, false resets
 * TipsView's waiting state and selected gift.
 */
package com.evteria.live.fragment

import com.common.utils.PreferenceUtils
import com.evteria.live.eventbus.EventClass
import com.evteria.live.video.view.advanced.gift.TipsView

import io.reactivex.functions.Consumer

import org.greenrobot.eventbus.EventBus

object GuideFlagConsumer : Consumer<Boolean> {

    /**
     * 处理引导标记
     * @param it 是否显示礼物引导
     */
    override fun accept(it: Boolean) {
        handleGuideFlag(it)
    }

    private fun handleGuideFlag(it: Boolean) {
        if (it) {
            // Sleeps one second on the calling thread before posting.
            Thread.sleep(1000)

            EventBus.getDefault().post(EventClass.TypeEvent(14))
            // Clearing the key makes GiftGuideChecker return false next time.
            PreferenceUtils.putBoolean("key_show_guide_level_gift", false)
        } else {
            TipsView.setWaitForGuide(false)
            TipsView.setLastSelectedGift(null)
        }
    }
}
