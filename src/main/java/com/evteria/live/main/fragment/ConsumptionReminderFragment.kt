/*
 * Runs a page of stacked ConsumptionReminderTitleView layers plus an optional intro dialog: a base
 * layer, a function-tips layer and an amount-choice layer, each looked up by id from the root view
 * whenever it is used. The view model feeds the page through LiveData observers that onViewCreated
 * registers before it calls launchInit. Layers appear through showAnimated and leave through
 * animateHide. Showing either the choice layer or the tips layer first hides the other one without
 * animation. The back key closes only the topmost visible layer, checking tips, then choice, then
 * base, and closing the base layer finishes the activity.
 */
package com.evteria.live.main.fragment

import android.animation.AnimatorSet
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.common.base.BaseActivity
import com.common.utils.rx.RxUtils
import com.evteria.live.adapter.SyLinearLayoutManager
import com.evteria.live.fragment.BaseEventBusFragment
import com.evteria.live.main.R
import com.evteria.live.utils.FragmentUtils
import com.evteria.live.view.SwitchButton
import java.util.concurrent.TimeUnit

/**
 * Receives back and tips taps from the base and function-tips title views, which get this fragment
 * as their listener in onViewCreated.
 */
class ConsumptionReminderFragment : BaseEventBusFragment(),
    ConsumptionReminderTitleView.TitleBarEventListener {

    /**
     * Null until the first showChoiceView builds it from the amount options, and reused on later
     * openings; while it is null, handleBackPress finds no selection to report.
     */
    internal var adapter: ChoiceAdapter? = null
    /**
     * Built on first access through ViewModelProviders scoped to this fragment, so every use in
     * this class shares one instance.
     */
    internal val viewModel: CRViewModel by lazy {
        ViewModelProviders.of(this).get(CRViewModel::class.java)
    }
    /**
     * Set in parseArguments; onViewCreated uses it to choose between playing the intro dialog and
     * showing the base layer, and animateDismissDialogTips clears it.
     */
    private var showDialog: Boolean = false
    /**
     * Time of the last back press that was handled, which handleBackPress uses for its 500 ms
     * window.
     */
    private var lastClickTime = 0L

    /**
     * Whether the base fragment's default handling applies; this page closes its own layers on the
     * back key and on taps outside them.
     */
    var enableDefaultBehavior = true

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        enableDefaultBehavior = false
        return inflater.inflate(R.layout.fragment_gift_consumption_reminder, container, false)
    }

    override fun parseArguments(bundle: Bundle?) {
        // A missing bundle and a missing key both give false, so the page opens straight on the
        // base layer.
        showDialog = bundle?.getBoolean(extraShowDialogKey, false) ?: false
    }

    override fun initData() {}

    override fun onLoadMore() {}

    override fun canLoadMore(): Boolean = false

    /**
     * The fragment's root view; throws when called before onCreateView or after onDestroyView.
     */
    fun requireView(): View {
        return view ?: throw IllegalStateException("Fragment $this did not return a View from onCreateView() or this was called before onCreateView().")
    }

    /**
     * Always returns true, even when the press is dropped or no layer is visible, so the host
     * never handles the back key for this page.
     */
    override fun onBackPressed(): Boolean {
        handleBackPress()
        return true
    }

    internal fun handleBackPress() {
        //当前界面所有可以点击的事件都进行防抖
        val current = System.currentTimeMillis()
        // Example: a press at 1000 ms after one accepted at 600 ms is dropped (gap 400 ≤ 500); a
        // press at 1200 ms passes and becomes the new reference.
        if (current - lastClickTime <= 500) {
            return
        }
        lastClickTime = current

        // The branches are exclusive, so one press closes at most one layer: tips first, then
        // choice, then base.
        if ((view?.findViewById<ConsumptionReminderTitleView>(R.id.v_function_tips))?.visibility
            == View.VISIBLE
        ) {
            view?.findViewById<ConsumptionReminderTitleView>(R.id.v_function_tips)
                ?.animateHide()
        } else if ((view?.findViewById<ConsumptionReminderTitleView>(R.id.v_choice))?.visibility
            == View.VISIBLE
        ) {
            hideChoiceView()
            // A null result (no adapter yet) or -1 (nothing picked) skips the report.
            val position = adapter?.getSelectedPosition()
            //用户取消选择金额，直接上报取消
            if (position != null && position != -1) {
                ConsumptionReminderStats.reportChoice(position, false)
            }
        } else if ((view?.findViewById<ConsumptionReminderTitleView>(R.id.v_base))?.visibility
            == View.VISIBLE
        ) {
            // The activity finishes only from the hide callback, so the base layer slides out
            // before the page closes.
            view?.findViewById<ConsumptionReminderTitleView>(R.id.v_base)?.animateHide(Runnable {
                activity?.finish()
            })
        }
    }

    override fun onBackClicked(id: Int) {
        // Only the function-tips layer reacts; back taps from any other id do nothing.
        when (id) {
            //功能介绍界面，返回按钮
            R.id.v_function_tips -> {
                view?.findViewById<ConsumptionReminderTitleView>(R.id.v_function_tips)
                    ?.animateHide()
            }
        }
    }

    override fun onTipsClicked(id: Int) {
        // Only a tips tap from the base layer opens the function-tips layer; other ids are
        // ignored.
        when (id) {
            //基础界面，展示功能介绍
            R.id.v_base -> {
                showTipsView()
            }
        }
    }

    /**
     * The margin is written into the existing params without setLayoutParams or requestLayout, so
     * it appears on the next layout pass; hideEdTipsView triggers one by setting a view to GONE
     * just before. Params that are not ConstraintLayout params are left alone.
     */
    fun applyTipsBottomMargin(margin: Int) {
        val tipsLayoutParams = requireView().findViewById<TextView>(R.id.tv_tips_ed)!!
            .layoutParams
        if (tipsLayoutParams is ConstraintLayout.LayoutParams) {
            tipsLayoutParams.bottomMargin = margin
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Root-view taps are throttled to the first one in each 500 ms window before they reach
        // CreatedClickSubscriber.
        RxUtils.clicks(rootView)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(CreatedClickSubscriber(this))
        requireView().findViewById<ConsumptionReminderTitleView>(R.id.v_base)!!.also {
            it.titleBarEventLis = this
        }
        requireView().findViewById<ConsumptionReminderTitleView>(R.id.v_function_tips)!!.also {
            it.titleBarEventLis = this
        }
        // Each observer is tied to this fragment's lifecycle, and all four are in place before
        // launchInit runs below.
        viewModel.selectedPos
            .observe(this, SelectionObserver(this))
        viewModel.posText
            .observe(this, CheckStateObserver(this))

        viewModel.amountOptions.observe(this, ChoiceListObserver(this))
        viewModel.hasSelection
            .observe(this, ViewStateObserver(this))

        requireView().findViewById<SwitchButton>(R.id.sw_ed)!!.also {
            it.setOnCheckedChangeListener(SwitchCheckListener(this))
        }

        RxUtils.clicks(requireView().findViewById<RelativeLayout>(R.id.rl_ed_tips)!!)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(RlEdTipsClickSubscriber(this))
        viewModel.launchInit()
        // When the dialog plays, the base layer is not shown here; what follows is left to the
        // dialog's know and setting buttons.
        if (showDialog) {
            requireView().findViewById<LinearLayout>(R.id.ll_dialog_tips)?.also {
                it.visibility = View.VISIBLE
            }
            requireView().findViewById<LinearLayout>(R.id.ll_dialog_tips)?.also {
                it.setOnTouchListener(TouchIgnoreListener)
            }

            // Scale runs 1, 0.8, 1.2, 1.2, 1 and rotation swings between -1 and +1 degree, once
            // over 300 ms; a fade from 0 to 1 plays alongside it. A missing dialog view gives
            // null, and then neither animation runs.
            createShakeAnimator(
                requireView().findViewById<LinearLayout>(R.id.ll_dialog_tips),
                0.8f, 1.2f, 1f, 300, false
            )?.also {
                val anim = AnimatorSet()
                // The set's duration is applied to both children, so both run for 300 ms.
                anim.duration = 300
                anim.playTogether(
                    it,
                    ObjectAnimator.ofFloat(
                        requireView().findViewById<LinearLayout>(R.id.ll_dialog_tips),
                        "alpha",
                        0f,
                        1f
                    )
                )
                anim.start()
            }

            RxUtils.clicks(requireView().findViewById<TextView>(R.id.tv_know)!!)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(KnowClickSubscriber(this))
            RxUtils.clicks(requireView().findViewById<TextView>(R.id.tv_setting)!!)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(SettingClickSubscriber(this))
        } else {
            // Without the dialog, the base layer shows at once and no follow-up runs.
            showBaseView(null)
        }
    }

    /**
     * Clears showDialog before the fade starts, then fades the dialog from 1 to 0 over 300 ms and
     * passes onEnd, with this fragment, to DialogTipsAnimatorListener.
     */
    internal fun animateDismissDialogTips(onEnd: Runnable?) {
        showDialog = false
        ObjectAnimator.ofFloat(view?.findViewById<LinearLayout>(R.id.ll_dialog_tips), "alpha", 1f, 0f)
            .apply {
                duration = 300
            }
            .apply {
                addListener(DialogTipsAnimatorListener(this@ConsumptionReminderFragment, onEnd))
            }
            .also {
                it.start()
            }
    }

    /**
     * The pixel dimension is truncated to an int, so a value of 112.7 px gives a margin of 112.
     */
    internal fun hideEdTipsView() {
        view?.findViewById<RelativeLayout>(R.id.rl_ed_tips)?.also {
            it.visibility = View.GONE
        }

        //调整提示文字的底部间距
        applyTipsBottomMargin(
            resources.getDimension(
                R.dimen.view_dimen_112
            ).toInt()
        )
    }

    /**
     * The early return means a second call neither restores the selection again nor replays the
     * animation. Visibility is set before showAnimated so the layer can be laid out, and
     * showAnimated waits for that layout while the layer's height is still 0.
     */
    internal fun showBaseView(runnable: Runnable?) {
        if (view?.findViewById<ConsumptionReminderTitleView>(R.id.v_base)?.visibility
            == View.VISIBLE
        ) {
            return
        }
        //开启页面恢复上次勾选的
        viewModel.restoreSelection()

        view?.findViewById<ConsumptionReminderTitleView>(R.id.v_base)?.also {
            it.visibility = View.VISIBLE
        }
        view?.findViewById<ConsumptionReminderTitleView>(R.id.v_base)
            ?.showAnimated(ShowBaseCallback(this, runnable))
    }

    /**
     * The RecyclerView gets a new SyLinearLayoutManager on each opening, while the adapter is
     * built only once, from whatever amountOptions holds at that moment.
     */
    internal fun showChoiceView(runnable: Runnable?) {
        if (view?.findViewById<ConsumptionReminderTitleView>(R.id.v_choice)?.visibility
            == View.VISIBLE
        ) {
            return
        }

        view?.findViewById<ConsumptionReminderTitleView>(R.id.v_function_tips)?.also {
            if (it.visibility == View.VISIBLE) {
                it.visibility = View.GONE
            }
        }

        // Throws if the view is gone or the list is missing, unlike the null-tolerant lookups
        // around it.
        requireView().findViewById<RecyclerView>(R.id.rv)!!.also {
            it.layoutManager = SyLinearLayoutManager(context,
                4, LayoutCallbackImpl(this))
            if (adapter == null) {
                adapter = ChoiceAdapter(viewModel.amountOptions.value)
            }
            it.adapter = adapter
        }

        view?.findViewById<ConsumptionReminderTitleView>(R.id.v_choice)?.also {
            it.visibility = View.VISIBLE
        }
        view?.findViewById<ConsumptionReminderTitleView>(R.id.v_choice)
            ?.showAnimated(ShowChoiceCallback(this, runnable))
        RxUtils.clicks(requireView().findViewById<TextView>(R.id.tv_cancle)!!)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(CancelClickSubscriber(this))
        RxUtils.clicks(requireView().findViewById<TextView>(R.id.tv_agree)!!)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(AgreeClickSubscriber(this))
        // The show event is reported on every opening that gets past the visibility check.
        ConsumptionReminderStats.reportChoiceShow()
    }

    /**
     * The hide animation plays only if the layer is visible, but restoreSelection runs on every
     * call, including when the layer was already hidden.
     */
    internal fun hideChoiceView() {
        if (view?.findViewById<ConsumptionReminderTitleView>(R.id.v_choice)?.visibility
            == View.VISIBLE
        ) {
            view?.findViewById<ConsumptionReminderTitleView>(R.id.v_choice)?.also {
                it.animateHide()
            }
        }

        //没有选定选项，隐藏底部展示的提示内容
        if (viewModel.restoreSelection() == -1) {
            hideEdTipsView()
        }
    }

    /**
     * Follows the same pattern as showChoiceView: it returns early if the layer is already
     * visible, hides the choice layer instantly, then plays the show animation with no callback.
     */
    private fun showTipsView() {
        if (view?.findViewById<ConsumptionReminderTitleView>(R.id.v_function_tips)?.visibility
            == View.VISIBLE
        ) {
            return
        }

        view?.findViewById<ConsumptionReminderTitleView>(R.id.v_choice)?.also {
            if (it.visibility == View.VISIBLE) {
                it.visibility = View.GONE
            }
        }

        view?.findViewById<ConsumptionReminderTitleView>(R.id.v_function_tips)?.also {
            it.visibility = View.VISIBLE
        }
        view?.findViewById<ConsumptionReminderTitleView>(R.id.v_function_tips)
            ?.showAnimated()
    }

    /**
     * Scale keyframes go 1, then scale at 25%, scale2 at 50% and 75%, and back to 1. Rotation
     * alternates between -rotation and +rotation every 10% of the run, nine swings that start and
     * end at 0. With loop set the cycle repeats forever, and a null view gives null.
     */
    private fun createShakeAnimator(
        src: View?,
        scale: Float,
        scale2: Float,
        rotation: Float,
        duration: Long,
        loop: Boolean
    ): ObjectAnimator? {
        if (src == null) return null

        val animate = ObjectAnimator.ofPropertyValuesHolder(
            src,
            PropertyValuesHolder.ofKeyframe(
                View.SCALE_X,
                Keyframe.ofFloat(0f, 1f),
                Keyframe.ofFloat(0.25f, scale),
                Keyframe.ofFloat(0.5f, scale2),
                Keyframe.ofFloat(0.75f, scale2),
                Keyframe.ofFloat(1f, 1f)
            ),
            PropertyValuesHolder.ofKeyframe(
                View.SCALE_Y,
                Keyframe.ofFloat(0f, 1f),
                Keyframe.ofFloat(0.25f, scale),
                Keyframe.ofFloat(0.5f, scale2),
                Keyframe.ofFloat(0.75f, scale2),
                Keyframe.ofFloat(1f, 1f)
            ),
            PropertyValuesHolder.ofKeyframe(
                View.ROTATION,
                Keyframe.ofFloat(0f, 0f),
                Keyframe.ofFloat(0.1f, -rotation),
                Keyframe.ofFloat(0.2f, rotation),
                Keyframe.ofFloat(0.3f, -rotation),
                Keyframe.ofFloat(0.4f, rotation),
                Keyframe.ofFloat(0.5f, -rotation),
                Keyframe.ofFloat(0.6f, rotation),
                Keyframe.ofFloat(0.7f, -rotation),
                Keyframe.ofFloat(0.8f, rotation),
                Keyframe.ofFloat(0.9f, -rotation),
                Keyframe.ofFloat(1f, 0f)
            )
        ).apply {
            this.duration = duration
            if (loop) {
                repeatCount = ObjectAnimator.INFINITE
            }
        }
        return animate
    }

    companion object {
        /**
         * Key shared by open, which writes the flag, and parseArguments, which reads it.
         */
        val extraShowDialogKey = "EXTRA_SHOW_DIALOG"
        val tag = "ConsumptionReminderFragment"

        /**
         * The dialog-show event is reported before the fragment is added, and only when the dialog
         * will play.
         */
        fun open(activity: BaseActivity, showDialogOnOpen: Boolean) {
            if (showDialogOnOpen) {
                ConsumptionReminderStats.reportDialogShow()
            }
            val bundle = Bundle()
            bundle.putBoolean(extraShowDialogKey, showDialogOnOpen)
            FragmentUtils.addFragment(
                activity,
                R.id.main_act_container,
                ConsumptionReminderFragment::class.java,
                bundle,
                true,
                false,
                true
            )
        }
    }
}
