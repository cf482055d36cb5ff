/*
 * Shared Rx error handler: accept logs the throwable, which may be null, and then shows a generic
 * unknown-error toast whatever its type.
 */
package com.evteria.live.dialog

import com.common.log.MyLog
import com.common.utils.ServiceLocator
import com.evteria.live.main.R
import io.reactivex.functions.Consumer

object ErrorConsumer : Consumer<Throwable> {

    override fun accept(t: Throwable?) {
        handleError(t)
    }

    fun handleError(e: Throwable?) {
        MyLog.logThrowable(e)
        ServiceLocator.getToastUtil().showToast(R.string.unknown_error)
    }
}
