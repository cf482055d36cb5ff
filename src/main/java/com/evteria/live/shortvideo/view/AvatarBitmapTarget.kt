/*
 * Receives the Glide-loaded avatar bitmap for a ShortVideoHeaderView and puts it, cut to a circle,
 * into the image slot of the living-state Lottie avatar animation. The first callback reads the
 * slot size from the composition and caches it on the owner. Later requests are built with that
 * size.
 */
package com.evteria.live.shortvideo.view

import android.graphics.Bitmap

import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.evteria.live.main.R

internal class AvatarBitmapTarget(private val owner: ShortVideoHeaderView, width: Int, height: Int) : SimpleTarget<Bitmap>(width, height) {
    override fun onResourceReady(resource: Bitmap, glideAnimation: Transition<in Bitmap>?) {
        val avatarView: LottieAnimationView = owner.findViewById(R.id.biv_short_video_avatar_anim)!!
        val dynamicScale: Boolean
        // Once the size is cached, the bitmap is used as delivered. Otherwise it is scaled here to
        // the size just read.
        if (owner.headAniHeight != null) {
            dynamicScale = false
        } else {
            // If the composition or the asset is missing, both cached sizes stay null, scaleBitmap
            // returns null, and the circle step gets null.
            val size = avatarView.composition?.images?.get(ShortVideoHeaderView.lottieImgId)
            owner.headAniHeight = size?.height
            owner.headAniWidth = size?.width
            dynamicScale = true
        }

        val bitmap = if (dynamicScale == true) {
            owner.scaleBitmap(resource, owner.headAniWidth, owner.headAniHeight)
        } else {
            resource
        }

        // updateBitmap hands back the bitmap it replaced, which is recycled here.
        avatarView.updateBitmap(ShortVideoHeaderView.lottieImgId, owner.bitmapToCircle(bitmap))?.let {
            if (!it.isRecycled) {
                it.recycle()
            }
        }
    }
}
