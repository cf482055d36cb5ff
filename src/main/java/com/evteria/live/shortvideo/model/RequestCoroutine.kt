package com.evteria.live.shortvideo.model

/**
 * 在协程中执行耗时操作代码块并返回其结果。
 * @param block 耗时操作代码块
 */
class RequestCoroutine<T>(private val block: suspend () -> T) {

    /**
     * Returns whatever the block returns. Exceptions from the block propagate to the caller
     * unchanged.
     */
    suspend operator fun invoke() = block.invoke()
}
