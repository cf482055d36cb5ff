/*
 * Builds the top bar that watch and anchor screens share: the anchor's avatar, name and badges, a
 * horizontal list of viewer avatars with a count, star-ticket text, follow and fan-group buttons,
 * and a guest area for link-mic. The owner sets myRoomDataSet and then calls updateOwnerView or
 * switchAnchor, which read that model into the views. EventBus handlers, registered in init and
 * unregistered in onDetachedFromWindow, update follow state, the fan-group button and the
 * watch-time reports. Viewer list and count refreshes are throttled with timestamps and posted
 * Runnables. linkMicStatus, mNeedShowFollowBtn and mNeedShowVfansBtn together decide which of the
 * follow and fan-group buttons is visible.
 */
package com.evteria.live.video.view

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Message
import android.support.annotation.DrawableRes
import android.support.v7.widget.DefaultItemAnimator
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.common.base.BaseActivity
import com.common.image.fresco.BaseImageView
import com.common.log.Logger
import com.common.utils.ServiceLocator
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.mi.live.data.account.AccountManager2
import com.mi.live.data.event.EventPoster
import com.mi.live.data.event.FollowOrUnfollowEvent
import com.mi.live.data.level.AccountInfo
import com.mi.live.data.room.model.RoomBaseDataModel
import com.mi.live.data.room.model.RoomDataItem
import com.mi.live.data.user.User
import com.trello.rxlifecycle3.android.ActivityEvent
import com.evteria.live.adapter.banner.UserAvatarAdapter
import com.evteria.live.common.listener.ItemClickListener
import com.evteria.live.eventbus.EventClass
import com.evteria.live.main.R
import com.mi.live.data.repository.datasource.RelationLocalDataSource
import com.evteria.live.statistics.event.params.TrackParams
import com.evteria.live.utils.AvatarLoader
import com.evteria.live.utils.UserLevelUtils
import com.evteria.live.utils.NobleLevelUtils
import com.evteria.live.video.WatchActivity
import com.evteria.live.view.layoutmanager.SpecialLinearLayoutManager
import com.evteria.live.vfans.moudle.vfaninfo.util.VfansInfoUtils
import com.xiaomi.businesslib.statistic.TrackController
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Watch和OwnerLive 用于公用的上部分
 */
