/*
 * Shows a bottom-anchored stack of up to three room messages that slide upward and fade as new
 * ones arrive. Callers fill messageQueue through enterMessages and start a timer with
 * showMessages. Each tick reaches DanmakuMessageConsumer on the main thread, and enterOne adds one
 * row and runs the shared animation. Each row's rank is kept in its view tag: enterOne sets it and
 * the animation's end handler rewrites it. Rows that leave are recycled through cacheQueue, and
 * reset stops the timer and animation and returns every row to that cache.
 */
package com.evteria.live.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.common.log.Logger
import com.common.utils.ServiceLocator
import com.evteria.live.main.R
import com.evteria.live.proto.LiveMessage.Message
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.util.ArrayDeque
import java.util.concurrent.TimeUnit

class DanmakuView : RelativeLayout {

    private val TAG = "DanmakuView"
    private val MAX_DANMAKU_CNT = 3
    private val SINGLE_HEIGHT = ServiceLocator.getDisplayInfo().dpToPx(26.67f)
    /**
     * Per-frame alpha step, which is 1/3 with three rows.
     */
    private val ALPHA_DELTA = 1f / MAX_DANMAKU_CNT
    private val ANIM_DURATION = 800L

    /**
     * 850 ms, which leaves 50 ms beyond each 800 ms animation before the next tick.
     */
    private val GET_MESSAGE_INTERVAL = ANIM_DURATION + 50

    /**
     * Rows on screen, oldest first; the end handler relies on this order to pick the oldest row
     * and assign ranks.
     */
    private val viewList = ArrayList<SingleDanmakuView>()
    /**
     * Detached rows kept for reuse by enterOne.
     */
    private val cacheQueue = ArrayDeque<SingleDanmakuView>()
    internal val messageQueue = ArrayDeque<Message>()

    private var showMessageSubscription: Disposable? = null
    private var animator: ValueAnimator? = null

    companion object {
        val NORMAL_TEXT_MESSAGE_TYPE = 302
        val GIFT_MESSAGE_TYPE = 303

        @JvmStatic
        val normalTextMessageType = NORMAL_TEXT_MESSAGE_TYPE
        @JvmStatic
        val giftMessageType = GIFT_MESSAGE_TYPE

        /** Room message types shown here: comments (plain text) and gifts. */
        val commentMsgType = NORMAL_TEXT_MESSAGE_TYPE
        /**
         * Alias of GIFT_MESSAGE_TYPE, just as commentMsgType is of NORMAL_TEXT_MESSAGE_TYPE.
         */
        val barrageMsgType = GIFT_MESSAGE_TYPE
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflate(context, R.layout.danmaku_view_layout, this)
    }

    fun enterMessages(messageList: List<Message>) {
        messageQueue.addAll(messageList)
    }

    fun showMessages() {
        showMessageSubscription?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
        // Any earlier timer is disposed above, so only one runs at a time. onBackpressureDrop
        // discards ticks the main thread has not yet taken, and errors are only printed.
        showMessageSubscription = Flowable.interval(GET_MESSAGE_INTERVAL, TimeUnit.MILLISECONDS)
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(DanmakuMessageConsumer(this), Consumer<Throwable> { it.printStackTrace() })

        Logger.logWarnTagged(TAG, "showMessages")
    }

    /**
     * Empty content is logged and skipped, so no row is added and no animation starts.
     */
    internal fun enterOne(uid: Long, avatarTs: Long, content: String) {
        if (TextUtils.isEmpty(content)) {
            Logger.logWarnTagged(TAG, "enterOne with empty content")
            return
        }
        // Reuses a cached row when one exists; otherwise a new one is created.
        val view = if (cacheQueue.isEmpty()) SingleDanmakuView(context) else cacheQueue.poll()

        view.bindData(uid, avatarTs, content)
        // Rank 0 marks the newest row, which the update listener lifts by one row height.
        view.tag = 0
        viewList.add(view)
        val layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        layoutParams.addRule(ALIGN_PARENT_BOTTOM)
        addView(view, layoutParams)

        playAnim()
        Logger.logDebugTagged(TAG, "enterOne content:" + content)
    }

    private fun playAnim() {
        animator = ValueAnimator.ofFloat(0f, 1f)
        animator!!.addUpdateListener {
            for (view in viewList) {
                val rank = view.tag as Int
                // Alpha changes by ALPHA_DELTA on every frame, not in proportion to progress, and
                // only a row whose rank equals MAX_DANMAKU_CNT fades out.
                view.alpha += if (rank == MAX_DANMAKU_CNT) -ALPHA_DELTA else ALPHA_DELTA
                // At progress f a row sits (rank + 1) row heights up, scaled by f; for example, a
                // rank 1 row ends at -2 * SINGLE_HEIGHT.
                view.translationY = -SINGLE_HEIGHT * (rank + 1) * it.animatedValue as Float
            }
        }

        animator!!.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // once the screen is full, the oldest view goes back to the cache
                if (viewList.size >= MAX_DANMAKU_CNT) {
                    val removeView = viewList.removeAt(0)
                    if (removeView.parent != null) {
                        (removeView.parent as ViewGroup).removeView(removeView)
                    }
                    // Alpha and offset are reset so the row starts clean when enterOne takes it
                    // from the cache.
                    removeView.alpha = 1f
                    removeView.translationY = SINGLE_HEIGHT.toFloat()
                    cacheQueue.offer(removeView)
                }

                // Ranks run against list order, so the newest row gets 1 and the oldest remaining
                // row gets the highest rank, leaving 0 for the next row to enter.
                for (i in viewList.indices) {
                    // For example, after a third row enters, the oldest is removed and the two
                    // that remain get ranks 2 and 1.
                    viewList[i].tag = viewList.size - i
                }
            }
        })

        animator!!.duration = ANIM_DURATION
        animator!!.start()
    }

    fun reset() {
        showMessageSubscription?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
        animator?.let {
            if (it.isRunning) {
                // Cancelling a ValueAnimator also calls onAnimationEnd, so the end handler may
                // recycle and re-rank rows before the loop below runs.
                it.cancel()
            }
        }
        messageQueue.clear()

        // Removes through the iterator so viewList ends empty, with each view detached and reset
        // before it goes to the cache.
        var iterator = viewList.iterator()
        while (iterator.hasNext()) {
            val view = iterator.next()
            iterator.remove()
            if (view.parent != null) {
                (view.parent as ViewGroup).removeView(view)
            }
            view.alpha = 1f
            view.translationY = SINGLE_HEIGHT.toFloat()
            cacheQueue.offer(view)
        }
        Logger.logWarnTagged(TAG, "reset")
    }
}
