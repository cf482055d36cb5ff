/*
 * Shows a short video owner's avatar, living indicator and follow button. For an owner who is not
 * living, setOwnerInfo shows a static Fresco avatar. For a living owner, it shows a Lottie
 * animation whose image slot is filled later through Glide and AvatarBitmapTarget. That target
 * calls back into bitmapToCircle and scaleBitmap and caches the slot size here. A flag lets
 * onAttachedToWindow reload the Lottie bitmap for the stored owner after a detach, and
 * setOwnerInfo clears that flag.
 */
package com.evteria.live.shortvideo.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.drawable.AnimationDrawable
import android.support.constraint.ConstraintLayout
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.common.image.fresco.BaseImageView
import com.common.image.fresco.FrescoImageLoader
import com.common.image.request.UriRequest
import com.common.utils.ServiceLocator
import com.facebook.drawee.drawable.ScalingUtils
import com.mi.live.data.account.MyUserInfoManager
import com.evteria.live.main.R
import com.evteria.live.shortvideo.model.VideoOwnerInfo
import com.evteria.live.statistics.event.params.TrackParams
import com.evteria.live.utils.AvatarLoader
import com.xiaomi.businesslib.statistic.TrackController

class ShortVideoHeaderView : ConstraintLayout {
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Every constructor ends here and inflates the layout. The findViewById calls below use !!, so
     * they rely on its ids.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.short_video_avatar_view, this)
    }

    /**
     * The last owner given to setOwnerInfo, kept for the reload on attach.
     */
    private var videoOwnerInfo: VideoOwnerInfo? = null

    fun setOwnerInfo(ownerUserInfo: VideoOwnerInfo?, followBtnClickListener: OnClickListener) {
        // Blocks the reload on attach, because updateLivingState below starts its own load when
        // the owner is living. The next detach allows it again.
        canLoadBitmapInAttachMethod = false
        videoOwnerInfo = ownerUserInfo

        // A null owner hides the view but keeps its space, and still replaces the stored owner.
        if (ownerUserInfo == null) {
            visibility = View.INVISIBLE
            return
        }

        visibility = View.VISIBLE
        updateLivingState(ownerUserInfo.isLiving, ownerUserInfo.zuid, ownerUserInfo.avatar)

        val followBtn = findViewById<ImageView>(R.id.iv_short_video_follow)!!
        // Follow is hidden when the owner is already followed or is the signed-in user.
        followBtn.visibility = if (ownerUserInfo.isFollowed || ownerUserInfo.zuid == MyUserInfoManager.getInstance().uid) {
            View.INVISIBLE
        } else {
            View.VISIBLE
        }
        followBtn.setOnClickListener(followBtnClickListener)

        val avatarIconView = findViewById<BaseImageView>(R.id.biv_short_video_avatar)!!
        bindPersonClick(avatarIconView, ownerUserInfo.zuid, ownerUserInfo.nickName)
    }

    private fun bindPersonClick(view: View, zuid: Long, nickName: String?) {
        view.setOnClickListener(AnchorIconClickListener(zuid, nickName))
    }

    /**
     * Each branch makes one avatar view visible and hides the other. Each living bind also sends
     * an exposure event.
     */
    private fun updateLivingState(isLiving: Boolean, zuid: Long, avatar: Long) {
        if (!isLiving) {
            findViewById<ImageView>(R.id.living_anim)!!.visibility = View.GONE
            findViewById<LottieAnimationView>(R.id.biv_short_video_avatar_anim)!!.visibility = View.GONE

            val avatarIconView = findViewById<BaseImageView>(R.id.biv_short_video_avatar)!!
            avatarIconView.visibility = View.VISIBLE
            FrescoImageLoader.load(avatarIconView, UriRequest(AvatarLoader.avatarUri(zuid, avatar)).apply {
                actualScaleType = ScalingUtils.ScaleType.CENTER_CROP
                setProgressiveRendering(true)
            })
        } else {
            // The drawable must be an AnimationDrawable, or the cast throws.
            findViewById<ImageView>(R.id.living_anim)!!.apply {
                visibility = View.VISIBLE
                (drawable as AnimationDrawable).start()
            }
            findViewById<ImageView>(R.id.living_anim)!!.setBackgroundResource(R.drawable.living_anim)
            findViewById<LottieAnimationView>(R.id.biv_short_video_avatar_anim)!!.visibility = View.VISIBLE
            loadBitmapForAvatarLottie(zuid, avatar)
            findViewById<BaseImageView>(R.id.biv_short_video_avatar)!!.visibility = View.GONE
            TrackController.trackCustom("shortvideo_living_guide_expose", TrackParams().putString("anchor_id", zuid.toString()))

        }
    }

    /**
     * Loads through the application context, so the request is not bound to this view's lifecycle.
     * Until the slot size is cached, Int.MIN_VALUE is passed in its place.
     */
    private fun loadBitmapForAvatarLottie(userId: Long, avatar: Long) {
        Glide.with(ServiceLocator.getApplication())
                .asBitmap()
                .load(AvatarLoader.avatarUri(userId, avatar))
                .into(AvatarBitmapTarget(this, headAniWidth ?: Int.MIN_VALUE, headAniHeight ?: Int.MIN_VALUE))
    }

    /**
     * Size of the Lottie image slot, written by the first AvatarBitmapTarget callback and null
     * before it.
     */
    internal var headAniWidth: Int? = null
    internal var headAniHeight: Int? = null

    // Whether onAttachedToWindow may load the avatar bitmap again; reset when detached.
    private var canLoadBitmapInAttachMethod = true

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        videoOwnerInfo?.let {
            if (canLoadBitmapInAttachMethod) {
                loadBitmapForAvatarLottie(it.zuid, it.avatar)
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        canLoadBitmapInAttachMethod = true
    }

    /**
     * Draws into a new ARGB_8888 bitmap of the same size. A circle of radius width/2 is painted at
     * the centre, then SRC_IN keeps source pixels only inside it. A 100x80 input gives radius 50
     * centred at (50,40). Null or recycled input gives null.
     */
    internal fun bitmapToCircle(bitmap: Bitmap?): Bitmap? {
        bitmap?.let {
            if (!it.isRecycled) {
                val width = it.width
                val height = it.height
                val targetBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(targetBitmap)
                val paint = Paint()
                val src = Rect(0, 0, it.width, it.height)
                paint.isAntiAlias = true
                canvas.drawARGB(0, 0, 0, 0)
                paint.color = -0xbdbdbe
                canvas.drawCircle((width / 2).toFloat(), (height / 2).toFloat(), (width / 2).toFloat(), paint)
                paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
                canvas.drawBitmap(it, src, src, paint)
                return targetBitmap
            }
        }
        return null
    }

    /**
     * The factor is applied to both axes, so aspect ratio holds and newHeight is only checked for
     * null. A 200x100 origin with newWidth 50 gives factor 0.25 and a 50x25 result.
     */
    internal fun scaleBitmap(origin: Bitmap?, newWidth: Int?, newHeight: Int?): Bitmap? {
        if (origin == null || origin.isRecycled || newWidth == null || newHeight == null) {
            return null
        }
        val width = origin.width
        val height = origin.height
        val matrix = Matrix()
        // Uniform scale derived from the target width only
        val scaleWidth = newWidth.toFloat() / width
        matrix.postScale(scaleWidth, scaleWidth)
        return Bitmap.createBitmap(origin, 0, 0, width, height, matrix, true)
    }

    /**
     * A null state leaves the follow button unchanged.
     */
    fun setFollowState(isFollow: Boolean?) {
        if (isFollow == null) {
            return
        }
        findViewById<ImageView>(R.id.iv_short_video_follow)!!.visibility = if (isFollow) View.INVISIBLE else View.VISIBLE
    }

    companion object {
        /**
         * Image asset in the avatar Lottie composition that receives the circular avatar and gives
         * the cached slot size.
         */
        val lottieImgId = "image_0"
    }
}
