/*
 * Runs a suspend block with a 60-second limit. A timeout or any other exception is logged and
 * posted to the view model's errorCallBack instead of propagating.
 */
package com.evteria.live.shortvideo.model

import com.common.log.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeout
import java.util.concurrent.TimeUnit

/**
 * 用于协程操作中超时的需求，通过withTimeout来进行。
 *
 *
 * @param block 耗时操作代码块
 * @param viewModel CoroutineScopeViewModel
 */
class LaunchUiTimeoutCoroutine(private val viewModel: CoroutineScopeViewModel,
                               private val block: suspend CoroutineScope.() -> Unit) {

    suspend operator fun invoke() {
        try {
            withTimeout(TimeUnit.SECONDS.toMillis(60)) {
                block.invoke(this)
            }
        } catch (e: Exception) {
            // Failures are reported rather than rethrown, so the calling coroutine continues.
            Logger.logErrorTagged("CoroutineScopeViewModel", "$e")
            viewModel.errorCallBack.postValue(ErrorWrapper(error = e))
        }
    }
}
