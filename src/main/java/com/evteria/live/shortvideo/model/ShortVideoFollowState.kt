package com.evteria.live.shortvideo.model

/**
 * Posted on the EventBus once following (isFollow true) or unfollowing the user zuid went through.
 */
data class ShortVideoFollowState(val isFollow: Boolean, val zuid: Long)
