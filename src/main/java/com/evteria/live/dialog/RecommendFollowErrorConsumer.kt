/*
 * Handles a failure in the recommend-follow flow by showing a generic network-error toast and
 * logging the throwable under the dialog's tag. The dialog stays open.
 */
package com.evteria.live.dialog

import com.common.log.MyLog
import com.common.utils.ServiceLocator
import com.evteria.live.main.R
import io.reactivex.functions.Consumer

internal class RecommendFollowErrorConsumer(private val dialog: RecommendFollowDialog) : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        ServiceLocator.getToastUtil().showToast(R.string.net_error_tip)
        MyLog.vThrowable(dialog.tag, t)
    }
}