class CommonTopInfoView constructor(context: Context, val isAnchor: Boolean) :
        RelativeLayout(context) {

    /**
     * Looks the view up on every access; the !! throws if the inflated layout has no close_btn.
     */
    val closeBtn: View
        get() = findViewById<View>(R.id.close_btn)!!

    /**
     * Room model that every update method reads. Most methods do nothing while it is null, but
     * switchAnchor, onLinkMicStopped, the member-update handler and WatchReportHandler dereference
     * it with !! and throw if it is unset.
     */
    var myRoomDataSet: RoomBaseDataModel? = null

    /**
     * One minute in milliseconds (1 * 60 * 1000 = 60,000), the delay before the first watch-time
     * report.
     */
    private val REPORT_DELAY_1_MIN = 1 * 60 * 1000

    /**
     * Set to true only by setNobel when the medal is shown; nothing in this class sets it back to
     * false.
     */
    protected var mNeedShowNobel: Boolean = false

    /**
     * 上次更新观众列表时间戳
     */
    var mLastUpdateTime: Long = 0

    /**
     * Guards report stage 0 so it fires once. It is cleared only by the VfansMemberUpdateEvent
     * handler, which then schedules the chain again.
     */
    var mHasReport: Boolean = false

    /**
     * 是否正在load
     */
    var mIsLoadViewer = false

    /**
     * True between onLinkMicStarted and onLinkMicStopped. While it is true, follow events do not
     * bring the follow button back and fan-group load results are ignored.
     */
    var linkMicStatus = false

    /**
     * Desired follow-button state, kept separately from the view's visibility so onLinkMicStopped
     * can restore it. While it is true, the fan-group button stays hidden.
     */
    var mNeedShowFollowBtn: Boolean = false
    /**
     * Set once this anchor's fan-group detail has loaded; hideFollowBtn and onLinkMicStopped use
     * it to show the fan-group button again.
     */
    var mNeedShowVfansBtn: Boolean = false

    /**
     * Badge drawable pushed in through updateUserDrawables. setBadgeViewDraw prefers it over the
     * certification and level icons, and it is cleared on SwitchAnchor events and in
     * onUserInfoComplete.
     */
    private var mUserBadgeDrawabel: Drawable? = null

    /**
     * Adapter of the viewer avatar list; mUpdateViewersRunnable replaces its data.
     */
    private var mAvatarAdapter: UserAvatarAdapter? = null

    init {
        // Inflates with this as the parent, so every findViewById below resolves inside this
        // layout.
        View.inflate(context, R.layout.watch_top_info_common, this)
        val bus = EventBus.getDefault()
        if (!bus.isRegistered(bus)) {
            // Registration lets the @Subscribe methods below receive events; onDetachedFromWindow
            // undoes it.
            bus.register(this)
        }

        findViewById<View>(R.id.owner_container)!!.setOnClickListener {
            // Does nothing until a room is set. After that, each tap records the click, but a
            // ProfileShow is posted only when the anchor uid is not 0.
            val room = myRoomDataSet ?: return@setOnClickListener
            trackAnchorIconClick()
            if (room.uid == 0L) {
                return@setOnClickListener
            }
            EventBus.getDefault().post(EventClass.ProfileShow(room.uid, room.nickName, 0))
        }

        findViewById<View>(R.id.close_btn)!!.setOnClickListener { v ->
            val activity = v.context as Activity
            activity.onBackPressed()
        }

        val list = findViewById<FadingEdgeRecyclerView>(R.id.watch_top_viewer_rv)!!
        mAvatarAdapter = UserAvatarAdapter().apply {
            val adapter = this
            setClickCallback(object : ItemClickListener {
                override fun onItemClick(clickView: View, index: Int) {
                    // An index with no item returns early; otherwise the viewer's profile opens
                    // with no nickname passed.
                    val viewer = adapter.getItem(index) ?: return
                    EventBus.getDefault().post(EventClass.ProfileShow(viewer.uid, null, 0))
                }
            })
        }
        list.adapter = mAvatarAdapter
        // Horizontal and not reversed, so the newest items sit at the right end, and the scroll
        // check below compares against the last index.
        val layoutManager = SpecialLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        list.layoutManager = layoutManager
        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Acts only after a scroll has come to rest, and not while mIsLoadViewer is set.
                if (newState != RecyclerView.SCROLL_STATE_IDLE || mIsLoadViewer) {
                    return
                }
                val adapter = mAvatarAdapter ?: return
                // refresh the viewers once the last avatar is shown
                if (layoutManager.findLastVisibleItemPosition() >= adapter.itemCount - 1) {
                    // updateViewers throttles itself, so several scroll ends within 3 seconds
                    // collapse into one delayed refresh.
                    updateViewers()
                }
            }
        })
        list.itemAnimator = DefaultItemAnimator()
        // Tells RecyclerView that adapter content changes do not change the list's own size, so it
        // can skip a full relayout.
        list.setHasFixedSize(true)

        findViewById<TextView>(R.id.watch_top_viewer_count_tv)!!.setOnClickListener {
            // Tapping the count only logs, and only when a room is set.
            if (myRoomDataSet != null) {
                Logger.logDebugTagged(TAG, "click watchTicketList")
            }
        }
        val followBtn = findViewById<TextView>(R.id.watch_top_info_follow)!!
        // An anchor never sees a follow button for their own room.
        followBtn.visibility = if (isAnchor) View.GONE else View.VISIBLE
        // The follow is made on the server; the FollowOrUnfollowEvent handler then hides the button.
        followBtn.setOnClickListener(FollowClickListener(followBtn, this))
        findViewById<View>(R.id.vfans_btn)!!.setOnClickListener {
            // The fan-group button only records a tracking event here.
            trackVFans()
        }
    }

    /**
     * With no room set, room_id and live_type are null and anchor_id becomes the text "null"
     * through the string template.
     */
    private fun trackVFans() {
        val source = if (myRoomDataSet?.liveType == 8) "voice" else "live"
        val trackParams = TrackParams()
                .putString("room_id", myRoomDataSet?.roomId)
                .putString("live_type", myRoomDataSet?.liveTypeForTrack)
                .putString("anchor_id", "${myRoomDataSet?.uid}")
        TrackController.trackCustom("FansTuanIconClick", trackParams)
    }

    private fun trackAnchorIconClick() {
        val source = if (myRoomDataSet?.liveType == 8) "voice" else "live"
        // enter_source is "voice" when liveType is 8 and "live" for any other value, including a
        // missing room.
        val trackParams = TrackParams()
                .putString("room_id", myRoomDataSet?.roomId)
                .putString("anchor_nick_name", myRoomDataSet?.nickName)
                .putString("enter_source", if (myRoomDataSet?.liveType == 8) "voice" else "live")
                .putString("live_type", myRoomDataSet?.liveTypeForTrack)
                .putString("room_type", myRoomDataSet?.roomTypeForTrack)
                .putString("anchor_id", "${myRoomDataSet?.uid}")
        TrackController.trackCustom("AnchorIconClick", trackParams)
    }

    /**
     * follow_page uses the same voice/live split; operation_type is always "1" here.
     */
    private fun trackFollow() {
        val source = if (myRoomDataSet?.liveType == 8) "voice" else "live"
        val trackParams = TrackParams()
                .putString("room_id", myRoomDataSet?.roomId)
                .putString("follow_page", source)
                .putString("operation_type", "1")
                .putString("anchor_id", "${myRoomDataSet?.uid}")
        TrackController.trackCustom("follow", trackParams)
    }

    private fun getAndInsertRelation(uid: Long) {
        // Skips uids of 0 or below and the signed-in user's own uid. The lookup only reads the
        // local relation, and the result is only logged.
        if (uid > 0 && uid != AccountManager2.getInstance().uuidAsLong) {
            // Emits one Boolean: whether a local relation row exists for the uid.
            Observable.create(ObservableOnSubscribe<Boolean> { emitter ->
                emitter.onNext(RelationLocalDataSource.getRelation(uid) != null)
                emitter.onComplete()
            })
                    .subscribeOn(Schedulers.io())
                    .compose((context as BaseActivity)
                            .bindUntilEvent<Boolean>(ActivityEvent.DESTROY))
                    .subscribe({ isFollowed -> Logger.logDebugTagged(TAG, "relation of $uid: $isFollowed") },
                            { t -> Logger.logErrorTagged(TAG, "追踪用户时出错:" + uid + " " + t) })
        }
    }

    /**
     * Full refresh in order: nickname, avatar and badges, viewer count, then viewer list. Call it
     * after myRoomDataSet is assigned.
     */
    fun updateOwnerView() {
        updateAnchorNickName()
        initViewUserData()
        updateViewerCountView()
        updateViewers()
    }

    fun initViewUserData() {
        val data = myRoomDataSet
        if (data != null) {
            // Avatar is loaded by anchor uid plus avatarTs.
            AvatarLoader.loadAvatarByUidTs(findViewById<View>(R.id.owner_iv)!! as BaseImageView, data.uid, data.avatarTs,
                    true)
            val nobelLevel = data.user.nobleLevel

            Logger.logDebugTagged(TAG, "nobleLevel=" + nobelLevel)
            // Only when the anchor has no medal: medal views are hidden, and the noble icon
            // appears for levels above 200. For example, level 300 shows getNobleIconResId(300),
            // while 200 hides it. With a medal, anchor_noble_icon keeps whatever state it had.
            if (TextUtils.isEmpty(data.user.norbleMedal)) {
                setNobel(false, true)
                if (nobelLevel > 200) {
                    findViewById<View>(R.id.anchor_noble_icon)!!.apply {
                        visibility = View.VISIBLE
                        background = resources.getDrawable(NobleLevelUtils.getNobleIconResId(nobelLevel))
                    }
                } else {
                    findViewById<View>(R.id.anchor_noble_icon)!!.visibility = View.GONE
                }
            }
        }
        // Runs even when no room is set, but then changes nothing.
        setBadgeViewDraw()
    }

    /**
     * Picks one badge in priority order. A medal goes through setNobel(true, true). Otherwise it
     * is a noble badge at 13x13 dp, then the pushed drawable at 16x12 dp, then the certification
     * icon at 16x12 dp when certificationType > 0, and finally the level icon at 11x11 dp. For
     * example, a non-noble anchor with no pushed drawable and certificationType 0 gets
     * getLevelDrawable(level) at 11x11 dp.
     */
    fun setBadgeViewDraw() {
        val data = myRoomDataSet
        if (data != null) {
            if (!TextUtils.isEmpty(data.user.norbleMedal)) {
                setNobel(true, true)
            } else {
                setNobel(false, true)
                if (!TextUtils.isEmpty(data.user.norbleMedal)) {
                    AvatarLoader.loadImageWithPlaceholder(
                            findViewById<View>(R.id.nobel_badge_iv)!! as BaseImageView,
                            AccountInfo.getInstance().getMedalUrl(data.user.norbleMedal, "_3"),
                            0,
                            false,
                            ScalingUtils.ScaleType.FIT_CENTER
                    )
                    findViewById<View>(R.id.nobel_badge_iv)!!.visibility = View.VISIBLE
                    findViewById<View>(R.id.user_badge_iv)!!.visibility = View.GONE
                } else if (data.user.isNoble) {
                    updateBadgeIvByDrawable(
                            NobleLevelUtils.getNobleBadgeResId(data.user.nobleLevel),
                            ServiceLocator.getDisplayInfo().dpToPx(13f),
                            ServiceLocator.getDisplayInfo().dpToPx(13f)
                    )
                } else if (mUserBadgeDrawabel != null) {
                    updateBadgeIvByDrawable(
                            mUserBadgeDrawabel!!,
                            ServiceLocator.getDisplayInfo().dpToPx(16f),
                            ServiceLocator.getDisplayInfo().dpToPx(12f))
                } else {
                    if (data.certificationType > 0) {
                        updateBadgeIvByDrawable(
                                UserLevelUtils.getCertificationDrawable(data.certificationType),
                                ServiceLocator.getDisplayInfo().dpToPx(16f),
                                ServiceLocator.getDisplayInfo().dpToPx(12f)
                        )
                    } else {
                        updateBadgeIvByDrawable(
                                UserLevelUtils.getLevelDrawable(data.level),
                                ServiceLocator.getDisplayInfo().dpToPx(11f),
                                ServiceLocator.getDisplayInfo().dpToPx(11f)
                        )
                    }
                }
            }
        }
    }

    /**
     * 更新徽章view
     *
     * @param drawable 要显示的drawable
     */
    private fun updateBadgeIvByDrawable(drawable: Drawable, width: Int, height: Int) {
        // Width and height are pixels; the callers convert from dp with dpToPx. The params object
        // is changed in place.
        val params = findViewById<View>(R.id.user_badge_iv)!!.layoutParams as RelativeLayout.LayoutParams
        params.width = width
        params.height = height

        (findViewById<View>(R.id.user_badge_iv)!! as ImageView).setImageDrawable(drawable)
        // Showing user_badge_iv always hides the medal badge, so only one badge view is visible.
        findViewById<View>(R.id.nobel_badge_iv)!!.visibility = View.GONE
        findViewById<View>(R.id.user_badge_iv)!!.visibility = View.VISIBLE
    }

    /**
     * 更新徽章view
     *
     * @param resId 要显示的drawable的id
     */
    private fun updateBadgeIvByDrawable(@DrawableRes resId: Int, width: Int, height: Int) {
        // Same result as the Drawable overload, but from a resource id.
        findViewById<View>(R.id.nobel_badge_iv)!!.visibility = View.GONE
        findViewById<View>(R.id.user_badge_iv)!!.visibility = View.VISIBLE
        val params = findViewById<View>(R.id.user_badge_iv)!!.layoutParams as RelativeLayout.LayoutParams
        params.width = width
        params.height = height

        (findViewById<View>(R.id.user_badge_iv)!! as ImageView).setImageResource(resId)
    }

    /**
     * isVisible switches the medal badge. When isAttendant is true, owner_nobel_iv copies the
     * badge's new visibility; otherwise owner_nobel_iv keeps its current visibility.
     */
    fun setNobel(isVisible: Boolean, isAttendant: Boolean) {
        findViewById<View>(R.id.nobel_badge_iv)!!.visibility = if (isVisible)
            View.VISIBLE
        else
            View.GONE
        findViewById<View>(R.id.owner_nobel_iv)!!.visibility = if (isAttendant)
            // Reads the visibility that was set just above, so the order of these two statements
            // matters.
            findViewById<View>(R.id.nobel_badge_iv)!!.visibility
        else
            findViewById<View>(R.id.owner_nobel_iv)!!.visibility
        if (isVisible) {
            mNeedShowNobel = true
            val data = myRoomDataSet
            if (data != null) {
                // The "_2" medal variant goes to the avatar ring view and "_3" to the small badge;
                // the plain level badge is then hidden so only the medal is shown.
                AvatarLoader.loadImage(
                        findViewById<View>(R.id.owner_nobel_iv)!! as BaseImageView,
                        AccountInfo.getInstance().getMedalUrl(data.user.norbleMedal, "_2"),
                        false,
                        ScalingUtils.ScaleType.FIT_XY
                )
                AvatarLoader.loadImage(
                        findViewById<View>(R.id.nobel_badge_iv)!! as BaseImageView,
                        AccountInfo.getInstance().getMedalUrl(data.user.norbleMedal, "_3"),
                        false,
                        ScalingUtils.ScaleType.FIT_XY
                )
            }
            findViewById<View>(R.id.user_badge_iv)!!.visibility = View.GONE
        }
    }

    /**
     * Name fallback chain, ellipsized to 75 dp: the nickname; else the uid as text while
     * syncNickName fetches the real name; else the default string. For example, an empty nickname
     * with uid 123 shows "123" until the refresh returns.
     */
    private fun updateAnchorNickName() {
        val data = myRoomDataSet
        if (data != null) {
            val nickName = data.nickName
            if (!TextUtils.isEmpty(nickName)) {
                ServiceLocator.getIntentUtils().setEllipsizeText(
                        findViewById<View>(R.id.name_tv)!! as TextView,
                        ServiceLocator.getDisplayInfo().dpToPx(75f),
                        nickName
                )
            } else if (data.uid > 0) {
                ServiceLocator.getIntentUtils().setEllipsizeText(
                        findViewById<View>(R.id.name_tv)!! as TextView,
                        ServiceLocator.getDisplayInfo().dpToPx(75f),
                        data.uid.toString()
                )
                syncNickName()
            } else {
                (findViewById<View>(R.id.name_tv)!! as TextView)
                        .setText(R.string.watch_owner_name_default)
            }
        }
    }

    /**
     * Stores the drawable for later setBadgeViewDraw calls and shows it now at 16x16 dp, whereas
     * setBadgeViewDraw uses 16x12 dp for the same drawable. A null drawable clears the stored one
     * and leaves the badge view unchanged.
     */
    fun updateUserDrawables(event: RoomDataItem) {
        Logger.logWarnTagged(TAG, "TYPE_CHANGE_USER_BADGEVIEW")
        mUserBadgeDrawabel = event.drawable
        if (mUserBadgeDrawabel != null) {
            updateBadgeIvByDrawable(
                    mUserBadgeDrawabel!!,
                    ServiceLocator.getDisplayInfo().dpToPx(16f),
                    ServiceLocator.getDisplayInfo().dpToPx(16f)
            )
        }
    }

    fun updateTicketView() {
        val data = myRoomDataSet
        if (data != null) {
            // A non-negative roomTicket is used as is; otherwise the count is derived from ticket
            // minus initTicket. For example, roomTicket -1, ticket 150 and initTicket 100 show
            // "星票50", and a negative result clears the text.
            val ticket = if (data.roomTicket >= 0)
                data.roomTicket
            else
                data.ticket - data.initTicket
            if (ticket >= 0)
                (findViewById<View>(R.id.view_tv)!! as TextView).text = "星票" + ticket
            else
                (findViewById<View>(R.id.view_tv)!! as TextView).text = ""
        }
    }

    /**
     * Same display rule, with the value supplied by the caller.
     */
    fun updateTicketView(ticket: Int) {
        if (ticket >= 0)
            (findViewById<View>(R.id.view_tv)!! as TextView).text = "星票" + ticket
        else
            (findViewById<View>(R.id.view_tv)!! as TextView).text = ""
    }

    /**
     * 上次更新观众列表数量时间戳
     */
    var mLastUpdateCountTs: Long = 0

    fun updateViewerCountView() {
        // Throttled to one update per second. A call within 1000 ms of the last update cancels and
        // reposts the pending update 1000 ms later, so repeated calls keep pushing it back. For
        // example, last update at t=0 and a call at t=400 run at t=1400. Otherwise the pending
        // update is cancelled and the count runs at once on the calling thread.
        if (System.currentTimeMillis() - mLastUpdateCountTs < 1000) {
            removeCallbacks(mUpdateViewersCountRunnable)
            postDelayed(mUpdateViewersCountRunnable, 1000)
            return
        }
        removeCallbacks(mUpdateViewersCountRunnable)
        mUpdateViewersCountRunnable.run()
    }

    var mUpdateViewersCountRunnable: Runnable = Runnable {
        // The timestamp is taken first, so the throttle measures from the start of the update.
        mLastUpdateCountTs = System.currentTimeMillis()
        // Shows the size of the local viewer list, or 0 when the room or the list is null.
        findViewById<TextView>(R.id.watch_top_viewer_count_tv)!!.text =
                (myRoomDataSet?.viewersList?.size ?: 0).toString()
    }

    fun updateViewers() {
        Logger.logWarnTagged(TAG, "updateViewers size:" + myRoomDataSet?.viewersList?.size)
        // Same throttle pattern with a 3-second window. The immediate case also goes through post,
        // so the adapter update always runs later on the UI thread rather than inside this call.
        if (System.currentTimeMillis() - mLastUpdateTime < 3000) {
            removeCallbacks(mUpdateViewersRunnable)
            postDelayed(mUpdateViewersRunnable, 3000)
            return
        }
        removeCallbacks(mUpdateViewersRunnable)
        post(mUpdateViewersRunnable)
    }

    private val mUpdateViewersRunnable = Runnable {
        mLastUpdateTime = System.currentTimeMillis()
        // Replaces the adapter data with the current viewer list, which may be null.
        mAvatarAdapter?.setData(myRoomDataSet?.viewersList)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: FollowOrUnfollowEvent) {
        Logger.logWarnTagged(TAG, "onEventMainThread FollowOrUnfollowEvent $event")
        val room = myRoomDataSet
        if (room != null) {
            // The anchor uid is matched against event.timestamp. Kind 1 marks the anchor followed
            // and hides the button; kind 2 marks them unfollowed and shows it unless link-mic is
            // active.
            if (room.user?.uid == event.timestamp) {
                if (event.kind == 1) {
                    room.user.setIsFocused(true)
                    hideFollowBtn()
                } else if (event.kind == 2) {
                    room.user.setIsFocused(false)
                    if (!linkMicStatus) {
                        showFollowBtn()
                    }
                } else {
                    Logger.logErrorTagged(TAG, "type error")
                }
            }
        }
    }

    /**
     * Despite its name, this runs on a background thread (ThreadMode.BACKGROUND), so the local
     * relation read happens off the main thread and only the view changes are posted. Only events
     * with position 2 are handled.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onEventMainThread(event: EventPoster.ItemEvent) {
        Logger.logWarnTagged(TAG, "onEventMainThread LoginEvent " + event.position)
        val room = myRoomDataSet
        if (room != null && event.position == 2) {
            val isFollowed = RelationLocalDataSource.getRelation(room.uid) != null
            post {
                room.user.setIsFocused(isFollowed)
                if (isFollowed) {
                    hideFollowBtn()
                } else if (!linkMicStatus) {
                    showFollowBtn()
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventClass.MysteryExpireInfo?) {
        // A null event is ignored. Otherwise a UserActionEvent with code 5 and the current room is
        // posted, even if the room is null.
        if (event == null) {
            return
        }
        EventBus.getDefault().post(EventClass.UserActionEvent(
                5,
                myRoomDataSet,
                null))
    }

    /**
     * Hides the follow button and shows the fan-group button only if its detail has loaded.
     */
    private fun hideFollowBtn() {
        mNeedShowFollowBtn = false
        findViewById<View>(R.id.watch_top_info_follow)!!.visibility = View.GONE
        if (mNeedShowVfansBtn) {
            findViewById<View>(R.id.vfans_btn)!!.visibility = View.VISIBLE
        }
    }

    /**
     * Showing the follow button always hides the fan-group button, so these two helpers never
     * leave both visible.
     */
    private fun showFollowBtn() {
        mNeedShowFollowBtn = true
        findViewById<View>(R.id.watch_top_info_follow)!!.visibility = View.VISIBLE
        findViewById<View>(R.id.vfans_btn)!!.visibility = View.GONE
    }

    fun switchAnchor() {

        // Resetting the timestamp lets the viewer refresh below run without the 3-second delay.
        mLastUpdateTime = 0
        initViewUserData()
        updateAnchorNickName()
        updateViewers()

        val room = myRoomDataSet
        // Requires a room. The follow button is shown only when the anchor is not followed, no
        // link-mic is active and the anchor is not the signed-in user.
        if (!room!!.isFocused && !linkMicStatus && room.uid != AccountManager2.getInstance().uuidAsLong) {
            showFollowBtn()
        } else {
            hideFollowBtn()
        }
    }


    /**
     * POSTING runs synchronously on the poster's thread. Clearing the drawable makes the next
     * setBadgeViewDraw fall back to the noble, certification or level icons.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)// 在发送者线程处理
    fun onEvent(event: EventClass.UserActionEvent.SwitchAnchor) {
        mUserBadgeDrawabel = null
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventClass.VfansMemberUpdateEvent) {
        // Only for value 2, only inside WatchActivity, and only for this room's anchor: the
        // stage-0 guard is cleared and the report chain restarts one minute later.
        if (event.value == 2 && context is WatchActivity) {
            if (event.id == this.myRoomDataSet!!.uid) {
                mHasReport = false
                mWatchReportHandler.sendEmptyMessageDelayed(0, REPORT_DELAY_1_MIN.toLong())
            }
        }
    }

    /**
     * Fetches the user on an io thread and delivers the result on the main thread, then writes a
     * non-empty nickname back into the model and the label. A failure is only logged, and RxJava 2
     * does not allow a null from map, so a null user also ends in the error callback.
     */
    private fun syncNickName() {
        val data = myRoomDataSet ?: return

        Observable.just(data.uid)
                .map { uid -> AccountManager2.getInstance().refreshUserInfo(uid) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ user ->
                    if (user != null && !TextUtils.isEmpty(user.nickname)) {
                        myRoomDataSet?.setNickname(user.nickname)
                        ServiceLocator.getIntentUtils().setEllipsizeText(
                                findViewById<View>(R.id.name_tv)!! as TextView,
                                ServiceLocator.getDisplayInfo().dpToPx(75f),
                                user.nickname
                        )
                    }
                }, { t -> Logger.logErrorTagged(TAG, "syncNickName error:" + t) })
    }

    /**
     * Staged watch-time reports for the anchor. Stage 0 fires one minute after scheduling, stage 1
     * four minutes later (5 min in total), stage 2 five minutes after that (10 min) and stage 3
     * ten minutes after that (20 min), where the chain ends. Each message schedules the next.
     */
    inner class WatchReportHandler : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                // Stage 0 reports only while mHasReport is false; if it is already set, the
                // message is dropped and no later stages follow.
                0 -> if (!mHasReport) {
                    mHasReport = true
                    Logger.logDebugTagged(TAG, "report 1 min")
                    VfansInfoUtils.reportWatchTime(myRoomDataSet!!.uid, 0)
                    // 4 * 60 * 1000 = 240,000 ms.
                    sendEmptyMessageDelayed(1, (4 * 60 * 1000).toLong())
                }
                1 -> {
                    Logger.logDebugTagged(TAG, "report 5 min")
                    VfansInfoUtils.reportWatchTime(myRoomDataSet!!.uid, 1)
                    sendEmptyMessageDelayed(2, (5 * 60 * 1000).toLong())
                }
                2 -> {
                    Logger.logDebugTagged(TAG, "report 10 min")
                    VfansInfoUtils.reportWatchTime(myRoomDataSet!!.uid, 2)
                    sendEmptyMessageDelayed(3, (10 * 60 * 1000).toLong())
                }
                3 -> {
                    Logger.logDebugTagged(TAG, "report 20 min")
                    VfansInfoUtils.reportWatchTime(myRoomDataSet!!.uid, 3)
                }
            }
        }
    }

    /**
     * Created while the view is constructed, so the no-argument Handler binds to that thread's
     * Looper.
     */
    private val mWatchReportHandler = WatchReportHandler()

    /**
     * Drops the pushed badge drawable and cancels every pending watch-time report stage.
     */
    fun onUserInfoComplete() {
        mUserBadgeDrawabel = null
        mWatchReportHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Stops event delivery and pending reports once the view leaves the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBus.getDefault().unregister(this)
        mWatchReportHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Shows the guest's avatar and medal and marks link-mic active. The follow, fan-group and
     * badge views are hidden directly, without touching mNeedShowFollowBtn or mNeedShowVfansBtn,
     * so onLinkMicStopped can restore them.
     */
    fun onLinkMicStarted(mLinkUser: User) {
        linkMicStatus = true
        findViewById<View>(R.id.link_guest_area)!!.apply {
            visibility = View.VISIBLE
            setOnClickListener {
                EventBus.getDefault().post(EventClass.ProfileShow(mLinkUser.uid, mLinkUser.nickname, 0))
            }
        }
        // The guest's avatar field is passed in the timestamp slot of loadAvatarByUidTs.
        AvatarLoader.loadAvatarByUidTs(
                findViewById<View>(R.id.guest_iv)!! as BaseImageView,
                mLinkUser.uid,
                mLinkUser.avatar,
                true
        )

        findViewById<View>(R.id.guest_nobel_iv)!!.apply {
            // The medal view shows only when the guest has a medal and is hidden otherwise.
            if (!TextUtils.isEmpty(mLinkUser.norbleMedal)) {
                visibility = View.VISIBLE
                AvatarLoader.loadImage(
                        this as SimpleDraweeView,
                        AccountInfo.getInstance().getMedalUrl(mLinkUser.norbleMedal, "_2"),
                        false,
                        ScalingUtils.ScaleType.FIT_XY
                )
            } else {
                visibility = View.GONE
            }
        }


        findViewById<View>(R.id.watch_top_info_follow)!!.visibility = View.GONE

        findViewById<View>(R.id.vfans_btn)!!.visibility = View.GONE
        findViewById<View>(R.id.link_anchor_icon)!!.visibility = View.VISIBLE
        findViewById<View>(R.id.nobel_badge_iv)!!.visibility = View.GONE
        findViewById<View>(R.id.user_badge_iv)!!.visibility = View.GONE
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(vfansDetailLoadResult: EventClass.VfansDetailLoadResult) {
        // Ignored during link-mic, so no fan-group button or report is scheduled then.
        if (linkMicStatus) {
            return
        }
        Logger.logWarnTagged(TAG, "onEventMainThread VfansDetailLoadResult " + vfansDetailLoadResult)
        // A non-null detail for this anchor stores memType and marks the fan-group button wanted.
        // The button is shown only if follow is not showing. Inside WatchActivity, memType 4 or
        // below also schedules the first report. A null detail hides the button but leaves
        // mNeedShowVfansBtn unchanged.
        if (vfansDetailLoadResult.groupDetailModel != null) {
            val data = myRoomDataSet
            if (data != null) {
                if (vfansDetailLoadResult.id == data.uid) {
                    data.setMemType(vfansDetailLoadResult.groupDetailModel!!.memType)
                    mNeedShowVfansBtn = true
                    if (!mNeedShowFollowBtn) {
                        findViewById<View>(R.id.vfans_btn)!!.visibility = View.VISIBLE
                    }
                    if (context is WatchActivity
                            && vfansDetailLoadResult.groupDetailModel!!.memType <= 4) {
                        mWatchReportHandler.sendEmptyMessageDelayed(0, REPORT_DELAY_1_MIN.toLong())
                    }
                } else {
                    Logger.logDebugTagged(TAG, "otherId vfansLoad result")
                }
            }
        } else {
            findViewById<View>(R.id.vfans_btn)!!.visibility = View.GONE
        }
    }

    /**
     * Ends link-mic, restores the badges and the remembered buttons, then recomputes the follow
     * state. Requires a non-null room.
     */
    fun onLinkMicStopped() {
        linkMicStatus = false
        findViewById<View>(R.id.link_guest_area)!!.visibility = View.GONE
        findViewById<View>(R.id.link_anchor_icon)!!.visibility = View.GONE
        initViewUserData()
        if (mNeedShowFollowBtn) {
            findViewById<View>(R.id.watch_top_info_follow)!!.visibility = View.VISIBLE
        }
        if (mNeedShowVfansBtn) {
            findViewById<View>(R.id.vfans_btn)!!.visibility = View.VISIBLE
        }
        val room = myRoomDataSet!!
        // linkMicStatus was cleared above, so only the follow state and the self check decide; the
        // outcome can override the buttons restored just before.
        if (!room.isFocused && !linkMicStatus && room.uid != AccountManager2.getInstance().uuidAsLong) {
            showFollowBtn()
        } else {
            hideFollowBtn()
        }
    }

    /**
     * Public wrappers so code outside this class can call the private tracking, follow-button and
     * relation helpers.
     */
    fun forwardTrackAnchorIconClick() = trackAnchorIconClick()

    fun forwardTrackFollow() = trackFollow()

    fun forwardHideFollowBtn() = hideFollowBtn()

    fun forwardShowFollowBtn() = showFollowBtn()

    fun forwardGetAndInsertRelation(uid: Long) = getAndInsertRelation(uid)

    fun getAvatarAdapter(): UserAvatarAdapter? = mAvatarAdapter

    companion object {
        const val TAG = "CommonTopInfoView"
    }
}
