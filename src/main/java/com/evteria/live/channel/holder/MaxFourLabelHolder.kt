/*
 * Shows up to four navigation entries of a channel as coloured labels, and each label calls jumpTo
 * with its entry after reporting a second-level click. labelTvList is lateinit and set only in
 * initContentView, so bindNavigateModel throws if it is called first. Each bind hides every label
 * before showing the ones in use, so labels left from an earlier, longer list stay hidden.
 */
package com.evteria.live.channel.holder

import android.graphics.Color
import android.net.Uri
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.evteria.live.main.R
import com.evteria.live.michannel.holder.FixedHolder
import com.evteria.live.michannel.viewmodel.ChannelNavigateViewModel
import com.evteria.live.statistics.StatisticsManager

class MaxFourLabelHolder(parent: ViewGroup) : FixedHolder(LayoutInflater.from(parent.context).
        inflate(R.layout.michannel_max_four_label_item_layout, parent, false)) {
    /**
     * Indexed by slot together with labelTextColorList: slot 0 gets the pink background and
     * #FF2F6D text.
     */
    private val labelBgList = listOf(R.drawable.bg_tag_pink, R.drawable.bg_tag_blue, R.drawable.bg_tag_purple, R.drawable.bg_tag_yellow)
    private val labelTextColorList = listOf(Color.parseColor("#FF2F6D"), Color.parseColor("#6B62F9"),
            Color.parseColor("#A746FE"), Color.parseColor("#FF9600"))
    private lateinit var labelIdList: List<Int>
    private lateinit var labelTvList: List<TextView>

    override fun initContentView() {
        labelIdList = listOf(R.id.label_tv_1, R.id.label_tv_2, R.id.label_tv_3, R.id.label_tv_4)
        labelTvList = labelIdList.asSequence().map { itemView.findViewById<TextView>(it)!! }.toList()
        if (position == 0) {
            itemView.findViewById<LinearLayout>(R.id.michannel_max_for_label_item_ll)!!.gravity = Gravity.TOP
        }
    }

    override fun bindNavigateModel(viewModel: ChannelNavigateViewModel) {
        super.bindNavigateModel(viewModel)
        labelTvList.forEach { it.visibility = View.GONE }

        // take(4) keeps index inside the four-element lists; with two items, slots 2 and 3 stay
        // GONE.
        viewModel.itemDatas.asSequence().take(4).forEachIndexed { index, navigateItem ->
            val labelTv = labelTvList[index]
            labelTv.visibility = View.VISIBLE
            setTextOrHide(labelTv, navigateItem.text)
            labelTv.setTextColor(labelTextColorList[index])
            labelTv.setBackgroundResource(labelBgList[index])
            labelTv.setOnClickListener {
                // The channelid query parameter comes out as null when the scheme URI lacks it.
                StatisticsManager.reportSecondLevelClick(mChannelData.id, mChannelData.sectionId,
                        Uri.parse(navigateItem.schemeUri).getQueryParameter("channelid"))
                jumpTo(navigateItem)
            }
        }
    }

}
