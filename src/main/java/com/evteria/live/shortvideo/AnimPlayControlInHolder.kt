/*
 * Queues animation data of type T and ready-made views, and plays them on the main thread. play()
 * starts one RxJava interval whose ticks are filtered on an io thread by LongFilter and then
 * handed to AnimConsumer on the main thread. onSendGift adds a view and posts message 1001 to
 * AnimPlayHandler unless singleAnimationPlaying is set. The canPoll and singleAnimationPlaying
 * flags are shared state set from outside through their setters, and onDestroy resets all of it so
 * play() can start again.
 */
package com.evteria.live.shortvideo

import android.os.Message
import android.view.View
import com.blankj.utilcode.util.SizeUtils
import com.common.utils.ServiceLocator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

abstract class AnimPlayControlInHolder<T : Any> {
    companion object {
        /**
         * Converted from 46.67 dp to pixels once, when the class loads, e.g. about 140 px at
         * density 3; it is a var, so a change affects every holder.
         */
        var giftItemViewHeight = SizeUtils.dp2px(46.67f)

        /**
         * Height of one animated item view, the step each view moves up by.
         */
        fun animHeight(): Int = giftItemViewHeight

        /**
         * The holder's queue of messages waiting to be shown.
         */
        fun <T : Any> queueOf(holder: AnimPlayControlInHolder<T>): LinkedBlockingQueue<T> = holder.getAnimQueue()

        /**
         * The main-thread handler that drives the holder's animations.
         */
        fun handlerOf(holder: AnimPlayControlInHolder<*>): AnimPlayHandler = holder.animPlayHandler
    }

    /**
     * The running poll subscription; null means none, which play() checks so that at most one
     * interval exists per holder.
     */
    private var timer: Disposable? = null

    //是否可以轮循回调
    private var canPoll = true

    //是否正在展示动画
    private var singleAnimationPlaying = false

    //首次创建消息队列的时候才初始化这个列表
    private val animQueueLazy = lazy { LinkedBlockingQueue<T>() }

    /**
     * The same instance is exposed as animQueue and by getUserAnimViewList().
     */
    private val userAnimViewList = LinkedBlockingQueue<View>()

    /**
     * Views waiting to slide in, in the order they were sent.
     */
    val animQueue: LinkedBlockingQueue<View>
        /**
         * Renaming the JVM getter avoids a platform declaration clash with the private
         * getAnimQueue(), whose signature erases to the same type.
         */
        @JvmName("getAnimViewQueue") get() = userAnimViewList

    /**
     * Bound to the application's main looper, so its messages run on the main thread whichever
     * thread sends them.
     */
    private val animPlayHandler : AnimPlayHandler = AnimPlayHandler(this,ServiceLocator.getApplication().mainLooper)

    fun setCanPoll(canPoll: Boolean) {
        this.canPoll = canPoll
    }

    fun setSingleAnimationPlaying(singleAnimationPlaying: Boolean) {
        this.singleAnimationPlaying = singleAnimationPlaying
    }

    /**
     * 启动定时器轮循，定时器已存在时不再重复创建
     */
    fun play() {
        //清空处理过的消息
        animPlayHandler.removeCallbacksAndMessages(null)
        // A repeated call still clears pending handler messages but keeps the existing timer.
        if (timer != null)
            return
        // The first tick comes 1958 ms after subscribing; errors go to an empty consumer.
        timer = io.reactivex.Observable
                //轮循间隔1958毫秒
                .interval(1958L, TimeUnit.MILLISECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .filter(LongFilter(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(AnimConsumer(this), Consumer { })
    }

    abstract fun onPollMessage(animQueue: LinkedBlockingQueue<T>): Boolean

    /**
     * 根据动画数据获得即将展示的动画view
     */
    abstract fun onPollAnimView(currentAnim: T): View

    /**
     * 展示动画view的管理
     */
    fun getUserAnimViewList(): LinkedBlockingQueue<View> {
        return userAnimViewList
    }

    /**
     * 加入待展示的动画view，当前没有动画在展示时通知handler
     */
    fun onSendGift(animView: View) {
        //处理展示联动动画队列
        userAnimViewList.add(animView)
        // While an animation plays, the view just waits in the queue and no message is posted.
        if (!singleAnimationPlaying) {
            animPlayHandler.sendMessage(Message.obtain().apply { what = 1001 })
        }
    }

    /**
     * Disposing the timer and nulling it lets a later play() build a fresh interval; canPoll goes
     * back to its initial true.
     */
    public fun onDestroy() {
        timer?.dispose()
        timer = null
        canPoll = true
        singleAnimationPlaying = false
        userAnimViewList.clear()
        // This forces the lazy data queue into existence even if it was never used.
        getAnimQueue().clear()
        animPlayHandler.removeCallbacksAndMessages(null)
    }

    private fun getAnimQueue(): LinkedBlockingQueue<T> {
        return animQueueLazy.value
    }

}
