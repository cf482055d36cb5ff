package com.evteria.live.shortvideo.model

/**
 * Posted on EventBus with whether the author (zuid) of a short video is live now.
 */
class CheckLiveStateWrapper(val isLiving: Boolean, val zuid: Long)
