/*
 * Shows a top-of-screen strip for a live room with three parts: an hourly ticket-rank row, an H5
 * widget in a WebView, and a sliding announcement hint. Widget updates arrive as two list shapes.
 * Each picks an item at position 0 and either loads the URL of its first unit into a lazily built
 * WebView or tears that WebView down. The rank list decides whether the row is visible and wires
 * its tap to the listener and to a tracking event that uses the ids from setId. While attached to
 * a window the view listens on EventBus: a mode-7 barrage slides the hint in, then out, then hides
 * it.
 */
package com.evteria.live.video.view

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.common.log.Logger
import com.common.utils.AppConstants
import com.common.utils.ServiceLocator
import com.common.utils.storage.StorageHelper
import com.common.view.widget.NonLeakingWebView
import com.evteria.live.barrage.model.BarrageEntity
import com.evteria.live.base.BaseAppActivity
import com.evteria.live.common.smiley.SmileyManager
import com.evteria.live.eventbus.EventClass
import com.evteria.live.main.R
import com.evteria.live.proto.LiveCommon.NewWidgetItem
import com.evteria.live.proto.LiveMessage.NewWidgetMessageItem
import com.evteria.live.proto.LivePk.UserRankInfo
import com.evteria.live.statistics.event.params.TrackParams
import com.evteria.live.utils.AppVersionUtils
import com.evteria.live.view.webview.BaseWebView
import com.evteria.live.view.webview.UrlUtils
import com.evteria.live.view.webview.jsbridge.JsBridgeHandler
import com.xiaomi.businesslib.statistic.TrackController
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * onRankInfoClickListener receives the ticket-rank entry and the row view on each tap; when it is
 * null, a tap only records the tracking event.
 */
class RankTopInfoView(context: Context, val isAnchor: Boolean, val onRankInfoClickListener: OnRankInfoClickListener?) : RelativeLayout(context) {

    /**
     * Built on the first widget config that carries an H5 config, and set back to null by
     * cleanData, so the next config builds a fresh WebView.
     */
    var widgetView: NonLeakingWebView? = null

    /**
     * zid and roomId go into the click tracking event; before setId is called they are null, and
     * zid is then sent as the text "null".
     */
    private var zid: Long? = null
    private var roomId: String? = null
    /**
     * Both animations are rebuilt by initAnimator on every mode-7 barrage.
     */
    var notifyInAnimation: Animation? = null
    var notifyOutAnimation: Animation? = null

    init {
        inflate(context, R.layout.watch_top_info_rank, this)
    }

    fun updateRoomAttachment(list: List<NewWidgetItem>) {
        // When several items have position 0, the last one wins; when none does, the widget is
        // left as it is.
        list.lastOrNull { it.position == 0 }?.let {
            initAttachment(it)
        }
    }


    fun setId(zid: Long, roomId: String) {
        this.zid = zid
        this.roomId = roomId
    }


    /**
     * Unlike the other overload, this one uses the first item at position 0, and a delete flag
     * tears the WebView down instead of loading.
     */
    fun updateRoomAttachment(list: List<NewWidgetMessageItem?>, from: Int) {
        list.firstOrNull { it?.newWidgetItem?.position == 0 }?.let {
            if (it.isDelete) {
                cleanData()
            } else {
                initAttachment(it.newWidgetItem)
            }
        }
    }

