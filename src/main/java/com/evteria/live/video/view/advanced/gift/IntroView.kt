/*
 * Shows the levels of an advanced gift as a horizontal list with the chosen level's name, a lock
 * icon and an HTML description. Callers pass an AdvancedGiftViewContent to inflate, which builds
 * the LevelAdapter, sizes the layout by level count and shows the current level. A tap in the list
 * comes back through the adapter's listener, which refreshes the name, lock and description and
 * may report the choice to WatchActStatsManager.
 */
package com.evteria.live.video.view.advanced.gift

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import com.evteria.live.main.R
import com.evteria.live.utils.WatchActStatsManager
import kotlin.math.roundToInt

/**
 * <p>
 * 简介：高级礼物说明页面
 */
class IntroView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val rl: RelativeLayout
    private val rv: RecyclerView
    private val tvLevel: TextView
    private val tvTips: TextView
    private val ivLock: ImageView
    /**
     * Both lateinit fields are set only by inflate, so calling selectedLevel or the listener
     * before inflate throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: LevelAdapter
    private lateinit var content: AdvancedGiftViewContent

    init {
        View.inflate(context, R.layout.view_advanced_gift_intro, this)
        // The !! fails at construction if the inflated layout lacks this id.
        rl = findViewById(R.id.rl)!!
        rv = findViewById(R.id.rv)!!
        rv.addItemDecoration(LevelItemDecoration())
        val layoutManager = LinearLayoutManager(context)
        // Horizontal orientation makes the levels scroll sideways.
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        rv.layoutManager = layoutManager
        tvLevel = findViewById(R.id.tv_level)!!
        tvTips = findViewById(R.id.tv_tips)!!
        ivLock = findViewById(R.id.iv_lock)!!
    }

    fun inflate(content: AdvancedGiftViewContent) {
        // Content must be stored first because setLevels reads it, and setLevels must run before
        // the adapter is used because it creates the adapter.
        this.content = content
        setLevels()
        adapter.setCurLevelPos(content.currentLevel)
        selectedLevel(content.currentLevel)
        selectedLevelTips(content.currentLevel)
        // Scrolls to the adapter's stored position, which here equals content.currentLevel - 1, so the
        // current level is brought into view.
        rv.smoothScrollToPosition(adapter.curLevel)
    }

    private fun setLevels() {
        val gifts = content.getColors()
        val maxRemainingPages = content.getGrays()
        val levelEntryForPage = content.getTips()
        adapter = LevelAdapter(gifts, maxRemainingPages, levelEntryForPage)
        rv.adapter = adapter
        val layoutParams = rl.layoutParams
        val tvLayoutParams = rv.layoutParams
        val resource = rv.resources
        // Two or three levels fit beside each other; more levels make the list fill the space right of the tips
        if (gifts.size == 2) {
            // With two levels the list wraps its content and loses its RIGHT_OF anchor to the tips
            // text.
            layoutParams.width = resource.getDimension(R.dimen.view_dimen_535).roundToInt()
            (tvLayoutParams as? RelativeLayout.LayoutParams)?.removeRule(RelativeLayout.RIGHT_OF)
            (tvLayoutParams as? RelativeLayout.LayoutParams)?.width = ViewGroup.LayoutParams.WRAP_CONTENT
        } else if (gifts.size == 3) {
            layoutParams.width = resource.getDimension(R.dimen.view_dimen_635).roundToInt()
            (tvLayoutParams as? RelativeLayout.LayoutParams)?.removeRule(RelativeLayout.RIGHT_OF)
            (tvLayoutParams as? RelativeLayout.LayoutParams)?.width = ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            // Any count other than two or three, including zero or one, takes this wider branch.
            layoutParams.width = resource.getDimension(R.dimen.view_dimen_664).roundToInt()
            (tvLayoutParams as? RelativeLayout.LayoutParams)?.addRule(RelativeLayout.RIGHT_OF, tvTips.id)
            (tvLayoutParams as? RelativeLayout.LayoutParams)?.width = ViewGroup.LayoutParams.MATCH_PARENT
        }
        adapter.listener = object : LevelChoiceListener {
            override fun onLevelChoiced(levelPos: Int) {
                // Adapter positions start at zero while levels start at one, so tapping position 0
                // shows level 1.
                val level = levelPos + 1
                selectedLevel(level)
                selectedLevelTips(level)
                val gift = content.getGift()
                val anchorId = content.currentLevel
                // The report goes out only when the content has a gift.
                if (content.getGift() != null && gift != null) {
                    WatchActStatsManager.reportLevelChoice(gift, anchorId, level)
                }
            }
        }
    }

    private fun selectedLevel(level: Int) {
        tvLevel.text = content.getLevelName(level)
        // Levels up to and including content.currentLevel count as reached: with curLevel 2, levels 1
        // and 2 show selected and unlocked, and level 3 shows the lock.
        tvLevel.isSelected = content.currentLevel >= level
        // The lock stays hidden for reached levels and is shown for any higher one.
        ivLock.visibility = if (content.currentLevel >= level) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    private fun selectedLevelTips(level: Int) {
        // Html.fromHtml turns the description markup into styled text.
        tvTips.text = Html.fromHtml(content.getLevelDesc(level))
    }
}
