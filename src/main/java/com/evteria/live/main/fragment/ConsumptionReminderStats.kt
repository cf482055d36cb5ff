package com.evteria.live.main.fragment

import com.evteria.live.statistics.event.params.TrackParams
import com.xiaomi.businesslib.statistic.TrackController

/**
 * 消费提醒页的打点：提醒弹窗曝光、金额选择面板曝光与金额选择结果。
 * Every report goes out as a custom event through TrackController.
 */
object ConsumptionReminderStats {
    /** 消费提醒弹窗曝光 */
    @JvmStatic
    fun reportDialogShow() {
        TrackController.trackCustom("consumption_reminder_dialog_expose", TrackParams())
    }

    /** 金额选择面板曝光 */
    @JvmStatic
    fun reportChoiceShow() {
        TrackController.trackCustom("consumption_reminder_choice_expose", TrackParams())
    }

    /** 金额选择结果：position 为选中的档位，agree 为 false 表示取消 */
    @JvmStatic
    fun reportChoice(position: Int, agree: Boolean) {
        val params = TrackParams()
                .putNumber("position", position)
                .putBoolean("agree", agree)
        TrackController.trackCustom("consumption_reminder_choice", params)
    }
}
