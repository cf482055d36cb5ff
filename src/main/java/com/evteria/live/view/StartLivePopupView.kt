/*
 * Shows a panel with four action entries (live, video, radio, feed) and plays animated enter and
 * exit transitions for it. At construction the layout is inflated, the views are collected into
 * parallel lists by index, and both animator sets are built once from those lists. enter() and
 * exit() only start those prebuilt sets, and each refuses to start while either set is running.
 * Clicks on an action are gated by shouldInterceptClickEvent, which checks the user's phone-bind
 * state and the dynamic load state. Per-action listeners are kept in a map, and the companion
 * exposes both to callers outside the class.
 */
package com.evteria.live.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.support.v4.app.FragmentActivity
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.common.log.Logger
import com.common.utils.ServiceLocator
import com.mi.live.data.account.MyUserInfoManager
import com.evteria.live.dialog.BindPhoneNumberDialog
import com.evteria.live.init.DynamicLoadManager
import com.evteria.live.main.R
import com.evteria.live.presenter.LiveInitPresenter

class StartLivePopupView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    // bg
    private val bgHeight = ServiceLocator.getDisplayInfo().dpToPx(190f).toFloat()
    // icon
    val iconBgHeight = ServiceLocator.getDisplayInfo().dpToPx(72f).toFloat()
    // animator set
    private val enterAnimatorSet = AnimatorSet()
	/**
	 * Filled once in prepareAnimator and restarted by every exit(). The filters in the gen*
	 * methods run during that build, so later visibility changes such as checkRadio do not change
	 * which animators the sets hold.
	 */
	private val exitAnimatorSet = AnimatorSet()
    // animation time
    private val animDuration = 250L
    /**
     * Public read-only alias of animDuration (250 ms), the same value the companion's
     * getAnimDuration returns.
     */
    val ANIM_DURATION get() = animDuration
    private val animDelay = 50L
    /**
     * Stagger step: the animator at index i of a staggered list waits animDelay + animInterval *
     * i, so i = 3 gives 50 + 135 = 185 ms.
     */
    private val animInterval = 45L
    // radio
    private val radioIndex = 2
    // id lists
    private val bgIdList = listOf(
            R.id.bg_live_iv,
            R.id.bg_video_iv,
            R.id.bg_radio_iv,
            R.id.bg_feed_iv
    )
    /**
     * The bg, icon, name and container lists are parallel by index: 0 live, 1 video, 2 radio, 3
     * feed, matching actionTagList and radioIndex.
     */
    private val iconIdList = listOf(
            R.id.live_iv,
            R.id.video_iv,
            R.id.radio_iv,
            R.id.feed_iv
    )
    private val nameIdList = listOf(
            R.id.live_tv,
            R.id.video_tv,
            R.id.radio_tv,
            R.id.feed_tv
    )
    /**
     * This list holds only three margins, so radioIndex 2 addresses margin_3 here.
     */
    private val marginIdList = listOf(
            R.id.margin_1,
            R.id.margin_2,
            R.id.margin_3
    )
    private val containerIdList = listOf(
            R.id.live_container,
            R.id.video_container,
            R.id.radio_container,
            R.id.feed_container
    )
    /**
     * Each icon gets one of these strings as its tag, and the same strings are the listenerMap
     * keys and the values of the ACTION_ constants.
     */
    private val actionTagList = listOf(
            "live",
            "video",
            "radio",
            "feed"
    )
    // listener map
    private val listenerMap = HashMap<String, View.OnClickListener>()
    // views
    private val bgIv: ImageView
    private val closeIv: ImageView
    private val bgIvList: List<ImageView>
    private val iconIvList: List<ImageView>
    private val nameTvList: List<TextView>
    private val containerList: List<RelativeLayout>
    private val marginList: List<View>

    // System Callbacks/Overridden Methods
    // ---------------------------------------------------------------------------------------------
    init {
        // Inflates the layout with this view as parent, so each findViewById below searches that
        // layout. Every lookup uses !!, so a missing id throws during construction.
        View.inflate(context, R.layout.start_live_layout, this)
        // bg
        bgIv = findViewById(R.id.bg_iv)!!
        closeIv = findViewById(R.id.close_iv)!!
        // bg
        bgIvList = bgIdList.asSequence().map { id -> findViewById<ImageView>(id)!! }.toList()
        // the sequence below has no terminal operation, so its mapping never runs
        bgIvList.asSequence().map(ImageViewHider)
        // icon
        iconIvList = iconIdList.asSequence().map { id -> findViewById<ImageView>(id)!! }.toList()
        // name
        nameTvList = nameIdList.asSequence().map { id -> findViewById<TextView>(id)!! }.toList()
        // container
        containerList = containerIdList.asSequence().map { id -> findViewById<RelativeLayout>(id)!! }.toList()
        // margin
        marginList = marginIdList.asSequence().map { id -> findViewById<View>(id)!! }.toList()

        // Must run after all view lists are filled, because each gen* method reads them while
        // building the sets.
        prepareAnimator()

        // Gives icon i the tag actionTagList[i], which ties it to its listenerMap key.
        iconIvList.forEachIndexed{ index, v -> v.setTag(actionTagList[index])}

        // Each icon gets its own ImageTouchListener, built with that icon and this view.
        iconIvList.asSequence().forEach { iv ->
            iv.setOnTouchListener(ImageTouchListener(iv, this))
        }

        // close
        closeIv.setOnClickListener { exit() }
        // 遮罩
        setOnClickListener { exit() }

        // Starts the exit set at construction. isAnimating() is false at this point because
        // neither set has run yet.
        exit()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        Logger.logWarnTagged("StartLivePopupView", "onAttachedToWindow")
    }


    // Private Methods
    // ---------------------------------------------------------------------------------------------
    /*拦截部分 app 的点击事件*/
    private fun shouldInterceptClickEvent(action: String): Boolean{
        // Phone-binding checks apply only to video and feed. Live and radio skip straight to the
        // load check below.
        when(action){
            "live"->{}
            "video", "feed" -> {
                val userManager = MyUserInfoManager.getInstance()
                val user = userManager.user
                val phoneInfo = user.phoneInfo
                // When isBind is 0, BindPhoneNumberDialog opens and the click is intercepted. This
                // requires the context to be a FragmentActivity, because it is cast to one to get
                // its fragment manager.
                if(phoneInfo != null && phoneInfo.hasIsBind()){
                    val isBind = phoneInfo.isBind
                    if (isBind != null && isBind == 0) {
                        if (context != null) {
                            BindPhoneNumberDialog.show(
                                    (context as FragmentActivity).supportFragmentManager)
                            return true
                        }
                    }
                }

                // When isBind is 2, the real-name block toast is shown and the click is
                // intercepted. Any other value, or a phoneInfo without the field, goes on to the
                // load check.
                if(phoneInfo != null && phoneInfo.hasIsBind()){
                    val isBind = phoneInfo.isBind
                    if (isBind != null && isBind == 2) {
                        ServiceLocator.getToastUtil().showToast(R.string.real_name_block_phone)
                        return true
                    }
                }
            }
            "radio"-> {}
        }

        // Second gate for all four actions: while DynamicLoadManager reports no successful load, a
        // toast is shown and true is returned. Actions not in the list are never intercepted.
        return when(action){
            "live", "video", "radio", "feed" -> {
                val loader = DynamicLoadManager.getInstance()
                if(!loader.isLoadSuccess){
                    Logger.logVerboseTagged("StartLivePopupView", "onClick feed when so is not prepared")
                    ServiceLocator.getToastUtil().showToast(ServiceLocator.getApplication().getString(R.string.so_is_not_prepared_feed))
                    true
                }else{
                    false
                }
            }
            else -> false
        }
    }

    /**
     * Each playTogether call adds a group that has no ordering against the other groups. When a
     * set starts, all its animators therefore start together and differ only by their own
     * startDelay.
     */
    private fun prepareAnimator(){
        enterAnimatorSet.run {
            playTogether(genBgEnterAnimator())
            playTogether(genBgStaggerEnterAnim())
            playTogether(genIconEnterAnimators())
            playTogether(genNameEnterAnim())
            playTogether(genCloseEnterAnim())
            addListener(EnterAnimatorEndListener(this@StartLivePopupView))
        }

        exitAnimatorSet.run {
            playTogether(genBgExitAnimator())
            playTogether(genBgStaggerExitAnim())
            playTogether(genIconExitAnimators())
            playTogether(genNameExitAnim())
            playTogether(genCloseExitAnim())
            addListener(ExitAnimatorEndListener(this@StartLivePopupView))
        }
    }


    // animation
    // ---------------------------------------------------------------------------------------------
    //bg矩形
    private fun genBgEnterAnimator(): Animator {
        // Moves the background from bgHeight (190 dp in pixels) below its place up to 0, linearly
        // over 250 ms.
        return ObjectAnimator
                .ofFloat(bgIv, "translationY", bgHeight, 0f)
                .setDuration(animDuration)
                .apply { interpolator = LinearInterpolator() }
    }
    /**
     * startDelay is animDelay - 50, which is 0 ms, so the background starts moving down at once.
     */
    private fun genBgExitAnimator(): Animator {
        return ObjectAnimator
                .ofFloat(bgIv, "translationY", 0f, bgHeight)
                .setDuration(animDuration)
                .apply {
                    interpolator = LinearInterpolator()
                    startDelay = animDelay - 50
                }
    }
    // bg矩形中间按钮
    private fun genBgStaggerEnterAnim(): List<Animator>{
        // The translate and fade lists are delayed separately, so the k-th translate and the k-th
        // fade share a delay. For example, the second animator of each list waits 50 + 45 = 95 ms.
        val enterAnimList = bgIvList.asSequence()
                .filter(ImageParentVisibleFilter)
                .map(ImageTranslateYOvershootAnimator(this@StartLivePopupView))
                .toMutableList()

        val fadeAnimList = bgIvList.asSequence()
                .filter(VisibleParentChecker)
                .map(FadeInAnimatorFactory(this@StartLivePopupView))
                .toList()

        enterAnimList.forEachIndexed { index, animator ->
            animator.startDelay = animDelay + animInterval * index
        }

        fadeAnimList.forEachIndexed { index, animator ->
            animator.startDelay = animDelay + animInterval * index
        }

        enterAnimList.addAll(fadeAnimList)

        return enterAnimList
    }

    private fun genBgStaggerExitAnim(): List<Animator>{
        val animList = bgIvList.asSequence()
                .filter(ImageParentVisibleFilter2)
                .map(ImageTranslateYOvershootAnimator2(this@StartLivePopupView))
                .toMutableList()
        // The fade-out is mapped over every bg view with no filter. Unlike the translate list it
        // is not filtered, and no animator in the exit set gets a stagger delay.
        val fadeAnimList = bgIvList.asSequence().map(ImageAlphaOutAnimator(this@StartLivePopupView)).toList()
        animList.addAll(fadeAnimList)

        return animList
    }
    // icon
    private fun genIconEnterAnimators(): List<Animator>{

        // Three lists, each staggered from index 0 of its own filtered list, then concatenated
        // into a single returned list.
        val enterXAnimList = iconIvList.asSequence()
                .filter(ImageParentVisibleFilter4)
                .map(ImageTranslateXOvershootAnimator(this@StartLivePopupView))
                .toMutableList()
        val enterYAnimList = iconIvList.asSequence()
                .filter(ImageParentVisibleFilter5)
                .map(ImageTranslateYOvershootAnimator3(this@StartLivePopupView))
                .toList()
        val fadeAnimList = iconIvList.asSequence()
                .filter(ImageParentVisibleFilter3)
                .map(ImageAlphaInAnimator(this@StartLivePopupView))
                .toList()

        enterXAnimList.forEachIndexed { index, animator ->
            animator.startDelay = animDelay + animInterval * index
        }
        enterYAnimList.forEachIndexed { index, animator ->
            animator.startDelay = animDelay + animInterval * index
        }
        fadeAnimList.forEachIndexed { index, animator ->
            animator.startDelay = animDelay + animInterval * index
        }

        enterXAnimList.addAll(enterYAnimList)
        enterXAnimList.addAll(fadeAnimList)
        return enterXAnimList
    }

    private fun genIconExitAnimators(): List<Animator>{
        val animList = iconIvList.asSequence()
                .filter(ImageParentVisibleFilter6)
                .map(ImageTranslateYOvershootAnimator4(this@StartLivePopupView))
                .toMutableList()
        val fadeAnimList = iconIvList.asSequence().map(ImageAlphaOutAnimator2(this@StartLivePopupView)).toList()
        animList.addAll(fadeAnimList)
        return animList
    }
    // name
    private fun genNameEnterAnim(): List<Animator>{
        val enterAnimList = nameTvList.asSequence()
                .filter(TextVisibleFilter2)
                .map(TipSlideInAnimation(this@StartLivePopupView))
                .toMutableList()

        val fadeAnimList = nameTvList.asSequence()
                .filter(TextVisibleFilter)
                .map(TextAlphaInAnimator(this@StartLivePopupView))
                .toList()

        // The lists are merged before delays are set, so the fade animators continue the index
        // count. With n slide animators the first fade waits 50 + 45 * n, so n = 4 gives 230 ms.
        enterAnimList.addAll(fadeAnimList)

        // 名字全是延迟出现
        enterAnimList
                .forEachIndexed{ index, animator ->
                    animator.startDelay = animDelay + animInterval * index
                }

        return enterAnimList
    }
    /**
     * For the names on exit, the slide list is filtered and the fade list is not, and neither gets
     * a delay.
     */
    private fun genNameExitAnim(): List<Animator>{
        val animList = nameTvList.asSequence()
                .filter(VisibilityPredicate)
                .map(TipSlideOutAnimation(this@StartLivePopupView))
                .toMutableList()
        val fadeAnimList = nameTvList.asSequence().map(AlphaFadeAnimation(this@StartLivePopupView)).toList()
        animList.addAll(fadeAnimList)
        return animList
    }
    // close
    private fun genCloseEnterAnim(): List<Animator> {
        // The close icon turns from 0 to -90 degrees while its alpha rises from 0.5 to 1.
        // genCloseExitAnim plays the exact reverse.
        val rotateAnimator = ObjectAnimator.ofFloat(closeIv, "rotation", 0f, -90f)
                .setDuration(animDuration)
                .apply {
                    interpolator = LinearInterpolator()
                }
        val alphaAnimator = ObjectAnimator.ofFloat(closeIv, "alpha", 0.5f, 1f)
                .setDuration(animDuration)
                .apply {
                    interpolator = LinearInterpolator()
                }

        return listOf(rotateAnimator, alphaAnimator)
    }
    private fun genCloseExitAnim(): List<Animator> {
        val rotateAnimator = ObjectAnimator.ofFloat(closeIv, "rotation", -90f, 0f)
                .setDuration(animDuration)
                .apply {
                    interpolator = LinearInterpolator()
                }
        val alphaAnimator = ObjectAnimator.ofFloat(closeIv, "alpha", 1f, 0.5f)
                .setDuration(animDuration)
                .apply {
                    interpolator = LinearInterpolator()
                }

        return listOf(rotateAnimator, alphaAnimator)
    }

    // 有播放权才显示电台，否则为系统隐藏，不展示
    private fun checkRadio() {
        // LiveInitPresenter.ableRadioLive decides whether radio's name, container and margin_3 are
        // shown. When radio is hidden, the first two margins are set to 31.67 and 43.67 dp instead
        // of 7 and 17.33 dp.
        if (LiveInitPresenter.ableRadioLive) {
            nameTvList[radioIndex].visibility = View.VISIBLE
            containerList[radioIndex].visibility = View.VISIBLE
            marginList[radioIndex].visibility = View.VISIBLE

            marginList[0].layoutParams.width = ServiceLocator.getDisplayInfo().dpToPx(7f)
            marginList[1].layoutParams.width = ServiceLocator.getDisplayInfo().dpToPx(17.33f)
        } else {
            nameTvList[radioIndex].visibility = View.GONE
            containerList[radioIndex].visibility = View.GONE
            marginList[radioIndex].visibility = View.GONE

            marginList[0].layoutParams.width = ServiceLocator.getDisplayInfo().dpToPx(31.67f)
            marginList[1].layoutParams.width = ServiceLocator.getDisplayInfo().dpToPx(43.67f)
        }
    }

    private fun isAnimating(): Boolean {
        // `or` evaluates both isRunning calls. Because enter() and exit() both return early when
        // this is true, a call made during a transition is dropped, not queued.
        return enterAnimatorSet.isRunning or exitAnimatorSet.isRunning
    }

    // Public Methods
    // ---------------------------------------------------------------------------------------------
    fun enter() {
        if (isAnimating()) {
            Logger.logWarnTagged("StartLivePopupView", "stop enter because is animating")

            return
        }

        // progress_view is looked up on every enter and may be absent, in which case the ?. calls
        // do nothing. It is shown only while the dynamic load has not succeeded.
        val progressView = findViewById<EngineSoDownloadProgressView>(R.id.progress_view)
        val loader = DynamicLoadManager.getInstance()
        if(!loader.isLoadSuccess){
            progressView?.visibility = View.VISIBLE
        }else{
            progressView?.visibility = View.GONE
        }

        // Runs before start(), so radio visibility and margin widths are already set when the
        // panel animates in.
        checkRadio()

        enterAnimatorSet.start()

        // The background drawable is applied after start() has been called.
        bgIv.setBackgroundResource(R.drawable.start_live_bg)
    }

    fun exit() {
        if (isAnimating()) {
            Logger.logWarnTagged("StartLivePopupView", "stop exit because is animating")
            return
        }

        exitAnimatorSet.start()
    }

    fun registerActionListener(action: String, listener: View.OnClickListener) {
        // A second registration for the same action replaces the earlier listener.
        listenerMap[action] = listener
    }

    /**
     * Static accessors let callers outside the class, including Java code, read private members,
     * run shouldInterceptClickEvent and look up listeners. getActionListener returns null for an
     * action that was never registered.
     */
    companion object {
        const val TAG = "StartLivePopupView"
        const val ACTION_LIVE = "live"
        const val ACTION_VIDEO = "video"
        const val ACTION_RADIO = "radio"
        const val ACTION_FEED = "feed"

        @JvmStatic
        fun getAnimDuration(view: StartLivePopupView) = view.animDuration

        @JvmStatic
        fun getIconBgHeight(view: StartLivePopupView) = view.iconBgHeight

        @JvmStatic
        fun getBgIv(view: StartLivePopupView) = view.bgIv

        @JvmStatic
        fun shouldInterceptClickEvent(view: StartLivePopupView, action: String) = view.shouldInterceptClickEvent(action)

        @JvmStatic
        fun getActionListener(view: StartLivePopupView, action: String) = view.listenerMap[action]
    }
}
