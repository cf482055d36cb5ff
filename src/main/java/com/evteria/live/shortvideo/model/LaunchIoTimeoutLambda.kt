/*
 * Runs a suspend block under a 60-second limit and sends any exception it throws to the view
 * model's errorCallBack.
 */
package com.evteria.live.shortvideo.model

import com.common.log.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeout

/**
 * request的 withTimeout 包装， liveData中error就通过 [CoroutineScopeViewModel.errorCallBack] 分发
 */
class LaunchIoTimeoutLambda(private val viewModel: CoroutineScopeViewModel, private val block: suspend CoroutineScope.() -> Unit) {
    suspend operator fun invoke() {
        try {
            // 60 * 1000 ms is 60 s; when time runs out, withTimeout throws
            // TimeoutCancellationException, an Exception, so the catch below posts it as well.
            withTimeout(60 * 1000) {
                block.invoke(this)
            }
        } catch (e: Exception) {
            Logger.logErrorTagged("CoroutineScopeViewModel", e.toString())
            // postValue works from any thread.
            viewModel.errorCallBack.postValue(ErrorWrapper(error = e))
        }
    }
}
