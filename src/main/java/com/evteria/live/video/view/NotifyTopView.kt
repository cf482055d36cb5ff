/*
 * Shows floating notices at the top of a live room: global gift tips and anchor rank-change tips.
 * Events arrive through EventBus on the main thread and are queued as typed messages in a
 * GlobalGiftShowControl. The control calls back into showMessage, which sends type 1 to the gift
 * tip and type 2 to the rank tip. Both tip views are inflated from ViewStubs on first use. Red
 * envelope data travels beside each gift through mRedEnvelopMap, is filled when the event arrives
 * and is taken out when the tip shows.
 */
package com.evteria.live.video.view

import android.content.Context
import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.blankj.utilcode.util.SizeUtils
import com.common.base.BaseActivity
import com.common.image.fresco.BaseImageView
import com.common.log.Logger
import com.mi.live.data.room.model.RoomBaseDataModel
import com.evteria.live.eventbus.EventClass
import com.evteria.live.gift.model.GlobalGiftShowInfo
import com.evteria.live.gift.view.FloatGlobalGiftTipsView
import com.evteria.live.main.R
import com.evteria.live.proto.TianGroupNotification.RedEnvelopNotification
import com.evteria.live.rank.RankChangedInfo
import com.evteria.live.statistics.StatisticsManager
import com.evteria.live.utils.AvatarLoader
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.IdentityHashMap

class NotifyTopView(context: Context) : FrameLayout(context) {
    var mFloatGlobalGiftTipsView: FloatGlobalGiftTipsView? = null
    var mSenderIv: BaseImageView? = null

    var roomBaseDate: RoomBaseDataModel? = null
    var redEnvelopNotification: RedEnvelopNotification? = null
    /**
     * Keys are matched by object identity, not equals, so two equal-looking gift infos each keep
     * their own red envelope entry.
     */
    private val mRedEnvelopMap = IdentityHashMap<GlobalGiftShowInfo, RedEnvelopNotification?>()
    private val mGlobalGiftShowInfoControl: GlobalGiftShowControl

    var mTopRankNotifyView: TopRankNotifyView? = null

    init {
        // The control below casts context to BaseActivity, so this view must be built with a
        // BaseActivity context or construction throws ClassCastException.
        FrameLayout.inflate(context, R.layout.watch_top_info_nofity, this)

        //全局礼物初始化，按消息类型分发展示
        mGlobalGiftShowInfoControl = object : GlobalGiftShowControl(context, context as BaseActivity, true) {
            // Type 2 reports true even when the rank tip is skipped because one is already
            // showing; only a gift tip can report false.
            override fun showMessage(message: NotifyMessage2): Boolean {
                return when (message.type) {
                    1 -> tryToShowGlobalTips(message.data as GlobalGiftShowInfo)
                    2 -> {
                        tryToShowRankChangedTips(message.data as RankChangedInfo)
                        true
                    }
                    else -> false
                }
            }
        }
    }


