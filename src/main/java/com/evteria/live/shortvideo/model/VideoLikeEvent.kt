package com.evteria.live.shortvideo.model

/**
 * Posted on the EventBus once a like (isLike true) or its cancel went through, with the zuid of
 * the liked video's owner.
 */
data class VideoLikeEvent(val isLike: Boolean, val zuid: Long)
