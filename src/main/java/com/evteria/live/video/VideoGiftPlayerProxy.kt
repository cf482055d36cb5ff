/*
 * Routes video gift messages from EventBus through a GiftInterceptor into a priority animation
 * queue. The queue's listener drives the VideoGiftView and a sender-info banner. Each Video
 * event's model goes to the interceptor, which hands models back through add(), where they are
 * enqueued with their own priority. The lifecycle callbacks switch EventBus registration and the
 * interceptor on or off together. initPlayerController keeps the caller's IPlayerAction, but it
 * gives the view an InnerPlayerAction built from this proxy.
 */
package com.evteria.live.video

import android.arch.lifecycle.LifecycleOwner
import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import com.common.base.BaseActivity
import com.common.mvp.LifecycleListener
import com.ss.ugc.android.alpha_player.IMonitor
import com.ss.ugc.android.alpha_player.IPlayerAction
import com.evteria.live.eventbus.EventClass
import com.evteria.live.gift.play.AnimationPlayControlTemplate
import com.evteria.live.gift.manager.GiftInterceptor
import com.evteria.live.gift.play.GiftManager
import com.evteria.live.gift.model.GiftRecvModel
import com.evteria.live.gift.view.GiftMoveAnimationView
import com.evteria.live.gift.view.videogift.VideoGiftItem
import com.evteria.live.gift.view.videogift.VideoGiftView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VideoGiftPlayerProxy(val videoGiftView: VideoGiftView,
                           private val context: Context)
    : LifecycleListener, GiftInterceptor.OnAddGift {

    /**
     * Last orientation received; setLayoutParams runs only when an OrientEvent changes it.
     */
    private var mIsLandscape: Boolean = false
    /**
     * Built in init; add() asserts it is non-null.
     */
    internal var mBigAnimationControl: AnimationPlayControlTemplate<Any>? = null
    /**
     * Created on the first showSenderInfo call and then reused for later gifts.
     */
    private var mMoveAnimationView: GiftMoveAnimationView? = null

    /**
     * Set by initPlayerController; internal, so other code in the module can reach it.
     */
    internal var outerPlayerAction: IPlayerAction? = null
    private var innerPlayerAction = InnerPlayerAction(this)

    private val mGiftInterceptor = GiftInterceptor(this)

    init {
        // The context must be a BaseActivity; any other Context makes this cast throw a
        // ClassCastException when the object is built.
        initBigAnimationPlayControl(context as BaseActivity)
    }

    private fun initBigAnimationPlayControl(rxActivity: BaseActivity) {
        mBigAnimationControl = AnimationPlayControlTemplate.getInstance(rxActivity, false, BigAnimationStateListener(this))
    }

    fun initPlayerController(context: Context, owner: LifecycleOwner, playerAction: IPlayerAction, monitor: IMonitor) {
        outerPlayerAction = playerAction
        videoGiftView.initPlayerController(context, owner, innerPlayerAction, monitor)
    }

    override fun onAttach() {
        // Releases the player, removes the subscription and stops the interceptor before the view
        // is detached.
        videoGiftView.releasePlayer()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        mGiftInterceptor.stop()
        videoGiftView.detachView()
    }

    override fun onDetach() {
        // EventBus throws if the same subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        mGiftInterceptor.start()
        videoGiftView.setVisibility(View.VISIBLE)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: EventClass.GiftAttrMessage.Video?) {
        event?.let {
            // The cast throws if the event data is not a GiftRecvModel.
            val model = it.data as GiftRecvModel<*>
            mGiftInterceptor.intercept(model)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: EventClass.OrientEvent) {
        if (mIsLandscape != event.flag) {
            mIsLandscape = event.flag
            setLayoutParams()
        }
    }

    override fun add(model: GiftRecvModel<*>) {
        // Wraps the model so that the queue listener's onStart can recognise it as a
        // VideoGiftItem.
        mBigAnimationControl!!.enqueue(VideoGiftItem(model), model.priority)
    }

    fun setLayoutParams() {

    }

    fun disMissSenderInfo() {
        mMoveAnimationView?.setVisibility(View.GONE)
    }

    fun showSenderInfo(model: GiftRecvModel<*>) {
        // The banner is added once, centred in the video view, with its size set by its own
        // content.
        if (mMoveAnimationView == null) {
            mMoveAnimationView = GiftMoveAnimationView(videoGiftView.getContext())
            val lp = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT)
            lp.addRule(RelativeLayout.CENTER_IN_PARENT)
            videoGiftView.addView(mMoveAnimationView, lp)
        }
        val vipIconUrl = GiftManager.getVipIconUrl(model.gift, model.senderVipLevel)
        // The VIP icon URL is joined directly in front of the sender name in one string;
        // senderName!! throws if the name is null.
        mMoveAnimationView?.setSenderInfo(model.senderAvatar,
                vipIconUrl + model.senderName!!, model.senderId, model.senderLevel, model.senderBadge)
        mMoveAnimationView?.setVisibility(View.VISIBLE)
    }
}
