/*
 * Shows floating tip popups for level gifts: an intro popup describing a gift's levels and a
 * short-lived upgrade popup announcing a reached level. The object observes a lifecycle and
 * registers with EventBus on ON_CREATE. Its event handlers update shared layout state (panelY,
 * pkViewHeight, pkTxtY, landScap) and gate flags (pkShow, clickPkg, animing). showIntroView and
 * showUpgradeView read that state to decide whether to show a popup and where to place it. regCtx
 * must supply a context first, because both show methods return early without one, and ON_DESTROY
 * releases views, timers, the context and the EventBus registration.
 */
package com.evteria.live.video.view.advanced.gift

import android.animation.ObjectAnimator
import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleObserver
import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.OnLifecycleEvent
import android.content.Context
import android.view.View
import com.common.utils.ServiceLocator
import com.evteria.live.dao.Gift
import com.evteria.live.eventbus.EventClass
import com.evteria.live.gift.play.GiftManager
import com.evteria.live.main.R
import com.evteria.live.view.FloatView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt

object TipsView : LifecycleObserver {
    /** The tips object itself, under the name Java callers use. */
    @JvmField
    val instance: TipsView = this

    private var context: Context? = null

    private var introView: IntroView? = null
    private var floatView: FloatView? = null

    @JvmField
    var currentGiftId: Int = 0

    private var upgradeView: UpgradeView? = null
    private var upgradeFloatView: FloatView? = null
    private var landScap: Boolean = false

    /**
     * panelY comes from the panel height in GiftMallViewVisibilityEvent, and pkTxtY is panelY
     * minus pkViewHeight, clamped at 0; e.g. panelY 800 and pkViewHeight 300 give 500, while
     * panelY 200 gives 0.
     */
    private var panelY: Int = 0
    private var pkViewHeight: Int = 0
    private var pkTxtY: Int = 0
    private var gap: Int = 0
    /**
     * A value of -1 means no gift has been recorded yet; selectGift records only while it is -1.
     */
    @Volatile private var position = -1
    @Volatile private var lastClickGiftId = -1
    @Volatile private var lastSelectedGift: Gift? = null
    private var firstGift: Gift? = null
    private var pkLinkActive: Boolean = false

    /**
     * True between a BigAnimStartEndEvent with first 1 and one with first 0; while true,
     * showIntroView shows nothing.
     */
    @Volatile private var clickPkg = false
    @Volatile private var waitForGuide: Boolean = false
    @Volatile private var giftMallViewShowing: Boolean = false
    @Volatile var pkShow: Boolean = false
        private set
    private var animing = false

    /**
     * compositeDisposable holds the upgrade popup timers; pkDisposable holds the task started on
     * an orientation event and is cleared before each new one, so at most one runs.
     */
    private val compositeDisposable = CompositeDisposable()
    private val pkDisposable = CompositeDisposable()

    fun getUpgradeView(): UpgradeView? {
        return upgradeView
    }

    fun setUpgradeView(upgradeView: UpgradeView?) {
        this.upgradeView = upgradeView
    }

    fun getPkViewHeight(): Int {
        return pkViewHeight
    }

    fun getPosition(): Int {
        return position
    }

    fun getLastClickGiftId(): Int {
        return lastClickGiftId
    }

    fun setLastSelectedGift(gift: Gift?) {
        lastSelectedGift = gift
    }

    fun setFirstGift(gift: Gift?) {
        firstGift = gift
    }

    fun getFirstGift(): Gift? {
        return firstGift
    }

    fun getClickPkg(): Boolean {
        return clickPkg
    }

    fun setWaitForGuide(waitForGuide: Boolean) {
        this.waitForGuide = waitForGuide
    }

    fun getWaitForGuide(): Boolean {
        return waitForGuide
    }

    fun setGiftMallViewShowing(giftMallViewShowing: Boolean) {
        this.giftMallViewShowing = giftMallViewShowing
    }

    fun getGiftMallViewShowing(): Boolean {
        return giftMallViewShowing
    }

    fun setAniming(animing: Boolean) {
        this.animing = animing
    }

    fun getAniming(): Boolean {
        return animing
    }

    fun regCtx(context: Context?) {
        this.context = context
        // The gap is the dimension rounded to whole pixels, or 0 when the context is null.
        this.gap = context?.resources?.getDimension(R.dimen.view_dimen_18)?.roundToInt() ?: 0
    }

