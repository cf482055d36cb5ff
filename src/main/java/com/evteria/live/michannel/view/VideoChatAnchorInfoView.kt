/*
 * Card view that shows one anchor: cover image, name, tags, region, order count, star rating and
 * one status line. The constructors chain to the three-argument one, which inflates the card
 * layout and looks up each child with a non-null assertion. bindData wraps the proto in the
 * channel-side P2pLiveAnchorInfo and fills the texts and image from it. It then hides both status
 * views and shows exactly one: live, online, or how long ago the anchor was last seen.
 */
package com.evteria.live.michannel.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import com.common.image.fresco.BaseImageView
import com.common.log.Logger
import com.common.utils.ServiceLocator
import com.evteria.live.main.R
import com.evteria.live.michannel.ChannelImageLoader
import com.evteria.live.proto.VideoChat.P2pLiveAnchorInfo
import com.evteria.live.utils.AvatarLoader
import com.evteria.live.videochat.view.RobotoTextView

import java.text.DecimalFormat

class VideoChatAnchorInfoView : RelativeLayout {
    private val tag = "VideoChatAnchorInfoView"
    val coverIv: BaseImageView
    val statusTv: TextView
    val nameTv: TextView
    val labelTv: TextView
    val starTv: RobotoTextView
    val numTv: RobotoTextView
    val locationTv: TextView
    val lastOnlineTv: TextView

    constructor(context: Context?) : this(context, null)

    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Inflates with this view as the root, so the children attach directly to the card; a missing
     * id throws here.
     */
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        View.inflate(context, R.layout.plive_channel_single_card_item, this)
        coverIv = findViewById<BaseImageView>(R.id.image)!!
        statusTv = findViewById<TextView>(R.id.status_tv)!!
        nameTv = findViewById<TextView>(R.id.name_tv)!!
        labelTv = findViewById<TextView>(R.id.label_tv)!!
        starTv = findViewById<RobotoTextView>(R.id.star_tv)!!
        numTv = findViewById<RobotoTextView>(R.id.num_tv)!!
        locationTv = findViewById<TextView>(R.id.location_tv)!!
        lastOnlineTv = findViewById<TextView>(R.id.last_online_tv)!!
    }

    fun bindData(anchorInfo: P2pLiveAnchorInfo) {
        Logger.logWarnTagged(tag, "bindData")
        var info = com.evteria.live.videochat.channel.P2pLiveAnchorInfo(anchorInfo)
        ChannelImageLoader.bindText(labelTv, info.tagSummary)
        ChannelImageLoader.bindText(locationTv, info.region)
        ChannelImageLoader.bindText(nameTv, "@" + info.nickname)
        val avatarUrl = info.imgUrl + AvatarLoader.getUrlSuffix(2)
        val targetWidth = 480
        val targetHeight = 480
        ChannelImageLoader.loadImage(coverIv, avatarUrl, false, targetWidth, targetHeight, com.facebook.drawee.drawable.ScalingUtils.ScaleType.CENTER_CROP)
        // The load has already started on the suffix alone when imgUrl is empty, so the cover is
        // then overwritten with the color_f2f2f2 drawable.
        if (TextUtils.isEmpty(info.imgUrl)) {
            coverIv.setImageDrawable(ServiceLocator.getApplication().resources.getDrawable(R.color.color_f2f2f2))
        }
        // 订单数展示
        var order = info.orderNum.toString()
        // Counts above 10000 are shown in units of ten thousand with at most one decimal and a "w"
        // suffix, e.g. 12345 becomes 1.2345 and then "1.2w", 20000 becomes "2w"; exactly 10000
        // stays "10000".
        if (info.orderNum > 10000) {
            order = DecimalFormat("0.#").format(info.orderNum.toDouble() / 10000) + "w"
        }
        order = String.format(ServiceLocator.getApplication().resources.getString(R.string.order_num), order)

        ChannelImageLoader.bindText(numTv, " · " + order)
        // 评分展示
        ChannelImageLoader.bindText(starTv, String.format("%.1f", info.starScore / 10.0))

        // Both status views are hidden first so the view does not keep the state of a previously
        // bound anchor; the branches below then show exactly one of them.
        lastOnlineTv.setVisibility(View.GONE)
        statusTv.setVisibility(View.GONE)
        // Live takes priority over online.
        if (info.isLiving) {// 主播在直播中
            statusTv.setBackground(ServiceLocator.getApplication().resources.getDrawable(R.drawable.aboutplay_homepage_cover_state_bg_online))
            statusTv.setVisibility(View.VISIBLE)
            statusTv.setText(ServiceLocator.getApplication().resources.getString(R.string.on_link))
        } else {
            if (info.isOnline) {// 主播在线待机中
                statusTv.setBackground(ServiceLocator.getApplication().resources.getDrawable(R.drawable.aboutplay_homepage_cover_state_bg_waitline))
                statusTv.setVisibility(View.VISIBLE)
                statusTv.setText(ServiceLocator.getApplication().resources.getString(R.string.on_line))
            } else {// 主播在离线标记
                lastOnlineTv.setVisibility(View.VISIBLE)
                // onlineTs is treated as seconds. Anything under a minute, including a negative
                // difference from a future timestamp, shows as one minute; integer division rounds
                // down, so a difference of 150 shows 2 minutes and 7300 shows 2 hours.
                var dif = System.currentTimeMillis() / 1000 - info.onlineTs
                var showText: String
                if (dif < 60) {
                    showText = " · 1分钟前来过"
                } else if (dif < 60 * 60) {
                    showText = " · " + dif / 60 + "分钟前来过"
                } else {
                    showText = " · " + dif / 60 / 60 + "小时前来过"
                }
                ChannelImageLoader.bindText(lastOnlineTv, showText)
            }
        }
    }
}
