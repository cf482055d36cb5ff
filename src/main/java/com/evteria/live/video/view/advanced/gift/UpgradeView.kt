/*
 * Shows an advanced gift's upgrade notice: an HTML title, the gift image and an optional
 * background image, all taken from an AdvancedGiftUpgradeViewContent. The views are found once
 * when the view is built, and inflate fills them each time it is called.
 */
package com.evteria.live.video.view.advanced.gift

import android.content.Context
import android.text.Html
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.common.image.fresco.BaseImageView
import com.common.image.fresco.FrescoImageLoader
import com.common.image.request.RequestFactory
import com.evteria.live.main.R

/**
 * <p>
 * 简介：礼物升级显示View
 */
class UpgradeView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    var rl: View
    var img: BaseImageView
    var bg: BaseImageView
    var txt: TextView

    init {
        View.inflate(context, R.layout.view_advanced_gift_tips, this)
        rl = findViewById(R.id.rl_bg)!!
        img = findViewById(R.id.iv_anchor_icon)!!
        bg = findViewById(R.id.iv_bg)!!
        txt = findViewById(R.id.tv_tips)!!
    }

    /**
     * Images are loaded through FrescoImageLoader from URLs built with RequestFactory.
     */
    fun inflate(content: AdvancedGiftUpgradeViewContent) {
        txt.text = Html.fromHtml(content.getTitle())
        FrescoImageLoader.loadImage(img, RequestFactory.fromUrl(content.getGiftImg()).build())
        // If the background URL is null or empty, nothing is loaded, so the background keeps
        // whatever image it showed before.
        content.getBgGiftImg().apply {
            if (!TextUtils.isEmpty(this)) {
                FrescoImageLoader.loadImage(bg, RequestFactory.fromUrl(this).build())
            }
        }
    }
}
