/*
 * One danmaku row that inflates an avatar and a text view into itself. bindData loads the user's
 * avatar image into the avatar view. It also renders the content with smiley spans sized to the
 * text.
 */
package com.evteria.live.view

import android.content.Context
import android.widget.RelativeLayout
import android.widget.TextView

import com.facebook.drawee.view.SimpleDraweeView
import com.evteria.live.main.R
import com.evteria.live.common.smiley.SmileyManager
import com.evteria.live.utils.AvatarLoader

/**
 * <p> 单条弹幕(头像+内容)
 */
class SingleDanmakuView : RelativeLayout {
    private lateinit var avatarIv: SimpleDraweeView
    private lateinit var contentTv: TextView

    constructor(context: Context) : super(context) {
        init()
    }

    private fun init() {
        inflate(context, R.layout.single_danmaku_layout, this)

        // The non-null assertions make construction fail if the layout lacks either id.
        avatarIv = findViewById(R.id.avatar_iv)!!
        contentTv = findViewById(R.id.content_tv)!!
    }

    fun bindData(userId: Long, avatar: Long, content: String) {
        AvatarLoader.loadAvatar(avatarIv, AvatarLoader.getAvatarUrl(userId, 1, avatar), true)

        // The text view's current textSize, in pixels, sets the smiley size.
        contentTv.text = SmileyManager.getInstance().addSmileySpans(context, content, contentTv.textSize, true)
    }
}
