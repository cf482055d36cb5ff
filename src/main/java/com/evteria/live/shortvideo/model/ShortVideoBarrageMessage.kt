package com.evteria.live.shortvideo.model

/**
 * One gift message of a video's replay, shown as a barrage item over the video: the sender (id,
 * shown name, avatar timestamp), the message text, the gift picture and how many were sent.
 */
data class ShortVideoBarrageMessage(val senderId: Long,
                                    val senderName: String?,
                                    val avatar: Long,
                                    val msg: String?,
                                    val giftPic: String?,
                                    val count: Int)
