package com.evteria.live.shortvideo.model

import android.arch.lifecycle.LifecycleObserver
import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.OnLifecycleEvent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 封装协程工具
 */
open class CoroutineScopeViewModel :
    com.evteria.live.tianteam.BaseLifeViewModel(),
    LifecycleObserver {

    /**
     * 统一错误请求回调
     *
     */
    val errorCallBack: MutableLiveData<ErrorWrapper> by lazy { MutableLiveData<ErrorWrapper>() }

    /**
     * 创建异步子协程
     *
     * @return 返回协程Job
     */
    fun launchIO(block: suspend CoroutineScope.() -> Unit) =
        ioScope.launch { LaunchIoTimeoutLambda(this@CoroutineScopeViewModel, block)() }

    /**
     * 启动一个UI协程
     *
     * @return 返回协程Job
     */
    fun launchUI(block: suspend CoroutineScope.() -> Unit) =
        uiScope.launch { LaunchUiTimeoutCoroutine(this@CoroutineScopeViewModel, block)() }

    /**
     * 请求转换
     *
     * @param call
     * @return T 泛型
     */
    suspend fun <T> request(call: suspend () -> T): T {
        // The call always runs on the main thread, whatever dispatcher the caller is on, and the
        // caller suspends until it returns.
        return withContext(Dispatchers.Main) { call.invoke() }
    }

    companion object {
    }

    /**
     * Both scopes share this SupervisorJob, so a failed child does not cancel its siblings. Blocks
     * from launchIO and launchUI are cancelled after 60 s; their failures go to errorCallBack.
     */
    private val viewModelJob = SupervisorJob()

    // IO协程块的工作SCOPE
    private val ioScope =
        CoroutineScope(Dispatchers.IO + viewModelJob)

    // UI协程块的工作SCOPE
    private val uiScope =
        CoroutineScope(Dispatchers.Main + viewModelJob)

    /**
     * 默认空实现，子类按需覆盖
     */
    @OnLifecycleEvent(android.arch.lifecycle.Lifecycle.Event.ON_CREATE)
    open fun onViewCreated(owner: LifecycleOwner) {

    }

    /**
     * Empty by default; subclasses override this if they need it.
     */
    @OnLifecycleEvent(android.arch.lifecycle.Lifecycle.Event.ON_DESTROY)
    open fun onViewDestroy(owner: LifecycleOwner) {
    }

    @OnLifecycleEvent(android.arch.lifecycle.Lifecycle.Event.ON_RESUME)
    open fun onViewResume(owner: LifecycleOwner) {
    }

    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
    }

}
