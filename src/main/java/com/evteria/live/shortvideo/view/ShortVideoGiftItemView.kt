/*
 * Shows one short-video gift row with the sender name, a message, the gift picture, the sender
 * avatar and the gift count drawn as digit images. The constructor inflates the layout into this
 * vertical LinearLayout. It also caches the four digit ImageViews and a table of digit drawables.
 * setDate fills the row and then uses both through initNumber. setBg only swaps the background
 * image and does not depend on setDate.
 */
package com.evteria.live.shortvideo.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.blankj.utilcode.util.StringUtils
import com.common.image.fresco.BaseImageView
import com.common.image.fresco.FrescoImageLoader
import com.common.image.request.UriRequest
import com.facebook.drawee.view.SimpleDraweeView
import com.evteria.live.main.R
import com.evteria.live.utils.AvatarLoader

class ShortVideoGiftItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Digit slots, leftmost first; initNumber fills them from index 0, so shorter counts leave the
     * rightmost slots hidden.
     */
    val picSmall: Array<ImageView>
    /**
     * Indexed by digit value, so smallNumbers[7] is the drawable for the digit 7.
     */
    val smallNumbers: IntArray

    init {
        // Inflating with this as root attaches the layout's children directly to this view, which
        // lets the findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.short_video_gift_item, this)
        orientation = LinearLayout.VERTICAL

        picSmall = arrayOf(findViewById(R.id.number1s)!!, findViewById(R.id.number2s)!!, findViewById(R.id.number3s)!!, findViewById(R.id.number4s)!!)

        smallNumbers = intArrayOf(R.drawable.lianfa_number_0_s, R.drawable.lianfa_number_1_s, R.drawable.lianfa_number_2_s, R.drawable.lianfa_number_3_s, R.drawable.lianfa_number_4_s, R.drawable.lianfa_number_5_s, R.drawable.lianfa_number_6_s, R.drawable.lianfa_number_7_s, R.drawable.lianfa_number_8_s, R.drawable.lianfa_number_9_s)
    }

    fun setDate(senderName: String?, msg: String?, giftPic: String?, giftCount: Int, senderId: Long, avatar: Long) {
        findViewById<TextView>(R.id.tv_short_video_gift_sender_name)!!.text = senderName
        findViewById<TextView>(R.id.tv_short_video_gift_send_name)!!.text = msg
        val imageView = findViewById<BaseImageView>(R.id.biv_short_video_gift_pic)!!
        // An empty picture makes the view invisible but keeps its space; a non-empty one is loaded
        // through Fresco, which takes the SimpleDraweeView cast.
        if (StringUtils.isEmpty(giftPic)) {
            imageView.visibility = View.INVISIBLE
        } else {
            FrescoImageLoader.loadImage(imageView as SimpleDraweeView, UriRequest(giftPic))
        }
        val senderImageView = findViewById<BaseImageView>(R.id.biv_short_video_gift_sender_avatar)!!
        AvatarLoader.loadAvatar(senderImageView, senderId, avatar, true)
        // Runs unconditionally on every call, so a reused row shows the new count.
        initNumber(giftCount, smallNumbers, picSmall)
    }

    fun setBg(bgRes: Int) {
        findViewById<ImageView>(R.id.iv_short_video_gift_bg)!!.setImageResource(bgRes)
    }

    private fun initNumber(number: Int, numbers: IntArray, imgPic: Array<ImageView>) {
        // All four slots are hidden first, so digits left over from a longer previous count do not
        // stay visible.
        imgPic[0].visibility = View.GONE
        imgPic[1].visibility = View.GONE
        imgPic[2].visibility = View.GONE
        imgPic[3].visibility = View.GONE

        // The count is expected to lie between 0 and 9999 so that each computed index stays within
        // 0..9. For 1234: 1234/1000 gives 1, 234/100 gives 2, 34/10 gives 3, and 4 remains.
        if (number > 999) {
            // 1000以上，四位数
            imgPic[0].visibility = View.VISIBLE
            imgPic[1].visibility = View.VISIBLE
            imgPic[2].visibility = View.VISIBLE
            imgPic[3].visibility = View.VISIBLE
            imgPic[0].setImageResource(numbers[(number * 1.0 / 1000).toInt()])
            imgPic[1].setImageResource(numbers[(number % 1000 * 1.0 / 100).toInt()])
            imgPic[2].setImageResource(numbers[(number % 1000 % 100 * 1.0 / 10).toInt()])
            imgPic[3].setImageResource(numbers[number % 1000 % 100 % 10])
        } else if (number > 99) {
            // 100-999 三位数
            imgPic[0].visibility = View.VISIBLE
            imgPic[1].visibility = View.VISIBLE
            imgPic[2].visibility = View.VISIBLE
            // For 507: 507/100 gives 5, 7/10 gives 0 and 7 remains, so the middle zero is still
            // drawn.
            imgPic[0].setImageResource(numbers[(number * 1.0 / 100).toInt()])
            imgPic[1].setImageResource(numbers[(number % 100 * 1.0 / 10).toInt()])
            imgPic[2].setImageResource(numbers[number % 100 % 10])
        } else if (number > 9) {
            // 10-99 2位数
            imgPic[0].visibility = View.VISIBLE
            imgPic[1].visibility = View.VISIBLE
            // For 42: 42/10 gives 4 and 42%10 gives 2, shown in the first two slots.
            imgPic[0].setImageResource(numbers[(number * 1.0 / 10).toInt()])
            imgPic[1].setImageResource(numbers[number % 10])
        } else {
            // 0-9一位数
            imgPic[0].visibility = View.VISIBLE
            imgPic[0].setImageResource(numbers[number])
        }
    }
}