    /**
     * 尝试展示礼物信息
     */
    private fun tryToShowGlobalTips(cur: GlobalGiftShowInfo): Boolean {
        // While a gift tip is visible no new one is shown, and false goes back to the control.
        if (mFloatGlobalGiftTipsView != null && mFloatGlobalGiftTipsView?.visibility == View.VISIBLE) {
            return false
        }

        // The 142dp top margin is set only when the parent's params are
        // RelativeLayout.LayoutParams; other parents keep their layout.
        this.layoutParams?.let {
            if (it is RelativeLayout.LayoutParams) {
                it.setMargins(0, SizeUtils.dp2px(142f), 0, 0)
                layoutParams = it
            }
        }

        Logger.logWarnTagged(TAG, "tryToShowGlobalTips")
        // A ViewStub inflates only once, so the cached field, not the stub lookup, decides whether
        // inflation is still needed.
        if (mFloatGlobalGiftTipsView == null) {
            val vs = findViewById<ViewStub>(R.id.global_gift_tips_viewstub)!!
            vs.inflate().let {
                mFloatGlobalGiftTipsView = it.findViewById(R.id.global_gift_tips_view)
                mSenderIv = it.findViewById(R.id.sender_iv)
            }
        }

        // Type 4 tips have no sender avatar, so the image is hidden; other types load the sender's
        // avatar.
        if (cur.type == 4) {
            mSenderIv?.visibility = View.GONE
            Logger.logWarnTagged(TAG, "cur.getMsgBody():" + cur.msgBody)
        } else {
            mSenderIv?.visibility = View.VISIBLE
            AvatarLoader.loadAvatar(mSenderIv, cur.avatarUrl, cur.senderUid, true)
            Logger.logWarnTagged(TAG, "cur.getMsgBody():" + cur.msgBody + ", cur.getIntent():" + cur.intent?.toString())
        }

        mFloatGlobalGiftTipsView?.setData(cur.msgBody, cur.type, cur.intent)

        //添加红包数据
        redEnvelopNotification = mRedEnvelopMap.remove(cur)
        // remove both reads and drops the entry; with no entry it gives null, which replaces the
        // previous tip's red envelope.
        mFloatGlobalGiftTipsView?.setRedEnvelopNotification(redEnvelopNotification)

        //显示
        mFloatGlobalGiftTipsView?.visibility = View.VISIBLE

        //统计push接收
        val intent = cur.intent
        // Each extra read from the intent may be null if it is missing; it is passed on as null.
        if (intent != null) {
            StatisticsManager.reportPushReceive(intent.getStringExtra("content_source"), intent.getStringExtra("mid"), intent.getStringExtra("oid"),
                    intent.getStringExtra("key_push_type"), intent.getStringExtra("key_push_id"), intent.getStringExtra("room_id"))
        }

        return true
    }

    /**
     * 尝试展示房间顶部排行榜提示
     */
    private fun tryToShowRankChangedTips(rankChangedInfo: RankChangedInfo) {
        // An already visible rank tip makes the new message be dropped, not delayed.
        if (mTopRankNotifyView?.visibility == View.VISIBLE) {
            return
        }

        this.layoutParams?.let {
            if (it is RelativeLayout.LayoutParams) {
                it.setMargins(0, SizeUtils.dp2px(142f), 0, 0)
                layoutParams = it
            }
        }
        if (mTopRankNotifyView == null) {
            val vs = findViewById<ViewStub>(R.id.top_rank_notify_viewstub)!!
            vs.inflate().let {
                mTopRankNotifyView = it.findViewById(R.id.top_rank_notify_view)
            }
        }

        mTopRankNotifyView?.setText(rankChangedInfo.value)
        mTopRankNotifyView?.show()
    }

    //------------------------------------------标准的event事件接收区------------------------------------------

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: EventClass.GlobalGiftTipsEvent) {
        val localGiftPushNotification = event.globalGiftShowInfo
        val giftRoomId = localGiftPushNotification.getRoomId()
        // Gifts from the room currently being watched are ignored unless their type is 4. For
        // example, with room 100 open, a type 1 gift in room 100 is dropped and a type 1 gift in
        // room 200 is queued.
        if (giftRoomId == roomBaseDate?.roomId && localGiftPushNotification.type != 4) {
            return
        }
        // The red envelope data is stored before queuing, keyed by this event's gift info, so
        // tryToShowGlobalTips shows each tip with its own data.
        mRedEnvelopMap[localGiftPushNotification] = event.notification
        // Red envelope data is stored before the message is queued, so it is already present when
        // the control shows the tip.
        mGlobalGiftShowInfoControl.addMessage(NotifyMessage2(1, localGiftPushNotification), false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventClass.AnchorRankChangeEvent) {
        Logger.logWarnTagged(TAG, "received $event")
        // The event's room id and tip text are wrapped as type 2, and showMessage sends that type
        // to the rank tip.
        mGlobalGiftShowInfoControl.addMessage(NotifyMessage2(2, RankChangedInfo(event.roomId, event.tip)), false)
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        //EventBus的注册
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The queue is released and pending red envelope data is dropped before the bus stops
        // delivering events.
        mGlobalGiftShowInfoControl.release()
        mRedEnvelopMap.clear()
        //EventBus的反注册
        EventBus.getDefault().unregister(this)
    }

    companion object {
        const val TAG = "NotifyTopView"
    }
}
