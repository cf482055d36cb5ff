package com.evteria.live.data

/**
 * One anchor of the recently visited list, from the server's following status: type is 1 while
 * the anchor is live (the item opens the room through scheme), 0 otherwise (the item opens the
 * user).
 */
data class LiveHistoryModel(
        val anchorId: Long,
        val liveStatus: Int?,
        val anchorTag: String?,
        val avatar: Long?,
        val nickname: String?,
        val sign: String?,
        val lastLiveTime: Long?,
        val gender: Int?,
        val source: Int?,
        val scheme: String?,
        val thirdUid: String?,
        val isSpec: Boolean?) {

    val type: Int
        get() = if (liveStatus != null && liveStatus != 0) 1 else 0

    /**
     * Reported with the item's exposure: the anchor's tag.
     */
    val extraInfo: String?
        get() = anchorTag
}
