package com.evteria.live.dialog

/**
 * One recommended anchor of the follow dialog. avatarUrl and avatarId are what AvatarLoader builds
 * the avatar from: the anchor's user id and its avatar timestamp. Every anchor starts selected for
 * following; followed and isSelected are the same mark.
 */
class RecommendFollowUserInfo(val nickname: String?, val avatarUrl: Long, val avatarId: Long) {
    var followed: Boolean = true

    var isSelected: Boolean
        get() = followed
        set(value) {
            followed = value
        }

    // The anchor's user id, the target of the follow
    val userId: Long
        get() = avatarUrl
}