    /**
     * First call wins: once position is not -1, later calls change nothing. lastSelectedGift is
     * stored only while waitForGuide is set.
     */
    @Synchronized fun selectGift(position: Int, lastClickGiftId: Int, gift: Gift) {
        if (this.position != -1) {
            return
        }
        this.position = position
        this.lastClickGiftId = lastClickGiftId
        if (waitForGuide) {
            this.lastSelectedGift = gift
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate(lifecycleOwner: LifecycleOwner?) {
        // The isRegistered check keeps a repeated ON_CREATE from registering twice, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy(lifecycleOwner: LifecycleOwner) {
        compositeDisposable.clear()
        upgradeFloatView?.dismiss()
        upgradeFloatView = null
        upgradeView = null
        context = null
        lifecycleOwner.lifecycle.removeObserver(this)
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        // Passing true also clears firstGift, so no later relayout can rebuild the intro for a
        // stale gift.
        removeAll(true)
        clickPkg = false
        animing = false
        introView = null
        floatView = null
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventClass.GiftMallViewVisibilityEvent) {
        pkShow = event.visible
        panelY = event.height
        // pkTxtY is recomputed only once a PK view height is known; until then the earlier value
        // stays.
        if (pkViewHeight > 0) {
            pkTxtY = panelY - pkViewHeight
            if (pkTxtY <= 0) {
                pkTxtY = 0
            }
        }
        updateLayout()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventClass.LinkPKViewEvent) {
        landScap = event.flag
        if (event.flag) {
            pkViewHeight = event.value
            if (panelY > 0) {
                pkTxtY = panelY - pkViewHeight
                if (pkTxtY <= 0) {
                    pkTxtY = 0
                }
            }
        } else {
            pkViewHeight = 0
        }
        updateLayout()
    }

    private fun updateLayout() {
        // With pkTxtY at 0 there is no overlap to correct, so the popups stay where they are.
        if (pkTxtY <= 0) {
            return
        }
        if (landScap) {
            moveUp(introView)
            moveUp(upgradeView)
        } else {
            moveDown(introView)
            moveDown(upgradeView)
        }
    }

    /**
     * When the view's bottom edge on screen lies below pkViewHeight, the popups are rebuilt for
     * firstGift so their position is recomputed; e.g. top 250 plus height 100 gives 350, which is
     * beyond 300, so the intro is rebuilt.
     */
    private fun moveUp(view: View?) {
        if (view != null) {
            val h = view.height
            val location = IntArray(2)
            view.getLocationOnScreen(location)
            if (location[1] + h > pkViewHeight) {
                removeAll()
                showIntroView(firstGift)
            }
        }
    }

    /**
     * A rebuild happens when the bottom edge is above panelY minus gap; e.g. panelY 800 and gap 18
     * give 782, so a bottom edge at 700 triggers it.
     */
    private fun moveDown(view: View?) {
        if (view != null) {
            val h = view.height
            val location = IntArray(2)
            view.getLocationOnScreen(location)
            if (location[1] + h < panelY - gap) {
                removeAll()
                showIntroView(firstGift)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: EventClass.OrientEvent) {
        removeAll()
        pkLinkActive = event.flag
        // TipsPollSubscriber runs on the io scheduler, and TipsDismissConsumer receives its
        // results on the main thread.
        val disposable = Observable.create(TipsPollSubscriber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(TipsDismissConsumer)
        pkDisposable.clear()
        pkDisposable.add(disposable)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: EventClass.ObtainSelectedGiftResponseEvent) {
        // Intro popups appear only while the gift panel is reported visible.
        if (!pkShow!!) {
            return
        }
        showIntroView(event.model as Gift?)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: EventClass.LevelGiftUpdateEvent) {
        removeAll()
        if (event.flag) {
            showUpgradeView(event.gift as Gift)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: EventClass.BigAnimStartEndEvent) {
        // Any value other than 0 or 1 leaves clickPkg unchanged.
        when (event.first) {
            0 -> {
                clickPkg = false
            }
            1 -> {
                removeAll()
                clickPkg = true
            }
        }
    }

    private fun showUpgradeView(gift: Gift) {
        val context = context ?: return

        val floatController = FloatView(context)
        upgradeFloatView = floatController

        val upgradeView = UpgradeView(context)
        this.upgradeView = upgradeView

        val giftInfo = GiftManager.getAccumulativeCntItem(gift.giftId!!)
        val levelItems = gift.levelItems
        // The level defaults to 1 when no accumulative count item exists. levelItems is indexed at
        // level minus 1 only if the list is long enough; e.g. level 3 with 2 items gives a null
        // item.
        val giftLevel = if (giftInfo != null) giftInfo.level else 1
        val giftLevelItem = if (levelItems.size >= giftLevel!!) levelItems[giftLevel - 1] else null
        val model = UpgradeContent(giftLevel, giftLevelItem)
        upgradeView.inflate(model)

        val upgradeViewWidth = upgradeView.resources.getDimension(R.dimen.view_dimen_617).roundToInt()
        val upgradeViewHeight = upgradeView.resources.getDimension(R.dimen.view_dimen_150).roundToInt()

        // When pkLinkActive is set, the width is the screen height plus the status bar; otherwise
        // it is the screen's shorter side.
        val playSurfaceWidth = if (!pkLinkActive) {
            ServiceLocator.getDisplayInfo().screenMinSide
        } else {
            ServiceLocator.getDisplayInfo().screenHeight + ServiceLocator.getDisplayInfo().statusBarHeight
        }
        // The popup's right edge sits flush with that width.
        val introX = playSurfaceWidth - upgradeViewWidth
        // The trailing if applies only to the last term. Portrait example: 800 - 18 - 150 = 632.
        // Landscape with pkTxtY 500: 800 - 0 - 150 - 500 = 150.
        val introY = panelY - (if (landScap) 0 else gap) - upgradeViewHeight - if (landScap) pkTxtY else 0
        floatController.show(upgradeView, introX, introY, R.style.floatNotificationAnimation1)
        // HideUpgradeFunction runs on the main thread after 3500 ms. The extra 300 ms delay runs
        // on RxJava's computation scheduler, so the second observeOn brings UpgradeDismissConsumer
        // back to the main thread.
        val disposable = Observable.timer(3500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .map(HideUpgradeFunction)
                .delay(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(UpgradeDismissConsumer(gift, floatController))
        compositeDisposable.add(disposable)
    }

    fun showIntroView(element: Gift?) {
        // The animing check returns before any dismissal, so an existing intro stays on screen
        // during the animation.
        if (animing) {
            return
        }
        // Falls back to lastSelectedGift, and does nothing if both that and the argument are null.
        val gift = if (element != null) element else lastSelectedGift ?: return
        val context = context ?: return
        // The previous intro is dismissed before the remaining checks, so a blocked call still
        // clears it.
        floatView?.dismiss()
        if (clickPkg) {
            return
        }
        if (!GiftManager.isLevelGift(gift)) {
            return
        }
        if (!pkShow!!) {
            return
        }
        currentGiftId = gift.giftId!!
        val floatController = FloatView(context)
        floatView = floatController
        val introView = IntroView(context)
        this.introView = introView
        val giftInfo = GiftManager.getAccumulativeCntItem(gift.giftId!!)
        val levelItemList = gift.levelItems
        val introContent = LevelIntroContent(giftInfo, levelItemList, gift)
        introView.inflate(introContent)
        // The popup width follows the number of level items: one size for 2, another for 3, and a
        // third for any other count.
        val playSurfaceWidth = when (levelItemList.size) {
            2 -> introView.resources.getDimension(R.dimen.view_dimen_535).roundToInt()
            3 -> introView.resources.getDimension(R.dimen.view_dimen_635).roundToInt()
            else -> introView.resources.getDimension(R.dimen.view_dimen_664).roundToInt()
        }
        val introHeight = introView.resources.getDimension(R.dimen.view_dimen_135).roundToInt()
        val width = if (!pkLinkActive) {
            ServiceLocator.getDisplayInfo().screenMinSide
        } else {
            ServiceLocator.getDisplayInfo().screenHeight + ServiceLocator.getDisplayInfo().statusBarHeight
        }
        // introX leaves a gap-wide margin from the right edge.
        val introX = width - playSurfaceWidth - gap
        val introY = panelY - (if (landScap) 0 else gap) - introHeight - if (landScap) pkTxtY else 0
        floatController.show(introView, introX, introY)
        // The new intro fades in from transparent over 300 ms.
        val alphaAnim = ObjectAnimator.ofFloat(introView, "alpha", 0f, 1f)
        alphaAnim.duration = 300
        alphaAnim.startDelay = 0
        alphaAnim.start()
    }

    /**
     * Only the intro popup is dismissed here; the upgrade popup is left to its own timer.
     * currentGiftId returns to 0.
     */
    fun removeAll(clearLastSelGift: Boolean = false) {
        val floatController = floatView
        floatController?.dismiss()
        currentGiftId = 0
        if (clearLastSelGift) {
            firstGift = null
        }
    }
}