    /**
     * 初始化配置
     */
    private fun initAttachment(item: NewWidgetItem) {
        // Only the first widget unit is used; an empty unit list or a missing H5 config leaves the
        // current WebView and page unchanged.
        if (item.widgetUint.isNullOrEmpty()) {
            return
        }
        item.widgetUint.getOrNull(0)?.let { newWidgetUint ->
            newWidgetUint.h5Config ?: return
            var h5Url = newWidgetUint.h5Config?.h5Url
            if (widgetView == null) {
                // The context is cast to Activity and to BaseAppActivity, so this view must be
                // built with such an activity or the cast throws.
                widgetView = NonLeakingWebView.create(context as Activity).apply {
                    setWebChromeClient(RankWebChromeClient())
                    setWebViewClient(JsBridgeHandler(RankWebViewListener(), context as BaseAppActivity))
                    setBackgroundColor(Color.TRANSPARENT)
                    val settings = this.settings
                    // Cookies are synced once, when the WebView is created, before its first URL
                    // load.
                    BaseWebView.syncCookies()

                    // The default user agent gets the app version, the lower-cased locale string
                    // and the package name appended, joined by hyphens.
                    val userAgent = "${settings.userAgentString} mizhiBo-a-${AppVersionUtils.getVersionName(context.applicationContext)}" + "-${ServiceLocator.getDataUtils().localeString.toLowerCase()}" + "-${context.packageName}"
                    Logger.logVerboseTagged("WatchTopInfoView", "userAgent=" + userAgent)

                    settings.setUserAgentString(userAgent)
                    settings.setJavaScriptEnabled(true)
                    //do not need cache
                    settings.setCacheMode(WebSettings.LOAD_NO_CACHE)
                    settings.setPluginState(WebSettings.PluginState.ON)
                    settings.setSupportZoom(true)
                    settings.setTextZoom(100)
                    settings.setBuiltInZoomControls(false)
                    settings.setUseWideViewPort(true)
                    settings.setLoadWithOverviewMode(true)
                    settings.setDomStorageEnabled(true)
                    settings.setGeolocationEnabled(true)
                    settings.setGeolocationDatabasePath(StorageHelper.internalPath)
                    // Pages loaded from file URLs may not read other files or other origins; the
                    // universal-access setter needs Jelly Bean or later, hence the check.
                    settings.setAllowFileAccessFromFileURLs(false)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        settings.setAllowUniversalAccessFromFileURLs(false)
                    }

                    // Remote WebView debugging is turned on only in debug builds on API 19 or
                    // later, where this call exists.
                    if (AppConstants.IS_DEBUG && Build.VERSION.SDK_INT >= 19) {
                        WebView.setWebContentsDebuggingEnabled(true)
                    }
                }
                // The WebView is added to the container only when it is created; later configs
                // just load a new URL into the same view, at a fixed height of 70 pixels.
                findViewById<FrameLayout>(R.id.fl_task)!!.addView(widgetView, RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 70))
            }
            // A URL that passes the validity check is loaded as given; any other URL is first
            // passed through getCheckedUrl.
            h5Url = if (UrlUtils.isValidUrl(h5Url)) h5Url else UrlUtils.getCheckedUrl(h5Url)
            widgetView?.loadUrl(h5Url!!)
            Logger.logVerboseTagged("WatchTopInfoView", "widget loadUrl=" + h5Url)
        }
    }


    /**
     * Only the first entry with rankType 1 is shown; a null or empty list, or no such entry, hides
     * the row.
     */
    fun startTicketSwitchRankAnim(list: List<UserRankInfo>?) {
        if (list.isNullOrEmpty()) {
            findViewById<LinearLayout>(R.id.watch_top_info_rank_ll)!!.visibility = View.GONE
            return
        }
        val ticketRankInfo = list.find { it.rankType == 1 }
        if (ticketRankInfo == null) {
            findViewById<LinearLayout>(R.id.watch_top_info_rank_ll)!!.visibility = View.GONE
            return
        }
        findViewById<LinearLayout>(R.id.watch_top_info_rank_ll)!!.apply {
            visibility = View.VISIBLE
            this.setOnClickListener {
                onRankInfoClickListener?.onClick(ticketRankInfo, this)
                trackHourListClick()
            }
        }
        // A rank of -1 is shown as "99+", and any other rank as its number, so rank 3 fills the
        // hour-rank string with "3".
        findViewById<TextView>(R.id.watch_top_info_rank_tv)!!.text = String.format(ServiceLocator.getApplication().getString(R.string.ticket_rank_hour, if (ticketRankInfo.rank != null && ticketRankInfo.rank == -1) "99+" else ticketRankInfo.rank.toString()))

    }

    /**
     * The event uses whatever roomId and zid were last given to setId.
     */
    private fun trackHourListClick() {
        val trackParams = TrackParams().putString("room_id", roomId).putString("anchor_id", zid.toString())
        TrackController.trackCustom("HourListClick", trackParams)
    }


    /**
     * Records the same event as a tap on the rank row, without calling the click listener.
     */
    fun triggerHourListClick() = trackHourListClick()

    /**
     * The WebView is hidden, its cache and history are cleared, and it is destroyed before the
     * field is nulled, so a later widget config creates a new one.
     */
    fun cleanData() {
        val webView = widgetView?.also {
            it.visibility = View.GONE
            it.clearCache(true)
            it.clearHistory()
            it.destroy()
            widgetView = null
        }
        removeView(webView)
    }

    /**
     * The registration check avoids EventBus's exception when the same subscriber registers twice,
     * since attach can happen more than once.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val eventBus = EventBus.getDefault()
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this)
        }
    }

    /**
     * Unregistering on detach stops barrage events from reaching a view that is no longer shown.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        val eventBus = EventBus.getDefault()
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this)
        }
    }

    /**
     * Runs on the main thread; only barrages with mode 7 are shown here, as the announcement hint.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: EventClass.GiftAttrMessage.FlyBarrage) {
        val barrageEntity = event.data as BarrageEntity
        if (null != barrageEntity && barrageEntity.mode == 7) {
            Logger.logWarnTagged("CommonTopInfoView", "onEventMainThread FlyBarrage")
            val tvNotifyContent = findViewById<TextView>(R.id.anchor_announcement_hint)!!
            tvNotifyContent.text = SmileyManager.getInstance().addSmileySpans(ServiceLocator.getApplication(), SpannableString(barrageEntity.content).apply {
                // Colors the first 5 characters, or the whole content when it is shorter.
                setSpan(ForegroundColorSpan(Color.parseColor("#FFD90F")), 0, minOf(5, length), Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            }, tvNotifyContent.textSize, true, true)
            tvNotifyContent.visibility = View.VISIBLE
            // The animations are rebuilt before each start, which replaces the empty listeners
            // left by stopTicketSwitchRankAnim.
            initAnimator()
            tvNotifyContent.startAnimation(notifyInAnimation)
        }
    }

    /**
     * The end of the in-animation starts the out-animation, and the end of the out-animation hides
     * the hint, so one start call runs the full in-then-out cycle.
     */
    private fun initAnimator() {
        notifyInAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_right_in_with_alpha)
        notifyOutAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_left_out)
        notifyInAnimation?.setAnimationListener(object : Animation.AnimationListener {

            override fun onAnimationStart(animation: Animation) {
                findViewById<TextView>(R.id.anchor_announcement_hint)!!.visibility = VISIBLE
            }

            override fun onAnimationEnd(animation: Animation) {
                findViewById<TextView>(R.id.anchor_announcement_hint)!!.startAnimation(notifyOutAnimation)
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })

        notifyOutAnimation?.setAnimationListener(object : Animation.AnimationListener {

            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                findViewById<TextView>(R.id.anchor_announcement_hint)!!.visibility = GONE
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
    }

    /**
     * After the cancel, the in-animation gets empty callbacks so its end no longer chains into the
     * out-animation; the hint ends INVISIBLE and keeps its space, while a full run ends GONE.
     */
    fun stopTicketSwitchRankAnim() {
        notifyInAnimation?.cancel()
        notifyOutAnimation?.cancel()
        notifyInAnimation?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {}
            override fun onAnimationRepeat(animation: Animation) {}
        })
        findViewById<TextView>(R.id.anchor_announcement_hint)!!.clearAnimation()
        findViewById<TextView>(R.id.anchor_announcement_hint)!!.visibility = INVISIBLE
    }

    fun resetData() {
    }

}
